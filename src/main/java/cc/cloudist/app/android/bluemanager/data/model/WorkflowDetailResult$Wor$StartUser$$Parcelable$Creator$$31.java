/*
 * Android calls this, through the StartUser wrapper's CREATOR, to rebuild a wrapped StartUser from
 * parcel data.
 */
package cc.cloudist.app.android.bluemanager.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;

public final class WorkflowDetailResult$Wor$StartUser$$Parcelable$Creator$$31 implements Parcelable.Creator<WorkflowDetailResult$Wor$StartUser$$Parcelable> {

    @Override
    public WorkflowDetailResult$Wor$StartUser$$Parcelable createFromParcel(Parcel parcel) {
        // Each entry starts with an empty instance map; read then takes key, status, optional id,
        // firstName and lastName in that order.
        return new WorkflowDetailResult$Wor$StartUser$$Parcelable(WorkflowDetailResult$Wor$StartUser$$Parcelable.read(parcel, new HashMap<Integer, Object>()));
    }

    @Override
    public WorkflowDetailResult$Wor$StartUser$$Parcelable[] newArray(int size) {
        return new WorkflowDetailResult$Wor$StartUser$$Parcelable[size];
    }
}
