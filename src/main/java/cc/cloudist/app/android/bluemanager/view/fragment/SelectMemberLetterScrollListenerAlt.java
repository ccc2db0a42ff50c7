/*
 * Letter-index listener for SelectMemberFragment backed by contactsAdapter. It uses only the first
 * character of the chosen letter to find a row.
 */
package cc.cloudist.app.android.bluemanager.view.fragment;

import cc.cloudist.app.android.bluemanager.view.widget.OnLetterSelectedListener;

class SelectMemberLetterScrollListenerAlt implements OnLetterSelectedListener {

    final SelectMemberFragment fragment;

    SelectMemberLetterScrollListenerAlt(SelectMemberFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLetterSelected(String letter) {
        int position = fragment.contactsAdapter.getPositionForLetter(letter.substring(0, 1));
        // -1 skips scrolling. A hit at 10 scrolls so row 9, one above it, sits at the top.
        if (position != -1) {
            fragment.layoutManager.scrollToPositionWithOffset(position - 1, 0);
        }
    }
}
