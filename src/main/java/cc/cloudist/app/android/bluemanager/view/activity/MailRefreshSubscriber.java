/*
 * Event-bus action that reacts to a RefreshMailListEvent by calling the mail screen's onRefresh.
 * The event's contents are not read, so every such event triggers the same refresh.
 */
package cc.cloudist.app.android.bluemanager.view.activity;

import cc.cloudist.app.android.bluemanager.bus.events.RefreshMailListEvent;

import rx.functions.Action1;

final class MailRefreshSubscriber implements Action1<RefreshMailListEvent> {
  final MailActivity activity;

  MailRefreshSubscriber(final MailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void call(final RefreshMailListEvent refreshMailListEvent) {
    onRefreshRequested(refreshMailListEvent);
  }

  public void onRefreshRequested(final RefreshMailListEvent refreshMailListEvent) {
    activity.onRefresh();
  }
}
