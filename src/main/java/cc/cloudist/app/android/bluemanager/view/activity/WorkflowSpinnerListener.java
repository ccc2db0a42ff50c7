/*
 * Reloads the workflow list whenever a spinner entry is picked. It stores the index, resets the
 * refresh layout, then asks the presenter to search by type and category.
 */
package cc.cloudist.app.android.bluemanager.view.activity;

import android.view.View;
import android.widget.AdapterView;

class WorkflowSpinnerListener implements AdapterView.OnItemSelectedListener {

    final WorkflowActivity activity;

    WorkflowSpinnerListener(WorkflowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        // Stored before the search below, since typeForIndex is called with the field and not with
        // i.
        this.activity.typeIndex = i;
        this.activity.initRefreshLayout(this.activity.mRecyclerView.getSwipeToRefresh());
        this.activity.getPresenter().search(this.activity.typeForIndex(this.activity.typeIndex), this.activity.categoryId);
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}
