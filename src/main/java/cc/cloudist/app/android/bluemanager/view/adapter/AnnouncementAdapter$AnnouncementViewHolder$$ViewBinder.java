/*
 * Connects an AnnouncementViewHolder to the title, time and badge views of an inflated
 * announcement row. bind looks each view up by id and stores it in the holder's field, and unbind
 * clears the same three fields.
 */
package cc.cloudist.app.android.bluemanager.view.adapter;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import cc.cloudist.app.android.bluemanager.R;

public class AnnouncementAdapter$AnnouncementViewHolder$$ViewBinder<T extends AnnouncementAdapter.AnnouncementViewHolder>
		implements ViewBinder<T> {
	/**
	 * findRequiredView fails with the quoted field description when an id is absent, so only row
	 * layouts may reach this binder; the ViewHolder constructor finds header views by hand
	 * instead.
	 */
	@Override
	public void bind(Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.announcement_title, "field 'announcementTitle'");
		target.announcementTitle = finder.castView(view, R.id.announcement_title, "field 'announcementTitle'");
		view = finder.findRequiredView(source, R.id.announcement_time, "field 'announcementTime'");
		target.announcementTime = finder.castView(view, R.id.announcement_time, "field 'announcementTime'");
		view = finder.findRequiredView(source, R.id.badge, "field 'badge'");
		target.badge = finder.castView(view, R.id.badge, "field 'badge'");
	}

	@Override
	public void unbind(T target) {
		target.announcementTitle = null;
		target.announcementTime = null;
		target.badge = null;
	}
}
