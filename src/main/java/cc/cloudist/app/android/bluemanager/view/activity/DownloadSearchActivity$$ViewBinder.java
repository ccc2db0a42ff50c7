/*
 * Binds the search box, cancel button and result list of DownloadSearchActivity from a source
 * through the ButterKnife finder, and puts a click listener on the cancel view. unbind nulls the
 * three fields.
 */
package cc.cloudist.app.android.bluemanager.view.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import cc.cloudist.app.android.bluemanager.R;

public class DownloadSearchActivity$$ViewBinder<T extends DownloadSearchActivity> implements ViewBinder<T> {
  @Override
  public void bind(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.edit_search, "field 'editSearch'");
    target.editSearch = finder.castView(view, R.id.edit_search, "field 'editSearch'");
    view = finder.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onClick'");
    target.btnCancel = finder.castView(view, R.id.btn_cancel, "field 'btnCancel'");
    // Set on the view just found for R.id.btn_cancel, before view is reused for the next lookup.
    // Moving it below the next findRequiredView would attach it to the result list instead. unbind
    // clears fields only and leaves this listener in place.
    view.setOnClickListener(new DownloadSearchClickListener(this, target));
    view = finder.findRequiredView(source, R.id.recycler_search, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recycler_search, "field 'mRecyclerView'");
  }

  @Override
  public void unbind(T target) {
    target.editSearch = null;
    target.btnCancel = null;
    target.mRecyclerView = null;
  }
}
