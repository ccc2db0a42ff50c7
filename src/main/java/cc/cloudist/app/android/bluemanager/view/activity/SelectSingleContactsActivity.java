/*
 * Lets the user pick one colleague and returns that person's name and id to the caller. onCreate
 * sets up the toolbar, adds the main contacts fragment once and watches the search field. The
 * search bar swaps places with the action bar, and both the cancel button and the back key close
 * it by popping the back stack. selectContact ends the screen with the chosen user, and a
 * RESULT_OK from request 1000 is passed straight through.
 */
package cc.cloudist.app.android.bluemanager.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.View;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cc.cloudist.app.android.bluemanager.R;
import cc.cloudist.app.android.bluemanager.data.model.ContactsItem;
import cc.cloudist.app.android.bluemanager.util.KeyboardUtils;
import cc.cloudist.app.android.bluemanager.view.base.ToolbarActivity;
import cc.cloudist.app.android.bluemanager.view.fragment.SearchContactsFragment;
import cc.cloudist.app.android.bluemanager.view.fragment.SelectContactsMainFragment;

public class SelectSingleContactsActivity extends ToolbarActivity {

    @Bind(R.id.search_bar)
    Toolbar mSearchBar;

    @Bind(R.id.edit_search)
    EditText editText;

    Toolbar toolbar;

    /**
     * Toolbar title set in onCreate and reapplied by restoreTitle.
     */
    String title = "选择同事";

    String keyword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_single_contact);
        ButterKnife.bind(this);

        toolbar = initToolbarWithTitle(title);
        toolbar.findViewById(R.id.btn_nav_back).setOnClickListener(new SelectSingleContactsBackListener(this));

        FragmentManager fm = getSupportFragmentManager();
        Fragment mainFragment = fm.findFragmentById(R.id.fragment_container);
        // Reuses the fragment the manager already holds for the container instead of adding
        // another one.
        if (mainFragment == null) {
            mainFragment = new SelectContactsMainFragment();
            fm.beginTransaction()
                    .add(R.id.fragment_container, mainFragment).commit();
        }

        editText.addTextChangedListener(new SelectSingleContactsSearchWatcher(this));
    }

    @OnClick(R.id.btn_cancel)
    public void onClick(View v) {
        // Closes search without checking that it is open: it hides the bar, shows the action bar,
        // pops the top back-stack entry and hides the keyboard.
        mSearchBar.setVisibility(View.GONE);
        getSupportActionBar().show();
        getSupportFragmentManager().popBackStack();
        KeyboardUtils.hideKeyboard(SelectSingleContactsActivity.this, editText);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_search, menu);

        menu.findItem(R.id.toolbar_search).setOnMenuItemClickListener(new SelectSingleContactsSearchMenuListener(this));

        return true;
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open search the same way the cancel button does, except that it
        // does not hide the keyboard. Only with the bar hidden does it fall through to the default
        // back handling.
        if (mSearchBar.getVisibility() == View.VISIBLE) {
            mSearchBar.setVisibility(View.GONE);
            getSupportActionBar().show();
            getSupportFragmentManager().popBackStack();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Passes the keyword field to the fragment tagged tag_search_fragment. The lookup is cast and
     * used without a null check, so this must run only while that fragment is added.
     */
    final void applySearchKeyword() {
        ((SearchContactsFragment) getSupportFragmentManager().findFragmentByTag("tag_search_fragment")).search(keyword);
    }

    final void resetSearchFragment() {
        if (getSupportFragmentManager().findFragmentByTag("tag_search_fragment") != null) {
            ((SearchContactsFragment) getSupportFragmentManager().findFragmentByTag("tag_search_fragment")).clearSearchResults();
        }

    }

    public void selectContact(ContactsItem user) {
        Bundle bundle = new Bundle();
        // The name is last name followed by first name with no separator. Both extras are added to
        // the launching intent, which is returned with RESULT_OK.
        bundle.putString("intent_contact_name", user.getLastName() + user.getFirstName());
        bundle.putInt("intent_contact_id", user.getUserId());
        setResult(RESULT_OK, getIntent().putExtras(bundle));
        finish();
    }

    public void restoreTitle() {
        setTitle2(title);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request 1000 is forwarded unchanged as this screen's result
        // before finishing; any other result leaves the picker open.
        if (resultCode == RESULT_OK && requestCode == 1000) {
            setResult(RESULT_OK, data);
            finish();
        }
    }
}
