/*
 * Wraps a Position so it can travel through an Android Parcel as a flat stream of ints and
 * strings. The static write and read methods must handle fields in the same order. Each object is
 * prefixed with its identity hash, so an instance that appears more than once is written in full
 * only the first time. The department and each user are handed to their own wrappers, which share
 * the same seen set or map.
 */
package cc.cloudist.app.android.bluemanager.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Position$$Parcelable
    implements Parcelable, ParcelWrapper<Position> {
  private Position position;

  public Position$$Parcelable(Position position) {
    this.position = position;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(position, parcel, flags, new HashSet<Integer>());
  }

  /**
   * The stream holds the identity, then -1 for null or 1 followed by the fields; a repeated
   * identity writes nothing more. A nullable Boolean or Integer takes a marker int, -1 for null,
   * else 1 then the value; for example, isLeader true writes 1, 1.
   */
  public static void write(Position position, Parcel parcel, int flags, Set<Integer> seen) {
    int identity = System.identityHashCode(position);
    parcel.writeInt(identity);
    if (seen.contains(identity)) {
      return;
    }
    seen.add(identity);
    if (position == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      if (position.isLeader == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(1);
        parcel.writeInt(position.isLeader ? 1 : 0);
      }
      if (position.id == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(1);
        parcel.writeInt(position.id);
      }
      parcel.writeString(position.title);
      Position$Department$$Parcelable.write(position.department, parcel, flags, seen);
      // A null list is written as size -1 and an empty one as 0, so read can tell them apart.
      if (position.users == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(position.users.size());
        for (User user : position.users) {
          User$$Parcelable.write(user, parcel, flags, seen);
        }
      }
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public Position getParcel() {
    return position;
  }

  public static final Position$$Parcelable$Creator$$19 CREATOR = new Position$$Parcelable$Creator$$19();

  /**
   * Reads in write's order. A known identity returns the stored object; a null entry is accepted
   * only for identity 0, the identity hash of null.
   */
  public static Position read(Parcel parcel, Map<Integer, Object> seen) {
    int identity = parcel.readInt();
    if (seen.containsKey(identity)) {
      Position position = (Position) seen.get(identity);
      if (position == null && identity != 0) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return position;
    }
    if (parcel.readInt() == -1) {
      seen.put(identity, null);
      return null;
    }
    Position position;
    // The map entry is filled before the fields are read, so nested references to this Position
    // resolve to the same object.
    seen.put(identity, null);
    position = new Position();
    seen.put(identity, position);
    // Reading the second int only when the marker is not negative mirrors write: null was stored
    // as a single -1.
    position.isLeader = parcel.readInt() < 0 ? null : parcel.readInt() == 1;
    position.id = parcel.readInt() < 0 ? null : parcel.readInt();
    position.title = parcel.readString();
    position.department = Position$Department$$Parcelable.read(parcel, seen);
    int size = parcel.readInt();
    List<User> users = null;
    if (size >= 0) {
      users = new ArrayList<User>(size);
      for (int i = 0; i < size; i++) {
        users.add(User$$Parcelable.read(parcel, seen));
      }
    }
    position.users = users;
    return position;
  }
}
