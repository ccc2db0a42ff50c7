/*
 * Rebuilds ScheduleEventDetailResult$Department$$Parcelable from a Parcel and makes arrays of it.
 */
package cc.cloudist.app.android.bluemanager.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;

public final class ScheduleEventDetailResult$Department$$Parcelable$Creator$$23 implements Parcelable.Creator<ScheduleEventDetailResult$Department$$Parcelable> {

    @Override
    public ScheduleEventDetailResult$Department$$Parcelable createFromParcel(Parcel parcel) {
        // read consumes the key, status, id flag, id and name in write's order, and with this
        // fresh map a key repeated inside the parcel yields the same Department.
        return new ScheduleEventDetailResult$Department$$Parcelable(ScheduleEventDetailResult$Department$$Parcelable.read(parcel, new HashMap<Integer, Object>()));
    }

    @Override
    public ScheduleEventDetailResult$Department$$Parcelable[] newArray(int size) {
        return new ScheduleEventDetailResult$Department$$Parcelable[size];
    }
}
