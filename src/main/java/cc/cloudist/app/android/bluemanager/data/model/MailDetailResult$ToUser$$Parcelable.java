package cc.cloudist.app.android.bluemanager.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcel form of MailDetailResult$ToUser. Three fields. The stream carries no field names, so
 * write and read must handle the fields in the same order: id, firstName, lastName.
 */
public class MailDetailResult$ToUser$$Parcelable
    implements Parcelable, ParcelWrapper<MailDetailResult.ToUser> {

    public static final MailDetailResult$ToUser$$Parcelable$Creator$$15 CREATOR = new MailDetailResult$ToUser$$Parcelable$Creator$$15();

    private MailDetailResult.ToUser wrappedToUser;

    public MailDetailResult$ToUser$$Parcelable(MailDetailResult.ToUser wrappedToUser) {
        super();
        this.wrappedToUser = wrappedToUser;
    }

    @Override
    public MailDetailResult.ToUser getParcel() {
        return wrappedToUser;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        write(wrappedToUser, dest, flags, new HashSet<Integer>());
    }

    public static void write(MailDetailResult.ToUser toUser, Parcel dest, int flags, Set<Integer> processedInstances) {
        // The identity hash is the instance key, and null gets key 0. An instance already written
        // in this pass is emitted as its key alone.
        int mappingId = System.identityHashCode(toUser);
        dest.writeInt(mappingId);
        if (processedInstances.contains(mappingId)) {
            return;
        }
        processedInstances.add(mappingId);
        // -1 marks a null instance or a null boxed field
        if (toUser == null) {
            dest.writeInt((-1));
            return;
        }
        dest.writeInt(1);
        if (toUser.id == null) {
            dest.writeInt((-1));
        } else {
            dest.writeInt(1);
            dest.writeInt(toUser.id);
        }
        dest.writeString(toUser.firstName);
        dest.writeString(toUser.lastName);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static MailDetailResult.ToUser read(Parcel parcel, Map<Integer, Object> instances) {
        MailDetailResult.ToUser toUser;
        int mappingId = parcel.readInt();
        if (instances.containsKey(mappingId)) {
            toUser = ((MailDetailResult.ToUser) instances.get(mappingId));
            // Only key 0 may map to null. Any other null entry is an instance still being read.
            if ((toUser == null)&&(mappingId != 0)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return toUser;
            }
        }
        int status = parcel.readInt();
        if (status == (-1)) {
            instances.put(mappingId, null);
            return null;
        }
        instances.put(mappingId, null);
        toUser = new MailDetailResult.ToUser();
        // Registered before its fields are read, so nested references back to it get this object.
        instances.put(mappingId, toUser);
        if (parcel.readInt() < 0) {
            toUser.id = null;
        } else {
            toUser.id = parcel.readInt();
        }
        toUser.firstName = parcel.readString();
        toUser.lastName = parcel.readString();
        return toUser;
    }

}
