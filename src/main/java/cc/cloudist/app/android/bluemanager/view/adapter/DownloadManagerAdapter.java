/*
 * Shows download tasks in a RecyclerView, starts or pauses them on tap, and supports a
 * multi-select mode for deletion. The item list is loaded from AppPreferences in the constructor
 * and saved back after the changes made by addDownload, updateFileSize and deleteSelectedItems.
 * onCreateViewHolder tags each row view with its holder, and onBindViewHolder tags it with its
 * view type. onClick reads both tags to pick the action for the tapped row. setSelectionMode
 * creates the selectedItems list that binding and clicks consult in selection mode.
 */
package cc.cloudist.app.android.bluemanager.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Bind;
import butterknife.ButterKnife;

import cc.cloudist.app.android.bluemanager.R;
import cc.cloudist.app.android.bluemanager.data.local.AppPreferences;
import cc.cloudist.app.android.bluemanager.data.local.UserSession;
import cc.cloudist.app.android.bluemanager.data.model.DownLoadManagerModel;
import cc.cloudist.app.android.bluemanager.util.FileTypeResolver;
import cc.cloudist.app.android.bluemanager.util.LogUtil;
import cc.cloudist.app.android.bluemanager.util.StringUtil;
import cc.cloudist.app.android.bluemanager.view.activity.DownloadTaskManager;
import cc.cloudist.app.android.bluemanager.view.widget.FrameLayoutCheckBox;
import cc.cloudist.app.android.bluemanager.view.widget.OATextView;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.util.FileDownloadUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Lists download tasks in two row layouts, chosen per row from the status that
 * FileDownloader.getImpl().getStatusIgnoreCompleted(id) reports for the item's id. In selection
 * mode, tapping a row toggles it in selectedItems instead of acting on the download.
 */
