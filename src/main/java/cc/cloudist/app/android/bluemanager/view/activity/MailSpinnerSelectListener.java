/*
 * Spinner listener for the mail screen that records the chosen position on the activity and
 * reloads the mail list for it.
 */
package cc.cloudist.app.android.bluemanager.view.activity;

import android.view.View;
import android.widget.AdapterView;

final class MailSpinnerSelectListener implements AdapterView.OnItemSelectedListener {
  final MailActivity activity;

  MailSpinnerSelectListener(final MailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemSelected(final AdapterView<?> parent, final View view,
      final int position, final long id) {
    // The position is stored before reloadMailList is called, so anything the reload reads from
    // spinnerPosition sees the new selection.
    activity.spinnerPosition = position;
    activity.reloadMailList();
    activity.mRecyclerView.setNumberBeforeMoreIsCalled(1);
  }

  @Override
  public void onNothingSelected(final AdapterView<?> parent) {

  }
}
