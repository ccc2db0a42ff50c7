/*
 * An Organization record that Gson fills from JSON keys and Parceler handles through
 * Organization$$Parcelable, which reads and writes these package-private fields directly.
 */
package cc.cloudist.app.android.bluemanager.data.model;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class Organization {

    @SerializedName("desc")
    String desc;

    /**
     * gid and pid are Long, so a missing JSON value stays null; the parcel code flags null with -1
     * before any long.
     */
    @SerializedName("gid")
    Long gid;

    /**
     * Primitive int: an absent JSON id leaves 0, and it can never be null.
     */
    @SerializedName("id")
    int id;

    @SerializedName("is_deleted")
    Boolean isDeleted;

    @SerializedName("is_org")
    Boolean isOrg;

    @SerializedName("name")
    String name;

    @SerializedName("pid")
    Long pid;

    public String getDesc() {
        return desc;
    }

    public Long getGid() {
        return gid;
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

    public Long getPid() {
        return pid;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setGid(Long gid) {
        this.gid = gid;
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

    public void setPid(Long pid) {
        this.pid = pid;
    }
}
