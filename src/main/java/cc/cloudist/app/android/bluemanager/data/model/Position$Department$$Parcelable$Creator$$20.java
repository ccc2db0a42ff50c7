/*
 * Parcelable.Creator for Position$Department$$Parcelable: createFromParcel restores the Department
 * through read using a new, empty identity map, and newArray returns a typed array of the
 * requested size.
 */
package cc.cloudist.app.android.bluemanager.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;

public final class Position$Department$$Parcelable$Creator$$20 implements Parcelable.Creator<Position$Department$$Parcelable> {
  @Override
  public Position$Department$$Parcelable createFromParcel(Parcel parcel) {
    return new Position$Department$$Parcelable(Position$Department$$Parcelable.read(parcel, new HashMap<Integer, Object>()));
  }

  @Override
  public Position$Department$$Parcelable[] newArray(int size) {
    return new Position$Department$$Parcelable[size];
  }
}
