/*
 * Finds the name, content and time texts and the avatar view of a discussion row by id in the
 * given source and stores them in the holder's fields. Each lookup goes through findRequiredView,
 * which fails with the quoted field name when the id is missing. castView casts each view to its
 * field's type. unbind sets all four fields back to null.
 */
package cc.cloudist.app.android.bluemanager.view.adapter;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

import cc.cloudist.app.android.bluemanager.R;

public class ScheduleDetailAdapter$ScheduleDetailViewHolder$$ViewBinder<T extends ScheduleDetailAdapter.ScheduleDetailViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.text_name, "field 'mTextName'");
    target.mTextName = finder.castView(view, R.id.text_name, "field 'mTextName'");
    view = finder.findRequiredView(source, R.id.text_content, "field 'mTextContent'");
    target.mTextContent = finder.castView(view, R.id.text_content, "field 'mTextContent'");
    view = finder.findRequiredView(source, R.id.text_time, "field 'mTextTime'");
    target.mTextTime = finder.castView(view, R.id.text_time, "field 'mTextTime'");
    view = finder.findRequiredView(source, R.id.avatar, "field 'mAvatar'");
    target.mAvatar = finder.castView(view, R.id.avatar, "field 'mAvatar'");
  }

  /**
   * Releases the views so the holder no longer refers to the row it showed.
   */
  @Override public void unbind(T target) {
    target.mTextName = null;
    target.mTextContent = null;
    target.mTextTime = null;
    target.mAvatar = null;
  }
}
