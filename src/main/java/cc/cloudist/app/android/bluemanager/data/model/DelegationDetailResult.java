/*
 * Gson model of a single delegation: who receives it, the period it covers, a description and the
 * workflow templates it hands over.
 */
package cc.cloudist.app.android.bluemanager.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * One delegation. A null end date means it has no end.
 */
public class DelegationDetailResult {

    /**
     * Boxed, so a missing id reads as null rather than 0.
     */
    @SerializedName("id")
    private Integer id;
    @SerializedName("to_user")
    private User toUser;
    @SerializedName("start_datetime")
    private Date startDatetime;
    @SerializedName("end_datetime")
    private Date endDatetime;
    @SerializedName("description")
    private String description;
    /**
     * Empty list by default, so callers may iterate it even when the reply omits workflows.
     */
    @SerializedName("workflows")
    private List<WorkflowTemplateResult> workflows = new ArrayList<>();

    public Integer getId() {
        return id;
    }

    public User getToUser() {
        return toUser;
    }

    public Date getStartDatetime() {
        return startDatetime;
    }

    public Date getEndDatetime() {
        return endDatetime;
    }

    public String getDescription() {
        return description;
    }

    public List<WorkflowTemplateResult> getWorkflows() {
        return workflows;
    }
}
