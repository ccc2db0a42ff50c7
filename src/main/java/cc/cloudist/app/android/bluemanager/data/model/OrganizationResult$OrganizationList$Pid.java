package cc.cloudist.app.android.bluemanager.data.model;

import com.google.gson.annotations.SerializedName;

/**
 * Mirrors Organization's fields, but id is Long, and desc and pid are untyped Object.
 */
public class OrganizationResult$OrganizationList$Pid {

    /**
     * Untyped, so callers must check the runtime type before using it.
     */
    @SerializedName("desc")
    private Object desc;
    @SerializedName("gid")
    private Long gid;
    @SerializedName("id")
    private Long id;
    @SerializedName("is_deleted")
    private Boolean isDeleted;
    @SerializedName("is_org")
    private Boolean isOrg;
    @SerializedName("name")
    private String name;
    /**
     * Untyped like desc: whatever JSON sits under pid is kept in Gson's generic form.
     */
    @SerializedName("pid")
    private Object pid;

    public Object getDesc() {
        return desc;
    }

    public Long getGid() {
        return gid;
    }

    public Long getId() {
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

    public Object getPid() {
        return pid;
    }

    public void setDesc(Object desc) {
        this.desc = desc;
    }

    public void setGid(Long gid) {
        this.gid = gid;
    }

    public void setId(Long id) {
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

    public void setPid(Object pid) {
        this.pid = pid;
    }

}
