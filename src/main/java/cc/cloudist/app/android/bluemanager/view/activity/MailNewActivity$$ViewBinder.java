/*
 * Connects MailNewActivity's layout to its fields and sends its clicks to one handler. bind looks
 * up each view by id in source, casts it into the matching field of target, and gives each view
 * the activity reacts to a new MailNewClickListener. unbind sets the same fields back to null.
 * Every lookup is required, so each id must exist in the layout that is in place when bind runs.
 */
package cc.cloudist.app.android.bluemanager.view.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import cc.cloudist.app.android.bluemanager.R;

/**
 * The type parameter is bounded by MailNewActivity, so the binder also accepts subclasses of it.
 */
public class MailNewActivity$$ViewBinder<T extends MailNewActivity> implements ViewBinder<T> {
  /**
   * source is the object that views are searched in, and target receives the fields. The
   * description strings name the field and method and only appear in the error that
   * findRequiredView raises when an id is missing.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    // view is reused for every view that needs both a field and a listener. This way the listener
    // goes on the same instance that was stored in the field.
    View view;
    view = finder.findRequiredView(source, R.id.edit_mail_title, "field 'mEditMailTitle' and method 'onClick'");
    target.mEditMailTitle = finder.castView(view, R.id.edit_mail_title, "field 'mEditMailTitle'");
    // Each clickable view gets its own listener built from this binder and the target. All nine
    // clickable ids end in the activity's single onClick, which switches on the view id.
    view.setOnClickListener(new MailNewClickListener(this, target));
    // Views with no click handling are looked up and cast in one expression, with no listener
    // attached.
    target.mEditor = finder.castView(finder.findRequiredView(source, R.id.editor, "field 'mEditor'"), R.id.editor, "field 'mEditor'");
    target.textToUsersCollapse = finder.castView(finder.findRequiredView(source, R.id.to_users_collapse, "field 'textToUsersCollapse'"), R.id.to_users_collapse, "field 'textToUsersCollapse'");
    target.textToUsersExpand = finder.castView(finder.findRequiredView(source, R.id.to_users_expand, "field 'textToUsersExpand'"), R.id.to_users_expand, "field 'textToUsersExpand'");
    target.textCcUsers = finder.castView(finder.findRequiredView(source, R.id.cc_users, "field 'textCcUsers'"), R.id.cc_users, "field 'textCcUsers'");
    target.textBccUsers = finder.castView(finder.findRequiredView(source, R.id.bcc_users, "field 'textBccUsers'"), R.id.bcc_users, "field 'textBccUsers'");
    view = finder.findRequiredView(source, R.id.layout_to_user_collapse, "field 'toUserLayoutCollapse' and method 'onClick'");
    target.toUserLayoutCollapse = finder.castView(view, R.id.layout_to_user_collapse, "field 'toUserLayoutCollapse'");
    view.setOnClickListener(new MailNewClickListener(this, target));
    view = finder.findRequiredView(source, R.id.layout_to_user_expand, "field 'toUserLayoutExpand' and method 'onClick'");
    target.toUserLayoutExpand = finder.castView(view, R.id.layout_to_user_expand, "field 'toUserLayoutExpand'");
    view.setOnClickListener(new MailNewClickListener(this, target));
    view = finder.findRequiredView(source, R.id.to_users_toggle, "field 'toggle' and method 'onClick'");
    target.toggle = finder.castView(view, R.id.to_users_toggle, "field 'toggle'");
    view.setOnClickListener(new MailNewClickListener(this, target));
    target.mExtraLayout = finder.castView(finder.findRequiredView(source, R.id.layout_extra, "field 'mExtraLayout'"), R.id.layout_extra, "field 'mExtraLayout'");
    view = finder.findRequiredView(source, R.id.layout_editor_title, "field 'mTitleLayout' and method 'onClick'");
    target.mTitleLayout = finder.castView(view, R.id.layout_editor_title, "field 'mTitleLayout'");
    view.setOnClickListener(new MailNewClickListener(this, target));
    view = finder.findRequiredView(source, R.id.layout_richeditor, "field 'mRichEditorLayout' and method 'onClick'");
    target.mRichEditorLayout = finder.castView(view, R.id.layout_richeditor, "field 'mRichEditorLayout'");
    view.setOnClickListener(new MailNewClickListener(this, target));
    view = finder.findRequiredView(source, R.id.btn_add_attachment, "field 'btnAttachment' and method 'onClick'");
    target.btnAttachment = finder.castView(view, R.id.btn_add_attachment, "field 'btnAttachment'");
    view.setOnClickListener(new MailNewClickListener(this, target));
    target.mAttachmentContainer = finder.castView(finder.findRequiredView(source, R.id.attachments_container, "field 'mAttachmentContainer'"), R.id.attachments_container, "field 'mAttachmentContainer'");
    target.mAttachmentOnlineContainer = finder.castView(finder.findRequiredView(source, R.id.attachments_online_container, "field 'mAttachmentOnlineContainer'"), R.id.attachments_online_container, "field 'mAttachmentOnlineContainer'");
    target.swipeRefreshLayout = finder.castView(finder.findRequiredView(source, R.id.swipe_container, "field 'swipeRefreshLayout'"), R.id.swipe_container, "field 'swipeRefreshLayout'");
    // The cc and bcc row layouts are clickable but not kept in any field. They get only a
    // listener, so unbind has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.cc_users_layout, "method 'onClick'");
    view.setOnClickListener(new MailNewClickListener(this, target));
    view = finder.findRequiredView(source, R.id.bcc_users_layout, "method 'onClick'");
    view.setOnClickListener(new MailNewClickListener(this, target));
  }

  /**
   * Clears exactly the sixteen fields that bind assigned. The listeners stay on the views.
   */
  @Override public void unbind(T target) {
    target.mEditMailTitle = null;
    target.mEditor = null;
    target.textToUsersCollapse = null;
    target.textToUsersExpand = null;
    target.textCcUsers = null;
    target.textBccUsers = null;
    target.toUserLayoutCollapse = null;
    target.toUserLayoutExpand = null;
    target.toggle = null;
    target.mExtraLayout = null;
    target.mTitleLayout = null;
    target.mRichEditorLayout = null;
    target.btnAttachment = null;
    target.mAttachmentContainer = null;
    target.mAttachmentOnlineContainer = null;
    target.swipeRefreshLayout = null;
  }
}
