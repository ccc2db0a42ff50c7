package cc.cloudist.app.android.bluemanager.view.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cc.cloudist.app.android.bluemanager.R;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Holder for contact rows (type 1002). memberAvatar is a Fresco SimpleDraweeView that gets a fresh
 * controller on each bind.
 */
public class ContactsAdapter$MemberViewHolder extends RecyclerView.ViewHolder {
	final ContactsAdapter adapter;

	@Bind(R.id.contact_avatar) SimpleDraweeView memberAvatar;
	@Bind(R.id.name)TextView memberName;
	@Bind(R.id.position)TextView position;

	public ContactsAdapter$MemberViewHolder(ContactsAdapter adapter, View itemView) {
		super(itemView);
		this.adapter = adapter;
		ButterKnife.bind(this, itemView);
	}
}
