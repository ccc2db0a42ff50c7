/*
 * Connects the search bar and search field of the single-contact picker layout to the activity's
 * fields. It attaches a click listener, built from this binder and the target, to the cancel
 * button. unbind clears the two fields.
 */
package cc.cloudist.app.android.bluemanager.view.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import cc.cloudist.app.android.bluemanager.R;

public class SelectSingleContactsActivity$$ViewBinder<T extends cc.cloudist.app.android.bluemanager.view.activity.SelectSingleContactsActivity> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    target.mSearchBar = finder.castView(finder.findRequiredView(source, R.id.search_bar, "field 'mSearchBar'"), R.id.search_bar, "field 'mSearchBar'");
    target.editText = finder.castView(finder.findRequiredView(source, R.id.edit_search, "field 'editText'"), R.id.edit_search, "field 'editText'");
    View view;
    // The cancel button is looked up only for its listener and is not stored on the target, which
    // is why unbind leaves it out.
    view = finder.findRequiredView(source, R.id.btn_cancel, "method 'onClick'");
    view.setOnClickListener(new SelectSingleContactsBindingClickListener(this, target));
  }

  @Override
  public void unbind(T target) {
    target.mSearchBar = null;
    target.editText = null;
  }
}
