package cc.cloudist.app.android.bluemanager.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcel form of WorkflowDetailResult$Wor$LastUpdateUser. One field. The stream carries no field
 * names, so write and read must handle the fields in the same order: id.
 */
public class WorkflowDetailResult$Wor$LastUpdateUser$$Parcelable
    implements Parcelable, ParcelWrapper<WorkflowDetailResult.Wor.LastUpdateUser> {

    public static final WorkflowDetailResult$Wor$LastUpdateUser$$Parcelable$Creator$$30 CREATOR = new WorkflowDetailResult$Wor$LastUpdateUser$$Parcelable$Creator$$30();

    private WorkflowDetailResult.Wor.LastUpdateUser wrappedLastUpdateUser;

    public WorkflowDetailResult$Wor$LastUpdateUser$$Parcelable(WorkflowDetailResult.Wor.LastUpdateUser wrappedLastUpdateUser) {
        super();
        this.wrappedLastUpdateUser = wrappedLastUpdateUser;
    }

    @Override
    public WorkflowDetailResult.Wor.LastUpdateUser getParcel() {
        return wrappedLastUpdateUser;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        write(wrappedLastUpdateUser, dest, flags, new HashSet<Integer>());
    }

    public static void write(WorkflowDetailResult.Wor.LastUpdateUser lastUpdateUser, Parcel dest, int flags, Set<Integer> processedInstances) {
        // The identity hash is the instance key, and null gets key 0. An instance already written
        // in this pass is emitted as its key alone.
        int mappingId = System.identityHashCode(lastUpdateUser);
        dest.writeInt(mappingId);
        if (processedInstances.contains(mappingId)) {
            return;
        }
        processedInstances.add(mappingId);
        // -1 marks a null instance or a null boxed field
        if (lastUpdateUser == null) {
            dest.writeInt((-1));
            return;
        }
        dest.writeInt(1);
        if (lastUpdateUser.id == null) {
            dest.writeInt((-1));
        } else {
            dest.writeInt(1);
            dest.writeInt(lastUpdateUser.id);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static WorkflowDetailResult.Wor.LastUpdateUser read(Parcel parcel, Map<Integer, Object> instances) {
        WorkflowDetailResult.Wor.LastUpdateUser lastUpdateUser;
        int mappingId = parcel.readInt();
        if (instances.containsKey(mappingId)) {
            lastUpdateUser = ((WorkflowDetailResult.Wor.LastUpdateUser) instances.get(mappingId));
            // Only key 0 may map to null. Any other null entry is an instance still being read.
            if ((lastUpdateUser == null)&&(mappingId != 0)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return lastUpdateUser;
            }
        }
        int status = parcel.readInt();
        if (status == (-1)) {
            instances.put(mappingId, null);
            return null;
        }
        instances.put(mappingId, null);
        lastUpdateUser = new WorkflowDetailResult.Wor.LastUpdateUser();
        // Registered before its fields are read, so nested references back to it get this object.
        instances.put(mappingId, lastUpdateUser);
        if (parcel.readInt() < 0) {
            lastUpdateUser.id = null;
        } else {
            lastUpdateUser.id = parcel.readInt();
        }
        return lastUpdateUser;
    }

}
