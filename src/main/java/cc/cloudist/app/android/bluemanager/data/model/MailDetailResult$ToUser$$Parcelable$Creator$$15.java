/*
 * Rebuilds MailDetailResult$ToUser$$Parcelable from a Parcel and makes arrays of it.
 */
package cc.cloudist.app.android.bluemanager.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;

public final class MailDetailResult$ToUser$$Parcelable$Creator$$15 implements Parcelable.Creator<MailDetailResult$ToUser$$Parcelable> {

    @Override
    public MailDetailResult$ToUser$$Parcelable createFromParcel(Parcel parcel) {
        // The empty map starts the instance table for this parcel only, and read returns null for
        // a null ToUser, which the wrapper then holds.
        return new MailDetailResult$ToUser$$Parcelable(MailDetailResult$ToUser$$Parcelable.read(parcel, new HashMap<Integer, Object>()));
    }

    @Override
    public MailDetailResult$ToUser$$Parcelable[] newArray(int size) {
        return new MailDetailResult$ToUser$$Parcelable[size];
    }
}
