/*
 * Describes one operation on a discussion: a verb together with lists of field names, attachments
 * and integer user entries.
 */
package cc.cloudist.app.android.bluemanager.data.model;

import java.util.List;

public class DiscussionOperationContent {

    /**
     * The four constants are the verb values defined for operate. The setter takes any string and
     * does not check it against them.
     */
    public static final String OPERATE_UPDATE = "update";

    public static final String OPERATE_QUIT = "quit";

    public static final String OPERATE_INVITE = "invite";

    public static final String OPERATE_ATTACHMENT_UPLOAD = "attachment_upload";

    private String operate;

    /**
     * None of the three lists has an initializer, so each stays null until it is set.
     */
    private List<String> fields;

    private List<String> attachment;

    private List<Integer> users;

    public List<String> getAttachment() {
        return attachment;
    }

    public List<String> getFields() {
        return fields;
    }

    public String getOperate() {
        return operate;
    }

    public List<Integer> getUsers() {
        return users;
    }

    public void setAttachment(List<String> attachment) {
        this.attachment = attachment;
    }

    public void setFields(List<String> fields) {
        this.fields = fields;
    }

    public void setOperate(String operate) {
        this.operate = operate;
    }

    public void setUsers(List<Integer> users) {
        this.users = users;
    }
}
