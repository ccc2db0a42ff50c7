/*
 * Connects the schedule search screen's six views to the matching fields of its activity. The
 * cancel button and the filter-clear button each receive their own listener instance, both built
 * from this binder and the target. unbind nulls those six fields in the same order bind assigned
 * them.
 */
package cc.cloudist.app.android.bluemanager.view.activity;

import android.view.View;

import butterknife.ButterKnife;

import cc.cloudist.app.android.bluemanager.R;

public class ScheduleSearchActivity$$ViewBinder<T extends ScheduleSearchActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.edit_search, "field 'editSearch'");
    target.editSearch = finder.castView(view, R.id.edit_search, "field 'editSearch'");
    // The description names both the field and the shared onClick method. The same view then gets
    // a click listener.
    view = finder.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onClick'");
    target.btnCancel = finder.castView(view, R.id.btn_cancel, "field 'btnCancel'");
    view.setOnClickListener(
      new ScheduleSearchButtonClickListenerA(this, target));
    view = finder.findRequiredView(source, R.id.text_filter, "field 'textFilter'");
    target.textFilter = finder.castView(view, R.id.text_filter, "field 'textFilter'");
    // A second button routed to the same onClick method, but with a separate listener class.
    view = finder.findRequiredView(source, R.id.btn_filter_clear, "field 'btnFilterClear' and method 'onClick'");
    target.btnFilterClear = finder.castView(view, R.id.btn_filter_clear, "field 'btnFilterClear'");
    view.setOnClickListener(
      new ScheduleSearchButtonClickListenerB(this, target));
    view = finder.findRequiredView(source, R.id.layout_filter, "field 'layoutFilter'");
    target.layoutFilter = finder.castView(view, R.id.layout_filter, "field 'layoutFilter'");
    view = finder.findRequiredView(source, R.id.recycler_search_schedule, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recycler_search_schedule, "field 'mRecyclerView'");
  }

  /**
   * Only the fields are cleared; the listeners set during bind stay attached to their views.
   */
  @Override public void unbind(T target) {
    target.editSearch = null;
    target.btnCancel = null;
    target.textFilter = null;
    target.btnFilterClear = null;
    target.layoutFilter = null;
    target.mRecyclerView = null;
  }
}
