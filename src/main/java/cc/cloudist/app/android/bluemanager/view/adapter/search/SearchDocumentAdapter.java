/*
 * Shows document search results in a RecyclerView, one row per result with its name, its parent's
 * name and an icon chosen from the file extension. Each row stores its adapter position as a tag
 * when it is bound. The one shared click handler reads that tag back to find the result and hands
 * it to the registered ItemClickListener. setResults replaces the list, appendResults adds more
 * results to it and clearResults empties it, and each of them redraws all rows.
 */
package cc.cloudist.app.android.bluemanager.view.adapter.search;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cc.cloudist.app.android.bluemanager.R;
import cc.cloudist.app.android.bluemanager.util.FileTypeResolver;
import cc.cloudist.app.android.bluemanager.data.model.DocumentSearchResult;
import cc.cloudist.app.android.bluemanager.view.adapter.ItemClickListener;
import cc.cloudist.app.android.bluemanager.view.widget.OATextView;

import java.util.ArrayList;
import java.util.List;

public class SearchDocumentAdapter extends RecyclerView
  .Adapter<SearchDocumentAdapter.SearchDocumentViewHolder> implements View.OnClickListener {
  /**
   * Starts as an empty list so appendResults and clearResults work before setResults is called.
   * After setResults it is the caller's own list, which later appends and clears change in place.
   */
  List<DocumentSearchResult.Result> results = new ArrayList<>();
  private ItemClickListener listener = null;

  /**
   * A null list, which setResults(null) can leave behind, counts as zero rows.
   */
  @Override public int getItemCount() {
    return results == null ? 0 : results.size();
  }

  @Override
  public SearchDocumentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View v = LayoutInflater.from(parent.getContext())
      .inflate(R.layout.item_document_search, parent, false);
    // The adapter itself is the click listener for every row. The row is told apart by the
    // position tag set in onBindViewHolder.
    v.setOnClickListener(this);
    return new SearchDocumentViewHolder(v);
  }

  @Override
  public void onBindViewHolder(SearchDocumentViewHolder holder, int position) {
    DocumentSearchResult.Result doc = results.get(position);
    holder.documentName.setText(doc.getName());
    holder.documentParentName.setText(doc.getParent().getName());
    //set the icon
    switch (FileTypeResolver.resolveType(results.get(position).getExtension())) {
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

    // The tag must be rewritten on every bind because recycled row views move between positions,
    // and onClick uses it as the index into results.
    holder.itemView.setTag(R.id.tag_content, position);
  }

  public void setListener(ItemClickListener listener) {
    this.listener = listener;
  }

  public void setResults(List<DocumentSearchResult.Result> results) {
    this.results = results;
    notifyDataSetChanged();
  }

  public void appendResults(List<DocumentSearchResult.Result> results) {
    this.results.addAll(results);
    notifyDataSetChanged();
  }

  public void clearResults() {
    results.clear();
    notifyDataSetChanged();
  }

  /**
   * Clicks are ignored while no listener is set.
   */
  @Override public void onClick(View v) {
    if (listener != null) listener.onItemClick(v,
      results.get((Integer) v.getTag(R.id.tag_content)));
  }

  public class SearchDocumentViewHolder extends RecyclerView.ViewHolder {
    @Bind(R.id.icon_document_extension) ImageView icon;
    @Bind(R.id.text_document_name) OATextView documentName;
    @Bind(R.id.text_document_parent_name) OATextView documentParentName;

    public SearchDocumentViewHolder(View view) {
      super(view);
      ButterKnife.bind(this, view);
    }
  }
}
