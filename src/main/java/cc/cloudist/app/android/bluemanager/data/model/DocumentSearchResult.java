/*
 * Gson model of one page of documents matched by name; each hit gives its id, name, extension and
 * the folder holding it, reusing the folder model of the document listing.
 */
package cc.cloudist.app.android.bluemanager.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of documents found by name. next is null on the last page.
 */
public class DocumentSearchResult {

    @SerializedName("next")
    private String next;
    /**
     * Empty list by default, so an absent results key leaves no null to check.
     */
    @SerializedName("results")
    private List<Result> results = new ArrayList<>();

    public String getNext() {
        return next;
    }

    public List<Result> getResults() {
        return results;
    }

    public static class Result {

        @SerializedName("id")
        private Integer id;
        @SerializedName("name")
        private String name;
        @SerializedName("extension")
        private String extension;
        @SerializedName("parent")
        private DocumentListResult.Parent parent;

        public Integer getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getExtension() {
            return extension;
        }

        public DocumentListResult.Parent getParent() {
            return parent;
        }
    }
}
