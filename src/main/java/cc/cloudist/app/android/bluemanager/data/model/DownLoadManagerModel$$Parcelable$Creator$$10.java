/*
 * Recreates download model wrappers from a parcel, passing each call a fresh identity map for the
 * wrapper's static read. It also makes typed arrays for the Android Parcelable protocol.
 */
package cc.cloudist.app.android.bluemanager.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;

public final class DownLoadManagerModel$$Parcelable$Creator$$10 implements Parcelable.Creator<DownLoadManagerModel$$Parcelable> {
  public DownLoadManagerModel$$Parcelable createFromParcel(Parcel parcel) {
    return new DownLoadManagerModel$$Parcelable(DownLoadManagerModel$$Parcelable.read(parcel, new HashMap<>()));
  }

  public DownLoadManagerModel$$Parcelable[] newArray(int size) {
    return new DownLoadManagerModel$$Parcelable[size];
  }
}
