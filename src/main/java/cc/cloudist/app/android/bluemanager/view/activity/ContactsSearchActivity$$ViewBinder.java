/*
 * Binds the six views of a ContactsSearchActivity into its fields by resource id. Clicks on the
 * cancel button, the filter text and the filter-clear button all go to the single onClick(View)
 * method, which tells them apart by view id. unbind nulls the same six fields.
 */
package cc.cloudist.app.android.bluemanager.view.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import cc.cloudist.app.android.bluemanager.R;

public class ContactsSearchActivity$$ViewBinder<T extends ContactsSearchActivity> implements ViewBinder<T> {
  @Override public void bind(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.edit_search, "field 'mEditTextSearch'");
    target.mEditTextSearch = finder.castView(view, R.id.edit_search, "field 'mEditTextSearch'");
    view = finder.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onClick'");
    target.btnCancel = finder.castView(view, R.id.btn_cancel, "field 'btnCancel'");
    // Each of the three listeners passes the clicked view on so onClick can switch on its id; the
    // debouncing base drops a click that arrives too soon after one it handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_filter, "field 'mFilterLayout'");
    target.mFilterLayout = finder.castView(view, R.id.layout_filter, "field 'mFilterLayout'");
    // findRequiredView throws if the layout lacks any of these ids, and the quoted text naming the
    // field and method goes into that error.
    view = finder.findRequiredView(source, R.id.btn_filter_clear, "field 'btnClearFilter' and method 'onClick'");
    target.btnClearFilter = finder.castView(view, R.id.btn_filter_clear, "field 'btnClearFilter'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.text_filter, "field 'textFilter' and method 'onClick'");
    target.textFilter = finder.castView(view, R.id.text_filter, "field 'textFilter'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The target field is a SuperRecyclerView, so the view with this id must be one or castView
    // fails.
    view = finder.findRequiredView(source, R.id.recycler_search, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recycler_search, "field 'mRecyclerView'");
  }

  @Override public void unbind(T target) {
    // Clears the view references only; the click listeners set in bind are left on their views.
    target.mEditTextSearch = null;
    target.btnCancel = null;
    target.mFilterLayout = null;
    target.btnClearFilter = null;
    target.textFilter = null;
    target.mRecyclerView = null;
  }
}
