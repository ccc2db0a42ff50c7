/*
 * Letter-index listener for SelectMemberFragment that looks up the first character of the chosen
 * letter in multiContactsAdapter and scrolls the list there.
 */
package cc.cloudist.app.android.bluemanager.view.fragment;

import cc.cloudist.app.android.bluemanager.view.widget.OnLetterSelectedListener;

class SelectMemberLetterScrollListener implements OnLetterSelectedListener {

    final SelectMemberFragment fragment;

    SelectMemberLetterScrollListener(SelectMemberFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLetterSelected(String letter) {
        int position = fragment.multiContactsAdapter.getPositionForLetter(letter.substring(0, 1));
        // -1 means the letter has no row. Otherwise, for example, position 5 puts row 4 at the
        // top.
        if (position != -1) {
            fragment.layoutManager.scrollToPositionWithOffset(position - 1, 0);
        }
    }
}
