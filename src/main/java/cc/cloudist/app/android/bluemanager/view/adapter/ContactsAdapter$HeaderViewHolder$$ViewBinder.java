/*
 * Binds a HeaderViewHolder's label text view and its blank padding view by id, failing with the
 * quoted description if either is missing. unbind clears both fields.
 */
package cc.cloudist.app.android.bluemanager.view.adapter;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import cc.cloudist.app.android.bluemanager.R;

public class ContactsAdapter$HeaderViewHolder$$ViewBinder<T extends ContactsAdapter.HeaderViewHolder>
		implements ViewBinder<T> {
	@Override
	public void bind(Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.name, "field 'headerName'");
		target.headerName = finder.castView(view, R.id.name, "field 'headerName'");
		view = finder.findRequiredView(source, R.id.blank_padding, "field 'blank'");
		// blank is a plain View field, so the found view is stored without castView.
		target.blank = view;
	}

	@Override
	public void unbind(T target) {
		target.headerName = null;
		target.blank = null;
	}
}
