/*
 * Event-bus action for MailReadStatusEvent: for every event received, it calls the mail adapter's
 * setReadState with the event's index and false.
 */
package cc.cloudist.app.android.bluemanager.view.activity;

import cc.cloudist.app.android.bluemanager.bus.events.MailReadStatusEvent;

import rx.functions.Action1;

final class MailTabSelectSubscriber implements Action1<MailReadStatusEvent> {
  final MailActivity activity;

  MailTabSelectSubscriber(final MailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void call(final MailReadStatusEvent mailReadStatusEvent) {
    onTabIndexChanged(mailReadStatusEvent);
  }

  public void onTabIndexChanged(final MailReadStatusEvent mailReadStatusEvent) {
    int index = mailReadStatusEvent.getIndex();
    activity.mailAdapter.setReadState(index, false);
  }
}
