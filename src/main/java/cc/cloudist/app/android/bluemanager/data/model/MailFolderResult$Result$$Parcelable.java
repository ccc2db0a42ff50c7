package cc.cloudist.app.android.bluemanager.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcel form of MailFolderResult$Result. Two fields. The stream carries no field names, so write
 * and read must handle the fields in the same order: id, name.
 */
public class MailFolderResult$Result$$Parcelable
    implements Parcelable, ParcelWrapper<MailFolderResult.Result> {

    public static final MailFolderResult$Result$$Parcelable$Creator$$16 CREATOR = new MailFolderResult$Result$$Parcelable$Creator$$16();

    private MailFolderResult.Result wrappedResult;

    public MailFolderResult$Result$$Parcelable(MailFolderResult.Result wrappedResult) {
        super();
        this.wrappedResult = wrappedResult;
    }

    @Override
    public MailFolderResult.Result getParcel() {
        return wrappedResult;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        write(wrappedResult, dest, flags, new HashSet<Integer>());
    }

    public static void write(MailFolderResult.Result result, Parcel dest, int flags, Set<Integer> processedInstances) {
        // The identity hash is the instance key, and null gets key 0. An instance already written
        // in this pass is emitted as its key alone.
        int mappingId = System.identityHashCode(result);
        dest.writeInt(mappingId);
        if (processedInstances.contains(mappingId)) {
            return;
        }
        processedInstances.add(mappingId);
        // -1 marks a null instance or a null boxed field
        if (result == null) {
            dest.writeInt((-1));
            return;
        }
        dest.writeInt(1);
        if (result.id == null) {
            dest.writeInt((-1));
        } else {
            dest.writeInt(1);
            dest.writeInt(result.id);
        }
        dest.writeString(result.name);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static MailFolderResult.Result read(Parcel parcel, Map<Integer, Object> instances) {
        MailFolderResult.Result result;
        int mappingId = parcel.readInt();
        if (instances.containsKey(mappingId)) {
            result = ((MailFolderResult.Result) instances.get(mappingId));
            // Only key 0 may map to null. Any other null entry is an instance still being read.
            if ((result == null)&&(mappingId != 0)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return result;
            }
        }
        int status = parcel.readInt();
        if (status == (-1)) {
            instances.put(mappingId, null);
            return null;
        }
        instances.put(mappingId, null);
        result = new MailFolderResult.Result();
        // Registered before its fields are read, so nested references back to it get this object.
        instances.put(mappingId, result);
        if (parcel.readInt() < 0) {
            result.id = null;
        } else {
            result.id = parcel.readInt();
        }
        result.name = parcel.readString();
        return result;
    }

}
