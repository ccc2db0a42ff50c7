/*
 * Converts a WorkflowDetailResult.Wor.Workflow to and from an Android Parcel. writeToParcel starts
 * an empty set of written instance keys and hands it to the static write. write passes that same
 * set down to the Category, InitialNode, Connection, Node and WorkflowSnapshot writers, so an
 * object reached twice in one pass is written in full only once. On the way back, the creator
 * calls read with an empty map, which is shared with the nested readers in the same way. read must
 * consume values in exactly the order write emits them.
 */
package cc.cloudist.app.android.bluemanager.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcel form of WorkflowDetailResult$Wor$Workflow. Nested objects are written through their own
 * $$Parcelable classes. The stream carries no field names, so write and read must handle the
 * fields in the same order: category, codename, connections, createDatetime, description, id,
 * initialNode, isDeleted, isInUse, name, nodes, snapshots.
 */
public class WorkflowDetailResult$Wor$Workflow$$Parcelable
    implements Parcelable, ParcelWrapper<WorkflowDetailResult.Wor.Workflow> {

    /**
     * The Android framework looks up this static field by name to rebuild the wrapper, and its
     * createFromParcel delegates to read.
     */
    public static final WorkflowDetailResult$Wor$Workflow$$Parcelable$Creator$$32 CREATOR = new WorkflowDetailResult$Wor$Workflow$$Parcelable$Creator$$32();

    /**
     * May be null; write then emits key 0 followed by -1, and read gives back null.
     */
    private WorkflowDetailResult.Wor.Workflow wrappedWorkflow;

    public WorkflowDetailResult$Wor$Workflow$$Parcelable(WorkflowDetailResult.Wor.Workflow wrappedWorkflow) {
        super();
        this.wrappedWorkflow = wrappedWorkflow;
    }

    @Override
    public WorkflowDetailResult.Wor.Workflow getParcel() {
        return wrappedWorkflow;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A new set per top-level call means shared instances are only recognised within this one
        // parcel write.
        write(wrappedWorkflow, dest, flags, new HashSet<Integer>());
    }

    public static void write(WorkflowDetailResult.Wor.Workflow workflow, Parcel dest, int flags, Set<Integer> processedInstances) {
        // The identity hash is the instance key, and null gets key 0. An instance already written
        // in this pass is emitted as its key alone.
        int mappingId = System.identityHashCode(workflow);
        dest.writeInt(mappingId);
        if (processedInstances.contains(mappingId)) {
            return;
        }
        processedInstances.add(mappingId);
        // -1 marks a null instance or a null boxed field
        if (workflow == null) {
            dest.writeInt((-1));
            return;
        }
        // The marker 1 means a full record follows; read treats any status other than -1 that way.
        dest.writeInt(1);
        // The nested writer gets the shared set, so if this Category instance was already written
        // in this pass, only its key goes out here.
        WorkflowDetailResult$Wor$Workflow$Category$$Parcelable.write(workflow.category, dest, flags, processedInstances);
        dest.writeString(workflow.codename);
        if (workflow.connections == null) {
            dest.writeInt((-1));
        } else {
            // Lists are prefixed with their size, so an empty list writes 0 and reads back as an
            // empty ArrayList, while null writes -1 and reads back as null. For example, two
            // connections write 2, then two Connection records.
            dest.writeInt(workflow.connections.size());
            for (Connection item : workflow.connections) {
                Connection$$Parcelable.write(item, dest, flags, processedInstances);
            }
        }
        dest.writeString(workflow.createDatetime);
        dest.writeString(workflow.description);
        // A boxed Integer goes out as a marker and then the value, so null stays apart from 0
        // after the round trip.
        if (workflow.id == null) {
            dest.writeInt((-1));
        } else {
            dest.writeInt(1);
            dest.writeInt(workflow.id);
        }
        WorkflowDetailResult$Wor$Workflow$InitialNode$$Parcelable.write(workflow.initialNode, dest, flags, processedInstances);
        if (workflow.isDeleted == null) {
            dest.writeInt((-1));
        } else {
            dest.writeInt(1);
            // After the presence marker, true is written as 1 and false as 0.
            dest.writeInt((workflow.isDeleted ? 1 : 0));
        }
        if (workflow.isInUse == null) {
            dest.writeInt((-1));
        } else {
            dest.writeInt(1);
            dest.writeInt((workflow.isInUse ? 1 : 0));
        }
        dest.writeString(workflow.name);
        if (workflow.nodes == null) {
            dest.writeInt((-1));
        } else {
            dest.writeInt(workflow.nodes.size());
            for (Node item : workflow.nodes) {
                Node$$Parcelable.write(item, dest, flags, processedInstances);
            }
        }
        // snapshots has no initializer in the model, so a response without that key reaches this
        // -1 branch.
        if (workflow.snapshots == null) {
            dest.writeInt((-1));
        } else {
            dest.writeInt(workflow.snapshots.size());
            for (WorkflowSnapshot item : workflow.snapshots) {
                WorkflowSnapshot$$Parcelable.write(item, dest, flags, processedInstances);
            }
        }
    }

    @Override
    public int describeContents() {
        // Nothing here writes file descriptors, so the content flags are 0.
        return 0;
    }

    public static WorkflowDetailResult.Wor.Workflow read(Parcel parcel, Map<Integer, Object> instances) {
        WorkflowDetailResult.Wor.Workflow workflow;
        int mappingId = parcel.readInt();
        if (instances.containsKey(mappingId)) {
            workflow = ((WorkflowDetailResult.Wor.Workflow) instances.get(mappingId));
            // Only key 0 may map to null. Any other null entry is an instance still being read.
            if ((workflow == null)&&(mappingId != 0)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return workflow;
            }
        }
        int status = parcel.readInt();
        if (status == (-1)) {
            instances.put(mappingId, null);
            return null;
        }
        instances.put(mappingId, null);
        // The object is built with the no-arg constructor and filled field by field. The model
        // therefore needs that constructor and fields visible in this package.
        workflow = new WorkflowDetailResult.Wor.Workflow();
        // Registered before its fields are read, so nested references back to it get this object.
        instances.put(mappingId, workflow);
        // Any change to this order must also be made in write; one misplaced read shifts every
        // later value.
        workflow.category = WorkflowDetailResult$Wor$Workflow$Category$$Parcelable.read(parcel, instances);
        workflow.codename = parcel.readString();
        int connectionsSize = parcel.readInt();
        ArrayList<Connection> connectionsList = null;
        // A negative size stands for a null list.
        if (connectionsSize >= 0) {
            // The size read from the parcel becomes the initial capacity, and each element is read
            // with the shared map.
            connectionsList = new ArrayList<Connection>(connectionsSize);
            for (int i = 0; i < connectionsSize; i++) {
                connectionsList.add(Connection$$Parcelable.read(parcel, instances));
            }
        }
        workflow.connections = connectionsList;
        workflow.createDatetime = parcel.readString();
        workflow.description = parcel.readString();
        // The marker is read first. Any negative value means null; otherwise the next int is the
        // id.
        if (parcel.readInt() < 0) {
            workflow.id = null;
        } else {
            workflow.id = parcel.readInt();
        }
        workflow.initialNode = WorkflowDetailResult$Wor$Workflow$InitialNode$$Parcelable.read(parcel, instances);
        if (parcel.readInt() < 0) {
            workflow.isDeleted = null;
        } else {
            // Only 1 becomes true; any other nonnegative value reads as false.
            workflow.isDeleted = (parcel.readInt() == 1);
        }
        if (parcel.readInt() < 0) {
            workflow.isInUse = null;
        } else {
            workflow.isInUse = (parcel.readInt() == 1);
        }
        workflow.name = parcel.readString();
        int nodesSize = parcel.readInt();
        ArrayList<Node> nodesList = null;
        // A negative size stands for a null list.
        if (nodesSize >= 0) {
            nodesList = new ArrayList<Node>(nodesSize);
            for (int i = 0; i < nodesSize; i++) {
                nodesList.add(Node$$Parcelable.read(parcel, instances));
            }
        }
        workflow.nodes = nodesList;
        int snapshotsSize = parcel.readInt();
        ArrayList<WorkflowSnapshot> snapshotsList = null;
        // A negative size stands for a null list.
        if (snapshotsSize >= 0) {
            snapshotsList = new ArrayList<WorkflowSnapshot>(snapshotsSize);
            for (int i = 0; i < snapshotsSize; i++) {
                snapshotsList.add(WorkflowSnapshot$$Parcelable.read(parcel, instances));
            }
        }
        workflow.snapshots = snapshotsList;
        // The returned object is the one registered under its key, so later references to that key
        // in this parcel resolve to it.
        return workflow;
    }

}
