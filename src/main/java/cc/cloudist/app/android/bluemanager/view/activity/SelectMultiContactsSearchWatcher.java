/*
 * Reacts to each edit in the contacts search box by storing the text as the activity's keyword,
 * then either applying the search or resetting it.
 */
package cc.cloudist.app.android.bluemanager.view.activity;

import android.text.Editable;
import android.text.TextWatcher;

class SelectMultiContactsSearchWatcher implements TextWatcher {

    final SelectMultiContactsActivity activity;

    SelectMultiContactsSearchWatcher(SelectMultiContactsActivity activity) {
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
        // The keyword is stored first, so the activity field already holds the new text when
        // either branch runs.
        this.activity.keyword = s.toString();
        // Non-empty text applies the keyword and sets the button label to 完成. An empty box resets
        // the search fragment and sets the label back to 取消.
        if (!this.activity.keyword.equals("")) {
            this.activity.applySearchKeyword();
            this.activity.btnCancel.setText("完成");
        } else {
            this.activity.resetSearchFragment();
            this.activity.btnCancel.setText("取消");
        }
    }
}
