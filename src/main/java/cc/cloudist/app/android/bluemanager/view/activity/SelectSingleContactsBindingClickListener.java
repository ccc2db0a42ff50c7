/*
 * Passes each click on a bound view to the single contacts activity's onClick.
 * DebouncingOnClickListener first drops rapid repeat clicks, and the creating binder is kept with
 * the listener.
 */
package cc.cloudist.app.android.bluemanager.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SelectSingleContactsBindingClickListener extends DebouncingOnClickListener {
  final SelectSingleContactsActivity$$ViewBinder binder;

  final SelectSingleContactsActivity activity;

  SelectSingleContactsBindingClickListener(SelectSingleContactsActivity$$ViewBinder binder, SelectSingleContactsActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onClick(view);
  }
}
