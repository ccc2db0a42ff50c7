/*
 * Text watcher for the workflow search screen that reacts once each edit is finished.
 */
package cc.cloudist.app.android.bluemanager.view.activity;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Only afterTextChanged acts: it stores the keyword, clears the list and searches again.
 */
class WorkflowSearchTextWatcher implements TextWatcher {

    final WorkflowSearchActivity activity;

    WorkflowSearchTextWatcher(WorkflowSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // There is no length check, unlike the download and document watchers, so even an emptied
        // box stores "" and searches.
        this.activity.keyword = s.toString();
        // Called before search so the list is reset before the new search runs.
        this.activity.refresh();
        this.activity.search();
    }
}
