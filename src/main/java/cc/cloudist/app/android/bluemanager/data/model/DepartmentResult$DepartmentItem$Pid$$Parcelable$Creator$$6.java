/*
 * Rebuilds Pid wrappers from a parcel for the Android Parcelable protocol. The decoding of the
 * fields is left to the wrapper's static read method.
 */
package cc.cloudist.app.android.bluemanager.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;

public final class DepartmentResult$DepartmentItem$Pid$$Parcelable$Creator$$6 implements Parcelable.Creator<DepartmentResult$DepartmentItem$Pid$$Parcelable> {
  public DepartmentResult$DepartmentItem$Pid$$Parcelable createFromParcel(Parcel parcel) {
    // Each call starts an empty identity map, which is enough because a Pid record holds no nested
    // objects.
    return new DepartmentResult$DepartmentItem$Pid$$Parcelable(DepartmentResult$DepartmentItem$Pid$$Parcelable.read(parcel, new HashMap<>()));
  }

  public DepartmentResult$DepartmentItem$Pid$$Parcelable[] newArray(int size) {
    return new DepartmentResult$DepartmentItem$Pid$$Parcelable[size];
  }
}
