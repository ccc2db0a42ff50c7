/*
 * Shows the children of a document listing in a RecyclerView, each row with its name and an icon
 * picked from its file extension. setDocuments replaces the whole list and redraws every row. Each
 * row view uses this adapter as its click listener. bindDocument tags the row with its adapter
 * position under R.id.tag_content, and onClick reads that position back to fetch the matching
 * child from the current list and pass it to the registered ItemClickListener. The list starts
 * empty, so the adapter can be shown before any data arrives.
 */
package cc.cloudist.app.android.bluemanager.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cc.cloudist.app.android.bluemanager.R;
import cc.cloudist.app.android.bluemanager.data.model.DocumentListResult;
import cc.cloudist.app.android.bluemanager.util.FileTypeResolver;

import java.util.ArrayList;
import java.util.List;

public class DocumentAdapter extends RecyclerView.Adapter<DocumentAdapter.DocumentViewHolder>
        implements View.OnClickListener {

    /**
     * Clicks are ignored while this is null.
     */
    private ItemClickListener listener = null;

    Context context;

    List<DocumentListResult.Child> documents = new ArrayList<>();

    public DocumentAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return documents == null ? 0 : documents.size();
    }

    @Override
    public DocumentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(DocumentViewHolder holder, int position) {
        bindDocument(holder, position);
    }

    public void bindDocument(DocumentViewHolder holder, int position) {
        holder.name.setText(documents.get(position).getName());

        // Pick the icon from the file type of the extension
        switch (FileTypeResolver.resolveType(documents.get(position).getExtension())) {
            case "type_folder":
                holder.icon.setImageResource(R.mipmap.icon_folder);
                break;
            case "type_document":
                holder.icon.setImageResource(R.mipmap.icon_document);
                break;
            case "type_image":
                holder.icon.setImageResource(R.mipmap.icon_picture);
                break;
            case "type_audio":
                holder.icon.setImageResource(R.mipmap.icon_audio);
                break;
            case "type_video":
                holder.icon.setImageResource(R.mipmap.icon_video);
                break;
            default:
                holder.icon.setImageResource(R.mipmap.icon_document);
                break;
        }
        // The position is stored as an Integer under a keyed tag, and onClick casts it back and
        // indexes documents with it.
        holder.itemView.setTag(R.id.tag_content, position);
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        this.listener = listener;
    }

    public void setDocuments(List<DocumentListResult.Child> results) {
        this.documents = results;
        notifyDataSetChanged();
    }

    public DocumentViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_document, parent, false);
        itemView.setOnClickListener(this);
        return new DocumentViewHolder(itemView);
    }

    @Override
    public void onClick(View v) {
        if (listener != null)
            listener.onItemClick(v, documents.get((Integer) v.getTag(R.id.tag_content)));
    }

    public class DocumentViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.text_document_name)
        TextView name;

        @Bind(R.id.icon_document_extension)
        ImageView icon;

        public DocumentViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
