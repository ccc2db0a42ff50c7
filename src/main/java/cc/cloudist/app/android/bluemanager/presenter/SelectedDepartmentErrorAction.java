/*
 * Error handler for SelectDepartmentPresenter's request 1001, which shows a chosen department's
 * children. The failure is handed to the fragment's handleError, and the presenter field goes
 * unused.
 */
package cc.cloudist.app.android.bluemanager.presenter;

import cc.cloudist.app.android.bluemanager.view.fragment.SelectDepartmentFragment;

class SelectedDepartmentErrorAction implements rx.functions.Action2<SelectDepartmentFragment, Throwable> {

	final SelectDepartmentPresenter presenter;

	SelectedDepartmentErrorAction(final SelectDepartmentPresenter presenter) {
		this.presenter = presenter;
	}

	@Override
	public void call(final SelectDepartmentFragment target, final Throwable error) {
		target.handleError(error);
	}

}
