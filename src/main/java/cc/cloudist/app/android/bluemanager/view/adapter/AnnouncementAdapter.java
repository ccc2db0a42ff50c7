/*
 * Feeds a sectioned RecyclerView of announcements laid out by SuperSLiM's section layout manager.
 * resetAnnouncements stores the current and history lists back to back, and rebuildItems turns
 * them into display rows: an optional current header, the current rows, an optional history
 * header, then the history rows. getItemViewType, toDataIndex and onBindViewHolder each recompute
 * header positions from currentCount, hasCurrent and hasHistory, so they must agree with that
 * layout. Ordinary rows report their announcement id to the ItemClickListener.
 */
package cc.cloudist.app.android.bluemanager.view.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cc.cloudist.app.android.bluemanager.R;
import cc.cloudist.app.android.bluemanager.data.model.AnnouncementResult;
import cc.cloudist.app.android.bluemanager.data.model.ListItem;
import cc.cloudist.app.android.bluemanager.util.DateUtil;

import com.tonicartos.superslim.LayoutManager;
import com.tonicartos.superslim.LinearSLM;

import java.util.ArrayList;
import java.util.List;

public class AnnouncementAdapter extends RecyclerView.Adapter<AnnouncementAdapter.AnnouncementViewHolder>
        implements View.OnClickListener {
    /**
     * Display rows, headers included. announcements holds only data, so an adapter position
     * exceeds its data index by the number of headers before it.
     */
    List<ListItem> items = new ArrayList<ListItem>();
    int currentCount;
    boolean hasCurrent;
    boolean hasHistory;
    List<AnnouncementResult.AnnouncementItem> announcements = new ArrayList<AnnouncementResult.AnnouncementItem>();
    private ItemClickListener listener = null;
    /**
     * Section state shared by rebuildItems and appendItems. Parity alternates 0 and 1 starting
     * from -1, and sectionStart is the adapter position of the latest header.
     */
    int sectionParity;
    int sectionStart;
    int headerCount;

    /**
     * Appended announcements get no header and join the last section built.
     */
    private void appendItems(List<AnnouncementResult.AnnouncementItem> array) {
        for (int i = 0; i < array.size(); ++i) {
            items.add(new ListItem(array.get(i).getName(), false, sectionParity, sectionStart));
        }
        notifyDataSetChanged();
    }

    /**
     * Example: with currentCount 3 and history present, positions 1 to 3 map to data 0 to 2,
     * position 4 is the history header, and position 5 maps to 3. With only one section, just the
     * leading header is subtracted; with neither section, the result is -1.
     */
    private int toDataIndex(int position) {
        if (!hasCurrent && !hasHistory) {
            return -1;
        }
        if (currentCount > 0 && hasHistory) {
            if(position < currentCount + 1) {
                return position - 1;
            } else {
                return position - 2;
            }
        }
        return position - 1;
    }

    /**
     * Each header is inserted just before the data item at its header position. Example:
     * currentCount 2 plus three history items gives the current header at 0, rows at 1 and 2, the
     * history header at 3 (headerCount 1 plus i 2), and rows at 4 to 6.
     */
    private void rebuildItems() {
        items.clear();
        sectionParity = -1;
        headerCount = 0;
        sectionStart = 0;
        for (int i = 0; i < announcements.size(); ++i) {
            if (i == currentHeaderPosition()) {
                sectionParity = (sectionParity + 1) % 2;
                sectionStart = headerCount + i;
                headerCount++;
                items.add(new ListItem("当前公告", true, sectionParity, sectionStart));
            }
            if (i == historyHeaderPosition()) {
                sectionParity = (sectionParity + 1) % 2;
                sectionStart = headerCount + i;
                headerCount++;
                items.add(new ListItem("历史公告", true, sectionParity, sectionStart));
            }
            items.add(new ListItem(announcements.get(i).getName(), false, sectionParity, sectionStart));
        }
        notifyDataSetChanged();
    }

    /**
     * -1 never equals a loop index, so no current header is emitted.
     */
    private int currentHeaderPosition() {
        if (hasCurrent) {
            return 0;
        }
        return -1;
    }

    /**
     * With both sections, the history header precedes data index currentCount; with history only,
     * it leads the list.
     */
    private int historyHeaderPosition() {
        if (!hasHistory) {
            return -1;
        }
        if (hasCurrent) {
            return currentCount;
        }
        return 0;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * 1000 marks headers and 1001 ordinary rows. Headers sit at position 0 whenever a section
     * exists, plus currentCount + 1 when both sections do.
     */
    @Override
    public int getItemViewType(int position) {
        if (!hasCurrent && hasHistory) {
            if (position == 0) {
                return 1000;
            }
        } else if (hasCurrent && !hasHistory){
            if (position == 0) {
                return 1000;
            }
        } else if (hasCurrent && hasHistory){
            if (position == 0 || position == (currentCount + 1)) {
                return 1000;
            }
        }
        return 1001;
    }

    @Override
    public AnnouncementAdapter.AnnouncementViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View itemView;
        if (viewType == 1000) {
            itemView = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.item_announcement_header, viewGroup, false);
            itemView.setTag(Integer.valueOf(1000));
        } else {
            itemView = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.item_announcement, viewGroup, false);
            // Only ordinary rows get a click listener, so onClick never receives a header.
            itemView.setOnClickListener(this);
        }
        return new AnnouncementAdapter.AnnouncementViewHolder(this, itemView);
    }

    @Override
    public void onBindViewHolder(AnnouncementAdapter.AnnouncementViewHolder viewHolder, int position) {
        ListItem item = items.get(position);
        View view = viewHolder.itemView;

        if (viewHolder.getItemViewType() == 1000) {
            viewHolder.headerText.setText(items.get(position).text);
            // currentHeaderPosition is 0 only when a current section exists, which matches that
            // header's adapter position; every other header gets the history icon.
            if (position == currentHeaderPosition()) {
                viewHolder.headerImage.setImageResource(R.mipmap.icon_current);
            } else {
                viewHolder.headerImage.setImageResource(R.mipmap.icon_history);
            }
        } else if (viewHolder.getItemViewType() == 1001) {
            int dataPosition = toDataIndex(position);
            viewHolder.announcementTitle.setText(announcements.get(dataPosition).getName());
            viewHolder.announcementTime.setText(DateUtil.friendlyTime(
                    announcements.get(dataPosition).getCreateDatetime()));
            // onClick hands this id to the listener.
            viewHolder.itemView.setTag(announcements.get(dataPosition).getId());
            // Positions up to currentCount cover the current header and current rows, so the badge
            // shows only on history rows and appended rows. For example, currentCount 2 hides it
            // at positions 1 and 2 and shows it from position 4.
            if (position > currentCount) {
                viewHolder.badge.setVisibility(View.VISIBLE);
            } else {
                viewHolder.badge.setVisibility(View.GONE);
            }
        }
        // Attach the row to its section for the section layout manager.
        final LayoutManager.LayoutParams lp = LayoutManager.LayoutParams.from(view.getLayoutParams());
        lp.setSlm(LinearSLM.ID);
        lp.setFirstPosition(item.sectionFirstPosition);
        view.setLayoutParams(lp);
    }

    public void setListener(ItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            listener.onItemClick(v, v.getTag());
        }
    }

    public void addAnnouncements(List<AnnouncementResult.AnnouncementItem> list) {
        announcements.addAll(list);
        appendItems(list);
    }

    /**
     * The caller's current list becomes the backing list and receives the history items, so that
     * list grows.
     */
    public void resetAnnouncements(List<AnnouncementResult.AnnouncementItem> current,
                                   List<AnnouncementResult.AnnouncementItem> history) {
        currentCount = current.size();
        hasCurrent = current.size() != 0;
        hasHistory = history.size() != 0;
        announcements = current;
        announcements.addAll(history);
        rebuildItems();
    }

    /**
     * The section counters stay as they were until the next rebuildItems.
     */
    public void clear() {
        items.clear();
        announcements.clear();
        currentCount = 0;
        hasCurrent = false;
        hasHistory = false;
        notifyDataSetChanged();
    }

	/**
	 * Holds either header views or row views bound by Butter Knife, chosen by the tag set at
	 * inflation; the fields of the other kind stay null.
	 */
	public static class AnnouncementViewHolder extends RecyclerView.ViewHolder {
		final AnnouncementAdapter adapter;
		TextView headerText;
		ImageView headerImage;

		@Bind(R.id.announcement_title)TextView announcementTitle;
		@Bind(R.id.announcement_time)TextView announcementTime;
		@Bind(R.id.badge)TextView badge;

		public AnnouncementViewHolder(AnnouncementAdapter adapter, View itemView) {
			super(itemView);
			this.adapter = adapter;
			// Header rows are tagged with their view type when inflated
			if (itemView.getTag() != null && ((Integer) itemView.getTag()).intValue() == 1000) {
				headerText = (TextView) itemView.findViewById(R.id.header_text);
				headerImage = (ImageView) itemView.findViewById(R.id.header_img);
			} else {
				ButterKnife.bind(this, itemView);
			}
		}
	}
}
