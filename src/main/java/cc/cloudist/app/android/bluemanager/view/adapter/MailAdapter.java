/*
 * Lists mail summaries with an unread marker and an optional selection mode. setMails replaces the
 * list and records listType, which bindHolder uses to decide whether read state is shown. addMails
 * appends to the list and clearMails empties it in place. Every row's click goes to this adapter:
 * onClick reads the position tag set in bindHolder and toggles that position in selectedIds while
 * selection mode is on. It then passes the mail id to the listener if one is set. setSelectionMode
 * clears the selection and redraws all rows.
 */
package cc.cloudist.app.android.bluemanager.view.adapter;

import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cc.cloudist.app.android.bluemanager.R;
import cc.cloudist.app.android.bluemanager.data.model.MailListResult;
import cc.cloudist.app.android.bluemanager.util.DateUtil;

import java.util.List;

public class MailAdapter extends RecyclerView.Adapter<MailAdapter.MailViewHolder> implements View.OnClickListener {

    /**
     * Null until setMails is called. getItemCount, clearMails and setSelectionMode treat null as
     * empty.
     */
    List<MailListResult.Result> mails;
    private ItemClickListener listener = null;
    private boolean selectionMode;
    /**
     * Keys are row positions and values are mail ids, so a selection refers to positions and only
     * matches the right mails while the list order is unchanged.
     */
    private SparseArray<Integer> selectedIds = new SparseArray<>();
    /**
     * Stays -1 until setMails is called. bindHolder compares it only against 1 and 2.
     */
    int listType = -1;

    @Override
    public int getItemCount() {
        return mails == null ? 0:mails.size();
    }

    @Override
    public MailAdapter.MailViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    /**
     * Updates only the first mail with a matching id and redraws that row. An id that is not in
     * the list changes nothing.
     */
    public void setReadState(int id, boolean state) {
        for(int i=0;i < mails.size();i++) {
            if(mails.get(i).getId() == id) {
                mails.get(i).setRead(state);
                notifyItemChanged(i);
                break;
            }
        }
    }

    @Override
    public void onBindViewHolder(MailAdapter.MailViewHolder holder, int position) {
        bindHolder(holder, position);
    }

    public void bindHolder(MailAdapter.MailViewHolder holder, int position) {
        // onClick reads this plain tag back as an Integer position, so it must be reset on every
        // bind.
        holder.itemView.setTag(position);

        holder.mailTitle.setText(mails.get(position).getTitle());
        final MailListResult.Result.Sender sender = mails.get(position).getSender();
        // The info line is the last name directly followed by the first name, then a space and the
        // friendly form of the send time.
        holder.mailInfo.setText(String.format("%s%s %s", sender.getLastName(), sender.getFirstName(), DateUtil.friendlyTime(mails.get(position).getSendDatetime())));

        // list types 1 and 2 show no unread marker
        if(listType == 2 || listType == 1) {
            holder.mailTitle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            holder.dot.setVisibility(View.GONE);
        } else {
            if (mails.get(position).getRead()) {
                holder.mailTitle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                holder.dot.setVisibility(View.GONE);
            } else {
                holder.mailTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                holder.dot.setVisibility(View.VISIBLE);
            }
        }
        // selection mode
        if(selectionMode) {
            holder.layoutCheckBox.setVisibility(View.VISIBLE);

            // check selected items.
            if(selectedIds.indexOfKey(position) >= 0) {
                holder.checkBox.setChecked(true);
            } else {
                holder.checkBox.setChecked(false);
            }
        } else {
            holder.layoutCheckBox.setVisibility(View.GONE);
        }
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        this.listener = listener;
    }

    public void addMails(List<MailListResult.Result> mails) {
        // Appends to the existing list object, which is the list passed to setMails, so the caller
        // holding that list sees the change too.
        this.mails.addAll(mails);
        notifyDataSetChanged();
    }

    public void setMails(List<MailListResult.Result> mails, int type) {
        this.listType = type;
        this.mails = mails;
        notifyDataSetChanged();
    }

    public void setSelectionMode(boolean state) {
        this.selectionMode = state;
        // Turning selection mode on or off both discard earlier picks.
        selectedIds.clear();
        if(mails != null)
        notifyItemRangeChanged(0, mails.size());
    }

    public MailAdapter.MailViewHolder createHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mail,parent,false);
        MailAdapter.MailViewHolder viewHolder = new MailAdapter.MailViewHolder(this, v);
        v.setOnClickListener(this);
        return viewHolder;
    }

    public SparseArray<Integer> getSelectedIds() {
        return selectedIds;
    }

    public void clearMails() {
        if(mails != null) {
            mails.clear();
            notifyDataSetChanged();
        }
    }

    @Override
    public void onClick(View v) {
        // Example: tapping row 4 in selection mode with nothing picked stores key 4 with that
        // mail's id and rebinds row 4 as checked; a second tap removes key 4.
        int position = (Integer) v.getTag();

        // selected items handle
        if(selectionMode) {
            if(selectedIds.indexOfKey(position) >= 0) {
                selectedIds.remove(position);
                notifyItemChanged(position);
            } else {
                selectedIds.put(position, mails.get(position).getId());
                notifyItemChanged(position);
            }
        }

        // The listener is called on every tap, in selection mode too, and receives the mail id
        // rather than the position.
        if(listener != null) {
            listener.onItemClick(v, mails.get(position).getId());
        }
    }

    public static class MailViewHolder extends RecyclerView.ViewHolder {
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

            public MailViewHolder(MailAdapter adapter, View view) {
                super(view);
                this.adapter = adapter;
                ButterKnife.bind(this, view);
            }
        }
}
