package cc.cloudist.app.android.bluemanager.view.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cc.cloudist.app.android.bluemanager.R;

/**
 * Holder for the index-letter rows (type 1003), inflated from item_contacts_label.
 */
public class ContactsAdapter$AlphabetViewHolder extends RecyclerView.ViewHolder {
	final ContactsAdapter adapter;

	@Bind(R.id.name)TextView alphabetName;

	public ContactsAdapter$AlphabetViewHolder(ContactsAdapter adapter, View itemView) {
		super(itemView);
		this.adapter = adapter;
		ButterKnife.bind(this, itemView);
	}
}
