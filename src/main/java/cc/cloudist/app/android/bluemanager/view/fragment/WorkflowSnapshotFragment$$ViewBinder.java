/*
 * Binds the PhotoDraweeView with id img_snapshot into WorkflowSnapshotFragment.imgSnapshot. unbind
 * clears that field.
 */
package cc.cloudist.app.android.bluemanager.view.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

import cc.cloudist.app.android.bluemanager.R;

public class WorkflowSnapshotFragment$$ViewBinder<T extends WorkflowSnapshotFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_snapshot, "field 'imgSnapshot'");
    target.imgSnapshot = finder.castView(view, R.id.img_snapshot, "field 'imgSnapshot'");
  }

  @Override public void unbind(T target) {
    target.imgSnapshot = null;
  }
}
