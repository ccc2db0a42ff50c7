/*
 * Rebuilds an Attachment wrapper from parcel data and sizes arrays of such wrappers; Android finds
 * it through the wrapper's CREATOR field.
 */
package cc.cloudist.app.android.bluemanager.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;

public final class WorkflowDetailResult$Wor$Attachment$$Parcelable$Creator$$28 implements Parcelable.Creator<WorkflowDetailResult$Wor$Attachment$$Parcelable> {

    @Override
    public WorkflowDetailResult$Wor$Attachment$$Parcelable createFromParcel(Parcel parcel) {
        // read consumes key, status, name and url in that order; the map is new, so keys never
        // carry over between entries.
        return new WorkflowDetailResult$Wor$Attachment$$Parcelable(WorkflowDetailResult$Wor$Attachment$$Parcelable.read(parcel, new HashMap<Integer, Object>()));
    }

    @Override
    public WorkflowDetailResult$Wor$Attachment$$Parcelable[] newArray(int size) {
        return new WorkflowDetailResult$Wor$Attachment$$Parcelable[size];
    }
}
