/*
 * Rebuilds a WorkflowHistory$User$$Parcelable from a Parcel and sizes arrays of it for Android's
 * CREATOR lookup.
 */
package cc.cloudist.app.android.bluemanager.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;

public final class WorkflowHistory$User$$Parcelable$Creator$$38 implements Parcelable.Creator<WorkflowHistory$User$$Parcelable>  {

    @Override
    public WorkflowHistory$User$$Parcelable createFromParcel(Parcel parcel) {
        // An empty map for each call keeps instance ids local to the parcel being read.
        return new WorkflowHistory$User$$Parcelable(WorkflowHistory$User$$Parcelable.read(parcel, new HashMap<Integer, Object>()));
    }

    @Override
    public WorkflowHistory$User$$Parcelable[] newArray(int size) {
        return new WorkflowHistory$User$$Parcelable[size];
    }
}
