/*
 * Wraps a Node so Android can pass it through a Parcel, writing and reading its fields in one
 * fixed order that write and read must share. Every record starts with the object's
 * System.identityHashCode; write skips the body of an identity already in the seen set, and read
 * returns the instance already stored in identityMap under that identity. Nullable values carry a
 * -1 (null) or 1 flag before the payload, and lists carry their size or -1. Nested Position and
 * User records go through their own write and read with the same set and map, so instances shared
 * within one parcel are restored as shared.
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

public class Node$$Parcelable    implements Parcelable, ParcelWrapper<Node> {
    public Node$$Parcelable(Node node) {
        super();
        mNode = node;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        // A new seen set per top-level write means identities are collapsed only within this one
        // parcel.
        Node$$Parcelable.write(mNode, parcel, flags, new HashSet<Integer>());
    }

    public static void write(Node node, Parcel parcel, int flags, Set<Integer> seen) {
        // Each instance is written once; later occurrences only carry the identity
        int identity = System.identityHashCode(node);
        // The identity is written even for a null Node; System.identityHashCode(null) is 0, which
        // is why read accepts a null entry under identity 0.
        parcel.writeInt(identity);
        if (seen.contains(identity)) {
            return;
        }
        seen.add(identity);
        if (node == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            // From here the field order is the wire format; read consumes the same sequence, so
            // reordering or adding a field must change both methods together.
            parcel.writeString(node.permissionType);
            if (node.visible == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(node.visible ? 1 : 0);
            }
            if (node.workflow == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(node.workflow);
            }
            parcel.writeString(node.codename);
            parcel.writeString(node.name);
            parcel.writeString(node.description);
            if (node.positions == null) {
                parcel.writeInt(-1);
            } else {
                // Example: two positions write 2 and then two Position records; an empty list
                // writes 0 and comes back empty, while a null list writes -1 and comes back null.
                parcel.writeInt(node.positions.size());
                for (Position position : node.positions) {
                    Position$$Parcelable.write(position, parcel, flags, seen);
                }
            }
            if (node.id == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(node.id);
            }
            if (node.isStart == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(node.isStart ? 1 : 0);
            }
            parcel.writeString(node.nodeType);
            if (node.isEnd == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(node.isEnd ? 1 : 0);
            }
            if (node.users == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(node.users.size());
                for (User user : node.users) {
                    User$$Parcelable.write(user, parcel, flags, seen);
                }
            }
        }
    }

    public static Node read(Parcel parcel, Map<Integer,Object> identityMap) {
        int value;
        Node node;
        int identity = parcel.readInt();
        // An identity already in the map was fully read earlier in this parcel, and the writer put
        // no further bytes after it.
        if (identityMap.containsKey(identity)) {
            node = (Node) identityMap.get(identity);
            // A null entry is accepted only under identity 0. Under any other identity it is
            // treated as an unresolvable loop and aborts with ParcelerRuntimeException.
            if (node == null && identity != 0) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
        } else {
            // A -1 flag marks a null Node; recording null under its identity lets a later
            // reference to the same identity resolve to null too.
            if (parcel.readInt() == -1) {
                identityMap.put(identity, null);
                return null;
            }
            node = new Node();
            // Stored before any field is read, so a nested Position or User record that carries
            // this identity gets this same instance.
            identityMap.put(identity, node);
            node.permissionType = parcel.readString();
            value = parcel.readInt();
            // A flag below zero means null; otherwise the next int is the value, and only 1 reads
            // as true.
            node.visible = value < 0 ? null : parcel.readInt() == 1;
            value = parcel.readInt();
            node.workflow = value < 0 ? null : parcel.readInt();
            node.codename = parcel.readString();
            node.name = parcel.readString();
            node.description = parcel.readString();
            value = parcel.readInt();
            List<Position> positions;
            if (value < 0) {
                positions = null;
            } else {
                // The size read from the parcel presizes the list and sets the loop count.
                positions = new ArrayList<Position>(value);
                for (int i = 0; i < value; i++) {
                    positions.add(Position$$Parcelable.read(parcel, identityMap));
                }
            }
            node.positions = positions;
            value = parcel.readInt();
            node.id = value < 0 ? null : parcel.readInt();
            value = parcel.readInt();
            node.isStart = value < 0 ? null : parcel.readInt() == 1;
            node.nodeType = parcel.readString();
            value = parcel.readInt();
            node.isEnd = value < 0 ? null : parcel.readInt() == 1;
            value = parcel.readInt();
            List<User> users;
            if (value < 0) {
                users = null;
            } else {
                users = new ArrayList<User>(value);
                for (int i = 0; i < value; i++) {
                    users.add(User$$Parcelable.read(parcel, identityMap));
                }
            }
            node.users = users;
        }
        return node;
    }

    /**
     * Returns the wrapped Node; after createFromParcel this is the rebuilt copy, or null when a
     * null Node was parceled.
     */
    public Node getParcel() {
        return mNode;
    }

    /**
     * Android looks up this static CREATOR field by name to unparcel the wrapper.
     */
    public static final Node$$Parcelable$Creator$$17 CREATOR = new Node$$Parcelable$Creator$$17();
    private Node mNode;
}
