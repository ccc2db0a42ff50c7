/*
 * Registers the organization list load as restartable 1000 with its loader, success and error
 * handlers.
 */
package cc.cloudist.app.android.bluemanager.presenter;

import android.os.Bundle;

import cc.cloudist.app.android.bluemanager.view.activity.OrganizationActivity;

import cc.cloudist.app.android.bluemanager.util.LogUtil;

public class OrganizationPresenter extends BasePresenter<OrganizationActivity> {
    private static final String TAG = LogUtil.tagOf(OrganizationPresenter.class);

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);

        restartable(1000, new OrganizationLoader(this), new OrganizationSuccessHandler(this),
                new OrganizationErrorHandler(this));
    }

    /**
     * Restarting id 1000 re-runs OrganizationLoader and feeds the same success and error handlers.
     */
    public void reload() {
        start(1000);
    }
}
