/*
 * Binds WorkflowSearchActivity's seven view fields from the layout and wires its two buttons: bind
 * looks up each id as a required view, casts it to the field's type and assigns it, and unbind
 * nulls every field again.
 */
package cc.cloudist.app.android.bluemanager.view.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import cc.cloudist.app.android.bluemanager.R;

public class WorkflowSearchActivity$$ViewBinder<T extends WorkflowSearchActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is absent, using the quoted description in its message.
    view = finder.findRequiredView(source, R.id.edit_search, "field 'mEditTextSearch'");
    target.mEditTextSearch = finder.castView(view, R.id.edit_search, "field 'mEditTextSearch'");
    view = finder.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onClick'");
    target.btnCancel = finder.castView(view, R.id.btn_cancel, "field 'btnCancel'");
    // Cancel and clear-filter each get their own listener object, built with this binder and the
    // target.
    view.setOnClickListener(new WorkflowSearchBinderClickListener(this, target));
    view = finder.findRequiredView(source, R.id.recycler_search, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recycler_search, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.text_filter, "field 'textFilter'");
    target.textFilter = finder.castView(view, R.id.text_filter, "field 'textFilter'");
    view = finder.findRequiredView(source, R.id.btn_clear_filter, "field 'btnClearFilter' and method 'onClick'");
    target.btnClearFilter = finder.castView(view, R.id.btn_clear_filter, "field 'btnClearFilter'");
    view.setOnClickListener(new WorkflowSearchBinderClickListenerAlt(this, target));
    view = finder.findRequiredView(source, R.id.layout_filter, "field 'mFilterLayout'");
    target.mFilterLayout = finder.castView(view, R.id.layout_filter, "field 'mFilterLayout'");
    view = finder.findRequiredView(source, R.id.divider, "field 'mDivider'");
    // The divider is kept as a plain View, so no cast is needed.
    target.mDivider = view;
  }

  /**
   * After unbind the fields are null, so the activity must not touch them.
   */
  @Override public void unbind(T target) {
    target.mEditTextSearch = null;
    target.btnCancel = null;
    target.mRecyclerView = null;
    target.textFilter = null;
    target.btnClearFilter = null;
    target.mFilterLayout = null;
    target.mDivider = null;
  }
}
