/*
 * Carries a ScheduleCategoryResult across an Android Parcel. write emits its identity hash, a null
 * marker, then sortLevel, name and id, and read consumes those values in the same order. The
 * identity prefix lets an object seen earlier in the same stream be written once and restored from
 * the map instead of being rebuilt. Any change to the field order must be made in both methods.
 */
package cc.cloudist.app.android.bluemanager.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ScheduleCategoryResult$$Parcelable
    implements Parcelable, ParcelWrapper<ScheduleCategoryResult> {
  private ScheduleCategoryResult scheduleCategoryResult;

  public ScheduleCategoryResult$$Parcelable(ScheduleCategoryResult scheduleCategoryResult) {
    this.scheduleCategoryResult = scheduleCategoryResult;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(scheduleCategoryResult, parcel, flags, new HashSet<Integer>());
  }

  /**
   * A repeated identity stops after the identity int. Otherwise the stream holds -1 for null or 1
   * then the fields; a null Integer becomes -1, and a value such as sortLevel 3 becomes 1, 3.
   */
  public static void write(ScheduleCategoryResult scheduleCategoryResult, Parcel parcel, int flags, Set<Integer> seen) {
    int identity = System.identityHashCode(scheduleCategoryResult);
    parcel.writeInt(identity);
    if (seen.contains(identity)) {
      return;
    }
    seen.add(identity);
    if (scheduleCategoryResult == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      if (scheduleCategoryResult.sortLevel == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(1);
        parcel.writeInt(scheduleCategoryResult.sortLevel);
      }
      parcel.writeString(scheduleCategoryResult.name);
      if (scheduleCategoryResult.id == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(1);
        parcel.writeInt(scheduleCategoryResult.id);
      }
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public ScheduleCategoryResult getParcel() {
    return scheduleCategoryResult;
  }

  public static final ScheduleCategoryResult$$Parcelable$Creator$$21 CREATOR = new ScheduleCategoryResult$$Parcelable$Creator$$21();

  /**
   * A cached identity returns its object. Identity 0, which is what a null writes, may
   * legitimately map to null; any other null entry marks an unfinished object and throws.
   */
  public static ScheduleCategoryResult read(Parcel parcel, Map<Integer, Object> seen) {
    int identity = parcel.readInt();
    if (seen.containsKey(identity)) {
      ScheduleCategoryResult scheduleCategoryResult = (ScheduleCategoryResult) seen.get(identity);
      if (scheduleCategoryResult == null && identity != 0) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return scheduleCategoryResult;
    }
    if (parcel.readInt() == -1) {
      seen.put(identity, null);
      return null;
    }
    ScheduleCategoryResult scheduleCategoryResult;
    // The map entry is set to the new object before its fields are read, so back-references within
    // the same stream resolve to it.
    seen.put(identity, null);
    scheduleCategoryResult = new ScheduleCategoryResult();
    seen.put(identity, scheduleCategoryResult);
    // The second int is read only for a non-negative marker, because write emitted only -1 for a
    // null sortLevel.
    scheduleCategoryResult.sortLevel = parcel.readInt() < 0 ? null : parcel.readInt();
    scheduleCategoryResult.name = parcel.readString();
    scheduleCategoryResult.id = parcel.readInt() < 0 ? null : parcel.readInt();
    return scheduleCategoryResult;
  }
}
