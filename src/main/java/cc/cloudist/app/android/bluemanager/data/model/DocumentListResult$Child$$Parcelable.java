package cc.cloudist.app.android.bluemanager.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcel form of DocumentListResult$Child. The parent folder is a nested parcel. The stream
 * carries no field names, so write and read must handle the fields in the same order: id, name,
 * extension, fileSize, parent.
 */
public class DocumentListResult$Child$$Parcelable
    implements Parcelable, ParcelWrapper<DocumentListResult.Child> {

    public static final DocumentListResult$Child$$Parcelable$Creator$$7 CREATOR = new DocumentListResult$Child$$Parcelable$Creator$$7();

    private DocumentListResult.Child wrappedChild;

    public DocumentListResult$Child$$Parcelable(DocumentListResult.Child wrappedChild) {
        super();
        this.wrappedChild = wrappedChild;
    }

    @Override
    public DocumentListResult.Child getParcel() {
        return wrappedChild;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        write(wrappedChild, dest, flags, new HashSet<Integer>());
    }

    public static void write(DocumentListResult.Child child, Parcel dest, int flags, Set<Integer> processedInstances) {
        // The identity hash is the instance key, and null gets key 0. An instance already written
        // in this pass is emitted as its key alone.
        int mappingId = System.identityHashCode(child);
        dest.writeInt(mappingId);
        if (processedInstances.contains(mappingId)) {
            return;
        }
        processedInstances.add(mappingId);
        // -1 marks a null instance or a null boxed field
        if (child == null) {
            dest.writeInt((-1));
            return;
        }
        dest.writeInt(1);
        if (child.id == null) {
            dest.writeInt((-1));
        } else {
            dest.writeInt(1);
            dest.writeInt(child.id);
        }
        dest.writeString(child.name);
        dest.writeString(child.extension);
        if (child.fileSize == null) {
            dest.writeInt((-1));
        } else {
            dest.writeInt(1);
            dest.writeInt(child.fileSize);
        }
        DocumentListResult$Parent$$Parcelable.write(child.parent, dest, flags, processedInstances);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static DocumentListResult.Child read(Parcel parcel, Map<Integer, Object> instances) {
        DocumentListResult.Child child;
        int mappingId = parcel.readInt();
        if (instances.containsKey(mappingId)) {
            child = ((DocumentListResult.Child) instances.get(mappingId));
            // Only key 0 may map to null. Any other null entry is an instance still being read.
            if ((child == null)&&(mappingId != 0)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return child;
            }
        }
        int status = parcel.readInt();
        if (status == (-1)) {
            instances.put(mappingId, null);
            return null;
        }
        instances.put(mappingId, null);
        child = new DocumentListResult.Child();
        // Registered before its fields are read, so nested references back to it get this object.
        instances.put(mappingId, child);
        if (parcel.readInt() < 0) {
            child.id = null;
        } else {
            child.id = parcel.readInt();
        }
        child.name = parcel.readString();
        child.extension = parcel.readString();
        if (parcel.readInt() < 0) {
            child.fileSize = null;
        } else {
            child.fileSize = parcel.readInt();
        }
        child.parent = DocumentListResult$Parent$$Parcelable.read(parcel, instances);
        return child;
    }

}
