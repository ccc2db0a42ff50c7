package cc.cloudist.app.android.bluemanager.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcel form of WorkflowDetailResult$Wor$StartUser. Three fields. The stream carries no field
 * names, so write and read must handle the fields in the same order: id, firstName, lastName.
 */
public class WorkflowDetailResult$Wor$StartUser$$Parcelable
    implements Parcelable, ParcelWrapper<WorkflowDetailResult.Wor.StartUser> {

    public static final WorkflowDetailResult$Wor$StartUser$$Parcelable$Creator$$31 CREATOR = new WorkflowDetailResult$Wor$StartUser$$Parcelable$Creator$$31();

    private WorkflowDetailResult.Wor.StartUser wrappedStartUser;

    public WorkflowDetailResult$Wor$StartUser$$Parcelable(WorkflowDetailResult.Wor.StartUser wrappedStartUser) {
        super();
        this.wrappedStartUser = wrappedStartUser;
    }

    @Override
    public WorkflowDetailResult.Wor.StartUser getParcel() {
        return wrappedStartUser;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        write(wrappedStartUser, dest, flags, new HashSet<Integer>());
    }

    public static void write(WorkflowDetailResult.Wor.StartUser startUser, Parcel dest, int flags, Set<Integer> processedInstances) {
        // The identity hash is the instance key, and null gets key 0. An instance already written
        // in this pass is emitted as its key alone.
        int mappingId = System.identityHashCode(startUser);
        dest.writeInt(mappingId);
        if (processedInstances.contains(mappingId)) {
            return;
        }
        processedInstances.add(mappingId);
        // -1 marks a null instance or a null boxed field
        if (startUser == null) {
            dest.writeInt((-1));
            return;
        }
        dest.writeInt(1);
        if (startUser.id == null) {
            dest.writeInt((-1));
        } else {
            dest.writeInt(1);
            dest.writeInt(startUser.id);
        }
        dest.writeString(startUser.firstName);
        dest.writeString(startUser.lastName);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static WorkflowDetailResult.Wor.StartUser read(Parcel parcel, Map<Integer, Object> instances) {
        WorkflowDetailResult.Wor.StartUser startUser;
        int mappingId = parcel.readInt();
        if (instances.containsKey(mappingId)) {
            startUser = ((WorkflowDetailResult.Wor.StartUser) instances.get(mappingId));
            // Only key 0 may map to null. Any other null entry is an instance still being read.
            if ((startUser == null)&&(mappingId != 0)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return startUser;
            }
        }
        int status = parcel.readInt();
        if (status == (-1)) {
            instances.put(mappingId, null);
            return null;
        }
        instances.put(mappingId, null);
        startUser = new WorkflowDetailResult.Wor.StartUser();
        // Registered before its fields are read, so nested references back to it get this object.
        instances.put(mappingId, startUser);
        if (parcel.readInt() < 0) {
            startUser.id = null;
        } else {
            startUser.id = parcel.readInt();
        }
        startUser.firstName = parcel.readString();
        startUser.lastName = parcel.readString();
        return startUser;
    }

}
