/*
 * Connects each field of a download row holder to its view in the row layout, and clears those
 * fields again. bind looks up each required view by id in source, casts it to the field's declared
 * type and stores it on target. The quoted string names the field in the error raised when a view
 * is missing or has the wrong type. unbind nulls the same six fields so the holder stops
 * referencing those views.
 */
package cc.cloudist.app.android.bluemanager.view.adapter;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import cc.cloudist.app.android.bluemanager.R;

public class DownloadMultiSelectAdapter$DownloadMultiSelectViewHolder$$ViewBinder<T extends DownloadMultiSelectAdapter.DownloadMultiSelectViewHolder> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, T target, Object source) {
    View view;
    // Each findRequiredView call is paired with a castView for the same id, so adding a bound
    // field means adding both steps here and a matching null in unbind.
    view = finder.findRequiredView(source, R.id.checkbox, "field 'checkbox'");
    target.checkbox = finder.castView(view, R.id.checkbox, "field 'checkbox'");
    view = finder.findRequiredView(source, R.id.layout_checkbox, "field 'layoutCheckbox'");
    target.layoutCheckbox = finder.castView(view, R.id.layout_checkbox, "field 'layoutCheckbox'");
    view = finder.findRequiredView(source, R.id.icon_download, "field 'iconDownload'");
    target.iconDownload = finder.castView(view, R.id.icon_download, "field 'iconDownload'");
    view = finder.findRequiredView(source, R.id.text_download_name, "field 'textDownloadName'");
    target.textDownloadName = finder.castView(view, R.id.text_download_name, "field 'textDownloadName'");
    view = finder.findRequiredView(source, R.id.text_download_size, "field 'textDownloadSize'");
    target.textDownloadSize = finder.castView(view, R.id.text_download_size, "field 'textDownloadSize'");
    view = finder.findRequiredView(source, R.id.text_download_description, "field 'textDownloadDescription'");
    target.textDownloadDescription = finder.castView(view, R.id.text_download_description, "field 'textDownloadDescription'");
  }

  @Override
  public void unbind(T target) {
    target.checkbox = null;
    target.layoutCheckbox = null;
    target.iconDownload = null;
    target.textDownloadName = null;
    target.textDownloadSize = null;
    target.textDownloadDescription = null;
  }
}
