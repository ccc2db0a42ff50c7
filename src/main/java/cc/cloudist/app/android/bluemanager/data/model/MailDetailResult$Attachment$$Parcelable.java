package cc.cloudist.app.android.bluemanager.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcel form of MailDetailResult$Attachment. Two fields. The stream carries no field names, so
 * write and read must handle the fields in the same order: id, name.
 */
public class MailDetailResult$Attachment$$Parcelable
    implements Parcelable, ParcelWrapper<MailDetailResult.Attachment> {

    public static final MailDetailResult$Attachment$$Parcelable$Creator$$12 CREATOR = new MailDetailResult$Attachment$$Parcelable$Creator$$12();

    private MailDetailResult.Attachment wrappedAttachment;

    public MailDetailResult$Attachment$$Parcelable(MailDetailResult.Attachment wrappedAttachment) {
        super();
        this.wrappedAttachment = wrappedAttachment;
    }

    @Override
    public MailDetailResult.Attachment getParcel() {
        return wrappedAttachment;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        write(wrappedAttachment, dest, flags, new HashSet<Integer>());
    }

    public static void write(MailDetailResult.Attachment attachment, Parcel dest, int flags, Set<Integer> processedInstances) {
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
        if (attachment.id == null) {
            dest.writeInt((-1));
        } else {
            dest.writeInt(1);
            dest.writeInt(attachment.id);
        }
        dest.writeString(attachment.name);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static MailDetailResult.Attachment read(Parcel parcel, Map<Integer, Object> instances) {
        MailDetailResult.Attachment attachment;
        int mappingId = parcel.readInt();
        if (instances.containsKey(mappingId)) {
            attachment = ((MailDetailResult.Attachment) instances.get(mappingId));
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
        attachment = new MailDetailResult.Attachment();
        // Registered before its fields are read, so nested references back to it get this object.
        instances.put(mappingId, attachment);
        if (parcel.readInt() < 0) {
            attachment.id = null;
        } else {
            attachment.id = parcel.readInt();
        }
        attachment.name = parcel.readString();
        return attachment;
    }

}
