package cc.cloudist.app.android.bluemanager.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * One announcement. The dates are shown as sent, the content is HTML, and the attachments are
 * those of the first workflow object in wor.
 */
public class AnnouncementDetailResult {

    @SerializedName("name")
    private String name;
    @SerializedName("start_date")
    private String startDate;
    @SerializedName("end_date")
    private String endDate;
    @SerializedName("content")
    private String content;
    @SerializedName("wor")
    private List<WorkflowDetailResult.Wor> wor = new ArrayList<>();

    public String getName() {
        return name;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getContent() {
        return content;
    }

    public List<WorkflowDetailResult.Wor> getWor() {
        return wor;
    }
}
