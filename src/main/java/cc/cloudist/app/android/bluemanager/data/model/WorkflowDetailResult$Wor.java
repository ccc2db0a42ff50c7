package cc.cloudist.app.android.bluemanager.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcel;

/**
 * JSON model of a workflow record: its content, attachments, history, current node, start and
 * last-update users, and the workflow it refers to.
 */
@Parcel
public class WorkflowDetailResult$Wor {

    /**
     * attachments and history start as empty lists, so an absent key leaves them empty. The other
     * object fields stay null in that case.
     */
    @SerializedName("attachments")
    List<WorkflowDetailResult$Wor$Attachment> attachments = new ArrayList<>();
    @SerializedName("content")
    WorkflowDetailResult$Wor$Content content;
    @SerializedName("content_type")
    Integer contentType;
    /**
     * Both timestamps are kept as the raw strings from the response.
     */
    @SerializedName("create_datetime")
    String createDatetime;
    @SerializedName("current_node")
    CurrentNode currentNode;
    @SerializedName("history")
    List<WorkflowHistory> history = new ArrayList<>();
    @SerializedName("id")
    Integer id;
    /**
     * Boxed Booleans are null when the key is missing. Callers must check before unboxing, or it
     * throws.
     */
    @SerializedName("is_denied")
    Boolean isDenied;
    @SerializedName("is_finished")
    Boolean isFinished;
    /**
     * Unlike the other flags this is a primitive int. An absent or null key leaves 0, so a missing
     * value and 0 look the same.
     */
    @SerializedName("is_following")
    int isFollowing;
    @SerializedName("is_stopped")
    Boolean isStopped;
    @SerializedName("last_update_datetime")
    String lastUpdateDatetime;
    @SerializedName("last_update_user")
    WorkflowDetailResult$Wor$LastUpdateUser lastUpdateUser;
    @SerializedName("name")
    String name;
    @SerializedName("object_id")
    Integer objectId;
    @SerializedName("start_user")
    WorkflowDetailResult$Wor$StartUser startUser;
    @SerializedName("workflow")
    WorkflowDetailResult$Wor$Workflow workflow;

    public List<WorkflowDetailResult$Wor$Attachment> getAttachments() {
        return attachments;
    }


    public WorkflowDetailResult$Wor$Content getContent() {
        return content;
    }


    public Integer getContentType() {
        return contentType;
    }


    public String getCreateDatetime() {
        return createDatetime;
    }


    public CurrentNode getCurrentNode() {
        return currentNode;
    }


    /**
     * getDenied and getIsDenied return the same field. The Finished and Stopped getter pairs, and
     * their setters, work the same way.
     */
    public Boolean getDenied() {
        return isDenied;
    }


    public Boolean getFinished() {
        return isFinished;
    }


    public List<WorkflowHistory> getHistory() {
        return history;
    }


    public Integer getId() {
        return id;
    }


    public Boolean getIsDenied() {
        return isDenied;
    }


    public Boolean getIsFinished() {
        return isFinished;
    }


    public int getIsFollowing() {
        return isFollowing;
    }


    public Boolean getIsStopped() {
        return isStopped;
    }


    public String getLastUpdateDatetime() {
        return lastUpdateDatetime;
    }


    public WorkflowDetailResult$Wor$LastUpdateUser getLastUpdateUser() {
        return lastUpdateUser;
    }


    public String getName() {
        return name;
    }


    public Integer getObjectId() {
        return objectId;
    }


    public WorkflowDetailResult$Wor$StartUser getStartUser() {
        return startUser;
    }


    public Boolean getStopped() {
        return isStopped;
    }


    public WorkflowDetailResult$Wor$Workflow getWorkflow() {
        return workflow;
    }


    public void setAttachments(List<WorkflowDetailResult$Wor$Attachment> attachments) {
        this.attachments = attachments;
    }


    public void setContent(WorkflowDetailResult$Wor$Content content) {
        this.content = content;
    }


    public void setContentType(Integer contentType) {
        this.contentType = contentType;
    }


    public void setCreateDatetime(String createDatetime) {
        this.createDatetime = createDatetime;
    }


    public void setCurrentNode(CurrentNode currentNode) {
        this.currentNode = currentNode;
    }


    public void setDenied(Boolean isDenied) {
        this.isDenied = isDenied;
    }


    public void setFinished(Boolean isFinished) {
        this.isFinished = isFinished;
    }


    public void setHistory(List<WorkflowHistory> history) {
        this.history = history;
    }


    public void setId(Integer id) {
        this.id = id;
    }


    public void setIsDenied(Boolean isDenied) {
        this.isDenied = isDenied;
    }


    public void setIsFinished(Boolean isFinished) {
        this.isFinished = isFinished;
    }


    /**
     * Takes a primitive, so unlike the Boolean setters it cannot set the value to null.
     */
    public void setIsFollowing(int isFollowing) {
        this.isFollowing = isFollowing;
    }


    public void setIsStopped(Boolean isStopped) {
        this.isStopped = isStopped;
    }


    public void setLastUpdateDatetime(String lastUpdateDatetime) {
        this.lastUpdateDatetime = lastUpdateDatetime;
    }


    public void setLastUpdateUser(WorkflowDetailResult$Wor$LastUpdateUser lastUpdateUser) {
        this.lastUpdateUser = lastUpdateUser;
    }


    public void setName(String name) {
        this.name = name;
    }



    public void setObjectId(Integer objectId) {
        this.objectId = objectId;
    }


    public void setStartUser(WorkflowDetailResult$Wor$StartUser startUser) {
        this.startUser = startUser;
    }


    public void setStopped(Boolean isStopped) {
        this.isStopped = isStopped;
    }


    public void setWorkflow(WorkflowDetailResult$Wor$Workflow workflow) {
        this.workflow = workflow;
    }
}
