/*
 * Carries a MailDetailResult across an Android Parcel by writing its fields as a flat stream of
 * ints, strings and a serialized Date, then rebuilding a new object from that stream.
 * writeToParcel starts write with an empty set of instance keys, and CREATOR starts read with an
 * empty map. Both are passed down to the Sender, ToUser, ToDepartment and Attachment parcel
 * classes, so an object reached twice in one graph is written once and read back as a single
 * instance. getParcel returns the original object on the writing side and the rebuilt copy on the
 * reading side.
 */
package cc.cloudist.app.android.bluemanager.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcel form of MailDetailResult. Lists are written as a size (-1 for null) followed by their
 * items. The stream carries no field names, so write and read must handle the fields in the same
 * order: id, title, content, read, sendDatetime, sender, toUsers, ccUsers, bccUsers,
 * toDepartments, ccDepartments, bccDepartments, attachments.
 */
public class MailDetailResult$$Parcelable
    implements Parcelable, ParcelWrapper<MailDetailResult> {

    /**
     * Android looks up this static field to recreate the wrapper when reading a Parcel; it calls
     * read with a fresh instance map.
     */
    public static final MailDetailResult$$Parcelable$Creator$$11 CREATOR = new MailDetailResult$$Parcelable$Creator$$11();

    private MailDetailResult wrappedMailDetailResult;

    public MailDetailResult$$Parcelable(MailDetailResult wrappedMailDetailResult) {
        super();
        this.wrappedMailDetailResult = wrappedMailDetailResult;
    }

    @Override
    public MailDetailResult getParcel() {
        return wrappedMailDetailResult;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A new set for each call means repeated objects are only deduplicated within this one
        // wrapper's graph, not across other values written to the same Parcel.
        write(wrappedMailDetailResult, dest, flags, new HashSet<Integer>());
    }

    /**
     * Example: if the same ToUser object sits in toUsers and ccUsers, the first occurrence writes
     * its key, 1 and its fields, the second writes only its key, and read returns the already
     * built object for both lists. A second null anywhere in the graph likewise writes only key 0.
     */
    public static void write(MailDetailResult mailDetailResult, Parcel dest, int flags, Set<Integer> processedInstances) {
        // The identity hash is the instance key, and null gets key 0. An instance already written
        // in this pass is emitted as its key alone.
        int mappingId = System.identityHashCode(mailDetailResult);
        dest.writeInt(mappingId);
        if (processedInstances.contains(mappingId)) {
            return;
        }
        processedInstances.add(mappingId);
        // -1 marks a null instance or a null boxed field
        if (mailDetailResult == null) {
            dest.writeInt((-1));
            return;
        }
        // 1 marks a present instance; read treats any status other than -1 as present.
        dest.writeInt(1);
        // A boxed id takes two ints when set (1, then the value) and one when null (-1), so the
        // reader must check the flag before reading a value.
        if (mailDetailResult.id == null) {
            dest.writeInt((-1));
        } else {
            dest.writeInt(1);
            dest.writeInt(mailDetailResult.id);
        }
        dest.writeString(mailDetailResult.title);
        dest.writeString(mailDetailResult.content);
        // The primitive boolean is stored as 1 or 0 and restored by comparing with 1.
        dest.writeInt((mailDetailResult.read ? 1 : 0));
        // The Date goes through Java serialization rather than an int pair, and read casts it back
        // to Date.
        dest.writeSerializable(mailDetailResult.sendDatetime);
        // The sender writes its own key and status and shares the processed set, so a sender
        // already written is reduced to its key.
        MailDetailResult$Sender$$Parcelable.write(mailDetailResult.sender, dest, flags, processedInstances);
        // A null list writes -1 and an empty list writes 0; read turns these into null and an
        // empty ArrayList, so the two stay distinct.
        if (mailDetailResult.toUsers == null) {
            dest.writeInt((-1));
        } else {
            dest.writeInt(mailDetailResult.toUsers.size());
            // A null item still takes a slot: it writes key 0 (followed by -1 the first time), and
            // read adds null at that position.
            for (MailDetailResult.ToUser item : mailDetailResult.toUsers) {
                MailDetailResult$ToUser$$Parcelable.write(item, dest, flags, processedInstances);
            }
        }
        if (mailDetailResult.ccUsers == null) {
            dest.writeInt((-1));
        } else {
            dest.writeInt(mailDetailResult.ccUsers.size());
            for (MailDetailResult.ToUser item : mailDetailResult.ccUsers) {
                MailDetailResult$ToUser$$Parcelable.write(item, dest, flags, processedInstances);
            }
        }
        if (mailDetailResult.bccUsers == null) {
            dest.writeInt((-1));
        } else {
            dest.writeInt(mailDetailResult.bccUsers.size());
            for (MailDetailResult.ToUser item : mailDetailResult.bccUsers) {
                MailDetailResult$ToUser$$Parcelable.write(item, dest, flags, processedInstances);
            }
        }
        // The three department lists use the same size-then-items layout but go through the
        // ToDepartment parcel class.
        if (mailDetailResult.toDepartments == null) {
            dest.writeInt((-1));
        } else {
            dest.writeInt(mailDetailResult.toDepartments.size());
            for (MailDetailResult.ToDepartment item : mailDetailResult.toDepartments) {
                MailDetailResult$ToDepartment$$Parcelable.write(item, dest, flags, processedInstances);
            }
        }
        if (mailDetailResult.ccDepartments == null) {
            dest.writeInt((-1));
        } else {
            dest.writeInt(mailDetailResult.ccDepartments.size());
            for (MailDetailResult.ToDepartment item : mailDetailResult.ccDepartments) {
                MailDetailResult$ToDepartment$$Parcelable.write(item, dest, flags, processedInstances);
            }
        }
        if (mailDetailResult.bccDepartments == null) {
            dest.writeInt((-1));
        } else {
            dest.writeInt(mailDetailResult.bccDepartments.size());
            for (MailDetailResult.ToDepartment item : mailDetailResult.bccDepartments) {
                MailDetailResult$ToDepartment$$Parcelable.write(item, dest, flags, processedInstances);
            }
        }
        // Attachments are the last field here; anything appended after them must be read last in
        // read too.
        if (mailDetailResult.attachments == null) {
            dest.writeInt((-1));
        } else {
            dest.writeInt(mailDetailResult.attachments.size());
            for (MailDetailResult.Attachment item : mailDetailResult.attachments) {
                MailDetailResult$Attachment$$Parcelable.write(item, dest, flags, processedInstances);
            }
        }
    }

    @Override
    public int describeContents() {
        // 0 declares that the parcel holds no file descriptors.
        return 0;
    }

    /**
     * Consumes exactly what write produced for one MailDetailResult, starting at the parcel's
     * current position; instances maps each key already seen to its object, so a repeated key
     * returns the same instance.
     */
    public static MailDetailResult read(Parcel parcel, Map<Integer, Object> instances) {
        MailDetailResult mailDetailResult;
        int mappingId = parcel.readInt();
        if (instances.containsKey(mappingId)) {
            mailDetailResult = ((MailDetailResult) instances.get(mappingId));
            // Only key 0 may map to null. Any other null entry is an instance still being read.
            if ((mailDetailResult == null)&&(mappingId != 0)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return mailDetailResult;
            }
        }
        int status = parcel.readInt();
        // The null is recorded under its key, normally 0, so a later occurrence of that key
        // returns null without reading a status.
        if (status == (-1)) {
            instances.put(mappingId, null);
            return null;
        }
        instances.put(mappingId, null);
        mailDetailResult = new MailDetailResult();
        // Registered before its fields are read, so nested references back to it get this object.
        instances.put(mappingId, mailDetailResult);
        if (parcel.readInt() < 0) {
            mailDetailResult.id = null;
        } else {
            mailDetailResult.id = parcel.readInt();
        }
        mailDetailResult.title = parcel.readString();
        mailDetailResult.content = parcel.readString();
        mailDetailResult.read = (parcel.readInt() == 1);
        mailDetailResult.sendDatetime = ((Date) parcel.readSerializable());
        // Read after sendDatetime and before the lists, as in write; reading out of order would
        // shift every later value in the stream.
        mailDetailResult.sender = MailDetailResult$Sender$$Parcelable.read(parcel, instances);
        int toUsersSize = parcel.readInt();
        ArrayList<MailDetailResult.ToUser> toUsersList = null;
        // A negative size stands for a null list.
        if (toUsersSize >= 0) {
            // Capacity comes from the written size, and items are added in the order they were
            // written.
            toUsersList = new ArrayList<MailDetailResult.ToUser>(toUsersSize);
            for (int i = 0; i < toUsersSize; i++) {
                toUsersList.add(MailDetailResult$ToUser$$Parcelable.read(parcel, instances));
            }
        }
        // Stays null when the size was negative; a size of 0 gives an empty list.
        mailDetailResult.toUsers = toUsersList;
        int ccUsersSize = parcel.readInt();
        ArrayList<MailDetailResult.ToUser> ccUsersList = null;
        // A negative size stands for a null list.
        if (ccUsersSize >= 0) {
            ccUsersList = new ArrayList<MailDetailResult.ToUser>(ccUsersSize);
            for (int i = 0; i < ccUsersSize; i++) {
                ccUsersList.add(MailDetailResult$ToUser$$Parcelable.read(parcel, instances));
            }
        }
        mailDetailResult.ccUsers = ccUsersList;
        int bccUsersSize = parcel.readInt();
        ArrayList<MailDetailResult.ToUser> bccUsersList = null;
        // A negative size stands for a null list.
        if (bccUsersSize >= 0) {
            bccUsersList = new ArrayList<MailDetailResult.ToUser>(bccUsersSize);
            for (int i = 0; i < bccUsersSize; i++) {
                bccUsersList.add(MailDetailResult$ToUser$$Parcelable.read(parcel, instances));
            }
        }
        mailDetailResult.bccUsers = bccUsersList;
        int toDepartmentsSize = parcel.readInt();
        ArrayList<MailDetailResult.ToDepartment> toDepartmentsList = null;
        // A negative size stands for a null list.
        if (toDepartmentsSize >= 0) {
            toDepartmentsList = new ArrayList<MailDetailResult.ToDepartment>(toDepartmentsSize);
            for (int i = 0; i < toDepartmentsSize; i++) {
                toDepartmentsList.add(MailDetailResult$ToDepartment$$Parcelable.read(parcel, instances));
            }
        }
        mailDetailResult.toDepartments = toDepartmentsList;
        int ccDepartmentsSize = parcel.readInt();
        ArrayList<MailDetailResult.ToDepartment> ccDepartmentsList = null;
        // A negative size stands for a null list.
        if (ccDepartmentsSize >= 0) {
            ccDepartmentsList = new ArrayList<MailDetailResult.ToDepartment>(ccDepartmentsSize);
            for (int i = 0; i < ccDepartmentsSize; i++) {
                ccDepartmentsList.add(MailDetailResult$ToDepartment$$Parcelable.read(parcel, instances));
            }
        }
        mailDetailResult.ccDepartments = ccDepartmentsList;
        int bccDepartmentsSize = parcel.readInt();
        ArrayList<MailDetailResult.ToDepartment> bccDepartmentsList = null;
        // A negative size stands for a null list.
        if (bccDepartmentsSize >= 0) {
            bccDepartmentsList = new ArrayList<MailDetailResult.ToDepartment>(bccDepartmentsSize);
            for (int i = 0; i < bccDepartmentsSize; i++) {
                bccDepartmentsList.add(MailDetailResult$ToDepartment$$Parcelable.read(parcel, instances));
            }
        }
        mailDetailResult.bccDepartments = bccDepartmentsList;
        int attachmentsSize = parcel.readInt();
        ArrayList<MailDetailResult.Attachment> attachmentsList = null;
        // A negative size stands for a null list.
        if (attachmentsSize >= 0) {
            attachmentsList = new ArrayList<MailDetailResult.Attachment>(attachmentsSize);
            for (int i = 0; i < attachmentsSize; i++) {
                attachmentsList.add(MailDetailResult$Attachment$$Parcelable.read(parcel, instances));
            }
        }
        mailDetailResult.attachments = attachmentsList;
        // The returned object is the same one stored under its key in instances, so later
        // references to it resolve to it.
        return mailDetailResult;
    }

}
