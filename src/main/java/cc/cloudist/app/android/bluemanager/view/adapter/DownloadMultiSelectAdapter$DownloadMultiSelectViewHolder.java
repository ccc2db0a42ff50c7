package cc.cloudist.app.android.bluemanager.view.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cc.cloudist.app.android.bluemanager.R;
import cc.cloudist.app.android.bluemanager.util.FileTypeResolver;
import cc.cloudist.app.android.bluemanager.view.widget.FrameLayoutCheckBox;
import cc.cloudist.app.android.bluemanager.view.widget.OATextView;

/**
 * Holder for one download row. The view fields stay null until ButterKnife.bind runs in the
 * constructor.
 */
public class DownloadMultiSelectAdapter$DownloadMultiSelectViewHolder extends RecyclerView.ViewHolder {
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

        public DownloadMultiSelectAdapter$DownloadMultiSelectViewHolder(DownloadMultiSelectAdapter adapter, View view) {
            super(view);
            this.adapter = adapter;
            // Must come after super(view). bindHolder reads these fields right after the holder is
            // created.
            ButterKnife.bind(this, view);
        }

        /**
         * Maps the resolver's type string to an icon. Documents and any type not listed, such as
         * an unknown extension, both get the document icon.
         */
        public void setIconForType(String ext, ImageView iconDownload) {
            switch (FileTypeResolver.resolve(ext)) {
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
