/*
 * Lets the platform rebuild Connection$$Parcelable wrappers from a parcel and make arrays of them.
 */
package cc.cloudist.app.android.bluemanager.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;

public final class Connection$$Parcelable$Creator$$1 implements Parcelable.Creator<Connection$$Parcelable> {

    @Override
    public Connection$$Parcelable createFromParcel(Parcel parcel) {
        // A new map per call, so instances from an earlier parcel are never reused.
        return new Connection$$Parcelable(Connection$$Parcelable.read(parcel, new HashMap<Integer, Object>()));
    }

    @Override
    public Connection$$Parcelable[] newArray(int size) {
        return new Connection$$Parcelable[size];
    }
}
