/*
 * Error handler for SelectOrganizationPresenter's only request, 1000. It gives the failure to the
 * fragment's handleError, and the stored presenter is not used.
 */
package cc.cloudist.app.android.bluemanager.presenter;

import cc.cloudist.app.android.bluemanager.view.fragment.SelectOrganizationFragment;

class OrganizationErrorAction implements rx.functions.Action2<SelectOrganizationFragment, Throwable> {

	final SelectOrganizationPresenter presenter;

    OrganizationErrorAction(final SelectOrganizationPresenter presenter) {
        super();
        this.presenter = presenter;
    }

	@Override
	public void call(final SelectOrganizationFragment target, final Throwable error) {
		target.handleError(error);
	}

}
