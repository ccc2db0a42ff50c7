/*
 * Lets the platform rebuild MailDetailResult$Attachment$$Parcelable wrappers from a parcel and
 * make arrays of them.
 */
package cc.cloudist.app.android.bluemanager.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;

public final class MailDetailResult$Attachment$$Parcelable$Creator$$12 implements Parcelable.Creator<MailDetailResult$Attachment$$Parcelable> {

    @Override
    public MailDetailResult$Attachment$$Parcelable createFromParcel(Parcel parcel) {
        // Starts from an empty map, so the attachment's key is new and its status, id flag, id and
        // name are read from the stream.
        return new MailDetailResult$Attachment$$Parcelable(MailDetailResult$Attachment$$Parcelable.read(parcel, new HashMap<Integer, Object>()));
    }

    @Override
    public MailDetailResult$Attachment$$Parcelable[] newArray(int size) {
        // The array's slots start null.
        return new MailDetailResult$Attachment$$Parcelable[size];
    }
}
