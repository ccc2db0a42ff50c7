package cc.cloudist.app.android.bluemanager.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of schedule events. next is null on the last page.
 */
public class ScheduleListResult {

    @SerializedName("next")
    private String next;
    @SerializedName("results")
    private List<ScheduleEventResult> results = new ArrayList<>();

    public String getNext() {
        return next;
    }

    public List<ScheduleEventResult> getResults() {
        return results;
    }
}
