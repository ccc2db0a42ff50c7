package cc.cloudist.app.android.bluemanager.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcel;

/**
 * JSON model of a workflow with its category, nodes, connections, initial node and snapshots.
 */
@Parcel
public class WorkflowDetailResult$Wor$Workflow {

    @SerializedName("category")
    WorkflowDetailResult$Wor$Workflow$Category category;
    @SerializedName("codename")
    String codename;
    /**
     * connections and nodes start as empty lists, so an absent key leaves them empty. snapshots
     * has no initializer and stays null in that case.
     */
    @SerializedName("connections")
    List<Connection> connections = new ArrayList<>();
    /**
     * Kept as the raw string from the response; nothing here parses it.
     */
    @SerializedName("create_datetime")
    String createDatetime;
    @SerializedName("description")
    String description;
    @SerializedName("id")
    Integer id;
    @SerializedName("initial_node")
    WorkflowDetailResult$Wor$Workflow$InitialNode initialNode;
    /**
     * Boxed Booleans are null when the key is missing, and unboxing them then throws.
     */
    @SerializedName("is_deleted")
    Boolean isDeleted;
    @SerializedName("is_in_use")
    Boolean isInUse;
    @SerializedName("name")
    String name;
    @SerializedName("nodes")
    List<Node> nodes = new ArrayList<>();
    @SerializedName("snapshots")
    List<WorkflowSnapshot> snapshots;


    public WorkflowDetailResult$Wor$Workflow$Category getCategory() {
        return category;
    }


    public String getCodename() {
        return codename;
    }


    public List<Connection> getConnections() {
        return connections;
    }


    public String getCreateDatetime() {
        return createDatetime;
    }


    /**
     * getDeleted and getIsDeleted read the same field, as do getInUse and getIsInUse. Each setter
     * pair likewise writes one field.
     */
    public Boolean getDeleted() {
        return isDeleted;
    }


    public String getDescription() {
        return description;
    }


    public Integer getId() {
        return id;
    }


    public Boolean getInUse() {
        return isInUse;
    }


    public WorkflowDetailResult$Wor$Workflow$InitialNode getInitialNode() {
        return initialNode;
    }


    public Boolean getIsDeleted() {
        return isDeleted;
    }


    public Boolean getIsInUse() {
        return isInUse;
    }


    public String getName() {
        return name;
    }


    public List<Node> getNodes() {
        return nodes;
    }


    public List<WorkflowSnapshot> getSnapshots() {
        return snapshots;
    }


    public void setCategory(WorkflowDetailResult$Wor$Workflow$Category category) {
        this.category = category;
    }


    public void setCodename(String codename) {
        this.codename = codename;
    }


    public void setConnections(List<Connection> connections) {
        this.connections = connections;
    }


    public void setCreateDatetime(String createDatetime) {
        this.createDatetime = createDatetime;
    }


    public void setDeleted(Boolean isDeleted) {
        this.isDeleted = isDeleted;
    }


    public void setDescription(String description) {
        this.description = description;
    }


    public void setId(Integer id) {
        this.id = id;
    }


    public void setInUse(Boolean isInUse) {
        this.isInUse = isInUse;
    }


    public void setInitialNode(WorkflowDetailResult$Wor$Workflow$InitialNode initialNode) {
        this.initialNode = initialNode;
    }


    public void setIsDeleted(Boolean isDeleted) {
        this.isDeleted = isDeleted;
    }


    public void setIsInUse(Boolean isInUse) {
        this.isInUse = isInUse;
    }


    public void setName(String name) {
        this.name = name;
    }


    public void setNodes(List<Node> nodes) {
        this.nodes = nodes;
    }


    public void setSnapshots(List<WorkflowSnapshot> snapshots) {
        this.snapshots = snapshots;
    }

}
