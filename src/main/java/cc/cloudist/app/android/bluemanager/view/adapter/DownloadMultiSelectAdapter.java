/*
 * Shows the locally stored download list as a multi-select list. loadDownloads reads the list from
 * AppPreferences, drops every entry whose FileDownloader status is not 0, optionally replaces the
 * selection and refreshes. bindHolder fills each row and ticks its checkbox when the model is in
 * selectedItems. Every row's click listener is this adapter: onClick reads the row position from
 * the tag_content tag that bindHolder set, toggles that model in selectedItems and redraws only
 * that row. getSelectedItems hands the caller the live selection list.
 */
package cc.cloudist.app.android.bluemanager.view.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cc.cloudist.app.android.bluemanager.R;
import cc.cloudist.app.android.bluemanager.data.local.AppPreferences;
import cc.cloudist.app.android.bluemanager.data.model.DownLoadManagerModel;
import cc.cloudist.app.android.bluemanager.util.FileTypeResolver;
import cc.cloudist.app.android.bluemanager.util.StringUtil;
import cc.cloudist.app.android.bluemanager.view.widget.FrameLayoutCheckBox;
import cc.cloudist.app.android.bluemanager.view.widget.OATextView;

import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.util.FileDownloadUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class DownloadMultiSelectAdapter extends RecyclerView.Adapter<DownloadMultiSelectAdapter.DownloadMultiSelectViewHolder> implements View.OnClickListener {

    /**
     * Rows in display order. loadDownloads replaces this list and can set it to null when the
     * stored list is null; getItemCount reports that case as zero.
     */
    List<DownLoadManagerModel> items = new ArrayList<>();
    /**
     * Membership is tested with contains and remove, so it follows the model's equals.
     * getSelectedItems returns this same list object, so changes made on either side are shared.
     */
    List<DownLoadManagerModel> selectedItems = new ArrayList<>();
    @Override
    public int getItemCount() {
        return items == null ? 0:items.size();
    }

    @Override
    public DownloadMultiSelectAdapter.DownloadMultiSelectViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        return createHolder(viewGroup, type);
    }

    @Override
    public void onBindViewHolder(DownloadMultiSelectAdapter.DownloadMultiSelectViewHolder viewHolder, int i) {
        bindHolder(viewHolder, i);
    }

    public void bindHolder(DownloadMultiSelectAdapter.DownloadMultiSelectViewHolder holder, int position) {
        DownLoadManagerModel item = items.get(position);

        holder.textDownloadDescription.setVisibility(View.GONE);
        holder.textDownloadName.setText(item.getName());
        // The size is narrowed to int by intValue before it is formatted.
        holder.textDownloadSize.setText(String.format(Locale.SIMPLIFIED_CHINESE, "%s", StringUtil.formatSize(item.getFileSize().intValue())));
        holder.setIconForType(item.getExtension(), holder.iconDownload);
        // The checkbox area is shown on every bind, and the check state is set explicitly in both
        // branches because recycled holders may still show another row's state.
        holder.layoutCheckbox.setVisibility(View.VISIBLE);
        if(selectedItems.contains(item)) {
            holder.checkbox.setChecked(true);
        } else {
            holder.checkbox.setChecked(false);
        }
        // onClick reads this position back to find the model, so the tag must be refreshed on
        // every bind.
        holder.itemView.setTag(R.id.tag_content, position);
    }

    public void loadDownloads(List<DownLoadManagerModel> selected) {
        items = AppPreferences.getInstance().getDownloadList();
        List<DownLoadManagerModel> needRemoved = new ArrayList<>();
        // When the stored list is null, nothing is filtered, the selected argument is ignored and
        // only the refresh below runs.
        if(items != null) {
            // keep only the entries the downloader reports 0 for
            for(int i=0;i<items.size();i++) {
                // The download id is computed from the entry's url and path, so two entries with
                // the same url and path share one status.
                final int filedownloader_id = FileDownloadUtils.generateId(items.get(i).getUrl(), items.get(i).getPath());
                if(FileDownloader.getImpl().getStatusIgnoreCompleted(filedownloader_id) != 0) {
                    needRemoved.add(items.get(i));
                }
            }
            // Entries to drop are collected first and removed after the loop, so indices don't
            // shift while the loop is iterating; removeAll drops every element equal to a
            // collected one.
            items.removeAll(needRemoved);

            // A null selected keeps the current selection. A non-null list is adopted by
            // reference, not copied.
            if(selected != null)
                selectedItems = selected;
        }
        notifyDataSetChanged();
    }

    public DownloadMultiSelectAdapter.DownloadMultiSelectViewHolder createHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_download_finished,parent,false);
        DownloadMultiSelectAdapter.DownloadMultiSelectViewHolder viewHolder = new DownloadMultiSelectAdapter.DownloadMultiSelectViewHolder(this, v);
        // A single listener, this adapter, serves all rows and depends on the position tag that
        // bindHolder sets.
        v.setOnClickListener(this);
        return viewHolder;
    }

    public List<DownLoadManagerModel> getSelectedItems() {
        return selectedItems;
    }

    @Override
    public void onClick(View v) {
        // Example: a tap on the row bound at position 3 toggles items.get(3) in the selection, and
        // then only row 3 is rebound to show the new checkbox state.
        int position = (Integer) v.getTag(R.id.tag_content);
        DownLoadManagerModel model = items.get(position);
        if(selectedItems.contains(model)) {
            selectedItems.remove(model);
        } else {
            selectedItems.add(model);
        }
        notifyItemChanged(position);
    }

    public static class DownloadMultiSelectViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.checkbox)
        CheckBox checkbox;
        @Bind(R.id.layout_checkbox)
        FrameLayoutCheckBox layoutCheckbox;
        @Bind(R.id.icon_download)
        ImageView iconDownload;
        @Bind(R.id.text_download_name)
        OATextView textDownloadName;
        @Bind(R.id.text_download_size)
        OATextView textDownloadSize;
        @Bind(R.id.text_download_description)
        OATextView textDownloadDescription;

        final DownloadMultiSelectAdapter adapter;

        public DownloadMultiSelectViewHolder(DownloadMultiSelectAdapter adapter, View view) {
            super(view);
            this.adapter = adapter;
            ButterKnife.bind(this, view);
        }

        /**
         * Maps the category from FileTypeResolver to an icon. Any unrecognised category falls back
         * to the document icon, the same one used for type_document.
         */
        public void setIconForType(String ext, ImageView iconDownload) {
            switch (FileTypeResolver.resolveType(ext)) {
                case "type_folder":
                    iconDownload.setImageResource(R.mipmap.icon_folder);
                    break;
                case "type_document":
                    iconDownload.setImageResource(R.mipmap.icon_document);
                    break;
                case "type_image":
                    iconDownload.setImageResource(R.mipmap.icon_picture);
                    break;
                case "type_audio":
                    iconDownload.setImageResource(R.mipmap.icon_audio);
                    break;
                case "type_video":
                    iconDownload.setImageResource(R.mipmap.icon_video);
                    break;
                default:
                    iconDownload.setImageResource(R.mipmap.icon_document);
                    break;
            }
        }

    }
}
