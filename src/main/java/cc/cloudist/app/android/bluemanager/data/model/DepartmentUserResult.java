/*
 * Holds the positions decoded by Gson from the position_list key. Each position carries a title,
 * an is_leader flag, an id, a description and the users in it.
 */
package cc.cloudist.app.android.bluemanager.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class DepartmentUserResult {

    @SerializedName("position_list")
    private List<DepartmentUserResult.PositionList> positionList = new ArrayList<>();

    public List<DepartmentUserResult.PositionList> getPositionList() {
        return positionList;
    }

    public void setPositionList(List<DepartmentUserResult.PositionList> positionList) {
        this.positionList = positionList;
    }

    /**
     * This is a non-static inner class, so every instance keeps an implicit link to an enclosing
     * DepartmentUserResult as well as the explicit field.
     */
    public class PositionList {

        final DepartmentUserResult departmentUserResult;
        /**
         * Typed as Object, so Gson stores whatever JSON value appears here in its generic form,
         * such as a string, number, map or list.
         */
        @SerializedName("desc")
        private Object desc;
        @SerializedName("id")
        private Integer id;
        @SerializedName("is_leader")
        private Boolean isLeader;
        @SerializedName("title")
        private String title;
        @SerializedName("users")
        private List<User> users;

        /**
         * Requires the owning result and starts users as an empty list.
         */
        public PositionList(DepartmentUserResult departmentUserResult) {
            this.departmentUserResult = departmentUserResult;
            users = new ArrayList<>();
        }

        public Object getDesc() {
            return desc;
        }

        public Integer getId() {
            return id;
        }

        public Boolean getIsLeader() {
            return isLeader;
        }

        public String getTitle() {
            return title;
        }

        public List<User> getUsers() {
            return users;
        }

        public void setDesc(Object desc) {
            this.desc = desc;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setIsLeader(Boolean isLeader) {
            this.isLeader = isLeader;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUsers(List<User> users) {
            this.users = users;
        }
    }
}
