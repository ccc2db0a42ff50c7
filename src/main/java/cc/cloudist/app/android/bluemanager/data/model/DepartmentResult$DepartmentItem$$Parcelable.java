/*
 * Converts a department item tree to and from an Android parcel. writeToParcel starts a fresh
 * identity set and calls the static write, which recurses through the Pid record, the positions
 * and the child items, all with that one set. The static read consumes the same ints and strings
 * in the same order and fills a shared identity map. Any change to the order in write must be made
 * the same way in read.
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

public class DepartmentResult$DepartmentItem$$Parcelable implements Parcelable, ParcelWrapper<DepartmentResult.DepartmentItem> {
  private DepartmentResult.DepartmentItem departmentItem$$0;

  public DepartmentResult$DepartmentItem$$Parcelable(DepartmentResult.DepartmentItem departmentItem$$0) {
    this.departmentItem$$0 = departmentItem$$0;
  }

  public int describeContents() {
    return 0;
  }

  public void writeToParcel(Parcel parcel, int flags) {
    write(departmentItem$$0, parcel, flags, new HashSet<>());
  }

  public static void write(DepartmentResult.DepartmentItem departmentItem, Parcel parcel, int flags, Set<Integer> set) {
    // Every record starts with the identity hash so that read can match repeats. A null item
    // hashes to 0, so a second null in the same tree is written as that bare 0.
    int identity = System.identityHashCode(departmentItem);
    parcel.writeInt(identity);
    // an instance already written is only referenced by its identity
    if (set.contains(identity)) {
      return;
    }
    set.add(identity);
    if (departmentItem == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      // A nullable Boolean uses two ints: -1 alone for null, or 1 followed by 1 for true or 0 for
      // false.
      if (departmentItem.isDeleted == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(1);
        parcel.writeInt(departmentItem.isDeleted ? 1 : 0);
      }
      if (departmentItem.isOrg == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(1);
        parcel.writeInt(departmentItem.isOrg ? 1 : 0);
      }
      parcel.writeString(departmentItem.name);
      // The Pid is written with the same identity set, so a Pid shared by several items in the
      // tree is written in full only once.
      DepartmentResult$DepartmentItem$Pid$$Parcelable.write(departmentItem.pid, parcel, flags, set);
      if (departmentItem.positions == null) {
        parcel.writeInt(-1);
      } else {
        // Each list writes its size, or -1 for null, so read can tell a null list from an empty
        // one. For example, two positions write 2 and then two position records.
        parcel.writeInt(departmentItem.positions.size());
        for (Position position : departmentItem.positions) {
          Position$$Parcelable.write(position, parcel, flags, set);
        }
      }
      if (departmentItem.departmentChildren == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(departmentItem.departmentChildren.size());
        for (DepartmentResult.DepartmentItem departmentItem1 : departmentItem.departmentChildren) {
          write(departmentItem1, parcel, flags, set);
        }
      }
      if (departmentItem.id == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(1);
        parcel.writeInt(departmentItem.id);
      }
      parcel.writeString(departmentItem.desc);
    }
  }

  public DepartmentResult.DepartmentItem getParcel() {
    return departmentItem$$0;
  }

  public static DepartmentResult.DepartmentItem read(Parcel parcel, Map<Integer, Object> map) {
    int identity = parcel.readInt();
    // an identity seen before refers to an instance already read
    if (map.containsKey(identity)) {
      // Identity 0 is the null item and may map to null. Any other identity mapped to null stops
      // reading with an exception.
      if (map.get(identity) == null && identity != 0) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (DepartmentResult.DepartmentItem) map.get(identity);
    }
    Integer value = parcel.readInt();
    if (value == -1) {
      map.put(identity, null);
      return null;
    }
    DepartmentResult.DepartmentItem departmentItem = new DepartmentResult.DepartmentItem();
    // The item is registered before its fields are read, so a nested reference back to it resolves
    // to this same, partly built object.
    map.put(identity, departmentItem);
    // The first readInt is the presence flag. The second runs only when that flag is not negative,
    // which matches the two ints that write emits.
    departmentItem.isDeleted = parcel.readInt() < 0 ? null : parcel.readInt() == 1;
    departmentItem.isOrg = parcel.readInt() < 0 ? null : parcel.readInt() == 1;
    departmentItem.name = parcel.readString();
    departmentItem.pid = DepartmentResult$DepartmentItem$Pid$$Parcelable.read(parcel, map);
    value = parcel.readInt();
    ArrayList arrayList = null;
    // A size of -1 leaves the list null, as it was written, while a size of 0 gives an empty list.
    if (value >= 0) {
      arrayList = new ArrayList(value);
      for (int i = 0; i < value; i++) {
        arrayList.add(Position$$Parcelable.read(parcel, map));
      }
    }
    departmentItem.positions = arrayList;
    value = parcel.readInt();
    ArrayList arrayList1 = null;
    if (value >= 0) {
      arrayList1 = new ArrayList(value);
      for (int i = 0; i < value; i++) {
        arrayList1.add(read(parcel, map));
      }
    }
    departmentItem.departmentChildren = arrayList1;
    value = parcel.readInt();
    Integer readInt = null;
    if (value >= 0) {
      readInt = parcel.readInt();
    }
    departmentItem.id = readInt;
    departmentItem.desc = parcel.readString();
    return departmentItem;
  }

  public static final DepartmentResult$DepartmentItem$$Parcelable$Creator$$5 CREATOR = new DepartmentResult$DepartmentItem$$Parcelable$Creator$$5();
}
