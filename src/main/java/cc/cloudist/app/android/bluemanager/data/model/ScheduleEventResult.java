/*
 * Holds one schedule event's id, name, start and end times, which Gson fills from the JSON keys
 * named in the annotations; the getters return the fields unchanged, so any value may be null.
 */
package cc.cloudist.app.android.bluemanager.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

/**
 * A schedule event as listed.
 */
public class ScheduleEventResult {

    @SerializedName("id")
    private Integer id;
    @SerializedName("name")
    private String name;
    @SerializedName("start_datetime")
    private Date startDatetime;
    @SerializedName("end_datetime")
    private Date endDatetime;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Date getStartDatetime() {
        return startDatetime;
    }

    public Date getEndDatetime() {
        return endDatetime;
    }
}
