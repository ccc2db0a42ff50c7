package cc.cloudist.app.android.bluemanager.view.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cc.cloudist.app.android.bluemanager.R;

public class AnnouncementAdapter$AnnouncementViewHolder extends RecyclerView.ViewHolder {
	final AnnouncementAdapter adapter;
	TextView headerText;
	ImageView headerImage;

	@Bind(R.id.announcement_title)TextView announcementTitle;
	@Bind(R.id.announcement_time)TextView announcementTime;
	@Bind(R.id.badge)TextView badge;

	public AnnouncementAdapter$AnnouncementViewHolder(AnnouncementAdapter adapter, View itemView) {
		super(itemView);
		this.adapter = adapter;
		// Header rows are tagged with their view type when inflated
		if (itemView.getTag() != null && ((Integer) itemView.getTag()).intValue() == 1000) {
			headerText = (TextView) itemView.findViewById(R.id.header_text);
			headerImage = (ImageView) itemView.findViewById(R.id.header_img);
		} else {
			ButterKnife.bind(this, itemView);
		}
	}
}
