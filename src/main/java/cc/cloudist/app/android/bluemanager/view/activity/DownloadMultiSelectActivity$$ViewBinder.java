/*
 * Looks up the download multi-select list view in a source through the ButterKnife finder, assigns
 * it to the activity's mRecyclerView, and clears that field again on unbind.
 */
package cc.cloudist.app.android.bluemanager.view.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import cc.cloudist.app.android.bluemanager.R;

public class DownloadMultiSelectActivity$$ViewBinder<T extends DownloadMultiSelectActivity> implements ViewBinder<T> {
  @Override
  public void bind(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recycler_download_multi_select, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recycler_download_multi_select, "field 'mRecyclerView'");
  }

  @Override
  public void unbind(T target) {
    // Dropping the reference lets the view be released along with the activity.
    target.mRecyclerView = null;
  }
}
