/*
 * Holds the parsed form-instance response. Gson fills each field from the JSON key named in its
 * SerializedName, through the class's implicit no-arg constructor, so the list initializers run
 * first and survive when a key is absent. Callers read the data back through getters; only Wor,
 * Workflow and InitialNode also have setters. Wor and every type nested in it carry Parceler's
 * @Parcel, so a workflow object can go into a Parcel, while the outer result and Template cannot.
 * Fields in those types are package-private because the generated wrappers in this package read
 * and assign them directly, as the Category wrapper does with id, name and module.
 */
package cc.cloudist.app.android.bluemanager.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcel;

/**
 * Gson model of a form instance (GET form/{id}/): its template, the values of its fields in
 * template order, the user who started it, and the workflow objects it runs in.
 */
public class WorkflowDetailResult {

    @SerializedName("template")
    private Template template;
    /**
     * Starts as an empty list, so a response without the fields key still gives callers an empty
     * list; when the key is present Gson puts a new list in its place.
     */
    @SerializedName("fields")
    private List<WorkflowNewInstanceResult.Field> fields = new ArrayList<>();
    /**
     * Reuses the Wor.StartUser type for the top-level key, so toString gives the same
     * last-name-first display here as for a workflow object's starter.
     */
    @SerializedName("start_user")
    private WorkflowDetailResult.Wor.StartUser startUser;
    /**
     * One entry per workflow object the form runs in; empty, not null, when the key is absent.
     */
    @SerializedName("wor")
    private List<WorkflowDetailResult.Wor> wor = new ArrayList<>();

    public Template getTemplate() {
        return template;
    }

    /**
     * Returns the stored list itself, not a copy, so changing the returned list changes this
     * result.
     */
    public List<WorkflowNewInstanceResult.Field> getFields() {
        return fields;
    }

    public WorkflowDetailResult.Wor.StartUser getStartUser() {
        return startUser;
    }

    public List<WorkflowDetailResult.Wor> getWor() {
        return wor;
    }

    /**
     * The template's name and its field definitions; it has no setters, so its values come only
     * from Gson.
     */
    public static class Template {

        @SerializedName("name")
        private String name;
        /**
         * Defaults to an empty list, so iterating it needs no null check unless the JSON sends an
         * explicit null.
         */
        @SerializedName("template_fields")
        private List<TemplateField> templateFields = new ArrayList<>();

        public String getName() {
            return name;
        }

        public List<TemplateField> getTemplateFields() {
            return templateFields;
        }
    }

    /**
     * A workflow object: the form it carries, its state flags, history and attachments, and the
     * workflow definition it runs on. Parceler serializes its fields, so a field added here is
     * written to the Parcel as well.
     */
    @Parcel
    public static class Wor {

        @SerializedName("attachments")
        List<WorkflowDetailResult.Wor.Attachment> attachments = new ArrayList<>();
        @SerializedName("content")
        WorkflowDetailResult.Wor.Content content;
        /**
         * Boxed like most fields here, so it is null when the key is absent rather than 0.
         */
        @SerializedName("content_type")
        Integer contentType;
        @SerializedName("create_datetime")
        String createDatetime;
        @SerializedName("current_node")
        CurrentNode currentNode;
        @SerializedName("history")
        List<WorkflowHistory> history = new ArrayList<>();
        @SerializedName("id")
        Integer id;
        /**
         * Boxed, so it is null when the key is absent; unboxing it in a condition then throws
         * NullPointerException.
         */
        @SerializedName("is_denied")
        Boolean isDenied;
        @SerializedName("is_finished")
        Boolean isFinished;
        /**
         * Primitive int, unlike the other flags: an absent or null value leaves 0, so a 0 here
         * cannot be told apart from a missing key.
         */
        @SerializedName("is_following")
        int isFollowing;
        @SerializedName("is_stopped")
        Boolean isStopped;
        @SerializedName("last_update_datetime")
        String lastUpdateDatetime;
        @SerializedName("last_update_user")
        WorkflowDetailResult.Wor.LastUpdateUser lastUpdateUser;
        @SerializedName("name")
        String name;
        @SerializedName("object_id")
        Integer objectId;
        @SerializedName("start_user")
        WorkflowDetailResult.Wor.StartUser startUser;
        /**
         * The full workflow definition, nested; the Wor wrapper writes it through Workflow's own
         * Parcel form.
         */
        @SerializedName("workflow")
        WorkflowDetailResult.Wor.Workflow workflow;

