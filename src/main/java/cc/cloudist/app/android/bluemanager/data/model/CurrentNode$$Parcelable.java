package cc.cloudist.app.android.bluemanager.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcel form of CurrentNode. The node and its handler are nested parcels. The stream carries no
 * field names, so write and read must handle the fields in the same order: node, processUser.
 */
public class CurrentNode$$Parcelable
    implements Parcelable, ParcelWrapper<CurrentNode> {

    public static final CurrentNode$$Parcelable$Creator$$2 CREATOR = new CurrentNode$$Parcelable$Creator$$2();

    private CurrentNode wrappedCurrentNode;

    public CurrentNode$$Parcelable(CurrentNode wrappedCurrentNode) {
        super();
        this.wrappedCurrentNode = wrappedCurrentNode;
    }

    @Override
    public CurrentNode getParcel() {
        return wrappedCurrentNode;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        write(wrappedCurrentNode, dest, flags, new HashSet<Integer>());
    }

    public static void write(CurrentNode currentNode, Parcel dest, int flags, Set<Integer> processedInstances) {
        // The identity hash is the instance key, and null gets key 0. An instance already written
        // in this pass is emitted as its key alone.
        int mappingId = System.identityHashCode(currentNode);
        dest.writeInt(mappingId);
        if (processedInstances.contains(mappingId)) {
            return;
        }
        processedInstances.add(mappingId);
        // -1 marks a null instance or a null boxed field
        if (currentNode == null) {
            dest.writeInt((-1));
            return;
        }
        dest.writeInt(1);
        Node$$Parcelable.write(currentNode.node, dest, flags, processedInstances);
        WorkflowHistory$User$$Parcelable.write(currentNode.processUser, dest, flags, processedInstances);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static CurrentNode read(Parcel parcel, Map<Integer, Object> instances) {
        CurrentNode currentNode;
        int mappingId = parcel.readInt();
        if (instances.containsKey(mappingId)) {
            currentNode = ((CurrentNode) instances.get(mappingId));
            // Only key 0 may map to null. Any other null entry is an instance still being read.
            if ((currentNode == null)&&(mappingId != 0)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return currentNode;
            }
        }
        int status = parcel.readInt();
        if (status == (-1)) {
            instances.put(mappingId, null);
            return null;
        }
        instances.put(mappingId, null);
        currentNode = new CurrentNode();
        // Registered before its fields are read, so nested references back to it get this object.
        instances.put(mappingId, currentNode);
        currentNode.node = Node$$Parcelable.read(parcel, instances);
        currentNode.processUser = WorkflowHistory$User$$Parcelable.read(parcel, instances);
        return currentNode;
    }

}
