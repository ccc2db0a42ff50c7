package cc.cloudist.app.android.bluemanager.view.activity;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Only afterTextChanged acts; the other two callbacks do nothing. Same as
 * SelectMultiContactsSearchWatcher, but the single screen has no cancel label to change.
 */
class SelectSingleContactsSearchWatcher implements TextWatcher {

    final SelectSingleContactsActivity activity;

    SelectSingleContactsSearchWatcher(SelectSingleContactsActivity activity) {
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
        this.activity.keyword = s.toString();
        // A non-empty keyword searches; empty text clears the search results.
        if (!this.activity.keyword.equals("")) {
            this.activity.applySearchKeyword();
        } else {
            this.activity.resetSearchFragment();
        }
    }
}
