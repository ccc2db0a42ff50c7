/*
 * Rebuilds a User$$Parcelable from a Parcel by calling User$$Parcelable.read with a fresh identity
 * map, so each user graph that is unparcelled resolves its references on its own.
 */
package cc.cloudist.app.android.bluemanager.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;

public final class User$$Parcelable$Creator$$26
    implements Parcelable.Creator<User$$Parcelable> {

    @Override
    public User$$Parcelable createFromParcel(Parcel parcel) {
        return new User$$Parcelable(User$$Parcelable.read(parcel, new HashMap<Integer, Object>()));
    }

    @Override
    public User$$Parcelable[] newArray(int size) {
        return new User$$Parcelable[size];
    }
}
