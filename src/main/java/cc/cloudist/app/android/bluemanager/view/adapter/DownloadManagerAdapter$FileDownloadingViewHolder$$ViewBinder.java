/*
 * Wires the views of an in-progress download row into a FileDownloadingViewHolder and detaches
 * them again. bind resolves each of seven views by resource id through the Finder and casts it to
 * the field's type, including the progress bar and the speed and progress texts that
 * updateProgress writes to. unbind nulls the same seven fields. Each lookup and cast carries the
 * quoted field name so a failure identifies which field could not be bound.
 */
package cc.cloudist.app.android.bluemanager.view.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.ButterKnife;

import cc.cloudist.app.android.bluemanager.R;
import cc.cloudist.app.android.bluemanager.view.widget.FrameLayoutCheckBox;
import cc.cloudist.app.android.bluemanager.view.widget.OATextView;

public class DownloadManagerAdapter$FileDownloadingViewHolder$$ViewBinder<T extends DownloadManagerAdapter.FileDownloadingViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.icon_download, "field 'iconDownload'");
    target.iconDownload = (ImageView) finder.castView(view, R.id.icon_download, "field 'iconDownload'");
    view = finder.findRequiredView(source, R.id.text_download_name, "field 'textDownloadName'");
    target.textDownloadName = (OATextView) finder.castView(view, R.id.text_download_name, "field 'textDownloadName'");
    // The progress bar must be a ProgressBar. updateProgress switches it between indeterminate and
    // determinate modes and sets its max and progress.
    view = finder.findRequiredView(source, R.id.download_progress_bar, "field 'progressBar'");
    target.progressBar = (ProgressBar) finder.castView(view, R.id.download_progress_bar, "field 'progressBar'");
    view = finder.findRequiredView(source, R.id.text_download_speed, "field 'textDownloadSpeed'");
    target.textDownloadSpeed = (OATextView) finder.castView(view, R.id.text_download_speed, "field 'textDownloadSpeed'");
    view = finder.findRequiredView(source, R.id.text_download_process, "field 'textDownloadProcess'");
    target.textDownloadProcess = (OATextView) finder.castView(view, R.id.text_download_process, "field 'textDownloadProcess'");
    view = finder.findRequiredView(source, R.id.layout_checkbox, "field 'layoutCheckBox'");
    target.layoutCheckBox = (FrameLayoutCheckBox) finder.castView(view, R.id.layout_checkbox, "field 'layoutCheckBox'");
    view = finder.findRequiredView(source, R.id.checkbox, "field 'checkBox'");
    target.checkBox = (CheckBox) finder.castView(view, R.id.checkbox, "field 'checkBox'");
  }

  /**
   * Mirrors bind field for field, so every reference bind stored is released.
   */
  @Override
  public void unbind(T target) {
    target.iconDownload = null;
    target.textDownloadName = null;
    target.progressBar = null;
    target.textDownloadSpeed = null;
    target.textDownloadProcess = null;
    target.layoutCheckBox = null;
    target.checkBox = null;
  }
}
