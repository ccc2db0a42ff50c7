/*
 * Maps a user-profile JSON object onto typed fields through Gson's @SerializedName keys, and
 * exposes each field through a plain getter and setter that does no checking or conversion. A JSON
 * key must match its annotation exactly. If a key is absent, the field keeps its initial value:
 * null, or an empty list for positions and organizations. No state is shared between members, so
 * the accessors can be called in any order.
 */
package cc.cloudist.app.android.bluemanager.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ChangeUserProfile {

    @SerializedName("date_joined")
    private String dateJoined;
    @SerializedName("username")
    private String username;
    @SerializedName("phone2")
    private String phone2;
    @SerializedName("last_login")
    private String lastLogin;
    @SerializedName("last_name")
    private String lastName;
    @SerializedName("first_name")
    private String firstName;
    @SerializedName("email")
    private String email;
    @SerializedName("phone1")
    private String phone1;
    /**
     * Starts as an empty list, so a response without this key gives callers an empty list rather
     * than null. An explicit null in the JSON or a setPositions(null) call can still leave it
     * null.
     */
    @SerializedName("positions")
    private List<Integer> positions = new ArrayList<>();
    /**
     * This is a boxed Integer, so it is null when the key is absent. Assigning it to an int
     * unboxes it and throws NullPointerException in that case.
     */
    @SerializedName("id")
    private Integer id;



    @SerializedName("avatar")
    private String avatar;


    @SerializedName("first_name_pinyin")
    private String firstNamePinyin;
    /**
     * The Boolean flags here and below have three states: true, false, or null when the key is
     * absent.
     */
    @SerializedName("is_deleted")
    private Boolean isDeleted;
    /**
     * Because this field and the other Object fields are declared as Object, Gson picks the
     * runtime type from the JSON value. That gives a String, a Double for any number, a Boolean, a
     * LinkedTreeMap for an object, a list for an array, or null. Readers must check the type
     * before casting.
     */
    @SerializedName("province")
    private Object province;
    @SerializedName("is_active")
    private Boolean isActive;
    @SerializedName("detail1")
    private Object detail1;
    @SerializedName("postcode")
    private Object postcode;
    @SerializedName("city")
    private Object city;
    @SerializedName("last_name_pinyin")
    private String lastNamePinyin;
    /**
     * Defaults to an empty list for the same reason as positions.
     */
    @SerializedName("organizations")
    private List<Integer> organizations = new ArrayList<>();
    @SerializedName("is_staff")
    private Boolean isStaff;
    @SerializedName("district")
    private Object district;
    @SerializedName("detail2")
    private Object detail2;

    /**
     * @return The dateJoined
     */
    public String getDateJoined() {
        return dateJoined;
    }

    /**
     * @param dateJoined The date_joined
     */
    public void setDateJoined(String dateJoined) {
        this.dateJoined = dateJoined;
    }

    /**
     * @return The username
     */
    public String getUsername() {
        return username;
    }

    /**
     * @param username The username
     */
    public void setUsername(String username) {
        this.username = username;
    }

    /**
     * @return The phone2
     */
    public String getPhone2() {
        return phone2;
    }

    /**
     * @param phone2 The phone2
     */
    public void setPhone2(String phone2) {
        this.phone2 = phone2;
    }

    /**
     * @return The lastLogin
     */
    public String getLastLogin() {
        return lastLogin;
    }

    /**
     * @param lastLogin The last_login
     */
    public void setLastLogin(String lastLogin) {
        this.lastLogin = lastLogin;
    }

    /**
     * @return The lastName
     */
    public String getLastName() {
        return lastName;
    }

    /**
     * @param lastName The last_name
     */
    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    /**
     * @return The firstName
     */
    public String getFirstName() {
        return firstName;
    }

    /**
     * @param firstName The first_name
     */
    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    /**
     * @return The email
     */
    public String getEmail() {
        return email;
    }

    /**
     * @param email The email
     */
    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * @return The phone1
     */
    public String getPhone1() {
        return phone1;
    }

    /**
     * @param phone1 The phone1
     */
    public void setPhone1(String phone1) {
        this.phone1 = phone1;
    }

    /**
     * @return The positions
     */
    public List<Integer> getPositions() {
        // Returns the stored list itself, not a copy, so a caller's add or remove changes this
        // profile.
        return positions;
    }

    /**
     * @param positions The positions
     */
    public void setPositions(List<Integer> positions) {
        // Stores the caller's list by reference, so later changes to that list show up here.
        // Passing null replaces the empty default.
        this.positions = positions;
    }

    /**
     * @return The id
     */
    public Integer getId() {
        return id;
    }

    /**
     * @param id The id
     */
    public void setId(Integer id) {
        this.id = id;
    }

    /**
     * @return The avatar
     */
    public String getAvatar() {
        return avatar;
    }

    /**
     * @param avatar The avatar
     */
    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }



    public String getFirstNamePinyin() {
        return firstNamePinyin;
    }


    public void setFirstNamePinyin(String firstNamePinyin) {
        this.firstNamePinyin = firstNamePinyin;
    }



    /**
     * The result may be null, and writing if (getIsDeleted()) would then throw
     * NullPointerException; Boolean.TRUE.equals(...) treats null as false.
     */
    public Boolean getIsDeleted() {
        return isDeleted;
    }


    public void setIsDeleted(Boolean isDeleted) {
        this.isDeleted = isDeleted;
    }


    public Object getProvince() {
        return province;
    }


    public void setProvince(Object province) {
        this.province = province;
    }


    public Boolean getIsActive() {
        return isActive;
    }


    public void setIsActive(Boolean isActive) {
        this.isActive = isActive;
    }



    public Object getDetail1() {
        return detail1;
    }


    public void setDetail1(Object detail1) {
        this.detail1 = detail1;
    }


    public Object getPostcode() {
        return postcode;
    }


    public void setPostcode(Object postcode) {
        this.postcode = postcode;
    }


    public Object getCity() {
        return city;
    }


    public void setCity(Object city) {
        this.city = city;
    }


    public String getLastNamePinyin() {
        return lastNamePinyin;
    }


    public void setLastNamePinyin(String lastNamePinyin) {
        this.lastNamePinyin = lastNamePinyin;
    }


    /**
     * Like getPositions, this returns the live list, not a copy.
     */
    public List<Integer> getOrganizations() {
        return organizations;
    }


    public void setOrganizations(List<Integer> organizations) {
        this.organizations = organizations;
    }


    public Boolean getIsStaff() {
        return isStaff;
    }


    public void setIsStaff(Boolean isStaff) {
        this.isStaff = isStaff;
    }


    public Object getDistrict() {
        return district;
    }


    public void setDistrict(Object district) {
        this.district = district;
    }


    public Object getDetail2() {
        return detail2;
    }


    public void setDetail2(Object detail2) {
        this.detail2 = detail2;
    }

}
