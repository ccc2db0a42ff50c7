/*
 * Binds the toolbar title and search button into a ContactsFragment, and attaches click listeners
 * to the search button and to the department and organization rows. Each listener is a separate
 * class built from the binder and the fragment, while the fragment declares a single onClick for
 * all three ids. Unbind clears only the two fields and leaves the listeners on the views.
 */
package cc.cloudist.app.android.bluemanager.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import cc.cloudist.app.android.bluemanager.R;

public class ContactsFragment$$ViewBinder<T extends ContactsFragment> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    target.toolbarTitle = (TextView) finder.castView(
      (View) finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'"),
      R.id.toolbar_title, "field 'toolbarTitle'");
    View view;
    view = (View) finder.findRequiredView(source, R.id.btn_search, "field 'btnSearch' and method 'onClick'");
    target.btnSearch = (ImageView) finder.castView(view, R.id.btn_search, "field 'btnSearch'");
    view.setOnClickListener(new ContactsClickListener(this, target));
    // These two rows are looked up only to attach click handling, so no field is assigned for
    // them.
    view = (View) finder.findRequiredView(source, R.id.layout_department, "method 'onClick'");
    view.setOnClickListener(new ContactsFragmentClickListener(this, target));
    view = (View) finder.findRequiredView(source, R.id.layout_organization, "method 'onClick'");
    view.setOnClickListener(new ContactsFragmentOtherClickListener(this, target));
  }

  @Override
  public void unbind(T target) {
    target.toolbarTitle = null;
    target.btnSearch = null;
  }
}
