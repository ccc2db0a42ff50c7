/*
 * Loads the organization list through request 1000, which onCreate pairs with OrganizationLoader2
 * and its success and error actions. load() starts the request. The loader takes no input, so
 * every start asks for the same data.
 */
package cc.cloudist.app.android.bluemanager.presenter;

import android.os.Bundle;

import cc.cloudist.app.android.bluemanager.util.LogUtil;
import cc.cloudist.app.android.bluemanager.view.fragment.SelectOrganizationFragment;
import cc.cloudist.lib.mvp.core.presenter.RxPresenter;

public class SelectOrganizationPresenter extends RxPresenter<SelectOrganizationFragment> {

	private static final String TAG = LogUtil.tagOf(SelectOrganizationPresenter.class);

	@Override
	protected void onCreate(final Bundle savedState) {
		super.onCreate(savedState);
		restartable(1000, new OrganizationLoader2(this), new OrganizationSuccessAction(this),
				new OrganizationErrorAction(this));
	}

	public void load() {
		start(1000);
	}

}
