/*
 * Looks up each view of an AnnouncementSearchActivity by resource id in the given source and
 * stores it in the matching package-visible field. It also wires the cancel button's clicks to the
 * activity's onClick(). unbind nulls the same six fields.
 */
package cc.cloudist.app.android.bluemanager.view.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import cc.cloudist.app.android.bluemanager.R;

public class AnnouncementSearchActivity$$ViewBinder<T extends AnnouncementSearchActivity> implements ViewBinder<T> {
  @Override public void bind(Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent, and the quoted text names the field in that
    // error; castView then casts the view to the field's declared type.
    view = finder.findRequiredView(source, R.id.edit_search, "field 'mEditTextSearch'");
    target.mEditTextSearch = finder.castView(view, R.id.edit_search, "field 'mEditTextSearch'");
    view = finder.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onClick'");
    target.btnCancel = finder.castView(view, R.id.btn_cancel, "field 'btnCancel'");
    // DebouncingOnClickListener ignores a click that comes too soon after one it has handled, so a
    // quick double tap calls target.onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.recycler_announcement_search, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recycler_announcement_search, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.swipe_container, "field 'swipeRefreshLayout'");
    target.swipeRefreshLayout = finder.castView(view, R.id.swipe_container, "field 'swipeRefreshLayout'");
    view = finder.findRequiredView(source, R.id.empty, "field 'mEmpty'");
    target.mEmpty = finder.castView(view, R.id.empty, "field 'mEmpty'");
  }

  @Override public void unbind(T target) {
    // Dropping these references leaves the activity holding no views after unbind; the click
    // listener set in bind stays on the button.
    target.mEditTextSearch = null;
    target.btnCancel = null;
    target.toolbar = null;
    target.mRecyclerView = null;
    target.swipeRefreshLayout = null;
    target.mEmpty = null;
  }
}
