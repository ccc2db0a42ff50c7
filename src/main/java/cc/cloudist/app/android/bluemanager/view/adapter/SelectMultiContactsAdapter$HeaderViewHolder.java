package cc.cloudist.app.android.bluemanager.view.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cc.cloudist.app.android.bluemanager.R;

/**
 * Holder for the view type 1000 header row using item_label. R.id.name is also used by other row
 * layouts, and each is looked up within its own item view.
 */
public class SelectMultiContactsAdapter$HeaderViewHolder extends RecyclerView.ViewHolder {
    final SelectMultiContactsAdapter adapter;
    @Bind(R.id.name) TextView headerName;
    @Bind(R.id.blank_padding) View blank;

    public SelectMultiContactsAdapter$HeaderViewHolder(SelectMultiContactsAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        ButterKnife.bind(this, itemView);
    }
}
