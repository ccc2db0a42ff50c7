/*
 * Writes a Connection into a parcel and reads it back, keeping one object per instance within a
 * pass. Each instance is keyed by its identity hash: write records keys in a set, and read maps
 * keys to the objects it built. The stream carries no field names, so write and read must handle
 * the fields in the same order: condition, workflow, codename, origin, name, destination, id.
 */
package cc.cloudist.app.android.bluemanager.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Connection$$Parcelable implements Parcelable, ParcelWrapper<Connection> {

    public static final Connection$$Parcelable$Creator$$1 CREATOR = new Connection$$Parcelable$Creator$$1();
    private Connection connection;

    public Connection$$Parcelable(Connection wrapped) {
        connection = wrapped;
    }

    public static Connection read(Parcel parcel, Map<Integer, Object> identityMap) {
        Connection connectionItem = null;
        int connectionItemId = parcel.readInt();

        if (!identityMap.containsKey(connectionItemId)) {
            int __connectionItemParcelableVersion = parcel.readInt();
            if (__connectionItemParcelableVersion == -1) {
                identityMap.put(connectionItemId, null);
                connectionItem = null;
            } else {
                // The key is registered before its fields are read, so nested references back to
                // it get this object rather than a second copy.
                identityMap.put(connectionItemId, null);
                connectionItem = new Connection();
                identityMap.put(connectionItemId, connectionItem);
                connectionItem.condition = parcel.readString();
                // A boxed integer comes as a flag and then a value. A negative flag means null and
                // no value follows, so the second readInt runs only for a non-negative flag.
                connectionItem.workflow = parcel.readInt() < 0 ? null : parcel.readInt();
                connectionItem.codename = parcel.readString();
                connectionItem.origin = parcel.readInt() < 0 ? null : parcel.readInt();
                connectionItem.name = parcel.readString();
                connectionItem.destination = parcel.readInt() < 0 ? null : parcel.readInt();
                connectionItem.id = parcel.readInt() < 0 ? null : parcel.readInt();
            }
        } else {
            connectionItem = ((Connection) identityMap.get(connectionItemId));
            // Key 0 is the identity hash of null and may map to null. Any other null entry is an
            // instance still being read.
            if (connectionItem == null && connectionItemId != 0) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
        }

        return connectionItem;
    }

    public static void write(Connection connection, Parcel parcel, int flags, Set<Integer> seenConnectionSet) {
        // null hashes to 0, so a null Connection is written as key 0 followed by -1.
        int connectionId = System.identityHashCode(connection);
        parcel.writeInt(connectionId);

        // An instance already written in this pass is emitted as its key alone, which read
        // resolves from its map.
        if (!seenConnectionSet.contains(connectionId)) {
            seenConnectionSet.add(connectionId);

            if (connection == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeString(connection.condition);
                // -1 marks a null boxed field, and 1 comes before a value. For workflow 7 the
                // stream gets 1, 7.
                if (connection.workflow == null) {
                    parcel.writeInt(-1);
                } else {
                    parcel.writeInt(1);
                    parcel.writeInt(connection.workflow);
                }
                parcel.writeString(connection.codename);
                if (connection.origin == null) {
                    parcel.writeInt(-1);
                } else {
                    parcel.writeInt(1);
                    parcel.writeInt(connection.origin);
                }
                parcel.writeString(connection.name);
                if (connection.destination == null) {
                    parcel.writeInt(-1);
                } else {
                    parcel.writeInt(1);
                    parcel.writeInt(connection.destination);
                }
                if (connection.id == null) {
                    parcel.writeInt(-1);
                } else {
                    parcel.writeInt(1);
                    parcel.writeInt(connection.id);
                }
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A new set per call, so each writeToParcel writes the whole object again.
        write(connection, parcel, flags, new HashSet<Integer>());
    }

    @Override
    public Connection getParcel() {
        return connection;
    }
}
