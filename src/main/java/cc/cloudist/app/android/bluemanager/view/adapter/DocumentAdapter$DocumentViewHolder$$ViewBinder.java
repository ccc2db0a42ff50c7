/*
 * Binds the document row's name text and extension icon from the layout into the holder's fields,
 * and nulls both on unbind.
 */
package cc.cloudist.app.android.bluemanager.view.adapter;

import android.view.View;

import butterknife.ButterKnife;

import cc.cloudist.app.android.bluemanager.R;

public class DocumentAdapter$DocumentViewHolder$$ViewBinder<T extends DocumentAdapter.DocumentViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Fails when the id is missing from the row layout, and names the field in the message.
    view = finder.findRequiredView(source, R.id.text_document_name, "field 'name'");
    target.name = finder.castView(view, R.id.text_document_name, "field 'name'");
    view = finder.findRequiredView(source, R.id.icon_document_extension, "field 'icon'");
    target.icon = finder.castView(view, R.id.icon_document_extension, "field 'icon'");
  }

  @Override public void unbind(T target) {
    target.name = null;
    target.icon = null;
  }
}
