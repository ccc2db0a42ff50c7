/*
 * Looks up the list view and the letter sidebar of an OrganizationUserActivity by resource id,
 * casts each to its field's type and stores it on the activity; unbind sets both fields back to
 * null so the activity no longer holds the views.
 */
package cc.cloudist.app.android.bluemanager.view.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import cc.cloudist.app.android.bluemanager.R;

public class OrganizationUserActivity$$ViewBinder<T extends OrganizationUserActivity> implements ViewBinder<T> {
    @Override public void bind(final Finder finder, final T target, Object source) {

        View view;
        view = finder.findRequiredView(source, R.id.recycler_simple, "field 'mRecyclerView'");
        target.mRecyclerView = finder.castView(view, R.id.recycler_simple, "field 'mRecyclerView'");

        view = finder.findRequiredView(source, R.id.contact_sidebar, "field 'mSidebar'");
        target.mSidebar = finder.castView(view, R.id.contact_sidebar, "field 'mSidebar'");
    }

    @Override public void unbind(T target) {
        target.mRecyclerView = null;
        target.mSidebar = null;
    }
}
