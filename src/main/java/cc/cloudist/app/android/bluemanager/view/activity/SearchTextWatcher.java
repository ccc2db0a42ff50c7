/*
 * Text watcher for the download search screen. It acts in onTextChanged, so every character typed
 * or deleted triggers it at once.
 */
package cc.cloudist.app.android.bluemanager.view.activity;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Searches the downloads for the typed keyword; an empty keyword just empties the list.
 */
class SearchTextWatcher implements TextWatcher {
    final DownloadSearchActivity activity;

    SearchTextWatcher(DownloadSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Stored first because search is called with no arguments.
        activity.keyword = s.toString();
        if (activity.keyword.length() > 0) {
            activity.search();
        } else {
            // With an empty keyword no search runs; the adapter is emptied directly.
            activity.adapter.clearItems();
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
