/*
 * Shows a list of User objects as contact rows with a name and an avatar, and reports which user
 * was tapped. setUsers swaps the list and refreshes the view. Binding writes the name, loads the
 * avatar through a Fresco drawee controller and tags the row with its User under tag_content.
 * onClick passes that User to the registered ItemClickListener.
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
import cc.cloudist.app.android.bluemanager.data.model.User;
import cc.cloudist.app.android.bluemanager.util.FrescoUtil;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

public class WorkflowSelectProcessUserLimitAdapter extends RecyclerView.Adapter implements View.OnClickListener {

    List<User> users=new ArrayList<User>();
    private Context context;
    private ItemClickListener itemClickListener=null;
    
    public WorkflowSelectProcessUserLimitAdapter(Context context)
    {
        this.context=context;
    }

    @Override
    public int getItemCount() {
        return users==null ? 0 : users.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return newViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        bindViewHolder((ProcessUserViewHolder) viewHolder, position);
    }
    public void bindViewHolder(final ProcessUserViewHolder holder, final int position){
        // The name is the last name followed by the first name with no separator; for example,
        // last "Doe" and first "Jane" give "DoeJane".
        holder.name.setText(users.get(position).getLastName()+users.get(position).getFirstName());

        Uri avatarUri;

        // Only a null avatar uses the fallback; any non-null string, even an empty one, is parsed
        // as the image URI.
        if (users.get(position).getAvatar()!=null) {
            avatarUri = Uri.parse(users.get(position).getAvatar());
        }
        else {
            // fallback avatar from the app's resources
            avatarUri = Uri.parse(FrescoUtil.getResBaseUri() + "2130903054");
        }

        // Setting a new controller on each bind replaces whatever image a recycled row was
        // showing.
        holder.avatar.setController(FrescoUtil.buildDraweeController(avatarUri));

        // The User is stored under the tag_content key, which is the key onClick reads back.
        holder.itemView.setTag(R.id.tag_content, users.get(position));

    }

    public void setItemClickListener(ItemClickListener clickListener)
    {
        itemClickListener=clickListener;
    }

    public void setUsers(List<User> users)
    {
        this.users=users;
        notifyDataSetChanged();
    }

    public ProcessUserViewHolder newViewHolder(ViewGroup parent, final int viewType){
        View view= LayoutInflater.from(context).inflate(R.layout.item_contact, parent, false);
        // The adapter itself is the single click listener for every row, and each row is
        // identified by its tag.
        view.setOnClickListener(this);

        return new ProcessUserViewHolder(this, view);
    }

    @Override
    public void onClick(View view) {
        if (itemClickListener!=null)
            itemClickListener.onItemClick(view, view.getTag(R.id.tag_content));
    }

    /**
     * ButterKnife binds the views when the holder is constructed, and the holder keeps a reference
     * to the adapter that created it.
     */
    public static class ProcessUserViewHolder extends RecyclerView.ViewHolder {

        final WorkflowSelectProcessUserLimitAdapter parentAdapter;

        public ProcessUserViewHolder(WorkflowSelectProcessUserLimitAdapter parent, View view) {
            super(view);
            parentAdapter=parent;

            ButterKnife.bind(this, view);
        }

        @Bind(R.id.name) TextView name;
        @Bind(R.id.contact_avatar) SimpleDraweeView avatar;
    }
}
