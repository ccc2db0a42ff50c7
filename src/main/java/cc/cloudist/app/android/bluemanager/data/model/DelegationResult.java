package cc.cloudist.app.android.bluemanager.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of the delegations the user has made. next is null on the last page.
 */
public class DelegationResult {

    @SerializedName("next")
    private String next;
    @SerializedName("results")
    private List<Result> results = new ArrayList<>();

    public String getNext() {
        return next;
    }

    public List<Result> getResults() {
        return results;
    }

    /**
     * A delegation: the templates handed over and the user they go to.
     */
    public static class Result {

        @SerializedName("id")
        private Integer id;
        @SerializedName("to_user")
        private User toUser;
        @SerializedName("workflows")
        private List<WorkflowTemplateResult> workflows = new ArrayList<>();

        public Integer getId() {
            return id;
        }

        public User getToUser() {
            return toUser;
        }

        public List<WorkflowTemplateResult> getWorkflows() {
            return workflows;
        }
    }
}
