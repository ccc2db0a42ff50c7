/*
 * Connects DownloadManagerActivity's views to its layout. bind looks up five required views by id
 * and casts each into its field. The three operation buttons, bulk, complete and delete, each get
 * a debouncing click listener that passes the tapped view to the activity's single onClick(View),
 * which tells them apart by id. unbind nulls the five fields.
 */
package cc.cloudist.app.android.bluemanager.view.activity;

import android.view.View;

public class DownloadManagerActivity$$ViewBinder<T extends cc.cloudist.app.android.bluemanager.view.activity.DownloadManagerActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // recycler_document is the same id the folder list uses, but here it is cast to this
    // activity's field type, a plain RecyclerView.
    view = finder.findRequiredView(source, cc.cloudist.app.android.bluemanager.R.id.recycler_document, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, cc.cloudist.app.android.bluemanager.R.id.recycler_document, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, cc.cloudist.app.android.bluemanager.R.id.btn_bulk_operation, "field 'btnBulkOperation' and method 'onClick'");
    target.btnBulkOperation = finder.castView(view, cc.cloudist.app.android.bluemanager.R.id.btn_bulk_operation, "field 'btnBulkOperation'");
    // The anonymous listener captures target, which is why it is final; p0 is the clicked view and
    // is forwarded unchanged so onClick can switch on its id.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, cc.cloudist.app.android.bluemanager.R.id.btn_operation_complete, "field 'btnOperationComplete' and method 'onClick'");
    target.btnOperationComplete = finder.castView(view, cc.cloudist.app.android.bluemanager.R.id.btn_operation_complete, "field 'btnOperationComplete'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, cc.cloudist.app.android.bluemanager.R.id.btn_operation_delete, "field 'btnOperationDelete' and method 'onClick'");
    target.btnOperationDelete = finder.castView(view, cc.cloudist.app.android.bluemanager.R.id.btn_operation_delete, "field 'btnOperationDelete'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // toolbar_title is looked up in the activity's whole layout and is required, so binding fails
    // if the toolbar lacks it; enterBulkMode and exitBulkMode rewrite its text.
    view = finder.findRequiredView(source, cc.cloudist.app.android.bluemanager.R.id.toolbar_title, "field 'toolbarTitle'");
    target.toolbarTitle = finder.castView(view, cc.cloudist.app.android.bluemanager.R.id.toolbar_title, "field 'toolbarTitle'");
  }

  @Override public void unbind(T target) {
    target.mRecyclerView = null;
    target.btnBulkOperation = null;
    target.btnOperationComplete = null;
    target.btnOperationDelete = null;
    target.toolbarTitle = null;
  }
}
