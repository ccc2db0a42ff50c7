/*
 * Text watcher for the mail search screen that reacts once each edit is finished.
 */
package cc.cloudist.app.android.bluemanager.view.activity;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Stores the typed keyword; an empty box only clears the list, any other text searches again.
 */
class SearchTextWatcher2 implements TextWatcher {

    final MailSearchActivity activity;

    SearchTextWatcher2(MailSearchActivity activity) {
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
        // A box holding only spaces is not equal to "", so it still runs a search.
        if (this.activity.keyword.equals("")) {
            this.activity.refreshAdapter();
        } else {
            // searchMails takes no argument; the keyword stored above is set before it runs.
            this.activity.searchMails();
        }
    }
}
