/*
 * Loads the users of one organization: setOrganizationId stores the id that OrganizationUserLoader
 * reads and starts restartable 1000, whose success handler caches the returned list in users.
 */
package cc.cloudist.app.android.bluemanager.presenter;

import android.os.Bundle;

import cc.cloudist.app.android.bluemanager.data.model.User;
import cc.cloudist.app.android.bluemanager.view.activity.OrganizationUserActivity;

import cc.cloudist.app.android.bluemanager.util.LogUtil;

import java.util.List;

public class OrganizationUserPresenter extends BasePresenter<OrganizationUserActivity> {
    private static final String TAG = LogUtil.tagOf(OrganizationUserPresenter.class);

    int organizationId;
    /**
     * Filled by OrganizationUserSuccessHandler; null until the first load succeeds.
     */
    List<User> users;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);

        restartable(1000, new OrganizationUserLoader(this), new OrganizationUserSuccessHandler(this),
                new OrganizationUserErrorHandler(this));
    }

    public void setOrganizationId(int id) {
        organizationId = id;

        start(1000);
    }
}
