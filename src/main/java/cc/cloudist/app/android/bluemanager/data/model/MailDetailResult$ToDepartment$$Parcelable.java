package cc.cloudist.app.android.bluemanager.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcel form of MailDetailResult$ToDepartment. isOrg travels as 1 or 0. The stream carries no
 * field names, so write and read must handle the fields in the same order: id, name, isOrg.
 */
public class MailDetailResult$ToDepartment$$Parcelable
    implements Parcelable, ParcelWrapper<MailDetailResult.ToDepartment> {

    public static final MailDetailResult$ToDepartment$$Parcelable$Creator$$14 CREATOR = new MailDetailResult$ToDepartment$$Parcelable$Creator$$14();

    private MailDetailResult.ToDepartment wrappedToDepartment;

    public MailDetailResult$ToDepartment$$Parcelable(MailDetailResult.ToDepartment wrappedToDepartment) {
        super();
        this.wrappedToDepartment = wrappedToDepartment;
    }

    @Override
    public MailDetailResult.ToDepartment getParcel() {
        return wrappedToDepartment;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        write(wrappedToDepartment, dest, flags, new HashSet<Integer>());
    }

    public static void write(MailDetailResult.ToDepartment toDepartment, Parcel dest, int flags, Set<Integer> processedInstances) {
        // The identity hash is the instance key, and null gets key 0. An instance already written
        // in this pass is emitted as its key alone.
        int mappingId = System.identityHashCode(toDepartment);
        dest.writeInt(mappingId);
        if (processedInstances.contains(mappingId)) {
            return;
        }
        processedInstances.add(mappingId);
        // -1 marks a null instance or a null boxed field
        if (toDepartment == null) {
            dest.writeInt((-1));
            return;
        }
        dest.writeInt(1);
        if (toDepartment.id == null) {
            dest.writeInt((-1));
        } else {
            dest.writeInt(1);
            dest.writeInt(toDepartment.id);
        }
        dest.writeString(toDepartment.name);
        dest.writeInt((toDepartment.isOrg ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static MailDetailResult.ToDepartment read(Parcel parcel, Map<Integer, Object> instances) {
        MailDetailResult.ToDepartment toDepartment;
        int mappingId = parcel.readInt();
        if (instances.containsKey(mappingId)) {
            toDepartment = ((MailDetailResult.ToDepartment) instances.get(mappingId));
            // Only key 0 may map to null. Any other null entry is an instance still being read.
            if ((toDepartment == null)&&(mappingId != 0)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return toDepartment;
            }
        }
        int status = parcel.readInt();
        if (status == (-1)) {
            instances.put(mappingId, null);
            return null;
        }
        instances.put(mappingId, null);
        toDepartment = new MailDetailResult.ToDepartment();
        // Registered before its fields are read, so nested references back to it get this object.
        instances.put(mappingId, toDepartment);
        if (parcel.readInt() < 0) {
            toDepartment.id = null;
        } else {
            toDepartment.id = parcel.readInt();
        }
        toDepartment.name = parcel.readString();
        toDepartment.isOrg = (parcel.readInt() == 1);
        return toDepartment;
    }

}
