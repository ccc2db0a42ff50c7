/*
 * Letter index listener that scrolls the member list toward the contacts under the chosen letter,
 * looked up by its first character only.
 */
package cc.cloudist.app.android.bluemanager.view.activity;

import cc.cloudist.app.android.bluemanager.view.widget.OnLetterSelectedListener;

class OrganizationUserIndexListener implements OnLetterSelectedListener {
    final OrganizationUserActivity activity;

    OrganizationUserIndexListener(OrganizationUserActivity organizationUserActivity) {
        this.activity = organizationUserActivity;
    }

    @Override
    public void onLetterSelected(String str) {
        int position = this.activity.contactsAdapter.getPositionForLetter(str.substring(0, 1));
        if (position != -1) {
            // A match at position 5 puts row 4 at the top edge. A result of -1, meaning no match,
            // skips scrolling.
            this.activity.layoutManager.scrollToPositionWithOffset(position - 1, 0);
        }
    }
}