        /**
         * Getters return the stored references, so a caller that changes the returned list changes
         * this object.
         */
        public List<WorkflowDetailResult.Wor.Attachment> getAttachments() {
            return attachments;
        }


        public WorkflowDetailResult.Wor.Content getContent() {
            return content;
        }


        public Integer getContentType() {
            return contentType;
        }


        public String getCreateDatetime() {
            return createDatetime;
        }


        public CurrentNode getCurrentNode() {
            return currentNode;
        }


        /**
         * getDenied and getIsDenied read the same field, as do the Finished and Stopped pairs, so
         * either name returns the same value.
         */
        public Boolean getDenied() {
            return isDenied;
        }


        public Boolean getFinished() {
            return isFinished;
        }


        public List<WorkflowHistory> getHistory() {
            return history;
        }


        public Integer getId() {
            return id;
        }


        public Boolean getIsDenied() {
            return isDenied;
        }


        public Boolean getIsFinished() {
            return isFinished;
        }


        public int getIsFollowing() {
            return isFollowing;
        }


        public Boolean getIsStopped() {
            return isStopped;
        }


        public String getLastUpdateDatetime() {
            return lastUpdateDatetime;
        }


        public WorkflowDetailResult.Wor.LastUpdateUser getLastUpdateUser() {
            return lastUpdateUser;
        }


        public String getName() {
            return name;
        }


        public Integer getObjectId() {
            return objectId;
        }


        public WorkflowDetailResult.Wor.StartUser getStartUser() {
            return startUser;
        }


        public Boolean getStopped() {
            return isStopped;
        }


        public WorkflowDetailResult.Wor.Workflow getWorkflow() {
            return workflow;
        }


        /**
         * Stores the given list itself; passing null replaces the empty default with null.
         */
        public void setAttachments(List<WorkflowDetailResult.Wor.Attachment> attachments) {
            this.attachments = attachments;
        }


        public void setContent(WorkflowDetailResult.Wor.Content content) {
            this.content = content;
        }


        public void setContentType(Integer contentType) {
            this.contentType = contentType;
        }


        public void setCreateDatetime(String createDatetime) {
            this.createDatetime = createDatetime;
        }


        public void setCurrentNode(CurrentNode currentNode) {
            this.currentNode = currentNode;
        }


        /**
         * setDenied and setIsDenied both write isDenied, so whichever runs last wins; the Finished
         * and Stopped setter pairs work the same way.
         */
        public void setDenied(Boolean isDenied) {
            this.isDenied = isDenied;
        }


        public void setFinished(Boolean isFinished) {
            this.isFinished = isFinished;
        }


        public void setHistory(List<WorkflowHistory> history) {
            this.history = history;
        }


        public void setId(Integer id) {
            this.id = id;
        }


        public void setIsDenied(Boolean isDenied) {
            this.isDenied = isDenied;
        }


        public void setIsFinished(Boolean isFinished) {
            this.isFinished = isFinished;
        }


        public void setIsFollowing(int isFollowing) {
            this.isFollowing = isFollowing;
        }


        public void setIsStopped(Boolean isStopped) {
            this.isStopped = isStopped;
        }


        public void setLastUpdateDatetime(String lastUpdateDatetime) {
            this.lastUpdateDatetime = lastUpdateDatetime;
        }


