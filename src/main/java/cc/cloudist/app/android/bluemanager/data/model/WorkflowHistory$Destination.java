package cc.cloudist.app.android.bluemanager.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcel;

/**
 * JSON and parcel model with the same fields as WorkflowHistory$Origin. Boolean and Integer stay
 * boxed, so a key missing from the JSON stays null and is not confused with false or 0.
 */
@Parcel
public class WorkflowHistory$Destination {

    @SerializedName("permission_type")
    String permissionType;

    @SerializedName("visible")
    Boolean visible;

    @SerializedName("workflow")
    Integer workflow;

    @SerializedName("codename")
    String codename;

    @SerializedName("name")
    String name;

    @SerializedName("description")
    String description;

    @SerializedName("id")
    Integer id;

    @SerializedName("is_start")
    Boolean isStart;

    @SerializedName("node_type")
    String nodeType;

    @SerializedName("is_end")
    Boolean isEnd;

    /**
     * style, users and positions are never written to a parcel. After a parcel round trip they
     * come back null, empty and empty, whatever they held before.
     */
    @SerializedName("style")
    Object style;

    @SerializedName("users")
    List<Object> users;

    @SerializedName("positions")
    List<Object> positions;

    /**
     * The lists start empty, so an instance keeps non-null users and positions unless a setter or
     * deserialized data replaces them.
     */
    public WorkflowHistory$Destination() {
        users = new ArrayList<>();
        positions = new ArrayList<>();
    }

    public String getCodename() {
        return codename;
    }

    public String getDescription() {
        return description;
    }

    public Integer getId() {
        return id;
    }

    public Boolean getIsEnd() {
        return isEnd;
    }

    public Boolean getIsStart() {
        return isStart;
    }

    public String getName() {
        return name;
    }

    public String getNodeType() {
        return nodeType;
    }

    public String getPermissionType() {
        return permissionType;
    }

    /**
     * This returns the stored list itself, so changes made through it alter this instance.
     */
    public List<Object> getPositions() {
        return positions;
    }

    public Object getStyle() {
        return style;
    }

    public List<Object> getUsers() {
        return users;
    }

    public Boolean getVisible() {
        return visible;
    }

    public Integer getWorkflow() {
        return workflow;
    }

    public void setCodename(String codename) {
        this.codename = codename;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setIsEnd(Boolean isEnd) {
        this.isEnd = isEnd;
    }

    public void setIsStart(Boolean isStart) {
        this.isStart = isStart;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNodeType(String nodeType) {
        this.nodeType = nodeType;
    }

    public void setPermissionType(String permissionType) {
        this.permissionType = permissionType;
    }

    public void setPositions(List<Object> positions) {
        this.positions = positions;
    }

    public void setStyle(Object style) {
        this.style = style;
    }

    /**
     * Passing null here makes getUsers return null; nothing restores the empty list.
     */
    public void setUsers(List<Object> users) {
        this.users = users;
    }

    public void setVisible(Boolean visible) {
        this.visible = visible;
    }

    public void setWorkflow(Integer workflow) {
        this.workflow = workflow;
    }
}
