/*
 * Wraps a WorkflowHistory.Origin for Android Parcels, with the same layout as the destination
 * wrapper. That layout is permissionType, visible, workflow, codename, name, description, id,
 * isStart, nodeType and isEnd, and read must take the fields in write's order. A boxed field is
 * written as -1 when null, or as 1 then its value. style, users and positions are left out, so a
 * read origin keeps the constructor's empty lists and a null style. The history wrapper nests an
 * origin by passing its own instance set or map into write and read.
 */
package cc.cloudist.app.android.bluemanager.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class WorkflowHistory$Origin$$Parcelable
    
        
            implements Parcelable, ParcelWrapper<WorkflowHistory.Origin> {

    /**
     * The Android framework reads this static field by the name CREATOR.
     */
    public static final WorkflowHistory$Origin$$Parcelable$Creator$$36 CREATOR = new WorkflowHistory$Origin$$Parcelable$Creator$$36();

    private WorkflowHistory.Origin wrappedOrigin;

    public WorkflowHistory$Origin$$Parcelable(WorkflowHistory.Origin wrappedOrigin) {
        super();
        this.wrappedOrigin = wrappedOrigin;
    }

    @Override
    public WorkflowHistory.Origin getParcel() {
        return wrappedOrigin;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        write(wrappedOrigin, dest, flags, new HashSet<Integer>());
    }

    public static void write(WorkflowHistory.Origin origin, Parcel dest, int flags, Set<Integer> processedInstances) {
        // The id comes first in every record, even for an instance already written or a null one.
        int mappingId = System.identityHashCode(origin);
        dest.writeInt(mappingId);
        // Repeat occurrences in one call tree stop after their id; read maps that id back to the
        // instance it already built.
        if (processedInstances.contains(mappingId)) {
            return;
        }
        processedInstances.add(mappingId);
        // -1 marks a null instance or a null boxed field
        if (origin == null) {
            dest.writeInt((-1));
            return;
        }
        dest.writeInt(1);
        dest.writeString(origin.permissionType);
        // Example: visible == Boolean.TRUE writes 1 then 1; a null visible writes only -1.
        if (origin.visible == null) {
            dest.writeInt((-1));
        } else {
            dest.writeInt(1);
            dest.writeInt((origin.visible? 1 : 0));
        }
        // An Integer such as workflow 12 writes 1 then 12, so a stored 0 is never mistaken for a
        // missing value.
        if (origin.workflow == null) {
            dest.writeInt((-1));
        } else {
            dest.writeInt(1);
            dest.writeInt(origin.workflow);
        }
        dest.writeString(origin.codename);
        dest.writeString(origin.name);
        dest.writeString(origin.description);
        if (origin.id == null) {
            dest.writeInt((-1));
        } else {
            dest.writeInt(1);
            dest.writeInt(origin.id);
        }
        if (origin.isStart == null) {
            dest.writeInt((-1));
        } else {
            dest.writeInt(1);
            dest.writeInt((origin.isStart? 1 : 0));
        }
        dest.writeString(origin.nodeType);
        if (origin.isEnd == null) {
            dest.writeInt((-1));
        } else {
            dest.writeInt(1);
            dest.writeInt((origin.isEnd? 1 : 0));
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static WorkflowHistory.Origin read(Parcel parcel, Map<Integer, Object> instances) {
        WorkflowHistory.Origin origin;
        int mappingId = parcel.readInt();
        if (instances.containsKey(mappingId)) {
            origin = ((WorkflowHistory.Origin) instances.get(mappingId));
            // Only id 0 may map to null legitimately, since that is the identity hash of a null
            // reference.
            if ((origin == null)&&(mappingId != 0)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return origin;
            }
        }
        int status = parcel.readInt();
        if (status == (-1)) {
            instances.put(mappingId, null);
            return null;
        }
        // This placeholder is overwritten on the next step by the new origin, before any of its
        // fields are read.
        instances.put(mappingId, null);
        origin = new WorkflowHistory.Origin();
        instances.put(mappingId, origin);
        origin.permissionType = parcel.readString();
        int visibleFlag = parcel.readInt();
        // A negative flag yields null and skips the value int, matching write, which emits no
        // value after -1.
        if (visibleFlag < 0) {
            origin.visible = null;
        } else {
            // Any value other than 1 reads as false.
            origin.visible = (parcel.readInt() == 1);
        }
        int workflowFlag = parcel.readInt();
        if (workflowFlag < 0) {
            origin.workflow = null;
        } else {
            origin.workflow = parcel.readInt();
        }
        origin.codename = parcel.readString();
        origin.name = parcel.readString();
        origin.description = parcel.readString();
        int idFlag = parcel.readInt();
        if (idFlag < 0) {
            origin.id = null;
        } else {
            origin.id = parcel.readInt();
        }
        int isStartFlag = parcel.readInt();
        if (isStartFlag < 0) {
            origin.isStart = null;
        } else {
            origin.isStart = (parcel.readInt() == 1);
        }
        // nodeType comes after isStart's flag and value and before isEnd, mirroring write exactly.
        origin.nodeType = parcel.readString();
        int isEndFlag = parcel.readInt();
        if (isEndFlag < 0) {
            origin.isEnd = null;
        } else {
            origin.isEnd = (parcel.readInt() == 1);
        }
        return origin;
    }

}
