package cc.cloudist.app.android.bluemanager.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcel;

/**
 * Parceler builds this class through Position$$Parcelable, which reads and writes the fields
 * directly from the same package. The fields must therefore stay package-private, and there must
 * be a no-argument constructor.
 */
@Parcel
public class Position {

    @SerializedName("department")
    Position.Department department;
    /**
     * Typed Object, so Gson stores whatever JSON arrives here: a String, a Double for any number,
     * or a list or map.
     */
    @SerializedName("desc")
    Object desc;
    @SerializedName("id")
    Integer id;
    @SerializedName("is_leader")
    Boolean isLeader;
    @SerializedName("title")
    String title;
    /**
     * Starts empty, but setUsers and the parcel reader can both leave it null.
     */
    @SerializedName("users")
    List<User> users = new ArrayList<>();

    /**
     * 
     * @return
     *     The department
     */
    public Position.Department getDepartment() {
        return department;
    }

    /**
     * 
     * @return
     *     The desc
     */
    public Object getDesc() {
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
     *     The isLeader
     */
    public Boolean getIsLeader() {
        return isLeader;
    }

    /**
     * 
     * @return
     *     The title
     */
    public String getTitle() {
        return title;
    }

    /**
     * 
     * @return
     *     The users
     */
    public List<User> getUsers() {
        return users;
    }

    /**
     * 
     * @param department
     *     The department
     */
    public void setDepartment(Position.Department department) {
        this.department = department;
    }

    /**
     * 
     * @param desc
     *     The desc
     */
    public void setDesc(Object desc) {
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
     * @param isLeader
     *     The is_leader
     */
    public void setIsLeader(Boolean isLeader) {
        this.isLeader = isLeader;
    }

    /**
     * 
     * @param title
     *     The title
     */
    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * 
     * @param users
     *     The users
     */
    public void setUsers(List<User> users) {
        this.users = users;
    }

    /**
     * Returns the title unchanged, so this is null when no title was set.
     */
    @Override
    public String toString() {
        return title;
    }

    /**
     * Parceler accesses these fields directly through Position$Department$$Parcelable, so they stay
     * package-private. All fields are boxed, so a key missing from the JSON leaves the field null.
     */
    @Parcel
    public static class Department {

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
}
