package cc.cloudist.app.android.bluemanager.view.widget;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Keeps the search field's hint and clear icon in step with its text.
 */
class SearchTextWatcher implements TextWatcher {
    final CustomSearchEditTextView view;

    SearchTextWatcher(CustomSearchEditTextView view) {
        this.view = view;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        view.updateHint();
        view.updateClearIcon();
    }
}
