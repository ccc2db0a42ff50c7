/*
 * Wraps a WorkflowHistory.User for Android Parcels. It writes firstName, lastName, phone2, id,
 * avatar, email, username and phone1 in that order and reads them back in the same order. Only id
 * is boxed, so only it carries a presence int; the strings rely on Parcel's own null handling.
 * WorkflowHistory$$Parcelable nests a user by calling write and read with its shared set and map.
 */
package cc.cloudist.app.android.bluemanager.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class WorkflowHistory$User$$Parcelable
    
        
            implements Parcelable, ParcelWrapper<WorkflowHistory.User> {

    /**
     * Android resolves the creator from this exact field name.
     */
    public static final WorkflowHistory$User$$Parcelable$Creator$$38 CREATOR = new WorkflowHistory$User$$Parcelable$Creator$$38();

    private WorkflowHistory.User wrappedUser;

    public WorkflowHistory$User$$Parcelable(WorkflowHistory.User wrappedUser) {
        super();
        this.wrappedUser = wrappedUser;
    }

    @Override
    public WorkflowHistory.User getParcel() {
        return wrappedUser;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        write(wrappedUser, dest, flags, new HashSet<Integer>());
    }

    public static void write(WorkflowHistory.User user, Parcel dest, int flags, Set<Integer> processedInstances) {
        int mappingId = System.identityHashCode(user);
        dest.writeInt(mappingId);
        // A user already written in this call tree costs only its id, and read returns the
        // matching instance from its map.
        if (processedInstances.contains(mappingId)) {
            return;
        }
        processedInstances.add(mappingId);
        // -1 marks a null instance or a null boxed field
        if (user == null) {
            dest.writeInt((-1));
            return;
        }
        dest.writeInt(1);
        dest.writeString(user.firstName);
        dest.writeString(user.lastName);
        dest.writeString(user.phone2);
        // Example: id 7 writes 1 then 7, and a null id writes only -1.
        if (user.id == null) {
            dest.writeInt((-1));
        } else {
            dest.writeInt(1);
            dest.writeInt(user.id);
        }
        dest.writeString(user.avatar);
        dest.writeString(user.email);
        dest.writeString(user.username);
        dest.writeString(user.phone1);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static WorkflowHistory.User read(Parcel parcel, Map<Integer, Object> instances) {
        WorkflowHistory.User user;
        int mappingId = parcel.readInt();
        if (instances.containsKey(mappingId)) {
            user = ((WorkflowHistory.User) instances.get(mappingId));
            // A null under a non-zero id means this user is still under construction, so the read
            // cannot go on.
            if ((user == null)&&(mappingId != 0)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return user;
            }
        }
        int status = parcel.readInt();
        if (status == (-1)) {
            instances.put(mappingId, null);
            return null;
        }
        // The placeholder is replaced by the new user at once, so nested references to this id
        // find it.
        instances.put(mappingId, null);
        user = new WorkflowHistory.User();
        instances.put(mappingId, user);
        user.firstName = parcel.readString();
        user.lastName = parcel.readString();
        user.phone2 = parcel.readString();
        int idFlag = parcel.readInt();
        // A negative flag gives a null id and reads no value int.
        if (idFlag < 0) {
            user.id = null;
        } else {
            user.id = parcel.readInt();
        }
        user.avatar = parcel.readString();
        user.email = parcel.readString();
        user.username = parcel.readString();
        user.phone1 = parcel.readString();
        return user;
    }

}
