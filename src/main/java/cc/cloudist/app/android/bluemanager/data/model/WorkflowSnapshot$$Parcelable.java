/*
 * Writes a WorkflowSnapshot into an Android Parcel and rebuilds it, using the same
 * identity-and-marker record layout as User$$Parcelable. write emits createDatetime, workflow, id,
 * version and snapshot in that order, and read consumes them in the same order, so the two methods
 * must change together.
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

public class WorkflowSnapshot$$Parcelable implements Parcelable, ParcelWrapper<WorkflowSnapshot> {
  private WorkflowSnapshot wrappedSnapshot;

  public WorkflowSnapshot$$Parcelable(WorkflowSnapshot wrappedSnapshot) {
    this.wrappedSnapshot = wrappedSnapshot;
  }

  public static final WorkflowSnapshot$$Parcelable$Creator$$39 CREATOR = new WorkflowSnapshot$$Parcelable$Creator$$39();

  /**
   * Returns the earlier instance when the identity was already read, and null for a record marked
   * -1. Otherwise it returns a new snapshot, which is registered in the map before its fields are
   * read.
   */
  public static WorkflowSnapshot read(Parcel parcel, Map<Integer, Object> identityMap) {
    WorkflowSnapshot wrappedInstance = null;
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity)) {
      wrappedInstance = (WorkflowSnapshot)identityMap.get(identity);
      // Identity 0 belongs to a null snapshot; a null mapping under any other identity aborts as a
      // loop.
      if (wrappedInstance == null && identity != 0) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
    } else {
      if (parcel.readInt() == -1) {
        identityMap.put(identity, null);
      } else {
        identityMap.put(identity, null);
        wrappedInstance = new cc.cloudist.app.android.bluemanager.data.model.WorkflowSnapshot();
        identityMap.put(identity, wrappedInstance);
        // Reads the serialized form that writeSerializable produced below, so a null date comes
        // back as null.
        wrappedInstance.createDatetime = (Date)parcel.readSerializable();
        wrappedInstance.workflow = parcel.readInt();
        wrappedInstance.id = parcel.readInt();
        wrappedInstance.version = parcel.readInt();
        wrappedInstance.snapshot = parcel.readString();
      }
    }
    return wrappedInstance;
  }

  /**
   * A snapshot whose identity is already in identitySet is written as its identity alone.
   */
  public static void write(cc.cloudist.app.android.bluemanager.data.model.WorkflowSnapshot wrappedInstance, Parcel parcel, int parcelableFlags, Set<Integer> identitySet) {
    int identity = System.identityHashCode(wrappedInstance);
    parcel.writeInt(identity);
    if (!identitySet.contains(identity)) {
      identitySet.add(identity);
      if (wrappedInstance == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(1);
        parcel.writeSerializable(wrappedInstance.createDatetime);
        parcel.writeInt(wrappedInstance.workflow);
        parcel.writeInt(wrappedInstance.id);
        parcel.writeInt(wrappedInstance.version);
        parcel.writeString(wrappedInstance.snapshot);
      }
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // A new set for each call keeps identities from leaking between parcels.
    write(wrappedSnapshot, parcel, flags, new HashSet<Integer>());
  }

  @Override
  public WorkflowSnapshot getParcel() {
    return wrappedSnapshot;
  }
}
