/*
 * Rebuilds a Workflow Category wrapper from parcel data for Android, which finds this class
 * through that wrapper's CREATOR field.
 */
package cc.cloudist.app.android.bluemanager.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;

public final class WorkflowDetailResult$Wor$Workflow$Category$$Parcelable$Creator$$34 implements Parcelable.Creator<WorkflowDetailResult$Wor$Workflow$Category$$Parcelable> {

    @Override
    public WorkflowDetailResult$Wor$Workflow$Category$$Parcelable createFromParcel(Parcel parcel) {
        // A new empty instance map for each call keeps keys from other entries out of this one.
        return new WorkflowDetailResult$Wor$Workflow$Category$$Parcelable(WorkflowDetailResult$Wor$Workflow$Category$$Parcelable.read(parcel, new HashMap<Integer, Object>()));
    }

    @Override
    public WorkflowDetailResult$Wor$Workflow$Category$$Parcelable[] newArray(int size) {
        // Slots of the returned array all start null.
        return new WorkflowDetailResult$Wor$Workflow$Category$$Parcelable[size];
    }
}
