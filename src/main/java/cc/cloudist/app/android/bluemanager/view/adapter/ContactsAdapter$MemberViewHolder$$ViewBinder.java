/*
 * Fills a MemberViewHolder's avatar, name and position fields from its contact row by id, with
 * castView converting each view to its field's type. unbind clears all three fields.
 */
package cc.cloudist.app.android.bluemanager.view.adapter;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import cc.cloudist.app.android.bluemanager.R;

public class ContactsAdapter$MemberViewHolder$$ViewBinder<T extends ContactsAdapter.MemberViewHolder>
		implements ViewBinder<T> {
	@Override
	public void bind(Finder finder, final T target, Object source) {
		View view;
		// contact_avatar must be a SimpleDraweeView, the type of the memberAvatar field, or
		// castView fails with the quoted description.
		view = finder.findRequiredView(source, R.id.contact_avatar, "field 'memberAvatar'");
		target.memberAvatar = finder.castView(view, R.id.contact_avatar, "field 'memberAvatar'");
		view = finder.findRequiredView(source, R.id.name, "field 'memberName'");
		target.memberName = finder.castView(view, R.id.name, "field 'memberName'");
		view = finder.findRequiredView(source, R.id.position, "field 'position'");
		target.position = finder.castView(view, R.id.position, "field 'position'");
	}

	@Override
	public void unbind(T target) {
		target.memberAvatar = null;
		target.memberName = null;
		target.position = null;
	}
}
