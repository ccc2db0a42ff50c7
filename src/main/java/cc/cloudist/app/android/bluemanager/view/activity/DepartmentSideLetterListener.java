/*
 * Jumps the department list to the first entry for a letter picked on the side index, using the
 * adapter's letter-to-position lookup.
 */
package cc.cloudist.app.android.bluemanager.view.activity;

import cc.cloudist.app.android.bluemanager.view.widget.OnLetterSelectedListener;

class DepartmentSideLetterListener implements OnLetterSelectedListener {
    final DepartmentActivity activity;

    DepartmentSideLetterListener(DepartmentActivity activity) {
        this.activity = activity;

    }

    @Override
    public void onLetterSelected(String letter) {
        // Only the first character is looked up, so the letter must be non-empty or substring
        // throws.
        int position = activity.adapter.getPositionForLetter(letter.substring(0, 1));
        // -1 means no entry for that letter and the list stays put; position 7 scrolls to 6 with
        // no offset.
        if (position != -1) {
            activity.layoutManager.scrollToPositionWithOffset(position - 1, 0);
        }
    }
}
