package cc.cloudist.app.android.bluemanager.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcel form of WorkflowDetailResult$Wor$Workflow$Category. Three fields. The stream carries no
 * field names, so write and read must handle the fields in the same order: id, name, module.
 */
public class WorkflowDetailResult$Wor$Workflow$Category$$Parcelable
    implements Parcelable, ParcelWrapper<WorkflowDetailResult.Wor.Workflow.Category> {

    public static final WorkflowDetailResult$Wor$Workflow$Category$$Parcelable$Creator$$34 CREATOR = new WorkflowDetailResult$Wor$Workflow$Category$$Parcelable$Creator$$34();

    private WorkflowDetailResult.Wor.Workflow.Category wrappedCategory;

    public WorkflowDetailResult$Wor$Workflow$Category$$Parcelable(WorkflowDetailResult.Wor.Workflow.Category wrappedCategory) {
        super();
        this.wrappedCategory = wrappedCategory;
    }

    @Override
    public WorkflowDetailResult.Wor.Workflow.Category getParcel() {
        return wrappedCategory;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        write(wrappedCategory, dest, flags, new HashSet<Integer>());
    }

    public static void write(WorkflowDetailResult.Wor.Workflow.Category category, Parcel dest, int flags, Set<Integer> processedInstances) {
        // The identity hash is the instance key, and null gets key 0. An instance already written
        // in this pass is emitted as its key alone.
        int mappingId = System.identityHashCode(category);
        dest.writeInt(mappingId);
        if (processedInstances.contains(mappingId)) {
            return;
        }
        processedInstances.add(mappingId);
        // -1 marks a null instance or a null boxed field
        if (category == null) {
            dest.writeInt((-1));
            return;
        }
        dest.writeInt(1);
        if (category.id == null) {
            dest.writeInt((-1));
        } else {
            dest.writeInt(1);
            dest.writeInt(category.id);
        }
        dest.writeString(category.name);
        dest.writeString(category.module);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static WorkflowDetailResult.Wor.Workflow.Category read(Parcel parcel, Map<Integer, Object> instances) {
        WorkflowDetailResult.Wor.Workflow.Category category;
        int mappingId = parcel.readInt();
        if (instances.containsKey(mappingId)) {
            category = ((WorkflowDetailResult.Wor.Workflow.Category) instances.get(mappingId));
            // Only key 0 may map to null. Any other null entry is an instance still being read.
            if ((category == null)&&(mappingId != 0)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return category;
            }
        }
        int status = parcel.readInt();
        if (status == (-1)) {
            instances.put(mappingId, null);
            return null;
        }
        instances.put(mappingId, null);
        category = new WorkflowDetailResult.Wor.Workflow.Category();
        // Registered before its fields are read, so nested references back to it get this object.
        instances.put(mappingId, category);
        if (parcel.readInt() < 0) {
            category.id = null;
        } else {
            category.id = parcel.readInt();
        }
        category.name = parcel.readString();
        category.module = parcel.readString();
        return category;
    }

}
