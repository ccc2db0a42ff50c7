package cc.cloudist.app.android.bluemanager.view.adapter.search;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cc.cloudist.app.android.bluemanager.R;

/**
 * Holds a section header row, whose label shows the section title.
 */
public class SearchContactsAdapter$HeaderViewHolder extends RecyclerView.ViewHolder {
    @Bind(R.id.name)
    TextView name;
    final SearchContactsAdapter adapter;

    public SearchContactsAdapter$HeaderViewHolder(SearchContactsAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        // Fills the name field from itemView.
        ButterKnife.bind(this, itemView);

    }
}
