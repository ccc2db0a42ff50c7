/*
 * Passes each click on a bound view to the multi-contacts activity's onClick.
 * DebouncingOnClickListener filters out rapid repeat clicks before doClick runs, and the binder
 * that created the listener is kept alongside it.
 */
package cc.cloudist.app.android.bluemanager.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SelectMultiContactsBindingClickListener extends DebouncingOnClickListener {
  final SelectMultiContactsActivity$$ViewBinder binder;

  final SelectMultiContactsActivity activity;

  SelectMultiContactsBindingClickListener(SelectMultiContactsActivity$$ViewBinder binder, SelectMultiContactsActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onClick(view);
  }
}
