/*
 * Lets the platform rebuild MailDetailResult$$Parcelable wrappers from a parcel and make arrays of
 * them.
 */
package cc.cloudist.app.android.bluemanager.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;

public final class MailDetailResult$$Parcelable$Creator$$11 implements Parcelable.Creator<MailDetailResult$$Parcelable> {

    @Override
    public MailDetailResult$$Parcelable createFromParcel(Parcel parcel) {
        // A new instance map per call keeps keys from different parcels apart.
        return new MailDetailResult$$Parcelable(MailDetailResult$$Parcelable.read(parcel, new HashMap<Integer, Object>()));
    }

    @Override
    public MailDetailResult$$Parcelable[] newArray(int size) {
        return new MailDetailResult$$Parcelable[size];
    }
}
