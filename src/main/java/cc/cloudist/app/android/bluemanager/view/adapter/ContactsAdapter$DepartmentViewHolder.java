package cc.cloudist.app.android.bluemanager.view.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cc.cloudist.app.android.bluemanager.R;

/**
 * Holder for department rows (type 1001). Their click tags are set in onBindViewHolder.
 */
public class ContactsAdapter$DepartmentViewHolder extends RecyclerView.ViewHolder {
	final ContactsAdapter adapter;

	@Bind(R.id.department_name)TextView departmentName;

	public ContactsAdapter$DepartmentViewHolder(ContactsAdapter adapter, View itemView) {
		super(itemView);
		this.adapter = adapter;
		ButterKnife.bind(this, itemView);
	}
}
