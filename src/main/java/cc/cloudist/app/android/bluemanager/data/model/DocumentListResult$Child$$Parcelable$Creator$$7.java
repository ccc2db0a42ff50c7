/*
 * Lets the platform rebuild DocumentListResult$Child$$Parcelable wrappers from a parcel and make
 * arrays of them.
 */
package cc.cloudist.app.android.bluemanager.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;

public final class DocumentListResult$Child$$Parcelable$Creator$$7 implements Parcelable.Creator<DocumentListResult$Child$$Parcelable> {

    @Override
    public DocumentListResult$Child$$Parcelable createFromParcel(Parcel parcel) {
        // The child and its nested parent folder are read with one shared map, so a parent
        // repeated in the stream comes back as one object.
        return new DocumentListResult$Child$$Parcelable(DocumentListResult$Child$$Parcelable.read(parcel, new HashMap<Integer, Object>()));
    }

    @Override
    public DocumentListResult$Child$$Parcelable[] newArray(int size) {
        return new DocumentListResult$Child$$Parcelable[size];
    }
}
