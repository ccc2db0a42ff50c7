package cc.cloudist.app.android.bluemanager.view.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cc.cloudist.app.android.bluemanager.R;
import cc.cloudist.app.android.bluemanager.view.widget.OATextView;

/**
 * Holder for one message row. Its fields are null until ButterKnife.bind runs in the constructor.
 */
public class MessageAdapter$MessageViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.icon_message_type)
        ImageView iconMessageType;
        @Bind(R.id.text_message_name)
        OATextView textMessageName;
        @Bind(R.id.text_time)
        OATextView textTime;
        @Bind(R.id.text_message_content)
        OATextView textMessageContent;

        final MessageAdapter adapter;

        public MessageAdapter$MessageViewHolder(MessageAdapter adapter, View view) {
            super(view);
            this.adapter = adapter;
            ButterKnife.bind(this, view);
        }
    }
