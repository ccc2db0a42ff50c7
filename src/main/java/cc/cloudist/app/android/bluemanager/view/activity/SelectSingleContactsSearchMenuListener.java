/*
 * Opens contact search in the single contacts picker when the search menu item is tapped. It swaps
 * the action bar for the search bar and clears and focuses the input. It then shows the keyboard
 * and replaces the fragment container with a search fragment.
 */
package cc.cloudist.app.android.bluemanager.view.activity;

import android.support.v4.app.FragmentTransaction;
import android.view.MenuItem;
import android.view.View;

import cc.cloudist.app.android.bluemanager.R;
import cc.cloudist.app.android.bluemanager.util.KeyboardUtils;
import cc.cloudist.app.android.bluemanager.view.fragment.SearchContactsFragment;

class SelectSingleContactsSearchMenuListener implements MenuItem.OnMenuItemClickListener {

    final SelectSingleContactsActivity activity;

    SelectSingleContactsSearchMenuListener(SelectSingleContactsActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        this.activity.mSearchBar.setVisibility(View.VISIBLE);
        this.activity.getSupportActionBar().hide();
        this.activity.editText.requestFocus();
        // Cleared after focusing, so any earlier keyword is dropped each time search opens.
        this.activity.editText.setText(null);
        KeyboardUtils.showKeyboard(this.activity, this.activity.editText);
        // The transaction goes on the back stack, so back removes the search fragment and restores
        // the previous one. The tag lets other code find this fragment by name.
        this.activity.getSupportFragmentManager().beginTransaction().setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                .replace(R.id.fragment_container, new SearchContactsFragment(), "tag_search_fragment")
                .addToBackStack((String) null)
                .commit();
        return true;
    }
}
