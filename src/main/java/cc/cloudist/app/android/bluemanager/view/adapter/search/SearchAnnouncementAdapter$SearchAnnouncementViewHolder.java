package cc.cloudist.app.android.bluemanager.view.adapter.search;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cc.cloudist.app.android.bluemanager.R;

/**
 * Holds the views of one announcement row. The badge is shown or hidden on every bind.
 */
public class SearchAnnouncementAdapter$SearchAnnouncementViewHolder extends RecyclerView.ViewHolder {
    final SearchAnnouncementAdapter adapter;
    @Bind(R.id.announcement_title)
    TextView title;
    @Bind(R.id.announcement_time)
    TextView time;
    @Bind(R.id.badge)
    TextView badge;

    public SearchAnnouncementAdapter$SearchAnnouncementViewHolder(SearchAnnouncementAdapter adapter, View view){
        super(view);
        this.adapter = adapter;
        // Fills the annotated fields from this row's view, after super has stored it as itemView.
        ButterKnife.bind(this, view);

    }
}
