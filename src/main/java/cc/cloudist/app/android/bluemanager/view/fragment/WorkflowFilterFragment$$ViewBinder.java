/*
 * Attaches a WorkflowFilterFragment's three views by looking each one up in the source and casting
 * it into the matching field. Clicks on the arrow image and on the category row both go to the
 * fragment's single onClick, which picks the action by view id. unbind clears the same three
 * fields, so the fragment keeps no views once its layout is gone.
 */
package cc.cloudist.app.android.bluemanager.view.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import cc.cloudist.app.android.bluemanager.R;

public class WorkflowFilterFragment$$ViewBinder<T extends WorkflowFilterFragment> implements ViewBinder<T> {
  @Override
  public void bind(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.text_filter_category, "field 'textFilterCategory'");
    target.textFilterCategory = finder.castView(view, R.id.text_filter_category, "field 'textFilterCategory'");
    view = finder.findRequiredView(source, R.id.img_arrow, "field 'imgArrow' and method 'onClick'");
    target.imgArrow = finder.castView(view, R.id.img_arrow, "field 'imgArrow'");
    // ButterKnife's DebouncingOnClickListener drops taps that arrive in quick succession, so one
    // burst of taps calls onClick only once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.layout_filter_category, "field 'layoutFilterCategory' and method 'onClick'");
    target.layoutFilterCategory = finder.castView(view, R.id.layout_filter_category, "field 'layoutFilterCategory'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
  }

  @Override
  public void unbind(T target) {
    target.textFilterCategory = null;
    target.imgArrow = null;
    target.layoutFilterCategory = null;
  }
}
