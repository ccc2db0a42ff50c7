/*
 * Rebuilds MailDetailResult$ToDepartment$$Parcelable from a Parcel and makes arrays of it.
 */
package cc.cloudist.app.android.bluemanager.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;

public final class MailDetailResult$ToDepartment$$Parcelable$Creator$$14 implements Parcelable.Creator<MailDetailResult$ToDepartment$$Parcelable> {

    @Override
    public MailDetailResult$ToDepartment$$Parcelable createFromParcel(Parcel parcel) {
        // A fresh instance map per call keeps keys from other parcels out, and a null instance
        // (status -1) yields a wrapper holding null.
        return new MailDetailResult$ToDepartment$$Parcelable(MailDetailResult$ToDepartment$$Parcelable.read(parcel, new HashMap<Integer, Object>()));
    }

    @Override
    public MailDetailResult$ToDepartment$$Parcelable[] newArray(int size) {
        return new MailDetailResult$ToDepartment$$Parcelable[size];
    }
}
