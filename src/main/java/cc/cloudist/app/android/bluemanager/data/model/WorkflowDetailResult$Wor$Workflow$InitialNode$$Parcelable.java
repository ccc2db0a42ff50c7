/*
 * Converts a WorkflowDetailResult.Wor.Workflow.InitialNode to and from an Android Parcel, one
 * field at a time in a fixed order, so read must consume exactly what write produces, field for
 * field. Each record starts with an identity int. Write emits the whole object only the first time
 * that identity appears in its set, and read uses its map to hand back the instance already built
 * for a repeated identity. The wrapper instance holds one node for writeToParcel and getParcel.
 */
package cc.cloudist.app.android.bluemanager.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class WorkflowDetailResult$Wor$Workflow$InitialNode$$Parcelable
    implements Parcelable, ParcelWrapper<WorkflowDetailResult.Wor.Workflow.InitialNode> {
  private WorkflowDetailResult.Wor.Workflow.InitialNode initialNode;

  public static final WorkflowDetailResult$Wor$Workflow$InitialNode$$Parcelable$Creator$$33 CREATOR
  = new WorkflowDetailResult$Wor$Workflow$InitialNode$$Parcelable$Creator$$33();

  public WorkflowDetailResult$Wor$Workflow$InitialNode$$Parcelable(
      WorkflowDetailResult.Wor.Workflow.InitialNode node) {
    this.initialNode = node;
  }

  public static WorkflowDetailResult.Wor.Workflow.InitialNode read(Parcel parcel, Map<Integer, Object> identityMap) {
    WorkflowDetailResult.Wor.Workflow.InitialNode node = null;
    // This is the identity hash the writer emitted. A null node always arrives as identity 0.
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity)) {
      node = (WorkflowDetailResult.Wor.Workflow.InitialNode) identityMap.get(identity);
      // A null entry under a nonzero identity means that object's identity was reserved but it is
      // still being filled, so the reference points back into itself. Identity 0 maps to null
      // legitimately.
      if (node == null && identity != 0) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
    } else if (parcel.readInt() == -1) {
      identityMap.put(identity, null);
    } else {
      // Reserve the identity before filling the instance so reference loops are detected
      identityMap.put(identity, null);
      node = new WorkflowDetailResult.Wor.Workflow.InitialNode();
      identityMap.put(identity, node);
      node.permissionType = parcel.readString();
      Boolean visible;
      // A nullable Boolean takes two ints: -1 for null, otherwise 1 and then 1 or 0. For example,
      // visible=false reads 1 and then 0.
      if (parcel.readInt() < 0) {
        visible = null;
      } else {
        if (parcel.readInt() == 1) {
          visible = true;
        } else {
          visible = false;
        }
      }
      node.visible = visible;
      // A nullable Integer is -1 for null, or 1 followed by the value. For example, workflow=7
      // reads 1 and then 7.
      if (parcel.readInt() < 0) {
        node.workflow = null;
      } else {
        node.workflow = parcel.readInt();
      }
      node.codename = parcel.readString();
      node.name = parcel.readString();
      node.description = parcel.readString();
      if (parcel.readInt() < 0) {
        node.id = null;
      } else {
        node.id = parcel.readInt();
      }
      Boolean isStart;
      if (parcel.readInt() < 0) {
        isStart = null;
      } else {
        if (parcel.readInt() == 1) {
          isStart = true;
        } else {
          isStart = false;
        }
      }
      node.isStart = isStart;
      node.nodeType = parcel.readString();
      Boolean isEnd;
      if (parcel.readInt() < 0) {
        isEnd = null;
      } else {
        if (parcel.readInt() == 1) {
          isEnd = true;
        } else {
          isEnd = false;
        }
      }
      node.isEnd = isEnd;
    }
    return node;
  }

  public static void write(WorkflowDetailResult.Wor.Workflow.InitialNode node, Parcel parcel, int flags, Set<Integer> identities) {
    // System.identityHashCode(null) is 0, so a null node writes 0 followed by -1.
    int identity = System.identityHashCode(node);
    parcel.writeInt(identity);
    // A repeated identity writes only its int, which the reader resolves through identityMap.
    if (identities.contains(identity)) {
      return;
    }
    // The identity is recorded before the fields are written, so a reference back to this node
    // inside its own fields stops here.
    identities.add(identity);
    if (node == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      parcel.writeString(node.permissionType);
      if (node.visible == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(1);
        if (node.visible == true) {
          parcel.writeInt(1);
        } else {
          parcel.writeInt(0);
        }
      }
      if (node.workflow == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(1);
        parcel.writeInt(node.workflow);
      }
      parcel.writeString(node.codename);
      parcel.writeString(node.name);
      parcel.writeString(node.description);
      if (node.id == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(1);
        parcel.writeInt(node.id);
      }
      if (node.isStart == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(1);
        if (node.isStart == true) {
          parcel.writeInt(1);
        } else {
          parcel.writeInt(0);
        }
      }
      parcel.writeString(node.nodeType);
      if (node.isEnd == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(1);
        if (node.isEnd == true) {
          parcel.writeInt(1);
        } else {
          parcel.writeInt(0);
        }
      }
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // Each top-level write starts with an empty identity set, so references are shared only within
    // this one parcel write.
    write(initialNode, parcel, flags, new HashSet<Integer>());
  }

  @Override
  public WorkflowDetailResult.Wor.Workflow.InitialNode getParcel() {
    return initialNode;
  }
}
