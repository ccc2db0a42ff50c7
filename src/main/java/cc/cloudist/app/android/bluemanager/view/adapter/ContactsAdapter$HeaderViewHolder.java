package cc.cloudist.app.android.bluemanager.view.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cc.cloudist.app.android.bluemanager.R;

/**
 * Holder for the single label row (type 1000). onBindViewHolder always makes blank visible.
 */
public class ContactsAdapter$HeaderViewHolder extends RecyclerView.ViewHolder {
	final ContactsAdapter adapter;

	@Bind(R.id.name)TextView headerName;
	@Bind(R.id.blank_padding)View blank;

	public ContactsAdapter$HeaderViewHolder(ContactsAdapter adapter, View itemView) {
		super(itemView);
		this.adapter = adapter;
		ButterKnife.bind(this, itemView);
	}
}
