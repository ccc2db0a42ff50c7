/*
 * Forwards a click on a bound view to ContactsFragment.onClick. The debouncing base class filters
 * out rapid repeat clicks before it calls doClick.
 */
package cc.cloudist.app.android.bluemanager.view.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ContactsClickListener
  extends DebouncingOnClickListener
{
  final ContactsFragment target;
  final ContactsFragment$$ViewBinder viewBinder;
  
  ContactsClickListener(ContactsFragment$$ViewBinder binder, ContactsFragment fragment)
  {
    this.viewBinder = binder;
    this.target = fragment;
  }
  
  @Override
  public void doClick(View view)
  {
    this.target.onClick(view);
  }
}
