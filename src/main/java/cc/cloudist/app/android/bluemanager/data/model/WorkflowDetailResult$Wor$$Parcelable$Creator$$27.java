/*
 * Android reaches this through the CREATOR field of the Wor wrapper to rebuild one from parcel
 * data or to size arrays of them.
 */
package cc.cloudist.app.android.bluemanager.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;

public final class WorkflowDetailResult$Wor$$Parcelable$Creator$$27 implements Parcelable.Creator<WorkflowDetailResult$Wor$$Parcelable> {

    @Override
    public WorkflowDetailResult$Wor$$Parcelable createFromParcel(Parcel parcel) {
        // Each call starts read with its own empty instance map, so no keys carry over from an
        // earlier entry.
        return new WorkflowDetailResult$Wor$$Parcelable(WorkflowDetailResult$Wor$$Parcelable.read(parcel, new HashMap<Integer, Object>()));
    }

    @Override
    public WorkflowDetailResult$Wor$$Parcelable[] newArray(int size) {
        return new WorkflowDetailResult$Wor$$Parcelable[size];
    }
}
