/*
 * Finds history_container in the source and stores it in mContainer; unbind sets it back to null.
 * A missing id makes the lookup fail, and the quoted text names the field.
 */
package cc.cloudist.app.android.bluemanager.view.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import cc.cloudist.app.android.bluemanager.R;

public class WorkflowHistoryFragment$$ViewBinder<T extends WorkflowHistoryFragment> implements ViewBinder<T> {
  @Override
  public void bind(Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.history_container, "field 'mContainer'");
    target.mContainer = finder.castView(view, R.id.history_container, "field 'mContainer'");
  }

  @Override
  public void unbind(T target) {
    target.mContainer = null;
  }
}
