/*
 * Lets the platform rebuild CurrentNode$$Parcelable wrappers from a parcel and make arrays of
 * them.
 */
package cc.cloudist.app.android.bluemanager.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;

public final class CurrentNode$$Parcelable$Creator$$2 implements Parcelable.Creator<CurrentNode$$Parcelable> {

    @Override
    public CurrentNode$$Parcelable createFromParcel(Parcel parcel) {
        // A new map per call, so keys are resolved only within this parcel.
        return new CurrentNode$$Parcelable(CurrentNode$$Parcelable.read(parcel, new HashMap<Integer, Object>()));
    }

    @Override
    public CurrentNode$$Parcelable[] newArray(int size) {
        return new CurrentNode$$Parcelable[size];
    }
}
