/*
 * Calls the delegation activity's onRefresh for every bus event delivered to it. The event's
 * contents are never read.
 */
package cc.cloudist.app.android.bluemanager.view.activity;

import cc.cloudist.app.android.bluemanager.bus.events.BusEvent;

import rx.functions.Action1;

class DelegationRefreshAction implements Action1<BusEvent> {
    final DelegationActivity activity;

    DelegationRefreshAction(DelegationActivity activity) { this.activity = activity; }

    @Override
    public void call(BusEvent busEvent) {
        activity.onRefresh();
    }
}
