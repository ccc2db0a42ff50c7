package cc.cloudist.app.android.bluemanager.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcel form of ScheduleEventDetailResult$Discussion. The user is a nested parcel. The stream
 * carries no field names, so write and read must handle the fields in the same order: user,
 * datetime, content, isNotify.
 */
public class ScheduleEventDetailResult$Discussion$$Parcelable
    implements Parcelable, ParcelWrapper<ScheduleEventDetailResult.Discussion> {

    public static final ScheduleEventDetailResult$Discussion$$Parcelable$Creator$$24 CREATOR = new ScheduleEventDetailResult$Discussion$$Parcelable$Creator$$24();

    private ScheduleEventDetailResult.Discussion wrappedDiscussion;

    public ScheduleEventDetailResult$Discussion$$Parcelable(ScheduleEventDetailResult.Discussion wrappedDiscussion) {
        super();
        this.wrappedDiscussion = wrappedDiscussion;
    }

    @Override
    public ScheduleEventDetailResult.Discussion getParcel() {
        return wrappedDiscussion;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        write(wrappedDiscussion, dest, flags, new HashSet<Integer>());
    }

    public static void write(ScheduleEventDetailResult.Discussion discussion, Parcel dest, int flags, Set<Integer> processedInstances) {
        // The identity hash is the instance key, and null gets key 0. An instance already written
        // in this pass is emitted as its key alone.
        int mappingId = System.identityHashCode(discussion);
        dest.writeInt(mappingId);
        if (processedInstances.contains(mappingId)) {
            return;
        }
        processedInstances.add(mappingId);
        // -1 marks a null instance or a null boxed field
        if (discussion == null) {
            dest.writeInt((-1));
            return;
        }
        dest.writeInt(1);
        User$$Parcelable.write(discussion.user, dest, flags, processedInstances);
        dest.writeSerializable(discussion.datetime);
        dest.writeString(discussion.content);
        dest.writeInt((discussion.isNotify ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static ScheduleEventDetailResult.Discussion read(Parcel parcel, Map<Integer, Object> instances) {
        ScheduleEventDetailResult.Discussion discussion;
        int mappingId = parcel.readInt();
        if (instances.containsKey(mappingId)) {
            discussion = ((ScheduleEventDetailResult.Discussion) instances.get(mappingId));
            // Only key 0 may map to null. Any other null entry is an instance still being read.
            if ((discussion == null)&&(mappingId != 0)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return discussion;
            }
        }
        int status = parcel.readInt();
        if (status == (-1)) {
            instances.put(mappingId, null);
            return null;
        }
        instances.put(mappingId, null);
        discussion = new ScheduleEventDetailResult.Discussion();
        // Registered before its fields are read, so nested references back to it get this object.
        instances.put(mappingId, discussion);
        discussion.user = User$$Parcelable.read(parcel, instances);
        discussion.datetime = ((Date) parcel.readSerializable());
        discussion.content = parcel.readString();
        discussion.isNotify = (parcel.readInt() == 1);
        return discussion;
    }

}