        public void setLastUpdateUser(WorkflowDetailResult.Wor.LastUpdateUser lastUpdateUser) {
            this.lastUpdateUser = lastUpdateUser;
        }


        public void setName(String name) {
            this.name = name;
        }



        public void setObjectId(Integer objectId) {
            this.objectId = objectId;
        }


        public void setStartUser(WorkflowDetailResult.Wor.StartUser startUser) {
            this.startUser = startUser;
        }


        public void setStopped(Boolean isStopped) {
            this.isStopped = isStopped;
        }


        public void setWorkflow(WorkflowDetailResult.Wor.Workflow workflow) {
            this.workflow = workflow;
        }

        /**
         * The workflow definition: its nodes, the connections between them, the node it starts
         * from and its category.
         */
        @Parcel
        public static class Workflow {

            /**
             * Parcelled through the Category wrapper as a mapping id and a status flag, then id,
             * name and module; a category met a second time in the same write pass is written as
             * its mapping id only, and reading it back returns the first object.
             */
            @SerializedName("category")
            WorkflowDetailResult.Wor.Workflow.Category category;
            @SerializedName("codename")
            String codename;
            @SerializedName("connections")
            List<Connection> connections = new ArrayList<>();
            @SerializedName("create_datetime")
            String createDatetime;
            @SerializedName("description")
            String description;
            @SerializedName("id")
            Integer id;
            @SerializedName("initial_node")
            WorkflowDetailResult.Wor.Workflow.InitialNode initialNode;
            @SerializedName("is_deleted")
            Boolean isDeleted;
            @SerializedName("is_in_use")
            Boolean isInUse;
            @SerializedName("name")
            String name;
            @SerializedName("nodes")
            List<Node> nodes = new ArrayList<>();
            /**
             * Unlike the other lists it has no initializer, so it is null when the key is absent.
             */
            @SerializedName("snapshots")
            List<WorkflowSnapshot> snapshots;


