/*
 * Looks up the delegation row's two text views by id and stores them in the view holder's fields,
 * then clears both fields again on unbind.
 */
package cc.cloudist.app.android.bluemanager.view.adapter;

import android.view.View;

import butterknife.ButterKnife;

import cc.cloudist.app.android.bluemanager.R;

public class DelegationAdapter$DelegationViewHolder$$ViewBinder<T extends DelegationAdapter.DelegationViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails if the row layout lacks this id, and the quoted field name appears in
    // that error message.
    view = finder.findRequiredView(source, R.id.text_delegation_name, "field 'textDelegationName'");
    target.textDelegationName = finder.castView(view, R.id.text_delegation_name, "field 'textDelegationName'");
    view = finder.findRequiredView(source, R.id.text_to_user_name, "field 'textToUserName'");
    target.textToUserName = finder.castView(view, R.id.text_to_user_name, "field 'textToUserName'");
  }

  @Override public void unbind(T target) {
    target.textDelegationName = null;
    target.textToUserName = null;
  }
}
