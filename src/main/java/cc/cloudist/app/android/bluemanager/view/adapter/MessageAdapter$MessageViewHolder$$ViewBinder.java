/*
 * Binds the four message row views by id to the fields of a message holder and clears them again.
 * bind finds each view as required in source, casts it to its field's type and assigns it,
 * reporting the quoted field name if a view is missing. unbind nulls the same four fields.
 */
package cc.cloudist.app.android.bluemanager.view.adapter;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import cc.cloudist.app.android.bluemanager.R;

public class MessageAdapter$MessageViewHolder$$ViewBinder<T extends MessageAdapter.MessageViewHolder> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, T target, Object source) {
    View view;
    // Each lookup is immediately followed by a cast for the same id, which keeps each id matched
    // to its field.
    view = finder.findRequiredView(source, R.id.icon_message_type, "field 'iconMessageType'");
    target.iconMessageType = finder.castView(view, R.id.icon_message_type, "field 'iconMessageType'");
    view = finder.findRequiredView(source, R.id.text_message_name, "field 'textMessageName'");
    target.textMessageName = finder.castView(view, R.id.text_message_name, "field 'textMessageName'");
    view = finder.findRequiredView(source, R.id.text_time, "field 'textTime'");
    target.textTime = finder.castView(view, R.id.text_time, "field 'textTime'");
    view = finder.findRequiredView(source, R.id.text_message_content, "field 'textMessageContent'");
    target.textMessageContent = finder.castView(view, R.id.text_message_content, "field 'textMessageContent'");
  }

  @Override
  public void unbind(T target) {
    target.iconMessageType = null;
    target.textMessageName = null;
    target.textTime = null;
    target.textMessageContent = null;
  }
}
