/*
 * Drives department selection through three requests: 1000 loads the whole tree, 1001 shows a
 * chosen department's children, and 1002 loads the members of departmentId. setSelectedDepartment
 * with null starts 1000; its success action then sets departmentId to the root and starts 1002.
 * With a non-null department, setSelectedDepartment starts 1001 and 1002 itself.
 */
package cc.cloudist.app.android.bluemanager.presenter;

import android.os.Bundle;

import cc.cloudist.app.android.bluemanager.data.model.DepartmentResult.DepartmentItem;
import cc.cloudist.app.android.bluemanager.util.LogUtil;
import cc.cloudist.app.android.bluemanager.view.fragment.SelectDepartmentFragment;
import cc.cloudist.lib.mvp.core.presenter.RxPresenter;

import java.util.ArrayList;
import java.util.List;

public class SelectDepartmentPresenter extends RxPresenter<SelectDepartmentFragment> {

	private static final String TAG = LogUtil.tagOf(SelectDepartmentPresenter.class);

	List<DepartmentItem> departments = new ArrayList<>();
	DepartmentItem selectedDepartment;

	/**
	 * Id whose members request 1002 loads. It is set either by setSelectedDepartment or by the
	 * tree load's success action, and stays 0 until one of them runs.
	 */
	int departmentId;

	@Override
	protected void onCreate(final Bundle savedState) {
		super.onCreate(savedState);
		restartable(1000, new DepartmentLoader(this), new DepartmentSuccessAction2(this),
				new DepartmentErrorAction2(this));
		restartable(1001, new SelectedDepartmentLoader(this), new SelectedDepartmentSuccessAction(
				this), new SelectedDepartmentErrorAction(this));
		restartable(1002, new DepartmentUserLoader(this), new DepartmentUserSuccessAction2(this),
				new DepartmentUserErrorAction2(this));
	}

	public void setSelectedDepartment(final DepartmentItem targetDepartment) {
		if (targetDepartment != null) {
			// Both fields must be set before start, because the loaders for 1001 and 1002 read
			// them when they run.
			selectedDepartment = targetDepartment;
			departmentId = targetDepartment.getId();
			start(1001);
			start(1002);
		} else {
			start(1000);
		}
	}

}
