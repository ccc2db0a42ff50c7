/*
 * Rebuilds MailFolderResult$Result$$Parcelable from a Parcel and makes arrays of it.
 */
package cc.cloudist.app.android.bluemanager.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;

public final class MailFolderResult$Result$$Parcelable$Creator$$16 implements Parcelable.Creator<MailFolderResult$Result$$Parcelable> {

    @Override
    public MailFolderResult$Result$$Parcelable createFromParcel(Parcel parcel) {
        // A new map per call scopes instance keys to this parcel, and a null folder Result comes
        // back as a wrapper around null.
        return new MailFolderResult$Result$$Parcelable(MailFolderResult$Result$$Parcelable.read(parcel, new HashMap<Integer, Object>()));
    }

    @Override
    public MailFolderResult$Result$$Parcelable[] newArray(int size) {
        return new MailFolderResult$Result$$Parcelable[size];
    }
}