            public WorkflowDetailResult.Wor.Workflow.Category getCategory() {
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
             * getDeleted and getIsDeleted read the same field, as do getInUse and getIsInUse.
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


            public WorkflowDetailResult.Wor.Workflow.InitialNode getInitialNode() {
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


            public void setCategory(WorkflowDetailResult.Wor.Workflow.Category category) {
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


            public void setInitialNode(WorkflowDetailResult.Wor.Workflow.InitialNode initialNode) {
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

            /**
             * The node a workflow starts from, with its start and end flags and the users and
             * positions tied to it.
             */
            @Parcel
            public static class InitialNode {

                @SerializedName("codename")
                String codename;
                @SerializedName("description")
                String description;
                @SerializedName("id")
                Integer id;
                @SerializedName("is_end")
                Boolean isEnd;
                @SerializedName("is_start")
                Boolean isStart;
                @SerializedName("name")
                String name;
                @SerializedName("node_type")
                String nodeType;
                @SerializedName("permission_type")
                String permissionType;
                /**
                 * Declared as List<Object>, so Gson uses its untyped mapping for each element:
                 * JSON objects become maps, numbers become Double and strings stay String.
                 */
                @SerializedName("users")
                List<Object> users = new ArrayList<Object>();
                @SerializedName("positions")
                List<Object> positions = new ArrayList<Object>();
                /**
                 * Untyped as well, so a JSON object here arrives as a map and a number as a
                 * Double.
                 */
                @SerializedName("style")
                Object style;
                @SerializedName("visible")
                Boolean visible;
                /**
                 * Holds the owning workflow's id as a number, whereas the workflow key in Wor
                 * holds the nested object.
                 */
                @SerializedName("workflow")
                Integer workflow;

                public String getCodename() {
                    return codename;
                }

                public void setCodename(String codename) {
                    this.codename = codename;
                }

                public String getDescription() {
                    return description;
                }

                public void setDescription(String description) {
                    this.description = description;
                }

                public Integer getId() {
                    return id;
                }

                public void setId(Integer id) {
                    this.id = id;
                }

                public Boolean getIsEnd() {
                    return isEnd;
                }

                public void setIsEnd(Boolean isEnd) {
                    this.isEnd = isEnd;
                }

                public Boolean getIsStart() {
                    return isStart;
                }

                public void setIsStart(Boolean isStart) {
                    this.isStart = isStart;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getNodeType() {
                    return nodeType;
                }

                public void setNodeType(String nodeType) {
                    this.nodeType = nodeType;
                }

                public String getPermissionType() {
                    return permissionType;
                }

                public void setPermissionType(String permissionType) {
                    this.permissionType = permissionType;
                }

                public List<Object> getPositions() {
                    return positions;
                }

                public void setPositions(List<Object> positions) {
                    this.positions = positions;
                }

                public Object getStyle() {
                    return style;
                }

                public void setStyle(Object style) {
                    this.style = style;
                }

                public List<Object> getUsers() {
                    return users;
                }

                public void setUsers(List<Object> users) {
                    this.users = users;
                }

                public Boolean getVisible() {
                    return visible;
                }

                public void setVisible(Boolean visible) {
                    this.visible = visible;
                }

                public Integer getWorkflow() {
                    return workflow;
                }

                public void setWorkflow(Integer workflow) {
                    this.workflow = workflow;
                }
            }

            /**
             * The category of a workflow. Only a category whose module is "form" opens as a form.
             */
            @Parcel
            public static class Category {

                /**
                 * The Category wrapper writes -1 for a null id and 1 followed by the value
                 * otherwise, so a null id comes back as null after a round trip.
                 */
                @SerializedName("id")
                Integer id;
                /**
                 * Written with writeString and read with readString in the order name then module,
                 * so both may be null.
                 */
                @SerializedName("name")
                String name;
                @SerializedName("module")
                String module;

                /**
                 * Category has no setters; Gson and the Parcel wrapper assign its fields directly.
                 */
                public Integer getId() {
                    return id;
                }

                public String getName() {
                    return name;
                }

                public String getModule() {
                    return module;
                }
            }
        }

        /**
         * A file attached to a workflow object; url is the complete download address.
         */
        @Parcel
        public static class Attachment {

            /**
             * Display name of the file; the model keeps it apart from url, so the name may differ
             * from the last part of the address.
             */
            @SerializedName("name")
            String name;
            @SerializedName("url")
            String url;

            public String getName() {
                return name;
            }

            /**
             * Returned as received; no host or scheme is added here.
             */
            public String getUrl() {
                return url;
            }
        }

        /**
         * The form a workflow object carries. The last path segment of url is the form id.
         */
        @Parcel
        public static class Content {

            @SerializedName("name")
            String name;
            @SerializedName("url")
            String url;

            public String getName() {
                return name;
            }

            /**
             * Callers take the form id from this url's last path segment, so its format matters to
             * them.
             */
            public String getUrl() {
                return url;
            }
        }

        /**
         * The user who started the workflow. toString gives the display name, last name first.
         */
        @Parcel
        public static class StartUser {

            /**
             * The starter's user id; the display text comes from the name fields through toString.
             */
            @SerializedName("id")
            Integer id;
            @SerializedName("first_name")
            String firstName;
            @SerializedName("last_name")
            String lastName;

            public Integer getId() {
                return id;
            }

            public String getFirstName() {
                return firstName;
            }

            public String getLastName() {
                return lastName;
            }

            @Override
            public String toString() {
                // Plain concatenation with no separator: lastName "Li" and firstName "Wei" give
                // "LiWei", and a null part appears as the text "null".
                return lastName + firstName;
            }
        }

        /**
         * Carries only the last updater's user id; with no name fields it has no display form like
         * StartUser's.
         */
        @Parcel
        public static class LastUpdateUser {

            @SerializedName("id")
            Integer id;

            public Integer getId() {
                return id;
            }
        }
    }
}
