/*
 * Models an organization-list response that Gson maps from an organization_list array into
 * OrganizationList entries. Each entry holds its own fields plus a nested Pid object with
 * organization-style fields of its own, and keeps positions and children as untyped lists. Unlike
 * Organization, pid here is an object rather than a number, and none of these classes is
 * parcelable.
 */
package cc.cloudist.app.android.bluemanager.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * @description 组织结构JSON
 **/
public class OrganizationResult {
    /**
     * Defaults to an empty list, so getOrganizationList returns an empty list when the key is
     * absent from the JSON.
     */
    @SerializedName("organization_list")
    private List<OrganizationResult.OrganizationList> organizationList = new ArrayList<>();

    public List<OrganizationResult.OrganizationList> getOrganizationList() {
        return organizationList;
    }

    public void setOrganizationList(List<OrganizationResult.OrganizationList> organizationList) {
        this.organizationList = organizationList;
    }

    /**
     * @description Organization -> organizationList中的list
     **/
    public static class OrganizationList {
        @SerializedName("desc")
        private String desc;
        @SerializedName("id")
        private int id;
        @SerializedName("is_deleted")
        private Boolean isDeleted;
        @SerializedName("is_org")
        private Boolean isOrg;
        @SerializedName("name")
        private String name;
        /**
         * Holds a Pid object, not a number as in Organization; nested pid data is read through
         * this type.
         */
        @SerializedName("pid")
        private OrganizationResult.OrganizationList.Pid pid;
        /**
         * Element type is Object, so Gson turns each positions or children element into generic
         * maps, lists, strings or numbers rather than typed models.
         */
        @SerializedName("positions")
        private List<Object> positions;
        @SerializedName("children")
        private List<Object> children;

        /**
         * Gson calls this no-argument constructor, so both lists start empty and getPositions or
         * getChildren return empty lists when the keys are missing.
         */
        public OrganizationList(){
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

        public OrganizationResult.OrganizationList.Pid getPid() {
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

        public void setPid(OrganizationResult.OrganizationList.Pid pid) {
            this.pid = pid;
        }

        public void setPositions(List<Object> positions) {
            this.positions = positions;
        }

        public static class Pid {

            @SerializedName("desc")
            private Object desc;
            @SerializedName("gid")
            private Long gid;
            /**
             * Long, so an absent id stays null, unlike OrganizationList.id, which defaults to 0.
             */
            @SerializedName("id")
            private Long id;
            @SerializedName("is_deleted")
            private Boolean isDeleted;
            @SerializedName("is_org")
            private Boolean isOrg;
            @SerializedName("name")
            private String name;
            /**
             * Typed as Object, as desc is, so this pid holds whatever generic value Gson made from
             * the JSON, such as a number, map or null; callers must check its runtime type.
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
    }
}
