package cc.cloudist.app.android.bluemanager.view.activity;

import cc.cloudist.app.android.bluemanager.bus.EventBus;
import cc.cloudist.app.android.bluemanager.bus.events.RefreshMailListEvent;
import cc.cloudist.app.android.bluemanager.data.model.EmptyModel;

import rx.Subscriber;

/**
 * After a delete or move from the detail screen: the mail list reloads and the screen closes. A
 * failure leaves the screen open.
 */
final class MailDetailFinishSubscriber extends Subscriber<EmptyModel> {
  final MailDetailActivity activity;

  MailDetailFinishSubscriber(final MailDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onCompleted() {
    EventBus.getInstance().post(new RefreshMailListEvent());
    activity.finish();
  }

  @Override
  public void onError(final Throwable e) {

  }

  @Override
  public void onNext(final EmptyModel emptyModel) {
  }
}
