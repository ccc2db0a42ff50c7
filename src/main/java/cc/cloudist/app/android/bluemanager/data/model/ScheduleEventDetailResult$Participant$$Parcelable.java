package cc.cloudist.app.android.bluemanager.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcel form of ScheduleEventDetailResult$Participant. Three fields. The stream carries no field
 * names, so write and read must handle the fields in the same order: id, firstName, lastName.
 */
public class ScheduleEventDetailResult$Participant$$Parcelable
    implements Parcelable, ParcelWrapper<ScheduleEventDetailResult.Participant> {

    public static final ScheduleEventDetailResult$Participant$$Parcelable$Creator$$25 CREATOR = new ScheduleEventDetailResult$Participant$$Parcelable$Creator$$25();

    private ScheduleEventDetailResult.Participant wrappedParticipant;

    public ScheduleEventDetailResult$Participant$$Parcelable(ScheduleEventDetailResult.Participant wrappedParticipant) {
        super();
        this.wrappedParticipant = wrappedParticipant;
    }

    @Override
    public ScheduleEventDetailResult.Participant getParcel() {
        return wrappedParticipant;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        write(wrappedParticipant, dest, flags, new HashSet<Integer>());
    }

    public static void write(ScheduleEventDetailResult.Participant participant, Parcel dest, int flags, Set<Integer> processedInstances) {
        // The identity hash is the instance key, and null gets key 0. An instance already written
        // in this pass is emitted as its key alone.
        int mappingId = System.identityHashCode(participant);
        dest.writeInt(mappingId);
        if (processedInstances.contains(mappingId)) {
            return;
        }
        processedInstances.add(mappingId);
        // -1 marks a null instance or a null boxed field
        if (participant == null) {
            dest.writeInt((-1));
            return;
        }
        dest.writeInt(1);
        if (participant.id == null) {
            dest.writeInt((-1));
        } else {
            dest.writeInt(1);
            dest.writeInt(participant.id);
        }
        dest.writeString(participant.firstName);
        dest.writeString(participant.lastName);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static ScheduleEventDetailResult.Participant read(Parcel parcel, Map<Integer, Object> instances) {
        ScheduleEventDetailResult.Participant participant;
        int mappingId = parcel.readInt();
        if (instances.containsKey(mappingId)) {
            participant = ((ScheduleEventDetailResult.Participant) instances.get(mappingId));
            // Only key 0 may map to null. Any other null entry is an instance still being read.
            if ((participant == null)&&(mappingId != 0)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return participant;
            }
        }
        int status = parcel.readInt();
        if (status == (-1)) {
            instances.put(mappingId, null);
            return null;
        }
        instances.put(mappingId, null);
        participant = new ScheduleEventDetailResult.Participant();
        // Registered before its fields are read, so nested references back to it get this object.
        instances.put(mappingId, participant);
        if (parcel.readInt() < 0) {
            participant.id = null;
        } else {
            participant.id = parcel.readInt();
        }
        participant.firstName = parcel.readString();
        participant.lastName = parcel.readString();
        return participant;
    }

}
