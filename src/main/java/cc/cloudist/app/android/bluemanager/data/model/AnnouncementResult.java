/*
 * Gson model of one page of announcements, each item giving an id, a name and a creation time.
 */
package cc.cloudist.app.android.bluemanager.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * One page of announcements. next is the address of the following page, or null on the last one.
 */
public class AnnouncementResult {

    @SerializedName("next")
    private String next;
    @SerializedName("results")
    private List<AnnouncementItem> results = new ArrayList<>();

    public String getNext() {
        return next;
    }

    public List<AnnouncementItem> getResults() {
        return results;
    }

    public static class AnnouncementItem {

        @SerializedName("id")
        private Integer id;
        @SerializedName("name")
        private String name;
        @SerializedName("create_datetime")
        private Date createDatetime;

        public Integer getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public Date getCreateDatetime() {
            return createDatetime;
        }
    }
}
