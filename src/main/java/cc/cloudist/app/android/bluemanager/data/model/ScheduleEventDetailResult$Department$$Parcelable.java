package cc.cloudist.app.android.bluemanager.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcel form of ScheduleEventDetailResult$Department. Two fields. The stream carries no field
 * names, so write and read must handle the fields in the same order: id, name.
 */
public class ScheduleEventDetailResult$Department$$Parcelable
    implements Parcelable, ParcelWrapper<ScheduleEventDetailResult.Department> {

    public static final ScheduleEventDetailResult$Department$$Parcelable$Creator$$23 CREATOR = new ScheduleEventDetailResult$Department$$Parcelable$Creator$$23();

    private ScheduleEventDetailResult.Department wrappedDepartment;

    public ScheduleEventDetailResult$Department$$Parcelable(ScheduleEventDetailResult.Department wrappedDepartment) {
        super();
        this.wrappedDepartment = wrappedDepartment;
    }

    @Override
    public ScheduleEventDetailResult.Department getParcel() {
        return wrappedDepartment;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        write(wrappedDepartment, dest, flags, new HashSet<Integer>());
    }

    public static void write(ScheduleEventDetailResult.Department department, Parcel dest, int flags, Set<Integer> processedInstances) {
        // The identity hash is the instance key, and null gets key 0. An instance already written
        // in this pass is emitted as its key alone.
        int mappingId = System.identityHashCode(department);
        dest.writeInt(mappingId);
        if (processedInstances.contains(mappingId)) {
            return;
        }
        processedInstances.add(mappingId);
        // -1 marks a null instance or a null boxed field
        if (department == null) {
            dest.writeInt((-1));
            return;
        }
        dest.writeInt(1);
        if (department.id == null) {
            dest.writeInt((-1));
        } else {
            dest.writeInt(1);
            dest.writeInt(department.id);
        }
        dest.writeString(department.name);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static ScheduleEventDetailResult.Department read(Parcel parcel, Map<Integer, Object> instances) {
        ScheduleEventDetailResult.Department department;
        int mappingId = parcel.readInt();
        if (instances.containsKey(mappingId)) {
            department = ((ScheduleEventDetailResult.Department) instances.get(mappingId));
            // Only key 0 may map to null. Any other null entry is an instance still being read.
            if ((department == null)&&(mappingId != 0)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return department;
            }
        }
        int status = parcel.readInt();
        if (status == (-1)) {
            instances.put(mappingId, null);
            return null;
        }
        instances.put(mappingId, null);
        department = new ScheduleEventDetailResult.Department();
        // Registered before its fields are read, so nested references back to it get this object.
        instances.put(mappingId, department);
        if (parcel.readInt() < 0) {
            department.id = null;
        } else {
            department.id = parcel.readInt();
        }
        department.name = parcel.readString();
        return department;
    }

}
