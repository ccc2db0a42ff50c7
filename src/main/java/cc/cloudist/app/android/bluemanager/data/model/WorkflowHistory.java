/*
 * Holds one entry of a workflow's history: when it was made, the origin and destination nodes, a
 * description, the user, and an opinion. Gson fills the fields from JSON keys given by
 * @SerializedName, and those keys can differ from the Java names, as with create_datetime. Each
 * @Parcel class here has a $$Parcelable wrapper in this package. The wrapper reads and writes the
 * package-private fields directly in a fixed order, so a new field reaches a Parcel only once both
 * its write and read methods handle it.
 */
package cc.cloudist.app.android.bluemanager.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.parceler.Parcel;

@Parcel
public class WorkflowHistory {

    /**
     * Sent through a Parcel with writeSerializable, so after unparcelling it is a Date object that
     * is equal in value to this one.
     */
    @SerializedName("create_datetime")
    Date createDatetime;

    /**
     * Null when the JSON has no origin; the wrapper writes a null as id 0 then -1 and reads it
     * back as null.
     */
    @SerializedName("origin")
    WorkflowHistory.Origin origin;

    /**
     * Written and read just after origin, and takes part in the same shared instance tracking.
     */
    @SerializedName("destination")
    WorkflowHistory.Destination destination;

    @SerializedName("description")
    String description;

    /**
     * Parcelled by the nested user wrapper, so a user object shared elsewhere in the same parcel
     * comes back as one instance.
     */
    @SerializedName("user")
    WorkflowHistory.User user;

    /**
     * A plain string, parcelled last, after user.
     */
    @SerializedName("opinion")
    String opinion;

    public Date getCreateDatetime() {
        return createDatetime;
    }

    public WorkflowHistory.Origin getOrigin() {
        return origin;
    }

    public WorkflowHistory.Destination getDestination() {
        return destination;
    }

    public String getDescription() {
        return description;
    }

    public WorkflowHistory.User getUser() {
        return user;
    }

    public String getOpinion() {
        return opinion;
    }

    public void setCreateDatetime(Date createDatetime) {
        this.createDatetime = createDatetime;
    }

    public void setOrigin(WorkflowHistory.Origin origin) {
        this.origin = origin;
    }

