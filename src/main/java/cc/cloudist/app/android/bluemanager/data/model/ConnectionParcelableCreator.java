package cc.cloudist.app.android.bluemanager.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;

/**
 * Each top-level read starts a fresh identity map, so shared references are resolved only within
 * that one parcel.
 */
public final class ConnectionParcelableCreator implements Parcelable.Creator<ConnectionParcelable> {

    @Override
    public ConnectionParcelable createFromParcel(Parcel parcel) {
        return new ConnectionParcelable(ConnectionParcelable.read(parcel, new HashMap<Integer, Object>()));
    }

    @Override
    public ConnectionParcelable[] newArray(int size) {
        return new ConnectionParcelable[size];
    }
}
