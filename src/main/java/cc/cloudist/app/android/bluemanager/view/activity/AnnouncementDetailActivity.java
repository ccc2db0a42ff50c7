/*
 * Shows one announcement: its title, a date range, an HTML body in a WebView, and one row per
 * attachment that opens the download screen when tapped. onCreate reads the id from the launching
 * intent, starts the spinner with the pull gesture disabled, and asks the presenter for the
 * detail. showAnnouncement fills every view from the result it is given. The id is written to the
 * saved state so a recreated activity reloads the same announcement.
 */
package cc.cloudist.app.android.bluemanager.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cc.cloudist.app.android.bluemanager.R;
import cc.cloudist.app.android.bluemanager.data.model.AnnouncementDetailResult;
import cc.cloudist.app.android.bluemanager.data.model.WorkflowDetailResult;
import cc.cloudist.app.android.bluemanager.presenter.AnnouncementDetailPresenter;
import cc.cloudist.app.android.bluemanager.util.FileTypeResolver;
import cc.cloudist.app.android.bluemanager.util.LogUtil;
import cc.cloudist.app.android.bluemanager.view.base.BasePresenterActivity;
import cc.cloudist.lib.mvp.core.presenter.PresenterBinding;

import org.parceler.Parcels;

import java.util.List;

@PresenterBinding(value = AnnouncementDetailPresenter.class)
public class AnnouncementDetailActivity extends BasePresenterActivity<AnnouncementDetailPresenter> implements View.OnClickListener {
    private static final String TAG = LogUtil.tagOf(AnnouncementDetailActivity.class);
    /**
     * Holds -1 when the launching intent carried no id.
     */
    int announcementId;
    @Bind(R.id.announcement_detail_title)
    TextView mAnnouncementTitle;
    @Bind(R.id.announcement_detail_content)
    WebView mAnnouncementContent;
    @Bind(R.id.announcement_detail_time)
    TextView mAnnouncementTime;
    @Bind(R.id.swipe_container)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @Bind(R.id.attachments_container)
    LinearLayout mAttachmentContainer;

    /**
     * Takes the text after the last dot as the extension, e.g. "report.final.pdf" gives ".pdf",
     * and a dotless name like "README" is passed whole as ".README". Any type string outside the
     * five listed cases falls back to the document icon.
     */
    private void setFileIcon(ImageView icon, String name) {
        String[] strs = name.split("\\.");
        String suffix = strs[strs.length - 1];
        switch (FileTypeResolver.resolveType("." + suffix)) {
            case "type_folder":
                icon.setImageResource(R.mipmap.icon_folder);
                break;
            case "type_document":
                icon.setImageResource(R.mipmap.icon_document);
                break;
            case "type_image":
                icon.setImageResource(R.mipmap.icon_picture);
                break;
            case "type_audio":
                icon.setImageResource(R.mipmap.icon_audio);
                break;
            case "type_video":
                icon.setImageResource(R.mipmap.icon_video);
                break;
            default:
                icon.setImageResource(R.mipmap.icon_document);
                break;
        }
    }

    private void showAttachments(AnnouncementDetailResult announcement) {
        // Only the attachments of the first entry in getWor() are shown, so that list must hold at
        // least one entry.
        List<WorkflowDetailResult.Wor.Attachment> attachments = announcement.getWor().get(0).getAttachments();
        // With no attachments the container keeps whatever visibility the layout gave it.
        if (attachments == null || attachments.size() == 0) return;
        mAttachmentContainer.setVisibility(View.VISIBLE);
        for (int i = 0; i < attachments.size(); i++) {
            // Passing true attaches the inflated row to the container, which is why it is read
            // back by index rather than taken from the return value.
            LayoutInflater.from(this).inflate(R.layout.item_attachment, mAttachmentContainer, true);
            // The offset assumes the container holds exactly one child before any rows, so
            // attachment i lands at index i + 1; e.g. the first attachment is child 1.
            View view = mAttachmentContainer.getChildAt(i + 1);
            TextView attText = (TextView) view.findViewById(R.id.text_attachment_name);
            attText.setText(attachments.get(i).getName());
            setFileIcon((ImageView) view.findViewById(R.id.icon_attachment), attachments.get(i).getName());
            // onClick reads this tag back as the attachment to download.
            view.setTag(attachments.get(i));
            view.setOnClickListener(this);
        }
    }

    public void showAnnouncement(AnnouncementDetailResult announcement) {
        mAnnouncementTitle.setText(announcement.getName());
        mAnnouncementTime.setText(String.format("%s 到 %s", announcement.getStartDate(), announcement.getEndDate()));
        mAnnouncementContent.getSettings().setDefaultTextEncodingName("UTF-8");
        mAnnouncementContent.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // The content string itself is rendered as UTF-8 HTML. With a null base URL, nothing is
        // fetched by address.
        mAnnouncementContent.loadDataWithBaseURL(null, announcement.getContent(), "text/html", "UTF-8", null);
        showAttachments(announcement);
    }

    @Override
    public void onClick(View view) {
        // Only attachment rows get this listener, and each carries its attachment as the tag, so
        // the cast holds.
        WorkflowDetailResult.Wor.Attachment attachment = (WorkflowDetailResult.Wor.Attachment) view.getTag();
        Intent intent = new Intent(this, DownloadManagerActivity.class);
        intent.putExtra("intent_file_download_from_announcement", Parcels.wrap(attachment));
        // The displayed title is passed along as the announcement's name for the download screen.
        intent.putExtra("intent_file_download_from_announcement_name", this.mAnnouncementTitle.getText().toString());
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_announcement_detail);
        ButterKnife.bind(this);
        announcementId = getIntent().getIntExtra("intent_announcement_id", -1);
        Toolbar toolbar = initToolbarWithTitle("公告详情");
        toolbar.findViewById(R.id.btn_nav_back).setOnClickListener(new AnnouncementBackListener(this));
        // The pull gesture is off, so the layout serves only as a loading spinner, which the next
        // call starts.
        mSwipeRefreshLayout.setEnabled(false);
        initRefreshLayout(mSwipeRefreshLayout);
        // On first creation the intent's id is used even when it is -1. After recreation, the
        // saved id is loaded only if one other than -1 was stored; otherwise nothing is requested.
        if (savedInstanceState == null) {
            getPresenter().loadAnnouncementDetail(announcementId);
        } else if (savedInstanceState.getInt("save_announcement_id", -1) != -1) {
            getPresenter().loadAnnouncementDetail(savedInstanceState.getInt("save_announcement_id"));
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Stores the current id, possibly -1, for the restore branch in onCreate.
        outState.putInt("save_announcement_id", announcementId);
        super.onSaveInstanceState(outState);
    }
}
