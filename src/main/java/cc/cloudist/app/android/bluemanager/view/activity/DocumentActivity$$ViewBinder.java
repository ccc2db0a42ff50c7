/*
 * Connects DocumentActivity's list field to its layout: bind finds the view with id
 * recycler_document, failing if it is missing, and casts it into mRecyclerView, while unbind
 * clears that field so the activity no longer holds the view.
 */
package cc.cloudist.app.android.bluemanager.view.activity;

import android.view.View;

public class DocumentActivity$$ViewBinder<T extends cc.cloudist.app.android.bluemanager.view.activity.DocumentActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, cc.cloudist.app.android.bluemanager.R.id.recycler_document, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, cc.cloudist.app.android.bluemanager.R.id.recycler_document, "field 'mRecyclerView'");
  }

  @Override public void unbind(T target) {
    target.mRecyclerView = null;
  }
}
