/*
 * Lets the platform rebuild MailDetailResult$Sender$$Parcelable wrappers from a parcel and make
 * arrays of them.
 */
package cc.cloudist.app.android.bluemanager.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;

public final class MailDetailResult$Sender$$Parcelable$Creator$$13 implements Parcelable.Creator<MailDetailResult$Sender$$Parcelable> {

    @Override
    public MailDetailResult$Sender$$Parcelable createFromParcel(Parcel parcel) {
        // Reads the sender with its department list using one new instance map per call.
        return new MailDetailResult$Sender$$Parcelable(MailDetailResult$Sender$$Parcelable.read(parcel, new HashMap<Integer, Object>()));
    }

    @Override
    public MailDetailResult$Sender$$Parcelable[] newArray(int size) {
        // The array's slots start null.
        return new MailDetailResult$Sender$$Parcelable[size];
    }
}
