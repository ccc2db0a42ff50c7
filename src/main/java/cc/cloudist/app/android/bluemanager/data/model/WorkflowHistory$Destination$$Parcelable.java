/*
 * Wraps a WorkflowHistory.Destination for Android Parcels. write lays out permissionType, visible,
 * workflow, codename, name, description, id, isStart, nodeType and isEnd in that order, and read
 * consumes the same order, so the two must change together. Each boxed Boolean or Integer gets a
 * presence int before its value. style, users and positions are not written, so after read, users
 * and positions are the empty lists the constructor makes and style is null.
 * WorkflowHistory$$Parcelable calls write and read directly to nest a destination in a history
 * entry.
 */
package cc.cloudist.app.android.bluemanager.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class WorkflowHistory$Destination$$Parcelable
    
        
            implements Parcelable, ParcelWrapper<WorkflowHistory.Destination> {

    /**
     * Android locates the creator through this exact field name.
     */
    public static final WorkflowHistory$Destination$$Parcelable$Creator$$37 CREATOR = new WorkflowHistory$Destination$$Parcelable$Creator$$37();

    private WorkflowHistory.Destination wrappedDestination;

    public WorkflowHistory$Destination$$Parcelable(WorkflowHistory.Destination wrappedDestination) {
        super();
        this.wrappedDestination = wrappedDestination;
    }

    @Override
    public WorkflowHistory.Destination getParcel() {
        return wrappedDestination;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        write(wrappedDestination, dest, flags, new HashSet<Integer>());
    }

    public static void write(WorkflowHistory.Destination destination, Parcel dest, int flags, Set<Integer> processedInstances) {
        // A null destination has id 0, so the first null writes 0 then -1, and a later null in the
        // same call tree writes only 0.
        int mappingId = System.identityHashCode(destination);
        dest.writeInt(mappingId);
        if (processedInstances.contains(mappingId)) {
            return;
        }
        processedInstances.add(mappingId);
        // -1 marks a null instance or a null boxed field
        if (destination == null) {
            dest.writeInt((-1));
            return;
        }
        dest.writeInt(1);
        dest.writeString(destination.permissionType);
        // Example: visible == Boolean.FALSE writes 1 then 0, while visible == null writes just -1
        // with no value int.
        if (destination.visible == null) {
            dest.writeInt((-1));
        } else {
            dest.writeInt(1);
            dest.writeInt((destination.visible? 1 : 0));
        }
        if (destination.workflow == null) {
            dest.writeInt((-1));
        } else {
            dest.writeInt(1);
            // Unboxed here; the presence int written before it is what keeps null apart from 0.
            dest.writeInt(destination.workflow);
        }
        // Strings take no presence int, because Parcel.writeString stores a null and readString
        // returns it.
        dest.writeString(destination.codename);
        dest.writeString(destination.name);
        dest.writeString(destination.description);
        if (destination.id == null) {
            dest.writeInt((-1));
        } else {
            dest.writeInt(1);
            dest.writeInt(destination.id);
        }
        if (destination.isStart == null) {
            dest.writeInt((-1));
        } else {
            dest.writeInt(1);
            dest.writeInt((destination.isStart? 1 : 0));
        }
        dest.writeString(destination.nodeType);
        if (destination.isEnd == null) {
            dest.writeInt((-1));
        } else {
            dest.writeInt(1);
            dest.writeInt((destination.isEnd? 1 : 0));
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static WorkflowHistory.Destination read(Parcel parcel, Map<Integer, Object> instances) {
        WorkflowHistory.Destination destination;
        int mappingId = parcel.readInt();
        if (instances.containsKey(mappingId)) {
            destination = ((WorkflowHistory.Destination) instances.get(mappingId));
            // A null stored under a non-zero id marks an object that is still being built, so
            // reading on would go in a loop.
            if ((destination == null)&&(mappingId != 0)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return destination;
            }
        }
        int status = parcel.readInt();
        if (status == (-1)) {
            instances.put(mappingId, null);
            return null;
        }
        instances.put(mappingId, null);
        destination = new WorkflowHistory.Destination();
        // Registered before any field is read, so the map holds the real object under this id from
        // here on.
        instances.put(mappingId, destination);
        destination.permissionType = parcel.readString();
        int visibleFlag = parcel.readInt();
        // Any negative flag means null. write emits only -1 or 1, and the value int is read only
        // when one was written, which keeps later reads aligned.
        if (visibleFlag < 0) {
            destination.visible = null;
        } else {
            // Only 1 gives true, so the 0 that write emits for false, or any other int, gives
            // false.
            destination.visible = (parcel.readInt() == 1);
        }
        int workflowFlag = parcel.readInt();
        if (workflowFlag < 0) {
            destination.workflow = null;
        } else {
            destination.workflow = parcel.readInt();
        }
        destination.codename = parcel.readString();
        destination.name = parcel.readString();
        destination.description = parcel.readString();
        int idFlag = parcel.readInt();
        if (idFlag < 0) {
            destination.id = null;
        } else {
            destination.id = parcel.readInt();
        }
        int isStartFlag = parcel.readInt();
        if (isStartFlag < 0) {
            destination.isStart = null;
        } else {
            destination.isStart = (parcel.readInt() == 1);
        }
        destination.nodeType = parcel.readString();
        int isEndFlag = parcel.readInt();
        if (isEndFlag < 0) {
            destination.isEnd = null;
        } else {
            destination.isEnd = (parcel.readInt() == 1);
        }
        return destination;
    }

}
