/*
 * Connects the mail detail screen's sixteen view fields to the views in its layout, and later
 * clears them. bind looks up each view by resource id in the source, casts it to the field's type
 * and stores it on the target. unbind sets the same fields back to null. Every lookup is required,
 * so the layout must contain all sixteen ids before the screen can use any of these fields.
 */
package cc.cloudist.app.android.bluemanager.view.activity;

import android.view.View;

import butterknife.ButterKnife;

import cc.cloudist.app.android.bluemanager.R;

public class MailDetailActivity$$ViewBinder<T extends MailDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair of lines uses the shared local view: findRequiredView fails with the quoted field
   * description if the id is absent, and castView then converts the found view to the field's
   * declared type. Lookups stop at the first failure, so a missing id leaves the later fields
   * unassigned.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.avatar, "field 'mAvatar'");
    target.mAvatar = finder.castView(view, R.id.avatar, "field 'mAvatar'");
    view = finder.findRequiredView(source, R.id.sender_name, "field 'mSenderName'");
    target.mSenderName = finder.castView(view, R.id.sender_name, "field 'mSenderName'");
    view = finder.findRequiredView(source, R.id.time, "field 'mTime'");
    target.mTime = finder.castView(view, R.id.time, "field 'mTime'");
    view = finder.findRequiredView(source, R.id.to_user_name, "field 'mToUserName'");
    target.mToUserName = finder.castView(view, R.id.to_user_name, "field 'mToUserName'");
    view = finder.findRequiredView(source, R.id.brief_info, "field 'mBriefInfo'");
    target.mBriefInfo = finder.castView(view, R.id.brief_info, "field 'mBriefInfo'");
    view = finder.findRequiredView(source, R.id.mail_title, "field 'mMailTitle'");
    target.mMailTitle = finder.castView(view, R.id.mail_title, "field 'mMailTitle'");
    view = finder.findRequiredView(source, R.id.mail_content, "field 'mMailRichContent'");
    target.mMailRichContent = finder.castView(view, R.id.mail_content, "field 'mMailRichContent'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.attachments_container, "field 'mAttachmentContainer'");
    target.mAttachmentContainer = finder.castView(view, R.id.attachments_container, "field 'mAttachmentContainer'");
    view = finder.findRequiredView(source, R.id.layout_user_expanded, "field 'mExtraLayout'");
    target.mExtraLayout = finder.castView(view, R.id.layout_user_expanded, "field 'mExtraLayout'");
    view = finder.findRequiredView(source, R.id.cc_user_name, "field 'mCcUserName'");
    target.mCcUserName = finder.castView(view, R.id.cc_user_name, "field 'mCcUserName'");
    view = finder.findRequiredView(source, R.id.bcc_user_name, "field 'mBccUserName'");
    target.mBccUserName = finder.castView(view, R.id.bcc_user_name, "field 'mBccUserName'");
    view = finder.findRequiredView(source, R.id.layout_main_info, "field 'mMainInfoLayout'");
    target.mMainInfoLayout = finder.castView(view, R.id.layout_main_info, "field 'mMainInfoLayout'");
    view = finder.findRequiredView(source, R.id.layout_mail_content, "field 'mContentLayout'");
    target.mContentLayout = finder.castView(view, R.id.layout_mail_content, "field 'mContentLayout'");
    view = finder.findRequiredView(source, R.id.swipe_container, "field 'swipeRefreshLayout'");
    target.swipeRefreshLayout = finder.castView(view, R.id.swipe_container, "field 'swipeRefreshLayout'");
    view = finder.findRequiredView(source, R.id.expand_hint, "field 'textExpandHint'");
    target.textExpandHint = finder.castView(view, R.id.expand_hint, "field 'textExpandHint'");
  }

  /**
   * Clears every field that bind set, so the target stops referring to the old view tree. Once
   * this runs, any use of these fields before the next bind finds null.
   */
  @Override public void unbind(T target) {
    target.mAvatar = null;
    target.mSenderName = null;
    target.mTime = null;
    target.mToUserName = null;
    target.mBriefInfo = null;
    target.mMailTitle = null;
    target.mMailRichContent = null;
    target.mToolbar = null;
    target.mAttachmentContainer = null;
    target.mExtraLayout = null;
    target.mCcUserName = null;
    target.mBccUserName = null;
    target.mMainInfoLayout = null;
    target.mContentLayout = null;
    target.swipeRefreshLayout = null;
    target.textExpandHint = null;
  }
}
