package cc.cloudist.app.android.bluemanager.data.model;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

/**
 * Serialized by Parceler, and Gson fills it from the keys named below. The fields are
 * package-private so the paired Parcelable can read and write them directly.
 */
@Parcel
public class DepartmentResult$DepartmentItem$Pid {

    @SerializedName("desc")
    String desc;
    @SerializedName("gid")
    Integer gid;
    @SerializedName("id")
    Integer id;
    @SerializedName("is_deleted")
    Boolean isDeleted;
    @SerializedName("is_org")
    Boolean isOrg;
    @SerializedName("name")
    String name;
    /**
     * Every field is a boxed type, so a key missing from the JSON leaves it null, not 0 or false.
     */
    @SerializedName("pid")
    Integer pid;

    public String getDesc() {
        return desc;
    }

    public Integer getGid() {
        return gid;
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

    public Integer getPid() {
        return pid;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setGid(Integer gid) {
        this.gid = gid;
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

    public void setPid(Integer pid) {
        this.pid = pid;
    }
}
