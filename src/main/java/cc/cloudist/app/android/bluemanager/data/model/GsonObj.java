/*
 * Plain data holders that Gson turns into request JSON or fills from JSON, with each
 * @SerializedName fixing the JSON key whatever the Java field is called. The body classes take
 * their values only through a constructor or setter and expose no getters, so they are built once
 * and handed to the serializer. WorkflowFormConstraints and ReceiveMessage go the other way: Gson
 * fills their private fields from JSON, nested objects become Option, Data and Body instances, and
 * callers read the values through getters. Arrays and lists are stored as passed, so a caller that
 * changes one before serialization changes the JSON too.
 */
package cc.cloudist.app.android.bluemanager.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.List;

/**
 * Request bodies sent as JSON, and the JSON shapes the app reads from form constraints and push
 * messages.
 */
public class GsonObj {

    public static class LoginBody {

        @SerializedName("email")
        private String email;
        @SerializedName("password")
        private String password;

        public LoginBody(String email, String password) {
            this.email = email;
            this.password = password;
        }
    }

    public static class UpdateUserProfileBody {

        @SerializedName("email")
        private String email;
        @SerializedName("phone1")
        private String phone1;
        @SerializedName("phone2")
        private String phone2;

        public UpdateUserProfileBody(String email, String phone1, String phone2) {
            this.email = email;
            this.phone1 = phone1;
            this.phone2 = phone2;
        }
    }

    /**
     * The two Date fields are written in whatever date format the Gson instance is set up with,
     * unlike CreateScheduleBody, whose times arrive as pre-formatted strings.
     */
    public static class CreateDelegationBody {

        @SerializedName("workflows")
        private Integer[] workflows;
        /**
         * Boxed, so a null can be passed here, unlike the primitive ids in the workflow bodies
         * further down.
         */
        @SerializedName("to_user")
        private Integer toUser;
        @SerializedName("description")
        private String description;
        @SerializedName("start_datetime")
        private Date startDatetime;
        @SerializedName("end_datetime")
        private Date endDatetime;

        public CreateDelegationBody(Integer[] workflows, Integer toUser, String description, Date startDatetime, Date endDatetime) {
            this.workflows = workflows;
            this.toUser = toUser;
            this.description = description;
            this.startDatetime = startDatetime;
            this.endDatetime = endDatetime;
        }
    }

    /**
     * The times are already formatted as "yyyy-MM-dd HH:mm:ss".
     */
    public static class CreateScheduleBody {

        @SerializedName("name")
        private String name;
        /**
         * Boxed, so a null category can be passed where the primitive template of
         * CreateWorkflowBody cannot.
         */
        @SerializedName("category")
        private Integer category;
        @SerializedName("start_datetime")
        private String startDatetime;
        @SerializedName("end_datetime")
        private String endDatetime;
        /**
         * Each of these three arrays becomes its own JSON number array under its own key,
         * independent of the others.
         */
        @SerializedName("participants")
        private Integer[] participants;
        @SerializedName("visible_users")
        private Integer[] visibleUsers;
        @SerializedName("visible_departments")
        private Integer[] visibleDepartments;
        @SerializedName("location")
        private String location;
        @SerializedName("description")
        private String description;

        public CreateScheduleBody(String name, Integer category, String startDatetime, String endDatetime,
                                  Integer[] participants, Integer[] visibleUsers, Integer[] visibleDepartments,
                                  String location, String description) {
            this.name = name;
            this.category = category;
            this.startDatetime = startDatetime;
            this.endDatetime = endDatetime;
            this.participants = participants;
            this.visibleUsers = visibleUsers;
            this.visibleDepartments = visibleDepartments;
            this.location = location;
            this.description = description;
        }
    }

    /**
     * There is no constructor with arguments: create it empty and call setContent before
     * serializing, otherwise content stays null.
     */
    public static class CreateScheduleDiscussionBody {

        @SerializedName("content")
        private String content;

        public void setContent(String content) {
            this.content = content;
        }
    }

    public static class CreateWorkflowBody {

        @SerializedName("template")
        private int template;
        @SerializedName("name")
        private String name;

        public CreateWorkflowBody(int template, String name) {
            this.template = template;
            this.name = name;
        }
    }

    /**
     * Recipients come as six separate Integer arrays plus title and content, and the constructor
     * takes them in field order; since all six share one type, swapping two arguments still
     * compiles but sends the ids under the wrong key.
     */
    public static class MailCreateBody {

        @SerializedName("to_departments")
        private Integer[] toDepartments;
        @SerializedName("to_users")
        private Integer[] toUsers;
        @SerializedName("cc_departments")
        private Integer[] ccDepartments;
        @SerializedName("cc_users")
        private Integer[] ccUsers;
        @SerializedName("bcc_departments")
        private Integer[] bccDepartments;
        @SerializedName("bcc_users")
        private Integer[] bccUsers;
        @SerializedName("title")
        private String title;
        @SerializedName("content")
        private String content;

        public MailCreateBody(Integer[] toDepartments, Integer[] toUsers, Integer[] ccDepartments, Integer[] ccUsers,
                              Integer[] bccDepartments, Integer[] bccUsers, String title, String content) {
            this.toDepartments = toDepartments;
            this.toUsers = toUsers;
            this.ccDepartments = ccDepartments;
            this.ccUsers = ccUsers;
            this.bccDepartments = bccDepartments;
            this.bccUsers = bccUsers;
            this.title = title;
            this.content = content;
        }
    }

