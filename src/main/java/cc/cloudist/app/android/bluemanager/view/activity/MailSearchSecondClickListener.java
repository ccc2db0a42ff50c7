/*
 * Second debounced click listener for the search screen's bound views. Like the first, it hands
 * the clicked view to MailSearchActivity.onClick and keeps the binder only as a field.
 */
package cc.cloudist.app.android.bluemanager.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MailSearchSecondClickListener extends DebouncingOnClickListener {
    final MailSearchActivity activity;
    final MailSearchActivity$$ViewBinder binder;

    MailSearchSecondClickListener(MailSearchActivity$$ViewBinder mailSearchActivity$$ViewBinder, MailSearchActivity mailSearchActivity) {
        this.binder = mailSearchActivity$$ViewBinder;
        this.activity = mailSearchActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
