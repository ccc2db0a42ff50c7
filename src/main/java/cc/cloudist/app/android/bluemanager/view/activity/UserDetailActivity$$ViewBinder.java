/*
 * Connects UserDetailActivity to its layout. bind finds each required view by id in source, casts
 * it to its field's type and stores it on target. The two call buttons, the two SMS buttons, the
 * email button and the share button also get a debouncing listener. That listener passes the
 * clicked view to target.onClick, which tells the buttons apart by id. unbind sets every bound
 * field back to null.
 */
package cc.cloudist.app.android.bluemanager.view.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import cc.cloudist.app.android.bluemanager.R;

public class UserDetailActivity$$ViewBinder<T extends cc.cloudist.app.android.bluemanager.view.activity.UserDetailActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description if the id is missing from the layout, so a
    // renamed or removed view shows up here rather than as a later null.
    view = finder.findRequiredView(source, R.id.user_name, "field 'mUserName'");
    // castView casts the found view to the field's declared type. A view of a different type fails
    // with the same description.
    target.mUserName = finder.castView(view, R.id.user_name, "field 'mUserName'");
    view = finder.findRequiredView(source, R.id.user_number, "field 'mUserNumber'");
    target.mUserNumber = finder.castView(view, R.id.user_number, "field 'mUserNumber'");
    view = finder.findRequiredView(source, R.id.user_avatar, "field 'mUserAvatar'");
    target.mUserAvatar = finder.castView(view, R.id.user_avatar, "field 'mUserAvatar'");
    view = finder.findRequiredView(source, R.id.layout_phone1, "field 'layoutPhone1'");
    target.layoutPhone1 = finder.castView(view, R.id.layout_phone1, "field 'layoutPhone1'");
    view = finder.findRequiredView(source, R.id.layout_phone2, "field 'layoutPhone2'");
    target.layoutPhone2 = finder.castView(view, R.id.layout_phone2, "field 'layoutPhone2'");
    view = finder.findRequiredView(source, R.id.phone1_content, "field 'phone1'");
    target.phone1 = finder.castView(view, R.id.phone1_content, "field 'phone1'");
    // Views with a click handler are found, stored and then given their listener, all through the
    // same local variable, so each listener line must follow its own lookup.
    view = finder.findRequiredView(source, R.id.btn_call1, "field 'btnCall1' and method 'onClick'");
    target.btnCall1 = finder.castView(view, R.id.btn_call1, "field 'btnCall1'");
    // The debouncing listener drops repeated clicks that arrive before it re-arms, so a fast
    // double tap starts only one dial or message.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_sms1, "field 'btnSms1' and method 'onClick'");
    target.btnSms1 = finder.castView(view, R.id.btn_sms1, "field 'btnSms1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.phone2_content, "field 'phone2'");
    target.phone2 = finder.castView(view, R.id.phone2_content, "field 'phone2'");
    view = finder.findRequiredView(source, R.id.btn_call2, "field 'btnCall2' and method 'onClick'");
    target.btnCall2 = finder.castView(view, R.id.btn_call2, "field 'btnCall2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_sms2, "field 'btnSms2' and method 'onClick'");
    target.btnSms2 = finder.castView(view, R.id.btn_sms2, "field 'btnSms2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.email_address, "field 'emailAddress'");
    target.emailAddress = finder.castView(view, R.id.email_address, "field 'emailAddress'");
    view = finder.findRequiredView(source, R.id.btn_send_email, "field 'btnSendEmail' and method 'onClick'");
    target.btnSendEmail = finder.castView(view, R.id.btn_send_email, "field 'btnSendEmail'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_share_contact, "field 'btnShareContact' and method 'onClick'");
    target.btnShareContact = finder.castView(view, R.id.btn_share_contact, "field 'btnShareContact'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // positionLayout gets no listener; showUserDetail fills it with one row per position.
    view = finder.findRequiredView(source, R.id.layout_position, "field 'positionLayout'");
    target.positionLayout = finder.castView(view, R.id.layout_position, "field 'positionLayout'");
  }

  /**
   * Only the bound fields are cleared; the click listeners set in bind stay on their views.
   */
  @Override public void unbind(T target) {
    target.mUserName = null;
    target.mUserNumber = null;
    target.mUserAvatar = null;
    target.layoutPhone1 = null;
    target.layoutPhone2 = null;
    target.phone1 = null;
    target.btnCall1 = null;
    target.btnSms1 = null;
    target.phone2 = null;
    target.btnCall2 = null;
    target.btnSms2 = null;
    target.emailAddress = null;
    target.btnSendEmail = null;
    target.btnShareContact = null;
    target.positionLayout = null;
  }
}
