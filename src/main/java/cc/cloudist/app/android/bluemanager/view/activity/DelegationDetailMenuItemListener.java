package cc.cloudist.app.android.bluemanager.view.activity;

import android.content.Intent;
import android.view.MenuItem;

import cc.cloudist.app.android.bluemanager.R;
import cc.cloudist.app.android.bluemanager.util.GsonUtil;

/**
 * Edit opens DelegationCreateActivity in edit mode with the shown delegation as JSON; delete opens
 * the confirm prompt. Returns true so the menu click counts as handled.
 */
class DelegationDetailMenuItemListener implements MenuItem.OnMenuItemClickListener {
    final DelegationDetailActivity activity;

    DelegationDetailMenuItemListener(DelegationDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() == R.id.toolbar_edit) {
            activity.startActivity(new Intent(activity, DelegationCreateActivity.class).putExtra("intent_mode", 2001)
                    .putExtra("intent_current_delegation", GsonUtil.toJson(activity.delegation)));
            return true;
        }
        activity.showDeleteConfirm();
        return true;
    }
}
