/*
 * Turns a WorkflowDetailResult.Wor into Parcel data and back, and wraps it so Android can pass it
 * as a Parcelable. writeToParcel starts a write pass with an empty set of seen keys, and the
 * Creator starts a read with an empty key-to-object map. Every nested $$Parcelable call gets that
 * same set or map, so an object met twice in one tree is written once and rebuilt as one shared
 * object. write and read walk the fields in one fixed order and must be changed together.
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
 * Parcel form of WorkflowDetailResult$Wor. Nested objects are written through their own
 * $$Parcelable classes. The stream carries no field names, so write and read must handle the
 * fields in the same order: attachments, content, contentType, createDatetime, currentNode,
 * history, id, isDenied, isFinished, isFollowing, isStopped, lastUpdateDatetime, lastUpdateUser,
 * name, objectId, startUser, workflow.
 */
public class WorkflowDetailResult$Wor$$Parcelable
    implements Parcelable, ParcelWrapper<WorkflowDetailResult.Wor> {

    /**
     * Android finds this static CREATOR field by name to rebuild the wrapper, so it must stay
     * public, static and named CREATOR.
     */
    public static final WorkflowDetailResult$Wor$$Parcelable$Creator$$27 CREATOR = new WorkflowDetailResult$Wor$$Parcelable$Creator$$27();

    private WorkflowDetailResult.Wor wrappedWor;

    public WorkflowDetailResult$Wor$$Parcelable(WorkflowDetailResult.Wor wrappedWor) {
        super();
        this.wrappedWor = wrappedWor;
    }

    @Override
    public WorkflowDetailResult.Wor getParcel() {
        return wrappedWor;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A fresh set per writeToParcel call means repeats are detected only inside this one
        // wrapped tree.
        write(wrappedWor, dest, flags, new HashSet<Integer>());
    }

    public static void write(WorkflowDetailResult.Wor wor, Parcel dest, int flags, Set<Integer> processedInstances) {
        // The identity hash is the instance key, and null gets key 0. An instance already written
        // in this pass is emitted as its key alone.
        int mappingId = System.identityHashCode(wor);
        dest.writeInt(mappingId);
        if (processedInstances.contains(mappingId)) {
            return;
        }
        processedInstances.add(mappingId);
        // -1 marks a null instance or a null boxed field
        if (wor == null) {
            dest.writeInt((-1));
            return;
        }
        dest.writeInt(1);
        if (wor.attachments == null) {
            dest.writeInt((-1));
        } else {
            // A list is written as its size, then one record per item: null gives -1 alone, an
            // empty list gives 0, and two attachments give 2 followed by two attachment records,
            // each starting with its own key.
            dest.writeInt(wor.attachments.size());
            for (WorkflowDetailResult.Wor.Attachment item : wor.attachments) {
                WorkflowDetailResult$Wor$Attachment$$Parcelable.write(item, dest, flags, processedInstances);
            }
        }
        // Nested objects share processedInstances with this call, so an instance already written
        // anywhere earlier in the pass is written here as its key only.
        WorkflowDetailResult$Wor$Content$$Parcelable.write(wor.content, dest, flags, processedInstances);
        if (wor.contentType == null) {
            dest.writeInt((-1));
        } else {
            dest.writeInt(1);
            dest.writeInt(wor.contentType);
        }
        dest.writeString(wor.createDatetime);
        CurrentNode$$Parcelable.write(wor.currentNode, dest, flags, processedInstances);
        if (wor.history == null) {
            dest.writeInt((-1));
        } else {
            dest.writeInt(wor.history.size());
            for (WorkflowHistory item : wor.history) {
                WorkflowHistory$$Parcelable.write(item, dest, flags, processedInstances);
            }
        }
        if (wor.id == null) {
            dest.writeInt((-1));
        } else {
            dest.writeInt(1);
            dest.writeInt(wor.id);
        }
        // A Boolean takes a presence int, then 1 or 0: true is written as 1, 1; false as 1, 0;
        // null as -1 with nothing after it.
        if (wor.isDenied == null) {
            dest.writeInt((-1));
        } else {
            dest.writeInt(1);
            dest.writeInt((wor.isDenied ? 1 : 0));
        }
        if (wor.isFinished == null) {
            dest.writeInt((-1));
        } else {
            dest.writeInt(1);
            dest.writeInt((wor.isFinished ? 1 : 0));
        }
        // isFollowing is written as one bare int with no presence flag, and read back the same
        // way.
        dest.writeInt(wor.isFollowing);
        if (wor.isStopped == null) {
            dest.writeInt((-1));
        } else {
            dest.writeInt(1);
            dest.writeInt((wor.isStopped ? 1 : 0));
        }
        dest.writeString(wor.lastUpdateDatetime);
        WorkflowDetailResult$Wor$LastUpdateUser$$Parcelable.write(wor.lastUpdateUser, dest, flags, processedInstances);
        dest.writeString(wor.name);
        if (wor.objectId == null) {
            dest.writeInt((-1));
        } else {
            dest.writeInt(1);
            dest.writeInt(wor.objectId);
        }
        WorkflowDetailResult$Wor$StartUser$$Parcelable.write(wor.startUser, dest, flags, processedInstances);
        WorkflowDetailResult$Wor$Workflow$$Parcelable.write(wor.workflow, dest, flags, processedInstances);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static WorkflowDetailResult.Wor read(Parcel parcel, Map<Integer, Object> instances) {
        WorkflowDetailResult.Wor wor;
        // The first int is the instance key written by write; 0 is the key of a null reference.
        int mappingId = parcel.readInt();
        // A key seen before in this read returns the object already built for it, so shared
        // references stay shared after reading.
        if (instances.containsKey(mappingId)) {
            wor = ((WorkflowDetailResult.Wor) instances.get(mappingId));
            // Only key 0 may map to null. Any other null entry is an instance still being read.
            if ((wor == null)&&(mappingId != 0)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return wor;
            }
        }
        // Status 1 means fields follow; -1 means the written object was null and nothing else was
        // written for it.
        int status = parcel.readInt();
        if (status == (-1)) {
            instances.put(mappingId, null);
            return null;
        }
        // A null entry under a nonzero key marks the object as in progress, which the check above
        // treats as a loop if read again.
        instances.put(mappingId, null);
        wor = new WorkflowDetailResult.Wor();
        // Registered before its fields are read, so nested references back to it get this object.
        instances.put(mappingId, wor);
        int attachmentsSize = parcel.readInt();
        ArrayList<WorkflowDetailResult.Wor.Attachment> attachmentsList = null;
        // A negative size stands for a null list.
        if (attachmentsSize >= 0) {
            // The size read back is the item count, and each item is read by the same nested class
            // that wrote it.
            attachmentsList = new ArrayList<WorkflowDetailResult.Wor.Attachment>(attachmentsSize);
            for (int i = 0; i < attachmentsSize; i++) {
                attachmentsList.add(WorkflowDetailResult$Wor$Attachment$$Parcelable.read(parcel, instances));
            }
        }
        wor.attachments = attachmentsList;
        wor.content = WorkflowDetailResult$Wor$Content$$Parcelable.read(parcel, instances);
        // The presence int is read first; when it is negative no value int follows, so the next
        // read belongs to the next field.
        if (parcel.readInt() < 0) {
            wor.contentType = null;
        } else {
            wor.contentType = parcel.readInt();
        }
        wor.createDatetime = parcel.readString();
        wor.currentNode = CurrentNode$$Parcelable.read(parcel, instances);
        int historySize = parcel.readInt();
        ArrayList<WorkflowHistory> historyList = null;
        // A negative size stands for a null list.
        if (historySize >= 0) {
            historyList = new ArrayList<WorkflowHistory>(historySize);
            for (int i = 0; i < historySize; i++) {
                historyList.add(WorkflowHistory$$Parcelable.read(parcel, instances));
            }
        }
        wor.history = historyList;
        if (parcel.readInt() < 0) {
            wor.id = null;
        } else {
            wor.id = parcel.readInt();
        }
        if (parcel.readInt() < 0) {
            wor.isDenied = null;
        } else {
            // Only the value 1 reads as true; any other non-null value becomes false.
            wor.isDenied = (parcel.readInt() == 1);
        }
        if (parcel.readInt() < 0) {
            wor.isFinished = null;
        } else {
            wor.isFinished = (parcel.readInt() == 1);
        }
        wor.isFollowing = parcel.readInt();
        if (parcel.readInt() < 0) {
            wor.isStopped = null;
        } else {
            wor.isStopped = (parcel.readInt() == 1);
        }
        wor.lastUpdateDatetime = parcel.readString();
        wor.lastUpdateUser = WorkflowDetailResult$Wor$LastUpdateUser$$Parcelable.read(parcel, instances);
        wor.name = parcel.readString();
        if (parcel.readInt() < 0) {
            wor.objectId = null;
        } else {
            wor.objectId = parcel.readInt();
        }
        wor.startUser = WorkflowDetailResult$Wor$StartUser$$Parcelable.read(parcel, instances);
        wor.workflow = WorkflowDetailResult$Wor$Workflow$$Parcelable.read(parcel, instances);
        // Every field has been read in write order, so the parcel position now sits just past this
        // object's data.
        return wor;
    }

}
