/*
 * A click makes the document screen step back one folder through goBackFolder.
 */
package cc.cloudist.app.android.bluemanager.view.activity;

import android.view.View;

class DocumentRefreshClickListener implements View.OnClickListener {
    final DocumentActivity activity;

    DocumentRefreshClickListener(DocumentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.goBackFolder();
    }
}
