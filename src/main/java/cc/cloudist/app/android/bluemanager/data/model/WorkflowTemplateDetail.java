/*
 * Models the detailed JSON for one workflow template as read by Gson. Each field takes the value
 * of the snake_case key named in its @SerializedName annotation. Nested JSON objects map onto the
 * inner classes Category, InitialNode (with its own Style) and TemplateForm. Every getter and
 * setter, in the outer and inner classes alike, only returns or assigns its own field, with no
 * validation, copying or cross-checks between fields.
 */
package cc.cloudist.app.android.bluemanager.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class WorkflowTemplateDetail {

    @SerializedName("category")
    private Category category;
    @SerializedName("codename")
    private String codename;
    /**
     * Stored as sent and never tied to connections. For example, setConnections with three
     * elements leaves this value unchanged, so it can disagree with connections.size(); the same
     * holds for nodeCount and nodes.
     */
    @SerializedName("connection_count")
    private Integer connectionCount;
    /**
     * Lists start empty when the object is built through its constructor, so a response without
     * the key yields an empty list instead of null. An explicit JSON null, or a setter called with
     * null, still replaces it with null.
     */
    @SerializedName("connections")
    private List<Connection> connections = new ArrayList<>();
    @SerializedName("create_datetime")
    private String createDatetime;
    /**
     * Element type is Object, so each entry is whatever generic form Gson gives the JSON value,
     * for example a map for a JSON object or a Double for a number.
     */
    @SerializedName("departments")
    private List<Object> departments = new ArrayList<>();
    @SerializedName("description")
    private Object description;
    @SerializedName("id")
    private Integer id;
    @SerializedName("initial_node")
    private InitialNode initialNode;
    /**
     * Boxed Boolean, so it is null when is_deleted is missing. Two getter and setter pairs
     * (Deleted and IsDeleted) both use this one field.
     */
    @SerializedName("is_deleted")
    private Boolean isDeleted;
    /**
     * An Integer rather than a Boolean; the number is kept exactly as the JSON sends it, and
     * nothing here maps it to true or false.
     */
    @SerializedName("is_in_collection")
    private Integer isInCollection;
    @SerializedName("is_in_use")
    private Boolean isInUse;
    @SerializedName("name")
    private String name;
    @SerializedName("node_count")
    private Integer nodeCount;
    @SerializedName("nodes")
    private List<Node> nodes = new ArrayList<>();
    @SerializedName("object_count")
    private Integer objectCount;
    @SerializedName("processing_object_count")
    private Integer processingObjectCount;
    /**
     * Unlike the other lists, this one has no initializer, so it is null unless the JSON supplies
     * snapshots or setSnapshots is called; callers must check for null before iterating.
     */
    @SerializedName("snapshots")
    private List<WorkflowSnapshot> snapshots;
    @SerializedName("template_forms")
    private List<TemplateForm> templateForms = new ArrayList<>();
    @SerializedName("users")
    private List<Object> users = new ArrayList<>();

    public Category getCategory() {
        return category;
    }

    public String getCodename() {
        return codename;
    }

    public Integer getConnectionCount() {
        return connectionCount;
    }

    /**
     * Returns the field itself rather than a copy, so adding to or clearing the returned list
     * changes this object.
     */
    public List<Connection> getConnections() {
        return connections;
    }

    public String getCreateDatetime() {
        return createDatetime;
    }

    /**
     * Same value as getIsDeleted; both read isDeleted.
     */
    public Boolean getDeleted() {
        return isDeleted;
    }

    public List<Object> getDepartments() {
        return departments;
    }

    public Object getDescription() {
        return description;
    }

    public Integer getId() {
        return id;
    }

    /**
     * Same value as getIsInUse; both read isInUse.
     */
    public Boolean getInUse() {
        return isInUse;
    }

    public InitialNode getInitialNode() {
        return initialNode;
    }

    public Boolean getIsDeleted() {
        return isDeleted;
    }

    public Integer getIsInCollection() {
        return isInCollection;
    }

    public Boolean getIsInUse() {
        return isInUse;
    }

    public String getName() {
        return name;
    }

    public Integer getNodeCount() {
        return nodeCount;
    }

    public List<Node> getNodes() {
        return nodes;
    }

    public Integer getObjectCount() {
        return objectCount;
    }

    public Integer getProcessingObjectCount() {
        return processingObjectCount;
    }

    public List<WorkflowSnapshot> getSnapshots() {
        return snapshots;
    }

    public List<TemplateForm> getTemplateForms() {
        return templateForms;
    }

    public List<Object> getUsers() {
        return users;
    }

    public void setCategory(Category category) {
        this.category = category;
    }

    public void setCodename(String codename) {
        this.codename = codename;
    }

    public void setConnectionCount(Integer connectionCount) {
        this.connectionCount = connectionCount;
    }

    public void setConnections(List<Connection> connections) {
        this.connections = connections;
    }

    public void setCreateDatetime(String createDatetime) {
        this.createDatetime = createDatetime;
    }

    /**
     * Writes the same field as setIsDeleted, so the last call of either wins.
     */
    public void setDeleted(Boolean deleted) {
        isDeleted = deleted;
    }

    public void setDepartments(List<Object> departments) {
        this.departments = departments;
    }

    public void setDescription(Object description) {
        this.description = description;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setInUse(Boolean inUse) {
        isInUse = inUse;
    }

    public void setInitialNode(InitialNode initialNode) {
        this.initialNode = initialNode;
    }

    public void setIsDeleted(Boolean isDeleted) {
        this.isDeleted = isDeleted;
    }

    public void setIsInCollection(Integer isInCollection) {
        this.isInCollection = isInCollection;
    }

    public void setIsInUse(Boolean isInUse) {
        this.isInUse = isInUse;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNodeCount(Integer nodeCount) {
        this.nodeCount = nodeCount;
    }

    public void setNodes(List<Node> nodes) {
        this.nodes = nodes;
    }

    public void setObjectCount(Integer objectCount) {
        this.objectCount = objectCount;
    }

    public void setProcessingObjectCount(Integer processingObjectCount) {
        this.processingObjectCount = processingObjectCount;
    }

    public void setSnapshots(List<WorkflowSnapshot> snapshots) {
        this.snapshots = snapshots;
    }

    public void setTemplateForms(List<TemplateForm> templateForms) {
        this.templateForms = templateForms;
    }

    public void setUsers(List<Object> users) {
        this.users = users;
    }

    /**
     * A non-static inner class, so code creating one with new needs an enclosing
     * WorkflowTemplateDetail instance, as in detail.new Category(). It carries the same keys as
     * WorkflowTemplateCategoryResult except module, but it keeps sort_index as a primitive.
     */
    public class Category {

        @SerializedName("create_datetime")
        private String createDatetime;
        @SerializedName("description")
        private Object description;
        @SerializedName("id")
        private Integer id;
        @SerializedName("name")
        private String name;
        @SerializedName("pid")
        private Object pid;
        /**
         * Primitive float, so a missing sort_index leaves 0.0f, and an absent value cannot be told
         * apart from a real 0.
         */
        @SerializedName("sort_index")
        private float sortIndex;

        public String getCreateDatetime() {
            return createDatetime;
        }

        public Object getDescription() {
            return description;
        }

        public Integer getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public Object getPid() {
            return pid;
        }

        public float getSortIndex() {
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

        public void setName(String name) {
            this.name = name;
        }

        public void setPid(Object pid) {
            this.pid = pid;
        }

        public void setSortIndex(float sortIndex) {
            this.sortIndex = sortIndex;
        }

    }

    /**
     * Holds the single initial_node object. Its is_start and is_end flags are boxed Booleans, so
     * each can be null as well as true or false. Like Category, it is an inner class that needs an
     * enclosing WorkflowTemplateDetail to be created with new.
     */
    public class InitialNode {

        @SerializedName("codename")
        private String codename;
        @SerializedName("description")
        private String description;
        @SerializedName("id")
        private Integer id;
        @SerializedName("is_end")
        private Boolean isEnd;
        @SerializedName("is_start")
        private Boolean isStart;
        @SerializedName("name")
        private String name;
        @SerializedName("node_type")
        private String nodeType;
        @SerializedName("permission_type")
        private String permissionType;
        /**
         * Untyped list like the outer users and departments; it starts empty when constructed, and
         * each element is Gson's generic form of the JSON value.
         */
        @SerializedName("positions")
        private List<Object> positions = new ArrayList<>();
        @SerializedName("style")
        private Style style;
        @SerializedName("users")
        private List<Object> users = new ArrayList<>();
        @SerializedName("visible")
        private Boolean visible;
        /**
         * Read as a plain number, not as a nested object.
         */
        @SerializedName("workflow")
        private Integer workflow;

        public String getCodename() {
            return codename;
        }

        public String getDescription() {
            return description;
        }

        public Integer getId() {
            return id;
        }

        public Boolean getIsEnd() {
            return isEnd;
        }

        public Boolean getIsStart() {
            return isStart;
        }

        public String getName() {
            return name;
        }

        public String getNodeType() {
            return nodeType;
        }

        public String getPermissionType() {
            return permissionType;
        }

        public List<Object> getPositions() {
            return positions;
        }

        public Style getStyle() {
            return style;
        }

        public List<Object> getUsers() {
            return users;
        }

        public Boolean getVisible() {
            return visible;
        }

        public Integer getWorkflow() {
            return workflow;
        }

        public void setCodename(String codename) {
            this.codename = codename;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setIsEnd(Boolean isEnd) {
            this.isEnd = isEnd;
        }

        public void setIsStart(Boolean isStart) {
            this.isStart = isStart;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNodeType(String nodeType) {
            this.nodeType = nodeType;
        }

        public void setPermissionType(String permissionType) {
            this.permissionType = permissionType;
        }

        public void setPositions(List<Object> positions) {
            this.positions = positions;
        }

        public void setStyle(Style style) {
            this.style = style;
        }

        public void setUsers(List<Object> users) {
            this.users = users;
        }

        public void setVisible(Boolean visible) {
            this.visible = visible;
        }

        public void setWorkflow(Integer workflow) {
            this.workflow = workflow;
        }

        /**
         * Nested inside InitialNode, so creating one with new needs an InitialNode instance.
         * Coordinate, size and both colours are kept as the raw strings from the JSON; nothing
         * here parses them into numbers or colour values.
         */
        public class Style {

            @SerializedName("coordinate")
            private String coordinate;
            @SerializedName("fill_color")
            private String fillColor;
            @SerializedName("id")
            private Integer id;
            @SerializedName("size")
            private String size;
            @SerializedName("stroke_color")
            private String strokeColor;
            /**
             * Boxed, so a missing stroke_width is null rather than 0.
             */
            @SerializedName("stroke_width")
            private Integer strokeWidth;

            public String getCoordinate() {
                return coordinate;
            }

            public String getFillColor() {
                return fillColor;
            }

            public Integer getId() {
                return id;
            }

            public String getSize() {
                return size;
            }

            public String getStrokeColor() {
                return strokeColor;
            }

            public Integer getStrokeWidth() {
                return strokeWidth;
            }

            public void setCoordinate(String coordinate) {
                this.coordinate = coordinate;
            }

            public void setFillColor(String fillColor) {
                this.fillColor = fillColor;
            }

            public void setId(Integer id) {
                this.id = id;
            }

            public void setSize(String size) {
                this.size = size;
            }

            public void setStrokeColor(String strokeColor) {
                this.strokeColor = strokeColor;
            }

            public void setStrokeWidth(Integer strokeWidth) {
                this.strokeWidth = strokeWidth;
            }

        }

    }

    /**
     * One entry of template_forms, pairing a content string with its list of template fields. Like
     * the other inner classes, it needs an enclosing WorkflowTemplateDetail to be created with
     * new.
     */
    public class TemplateForm {

        @SerializedName("content")
        private String content;
        @SerializedName("description")
        private Object description;
        @SerializedName("id")
        private Integer id;
        @SerializedName("name")
        private String name;
        /**
         * Starts empty when constructed, so a form without template_fields yields an empty list
         * rather than null.
         */
        @SerializedName("template_fields")
        private List<TemplateField> templateFields = new ArrayList<>();

        public String getContent() {
            return content;
        }

        public Object getDescription() {
            return description;
        }

        public Integer getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        /**
         * Returns the field itself, so changes to the returned list show up in this form.
         */
        public List<TemplateField> getTemplateFields() {
            return templateFields;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setDescription(Object description) {
            this.description = description;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * Replaces the whole list reference; passing null is accepted and makes getTemplateFields
         * return null.
         */
        public void setTemplateFields(List<TemplateField> templateFields) {
            this.templateFields = templateFields;
        }

    }

}
