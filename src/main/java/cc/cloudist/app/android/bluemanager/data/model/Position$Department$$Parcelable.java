/*
 * Wraps a Position.Department so it can be written to and rebuilt from an Android Parcel. It is
 * used on its own or nested inside a Position's stream, where it shares that Position's seen set
 * or map. Each object starts with its identity hash, so a department referenced twice is written
 * in full once and resolved by identity on read. Field order in write and read must match exactly.
 */
package cc.cloudist.app.android.bluemanager.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Position$Department$$Parcelable
    implements Parcelable, ParcelWrapper<Position.Department> {
  private Position.Department department;

  public Position$Department$$Parcelable(Position.Department department) {
    this.department = department;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(department, parcel, flags, new HashSet<Integer>());
  }

  /**
   * Writes the identity, then -1 for null or 1 followed by isDeleted, isOrg, name, id and desc.
   * Nullable values use a -1 marker or 1 plus the value; for example, isOrg false writes 1, 0.
   */
  public static void write(Position.Department department, Parcel parcel, int flags, Set<Integer> seen) {
    int identity = System.identityHashCode(department);
    parcel.writeInt(identity);
    if (seen.contains(identity)) {
      return;
    }
    seen.add(identity);
    if (department == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      if (department.isDeleted == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(1);
        parcel.writeInt(department.isDeleted ? 1 : 0);
      }
      if (department.isOrg == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(1);
        parcel.writeInt(department.isOrg ? 1 : 0);
      }
      parcel.writeString(department.name);
      if (department.id == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(1);
        parcel.writeInt(department.id);
      }
      parcel.writeString(department.desc);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public Position.Department getParcel() {
    return department;
  }

  public static final Position$Department$$Parcelable$Creator$$20 CREATOR = new Position$Department$$Parcelable$Creator$$20();

  /**
   * A previously seen identity returns the cached department. A null entry under a nonzero
   * identity means the object is still being built, and reading stops with an exception.
   */
  public static Position.Department read(Parcel parcel, Map<Integer, Object> seen) {
    int identity = parcel.readInt();
    if (seen.containsKey(identity)) {
      Position.Department department = (Position.Department) seen.get(identity);
      if (department == null && identity != 0) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return department;
    }
    if (parcel.readInt() == -1) {
      seen.put(identity, null);
      return null;
    }
    Position.Department department;
    // Registering the new instance before reading its fields lets later references to the same
    // identity return it.
    seen.put(identity, null);
    department = new Position.Department();
    seen.put(identity, department);
    // The value int is read only when the marker is not negative, matching the single -1 that
    // write emits for null.
    department.isDeleted = parcel.readInt() < 0 ? null : parcel.readInt() == 1;
    department.isOrg = parcel.readInt() < 0 ? null : parcel.readInt() == 1;
    department.name = parcel.readString();
    department.id = parcel.readInt() < 0 ? null : parcel.readInt();
    department.desc = parcel.readString();
    return department;
  }
}
