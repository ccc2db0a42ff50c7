/*
 * Rebuilds ScheduleEventDetailResult$$Parcelable from a Parcel by handing it to that class's
 * static read, and makes arrays of it.
 */
package cc.cloudist.app.android.bluemanager.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;

public final class ScheduleEventDetailResult$$Parcelable$Creator$$22 implements Parcelable.Creator<ScheduleEventDetailResult$$Parcelable> {

    @Override
    public ScheduleEventDetailResult$$Parcelable createFromParcel(Parcel parcel) {
        // The HashMap is a new, empty instance table, so nothing from an earlier parcel is shared
        // with this one.
        return new ScheduleEventDetailResult$$Parcelable(ScheduleEventDetailResult$$Parcelable.read(parcel, new HashMap<Integer, Object>()));
    }

    @Override
    public ScheduleEventDetailResult$$Parcelable[] newArray(int size) {
        return new ScheduleEventDetailResult$$Parcelable[size];
    }
}
