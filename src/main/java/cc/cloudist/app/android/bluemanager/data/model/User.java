/*
 * Holds one user's profile together with their positions and organizations. Gson fills it from
 * JSON through the SerializedName keys, and the generated User$$Parcelable carries it between
 * Android components. The fields are package-private so that the wrapper in the same package reads
 * and writes them directly, bypassing the accessors. Getters and setters only return or store
 * their field.
 */
package cc.cloudist.app.android.bluemanager.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.parceler.Parcel;

@Parcel
public class User {
    /**
     * Boxed Boolean, so an absent or null is_active stays null instead of becoming false;
     * isDeleted and isStaff behave the same way.
     */
    @SerializedName("is_active")
    Boolean isActive;
    @SerializedName("avatar")
    String avatar;
    @SerializedName("city")
    String city;
    @SerializedName("date_joined")
    String dateJoined;
    @SerializedName("is_deleted")
    Boolean isDeleted;
    @SerializedName("detail1")
    String detail1;
    @SerializedName("district")
    String district;
    @SerializedName("email")
    String email;
    @SerializedName("first_name")
    String firstName;
    @SerializedName("first_name_pinyin")
    String firstNamePinyin;
    /**
     * Primitive int, so a response without an id key leaves it at 0.
     */
    @SerializedName("id")
    int id;
    /**
     * Gson builds this Date from last_login, and the parcel wrapper sends it with
     * writeSerializable.
     */
    @SerializedName("last_login")
    Date lastLogin;
    /**
     * Starts empty, so a response without a positions key gives an empty list; a JSON null
     * replaces it with null, as does reading a parcel that was written from a null list.
     */
    @SerializedName("positions")
    List<Position> positions = new ArrayList<>();
    @SerializedName("organizations")
    List<Organization> organizations = new ArrayList<>();
    @SerializedName("last_name")
    String lastName;
    @SerializedName("last_name_pinyin")
    String lastNamePinyin;
    @SerializedName("phone1")
    String phone1;
    @SerializedName("phone2")
    String phone2;
    @SerializedName("postcode")
    Object postcode;
    @SerializedName("detail2")
    String detail2;
    @SerializedName("is_staff")
    Boolean isStaff;
    @SerializedName("province")
    String province;
    @SerializedName("username")
    String username;

    /**
     * Getters for the is-prefixed fields drop the prefix, so this one returns isActive.
     */
    public Boolean getActive() {
        return isActive;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getCity() {
        return city;
    }

    public String getDateJoined() {
        return dateJoined;
    }

    public Boolean getDeleted() {
        return isDeleted;
    }

    public String getDetail1() {
        return detail1;
    }

    public String getDistrict() {
        return district;
    }

    public String getEmail() {
        return email;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getFirstNamePinyin() {
        return firstNamePinyin;
    }

    public int getId() {
        return id;
    }

    public Date getLastLogin() {
        return lastLogin;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this user.
     */
    public List<Organization> getOrganizations() {
        return organizations;
    }

    public List<Position> getPositions() {
        return positions;
    }

    public String getLastName() {
        return lastName;
    }

    public String getLastNamePinyin() {
        return lastNamePinyin;
    }

    public String getPhone1() {
        return phone1;
    }

    public String getPhone2() {
        return phone2;
    }

    public Object getPostcode() {
        return postcode;
    }

    public String getDetail2() {
        return detail2;
    }

    public Boolean getStaff() {
        return isStaff;
    }

    public String getProvince() {
        return province;
    }

    public String getUsername() {
        return username;
    }

    public void setActive(Boolean active) {
        isActive = active;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setDateJoined(String dateJoined) {
        this.dateJoined = dateJoined;
    }

    public void setDeleted(Boolean deleted) {
        isDeleted = deleted;
    }

    public void setDetail1(String detail1) {
        this.detail1 = detail1;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setFirstNamePinyin(String firstNamePinyin) {
        this.firstNamePinyin = firstNamePinyin;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLastLogin(Date lastLogin) {
        this.lastLogin = lastLogin;
    }

    /**
     * Stores the given list without copying it; a null argument makes the field null, which the
     * parcel wrapper then sends as size -1.
     */
    public void setOrganizations(List<Organization> organizations) {
        this.organizations = organizations;
    }

    public void setPositions(List<Position> positions) {
        this.positions = positions;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setLastNamePinyin(String lastNamePinyin) {
        this.lastNamePinyin = lastNamePinyin;
    }

    public void setPhone1(String phone1) {
        this.phone1 = phone1;
    }

    public void setPhone2(String phone2) {
        this.phone2 = phone2;
    }

    public void setPostcode(Object postcode) {
        this.postcode = postcode;
    }

    public void setDetail2(String detail2) {
        this.detail2 = detail2;
    }

    public void setStaff(Boolean staff) {
        isStaff = staff;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setUsername(String username) {
        this.username = username;
    }

}
