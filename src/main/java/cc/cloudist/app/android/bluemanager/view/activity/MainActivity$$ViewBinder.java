/*
 * Connects MainActivity's view pager and tab strip fields to the inflated layout in bind, and sets
 * both fields to null in unbind.
 */
package cc.cloudist.app.android.bluemanager.view.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import cc.cloudist.app.android.bluemanager.R;

public class MainActivity$$ViewBinder<T extends cc.cloudist.app.android.bluemanager.view.activity.MainActivity> implements ViewBinder<T> {
  /**
   * Both views must exist in activity_main, or the lookup fails with the quoted field name.
   */
  @Override public void bind(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.viewpager, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.viewpager, "field 'mViewPager'");
    view = finder.findRequiredView(source, R.id.main_tab, "field 'mTabLayout'");
    target.mTabLayout = finder.castView(view, R.id.main_tab, "field 'mTabLayout'");
  }

  @Override public void unbind(T target) {
    target.mViewPager = null;
    target.mTabLayout = null;
  }
}