public class DownloadManagerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    private static final String logTag = LogUtil.tagOf(DownloadManagerAdapter.class);

    /**
     * The two values only need to differ. They serve both as RecyclerView view types and as the
     * tag_type value that onClick switches on.
     */
    private static final int VIEW_TYPE_FILE_DOWNLOADING = 1000;
    private static final int VIEW_TYPE_FILE_DOWNLOAD_FINISHED = 1001;

    /**
     * When true, every row shows its checkbox and taps toggle selection instead of starting,
     * pausing or forwarding the item.
     */
    private boolean selectionMode;
    private ItemClickListener itemClickListener = null;
    Context context;

    /**
     * items already holds an empty ArrayList from its field initializer, which runs before this
     * body. A null saved list therefore leaves the adapter empty rather than null.
     */
    public DownloadManagerAdapter(Context context) {
        this.context = context;
        if (AppPreferences.getInstance().getDownloadList() != null) {
            items = AppPreferences.getInstance().getDownloadList();
        }
    }

    /**
     * Maps the category returned by FileTypeResolver to an icon. Any category not listed,
     * including an unrecognised one, falls back to the document icon.
     */
    private void setFileIcon(String fileType, ImageView imageView) {
        switch (FileTypeResolver.resolveType(fileType)) {
            case "type_folder":
                imageView.setImageResource(R.mipmap.icon_folder);
                break;
            case "type_document":
                imageView.setImageResource(R.mipmap.icon_document);
                break;
            case "type_image":
                imageView.setImageResource(R.mipmap.icon_picture);
                break;
            case "type_audio":
                imageView.setImageResource(R.mipmap.icon_audio);
                break;
            case "type_video":
                imageView.setImageResource(R.mipmap.icon_video);
                break;
            default:
                imageView.setImageResource(R.mipmap.icon_document);
                break;
        }
    }

    /**
     * Row holder for tasks whose status is not 0. Its fields are filled by the generated
     * ViewBinder when the constructor calls ButterKnife.bind.
     */
    public class FileDownloadingViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.icon_download)
        ImageView iconDownload;
        @Bind(R.id.text_download_name)
        OATextView textDownloadName;
        @Bind(R.id.download_progress_bar)
        ProgressBar progressBar;
        @Bind(R.id.text_download_speed)
        OATextView textDownloadSpeed;
        @Bind(R.id.text_download_process)
        OATextView textDownloadProcess;
        @Bind(R.id.layout_checkbox)
        FrameLayoutCheckBox layoutCheckBox;
        @Bind(R.id.checkbox)
        CheckBox checkBox;

        public FileDownloadingViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Values are byte counts passed straight to the bar and to StringUtil.formatSize. For
         * example, 512 of 2048 sets max 2048 and progress 512, so the bar is a quarter full. The
         * speed argument is shown as-is with a KB/s suffix.
         */
        public void updateProgress(int smallProcess, int maxProcess, int KBSpeed) {
            // A max of -1 switches the bar to indeterminate, and max and progress are left
            // untouched.
            if (maxProcess == -1) {
                progressBar.setIndeterminate(true);
            } else {
                progressBar.setIndeterminate(false);
                progressBar.setMax(maxProcess);
                progressBar.setProgress(smallProcess);
            }
            textDownloadSpeed.setText(String.format(Locale.SIMPLIFIED_CHINESE, "%dKB/s", KBSpeed));
            textDownloadProcess.setText(String.format(Locale.SIMPLIFIED_CHINESE, "%s/%s", StringUtil.formatSize(smallProcess), StringUtil.formatSize(maxProcess)));
        }

        public void bindIcon(String extension) {
            setFileIcon(extension, iconDownload);
        }
    }

    /**
     * Row holder for tasks whose status is 0. It shows the stored file size and source text
     * instead of progress.
     */
    public class FileDownloadFinishedViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.icon_download)
        ImageView iconDownload;
        @Bind(R.id.text_download_name)
        OATextView textDownloadName;
        @Bind(R.id.text_download_size)
        OATextView textDownloadSize;
        @Bind(R.id.text_download_description)
        OATextView textDownloadDescription;
        @Bind(R.id.layout_checkbox)
        FrameLayoutCheckBox layoutCheckBox;
        @Bind(R.id.checkbox)
        CheckBox checkBox;

        public FileDownloadFinishedViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindIcon(String extension) {
            setFileIcon(extension, iconDownload);
        }
    }

    /**
     * Stays null until setSelectionMode runs; onBindViewHolder and onClick read it only while
     * selectionMode is true. Membership tests use the model's equals.
     */
    List<DownLoadManagerModel> selectedItems;

    /**
     * Rows are shown in list order; addDownload inserts new entries at index 0, so newer downloads
     * appear first.
     */
    List<DownLoadManagerModel> items = new ArrayList<>();

    @Override
    public int getItemCount() {
        // Treats a null list, which setItems can store, as zero rows.
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The row layout follows the live downloader status rather than anything stored in the
        // model. Status 0 gives the finished layout; every other value gives the downloading
        // layout.
        int status = FileDownloader.getImpl().getStatusIgnoreCompleted(items.get(position).getId());
        if (status == 0) {
            return VIEW_TYPE_FILE_DOWNLOAD_FINISHED;
        } else {
            return VIEW_TYPE_FILE_DOWNLOADING;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_FILE_DOWNLOADING) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_download_downloading, parent, false);
            // One adapter instance listens to every row, so onClick must work out from the view's
            // tags which row and holder were tapped.
            view.setOnClickListener(this);
            FileDownloadingViewHolder fileDownloadingViewHolder = new FileDownloadingViewHolder(view);
            // Stores the holder on its own view so onClick can get the current adapter position
            // and the checkbox from the view alone.
            view.setTag(R.id.tag_holder, fileDownloadingViewHolder);
            return fileDownloadingViewHolder;
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_download_finished, parent, false);
            view.setOnClickListener(this);
            FileDownloadFinishedViewHolder fileDownloadFinishedViewHolder = new FileDownloadFinishedViewHolder(view);
            view.setTag(R.id.tag_holder, fileDownloadFinishedViewHolder);
            return fileDownloadFinishedViewHolder;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The holder's class, fixed when getItemViewType chose the layout, selects which set of
        // views to fill.
        if (holder instanceof FileDownloadingViewHolder) {
            FileDownloadingViewHolder fileDownloadingViewHolder = ((FileDownloadingViewHolder) holder);
            fileDownloadingViewHolder.textDownloadName.setText(items.get(position).getName());
            fileDownloadingViewHolder.bindIcon(items.get(position).getExtension());
            if (selectionMode) {
                fileDownloadingViewHolder.layoutCheckBox.setVisibility(View.VISIBLE);
                // The checkbox is set in both branches because holders are recycled; otherwise a
                // reused row could keep another item's checked state.
                if (selectedItems.contains(items.get(position))) {
                    fileDownloadingViewHolder.checkBox.setChecked(true);
                } else {
                    fileDownloadingViewHolder.checkBox.setChecked(false);
                }
            } else {
                fileDownloadingViewHolder.layoutCheckBox.setVisibility(View.GONE);
            }
            // tag_type is what onClick switches on. The bound position in tag_content is not used
            // by onClick, which asks the holder instead.
            fileDownloadingViewHolder.itemView.setTag(R.id.tag_content, position);
            fileDownloadingViewHolder.itemView.setTag(R.id.tag_type, VIEW_TYPE_FILE_DOWNLOADING);
        } else {
            FileDownloadFinishedViewHolder fileDownloadFinishedViewHolder = ((FileDownloadFinishedViewHolder) holder);
            fileDownloadFinishedViewHolder.textDownloadName.setText(items.get(position).getName());
            fileDownloadFinishedViewHolder.bindIcon(items.get(position).getExtension());
            fileDownloadFinishedViewHolder.textDownloadSize.setText(String.format(Locale.SIMPLIFIED_CHINESE, "%s", StringUtil.formatSize(items.get(position).getFileSize())));
            fileDownloadFinishedViewHolder.textDownloadDescription.setText(items.get(position).getSource());

            if (selectionMode) {
                fileDownloadFinishedViewHolder.layoutCheckBox.setVisibility(View.VISIBLE);
                if (selectedItems.contains(items.get(position))) {
                    fileDownloadFinishedViewHolder.checkBox.setChecked(true);
                } else {
                    fileDownloadFinishedViewHolder.checkBox.setChecked(false);
                }
            } else {
                fileDownloadFinishedViewHolder.layoutCheckBox.setVisibility(View.GONE);
            }
            fileDownloadFinishedViewHolder.itemView.setTag(R.id.tag_content, position);
            fileDownloadFinishedViewHolder.itemView.setTag(R.id.tag_type, VIEW_TYPE_FILE_DOWNLOAD_FINISHED);
        }
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }


    /**
     * Looks up the model by the task's id and stores the task's total byte count as the file size.
     * An id with no matching model is ignored. On a match, the whole list is saved again.
     */
    public void updateFileSize(BaseDownloadTask task) {
        DownLoadManagerModel model = findModelById(task.getId());
        if (model == null) {
            return;
        }
        model.setFileSize(task.getSmallFileTotalBytes());
        AppPreferences.getInstance().saveDownloadList(items);
    }

    /**
     * Queues a new download saved under FileDownloader's default root, unless the path escapes
     * that folder or an equal model is already listed.
     */
    public void addDownload(String url, String fileName, Integer fileSize, String extension, String source) {
        // A null size is stored as 0.
        fileSize = fileSize == null ? 0 : fileSize;

        // With no extension given, it is taken from the text after the last dot.
        // "report.final.pdf" gives ".pdf", and a name without a dot such as "README" gives
        // ".README".
        if (extension == null) {
            String[] temp = fileName.split("\\.");
            extension = "." + temp[temp.length - 1];
        }
        String path = FileDownloadUtils.getDefaultSaveRootPath() + File.separator + fileName;
        // Names that resolve outside the root folder, such as "../x", are rejected silently. In
        // that case nothing is started, stored or shown.
        if (!isInsideFolder(FileDownloadUtils.getDefaultSaveRootPath(), path)) {
            return;
        }
        // This uses the same call that getItemId uses, so a row's stable id equals its model id.
        int downloadId = FileDownloadUtils.generateId(url, path);

        DownLoadManagerModel model = new DownLoadManagerModel(downloadId, fileName, url, path, fileSize, extension, source);
        // Duplicate detection relies on DownLoadManagerModel.equals. A matching entry means no
        // second task is started.
        if (!items.contains(model)) {
            BaseDownloadTask task = FileDownloader.getImpl().create(model.getUrl())
                    .setPath(model.getPath())
                    .addHeader("Authorization", UserSession.getInstance().getAuthHeader());
            DownloadTaskManager.getInstance().start(task);
            // The new item goes at the top and is saved before notifyItemInserted(0) announces the
            // insert at index 0.
            items.add(0, model);
            AppPreferences.getInstance().saveDownloadList(items);
            notifyItemInserted(0);
        }
    }

    /**
     * Replaces the list reference without saving it. Later saves write whichever list is held at
     * that time.
     */
    public void setItems(List<DownLoadManagerModel> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * Compares canonical paths, so "." and ".." segments are resolved before the prefix test. Any
     * IOException from that resolution counts as outside.
     */
    private static boolean isInsideFolder(String folder, String path) {
        try {
            String base = new File(folder).getCanonicalPath();
            String target = new File(path).getCanonicalPath();
            // Appending a separator before the prefix test stops a sibling such as "/data/root2/f"
            // from matching the base "/data/root". That check only passes once the prefix is
            // "/data/root/".
            return target.startsWith(base.endsWith(File.separator) ? base : base + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    @Override
    public long getItemId(int position) {
        // Recomputed on every call from the model's url and path rather than read from the stored
        // id.
        return FileDownloadUtils.generateId(items.get(position).getUrl(), items.get(position).getPath());
    }

    /**
     * Each call, entering or leaving, starts with a fresh empty selection. All rows are then
     * rebound so checkbox visibility and checked state follow the new mode.
     */
    public void setSelectionMode(boolean selectionMode) {
        selectedItems = new ArrayList<>();
        this.selectionMode = selectionMode;
        notifyItemRangeChanged(0, items.size());
    }

    /**
     * Linear scan that returns the first model with the given id, or null when none matches.
     */
    public DownLoadManagerModel findModelById(int id) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getId() == id) {
                return items.get(i);
            }
        }
        return null;
    }

    /**
     * Empties the list in place without saving it to AppPreferences.
     */
    public void clearItems() {
        items.clear();
        notifyDataSetChanged();
    }

    /**
     * Removes every selected model from the list and pauses its download by id. The rows are
     * redrawn and the selection is left empty.
     */
    public void deleteSelectedItems() {
        // Items are removed and the list is saved before pause(id) runs for each selected id.
        // The selection is cleared only at the end, because the loop still reads it.
        items.removeAll(selectedItems);
        AppPreferences.getInstance().saveDownloadList(items);
        for (int i = 0; i < selectedItems.size(); i++) {
            FileDownloader.getImpl().pause(selectedItems.get(i).getId());
        }
        notifyDataSetChanged();
        selectedItems.clear();
    }

    /**
     * Returns the live list, not a copy, so callers see later selection changes and
     * deleteSelectedItems clears what they hold.
     */
    public List<DownLoadManagerModel> getSelectedItems() {
        return selectedItems;
    }

    @Override
    public void onClick(View v) {
        // The position comes from the holder's current adapter position, not from the bind tag.
        int position = ((RecyclerView.ViewHolder) v.getTag(R.id.tag_holder)).getAdapterPosition();
        // NO_POSITION means the holder is no longer tied to a row, for example while its removal
        // is pending. The tap is then ignored.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        DownLoadManagerModel model = items.get(position);
        // The type tag from the last bind decides the branch. The holder cast below matches it,
        // because both were fixed by the same view type.
        switch ((int) v.getTag(R.id.tag_type)) {
            case VIEW_TYPE_FILE_DOWNLOADING:
                FileDownloadingViewHolder fileDownloadingViewHolder = (FileDownloadingViewHolder) v.getTag(R.id.tag_holder);
                if (selectionMode) {
                    // The checkbox shows the state last bound from selectedItems, so an unchecked
                    // box means add and a checked one means remove. notifyItemChanged then rebinds
                    // the row so the box flips.
                    if (!fileDownloadingViewHolder.checkBox.isChecked()) {
                        selectedItems.add(model);
                        notifyItemChanged(position);
                    } else {
                        selectedItems.remove(model);
                        notifyItemChanged(position);
                    }
                } else {
                    // A status of -2 restarts the task with the saved URL, path and auth header.
                    // Any other status goes to pause(id) instead.
                    if (FileDownloader.getImpl().getStatusIgnoreCompleted(model.getId()) == -2) {
                        BaseDownloadTask task = FileDownloader.getImpl().create(model.getUrl())
                                .setPath(model.getPath())
                                .addHeader("Authorization", UserSession.getInstance().getAuthHeader());
                        DownloadTaskManager.getInstance().start(task);
                    } else {
                        FileDownloader.getImpl().pause(model.getId());
                    }
                }
                break;
            case VIEW_TYPE_FILE_DOWNLOAD_FINISHED:
                if (selectionMode) {
                    FileDownloadFinishedViewHolder fileDownloadFinishedViewHolder = (FileDownloadFinishedViewHolder) v.getTag(R.id.tag_holder);
                    if (!fileDownloadFinishedViewHolder.checkBox.isChecked()) {
                        selectedItems.add(model);
                        notifyItemChanged(position);
                    } else {
                        selectedItems.remove(model);
                        notifyItemChanged(position);
                    }
                } else {
                    // Outside selection mode, a tap on a finished row only goes to the registered
                    // listener. With no listener set, the tap does nothing.
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(v, model);
                    }

                }
                break;
        }
    }
}
