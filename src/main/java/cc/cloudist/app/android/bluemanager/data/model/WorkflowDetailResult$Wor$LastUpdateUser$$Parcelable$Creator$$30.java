/*
 * Turns parcel data back into a LastUpdateUser wrapper for Android, which reaches it through that
 * wrapper's CREATOR field.
 */
package cc.cloudist.app.android.bluemanager.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;

public final class WorkflowDetailResult$Wor$LastUpdateUser$$Parcelable$Creator$$30 implements Parcelable.Creator<WorkflowDetailResult$Wor$LastUpdateUser$$Parcelable> {

    @Override
    public WorkflowDetailResult$Wor$LastUpdateUser$$Parcelable createFromParcel(Parcel parcel) {
        // read takes key, status, then a presence flag before id, so a negative flag leaves id
        // null.
        return new WorkflowDetailResult$Wor$LastUpdateUser$$Parcelable(WorkflowDetailResult$Wor$LastUpdateUser$$Parcelable.read(parcel, new HashMap<Integer, Object>()));
    }

    @Override
    public WorkflowDetailResult$Wor$LastUpdateUser$$Parcelable[] newArray(int size) {
        return new WorkflowDetailResult$Wor$LastUpdateUser$$Parcelable[size];
    }
}
