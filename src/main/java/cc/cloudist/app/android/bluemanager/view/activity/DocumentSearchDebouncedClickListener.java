/*
 * Forwards a click to the document search activity's no-argument onClick; ButterKnife's debouncing
 * ignores further clicks until the main thread runs its next message.
 */
package cc.cloudist.app.android.bluemanager.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DocumentSearchDebouncedClickListener extends DebouncingOnClickListener {
    final DocumentSearchActivity$$ViewBinder binder;
    final DocumentSearchActivity activity;

    DocumentSearchDebouncedClickListener(DocumentSearchActivity$$ViewBinder binder, DocumentSearchActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }
    @Override
    public void doClick(View p0) {
        activity.onClick();
    }
}
