package cc.cloudist.app.android.bluemanager.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcel form of MailDetailResult$Sender. The department names are written as a size followed by
 * the strings. The stream carries no field names, so write and read must handle the fields in the
 * same order: id, firstName, lastName, avatar, senderDepartments.
 */
public class MailDetailResult$Sender$$Parcelable
    implements Parcelable, ParcelWrapper<MailDetailResult.Sender> {

    public static final MailDetailResult$Sender$$Parcelable$Creator$$13 CREATOR = new MailDetailResult$Sender$$Parcelable$Creator$$13();

    private MailDetailResult.Sender wrappedSender;

    public MailDetailResult$Sender$$Parcelable(MailDetailResult.Sender wrappedSender) {
        super();
        this.wrappedSender = wrappedSender;
    }

    @Override
    public MailDetailResult.Sender getParcel() {
        return wrappedSender;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        write(wrappedSender, dest, flags, new HashSet<Integer>());
    }

    public static void write(MailDetailResult.Sender sender, Parcel dest, int flags, Set<Integer> processedInstances) {
        // The identity hash is the instance key, and null gets key 0. An instance already written
        // in this pass is emitted as its key alone.
        int mappingId = System.identityHashCode(sender);
        dest.writeInt(mappingId);
        if (processedInstances.contains(mappingId)) {
            return;
        }
        processedInstances.add(mappingId);
        // -1 marks a null instance or a null boxed field
        if (sender == null) {
            dest.writeInt((-1));
            return;
        }
        dest.writeInt(1);
        if (sender.id == null) {
            dest.writeInt((-1));
        } else {
            dest.writeInt(1);
            dest.writeInt(sender.id);
        }
        dest.writeString(sender.firstName);
        dest.writeString(sender.lastName);
        dest.writeString(sender.avatar);
        if (sender.senderDepartments == null) {
            dest.writeInt((-1));
        } else {
            dest.writeInt(sender.senderDepartments.size());
            for (String item : sender.senderDepartments) {
                dest.writeString(item);
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static MailDetailResult.Sender read(Parcel parcel, Map<Integer, Object> instances) {
        MailDetailResult.Sender sender;
        int mappingId = parcel.readInt();
        if (instances.containsKey(mappingId)) {
            sender = ((MailDetailResult.Sender) instances.get(mappingId));
            // Only key 0 may map to null. Any other null entry is an instance still being read.
            if ((sender == null)&&(mappingId != 0)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return sender;
            }
        }
        int status = parcel.readInt();
        if (status == (-1)) {
            instances.put(mappingId, null);
            return null;
        }
        instances.put(mappingId, null);
        sender = new MailDetailResult.Sender();
        // Registered before its fields are read, so nested references back to it get this object.
        instances.put(mappingId, sender);
        if (parcel.readInt() < 0) {
            sender.id = null;
        } else {
            sender.id = parcel.readInt();
        }
        sender.firstName = parcel.readString();
        sender.lastName = parcel.readString();
        sender.avatar = parcel.readString();
        int senderDepartmentsSize = parcel.readInt();
        ArrayList<String> senderDepartmentsList = null;
        // A negative size stands for a null list.
        if (senderDepartmentsSize >= 0) {
            senderDepartmentsList = new ArrayList<String>(senderDepartmentsSize);
            for (int i = 0; i < senderDepartmentsSize; i++) {
                senderDepartmentsList.add(parcel.readString());
            }
        }
        sender.senderDepartments = senderDepartmentsList;
        return sender;
    }

}
