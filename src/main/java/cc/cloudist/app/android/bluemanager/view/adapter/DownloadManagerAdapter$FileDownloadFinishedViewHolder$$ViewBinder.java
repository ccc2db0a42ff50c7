/*
 * Wires the views of a finished-download row into the fields of a FileDownloadFinishedViewHolder
 * and later detaches them. bind resolves each view by resource id through the Finder, casts it to
 * the field's declared type and stores it on the target. unbind sets the same six fields back to
 * null. The quoted field names go to the Finder with each lookup and cast, so a failure names the
 * field concerned.
 */
package cc.cloudist.app.android.bluemanager.view.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import butterknife.ButterKnife;

import cc.cloudist.app.android.bluemanager.R;
import cc.cloudist.app.android.bluemanager.view.widget.FrameLayoutCheckBox;
import cc.cloudist.app.android.bluemanager.view.widget.OATextView;

public class DownloadManagerAdapter$FileDownloadFinishedViewHolder$$ViewBinder<T extends DownloadManagerAdapter.FileDownloadFinishedViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // findRequiredView is the ButterKnife lookup that fails when the id is absent from the row, so
    // the holder never ends up with a null field. The second call then casts to the field's type,
    // here ImageView.
    view = finder.findRequiredView(source, R.id.icon_download, "field 'iconDownload'");
    target.iconDownload = (ImageView) finder.castView(view, R.id.icon_download, "field 'iconDownload'");
    view = finder.findRequiredView(source, R.id.text_download_name, "field 'textDownloadName'");
    target.textDownloadName = (OATextView) finder.castView(view, R.id.text_download_name, "field 'textDownloadName'");
    view = finder.findRequiredView(source, R.id.text_download_size, "field 'textDownloadSize'");
    target.textDownloadSize = (OATextView) finder.castView(view, R.id.text_download_size, "field 'textDownloadSize'");
    view = finder.findRequiredView(source, R.id.text_download_description, "field 'textDownloadDescription'");
    target.textDownloadDescription = (OATextView) finder.castView(view, R.id.text_download_description, "field 'textDownloadDescription'");
    view = finder.findRequiredView(source, R.id.layout_checkbox, "field 'layoutCheckBox'");
    target.layoutCheckBox = (FrameLayoutCheckBox) finder.castView(view, R.id.layout_checkbox, "field 'layoutCheckBox'");
    view = finder.findRequiredView(source, R.id.checkbox, "field 'checkBox'");
    target.checkBox = (CheckBox) finder.castView(view, R.id.checkbox, "field 'checkBox'");
  }

  /**
   * Clears exactly the six fields that bind filled, in the same order, so the holder stops
   * referencing the row's views.
   */
  @Override
  public void unbind(T target) {
    target.iconDownload = null;
    target.textDownloadName = null;
    target.textDownloadSize = null;
    target.textDownloadDescription = null;
    target.layoutCheckBox = null;
    target.checkBox = null;
  }
}
