package cc.cloudist.app.android.bluemanager.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * A newly created form instance: its id, the node it starts at, its fields in template order,
 * and the workflow objects it runs in.
 */
public class WorkflowNewInstanceResult {

    @SerializedName("id")
    private Integer id;
    @SerializedName("current_node")
    private CurrentNode currentNode;
    @SerializedName("fields")
    private List<Field> fields = new ArrayList<>();
    @SerializedName("wor")
    private List<Wor> wor = new ArrayList<>();

    public Integer getId() {
        return id;
    }

    public CurrentNode getCurrentNode() {
        return currentNode;
    }

    public List<Field> getFields() {
        return fields;
    }

    public List<Wor> getWor() {
        return wor;
    }

    /**
     * The value of one form field; value is null while the field is empty.
     */
    public static class Field {

        @SerializedName("id")
        private Integer id;
        @SerializedName("value")
        private String value;

        public Integer getId() {
            return id;
        }

        public String getValue() {
            return value;
        }
    }

    public static class Wor {

        @SerializedName("id")
        private Integer id;

        public Integer getId() {
            return id;
        }
    }
}
