package cc.cloudist.app.android.bluemanager.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

import org.parceler.Parcel;

/**
 * The parcel code in WorkflowHistory$$Parcelable reads and writes these package-private fields
 * directly. A rename, a type change or a new field here has to be mirrored in both its write and
 * read methods.
 */
@Parcel
public class WorkflowHistory {

    /**
     * Gson fills these fields by the SerializedName keys. A key missing from the JSON leaves its
     * field null.
     */
    @SerializedName("create_datetime")
    Date createDatetime;

    @SerializedName("origin")
    WorkflowHistory$Origin origin;

    @SerializedName("destination")
    WorkflowHistory$Destination destination;

    @SerializedName("description")
    String description;

    @SerializedName("user")
    WorkflowHistory$User user;

    @SerializedName("opinion")
    String opinion;

    public Date getCreateDatetime() {
        return createDatetime;
    }

    public WorkflowHistory$Origin getOrigin() {
        return origin;
    }

    public WorkflowHistory$Destination getDestination() {
        return destination;
    }

    public String getDescription() {
        return description;
    }

    public WorkflowHistory$User getUser() {
        return user;
    }

    public String getOpinion() {
        return opinion;
    }

    public void setCreateDatetime(Date createDatetime) {
        this.createDatetime = createDatetime;
    }

    public void setOrigin(WorkflowHistory$Origin origin) {
        this.origin = origin;
    }

    public void setDestination(WorkflowHistory$Destination destination) {
        this.destination = destination;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setUser(WorkflowHistory$User user) {
        this.user = user;
    }

    public void setOpinion(String opinion) {
        this.opinion = opinion;
    }
}
