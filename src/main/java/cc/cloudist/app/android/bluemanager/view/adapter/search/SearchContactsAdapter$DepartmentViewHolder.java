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
 * Holds one department row. The fields are package-private so the binder and the adapter can reach
 * them directly.
 */
public class SearchContactsAdapter$DepartmentViewHolder extends RecyclerView.ViewHolder {
    @Bind(R.id.department_checkbox)
    CheckBox checkBox;
    @Bind(R.id.department_name)
    TextView textView;
    @Bind(R.id.department_parent_name)
    TextView parentName;
    @Bind(R.id.layout_checkbox)
    FrameLayout layoutCheckBox;
    final SearchContactsAdapter adapter;

    public SearchContactsAdapter$DepartmentViewHolder(SearchContactsAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        // Fills the @Bind fields from itemView; they stay null until this runs.
        ButterKnife.bind(this, itemView);
    }
}
