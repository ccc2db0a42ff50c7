/*
 * Error handler for SelectMemberPresenter's request 1000. The failure is passed to the member
 * fragment's handleError; the presenter is kept but never read.
 */
package cc.cloudist.app.android.bluemanager.presenter;

import cc.cloudist.app.android.bluemanager.view.fragment.SelectMemberFragment;

class OrganizationUserErrorAction implements rx.functions.Action2<SelectMemberFragment, Throwable> {

	final SelectMemberPresenter presenter;

    OrganizationUserErrorAction(final SelectMemberPresenter presenter) {
        super();
        this.presenter = presenter;
    }

	@Override
	public void call(final SelectMemberFragment target, final Throwable error) {
		target.handleError(error);
	}

}
