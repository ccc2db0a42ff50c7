/*
 * Error handler for delegation streams. It only logs the throwable's message under the activity's
 * screen name, so nothing is shown to the user.
 */
package cc.cloudist.app.android.bluemanager.view.activity;

import cc.cloudist.app.android.bluemanager.util.LogUtil;

import rx.functions.Action1;

class DelegationErrorAction implements Action1<Throwable> {
    final DelegationActivity activity;

    DelegationErrorAction(DelegationActivity activity) { this.activity = activity; }

    @Override
    public void call(Throwable throwable) {
        LogUtil.log(DelegationActivity.screenName, throwable.getMessage());
    }
}
