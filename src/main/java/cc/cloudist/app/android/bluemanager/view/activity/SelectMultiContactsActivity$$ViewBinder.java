/*
 * Connects the views of the multiple-contact picker layout to the activity's fields and clears
 * those fields again on unbind. bind finds each required view by id in the source, casts it to the
 * field's type and assigns it. The text_selected and btn_cancel views also get a click listener
 * that holds both this binder and the target.
 */
package cc.cloudist.app.android.bluemanager.view.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import cc.cloudist.app.android.bluemanager.R;

public class SelectMultiContactsActivity$$ViewBinder<T extends cc.cloudist.app.android.bluemanager.view.activity.SelectMultiContactsActivity> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    // One lookup serves both the field and the listener. The description string is what the finder
    // reports if the id is missing from the layout.
    view = finder.findRequiredView(source, R.id.text_selected, "field 'mSelectText' and method 'onClick'");
    target.mSelectText = finder.castView(view, R.id.text_selected, "field 'mSelectText'");
    view.setOnClickListener(new SelectMultiContactsClickListener(this, target));
    target.mSearchBar = finder.castView(finder.findRequiredView(source, R.id.search_bar, "field 'mSearchBar'"), R.id.search_bar, "field 'mSearchBar'");
    target.editText = finder.castView(finder.findRequiredView(source, R.id.edit_search, "field 'editText'"), R.id.edit_search, "field 'editText'");
    view = finder.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onClick'");
    target.btnCancel = finder.castView(view, R.id.btn_cancel, "field 'btnCancel'");
    view.setOnClickListener(new SelectMultiContactsBindingClickListener(this, target));
  }

  @Override
  public void unbind(T target) {
    target.mSelectText = null;
    target.mSearchBar = null;
    target.editText = null;
    target.btnCancel = null;
  }
}
