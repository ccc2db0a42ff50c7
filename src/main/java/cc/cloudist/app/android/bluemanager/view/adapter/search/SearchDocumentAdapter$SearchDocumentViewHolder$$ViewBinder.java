/*
 * Wires the three views of one document search row into a SearchDocumentViewHolder by resource id,
 * and clears them again on unbind. findRequiredView raises an error naming the quoted field when
 * the row layout lacks the id, and castView checks the widget type. A layout change must therefore
 * keep these ids and view classes.
 */
package cc.cloudist.app.android.bluemanager.view.adapter.search;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import cc.cloudist.app.android.bluemanager.R;
import cc.cloudist.app.android.bluemanager.view.widget.OATextView;

public class SearchDocumentAdapter$SearchDocumentViewHolder$$ViewBinder<T extends SearchDocumentAdapter.SearchDocumentViewHolder>
  implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    target.icon = (ImageView) finder.castView(
      (View) finder.findRequiredView(source, R.id.icon_document_extension, "field 'icon'"),
      R.id.icon_document_extension, "field 'icon'");
    target.documentName = (OATextView) finder.castView(
      (View) finder.findRequiredView(source, R.id.text_document_name, "field 'documentName'"),
      R.id.text_document_name, "field 'documentName'");
    target.documentParentName = (OATextView) finder.castView(
      (View) finder.findRequiredView(source, R.id.text_document_parent_name,
        "field 'documentParentName'"), R.id.text_document_parent_name, "field 'documentParentName'");
  }

  /**
   * Nulls every bound field so the holder stops referencing the row's views after unbinding.
   */
  @Override
  public void unbind(T target) {
    target.icon = null;
    target.documentName = null;
    target.documentParentName = null;
  }
}
