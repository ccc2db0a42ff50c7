/*
 * Turns a ScheduleEventDetailResult into a flat sequence of Parcel values and back. writeToParcel
 * and the Creator each start one pass with an empty key set or key map, and the static write and
 * read carry that set or map into the category, participant, department and discussion wrappers,
 * so instance keys are shared across the whole object graph. Read must consume values in exactly
 * the order write produced them, or every later field is misread.
 */
package cc.cloudist.app.android.bluemanager.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcel form of ScheduleEventDetailResult. Lists are written as a size (-1 for null) followed by
 * their items. The stream carries no field names, so write and read must handle the fields in the
 * same order: id, name, location, description, startDatetime, endDatetime, category, participants,
 * visibleUsers, visibleDepartments, discussions.
 */
public class ScheduleEventDetailResult$$Parcelable
    implements Parcelable, ParcelWrapper<ScheduleEventDetailResult> {

    /**
     * Android finds this public static CREATOR field by name when rebuilding the object from a
     * parcel; its createFromParcel calls read below.
     */
    public static final ScheduleEventDetailResult$$Parcelable$Creator$$22 CREATOR = new ScheduleEventDetailResult$$Parcelable$Creator$$22();

    private ScheduleEventDetailResult wrappedScheduleEventDetailResult;

    public ScheduleEventDetailResult$$Parcelable(ScheduleEventDetailResult wrappedScheduleEventDetailResult) {
        super();
        this.wrappedScheduleEventDetailResult = wrappedScheduleEventDetailResult;
    }

    @Override
    public ScheduleEventDetailResult getParcel() {
        return wrappedScheduleEventDetailResult;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A fresh set per call, so keys recorded by an earlier writeToParcel do not shorten this
        // one to bare keys.
        write(wrappedScheduleEventDetailResult, dest, flags, new HashSet<Integer>());
    }

    /**
     * Nested writes must receive the caller's processedInstances set; passing a new one would
     * write a shared object in full twice and read would build two copies.
     */
    public static void write(ScheduleEventDetailResult scheduleEventDetailResult, Parcel dest, int flags, Set<Integer> processedInstances) {
        // The identity hash is the instance key, and null gets key 0. An instance already written
        // in this pass is emitted as its key alone.
        int mappingId = System.identityHashCode(scheduleEventDetailResult);
        dest.writeInt(mappingId);
        // Example: one Participant placed in both participants and visibleUsers is written in full
        // the first time and as its key alone the second; read then puts the same object in both
        // lists.
        if (processedInstances.contains(mappingId)) {
            return;
        }
        processedInstances.add(mappingId);
        // -1 marks a null instance or a null boxed field
        if (scheduleEventDetailResult == null) {
            dest.writeInt((-1));
            return;
        }
        dest.writeInt(1);
        // Boxed id as a marker then value: id 42 is written as 1, 42, and a null id as the single
        // int -1.
        if (scheduleEventDetailResult.id == null) {
            dest.writeInt((-1));
        } else {
            dest.writeInt(1);
            dest.writeInt(scheduleEventDetailResult.id);
        }
        // Parcel's string writer accepts null and readString returns it as null, so strings need
        // no marker of their own.
        dest.writeString(scheduleEventDetailResult.name);
        dest.writeString(scheduleEventDetailResult.location);
        dest.writeString(scheduleEventDetailResult.description);
        // Dates go through Java serialization; the reader casts the result back to Date.
        dest.writeSerializable(scheduleEventDetailResult.startDatetime);
        dest.writeSerializable(scheduleEventDetailResult.endDatetime);
        // Category is written inline without a size; its own write adds key and status, so a null
        // category costs the ints 0 and -1.
        ScheduleCategoryResult$$Parcelable.write(scheduleEventDetailResult.category, dest, flags, processedInstances);
        // A null list becomes size -1 while an empty list becomes 0, so the two stay distinct
        // after reading.
        if (scheduleEventDetailResult.participants == null) {
            dest.writeInt((-1));
        } else {
            dest.writeInt(scheduleEventDetailResult.participants.size());
            for (ScheduleEventDetailResult.Participant item : scheduleEventDetailResult.participants) {
                ScheduleEventDetailResult$Participant$$Parcelable.write(item, dest, flags, processedInstances);
            }
        }
        if (scheduleEventDetailResult.visibleUsers == null) {
            dest.writeInt((-1));
        } else {
            dest.writeInt(scheduleEventDetailResult.visibleUsers.size());
            // Visible users use the Participant wrapper and the same key set as participants, so
            // an object found in both is sent once.
            for (ScheduleEventDetailResult.Participant item : scheduleEventDetailResult.visibleUsers) {
                ScheduleEventDetailResult$Participant$$Parcelable.write(item, dest, flags, processedInstances);
            }
        }
        if (scheduleEventDetailResult.visibleDepartments == null) {
            dest.writeInt((-1));
        } else {
            dest.writeInt(scheduleEventDetailResult.visibleDepartments.size());
            for (ScheduleEventDetailResult.Department item : scheduleEventDetailResult.visibleDepartments) {
                ScheduleEventDetailResult$Department$$Parcelable.write(item, dest, flags, processedInstances);
            }
        }
        if (scheduleEventDetailResult.discussions == null) {
            dest.writeInt((-1));
        } else {
            dest.writeInt(scheduleEventDetailResult.discussions.size());
            // Discussions are the last values written; anything appended after them must also be
            // read after discussions.
            for (ScheduleEventDetailResult.Discussion item : scheduleEventDetailResult.discussions) {
                ScheduleEventDetailResult$Discussion$$Parcelable.write(item, dest, flags, processedInstances);
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Returns null for a null instance; instances must be the one map used for the whole graph.
     */
    public static ScheduleEventDetailResult read(Parcel parcel, Map<Integer, Object> instances) {
        ScheduleEventDetailResult scheduleEventDetailResult;
        int mappingId = parcel.readInt();
        // A key met before in this read refers back to an instance already built, so no further
        // values belong to it.
        if (instances.containsKey(mappingId)) {
            scheduleEventDetailResult = ((ScheduleEventDetailResult) instances.get(mappingId));
            // Only key 0 may map to null. Any other null entry is an instance still being read.
            if ((scheduleEventDetailResult == null)&&(mappingId != 0)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return scheduleEventDetailResult;
            }
        }
        int status = parcel.readInt();
        // Registering the key with null makes a later repeat of key 0 return null through the
        // branch above, without a status to read.
        if (status == (-1)) {
            instances.put(mappingId, null);
            return null;
        }
        instances.put(mappingId, null);
        scheduleEventDetailResult = new ScheduleEventDetailResult();
        // Registered before its fields are read, so nested references back to it get this object.
        instances.put(mappingId, scheduleEventDetailResult);
        // Reads the marker written for id: -1 means null, otherwise the next int is the value.
        if (parcel.readInt() < 0) {
            scheduleEventDetailResult.id = null;
        } else {
            scheduleEventDetailResult.id = parcel.readInt();
        }
        scheduleEventDetailResult.name = parcel.readString();
        scheduleEventDetailResult.location = parcel.readString();
        scheduleEventDetailResult.description = parcel.readString();
        scheduleEventDetailResult.startDatetime = ((Date) parcel.readSerializable());
        scheduleEventDetailResult.endDatetime = ((Date) parcel.readSerializable());
        // Category read shares the instances map, so a category referenced elsewhere in the graph
        // resolves to one object.
        scheduleEventDetailResult.category = ScheduleCategoryResult$$Parcelable.read(parcel, instances);
        // Example: ints 2 then two participant entries yield a two-item list; -1 yields null and 0
        // an empty list.
        int participantsSize = parcel.readInt();
        ArrayList<ScheduleEventDetailResult.Participant> participantsList = null;
        // A negative size stands for a null list.
        if (participantsSize >= 0) {
            // A non-null list always comes back as an ArrayList presized to the count, whatever
            // List type was written.
            participantsList = new ArrayList<ScheduleEventDetailResult.Participant>(participantsSize);
            for (int i = 0; i < participantsSize; i++) {
                participantsList.add(ScheduleEventDetailResult$Participant$$Parcelable.read(parcel, instances));
            }
        }
        scheduleEventDetailResult.participants = participantsList;
        int visibleUsersSize = parcel.readInt();
        ArrayList<ScheduleEventDetailResult.Participant> visibleUsersList = null;
        // A negative size stands for a null list.
        if (visibleUsersSize >= 0) {
            visibleUsersList = new ArrayList<ScheduleEventDetailResult.Participant>(visibleUsersSize);
            for (int i = 0; i < visibleUsersSize; i++) {
                visibleUsersList.add(ScheduleEventDetailResult$Participant$$Parcelable.read(parcel, instances));
            }
        }
        scheduleEventDetailResult.visibleUsers = visibleUsersList;
        int visibleDepartmentsSize = parcel.readInt();
        ArrayList<ScheduleEventDetailResult.Department> visibleDepartmentsList = null;
        // A negative size stands for a null list.
        if (visibleDepartmentsSize >= 0) {
            visibleDepartmentsList = new ArrayList<ScheduleEventDetailResult.Department>(visibleDepartmentsSize);
            for (int i = 0; i < visibleDepartmentsSize; i++) {
                visibleDepartmentsList.add(ScheduleEventDetailResult$Department$$Parcelable.read(parcel, instances));
            }
        }
        scheduleEventDetailResult.visibleDepartments = visibleDepartmentsList;
        int discussionsSize = parcel.readInt();
        ArrayList<ScheduleEventDetailResult.Discussion> discussionsList = null;
        // A negative size stands for a null list.
        if (discussionsSize >= 0) {
            discussionsList = new ArrayList<ScheduleEventDetailResult.Discussion>(discussionsSize);
            for (int i = 0; i < discussionsSize; i++) {
                discussionsList.add(ScheduleEventDetailResult$Discussion$$Parcelable.read(parcel, instances));
            }
        }
        scheduleEventDetailResult.discussions = discussionsList;
        return scheduleEventDetailResult;
    }

}
