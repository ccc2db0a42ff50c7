/*
 * Holds one workflow template category as read from JSON by Gson, each field bound to the
 * snake_case key named in its @SerializedName annotation. The fields are public, and the getters
 * and setters only read or write them directly, with no checks or conversions.
 */
package cc.cloudist.app.android.bluemanager.data.model;

import com.google.gson.annotations.SerializedName;

public class WorkflowTemplateCategoryResult {

    @SerializedName("create_datetime")
    public String createDatetime;
    /**
     * Typed as Object, so Gson fills it with whatever shape the JSON value has: a String for text,
     * a Double for a number, a map for an object, or null.
     */
    @SerializedName("description")
    public Object description;
    @SerializedName("id")
    public Integer id;
    @SerializedName("module")
    public String module;
    @SerializedName("name")
    public String name;
    @SerializedName("pid")
    public Object pid;
    /**
     * Boxed, so a missing or null sort_index stays null rather than 0, and unboxing it would then
     * throw a NullPointerException.
     */
    @SerializedName("sort_index")
    public Float sortIndex;

    public String getCreateDatetime() {
        return createDatetime;
    }

    public Object getDescription() {
        return description;
    }

    public Integer getId() {
        return id;
    }

    public String getModule() {
        return module;
    }

    public String getName() {
        return name;
    }

    public Object getPid() {
        return pid;
    }

    public Float getSortIndex() {
        return sortIndex;
    }

    public void setCreateDatetime(String createDatetime) {
        this.createDatetime = createDatetime;
    }

    public void setDescription(Object description) {
        this.description = description;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setModule(String module) {
        this.module = module;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPid(Object pid) {
        this.pid = pid;
    }

    public void setSortIndex(Float sortIndex) {
        this.sortIndex = sortIndex;
    }

}
