/*
 * Connects the template list and swipe container of the single-template picker layout to the
 * activity's fields by id, and the finder fails if either view is absent. unbind nulls both fields
 * so the activity no longer references those views.
 */
package cc.cloudist.app.android.bluemanager.view.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import cc.cloudist.app.android.bluemanager.R;

public class SelectSingleWorkflowTemplateActivity$$ViewBinder<T extends cc.cloudist.app.android.bluemanager.view.activity.SelectSingleWorkflowTemplateActivity> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    target.mRecyclerView = finder.castView(finder.findRequiredView(source, R.id.recycler_workflow_template, "field 'mRecyclerView'"), R.id.recycler_workflow_template, "field 'mRecyclerView'");
    target.mSwipeRefreshLayout = finder.castView(finder.findRequiredView(source, R.id.swipe_container, "field 'mSwipeRefreshLayout'"), R.id.swipe_container, "field 'mSwipeRefreshLayout'");
  }

  @Override
  public void unbind(T target) {
    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
  }
}
