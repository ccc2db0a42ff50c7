package cc.cloudist.app.android.bluemanager.view.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cc.cloudist.app.android.bluemanager.R;

/**
 * Holder for letter rows using the item_contacts_label layout. ButterKnife fills alphabetName in
 * the constructor.
 */
public class SelectMultiContactsAdapter$AlphabetViewHolder extends RecyclerView.ViewHolder {
    final SelectMultiContactsAdapter adapter;
    @Bind(R.id.name) TextView alphabetName;

    public SelectMultiContactsAdapter$AlphabetViewHolder(SelectMultiContactsAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        ButterKnife.bind(this, itemView);
    }
}
