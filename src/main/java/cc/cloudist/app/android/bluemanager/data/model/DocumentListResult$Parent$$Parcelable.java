package cc.cloudist.app.android.bluemanager.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcel form of DocumentListResult$Parent. Two fields. The stream carries no field names, so
 * write and read must handle the fields in the same order: id, name.
 */
public class DocumentListResult$Parent$$Parcelable
    implements Parcelable, ParcelWrapper<DocumentListResult.Parent> {

    public static final DocumentListResult$Parent$$Parcelable$Creator$$8 CREATOR = new DocumentListResult$Parent$$Parcelable$Creator$$8();

    private DocumentListResult.Parent wrappedParent;

    public DocumentListResult$Parent$$Parcelable(DocumentListResult.Parent wrappedParent) {
        super();
        this.wrappedParent = wrappedParent;
    }

    @Override
    public DocumentListResult.Parent getParcel() {
        return wrappedParent;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        write(wrappedParent, dest, flags, new HashSet<Integer>());
    }

    public static void write(DocumentListResult.Parent parent, Parcel dest, int flags, Set<Integer> processedInstances) {
        // The identity hash is the instance key, and null gets key 0. An instance already written
        // in this pass is emitted as its key alone.
        int mappingId = System.identityHashCode(parent);
        dest.writeInt(mappingId);
        if (processedInstances.contains(mappingId)) {
            return;
        }
        processedInstances.add(mappingId);
        // -1 marks a null instance or a null boxed field
        if (parent == null) {
            dest.writeInt((-1));
            return;
        }
        dest.writeInt(1);
        if (parent.id == null) {
            dest.writeInt((-1));
        } else {
            dest.writeInt(1);
            dest.writeInt(parent.id);
        }
        dest.writeString(parent.name);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static DocumentListResult.Parent read(Parcel parcel, Map<Integer, Object> instances) {
        DocumentListResult.Parent parent;
        int mappingId = parcel.readInt();
        if (instances.containsKey(mappingId)) {
            parent = ((DocumentListResult.Parent) instances.get(mappingId));
            // Only key 0 may map to null. Any other null entry is an instance still being read.
            if ((parent == null)&&(mappingId != 0)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return parent;
            }
        }
        int status = parcel.readInt();
        if (status == (-1)) {
            instances.put(mappingId, null);
            return null;
        }
        instances.put(mappingId, null);
        parent = new DocumentListResult.Parent();
        // Registered before its fields are read, so nested references back to it get this object.
        instances.put(mappingId, parent);
        if (parcel.readInt() < 0) {
            parent.id = null;
        } else {
            parent.id = parcel.readInt();
        }
        parent.name = parcel.readString();
        return parent;
    }

}
