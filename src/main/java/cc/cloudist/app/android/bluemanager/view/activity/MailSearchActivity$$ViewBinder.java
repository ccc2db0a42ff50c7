/*
 * Connects MailSearchActivity's annotated view fields to its inflated layout and disconnects them
 * again. bind looks up each of the six views by resource id and casts it to the field's declared
 * type. For the cancel and filter-clear buttons it also installs a click listener that forwards to
 * the activity's shared onClick. unbind sets every bound field back to null, so the activity keeps
 * no references to views.
 */
package cc.cloudist.app.android.bluemanager.view.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import cc.cloudist.app.android.bluemanager.R;

public class MailSearchActivity$$ViewBinder<T extends cc.cloudist.app.android.bluemanager.view.activity.MailSearchActivity> implements ViewBinder<T> {
  /**
   * Each findRequiredView call fails with an error naming the quoted field if the id is missing
   * from the layout, so every view listed here must exist in activity_search_normal.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.edit_search, "field 'mEditTextSearch'");
    target.mEditTextSearch = finder.castView(view, R.id.edit_search, "field 'mEditTextSearch'");
    view = finder.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onClick'");
    target.btnCancel = finder.castView(view, R.id.btn_cancel, "field 'btnCancel'");
    // Both buttons share target.onClick, which tells them apart by view id. The debouncing
    // listener drops a second click that follows the first too closely.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.recycler_search, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recycler_search, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.text_filter, "field 'textFilter'");
    target.textFilter = finder.castView(view, R.id.text_filter, "field 'textFilter'");
    view = finder.findRequiredView(source, R.id.btn_filter_clear, "field 'btnFilterClear' and method 'onClick'");
    target.btnFilterClear = finder.castView(view, R.id.btn_filter_clear, "field 'btnFilterClear'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.layout_filter, "field 'layoutFilter'");
    target.layoutFilter = finder.castView(view, R.id.layout_filter, "field 'layoutFilter'");
  }

  /**
   * Only clears the fields; the click listeners set in bind stay attached to their views.
   */
  @Override public void unbind(T target) {
    target.mEditTextSearch = null;
    target.btnCancel = null;
    target.mRecyclerView = null;
    target.textFilter = null;
    target.btnFilterClear = null;
    target.layoutFilter = null;
  }
}
