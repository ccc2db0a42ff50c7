package cc.cloudist.app.android.bluemanager.view.adapter.search;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cc.cloudist.app.android.bluemanager.R;

/**
 * Holds one organization row. Its checkbox uses the same id as the department row's checkbox.
 */
public class SearchContactsAdapter$OrganizationViewHolder extends RecyclerView.ViewHolder {
    @Bind(R.id.department_checkbox)
    CheckBox checkBox;
    @Bind(R.id.organization_name)
    TextView textView;
    @Bind(R.id.layout_checkbox)
    FrameLayout layoutCheckBox;
    final SearchContactsAdapter adapter;

    public SearchContactsAdapter$OrganizationViewHolder(SearchContactsAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        // Fills the @Bind fields from itemView; they stay null until this runs.
        ButterKnife.bind(this, itemView);
    }
}
