/*
 * RxJava action for MessageFragment that takes each ReceiveMessage, scrolls the fragment's list by
 * 85 dp converted to pixels, and then hands the message to the adapter.
 */
package cc.cloudist.app.android.bluemanager.view.fragment;

import cc.cloudist.app.android.bluemanager.data.model.GsonObj.ReceiveMessage;
import cc.cloudist.app.android.bluemanager.util.DisplayUtil;

import rx.functions.Action1;

class MessageReceiveSubscriber implements Action1 {

    final MessageFragment fragment;

    MessageReceiveSubscriber(MessageFragment fragment) {
        this.fragment = fragment;
    }

    public void onMessageReceived(ReceiveMessage receiveMessage) {
        // The negative y offset scrolls toward the top, and the scroll starts before the adapter
        // changes.
        fragment.mRecyclerView.smoothScrollBy(0, -DisplayUtil.dpToPx(fragment.getContext(), 85.0F));
        fragment.messageAdapter.addMessage(receiveMessage);
    }

    @Override
    public void call(Object o) {
        // The raw Action1 argument is cast, so any other type throws ClassCastException.
        onMessageReceived((ReceiveMessage) o);
    }
}
