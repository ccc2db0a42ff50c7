/*
 * Serves as the Android Parcelable.Creator for WorkflowSnapshot$$Parcelable; each call unwraps the
 * parcel through WorkflowSnapshot$$Parcelable.read, starting with an empty identity map.
 */
package cc.cloudist.app.android.bluemanager.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;

public final class WorkflowSnapshot$$Parcelable$Creator$$39
    implements Parcelable.Creator<WorkflowSnapshot$$Parcelable> {

    @Override
    public WorkflowSnapshot$$Parcelable createFromParcel(
        Parcel parcel) {
        return new WorkflowSnapshot$$Parcelable(
            WorkflowSnapshot$$Parcelable.read(parcel,
                new HashMap<Integer, Object>()));
    }

    @Override
    public WorkflowSnapshot$$Parcelable[] newArray(int size) {
        // Only allocates the array; its elements start out null.
        return new WorkflowSnapshot$$Parcelable[size];
    }
}
