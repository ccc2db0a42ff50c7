/*
 * Finds the category list view of a ScheduleCategoryActivity by resource id, casts it and stores
 * it in mRecyclerView; unbind sets that field back to null.
 */
package cc.cloudist.app.android.bluemanager.view.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import cc.cloudist.app.android.bluemanager.R;

public class ScheduleCategoryActivity$$ViewBinder<T extends ScheduleCategoryActivity> implements ViewBinder<T> {
    @Override public void bind(final Finder finder, final T target, Object source) {

        View view;
        view = finder.findRequiredView(source, R.id.recycler_schedule_category, "field 'mRecyclerView'");
        target.mRecyclerView = finder.castView(view, R.id.recycler_schedule_category, "field 'mRecyclerView'");
    }

    @Override public void unbind(T target) {
        target.mRecyclerView = null;
    }
}
