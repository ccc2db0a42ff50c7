/*
 * Writes a DownLoadManagerModel to an Android parcel and reads it back through the static write
 * and read pair. writeToParcel calls write with a new identity set, and the creator calls read
 * with a new identity map. The order is path, extension, fileSize, name, id, source, url,
 * isComplete, which is not the declaration order, and read must keep exactly that sequence.
 */
package cc.cloudist.app.android.bluemanager.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class DownLoadManagerModel$$Parcelable implements Parcelable, ParcelWrapper<DownLoadManagerModel> {
  private DownLoadManagerModel downLoadManagerModel$$0;

  public DownLoadManagerModel$$Parcelable(DownLoadManagerModel downLoadManagerModel$$0) {
    this.downLoadManagerModel$$0 = downLoadManagerModel$$0;
  }

  public int describeContents() {
    return 0;
  }

  public void writeToParcel(Parcel parcel, int flags) {
    write(downLoadManagerModel$$0, parcel, flags, new HashSet<>());
  }

  public static void write(DownLoadManagerModel downLoadManagerModel, Parcel parcel, int flags, Set<Integer> set) {
    // A null model hashes to 0 and writes 0 followed by -1, and read then maps 0 to null.
    int identity = System.identityHashCode(downLoadManagerModel);
    parcel.writeInt(identity);
    // an instance already written is only referenced by its identity
    if (set.contains(identity)) {
      return;
    }
    set.add(identity);
    if (downLoadManagerModel == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
    parcel.writeString(downLoadManagerModel.path);
    parcel.writeString(downLoadManagerModel.extension);
    // A nullable Integer is written as -1 alone for null, or as 1 followed by the value, so a
    // fileSize of 2048 writes 1 and then 2048.
    if (downLoadManagerModel.fileSize == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
    parcel.writeInt(downLoadManagerModel.fileSize);
    }
    parcel.writeString(downLoadManagerModel.name);
    if (downLoadManagerModel.id == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
    parcel.writeInt(downLoadManagerModel.id);
    }
    parcel.writeString(downLoadManagerModel.source);
    parcel.writeString(downLoadManagerModel.url);
    // isComplete is a primitive, so it has no presence flag and is written as just 1 or 0.
    parcel.writeInt(downLoadManagerModel.isComplete ? 1 : 0);
    }
  }

  public DownLoadManagerModel getParcel() {
    return downLoadManagerModel$$0;
  }

  public static DownLoadManagerModel read(Parcel parcel, Map<Integer, Object> map) {
    int identity = parcel.readInt();
    // an identity seen before refers to an instance already read
    if (map.containsKey(identity)) {
      // Only identity 0 may map to null; a non-zero identity mapped to null throws an exception.
      if (map.get(identity) == null && identity != 0) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (DownLoadManagerModel) map.get(identity);
    }
    Integer value = parcel.readInt();
    if (value == -1) {
      map.put(identity, null);
      return null;
    }
    // Relies on the model's no-argument constructor. Each field is then assigned directly, so the
    // default false of isComplete is replaced by the stored value.
    DownLoadManagerModel downLoadManagerModel = new DownLoadManagerModel();
    // The model is registered before its fields are read, so any repeat of this identity returns
    // the same instance.
    map.put(identity, downLoadManagerModel);
    downLoadManagerModel.path = parcel.readString();
    downLoadManagerModel.extension = parcel.readString();
    // The first readInt is the presence flag, and the value is read only when that flag is not
    // negative.
    downLoadManagerModel.fileSize = parcel.readInt() < 0 ? null : parcel.readInt();
    downLoadManagerModel.name = parcel.readString();
    value = parcel.readInt();
    Integer readInt = null;
    if (value >= 0) {
      readInt = parcel.readInt();
    }
    downLoadManagerModel.id = readInt;
    downLoadManagerModel.source = parcel.readString();
    downLoadManagerModel.url = parcel.readString();
    downLoadManagerModel.isComplete = parcel.readInt() == 1;
    return downLoadManagerModel;
  }

  public static final DownLoadManagerModel$$Parcelable$Creator$$10 CREATOR = new DownLoadManagerModel$$Parcelable$Creator$$10();
}
