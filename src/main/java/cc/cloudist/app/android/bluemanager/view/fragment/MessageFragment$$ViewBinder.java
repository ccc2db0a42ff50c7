package cc.cloudist.app.android.bluemanager.view.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import cc.cloudist.app.android.bluemanager.R;

import com.malinskiy.superrecyclerview.SuperRecyclerView;

/**
 * Binds the toolbar title and the message list. Binding throws if fragment_message lacks either
 * id.
 */
public class MessageFragment$$ViewBinder<T extends MessageFragment> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    target.toolbarTitle = (TextView) finder.castView(
      (View) finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'"),
      R.id.toolbar_title, "field 'toolbarTitle'");
    target.mRecyclerView = (SuperRecyclerView) finder.castView(
      (View) finder.findRequiredView(source, R.id.recycler_message, "field 'mRecyclerView'"),
      R.id.recycler_message, "field 'mRecyclerView'");
  }

  @Override
  public void unbind(T target) {
    // Only clears the fields. The adapter already set on the list is left in place.
    target.toolbarTitle = null;
    target.mRecyclerView = null;
  }
}
