/*
 * Debounced click listener bound through MailSearchActivity$$ViewBinder that hands the clicked
 * view to MailSearchActivity.onClick. DebouncingOnClickListener drops clicks that arrive too soon
 * after a previous one.
 */
package cc.cloudist.app.android.bluemanager.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MailSearchFirstClickListener extends DebouncingOnClickListener {
    final MailSearchActivity activity;
    final MailSearchActivity$$ViewBinder binder;

    MailSearchFirstClickListener(MailSearchActivity$$ViewBinder mailSearchActivity$$ViewBinder, MailSearchActivity mailSearchActivity) {
        this.binder = mailSearchActivity$$ViewBinder;
        this.activity = mailSearchActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
