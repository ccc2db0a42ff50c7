/*
 * Gson model for one page of a paged workflow list, where next is the following page's reference
 * and results holds the workflows on this page. Each Result reuses the content, start-user and
 * workflow types of WorkflowDetailResult.Wor, so a listed workflow and its detail share those
 * shapes, and it adds a start time and a CurrentNode.
 */
package cc.cloudist.app.android.bluemanager.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * One page of workflows. next is null on the last page.
 */
public class WorkflowListResult {

    @SerializedName("next")
    private String next;
    /**
     * Starts as an empty list so a response with no results key still yields an empty list,
     * because Gson keeps the value the no-arg constructor set for keys that are absent.
     */
    @SerializedName("results")
    private List<Result> results = new ArrayList<>();

    public String getNext() {
        return next;
    }

    public List<Result> getResults() {
        return results;
    }

    /**
     * A workflow as listed: its form, who started it, its template, when it began and where it
     * stands.
     */
    public static class Result {

        @SerializedName("content")
        private WorkflowDetailResult.Wor.Content content;
        @SerializedName("start_user")
        private WorkflowDetailResult.Wor.StartUser startUser;
        @SerializedName("workflow")
        private WorkflowDetailResult.Wor.Workflow workflow;
        @SerializedName("create_datetime")
        private Date createDatetime;
        @SerializedName("current_node")
        private CurrentNode currentNode;

        public WorkflowDetailResult.Wor.Content getContent() {
            return content;
        }

        public WorkflowDetailResult.Wor.StartUser getStartUser() {
            return startUser;
        }

        public WorkflowDetailResult.Wor.Workflow getWorkflow() {
            return workflow;
        }

        public Date getCreateDatetime() {
            return createDatetime;
        }

        public CurrentNode getCurrentNode() {
            return currentNode;
        }
    }
}
