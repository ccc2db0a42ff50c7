/*
 * Wraps a WorkflowHistory so Android can send it through a Parcel, writing and reading its fields
 * in one fixed order. The static write and read methods take a set or map keyed by
 * System.identityHashCode. They hand that same set or map to the Origin, Destination and User
 * wrappers, so an object reached twice in one call tree is written once and read back as one
 * instance. Each record is the id, then -1 for null, or 1 followed by the fields.
 */
package cc.cloudist.app.android.bluemanager.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class WorkflowHistory$$Parcelable
    
        
            implements Parcelable, ParcelWrapper<WorkflowHistory> {

    /**
     * Android finds this field by the exact name CREATOR when it unparcels the wrapper.
     */
    public static final WorkflowHistory$$Parcelable$Creator$$35 CREATOR = new WorkflowHistory$$Parcelable$Creator$$35();

    private WorkflowHistory wrappedWorkflowHistory;

    public WorkflowHistory$$Parcelable(WorkflowHistory wrappedWorkflowHistory) {
        super();
        this.wrappedWorkflowHistory = wrappedWorkflowHistory;
    }

    @Override
    public WorkflowHistory getParcel() {
        return wrappedWorkflowHistory;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        write(wrappedWorkflowHistory, dest, flags, new HashSet<Integer>());
    }

    public static void write(WorkflowHistory workflowHistory, Parcel dest, int flags, Set<Integer> processedInstances) {
        int mappingId = System.identityHashCode(workflowHistory);
        dest.writeInt(mappingId);
        // An object already written in this call tree gets only its id, and read returns the
        // instance it stored under that id.
        if (processedInstances.contains(mappingId)) {
            return;
        }
        processedInstances.add(mappingId);
        // -1 marks a null instance
        if (workflowHistory == null) {
            dest.writeInt((-1));
            return;
        }
        dest.writeInt(1);
        // A Parcel has no field names, so this order must match read exactly: createDatetime,
        // origin, destination, description, user, opinion.
        dest.writeSerializable(workflowHistory.createDatetime);
        WorkflowHistory$Origin$$Parcelable.write(workflowHistory.origin, dest, flags, processedInstances);
        WorkflowHistory$Destination$$Parcelable.write(workflowHistory.destination, dest, flags, processedInstances);
        dest.writeString(workflowHistory.description);
        WorkflowHistory$User$$Parcelable.write(workflowHistory.user, dest, flags, processedInstances);
        dest.writeString(workflowHistory.opinion);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static WorkflowHistory read(Parcel parcel, Map<Integer, Object> instances) {
        WorkflowHistory workflowHistory;
        int mappingId = parcel.readInt();
        if (instances.containsKey(mappingId)) {
            workflowHistory = ((WorkflowHistory) instances.get(mappingId));
            // A null stored under a non-zero id means that object is still being built.
            // System.identityHashCode(null) is 0, so a repeated null id of 0 just yields null.
            if ((workflowHistory == null)&&(mappingId != 0)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return workflowHistory;
            }
        }
        int status = parcel.readInt();
        if (status == (-1)) {
            instances.put(mappingId, null);
            return null;
        }
        // The null placeholder is swapped for the new object before any nested read, so a nested
        // reference back to this entry resolves to it.
        instances.put(mappingId, null);
        workflowHistory = new WorkflowHistory();
        instances.put(mappingId, workflowHistory);
        workflowHistory.createDatetime = ((Date) parcel.readSerializable());
        workflowHistory.origin = WorkflowHistory$Origin$$Parcelable.read(parcel, instances);
        workflowHistory.destination = WorkflowHistory$Destination$$Parcelable.read(parcel, instances);
        workflowHistory.description = parcel.readString();
        workflowHistory.user = WorkflowHistory$User$$Parcelable.read(parcel, instances);
        workflowHistory.opinion = parcel.readString();
        return workflowHistory;
    }

}
