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
 * Holder for department rows using item_department. The row and checkbox click listeners are
 * attached in onCreateViewHolder before this is built.
 */
public class SelectMultiContactsAdapter$DepartmentViewHolder extends RecyclerView.ViewHolder {
  final SelectMultiContactsAdapter adapter;
  @Bind(R.id.department_checkbox) CheckBox departmentCheckbox;
  @Bind(R.id.department_name) TextView departmentName;
    @Bind(R.id.layout_checkbox) FrameLayout layoutCheckBox;


    public SelectMultiContactsAdapter$DepartmentViewHolder(SelectMultiContactsAdapter adapter, View itemView) {
    super(itemView);
    this.adapter = adapter;
    ButterKnife.bind(this, itemView);
  }
}
