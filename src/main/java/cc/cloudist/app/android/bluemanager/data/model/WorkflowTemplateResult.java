package cc.cloudist.app.android.bluemanager.data.model;

import com.google.gson.annotations.SerializedName;

/**
 * A workflow template in a list. toString gives its name, so a list of them reads as the names.
 */
public class WorkflowTemplateResult {

    @SerializedName("id")
    private Integer id;
    @SerializedName("name")
    private String name;
    @SerializedName("is_deleted")
    private Boolean isDeleted;
    @SerializedName("is_in_use")
    private Boolean isInUse;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Boolean getIsDeleted() {
        return isDeleted;
    }

    public Boolean getIsInUse() {
        return isInUse;
    }

    @Override
    public String toString() {
        return name;
    }
}
