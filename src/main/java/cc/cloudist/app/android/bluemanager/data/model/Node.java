/*
 * Describes a Node whose fields Gson fills from snake_case JSON keys and which Parceler handles,
 * through the @Parcel annotation, via Node$$Parcelable. Fields are package-private, which lets
 * Node$$Parcelable in the same package read and assign them directly; the getters and setters only
 * pass values through.
 */
package cc.cloudist.app.android.bluemanager.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcel;

@Parcel
public class Node {

    @SerializedName("codename")
    String codename;

    @SerializedName("description")
    String description;

    /**
     * Boxed Integer and Boolean fields stay null when the JSON omits them, and Node$$Parcelable
     * keeps that null across a parcel with a -1 flag.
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
     * Starts as an empty list, so getPositions returns a list rather than null until a setter
     * replaces it; the same holds for users.
     */
    @SerializedName("positions")
    List<Position> positions = new ArrayList<Position>();

    /**
     * Typed as Object, so Gson maps whatever JSON it finds here into generic maps, lists, strings,
     * numbers or booleans; Node$$Parcelable writes no style, so it reads back as null after a
     * parcel round trip.
     */
    @SerializedName("style")
    Object style;

    @SerializedName("users")
    List<User> users = new ArrayList<User>();

    @SerializedName("visible")
    Boolean visible;

    @SerializedName("workflow")
    Integer workflow;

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

    public List<Position> getPositions() {
        return positions;
    }

    public Object getStyle() {
        return style;
    }

    public List<User> getUsers() {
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

    public void setPositions(List<Position> positions) {
        this.positions = positions;
    }

    public void setStyle(Object style) {
        this.style = style;
    }

    public void setUsers(List<User> users) {
        this.users = users;
    }

    public void setVisible(Boolean visible) {
        this.visible = visible;
    }

    public void setWorkflow(Integer workflow) {
        this.workflow = workflow;
    }
}
