/*
 * Holds the department list returned as JSON, which Gson maps through the SerializedName keys.
 * Each DepartmentItem nests child items of its own type, its positions and a Pid record.
 * DepartmentItem and Pid both carry the Parceler annotation, so their parcel wrappers can move
 * them between Android components. The outer result has no such annotation.
 */
package cc.cloudist.app.android.bluemanager.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcel;

public class DepartmentResult {

    /**
     * Starts as an empty list rather than null, though the setter can still replace it with null.
     */
    @SerializedName("department_list")
    private List<DepartmentResult.DepartmentItem> departmentItemList = new ArrayList<>();

    public List<DepartmentResult.DepartmentItem> getDepartmentItemList() {
        return departmentItemList;
    }

    public void setDepartmentItemList(List<DepartmentResult.DepartmentItem> departmentItemList) {
        this.departmentItemList = departmentItemList;
    }

    /**
     * The fields stay package-private because the parcel wrapper in this package reads and writes
     * them directly, bypassing the getters and setters.
     */
    @Parcel
    public static class DepartmentItem {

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
         * Holds a whole Pid object, while Pid's own pid is a plain Integer, so only one level of
         * parent detail is carried as an object.
         */
        @SerializedName("pid")
        DepartmentResult.DepartmentItem.Pid pid;
        /**
         * Both lists start empty. A parcel round trip keeps an empty list empty and a null list
         * null, because the wrapper writes -1 for null and the size otherwise.
         */
        @SerializedName("positions")
        List<Position> positions = new ArrayList<>();
        /**
         * The children key fills this list with items of the same type, so departments form a tree
         * of any depth.
         */
        @SerializedName("children")
        List<DepartmentResult.DepartmentItem> departmentChildren = new ArrayList<>();

        /**
         * Returns the live list, so changes a caller makes to it affect this item.
         */
        public List<DepartmentResult.DepartmentItem> getDepartmentChildren() {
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

        public DepartmentResult.DepartmentItem.Pid getPid() {
            return pid;
        }

        public List<Position> getPositions() {
            return positions;
        }

        public void setDepartmentChildren(List<DepartmentResult.DepartmentItem> departmentChildren) {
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

        public void setPid(DepartmentResult.DepartmentItem.Pid pid) {
            this.pid = pid;
        }

        public void setPositions(List<Position> positions) {
            this.positions = positions;
        }

        /**
         * Has the same keys as a department item except children and positions, adds gid, and
         * keeps its pid as a plain number.
         */
        @Parcel
        public static class Pid {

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
    }
}
