/*
 * Text watcher that restarts the document search on each keystroke. It acts in onTextChanged and
 * writes the keyword into the activity before asking it to act.
 */
package cc.cloudist.app.android.bluemanager.view.activity;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Every edit clears the shown results; a non-empty keyword starts a new search from page 1.
 */
class DocumentSearchTextWatcher implements TextWatcher {
    final DocumentSearchActivity activity;

    DocumentSearchTextWatcher(DocumentSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Stored before the calls below so the activity already holds the current text when they
        // run.
        activity.mKeyword = s.toString();
        activity.clearResults();
        // Deleting the last character leaves the results cleared and sends no request.
        if (activity.mKeyword.length() > 0) {
            activity.refreshSearch();
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
