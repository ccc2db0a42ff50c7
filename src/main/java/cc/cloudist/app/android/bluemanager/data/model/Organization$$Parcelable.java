/*
 * Wraps an Organization so it can pass through an Android Parcel, with write and read sharing one
 * fixed field order. Each record opens with the object's identity hash; an identity already
 * written gets no body, and on reading, an identity already in identityMap returns the stored
 * instance. Nullable Long and Boolean fields carry a -1 or 1 flag before their value, while the
 * primitive id and the strings are written bare.
 */
package cc.cloudist.app.android.bluemanager.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Organization$$Parcelable    implements Parcelable, ParcelWrapper<Organization> {
    public Organization$$Parcelable(Organization organization) {
        super();
        mOrganization = organization;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        // The seen set is created per writeToParcel call, so identities collapse only within one
        // parcel.
        Organization$$Parcelable.write(mOrganization, parcel, flags, new HashSet<Integer>());
    }

    public static void write(Organization organization, Parcel parcel, int flags, Set<Integer> seen) {
        // Each instance is written once; later occurrences only carry the identity
        int identity = System.identityHashCode(organization);
        // For a null organization this identity is 0, because System.identityHashCode(null)
        // returns 0.
        parcel.writeInt(identity);
        if (seen.contains(identity)) {
            return;
        }
        seen.add(identity);
        if (organization == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            if (organization.gid == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                // Long values go out with writeLong, so read must use readLong at the same spot;
                // any type mismatch shifts every later field.
                parcel.writeLong(organization.gid);
            }
            if (organization.isDeleted == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(organization.isDeleted ? 1 : 0);
            }
            if (organization.isOrg == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(organization.isOrg ? 1 : 0);
            }
            parcel.writeString(organization.name);
            if (organization.pid == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeLong(organization.pid);
            }
            // id is a primitive int, so it needs no null flag; desc, written last, must also be
            // read last.
            parcel.writeInt(organization.id);
            parcel.writeString(organization.desc);
        }
    }

    public static Organization read(Parcel parcel, Map<Integer,Object> identityMap) {
        int value;
        Long pid;
        Organization organization;
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            organization = (Organization) identityMap.get(identity);
            // A null entry is allowed only for identity 0. Anything else aborts with ParcelerRuntimeException.
            if (organization == null && identity != 0) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
        } else {
            // A -1 flag marks a null Organization, stored under its identity so a repeated
            // reference also resolves to null.
            if (parcel.readInt() == -1) {
                identityMap.put(identity, null);
                return null;
            }
            organization = new Organization();
            // Stored before the fields are read, so any later record with the same identity gets
            // this instance.
            identityMap.put(identity, organization);
            value = parcel.readInt();
            organization.gid = value < 0 ? null : parcel.readLong();
            value = parcel.readInt();
            organization.isDeleted = value < 0 ? null : parcel.readInt() == 1;
            value = parcel.readInt();
            organization.isOrg = value < 0 ? null : parcel.readInt() == 1;
            organization.name = parcel.readString();
            value = parcel.readInt();
            // Example: a flag of 1 followed by the long 42 yields pid 42; a flag of -1 leaves pid
            // null and consumes no long.
            if (value < 0) {
                pid = null;
            } else {
                pid = parcel.readLong();
            }
            organization.pid = pid;
            organization.id = parcel.readInt();
            organization.desc = parcel.readString();
        }
        return organization;
    }

    /**
     * Returns the wrapped Organization, which after unparceling is the rebuilt copy.
     */
    public Organization getParcel() {
        return mOrganization;
    }

    public static final Organization$$Parcelable$Creator$$18 CREATOR = new Organization$$Parcelable$Creator$$18();
    private Organization mOrganization;
}
