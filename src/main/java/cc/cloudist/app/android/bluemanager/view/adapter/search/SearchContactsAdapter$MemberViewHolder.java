package cc.cloudist.app.android.bluemanager.view.adapter.search;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cc.cloudist.app.android.bluemanager.R;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Holds a member row with its avatar, name and position subtitle.
 */
public class SearchContactsAdapter$MemberViewHolder extends RecyclerView.ViewHolder {
    @Bind(R.id.contact_avatar)
    SimpleDraweeView avatar;
    @Bind(R.id.name)
    TextView name;
    @Bind(R.id.position)
    TextView departmentName;
    final SearchContactsAdapter adapter;

    public SearchContactsAdapter$MemberViewHolder(SearchContactsAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        // Fills the @Bind fields from itemView; they stay null until this runs.
        ButterKnife.bind(this, itemView);
    }
}
