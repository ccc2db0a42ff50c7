/*
 * Android Parcelable.Creator for the ToUser wrapper. createFromParcel reads one ToUser through the
 * wrapper's read with a new HashMap, so identity hashes from one parcel are never matched against
 * objects from another. newArray supplies typed arrays of the wrapper for Parcel's array reads.
 */
package cc.cloudist.app.android.bluemanager.data.local;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;

public final class ToUserParcelCreator implements Parcelable.Creator {
    public ContactsMultiSelectHelper$ToUser$$Parcelable createParcel(Parcel parcel) {
        ContactsMultiSelectHelper$ToUser$$Parcelable parcelable = new ContactsMultiSelectHelper$ToUser$$Parcelable(ContactsMultiSelectHelper$ToUser$$Parcelable.read(parcel, new HashMap()));
        return parcelable;
    }

    public ContactsMultiSelectHelper$ToUser$$Parcelable[] newParcelArray(int size) {
        return new ContactsMultiSelectHelper$ToUser$$Parcelable[size];
    }

    @Override
    public Object createFromParcel(Parcel source) {
        return createParcel(source);
    }

    @Override
    public Object[] newArray(int size) {
        return newParcelArray(size);
    }
}
