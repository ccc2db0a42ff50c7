/*
 * Lets the Android framework recreate WorkflowDetailResult$Wor$Workflow$InitialNode$$Parcelable
 * objects. createFromParcel wraps the result of that wrapper's static read, and newArray makes
 * typed arrays for parcel array reads.
 */
package cc.cloudist.app.android.bluemanager.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;

public final class WorkflowDetailResult$Wor$Workflow$InitialNode$$Parcelable$Creator$$33 implements Parcelable.Creator<WorkflowDetailResult$Wor$Workflow$InitialNode$$Parcelable> {

    @Override
    public WorkflowDetailResult$Wor$Workflow$InitialNode$$Parcelable createFromParcel(Parcel parcel) {
        // Each parcel read starts a new identity map, so shared references are matched only
        // within one parcel.
        return new WorkflowDetailResult$Wor$Workflow$InitialNode$$Parcelable(WorkflowDetailResult$Wor$Workflow$InitialNode$$Parcelable.read(parcel, new HashMap<Integer, Object>()));
    }

    @Override
    public WorkflowDetailResult$Wor$Workflow$InitialNode$$Parcelable[] newArray(int size) {
        // Every slot starts as null, and the caller fills it.
        return new WorkflowDetailResult$Wor$Workflow$InitialNode$$Parcelable[size];
    }
}
