package cc.cloudist.app.android.bluemanager.view.activity;

import cc.cloudist.app.android.bluemanager.bus.EventBus;
import cc.cloudist.app.android.bluemanager.bus.events.MailReadStatusEvent;
import cc.cloudist.app.android.bluemanager.data.model.EmptyModel;

import rx.functions.Action1;

/**
 * The mail is unread on the server: the list row is marked unread (the event carries the mail
 * id) and the detail screen closes.
 */
final class MarkUnreadSubscriber implements Action1<EmptyModel> {
  final MailDetailActivity activity;

  MarkUnreadSubscriber(final MailDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void call(final EmptyModel emptyModel) {
    EventBus.getInstance().post(new MailReadStatusEvent(activity.mailId));
    activity.finish();
  }
}
