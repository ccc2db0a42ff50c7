/*
 * Android Parcelable creator for Organization$$Parcelable that reads an Organization from a parcel
 * with a fresh identity map on each call and allocates wrapper arrays of the requested size.
 */
package cc.cloudist.app.android.bluemanager.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;

public final class Organization$$Parcelable$Creator$$18    implements Parcelable.Creator<Organization$$Parcelable> {
    public Organization$$Parcelable$Creator$$18() {
        super();
    }

    public Organization$$Parcelable createFromParcel(Parcel parcel) {
        return new Organization$$Parcelable(Organization$$Parcelable.read(parcel, new HashMap<Integer,Object>()));
    }

    public Organization$$Parcelable[] newArray(int size) {
        return new Organization$$Parcelable[size];
    }
}
