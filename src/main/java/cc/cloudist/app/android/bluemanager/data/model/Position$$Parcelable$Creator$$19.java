/*
 * Parcelable.Creator for Position$$Parcelable: createFromParcel rebuilds the wrapped Position
 * through read with a fresh, empty identity map, and newArray allocates typed arrays.
 */
package cc.cloudist.app.android.bluemanager.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;

public final class Position$$Parcelable$Creator$$19 implements Parcelable.Creator<Position$$Parcelable> {
  @Override
  public Position$$Parcelable createFromParcel(Parcel parcel) {
    return new Position$$Parcelable(Position$$Parcelable.read(parcel, new HashMap<Integer, Object>()));
  }

  @Override
  public Position$$Parcelable[] newArray(int size) {
    return new Position$$Parcelable[size];
  }
}