    /**
     * One action on several mails: "delete", "delete_forever", "move_to_folder" (with folder) or
     * "mark_as_read" (with read).
     */
    public static class MailBatchOperation {

        @SerializedName("action")
        private String action;
        @SerializedName("ids")
        private Integer[] ids;
        /**
         * Boxed so that an action needing neither can pass null, e.g. new
         * MailBatchOperation("delete", ids, null, null).
         */
        @SerializedName("read")
        private Boolean read;
        @SerializedName("folder")
        private Integer folder;

        public MailBatchOperation(String action, Integer[] ids, Boolean read, Integer folder) {
            this.action = action;
            this.ids = ids;
            this.read = read;
            this.folder = folder;
        }
    }

    /**
     * Moves a form on to the next node and its handler, with the values filled in and a remark.
     */
    public static class UpdateWorkflowBody {

        @SerializedName("node")
        private String node;
        @SerializedName("process_user")
        private String processUser;
        /**
         * Serialized as a JSON array of objects, each with an "id" and a "value" key.
         */
        @SerializedName("fields")
        private List<Field> fields;
        @SerializedName("opinion")
        private String opinion;

        /**
         * Leaves all four fields null until they are assigned.
         */
        public UpdateWorkflowBody() {
        }

        public UpdateWorkflowBody(String node, String processUser, List<Field> fields, String opinion) {
            this.node = node;
            this.processUser = processUser;
            this.fields = fields;
            this.opinion = opinion;
        }

        /**
         * A non-static inner class, so each Field needs an enclosing UpdateWorkflowBody, as in new
         * UpdateWorkflowBody().new Field(5, "yes").
         */
        public class Field {

            @SerializedName("id")
            private Integer id;
            @SerializedName("value")
            private String value;

            public Field(Integer id, String value) {
                this.id = id;
                this.value = value;
            }
        }
    }

    /**
     * Produces the same three keys and types as WorkflowDelegationBody, so the JSON of the two is
     * identical for the same values; only the Java type tells them apart.
     */
    public static class WorkflowCirculateBody {

        @SerializedName("workflow")
        private int workflow;
        @SerializedName("user")
        private int user;
        @SerializedName("opinion")
        private String opinion;

        public WorkflowCirculateBody(int workflow, int user, String opinion) {
            this.workflow = workflow;
            this.user = user;
            this.opinion = opinion;
        }
    }

    public static class WorkflowDelegationBody {

        @SerializedName("workflow")
        private int workflow;
        @SerializedName("user")
        private int user;
        @SerializedName("opinion")
        private String opinion;

        public WorkflowDelegationBody(int workflow, int user, String opinion) {
            this.workflow = workflow;
            this.user = user;
            this.opinion = opinion;
        }
    }

    public static class WorkflowWatchBody {

        @SerializedName("workflow")
        private int workflow;

        public WorkflowWatchBody(int workflow) {
            this.workflow = workflow;
        }
    }

    /**
     * The constraints of a form field, read from TemplateField.getConstraints(): the kind of input
     * ("radio", "checkbox", "richtext", ...) and the options to choose from.
     */
    public static class WorkflowFormConstraints {

        /**
         * Gson fills this from the JSON; it stays null when the "type" key is absent.
         */
        @SerializedName("type")
        private String type;
        /**
         * Each JSON object in "options" becomes an Option; null when the key is absent.
         */
        @SerializedName("options")
        private List<Option> options;

        public String getType() {
            return type;
        }

        public List<Option> getOptions() {
            return options;
        }

        /**
         * toString gives the option's name.
         */
        public static class Option {

            @SerializedName("name")
            private String name;

            public String getName() {
                return name;
            }

            /**
             * Returns the raw name, so anything that renders an option through toString shows its
             * name, and null when the JSON had none.
             */
            @Override
            public String toString() {
                return name;
            }
        }
    }

    /**
     * A push message as stored: when it came, and its data.
     */
    public static class ReceiveMessage {

        /**
         * Parsed by the Gson instance's date handling, so its format must match the stored
         * "date_time" text.
         */
        @SerializedName("date_time")
        private Date dateTime;
        @SerializedName("data")
        private Data data;

        public Date getDateTime() {
            return dateTime;
        }

        public Data getData() {
            return data;
        }

        /**
         * type is a message code such as "A1"; alert is the text to show.
         */
        public static class Data {

            @SerializedName("type")
            private String type;
            @SerializedName("alert")
            private String alert;
            @SerializedName("body")
            private Body body;

            public String getType() {
                return type;
            }

            public String getAlert() {
                return alert;
            }

            public Body getBody() {
                return body;
            }
        }

        /**
         * The ids the message points at; targetId may be missing.
         */
        public static class Body {

            /**
             * A primitive, so a missing "action_id" reads as 0, while the boxed targetId stays
             * null when its key is absent.
             */
            @SerializedName("action_id")
            private int actionId;
            @SerializedName("target_id")
            private Integer targetId;

            public int getActionId() {
                return actionId;
            }

            public Integer getTargetId() {
                return targetId;
            }
        }
    }
}
