/*
 * Wires DepartmentActivity's recycler view and letter sidebar onto its fields by id. Either lookup
 * fails with the quoted field name if its view is missing or of the wrong type, and unbind clears
 * both fields.
 */
package cc.cloudist.app.android.bluemanager.view.activity;

import android.view.View;

public class DepartmentActivity$$ViewBinder<T extends cc.cloudist.app.android.bluemanager.view.activity.DepartmentActivity> implements butterknife.ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        target.mRecyclerView = finder.castView((View) finder.findRequiredView(source, cc.cloudist.app.android.bluemanager.R.id.recycler_department, "field 'mRecyclerView'"), cc.cloudist.app.android.bluemanager.R.id.recycler_department, "field 'mRecyclerView'");
        target.mSidebar = finder.castView((View) finder.findRequiredView(source, cc.cloudist.app.android.bluemanager.R.id.contact_sidebar, "field 'mSidebar'"), cc.cloudist.app.android.bluemanager.R.id.contact_sidebar, "field 'mSidebar'");
    }

    /**
     * Only the two field references are dropped.
     */
    @Override public void unbind(T target) {
        target.mRecyclerView = null;
        target.mSidebar = null;
    }
}
