package cc.cloudist.app.android.bluemanager.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcel form of WorkflowDetailResult$Wor$Attachment. Two fields. The stream carries no field
 * names, so write and read must handle the fields in the same order: name, url.
 */
public class WorkflowDetailResult$Wor$Attachment$$Parcelable
    implements Parcelable, ParcelWrapper<WorkflowDetailResult.Wor.Attachment> {

    public static final WorkflowDetailResult$Wor$Attachment$$Parcelable$Creator$$28 CREATOR = new WorkflowDetailResult$Wor$Attachment$$Parcelable$Creator$$28();

    private WorkflowDetailResult.Wor.Attachment wrappedAttachment;

    public WorkflowDetailResult$Wor$Attachment$$Parcelable(WorkflowDetailResult.Wor.Attachment wrappedAttachment) {
        super();
        this.wrappedAttachment = wrappedAttachment;
    }

    @Override
    public WorkflowDetailResult.Wor.Attachment getParcel() {
        return wrappedAttachment;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        write(wrappedAttachment, dest, flags, new HashSet<Integer>());
    }

    public static void write(WorkflowDetailResult.Wor.Attachment attachment, Parcel dest, int flags, Set<Integer> processedInstances) {
        // The identity hash is the instance key, and null gets key 0. An instance already written
        // in this pass is emitted as its key alone.
        int mappingId = System.identityHashCode(attachment);
        dest.writeInt(mappingId);
        if (processedInstances.contains(mappingId)) {
            return;
        }
        processedInstances.add(mappingId);
        // -1 marks a null instance or a null boxed field
        if (attachment == null) {
            dest.writeInt((-1));
            return;
        }
        dest.writeInt(1);
        dest.writeString(attachment.name);
        dest.writeString(attachment.url);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static WorkflowDetailResult.Wor.Attachment read(Parcel parcel, Map<Integer, Object> instances) {
        WorkflowDetailResult.Wor.Attachment attachment;
        int mappingId = parcel.readInt();
        if (instances.containsKey(mappingId)) {
            attachment = ((WorkflowDetailResult.Wor.Attachment) instances.get(mappingId));
            // Only key 0 may map to null. Any other null entry is an instance still being read.
            if ((attachment == null)&&(mappingId != 0)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return attachment;
            }
        }
        int status = parcel.readInt();
        if (status == (-1)) {
            instances.put(mappingId, null);
            return null;
        }
        instances.put(mappingId, null);
        attachment = new WorkflowDetailResult.Wor.Attachment();
        // Registered before its fields are read, so nested references back to it get this object.
        instances.put(mappingId, attachment);
        attachment.name = parcel.readString();
        attachment.url = parcel.readString();
        return attachment;
    }

}
