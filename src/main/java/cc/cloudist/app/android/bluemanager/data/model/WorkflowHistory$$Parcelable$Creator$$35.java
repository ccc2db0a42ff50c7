/*
 * Rebuilds a WorkflowHistory$$Parcelable from a Parcel and sizes arrays of it; Android looks this
 * object up through the wrapper's CREATOR field.
 */
package cc.cloudist.app.android.bluemanager.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;

public final class WorkflowHistory$$Parcelable$Creator$$35 implements Parcelable.Creator<WorkflowHistory$$Parcelable>  {

    @Override
    public WorkflowHistory$$Parcelable createFromParcel(Parcel parcel) {
        // Each unparcel starts with an empty id-to-instance map, so ids from one parcel never
        // resolve to objects from another.
        return new WorkflowHistory$$Parcelable(WorkflowHistory$$Parcelable.read(parcel, new HashMap<Integer, Object>()));
    }

    @Override
    public WorkflowHistory$$Parcelable[] newArray(int size) {
        return new WorkflowHistory$$Parcelable[size];
    }
}
