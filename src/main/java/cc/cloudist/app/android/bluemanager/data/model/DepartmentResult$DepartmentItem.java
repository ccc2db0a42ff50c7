package cc.cloudist.app.android.bluemanager.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcel;

/**
 * Serialized by Parceler and filled by Gson. Children are the same type, so the structure is a
 * tree, and the Parcelable recurses through it.
 */
@Parcel
public class DepartmentResult$DepartmentItem {

    @SerializedName("desc")
    String desc;
    @SerializedName("id")
    Integer id;
    @SerializedName("is_deleted")
    Boolean isDeleted;
    @SerializedName("is_org")
    Boolean isOrg;
    @SerializedName("name")
    String name;
    /**
     * Unlike Pid.pid, this "pid" key maps to a full object, and it is parcelled with its own
     * identity.
     */
    @SerializedName("pid")
    DepartmentResult$DepartmentItem$Pid pid;
    /**
     * Starts empty, but a list parcelled as null comes back null. Callers should not assume these
     * lists are non-null.
     */
    @SerializedName("positions")
    List<Position> positions = new ArrayList<>();
    /**
     * Read from the JSON key "children", not from the field name.
     */
    @SerializedName("children")
    List<DepartmentResult$DepartmentItem> departmentChildren = new ArrayList<>();

    public List<DepartmentResult$DepartmentItem> getDepartmentChildren() {
        return departmentChildren;
    }

    public String getDesc() {
        return desc;
    }

    public Integer getId() {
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

    public DepartmentResult$DepartmentItem$Pid getPid() {
        return pid;
    }

    public List<Position> getPositions() {
        return positions;
    }

    public void setDepartmentChildren(List<DepartmentResult$DepartmentItem> departmentChildren) {
        this.departmentChildren = departmentChildren;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setId(Integer id) {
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

    public void setPid(DepartmentResult$DepartmentItem$Pid pid) {
        this.pid = pid;
    }

    public void setPositions(List<Position> positions) {
        this.positions = positions;
    }
}
