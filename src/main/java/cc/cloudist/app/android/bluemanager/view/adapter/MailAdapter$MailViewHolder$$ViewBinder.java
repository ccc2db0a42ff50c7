/*
 * Connects the five mail row views to the fields of a mail holder by id and clears them again.
 * bind finds each required view in source, casts it to its field's type and assigns it, failing
 * with the quoted field name when a view is missing. unbind sets the same five fields back to
 * null.
 */
package cc.cloudist.app.android.bluemanager.view.adapter;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import cc.cloudist.app.android.bluemanager.R;

public class MailAdapter$MailViewHolder$$ViewBinder<T extends MailAdapter.MailViewHolder> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.mail_title, "field 'mailTitle'");
    target.mailTitle = finder.castView(view, R.id.mail_title, "field 'mailTitle'");
    view = finder.findRequiredView(source, R.id.mail_info, "field 'mailInfo'");
    target.mailInfo = finder.castView(view, R.id.mail_info, "field 'mailInfo'");
    view = finder.findRequiredView(source, R.id.checkbox, "field 'checkBox'");
    target.checkBox = finder.castView(view, R.id.checkbox, "field 'checkBox'");
    // The unread_dot view goes into the field named dot, so here the field name and the id differ.
    view = finder.findRequiredView(source, R.id.unread_dot, "field 'dot'");
    target.dot = finder.castView(view, R.id.unread_dot, "field 'dot'");
    view = finder.findRequiredView(source, R.id.layout_checkbox, "field 'layoutCheckBox'");
    target.layoutCheckBox = finder.castView(view, R.id.layout_checkbox, "field 'layoutCheckBox'");
  }

  @Override
  public void unbind(T target) {
    target.mailTitle = null;
    target.mailInfo = null;
    target.checkBox = null;
    target.dot = null;
    target.layoutCheckBox = null;
  }
}
