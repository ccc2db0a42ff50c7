/*
 * Binds the discussion screen's single EditText into mEditContent, failing with an exception if
 * the layout lacks it, and unbind clears that reference again.
 */
package cc.cloudist.app.android.bluemanager.view.activity;

import android.view.View;

import butterknife.ButterKnife;

import cc.cloudist.app.android.bluemanager.R;

public class ScheduleCreateDiscussionActivity$$ViewBinder<T extends ScheduleCreateDiscussionActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.edit_content, "field 'mEditContent'");
    target.mEditContent = finder.castView(view, R.id.edit_content, "field 'mEditContent'");
  }

  @Override public void unbind(T target) {
    target.mEditContent = null;
  }
}
