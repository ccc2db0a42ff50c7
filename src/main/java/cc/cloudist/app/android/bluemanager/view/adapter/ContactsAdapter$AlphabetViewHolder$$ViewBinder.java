/*
 * Binds an AlphabetViewHolder's alphabetName to the name view of its row, failing with the quoted
 * field description when that view is absent. unbind clears the field.
 */
package cc.cloudist.app.android.bluemanager.view.adapter;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import cc.cloudist.app.android.bluemanager.R;

public class ContactsAdapter$AlphabetViewHolder$$ViewBinder<T extends ContactsAdapter.AlphabetViewHolder>
		implements ViewBinder<T> {
	@Override
	public void bind(Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.name, "field 'alphabetName'");
		target.alphabetName = finder.castView(view, R.id.name, "field 'alphabetName'");
	}

	@Override
	public void unbind(T target) {
		target.alphabetName = null;
	}
}
