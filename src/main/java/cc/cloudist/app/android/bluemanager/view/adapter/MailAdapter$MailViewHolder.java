package cc.cloudist.app.android.bluemanager.view.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cc.cloudist.app.android.bluemanager.R;

/**
 * Holder for one mail row. Its fields are set only by ButterKnife.bind in the constructor.
 */
public class MailAdapter$MailViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.mail_title)
        TextView mailTitle;
        @Bind(R.id.mail_info)
        TextView mailInfo;
        @Bind(R.id.checkbox)
        CheckBox checkBox;
        @Bind(R.id.unread_dot)
        ImageView dot;
        @Bind(R.id.layout_checkbox)
        FrameLayout layoutCheckBox;

        final MailAdapter adapter;

        public MailAdapter$MailViewHolder(MailAdapter adapter, View view) {
            super(view);
            this.adapter = adapter;
            ButterKnife.bind(this, view);
        }
    }
