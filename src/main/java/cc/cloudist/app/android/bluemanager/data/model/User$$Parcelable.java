/*
 * Converts a User to and from an Android Parcel field by field and wraps it as a Parcelable. write
 * emits the fields in a fixed order and read must consume them in exactly that order, so any
 * change to the fields means editing both methods. Each record starts with an identity number and
 * a presence marker. A set shared by all writes and a map shared by all reads let a repeated
 * object be sent once and then reused. This includes objects inside the Position and Organization
 * records, which the wrappers for those types read and write.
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

public class User$$Parcelable implements Parcelable, ParcelWrapper<User> {
  /**
   * The user this wrapper carries: writeToParcel sends it, and getParcel hands it back after the
   * Creator rebuilds it.
   */
  private User wrappedUser;

  public User$$Parcelable(User wrappedUser) {
    this.wrappedUser = wrappedUser;
  }

  /**
   * Android looks up a public static field named CREATOR on a Parcelable class when unparcelling,
   * so this field's name and modifiers must stay as they are.
   */
  public static final User$$Parcelable$Creator$$26 CREATOR = new User$$Parcelable$Creator$$26();

  /**
   * Rebuilds one User from the parcel's current position. Every nested read in the same parcel
   * must receive the same identityMap, because a record whose identity was already seen is
   * resolved from the map instead of being read again. Returns null for a record that was written
   * from a null user.
   */
  public static User read(Parcel parcel, Map<Integer, Object> identityMap) {
    User wrappedInstance = null;
    int identity = parcel.readInt();
    // The identity was seen before, so the record carries no further data and the earlier instance
    // is returned. A null user has identity 0, so a null mapping is normal there; a null mapping
    // under any other identity is treated as an instance loop and aborts.
    if (identityMap.containsKey(identity)) {
      wrappedInstance = (User)identityMap.get(identity);
      if (wrappedInstance == null && identity != 0) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
    } else {
      // Presence marker: -1 means the user was null; write emits 1 in every other case.
      if (parcel.readInt() == -1) {
        identityMap.put(identity, null);
      } else {
        identityMap.put(identity, null);
        // The new instance enters the map before any field is read, so a nested Position or
        // Organization record that points back to this user's identity gets this same object.
        wrappedInstance = new User();
        identityMap.put(identity, wrappedInstance);
        wrappedInstance.lastName = parcel.readString();
        wrappedInstance.lastLogin = (Date)parcel.readSerializable();
        // a null marker is followed by no value, otherwise the value follows
        int is_staff = parcel.readInt();
        // For example, the ints 1 then 0 give Boolean.FALSE, while -1 gives null and consumes only
        // that single int, matching what write emitted.
        wrappedInstance.isStaff = is_staff < 0 ? null : Boolean.valueOf(parcel.readInt() == 1);
        wrappedInstance.city = parcel.readString();
        wrappedInstance.dateJoined = parcel.readString();
        wrappedInstance.phone2 = parcel.readString();
        // A size of -1 stands for a null list and leaves the field null, and 0 gives an empty
        // list; a size of 2 reads two Position records in turn.
        int _positions__size = parcel.readInt();
        ArrayList<cc.cloudist.app.android.bluemanager.data.model.Position> _positions = (ArrayList<cc.cloudist.app.android.bluemanager.data.model.Position>)null;
        if (_positions__size >= 0) {
          _positions = new ArrayList<cc.cloudist.app.android.bluemanager.data.model.Position>(_positions__size);
          for (int _positions__i = 0; _positions__i < _positions__size; _positions__i++) {
            cc.cloudist.app.android.bluemanager.data.model.Position _positions__item;
            _positions__item = cc.cloudist.app.android.bluemanager.data.model.Position$$Parcelable.read(parcel, identityMap);
            _positions.add(_positions__item);
          }
        }
        wrappedInstance.positions = _positions;
        wrappedInstance.firstNamePinyin = parcel.readString();
        wrappedInstance.avatar = parcel.readString();
        int is_active = parcel.readInt();
        wrappedInstance.isActive = is_active < 0 ? null : Boolean.valueOf(parcel.readInt() == 1);
        wrappedInstance.lastNamePinyin = parcel.readString();
        wrappedInstance.phone1 = parcel.readString();
        wrappedInstance.firstName = parcel.readString();
        wrappedInstance.province = parcel.readString();
        int is_deleted = parcel.readInt();
        wrappedInstance.isDeleted = is_deleted < 0 ? null : Boolean.valueOf(parcel.readInt() == 1);
        wrappedInstance.district = parcel.readString();
        wrappedInstance.detail1 = parcel.readString();
        int _organizations__size = parcel.readInt();
        ArrayList<cc.cloudist.app.android.bluemanager.data.model.Organization> _organizations = (ArrayList<cc.cloudist.app.android.bluemanager.data.model.Organization>)null;
        if (_organizations__size >= 0) {
          _organizations = new ArrayList<cc.cloudist.app.android.bluemanager.data.model.Organization>(_organizations__size);
          for (int _organizations__i = 0; _organizations__i < _organizations__size; _organizations__i++) {
            cc.cloudist.app.android.bluemanager.data.model.Organization _organizations__item;
            _organizations__item = cc.cloudist.app.android.bluemanager.data.model.Organization$$Parcelable.read(parcel, identityMap);
            _organizations.add(_organizations__item);
          }
        }
        wrappedInstance.organizations = _organizations;
        wrappedInstance.detail2 = parcel.readString();
        // id is a primitive int and is always written, so it has no presence marker.
        wrappedInstance.id = parcel.readInt();
        wrappedInstance.email = parcel.readString();
        wrappedInstance.username = parcel.readString();
        // readValue reads the type tag that writeValue stored, so a String comes back as a String
        // and a Double as a Double.
        wrappedInstance.postcode = parcel.readValue(User.class.getClassLoader());
      }
    }
    return wrappedInstance;
  }

  /**
   * Appends one User record in the order read expects. identitySet must be shared across the whole
   * parcel: the first time an identity appears, the full record follows it, and later occurrences
   * write only the identity. parcelableFlags is passed unchanged to the nested writes.
   */
  public static void write(User wrappedInstance, Parcel parcel, int parcelableFlags, Set<Integer> identitySet) {
    // The identity hash of null is 0, so a null user still gets an identity and is then marked
    // with -1.
    int identity = System.identityHashCode(wrappedInstance);
    parcel.writeInt(identity);
    // The identity is recorded before the fields are written, so a nested record that points back
    // at this user is emitted as a bare identity instead of recursing.
    if (!identitySet.contains(identity)) {
      identitySet.add(identity);
      if (wrappedInstance == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(1);
        parcel.writeString(wrappedInstance.lastName);
        parcel.writeSerializable(wrappedInstance.lastLogin);
        // A null Boolean is written as -1 alone; otherwise 1 is written, followed by 1 for true or
        // 0 for false.
        if (wrappedInstance.isStaff == null) {
          parcel.writeInt(-1);
        } else {
          parcel.writeInt(1);
          parcel.writeInt(wrappedInstance.isStaff ? 1 : 0);
        }
        parcel.writeString(wrappedInstance.city);
        parcel.writeString(wrappedInstance.dateJoined);
        parcel.writeString(wrappedInstance.phone2);
        // A null list is sent as size -1, which keeps it distinct from an empty list sent as 0.
        if (wrappedInstance.positions == null) {
          parcel.writeInt(-1);
        } else {
          parcel.writeInt(wrappedInstance.positions.size());
          for (cc.cloudist.app.android.bluemanager.data.model.Position _positions_item : wrappedInstance.positions) {
            cc.cloudist.app.android.bluemanager.data.model.Position$$Parcelable.write(_positions_item, parcel, parcelableFlags, identitySet);
          }
        }
        parcel.writeString(wrappedInstance.firstNamePinyin);
        parcel.writeString(wrappedInstance.avatar);
        if (wrappedInstance.isActive == null) {
          parcel.writeInt(-1);
        } else {
          parcel.writeInt(1);
          parcel.writeInt(wrappedInstance.isActive ? 1 : 0);
        }
        parcel.writeString(wrappedInstance.lastNamePinyin);
        parcel.writeString(wrappedInstance.phone1);
        parcel.writeString(wrappedInstance.firstName);
        parcel.writeString(wrappedInstance.province);
        if (wrappedInstance.isDeleted == null) {
          parcel.writeInt(-1);
        } else {
          parcel.writeInt(1);
          parcel.writeInt(wrappedInstance.isDeleted ? 1 : 0);
        }
        parcel.writeString(wrappedInstance.district);
        parcel.writeString(wrappedInstance.detail1);
        if (wrappedInstance.organizations == null) {
          parcel.writeInt(-1);
        } else {
          parcel.writeInt(wrappedInstance.organizations.size());
          for (cc.cloudist.app.android.bluemanager.data.model.Organization _organizations_item : wrappedInstance.organizations) {
            cc.cloudist.app.android.bluemanager.data.model.Organization$$Parcelable.write(_organizations_item, parcel, parcelableFlags, identitySet);
          }
        }
        parcel.writeString(wrappedInstance.detail2);
        parcel.writeInt(wrappedInstance.id);
        parcel.writeString(wrappedInstance.email);
        parcel.writeString(wrappedInstance.username);
        // postcode is whatever Gson built for it (a String, a Double or null), which writeValue
        // carries with its type.
        parcel.writeValue(wrappedInstance.postcode);
      }
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // A new set for each top-level call keeps the identities of one parcel out of the next.
    write(wrappedUser, parcel, flags, new HashSet<Integer>());
  }

  @Override
  public User getParcel() {
    return wrappedUser;
  }
}
