package cc.cloudist.app.android.bluemanager.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * @description Organization -> organizationList中的list
 **/
public class OrganizationResult$OrganizationList {
    @SerializedName("desc")
    private String desc;
    /**
     * Primitive, so a missing id reads as 0, not null.
     */
    @SerializedName("id")
    private int id;
    @SerializedName("is_deleted")
    private Boolean isDeleted;
    @SerializedName("is_org")
    private Boolean isOrg;
    @SerializedName("name")
    private String name;
    /**
     * A nested object here, unlike Organization.pid, which is a plain Long.
     */
    @SerializedName("pid")
    private OrganizationResult$OrganizationList$Pid pid;
    /**
     * Elements are untyped, so each arrives in Gson's generic JSON form.
     */
    @SerializedName("positions")
    private List<Object> positions;
    /**
     * Children are untyped and are not mapped back onto this class, so nested levels need their
     * own conversion.
     */
    @SerializedName("children")
    private List<Object> children;

    /**
     * Both lists start empty, so they are not null when the keys are missing. An explicit null or
     * a setter can still make them null.
     */
    public OrganizationResult$OrganizationList(){
        this.positions = new ArrayList<>();
        this.children = new ArrayList<>();
    }

    public List<Object> getChildren() {
        return children;
    }

    public String getDesc() {
        return desc;
    }

    public int getId() {
        return id;
    }

    public Boolean getIsDeleted() {
        return isDeleted;
    }

    public Boolean getIsOrg() {
        return isOrg;
    }

    public String getName() {
        return name;
    }

    public OrganizationResult$OrganizationList$Pid getPid() {
        return pid;
    }

    public List<Object> getPositions() {
        return positions;
    }

    public void setChildren(List<Object> children) {
        this.children = children;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsDeleted(Boolean isDeleted) {
        this.isDeleted = isDeleted;
    }

    public void setIsOrg(Boolean isOrg) {
        this.isOrg = isOrg;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPid(OrganizationResult$OrganizationList$Pid pid) {
        this.pid = pid;
    }

    public void setPositions(List<Object> positions) {
        this.positions = positions;
    }
}
