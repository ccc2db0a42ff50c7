/*
 * Alert dialog built on a custom loading layout with one message line. Touching outside does not
 * cancel it, and setMessage rewrites that line instead of the alert's own message.
 */
package cc.cloudist.app.android.bluemanager.view.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import cc.cloudist.app.android.bluemanager.R;

public class LoadingDialog extends AlertDialog {

  private TextView messageView;

  public LoadingDialog(Context context, String message) {
    super(context);
    View view =
        LayoutInflater.from(this.getContext()).inflate(R.layout.common_loading_dialog, null);
    messageView = (TextView) view.findViewById(R.id.message);
    this.setCanceledOnTouchOutside(false);
    this.setView(view);
    messageView.setText(message);
  }

  @Override
  public void setMessage(CharSequence message) {
    messageView.setText(message);
  }
}
