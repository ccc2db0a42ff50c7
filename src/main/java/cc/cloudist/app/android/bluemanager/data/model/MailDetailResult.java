package cc.cloudist.app.android.bluemanager.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.parceler.Parcel;

/**
 * One mail with its sender, its recipients (users and departments, in to, cc and bcc) and its
 * attachments. Fields are package-private so the $$Parcelable classes can read and write them.
 */
@Parcel
public class MailDetailResult {

    @SerializedName("id")
    Integer id;
    @SerializedName("title")
    String title;
    @SerializedName("content")
    String content;
    @SerializedName("read")
    boolean read;
    @SerializedName("send_datetime")
    Date sendDatetime;
    @SerializedName("sender")
    Sender sender;
    @SerializedName("to_users")
    List<ToUser> toUsers = new ArrayList<>();
    @SerializedName("cc_users")
    List<ToUser> ccUsers = new ArrayList<>();
    @SerializedName("bcc_users")
    List<ToUser> bccUsers = new ArrayList<>();
    @SerializedName("to_departments")
    List<ToDepartment> toDepartments = new ArrayList<>();
    @SerializedName("cc_departments")
    List<ToDepartment> ccDepartments = new ArrayList<>();
    @SerializedName("bcc_departments")
    List<ToDepartment> bccDepartments = new ArrayList<>();
    @SerializedName("attachments")
    List<Attachment> attachments = new ArrayList<>();

    public Integer getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public boolean getRead() {
        return read;
    }

    public Date getSendDatetime() {
        return sendDatetime;
    }

    public Sender getSender() {
        return sender;
    }

    public List<ToUser> getToUsers() {
        return toUsers;
    }

    public List<ToUser> getCcUsers() {
        return ccUsers;
    }

    public List<ToUser> getBccUsers() {
        return bccUsers;
    }

    public List<ToDepartment> getToDepartments() {
        return toDepartments;
    }

    public List<ToDepartment> getCcDepartments() {
        return ccDepartments;
    }

    public List<ToDepartment> getBccDepartments() {
        return bccDepartments;
    }

    public List<Attachment> getAttachments() {
        return attachments;
    }

    /**
     * The sender, with the names of the departments they belong to.
     */
    @Parcel
    public static class Sender {

        @SerializedName("id")
        Integer id;
        @SerializedName("first_name")
        String firstName;
        @SerializedName("last_name")
        String lastName;
        @SerializedName("avatar")
        String avatar;
        @SerializedName("departments")
        List<String> senderDepartments = new ArrayList<>();

        public Integer getId() {
            return id;
        }

        public String getFirstName() {
            return firstName;
        }

        public String getLastName() {
            return lastName;
        }

        public String getAvatar() {
            return avatar;
        }

        public List<String> getSenderDepartments() {
            return senderDepartments;
        }
    }

    /**
     * A user the mail went to. toString gives the display name, last name first.
     */
    @Parcel
    public static class ToUser {

        @SerializedName("id")
        Integer id;
        @SerializedName("first_name")
        String firstName;
        @SerializedName("last_name")
        String lastName;

        public Integer getId() {
            return id;
        }

        public String getFirstName() {
            return firstName;
        }

        public String getLastName() {
            return lastName;
        }

        @Override
        public String toString() {
            return lastName + firstName;
        }
    }

    /**
     * A department or, when isOrg() is true, an organization the mail went to. toString gives
     * its name.
     */
    @Parcel
    public static class ToDepartment {

        @SerializedName("id")
        Integer id;
        @SerializedName("name")
        String name;
        @SerializedName("is_org")
        boolean isOrg;

        public Integer getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public boolean isOrg() {
            return isOrg;
        }

        @Override
        public String toString() {
            return name;
        }
    }

    /**
     * A file attached to a mail. It is fetched from the mail's attachments address by its id.
     */
    @Parcel
    public static class Attachment {

        @SerializedName("id")
        Integer id;
        @SerializedName("name")
        String name;

        public Integer getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
