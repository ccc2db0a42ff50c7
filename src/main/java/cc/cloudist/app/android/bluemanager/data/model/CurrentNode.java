package cc.cloudist.app.android.bluemanager.data.model;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

/**
 * Where a workflow stands: the node it waits at and the user who has to handle it. Fields are
 * package-private so CurrentNode$$Parcelable can read and write them.
 */
@Parcel
public class CurrentNode {

    @SerializedName("node")
    Node node;
    @SerializedName("process_user")
    WorkflowHistory.User processUser;

    public Node getNode() {
        return node;
    }

    public WorkflowHistory.User getProcessUser() {
        return processUser;
    }
}
