package cc.cloudist.app.android.bluemanager.view.activity;

import android.view.View;

/**
 * Keeps the empty placeholder in step with the adapter: VISIBLE when it has no items, GONE otherwise.
 */
class AnnouncementSearchEmptyObserver extends android.support.v7.widget.RecyclerView.AdapterDataObserver {
    final AnnouncementSearchActivity activity;

    AnnouncementSearchEmptyObserver(AnnouncementSearchActivity activity) { this.activity = activity; }

    private void updateEmptyView() {
        if (activity.adapter.getItemCount() == 0) {
            activity.mEmpty.setVisibility(View.VISIBLE);
        } else {
            activity.mEmpty.setVisibility(View.GONE);
        }
    }

    @Override
    public void onChanged() {
        super.onChanged();
        updateEmptyView();
    }
}
