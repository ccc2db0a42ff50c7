/*
 * Connects an AlphabetViewHolder to its row view. bind finds the required view with id name inside
 * source, casts it to the field's declared type and stores it in alphabetName. unbind clears that
 * field again.
 */
package cc.cloudist.app.android.bluemanager.view.adapter;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import cc.cloudist.app.android.bluemanager.R;

public class SelectMultiContactsAdapter$AlphabetViewHolder$$ViewBinder<T extends SelectMultiContactsAdapter.AlphabetViewHolder> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.name, "field 'alphabetName'");
    target.alphabetName = finder.castView(view, R.id.name, "field 'alphabetName'");
  }

  @Override public void unbind(T target) {
    target.alphabetName = null;
  }
}
