/*
 * Android uses this, through the Content wrapper's CREATOR, to turn parcel data back into a
 * wrapped Content.
 */
package cc.cloudist.app.android.bluemanager.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;

public final class WorkflowDetailResult$Wor$Content$$Parcelable$Creator$$29 implements Parcelable.Creator<WorkflowDetailResult$Wor$Content$$Parcelable> {

    @Override
    public WorkflowDetailResult$Wor$Content$$Parcelable createFromParcel(Parcel parcel) {
        // With a -1 status read gives null, which this still wraps; the new map holds instances of
        // this entry only.
        return new WorkflowDetailResult$Wor$Content$$Parcelable(WorkflowDetailResult$Wor$Content$$Parcelable.read(parcel, new HashMap<Integer, Object>()));
    }

    @Override
    public WorkflowDetailResult$Wor$Content$$Parcelable[] newArray(int size) {
        return new WorkflowDetailResult$Wor$Content$$Parcelable[size];
    }
}
