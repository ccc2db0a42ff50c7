/*
 * Writes a department's Pid record to an Android parcel and reads it back. Pid holds only scalar
 * fields, so neither write nor read recurses. The identity set and map still let a Pid shared by
 * several department items be written in full once and restored as one object. The order in read
 * must match write exactly: gid, isDeleted, isOrg, name, pid, id, desc.
 */
package cc.cloudist.app.android.bluemanager.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class DepartmentResult$DepartmentItem$Pid$$Parcelable implements Parcelable, ParcelWrapper<DepartmentResult.DepartmentItem.Pid> {
  private DepartmentResult.DepartmentItem.Pid departmentItemPid$$0;

  public DepartmentResult$DepartmentItem$Pid$$Parcelable(DepartmentResult.DepartmentItem.Pid departmentItemPid$$0) {
    this.departmentItemPid$$0 = departmentItemPid$$0;
  }

  public int describeContents() {
    return 0;
  }

  public void writeToParcel(Parcel parcel, int flags) {
    write(departmentItemPid$$0, parcel, flags, new HashSet<>());
  }

  public static void write(DepartmentResult.DepartmentItem.Pid departmentItemPid, Parcel parcel, int flags, Set<Integer> set) {
    // The identity hash goes first so that read can detect repeats. A null Pid hashes to 0 and is
    // followed by -1.
    int identity = System.identityHashCode(departmentItemPid);
    parcel.writeInt(identity);
    // an instance already written is only referenced by its identity
    if (set.contains(identity)) {
      return;
    }
    set.add(identity);
    if (departmentItemPid == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      // A nullable Integer is written as -1 for null, or as 1 followed by the value, so a gid of
      // 42 writes 1 and then 42.
      if (departmentItemPid.gid == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(1);
        parcel.writeInt(departmentItemPid.gid);
      }
      if (departmentItemPid.isDeleted == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(1);
        // A Boolean is written as 1 for true or 0 for false, after its presence flag.
        parcel.writeInt(departmentItemPid.isDeleted ? 1 : 0);
      }
      if (departmentItemPid.isOrg == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(1);
        parcel.writeInt(departmentItemPid.isOrg ? 1 : 0);
      }
      parcel.writeString(departmentItemPid.name);
      if (departmentItemPid.pid == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(1);
        parcel.writeInt(departmentItemPid.pid);
      }
      if (departmentItemPid.id == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(1);
        parcel.writeInt(departmentItemPid.id);
      }
      parcel.writeString(departmentItemPid.desc);
    }
  }

  public DepartmentResult.DepartmentItem.Pid getParcel() {
    return departmentItemPid$$0;
  }

  /**
   * Called by the creator with an empty map and by the department item's read with its shared map.
   * In both cases a repeated identity returns the Pid already built.
   */
  public static DepartmentResult.DepartmentItem.Pid read(Parcel parcel, Map<Integer, Object> map) {
    int identity = parcel.readInt();
    // an identity seen before refers to an instance already read
    if (map.containsKey(identity)) {
      // Identity 0 is the null Pid and may map to null. Any other identity mapped to null ends
      // reading with an exception.
      if (map.get(identity) == null && identity != 0) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (DepartmentResult.DepartmentItem.Pid) map.get(identity);
    }
    Integer value = parcel.readInt();
    if (value == -1) {
      map.put(identity, null);
      return null;
    }
    DepartmentResult.DepartmentItem.Pid departmentItemPid = new DepartmentResult.DepartmentItem.Pid();
    map.put(identity, departmentItemPid);
    // The first readInt is the presence flag, and the value is read only when that flag is not
    // negative.
    departmentItemPid.gid = parcel.readInt() < 0 ? null : parcel.readInt();
    departmentItemPid.isDeleted = parcel.readInt() < 0 ? null : parcel.readInt() == 1;
    departmentItemPid.isOrg = parcel.readInt() < 0 ? null : parcel.readInt() == 1;
    departmentItemPid.name = parcel.readString();
    departmentItemPid.pid = parcel.readInt() < 0 ? null : parcel.readInt();
    value = parcel.readInt();
    Integer readInt = null;
    if (value >= 0) {
      readInt = parcel.readInt();
    }
    departmentItemPid.id = readInt;
    departmentItemPid.desc = parcel.readString();
    return departmentItemPid;
  }

  public static final DepartmentResult$DepartmentItem$Pid$$Parcelable$Creator$$6 CREATOR = new DepartmentResult$DepartmentItem$Pid$$Parcelable$Creator$$6();
}
