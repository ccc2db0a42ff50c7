/*
 * Letter-index listener for SelectDepartmentFragment. It asks multiContactsAdapter for the row of
 * the letter's first character and scrolls to it.
 */
package cc.cloudist.app.android.bluemanager.view.fragment;

import cc.cloudist.app.android.bluemanager.view.widget.OnLetterSelectedListener;

class SelectDepartmentLetterScrollListener implements OnLetterSelectedListener {

    final SelectDepartmentFragment fragment;

    SelectDepartmentLetterScrollListener(SelectDepartmentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLetterSelected(String letter) {
        // An empty letter throws StringIndexOutOfBoundsException, and "Bxy" looks up "B".
        int position = fragment.multiContactsAdapter.getPositionForLetter(letter.substring(0, 1));
        if (position != -1) {
            // -1 means no match. For position 7, row 6 is placed flush at the top.
            fragment.layoutManager.scrollToPositionWithOffset(position - 1, 0);
        }
    }
}
