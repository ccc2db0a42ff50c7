/*
 * Immutable row value for WorkflowSelectProcessUserPositionAdapter. The constructor sets every
 * field once and the four getters only read them, so a row's text, view type, avatar and User stay
 * fixed after it is built.
 */
package cc.cloudist.app.android.bluemanager.view.adapter;

import cc.cloudist.app.android.bluemanager.data.model.User;

/**
 * One row of WorkflowSelectProcessUserPositionAdapter: a position label (1000) or a user (1001).
 */
class PositionListItem {

    final WorkflowSelectProcessUserPositionAdapter adapter;
    private final String text;
    /**
     * Stored as given; nothing here checks it against the two row codes.
     */
    private final int viewType;
    private final String avatar;
    private final User user;

    PositionListItem(WorkflowSelectProcessUserPositionAdapter adapter, String text, int viewType, String avatar, User user) {
        this.adapter = adapter;
        this.text = text;
        this.viewType = viewType;
        this.avatar = avatar;
        this.user = user;
    }

    public String getText() {
        return text;
    }

    public int getViewType() {
        return viewType;
    }

    public String getAvatar() {
        return avatar;
    }

    public User getUser() {
        return user;
    }
}
