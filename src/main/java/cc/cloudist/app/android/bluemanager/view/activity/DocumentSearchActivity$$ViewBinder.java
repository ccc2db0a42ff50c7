/*
 * Connects DocumentSearchActivity's fields to its layout. bind looks up four views by id, each
 * required, and casts them to the field types. It also attaches a debouncing click listener to
 * btn_cancel that calls the activity's onClick, so a quick repeated tap is not delivered twice.
 * unbind nulls the same four fields so the views can be released.
 */
package cc.cloudist.app.android.bluemanager.view.activity;

import android.view.View;

public class DocumentSearchActivity$$ViewBinder<T extends cc.cloudist.app.android.bluemanager.view.activity.DocumentSearchActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, cc.cloudist.app.android.bluemanager.R.id.edit_search, "field 'mEditTextSearch'");
    target.mEditTextSearch = finder.castView(view, cc.cloudist.app.android.bluemanager.R.id.edit_search, "field 'mEditTextSearch'");
    view = finder.findRequiredView(source, cc.cloudist.app.android.bluemanager.R.id.btn_cancel, "field 'btnCancel' and method 'onClick'");
    target.btnCancel = finder.castView(view, cc.cloudist.app.android.bluemanager.R.id.btn_cancel, "field 'btnCancel'");
    // The listener goes on the view just stored in btnCancel; since the view variable is reused
    // for every lookup, this call must stay before the next findRequiredView.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick();
        }
      });
    view = finder.findRequiredView(source, cc.cloudist.app.android.bluemanager.R.id.recycler_search, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, cc.cloudist.app.android.bluemanager.R.id.recycler_search, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, cc.cloudist.app.android.bluemanager.R.id.layout_filter, "field 'layoutFilter'");
    target.layoutFilter = finder.castView(view, cc.cloudist.app.android.bluemanager.R.id.layout_filter, "field 'layoutFilter'");
  }

  @Override public void unbind(T target) {
    target.mEditTextSearch = null;
    target.btnCancel = null;
    target.mRecyclerView = null;
    target.layoutFilter = null;
  }
}
