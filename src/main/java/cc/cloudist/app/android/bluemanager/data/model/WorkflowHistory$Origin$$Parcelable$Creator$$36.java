/*
 * Rebuilds a WorkflowHistory$Origin$$Parcelable from a Parcel and sizes arrays of it, as Android's
 * Parcelable.Creator contract requires.
 */
package cc.cloudist.app.android.bluemanager.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;

public final class WorkflowHistory$Origin$$Parcelable$Creator$$36 implements Parcelable.Creator<WorkflowHistory$Origin$$Parcelable>  {

    @Override
    public WorkflowHistory$Origin$$Parcelable createFromParcel(Parcel parcel) {
        // Starts from an empty map so this parcel's ids resolve only to objects read from it.
        return new WorkflowHistory$Origin$$Parcelable(WorkflowHistory$Origin$$Parcelable.read(parcel, new HashMap<Integer, Object>()));
    }

    @Override
    public WorkflowHistory$Origin$$Parcelable[] newArray(int size) {
        return new WorkflowHistory$Origin$$Parcelable[size];
    }
}
