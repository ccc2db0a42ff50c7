/*
 * Lists the discussion entries of a schedule event, each with author name, avatar, time and a
 * content line. setData keeps the list by reference and refreshes. onBindViewHolder fills each row
 * from one Discussion, showing plain content for ordinary entries and a fixed label for notices.
 * The avatar is loaded from a URI through a Fresco controller. Rows have no click handling.
 */
package cc.cloudist.app.android.bluemanager.view.adapter;

import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cc.cloudist.app.android.bluemanager.R;
import cc.cloudist.app.android.bluemanager.data.model.DiscussionOperationContent;
import cc.cloudist.app.android.bluemanager.data.model.ScheduleEventDetailResult;
import cc.cloudist.app.android.bluemanager.util.DateUtil;
import cc.cloudist.app.android.bluemanager.util.FrescoUtil;
import cc.cloudist.app.android.bluemanager.util.GsonUtil;

import java.util.List;
import android.widget.TextView;
import butterknife.Bind;
import butterknife.ButterKnife;
import com.facebook.drawee.view.SimpleDraweeView;

public class ScheduleDetailAdapter extends RecyclerView.Adapter<ScheduleDetailAdapter.ScheduleDetailViewHolder> {

    List<ScheduleEventDetailResult.Discussion> discussions;

    @Override
    public int getItemCount() {
        return discussions == null ? 0 : discussions.size();
    }

    @Override
    public void onBindViewHolder(ScheduleDetailAdapter.ScheduleDetailViewHolder holder, final int position) {
        ScheduleEventDetailResult.Discussion discussion = discussions.get(position);
        // Last name comes directly before first name with no separator; last Li and first Ming
        // give LiMing.
        holder.mTextName.setText(String.format("%s%s", discussion.getUser().getLastName(), discussion.getUser().getFirstName()));
        // Shows the full date down to the minute in the pattern given.
        holder.mTextTime.setText(DateUtil.formatDate("yyyy-MM-dd HH:mm", discussion.getDatetime()));
        // Clearing the controller when there is no avatar stops a recycled row from keeping the
        // previous author's image.
        if (discussion.getUser().getAvatar() != null) {
            Uri uri = Uri.parse(discussion.getUser().getAvatar());
            holder.mAvatar.setController(FrescoUtil.buildDraweeController(uri));
        } else {
            holder.mAvatar.setController(null);
        }

        // For notices the content is JSON, and its operate field picks the text shown. Operations
        // other than the four below clear the text.
        if (!discussion.getIsNotify()) {
            holder.mTextContent.setText(discussion.getContent());
        } else {
            // The JSON is decoded into DiscussionOperationContent, and only its operate value is
            // used.
            DiscussionOperationContent content = GsonUtil.fromJson(discussion.getContent(), DiscussionOperationContent.class);
            switch (content.getOperate()) {
                case "update":
                    holder.mTextContent.setText("更新了日程");
                    break;
                case "invite":
                    holder.mTextContent.setText("邀请了参与者");
                    break;
                case "quit":
                    holder.mTextContent.setText("退出了日程");
                    break;
                case "attachment_upload":
                    holder.mTextContent.setText("上传了附件");
                    break;
                default:
                    holder.mTextContent.setText("");
                    break;
            }
        }
    }

    /**
     * A null list is accepted and gives zero rows.
     */
    public void setData(List<ScheduleEventDetailResult.Discussion> discussions) {
        this.discussions = discussions;
        notifyDataSetChanged();
    }

    @Override
    public ScheduleDetailAdapter.ScheduleDetailViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.item_schedule_discussion, parent, false);
        // The holder binds its fields itself, so every bound id must exist in
        // item_schedule_discussion.
        return new ScheduleDetailAdapter.ScheduleDetailViewHolder(this, view);
    }

    public static class ScheduleDetailViewHolder extends RecyclerView.ViewHolder {
            @Bind(R.id.text_name)
            TextView mTextName;
            @Bind(R.id.text_content)
            TextView mTextContent;
            @Bind(R.id.text_time)
            TextView mTextTime;
            @Bind(R.id.avatar)
            SimpleDraweeView mAvatar;

            final ScheduleDetailAdapter adapter;

            public ScheduleDetailViewHolder(ScheduleDetailAdapter adapter, View itemView) {
                super(itemView);
                this.adapter = adapter;
                ButterKnife.bind(this, itemView);
            }
        }
}
