package cc.cloudist.app.android.bluemanager.view.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cc.cloudist.app.android.bluemanager.R;

/**
 * Holds the views of one organization row. Its ids must match the ones the view binder looks up.
 */
public class OrganizationAdapter$OrganizationViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.organization_name)
        TextView organizationName;
        @Bind(R.id.department_checkbox)
        CheckBox checkBox;
        @Bind(R.id.layout_checkbox)
        FrameLayout layoutCheckBox;

        final OrganizationAdapter adapter;

        public OrganizationAdapter$OrganizationViewHolder(OrganizationAdapter adapter, View itemView) {
            super(itemView);
            this.adapter = adapter;
            // Fills the annotated fields from itemView. This must happen before the adapter binds
            // any data.
            ButterKnife.bind(this, itemView);
        }
    }
