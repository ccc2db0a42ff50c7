/*
 * Android Parcelable creator for Node$$Parcelable that rebuilds a Node from a parcel, using a
 * fresh identity map on each call, and allocates wrapper arrays of the requested size.
 */
package cc.cloudist.app.android.bluemanager.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;

public final class Node$$Parcelable$Creator$$17    implements Parcelable.Creator<Node$$Parcelable> {
    public Node$$Parcelable$Creator$$17() {
        super();
    }

    public Node$$Parcelable createFromParcel(Parcel parcel) {
        return new Node$$Parcelable(Node$$Parcelable.read(parcel, new HashMap<Integer,Object>()));
    }

    public Node$$Parcelable[] newArray(int size) {
        return new Node$$Parcelable[size];
    }
}
