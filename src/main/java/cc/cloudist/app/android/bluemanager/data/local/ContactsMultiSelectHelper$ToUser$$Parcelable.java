/*
 * Wraps a ToUser for Android Parcels as a Parceler ParcelWrapper, writing and reading its fields
 * in one fixed order. Each object is prefixed with its identity hash. An object already written to
 * this parcel is sent as that hash alone, and read resolves it from a map of the hashes seen so
 * far. After the hash come a 1 or -1 null flag, the names list, memberCount, departmentCount, the
 * ids list and organizationCount. read must consume exactly this order.
 */
package cc.cloudist.app.android.bluemanager.data.local;

import android.os.Parcel;
import android.os.Parcelable;

import cc.cloudist.app.android.bluemanager.data.local.ContactsMultiSelectHelper.ToUser;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ContactsMultiSelectHelper$ToUser$$Parcelable implements Parcelable,ParcelWrapper<ToUser> {

    private ToUser user;
    public static final ToUserParcelCreator CREATOR = new ToUserParcelCreator();

    public ContactsMultiSelectHelper$ToUser$$Parcelable(ToUser user){
        this.user = user;
    }

    @Override
    public ToUser getParcel() {
        return user;
    }


    @Override
    public int describeContents() {
        return 0;
    }
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        write(user, dest, flags, new HashSet<Integer>());
    }

    /**
     * Worked example: names ["A"], ids [5] and counts dept 0, org 0, member 1 write hash, 1, 1,
     * "A", 1, 0, 1, 1, 5, 0. Each list is written as its size, or -1 for null. Each id gets its
     * own 1 or -1 flag, so null entries survive the round trip.
     */
    public static void write(ToUser toUser, Parcel parcel, int flags, Set<Integer> parcelled) {
        int cv0 = System.identityHashCode(toUser);
        parcel.writeInt(cv0);
        // A repeat object writes only its hash, with no null flag, which is why read checks its
        // map before reading the flag.
        if (parcelled.contains(cv0)){
            return;
        }
        parcelled.add(cv0);
        if (toUser == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            if (toUser.names == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(toUser.names.size());

                for (String entry : toUser.names) {

                    parcel.writeString(entry);
                }
            }
            parcel.writeInt(toUser.memberCount);
            parcel.writeInt(toUser.departmentCount);

            if (toUser.ids == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(toUser.ids.size());

                for (Integer entry0 : toUser.ids) {
                    if (entry0 == null) {
                        parcel.writeInt(-1);
                    } else {
                        parcel.writeInt(1);
                        parcel.writeInt(entry0);
                    }
                }
            }
            parcel.writeInt(toUser.organizationCount);
        }
    }

    public static ToUser read(Parcel parcel, Map<Integer, Object> Parcels) {
        ArrayList<Integer> list1;
        ToUser toUser = null;
        ArrayList<String> list0;
        int cv0 = parcel.readInt();
        if (Parcels.containsKey(cv0)){
            toUser = (ToUser) Parcels.get(cv0);
            // A key mapped to null, other than hash 0, means the object is still being built
            // higher up in this same read, so deserialization is stopped.
            if(toUser == null && cv0 != 0){
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
        }else if (parcel.readInt() == -1) {
            Parcels.put(cv0, null);
        } else {
            // The null placeholder goes in before construction and is then replaced by the new
            // object, so the map marks this hash as in progress.
            Parcels.put(cv0, null);
            toUser = new ToUser();

            Parcels.put(cv0, toUser);

            int cv_size_1 = parcel.readInt();
            if (cv_size_1 < 0) {
                list0 = null;
            } else {
                list0 = new ArrayList<String>(cv_size_1);

                for (int i = 0; i < cv_size_1; i++) {
                    String entry_1 = parcel.readString();
                    list0.add(entry_1);
                }
            }
            toUser.names = list0;
            toUser.memberCount = parcel.readInt();
            toUser.departmentCount = parcel.readInt();

            int cv_size_0 = parcel.readInt();
            if (cv_size_0 < 0) {
                list1 = null;
            } else {
                list1 = new ArrayList<Integer>(cv_size_0);

                for (int i = 0; i < cv_size_0; i++) {
                    int cv0_2 = parcel.readInt();
                    Integer entry0_2;
                    // A negative flag restores a null Integer; otherwise the value follows as a
                    // second int.
                    if (cv0_2 < 0) {
                        entry0_2 = null;
                    } else {
                        entry0_2 = parcel.readInt();

                    }
                    list1.add(entry0_2);
                }
            }
            toUser.ids = list1;
            toUser.organizationCount = parcel.readInt();
        }

        return toUser;
    }
}
