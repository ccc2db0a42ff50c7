/*
 * Binds a DepartmentViewHolder's departmentName to the department_name view, failing with the
 * quoted field description if it is missing. unbind sets the field back to null.
 */
package cc.cloudist.app.android.bluemanager.view.adapter;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import cc.cloudist.app.android.bluemanager.R;

public class ContactsAdapter$DepartmentViewHolder$$ViewBinder<T extends ContactsAdapter.DepartmentViewHolder>
		implements ViewBinder<T> {
	@Override
	public void bind(Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.department_name, "field 'departmentName'");
		target.departmentName = finder.castView(view, R.id.department_name, "field 'departmentName'");
	}

	@Override
	public void unbind(T target) {
		target.departmentName = null;
	}
}
