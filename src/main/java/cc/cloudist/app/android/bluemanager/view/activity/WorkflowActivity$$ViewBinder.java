/*
 * Binds the six view fields of a WorkflowActivity to the views in its layout, and clears them
 * again. bind looks up each view by id, casts it to the field's type and stores it, and also
 * attaches a click listener to the filter layout; unbind nulls the same six fields.
 */
package cc.cloudist.app.android.bluemanager.view.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import cc.cloudist.app.android.bluemanager.R;

public class WorkflowActivity$$ViewBinder<T extends WorkflowActivity> implements ViewBinder<T> {
  /**
   * findRequiredView throws when an id is absent from the source, and the description string names
   * the field in that error.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.layout_filter, "field 'mFilterLayout' and method 'onClick'");
    target.mFilterLayout = finder.castView(view, R.id.layout_filter, "field 'mFilterLayout'");
    // The filter layout is both stored and made clickable, which is why its lookup names both the
    // field and the onClick method.
    view.setOnClickListener(new WorkflowBindingClickListener(this, target));
    target.mRecyclerView = finder.castView(view = finder.findRequiredView(source, R.id.recycler_workflow, "field 'mRecyclerView'"), R.id.recycler_workflow, "field 'mRecyclerView'");
    target.mToolbar = finder.castView(view = finder.findRequiredView(source, R.id.toolbar_workflow, "field 'mToolbar'"), R.id.toolbar_workflow, "field 'mToolbar'");
    target.mSpinner = finder.castView(view = finder.findRequiredView(source, R.id.spinner_workflow, "field 'mSpinner'"), R.id.spinner_workflow, "field 'mSpinner'");
    target.mTextNoFilter = finder.castView(view = finder.findRequiredView(source, R.id.text_no_filter, "field 'mTextNoFilter'"), R.id.text_no_filter, "field 'mTextNoFilter'");
    target.mTextHasFilter = finder.castView(view = finder.findRequiredView(source, R.id.text_has_filter, "field 'mTextHasFilter'"), R.id.text_has_filter, "field 'mTextHasFilter'");
  }

  /**
   * Only the fields are cleared; the click listener set in bind stays on the view.
   */
  @Override public void unbind(T target) {
    target.mFilterLayout = null;
    target.mRecyclerView = null;
    target.mToolbar = null;
    target.mSpinner = null;
    target.mTextNoFilter = null;
    target.mTextHasFilter = null;
  }
}
