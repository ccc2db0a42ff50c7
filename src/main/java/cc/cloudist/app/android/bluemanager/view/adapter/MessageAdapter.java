/*
 * Shows received messages, with the newest first, giving each row a label, text, icon and time.
 * setMessages replaces the list, while addMessage puts a new message at position 0 and announces
 * only that insert. bindHolder looks up the label in LabelMap and the icon in iconByType by the
 * message's data type. It also tags the row with its message object, which onClick passes to the
 * listener.
 */
package cc.cloudist.app.android.bluemanager.view.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cc.cloudist.app.android.bluemanager.R;
import cc.cloudist.app.android.bluemanager.data.model.GsonObj.ReceiveMessage;
import cc.cloudist.app.android.bluemanager.util.DateUtil;
import cc.cloudist.app.android.bluemanager.util.LabelMap;
import cc.cloudist.app.android.bluemanager.view.widget.OATextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MessageAdapter extends RecyclerView.Adapter<MessageAdapter.MessageViewHolder> implements View.OnClickListener {

    List<ReceiveMessage> messages = new ArrayList<>();
    /**
     * Icon resource ids keyed by message data type. In bindHolder, a type with no entry gets
     * resource 0.
     */
    HashMap<String, Integer> iconByType = new MessageIconMap(this);

    private ItemClickListener listener = null;

    @Override
    public int getItemCount() {
        return messages == null ? 0:messages.size();
    }

    @Override
    public MessageAdapter.MessageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(MessageAdapter.MessageViewHolder holder, int position) {
        bindHolder(holder, position);
    }

    public void addMessage(ReceiveMessage message) {
        // Guards against setMessages having been given null, so the first added message starts a
        // new list.
        if(messages == null) {
            messages = new ArrayList<>();
        }
        messages.add(0, message);
        notifyItemInserted(0);
    }

    public void bindHolder(MessageAdapter.MessageViewHolder holder, int position) {
        final ReceiveMessage.Data data = messages.get(position).getData();
        // A type that is missing from LabelMap gives a null label.
        holder.textMessageName.setText(LabelMap.labels.get(data.getType()));
        // type C2 (schedule comment) shows a fixed text
        if(data.getType().equals("C2")) {
            holder.textMessageContent.setText("日程有新评论");
        } else {
            holder.textMessageContent.setText(data.getAlert());
        }
        Integer icon = iconByType.get(data.getType());
        // Resource 0 is passed when the type has no icon, instead of unboxing a null Integer,
        // which would throw.
        holder.iconMessageType.setImageResource(icon == null ? 0 : icon);
        holder.textTime.setText(DateUtil.friendlyTime(messages.get(position).getDateTime()));
        // The tag holds the message itself rather than its position, so a click still reports the
        // right message after addMessage shifts positions.
        holder.itemView.setTag(R.id.tag_content,messages.get(position));
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        this.listener = listener;
    }

    public void setMessages(List<ReceiveMessage> messages) {
        this.messages = messages;
        notifyDataSetChanged();
    }

    public MessageAdapter.MessageViewHolder createHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_message,parent,false);
        MessageAdapter.MessageViewHolder viewHolder = new MessageAdapter.MessageViewHolder(this, v);
        v.setOnClickListener(this);
        return viewHolder;
    }

    @Override
    public void onClick(View v) {
        if(listener != null) {
            // With no listener set, taps are ignored.
            listener.onItemClick(v, v.getTag(R.id.tag_content));
        }
    }

    public static class MessageViewHolder extends RecyclerView.ViewHolder {
            @Bind(R.id.icon_message_type)
            ImageView iconMessageType;
            @Bind(R.id.text_message_name)
            OATextView textMessageName;
            @Bind(R.id.text_time)
            OATextView textTime;
            @Bind(R.id.text_message_content)
            OATextView textMessageContent;

            final MessageAdapter adapter;

            public MessageViewHolder(MessageAdapter adapter, View view) {
                super(view);
                this.adapter = adapter;
                ButterKnife.bind(this, view);
            }
        }
}
