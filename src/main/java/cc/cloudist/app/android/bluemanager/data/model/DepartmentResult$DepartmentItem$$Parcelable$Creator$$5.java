/*
 * Rebuilds department item wrappers from a parcel for the Android Parcelable protocol. It leaves
 * the decoding of the fields to the wrapper's static read method.
 */
package cc.cloudist.app.android.bluemanager.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;

public final class DepartmentResult$DepartmentItem$$Parcelable$Creator$$5 implements Parcelable.Creator<DepartmentResult$DepartmentItem$$Parcelable> {
  public DepartmentResult$DepartmentItem$$Parcelable createFromParcel(Parcel parcel) {
    // Each call starts an empty identity map, so shared references are resolved only within this
    // one parcel record.
    return new DepartmentResult$DepartmentItem$$Parcelable(DepartmentResult$DepartmentItem$$Parcelable.read(parcel, new HashMap<>()));
  }

  public DepartmentResult$DepartmentItem$$Parcelable[] newArray(int size) {
    return new DepartmentResult$DepartmentItem$$Parcelable[size];
  }
}
