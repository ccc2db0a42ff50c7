/*
 * Receives a user detail response from Gson, using the same JSON keys as User but with private
 * fields and looser types. Fields whose shape varies in the response are typed Object, so Gson
 * stores whatever JSON value it finds there, and callers must check the runtime type before using
 * it. Organizations use the nested Organization type declared here instead of the package's
 * Organization model, while positions use the shared Position model. Unlike User, it carries no
 * @Parcel annotation.
 */
package cc.cloudist.app.android.bluemanager.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class UserDetailResult {
    @SerializedName("is_active")
    private Boolean isActive;
    @SerializedName("avatar")
    private String avatar;
    /**
     * With Gson's default handling of Object, a JSON string arrives as a String, a number as a
     * Double, true or false as a Boolean, an array as a List, an object as a Map and null as null.
     * The same holds for detail1, detail2, district, province, the pinyin fields and postcode.
     */
    @SerializedName("city")
    private Object city;
    @SerializedName("date_joined")
    private String dateJoined;
    @SerializedName("is_deleted")
    private Boolean isDeleted;
    @SerializedName("detail1")
    private Object detail1;
    @SerializedName("district")
    private Object district;
    @SerializedName("email")
    private String email;
    @SerializedName("first_name")
    private String firstName;
    @SerializedName("first_name_pinyin")
    private Object firstNamePinyin;
    /**
     * Boxed Integer, unlike the int in User, so a missing id reads as null, and unboxing that null
     * into an int throws NullPointerException.
     */
    @SerializedName("id")
    private Integer id;
    /**
     * Kept as the raw JSON value instead of a Date, so no date parsing happens here and a string
     * timestamp stays a String.
     */
    @SerializedName("last_login")
    private Object lastLogin;
    /**
     * Starts empty, so a missing positions key yields an empty list, while an explicit JSON null
     * sets the field to null.
     */
    @SerializedName("positions")
    private List<Position> positions = new ArrayList<>();
    /**
     * Qualified to select the nested Organization below; Gson fills its desc, gid, id, is_deleted,
     * is_org, name and pid from each array element.
     */
    @SerializedName("organizations")
    private List<UserDetailResult.Organization> organizations = new ArrayList<>();
    @SerializedName("last_name")
    private String lastName;
    @SerializedName("last_name_pinyin")
    private Object lastNamePinyin;
    @SerializedName("phone1")
    private String phone1;
    @SerializedName("phone2")
    private String phone2;
    @SerializedName("postcode")
    private Object postcode;
    @SerializedName("detail2")
    private Object detail2;
    @SerializedName("is_staff")
    private Boolean isStaff;
    @SerializedName("province")
    private Object province;
    @SerializedName("username")
    private String username;

    public String getAvatar() {
        return avatar;
    }

    public Object getCity() {
        return city;
    }

    public String getDateJoined() {
        return dateJoined;
    }

    public Object getDetail1() {
        return detail1;
    }

    public Object getDetail2() {
        return detail2;
    }

    public Object getDistrict() {
        return district;
    }

    public String getEmail() {
        return email;
    }

    public String getFirstName() {
        return firstName;
    }

    public Object getFirstNamePinyin() {
        return firstNamePinyin;
    }

    public Integer getId() {
        return id;
    }

    /**
     * These accessors keep the Is prefix, unlike getActive in User.
     */
    public Boolean getIsActive() {
        return isActive;
    }

    public Boolean getIsDeleted() {
        return isDeleted;
    }

    public Boolean getIsStaff() {
        return isStaff;
    }

    public Object getLastLogin() {
        return lastLogin;
    }

    public String getLastName() {
        return lastName;
    }

    public Object getLastNamePinyin() {
        return lastNamePinyin;
    }

    /**
     * Returns the live list, so edits made through it change this result.
     */
    public List<UserDetailResult.Organization> getOrganizations() {
        return organizations;
    }

    public String getPhone1() {
        return phone1;
    }

    public String getPhone2() {
        return phone2;
    }

    public List<Position> getPositions() {
        return positions;
    }

    public Object getPostcode() {
        return postcode;
    }

    public Object getProvince() {
        return province;
    }

    public String getUsername() {
        return username;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCity(Object city) {
        this.city = city;
    }

    public void setDateJoined(String dateJoined) {
        this.dateJoined = dateJoined;
    }

    public void setDetail1(Object detail1) {
        this.detail1 = detail1;
    }

    public void setDetail2(Object detail2) {
        this.detail2 = detail2;
    }

    public void setDistrict(Object district) {
        this.district = district;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setFirstNamePinyin(Object firstNamePinyin) {
        this.firstNamePinyin = firstNamePinyin;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setIsActive(Boolean isActive) {
        this.isActive = isActive;
    }

    public void setIsDeleted(Boolean isDeleted) {
        this.isDeleted = isDeleted;
    }

    public void setIsStaff(Boolean isStaff) {
        this.isStaff = isStaff;
    }

    public void setLastLogin(Object lastLogin) {
        this.lastLogin = lastLogin;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setLastNamePinyin(Object lastNamePinyin) {
        this.lastNamePinyin = lastNamePinyin;
    }

    public void setOrganizations(List<UserDetailResult.Organization> organizations) {
        this.organizations = organizations;
    }

    public void setPhone1(String phone1) {
        this.phone1 = phone1;
    }

    public void setPhone2(String phone2) {
        this.phone2 = phone2;
    }

    public void setPositions(List<Position> positions) {
        this.positions = positions;
    }

    public void setPostcode(Object postcode) {
        this.postcode = postcode;
    }

    public void setProvince(Object province) {
        this.province = province;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    /**
     * Non-static inner class, so each instance is tied to an enclosing UserDetailResult; code
     * outside the class must create it through an outer instance, as in result.new
     * Organization(result).
     */
    public class Organization {

        final UserDetailResult userDetailResult;

        /**
         * Stores the given result in userDetailResult; Java supplies the enclosing instance
         * separately through the inner-class mechanism.
         */
        public Organization(UserDetailResult result) {
            userDetailResult = result;
        }

        @SerializedName("desc")
        private String desc;
        /**
         * gid, id and pid are boxed, so keys missing from an element read as null.
         */
        @SerializedName("gid")
        private Integer gid;
        @SerializedName("id")
        private Integer id;
        @SerializedName("is_deleted")
        private Boolean isDeleted;
        /**
         * Nullable flag read from is_org; it stays null when the element lacks that key.
         */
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
}
