/*
 * Rebuilds ScheduleEventDetailResult$Discussion$$Parcelable from a Parcel and makes arrays of it.
 */
package cc.cloudist.app.android.bluemanager.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;

public final class ScheduleEventDetailResult$Discussion$$Parcelable$Creator$$24 implements Parcelable.Creator<ScheduleEventDetailResult$Discussion$$Parcelable> {

    @Override
    public ScheduleEventDetailResult$Discussion$$Parcelable createFromParcel(Parcel parcel) {
        // This one map is passed on to User$$Parcelable.read, so the Discussion and its nested
        // user share one instance table for the whole parcel.
        return new ScheduleEventDetailResult$Discussion$$Parcelable(ScheduleEventDetailResult$Discussion$$Parcelable.read(parcel, new HashMap<Integer, Object>()));
    }

    @Override
    public ScheduleEventDetailResult$Discussion$$Parcelable[] newArray(int size) {
        return new ScheduleEventDetailResult$Discussion$$Parcelable[size];
    }
}
