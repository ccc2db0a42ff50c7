/*
 * Holds one stored version of a workflow. Gson fills it from JSON, and the generated
 * WorkflowSnapshot$$Parcelable carries it across Android components, reading and writing the
 * package-private fields directly.
 */
package cc.cloudist.app.android.bluemanager.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

import org.parceler.Parcel;

@Parcel
public class WorkflowSnapshot {
    @SerializedName("create_datetime")
    Date createDatetime;
    /**
     * id, version and workflow are primitive ints, so a missing key leaves them at 0.
     */
    @SerializedName("id")
    int id;
    /**
     * Kept as a plain string; nothing in this class parses it.
     */
    @SerializedName("snapshot")
    String snapshot;
    @SerializedName("version")
    int version;
    @SerializedName("workflow")
    int workflow;

    public Date getCreateDatetime() {
        return createDatetime;
    }

    public int getId() {
        return id;
    }

    public String getSnapshot() {
        return snapshot;
    }

    public int getVersion() {
        return version;
    }

    public int getWorkflow() {
        return workflow;
    }

    public void setCreateDatetime(Date createDatetime) {
        this.createDatetime = createDatetime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setSnapshot(String snapshot) {
        this.snapshot = snapshot;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public void setWorkflow(int workflow) {
        this.workflow = workflow;
    }
}
