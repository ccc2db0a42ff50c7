/*
 * Turns parcel data back into a Participant wrapper; Android reaches it through the wrapper's
 * CREATOR field.
 */
package cc.cloudist.app.android.bluemanager.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;

public final class ScheduleEventDetailResult$Participant$$Parcelable$Creator$$25 implements Parcelable.Creator<ScheduleEventDetailResult$Participant$$Parcelable> {

    @Override
    public ScheduleEventDetailResult$Participant$$Parcelable createFromParcel(Parcel parcel) {
        // A fresh key map for each entry keeps instance keys from resolving across entries; a -1
        // status yields a wrapper around null.
        return new ScheduleEventDetailResult$Participant$$Parcelable(ScheduleEventDetailResult$Participant$$Parcelable.read(parcel, new HashMap<Integer, Object>()));
    }

    @Override
    public ScheduleEventDetailResult$Participant$$Parcelable[] newArray(int size) {
        return new ScheduleEventDetailResult$Participant$$Parcelable[size];
    }
}
