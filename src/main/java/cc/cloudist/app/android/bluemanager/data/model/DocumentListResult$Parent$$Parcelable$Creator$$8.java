/*
 * Lets the platform rebuild DocumentListResult$Parent$$Parcelable wrappers from a parcel and make
 * arrays of them.
 */
package cc.cloudist.app.android.bluemanager.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;

public final class DocumentListResult$Parent$$Parcelable$Creator$$8 implements Parcelable.Creator<DocumentListResult$Parent$$Parcelable> {

    @Override
    public DocumentListResult$Parent$$Parcelable createFromParcel(Parcel parcel) {
        // Each call starts from an empty instance map, so a key 0 entry reads back as null and no
        // object from an earlier parcel is reused.
        return new DocumentListResult$Parent$$Parcelable(DocumentListResult$Parent$$Parcelable.read(parcel, new HashMap<Integer, Object>()));
    }

    @Override
    public DocumentListResult$Parent$$Parcelable[] newArray(int size) {
        return new DocumentListResult$Parent$$Parcelable[size];
    }
}
