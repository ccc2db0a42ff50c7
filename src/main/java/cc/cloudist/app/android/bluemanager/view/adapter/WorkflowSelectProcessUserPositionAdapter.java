/*
 * Shows workflow positions as one flat list of header and contact rows. Each position gets a
 * header row reading department name, a colon and the title, followed by one contact row per user
 * in that position. setPositions stores the positions, rebuilds listItems and refreshes the view.
 * getItemViewType reads each item's type so onCreateViewHolder can inflate either a label layout
 * or a contact layout. Only contact rows get the adapter as click listener, and a tap passes the
 * row's User to the registered ItemClickListener.
 */
package cc.cloudist.app.android.bluemanager.view.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cc.cloudist.app.android.bluemanager.R;
import cc.cloudist.app.android.bluemanager.data.model.Position;
import cc.cloudist.app.android.bluemanager.data.model.User;
import cc.cloudist.app.android.bluemanager.util.FrescoUtil;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

public class WorkflowSelectProcessUserPositionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    List<Position> positions=new ArrayList<Position>();
    /**
     * Null until setPositions runs; getItemCount treats that as an empty list.
     */
    List<PositionListItem> listItems;
    private Context context;
    private ItemClickListener itemClickListener=null;
    /**
     * A single field reused by every bind, holding only the URI of the most recently bound contact
     * row.
     */
    Uri avatarUri;

    public WorkflowSelectProcessUserPositionAdapter(Context context)
    {
        this.context=context;
    }

    // flattens each position into a label row (1000) followed by its user rows (1001)
    private void buildListItems()
    {
        listItems=new ArrayList<PositionListItem>();

        for (int i=0;i<positions.size();i++)
        {
            Position position=positions.get(i);
            // Example: department "Sales" and title "Manager" give the header text "Sales:
            // Manager".
            String positionText = position.getDepartment().getName()+
                    ": "+
                    position.getTitle();

            // Header items carry no avatar or user, so they must never be bound as contact rows.
            listItems.add(new PositionListItem(this, positionText, 1000, null, null));

            // Example: a position with two users adds three items, its header and then both users
            // in list order.
            for (int j = 0; j < position.getUsers().size(); j++) {
                User user = (User) position.getUsers().get(j);
                String text = user.getLastName() + user.getFirstName();
                String avatar=user.getAvatar();
                listItems.add(new PositionListItem(this, text, 1001, avatar, user));
            }
        }
    }



    @Override
    public int getItemCount() {
        return listItems==null ? 0 : listItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The value is 1000 or 1001, as set in buildListItems, and it selects the layout in
        // onCreateViewHolder.
        return listItems.get(position).getViewType();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder viewHolder=null;

        switch (viewType)
        {
            case 1000: // position label row
                View view1= LayoutInflater.from(context).inflate(R.layout.item_label, parent, false);
                viewHolder= new PositionLabelViewHolder(this, view1);
                break;
            case 1001: // user row
                View view2= LayoutInflater.from(context).inflate(R.layout.item_contact, parent, false);
                // Header rows get no click listener, so tapping a position label does nothing.
                view2.setOnClickListener(this);
                viewHolder= new ProcessUserViewHolder(this, view2);
                break;
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {

        // The holder's class, not the view type, decides how a row is bound; each holder class
        // matches one type from onCreateViewHolder.
        if (viewHolder instanceof PositionLabelViewHolder)
        {
            ((PositionLabelViewHolder) viewHolder).positionName.setText(listItems.get(position).getText());
        }
        else if (viewHolder instanceof ProcessUserViewHolder)
        {
            ProcessUserViewHolder holder=(ProcessUserViewHolder)viewHolder;

            holder.name.setText(listItems.get(position).getText());

            PositionListItem listItem= listItems.get(position);

            if (listItem.getAvatar()!=null) {
                avatarUri = Uri.parse(listItem.getAvatar());
            }
            else {
                // fallback avatar from the app's resources
                avatarUri = Uri.parse(FrescoUtil.getResBaseUri() + "2130903054");
            }

            holder.avatar.setController(FrescoUtil.buildDraweeController(avatarUri));

            // The User is set as the plain view tag, not under tag_content, and onClick reads the
            // plain tag to match.
            holder.itemView.setTag(listItem.getUser());
        }

    }

    public void setItemClickListener(ItemClickListener clickListener)
    {
        itemClickListener=clickListener;
    }

    public void setPositions(List<Position> positions)
    {
        this.positions=positions;
        // listItems must be rebuilt before notifyDataSetChanged, because the refresh reads the
        // count and view types from it.
        this.buildListItems();
        notifyDataSetChanged();
    }

    @Override
    public void onClick(View view) {
        // setItemClickListener must have been called before any contact row is tapped, because the
        // listener is used here without a null check.
        itemClickListener.onItemClick(view, view.getTag());
    }


    /**
     * Holder for header rows; ButterKnife fills positionName from the item_label layout's name
     * view.
     */
    public static class PositionLabelViewHolder extends RecyclerView.ViewHolder {

        final WorkflowSelectProcessUserPositionAdapter parentAdapter;

        public PositionLabelViewHolder(WorkflowSelectProcessUserPositionAdapter parent, View view) {
            super(view);
            parentAdapter=parent;
            ButterKnife.bind(this, view);
        }
        @Bind(R.id.name) TextView positionName;
    }

    /**
     * Holder for user rows, bound from the item_contact layout's name and contact_avatar views.
     */
    public static class ProcessUserViewHolder extends RecyclerView.ViewHolder {

        final WorkflowSelectProcessUserPositionAdapter parentAdapter;

        public ProcessUserViewHolder(WorkflowSelectProcessUserPositionAdapter parent, View view) {
            super(view);
            parentAdapter=parent;

            ButterKnife.bind(this, view);
        }

        @Bind(R.id.name) TextView name;
        @Bind(R.id.contact_avatar) SimpleDraweeView avatar;
    }

}
