package cc.cloudist.app.android.bluemanager.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcel;

/**
 * JSON model of a workflow's initial node, filled by Gson and parceled through Parceler. Fields
 * are package-private so the Parcelable wrapper in this package can set them directly.
 */
@Parcel
public class WorkflowDetailResult$Wor$Workflow$InitialNode {

    @SerializedName("codename")
    String codename;
    @SerializedName("description")
    String description;
    /**
     * Boxed types stay null when the key is absent, and the parcel format keeps that null apart
     * from false or 0.
     */
    @SerializedName("id")
    Integer id;
    @SerializedName("is_end")
    Boolean isEnd;
    @SerializedName("is_start")
    Boolean isStart;
    @SerializedName("name")
    String name;
    @SerializedName("node_type")
    String nodeType;
    @SerializedName("permission_type")
    String permissionType;
    /**
     * The Parcelable wrapper does not carry users, positions or style. After a parcel round trip,
     * users and positions are empty lists and style is null.
     */
    @SerializedName("users")
    List<Object> users = new ArrayList<Object>();
    @SerializedName("positions")
    List<Object> positions = new ArrayList<Object>();
    /**
     * Holds whatever Gson builds for untyped JSON, such as maps, lists, strings or doubles.
     */
    @SerializedName("style")
    Object style;
    @SerializedName("visible")
    Boolean visible;
    @SerializedName("workflow")
    Integer workflow;

    public String getCodename() {
        return codename;
    }

    public void setCodename(String codename) {
        this.codename = codename;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Boolean getIsEnd() {
        return isEnd;
    }

    public void setIsEnd(Boolean isEnd) {
        this.isEnd = isEnd;
    }

    public Boolean getIsStart() {
        return isStart;
    }

    public void setIsStart(Boolean isStart) {
        this.isStart = isStart;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNodeType() {
        return nodeType;
    }

    public void setNodeType(String nodeType) {
        this.nodeType = nodeType;
    }

    public String getPermissionType() {
        return permissionType;
    }

    public void setPermissionType(String permissionType) {
        this.permissionType = permissionType;
    }

    public List<Object> getPositions() {
        return positions;
    }

    public void setPositions(List<Object> positions) {
        this.positions = positions;
    }

    public Object getStyle() {
        return style;
    }

    public void setStyle(Object style) {
        this.style = style;
    }

    public List<Object> getUsers() {
        return users;
    }

    public void setUsers(List<Object> users) {
        this.users = users;
    }

    public Boolean getVisible() {
        return visible;
    }

    public void setVisible(Boolean visible) {
        this.visible = visible;
    }

    public Integer getWorkflow() {
        return workflow;
    }

    public void setWorkflow(Integer workflow) {
        this.workflow = workflow;
    }
}