    public void setDestination(WorkflowHistory.Destination destination) {
        this.destination = destination;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setUser(WorkflowHistory.User user) {
        this.user = user;
    }

    public void setOpinion(String opinion) {
        this.opinion = opinion;
    }

    /**
     * A workflow node as the origin of a history entry. It has the same fields and JSON keys as
     * Destination, but the two are separate types with separate wrappers. Of its fields, only
     * those up to isEnd are parcelled.
     */
    @Parcel
    public static class Origin {

        /**
         * Parcelled first in the Origin record, before visible.
         */
        @SerializedName("permission_type")
        String permissionType;

        /**
         * Boxed so a missing JSON key stays null; the wrapper writes null as -1, and a value as 1
         * followed by 1 or 0.
         */
        @SerializedName("visible")
        Boolean visible;

        /**
         * Boxed Integer, so a missing key stays null instead of becoming 0.
         */
        @SerializedName("workflow")
        Integer workflow;

        @SerializedName("codename")
        String codename;

        @SerializedName("name")
        String name;

        @SerializedName("description")
        String description;

        /**
         * Null when absent from the JSON; 0 is a real value, distinct from null.
         */
        @SerializedName("id")
        Integer id;

        /**
         * Boxed like visible and parcelled with the same presence-int layout.
         */
        @SerializedName("is_start")
        Boolean isStart;

        @SerializedName("node_type")
        String nodeType;

        @SerializedName("is_end")
        Boolean isEnd;

        /**
         * Typed as Object, so Gson builds whatever JSON value it finds, such as a map. The parcel
         * wrapper does not write it.
         */
        @SerializedName("style")
        Object style;

        /**
         * Elements are untyped Objects as Gson builds them; the wrapper leaves this list out of a
         * Parcel.
         */
        @SerializedName("users")
        List<Object> users;

        @SerializedName("positions")
        List<Object> positions;

        /**
         * Both lists start empty, so after a Parcel read, or a Gson parse without these keys,
         * getUsers and getPositions return empty lists rather than null.
         */
        public Origin() {
            users = new ArrayList<>();
            positions = new ArrayList<>();
        }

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

        /**
         * Returns the live list, so changes by the caller change this origin.
         */
        public List<Object> getPositions() {
            return positions;
        }

        public Object getStyle() {
            return style;
        }

        public List<Object> getUsers() {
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

        /**
         * Accepts null, which replaces the empty list set in the constructor.
         */
        public void setPositions(List<Object> positions) {
            this.positions = positions;
        }

        public void setStyle(Object style) {
            this.style = style;
        }

        public void setUsers(List<Object> users) {
            this.users = users;
        }

        public void setVisible(Boolean visible) {
            this.visible = visible;
        }

        public void setWorkflow(Integer workflow) {
            this.workflow = workflow;
        }
    }

    /**
     * A workflow node as the destination of a history entry, with the same fields and JSON keys as
     * Origin. Its wrapper writes the fields up to isEnd and skips style, users and positions.
     */
    @Parcel
    public static class Destination {

        /**
         * First field in the Destination parcel record.
         */
        @SerializedName("permission_type")
        String permissionType;

        /**
         * Boxed, so a key absent from the JSON reads as null rather than false.
         */
        @SerializedName("visible")
        Boolean visible;

        @SerializedName("workflow")
        Integer workflow;

        @SerializedName("codename")
        String codename;

        @SerializedName("name")
        String name;

        @SerializedName("description")
        String description;

        /**
         * Boxed, so null and 0 stay distinct both in JSON and across a Parcel.
         */
        @SerializedName("id")
        Integer id;

        @SerializedName("is_start")
        Boolean isStart;

        @SerializedName("node_type")
        String nodeType;

        @SerializedName("is_end")
        Boolean isEnd;

        /**
         * Not parcelled; it is null after the wrapper's read.
         */
        @SerializedName("style")
        Object style;

        @SerializedName("users")
        List<Object> users;

        @SerializedName("positions")
        List<Object> positions;

        /**
         * Empty lists from here are what a destination read from a Parcel keeps, since the wrapper
         * never writes users or positions.
         */
        public Destination() {
            users = new ArrayList<>();
            positions = new ArrayList<>();
        }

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

        public List<Object> getPositions() {
            return positions;
        }

        public Object getStyle() {
            return style;
        }

        /**
         * The live list is returned; mutating it changes this destination.
         */
        public List<Object> getUsers() {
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

        public void setPositions(List<Object> positions) {
            this.positions = positions;
        }

        public void setStyle(Object style) {
            this.style = style;
        }

        public void setUsers(List<Object> users) {
            this.users = users;
        }

        public void setVisible(Boolean visible) {
            this.visible = visible;
        }

        public void setWorkflow(Integer workflow) {
            this.workflow = workflow;
        }
    }

    /**
     * A user as it appears in a workflow's history and as the handler of its current node. The
     * fields are package-private so WorkflowHistory$User$$Parcelable can read and write them.
     */
    @Parcel
    public static class User {

        /**
         * Parcelled first in the User record, with null handled by Parcel.writeString.
         */
        @SerializedName("first_name")
        String firstName;
        @SerializedName("last_name")
        String lastName;
        @SerializedName("phone2")
        String phone2;
        /**
         * The only boxed field in User, so it alone carries a presence int in the parcel.
         */
        @SerializedName("id")
        Integer id;
        @SerializedName("avatar")
        String avatar;
        @SerializedName("email")
        String email;
        @SerializedName("username")
        String username;
        /**
         * Written last by the wrapper, after username.
         */
        @SerializedName("phone1")
        String phone1;

        /**
         * Null when the JSON or parcel gave no id.
         */
        public Integer getId() {
            return id;
        }

        public String getFirstName() {
            return firstName;
        }

        public String getLastName() {
            return lastName;
        }
    }
}
