package cc.cloudist.app.android.bluemanager.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.parceler.Parcel;

/**
 * One schedule event with its category, participants, who may see it, and its discussion. Fields
 * are package-private so the $$Parcelable classes can read and write them.
 */
@Parcel
public class ScheduleEventDetailResult {

    @SerializedName("id")
    Integer id;
    @SerializedName("name")
    String name;
    @SerializedName("location")
    String location;
    @SerializedName("description")
    String description;
    @SerializedName("start_datetime")
    Date startDatetime;
    @SerializedName("end_datetime")
    Date endDatetime;
    @SerializedName("category")
    ScheduleCategoryResult category;
    @SerializedName("participants")
    List<Participant> participants = new ArrayList<>();
    @SerializedName("visible_users")
    List<Participant> visibleUsers = new ArrayList<>();
    @SerializedName("visible_departments")
    List<Department> visibleDepartments = new ArrayList<>();
    @SerializedName("discussions")
    List<Discussion> discussions = new ArrayList<>();

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getLocation() {
        return location;
    }

    public String getDescription() {
        return description;
    }

    public Date getStartDatetime() {
        return startDatetime;
    }

    public Date getEndDatetime() {
        return endDatetime;
    }

    public ScheduleCategoryResult getCategory() {
        return category;
    }

    public List<Participant> getParticipants() {
        return participants;
    }

    public List<Participant> getVisibleUsers() {
        return visibleUsers;
    }

    public List<Department> getVisibleDepartments() {
        return visibleDepartments;
    }

    public List<Discussion> getDiscussions() {
        return discussions;
    }

    /**
     * A user taking part in, or allowed to see, the event. toString gives the display name, last
     * name first.
     */
    @Parcel
    public static class Participant {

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
     * A department or organization allowed to see the event. toString gives its name.
     */
    @Parcel
    public static class Department {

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

        @Override
        public String toString() {
            return name;
        }
    }

    /**
     * One entry of the event's discussion. When isNotify is true, content is the JSON of a
     * DiscussionOperationContent instead of plain text.
     */
    @Parcel
    public static class Discussion {

        @SerializedName("user")
        User user;
        @SerializedName("datetime")
        Date datetime;
        @SerializedName("content")
        String content;
        @SerializedName("is_notify")
        boolean isNotify;

        public User getUser() {
            return user;
        }

        public Date getDatetime() {
            return datetime;
        }

        public String getContent() {
            return content;
        }

        public boolean getIsNotify() {
            return isNotify;
        }
    }
}
