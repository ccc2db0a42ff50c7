package cc.cloudist.app.android.bluemanager.view.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Keeps the announcement list's empty placeholder in step with the adapter: VISIBLE when it has no
 * items, GONE otherwise.
 */
class EmptyViewUpdater extends RecyclerView.AdapterDataObserver {
    final AnnouncementActivity activity;

    EmptyViewUpdater(AnnouncementActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged() {
        super.onChanged();
        if (activity.adapter.getItemCount() == 0) {
            activity.mEmpty.setVisibility(View.VISIBLE);
        } else {
            activity.mEmpty.setVisibility(View.GONE);
        }
    }
}
