package cc.cloudist.app.android.bluemanager.data.model;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

/**
 * Parceler accesses these fields directly through Position$Department$$Parcelable, so they stay
 * package-private. All fields are boxed, so a key missing from the JSON leaves the field null.
 */
@Parcel
public class Position$Department {

    @SerializedName("desc")
    String desc;
    @SerializedName("id")
    Integer id;
    /**
     * null is distinct from false here. Unboxing a null value throws.
     */
    @SerializedName("is_deleted")
    Boolean isDeleted;
    @SerializedName("is_org")
    Boolean isOrg;
    @SerializedName("name")
    String name;
    /**
     * Typed Object, so Gson stores a String, a Double for any number, or a list or map.
     */
    @SerializedName("pid")
    Object pid;

    /**
     * 
     * @return
     *     The desc
     */
    public String getDesc() {
        return desc;
    }

    /**
     * 
     * @return
     *     The id
     */
    public Integer getId() {
        return id;
    }

    /**
     * 
     * @return
     *     The isDeleted
     */
    public Boolean getIsDeleted() {
        return isDeleted;
    }

    /**
     * 
     * @return
     *     The isOrg
     */
    public Boolean getIsOrg() {
        return isOrg;
    }

    /**
     * 
     * @return
     *     The name
     */
    public String getName() {
        return name;
    }

    /**
     * 
     * @return
     *     The pid
     */
    public Object getPid() {
        return pid;
    }

    /**
     * 
     * @param desc
     *     The desc
     */
    public void setDesc(String desc) {
        this.desc = desc;
    }

    /**
     * 
     * @param id
     *     The id
     */
    public void setId(Integer id) {
        this.id = id;
    }

    /**
     * 
     * @param isDeleted
     *     The is_deleted
     */
    public void setIsDeleted(Boolean isDeleted) {
        this.isDeleted = isDeleted;
    }

    /**
     * 
     * @param isOrg
     *     The is_org
     */
    public void setIsOrg(Boolean isOrg) {
        this.isOrg = isOrg;
    }

    /**
     * 
     * @param name
     *     The name
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * 
     * @param pid
     *     The pid
     */
    public void setPid(Object pid) {
        this.pid = pid;
    }

}
