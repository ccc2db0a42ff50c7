/*
 * Shows the message tab. On view creation it loads the stored messages from AppPreferences and
 * subscribes to ReceiveMessage events on the app's EventBus. Tapping a message opens the detail
 * screen that matches its type code, passing either the message's action id or its target id as an
 * extra. subscribeMessages drops any earlier subscription before making a new one, so recreating
 * the view does not stack subscribers. onDestroy ends the last subscription.
 */
package cc.cloudist.app.android.bluemanager.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cc.cloudist.app.android.bluemanager.R;
import cc.cloudist.app.android.bluemanager.bus.EventBus;
import cc.cloudist.app.android.bluemanager.data.local.AppPreferences;
import cc.cloudist.app.android.bluemanager.data.model.GsonObj.ReceiveMessage;
import cc.cloudist.app.android.bluemanager.util.LogUtil;
import cc.cloudist.app.android.bluemanager.view.activity.AnnouncementDetailActivity;
import cc.cloudist.app.android.bluemanager.view.activity.DelegationDetailActivity;
import cc.cloudist.app.android.bluemanager.view.activity.MailDetailActivity;
import cc.cloudist.app.android.bluemanager.view.activity.ScheduleDetailActivity;
import cc.cloudist.app.android.bluemanager.view.activity.WorkflowFormActivity;
import cc.cloudist.app.android.bluemanager.view.adapter.ItemClickListener;
import cc.cloudist.app.android.bluemanager.view.adapter.MessageAdapter;
import cc.cloudist.app.android.bluemanager.view.base.BasePresenterFragment;
import cc.cloudist.app.android.bluemanager.view.widget.DividerItemDecoration;

import com.malinskiy.superrecyclerview.SuperRecyclerView;

import rx.Subscription;

public class MessageFragment extends BasePresenterFragment
  implements ItemClickListener {
  static final String TAG = LogUtil.tagOf(MessageFragment.class);

  @Bind(R.id.toolbar_title) TextView toolbarTitle;
  @Bind(R.id.recycler_message) SuperRecyclerView mRecyclerView;

  MessageAdapter messageAdapter;
  /**
   * The current EventBus subscription; it stays null until onCreateView first runs.
   */
  Subscription subscription;

  private void subscribeMessages() {
    // Ending the old subscription first means a rebuilt view never leaves two subscribers handling
    // the same message.
    if (subscription != null && !subscription.isUnsubscribed()) subscription.unsubscribe();
    subscription = EventBus.getInstance()
      .toObservable(ReceiveMessage.class)
      .subscribe(new MessageReceiveSubscriber(this), new MessageErrorSubscriber(this));
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                     Bundle savedInstanceState) {
    View v = inflater.inflate(R.layout.fragment_message, container, false);
    ButterKnife.bind(this, v);

    subscribeMessages();

    LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
    mRecyclerView.setLayoutManager(layoutManager);
    messageAdapter = new MessageAdapter();
    messageAdapter.setOnItemClickListener(this);
    mRecyclerView.setAdapter(messageAdapter);
    mRecyclerView.addItemDecoration(new DividerItemDecoration(getContext(), 1));

    // The stored messages are set after the adapter is attached to the list, so they appear on the
    // first layout.
    messageAdapter.setMessages(AppPreferences.getInstance().getMessages());
    return v;
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    setupToolbar();
    toolbarTitle.setText(R.string.message);
  }

  @Override public void onItemClick(View view, Object item) {
    ReceiveMessage msg = (ReceiveMessage) item;
    int actionId = msg.getData().getBody().getActionId();
    // A null target id becomes -1, which avoids unboxing null. Screens that take the target id
    // then receive -1.
    int targetId = msg.getData().getBody().getTargetId() == null ? -1 : msg.getData().getBody().getTargetId();
    // Some types carry the record id in the action id and others in the target id, so the extra
    // depends on the case. For example, a C1 message opens its schedule by action id, while a C2
    // message opens it by target id. Unknown type codes do nothing.
    switch (msg.getData().getType()) {
      case "A1":
      case "A2":
      case "A3":
      case "A4":
        Intent approvalIntent = new Intent(getContext(), WorkflowFormActivity.class);
        approvalIntent.putExtra("intent_mode", 2001);
        approvalIntent.putExtra("intent_workflow_form_id", targetId);
        startActivity(approvalIntent);
        break;
      case "B1":
        Intent dlgIntent = new Intent(getContext(), DelegationDetailActivity.class);
        dlgIntent.putExtra("intent_delegation_type", 1000);
        dlgIntent.putExtra("intent_delegation_id", actionId);
        startActivity(dlgIntent);
        break;
      case "C1":
        Intent scheduleIntent = new Intent(getContext(), ScheduleDetailActivity.class);
        scheduleIntent.putExtra("intent_schedule_id", actionId);
        startActivity(scheduleIntent);
        break;
      case "C2":
        Intent remindIntent = new Intent(getContext(), ScheduleDetailActivity.class);
        remindIntent.putExtra("intent_schedule_id", targetId);
        startActivity(remindIntent);
        break;
      case "F1":
      case "F2":
        Intent announcementIntent = new Intent(getContext(), AnnouncementDetailActivity.class);
        announcementIntent.putExtra("intent_announcement_id", targetId);
        startActivity(announcementIntent);
        break;
      case "G1":
        Intent mailIntent = new Intent(getContext(), MailDetailActivity.class);
        mailIntent.putExtra("intent_mail_id", actionId);
        startActivity(mailIntent);
        break;
      default:
        break;
    }
  }

  /**
   * The subscription is ended here rather than when the view goes away, so it lives for the whole
   * fragment. subscribeMessages still replaces it if the view is created again.
   */
  @Override public void onDestroy() {
    super.onDestroy();
    if (!subscription.isUnsubscribed()) subscription.unsubscribe();
  }
}
