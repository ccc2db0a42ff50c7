/*
 * Rebuilds a WorkflowHistory$Destination$$Parcelable from a Parcel and sizes arrays of it for
 * Android's CREATOR lookup.
 */
package cc.cloudist.app.android.bluemanager.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;

public final class WorkflowHistory$Destination$$Parcelable$Creator$$37 implements Parcelable.Creator<WorkflowHistory$Destination$$Parcelable>  {

    @Override
    public WorkflowHistory$Destination$$Parcelable createFromParcel(Parcel parcel) {
        // A new empty map per call keeps instance ids scoped to this one parcel.
        return new WorkflowHistory$Destination$$Parcelable(WorkflowHistory$Destination$$Parcelable.read(parcel, new HashMap<Integer, Object>()));
    }

    @Override
    public WorkflowHistory$Destination$$Parcelable[] newArray(int size) {
        return new WorkflowHistory$Destination$$Parcelable[size];
    }
}
