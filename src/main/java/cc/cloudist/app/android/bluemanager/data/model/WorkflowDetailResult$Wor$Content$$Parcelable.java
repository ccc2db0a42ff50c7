package cc.cloudist.app.android.bluemanager.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcel form of WorkflowDetailResult$Wor$Content. Two fields. The stream carries no field names,
 * so write and read must handle the fields in the same order: name, url.
 */
public class WorkflowDetailResult$Wor$Content$$Parcelable
    implements Parcelable, ParcelWrapper<WorkflowDetailResult.Wor.Content> {

    public static final WorkflowDetailResult$Wor$Content$$Parcelable$Creator$$29 CREATOR = new WorkflowDetailResult$Wor$Content$$Parcelable$Creator$$29();

    private WorkflowDetailResult.Wor.Content wrappedContent;

    public WorkflowDetailResult$Wor$Content$$Parcelable(WorkflowDetailResult.Wor.Content wrappedContent) {
        super();
        this.wrappedContent = wrappedContent;
    }

    @Override
    public WorkflowDetailResult.Wor.Content getParcel() {
        return wrappedContent;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        write(wrappedContent, dest, flags, new HashSet<Integer>());
    }

    public static void write(WorkflowDetailResult.Wor.Content content, Parcel dest, int flags, Set<Integer> processedInstances) {
        // The identity hash is the instance key, and null gets key 0. An instance already written
        // in this pass is emitted as its key alone.
        int mappingId = System.identityHashCode(content);
        dest.writeInt(mappingId);
        if (processedInstances.contains(mappingId)) {
            return;
        }
        processedInstances.add(mappingId);
        // -1 marks a null instance or a null boxed field
        if (content == null) {
            dest.writeInt((-1));
            return;
        }
        dest.writeInt(1);
        dest.writeString(content.name);
        dest.writeString(content.url);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static WorkflowDetailResult.Wor.Content read(Parcel parcel, Map<Integer, Object> instances) {
        WorkflowDetailResult.Wor.Content content;
        int mappingId = parcel.readInt();
        if (instances.containsKey(mappingId)) {
            content = ((WorkflowDetailResult.Wor.Content) instances.get(mappingId));
            // Only key 0 may map to null. Any other null entry is an instance still being read.
            if ((content == null)&&(mappingId != 0)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return content;
            }
        }
        int status = parcel.readInt();
        if (status == (-1)) {
            instances.put(mappingId, null);
            return null;
        }
        instances.put(mappingId, null);
        content = new WorkflowDetailResult.Wor.Content();
        // Registered before its fields are read, so nested references back to it get this object.
        instances.put(mappingId, content);
        content.name = parcel.readString();
        content.url = parcel.readString();
        return content;
    }

}
