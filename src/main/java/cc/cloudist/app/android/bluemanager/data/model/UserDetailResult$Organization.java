package cc.cloudist.app.android.bluemanager.data.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson can create instances without calling this constructor, and in that case userDetailResult
 * stays null. All numeric fields are boxed and are null when their keys are absent.
 */
public class UserDetailResult$Organization {

    final UserDetailResult userDetailResult;

    public UserDetailResult$Organization(UserDetailResult result) {
        userDetailResult = result;
    }

    @SerializedName("desc")
    private String desc;
    @SerializedName("gid")
    private Integer gid;
    @SerializedName("id")
    private Integer id;
    @SerializedName("is_deleted")
    private Boolean isDeleted;
    @SerializedName("is_org")
    private Boolean isOrg;
    @SerializedName("name")
    private String name;
    @SerializedName("pid")
    private Integer pid;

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
