/*
 * Parcelable.Creator for ScheduleCategoryResult$$Parcelable: createFromParcel unpacks the result
 * through the static read with a fresh identity map, and newArray builds an empty typed array of
 * the given size.
 */
package cc.cloudist.app.android.bluemanager.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;

public final class ScheduleCategoryResult$$Parcelable$Creator$$21 implements Parcelable.Creator<ScheduleCategoryResult$$Parcelable> {
  @Override
  public ScheduleCategoryResult$$Parcelable createFromParcel(Parcel parcel) {
    return new ScheduleCategoryResult$$Parcelable(ScheduleCategoryResult$$Parcelable.read(parcel, new HashMap<Integer, Object>()));
  }

  @Override
  public ScheduleCategoryResult$$Parcelable[] newArray(int size) {
    return new ScheduleCategoryResult$$Parcelable[size];
  }
}
