/*
 * Home screen that hosts four tab pages: workbench, message, contacts and settings. onCreate binds
 * the views, then registers this install for push in the background and requests the version check
 * for the stored company. It then builds the tabs and saves the domain name through the
 * repository. onStart records the app open for analytics and switches to the message tab when the
 * launching intent carries the push extra.
 */
package cc.cloudist.app.android.bluemanager.view.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.view.ViewPager;

import butterknife.Bind;
import butterknife.ButterKnife;

import cc.cloudist.app.android.bluemanager.R;
import cc.cloudist.app.android.bluemanager.data.OaRepository;
import cc.cloudist.app.android.bluemanager.data.local.AppPreferences;
import cc.cloudist.app.android.bluemanager.util.LogUtil;
import cc.cloudist.app.android.bluemanager.view.base.ToolbarActivity;
import cc.cloudist.app.android.bluemanager.view.fragment.ContactsFragment;
import cc.cloudist.app.android.bluemanager.view.fragment.MessageFragment;
import cc.cloudist.app.android.bluemanager.view.fragment.SettingFragment;
import cc.cloudist.app.android.bluemanager.view.fragment.WorkbenchFragment;

import com.avos.avoscloud.AVAnalytics;
import com.avos.avoscloud.AVInstallation;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class MainActivity extends ToolbarActivity {

	static final String TAG = LogUtil.tagOf(MainActivity.class);

    @Bind(R.id.main_tab) SmartTabLayout mTabLayout;
    @Bind(R.id.viewpager) ViewPager mViewPager;

    /**
     * Opens the URI with ACTION_VIEW in whatever app handles it, then finishes this activity
     * through startActivityAndFinish.
     */
    void openUri(String uriString) {
        Uri uri = Uri.parse(uriString);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        startActivityAndFinish(intent);
    }

    private void setupPush() {
        // Saves the current push installation asynchronously; InstallationSaveCallback receives
        // the outcome.
        AVInstallation.getCurrentInstallation().saveInBackground(new InstallationSaveCallback(this));
    }

    private void loadCurrentUser() {
        // Expects stored company info; its id selects which version record is fetched. Success
        // goes to VersionCheckSubscriber and errors to ErrorLogSubscriber.
        int companyId = AppPreferences.getInstance().getCompanyInfo().getId();
        OaRepository.getInstance().getVersion(companyId)
                .subscribe(new VersionCheckSubscriber(this), new ErrorLogSubscriber(this));
    }

    private void setupTabs() {
        // Icons and labels are listed in the same order as the pages below, so index i of each
        // array describes tab i.
        final int[] iconResourceIds = new int[] {
                R.drawable.tab_workbench_selector,
                R.drawable.tab_message_selector,
                R.drawable.tab_contacts_selector,
                R.drawable.tab_settings_selector
        };
        final String[] stringLabels = new String[] {
                getString(R.string.workbench),
                getString(R.string.message),
                getString(R.string.contact),
                getString(R.string.setting)
        };

        com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems pages = com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems.with(this)
                .add(getString(R.string.workbench), WorkbenchFragment.class)
                .add(getString(R.string.message), MessageFragment.class)
                .add(getString(R.string.contact), ContactsFragment.class)
                .add(getString(R.string.setting), SettingFragment.class)
                .create();

        com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter adapter = new com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter(
                getSupportFragmentManager(), pages);

        // A limit equal to the page count (4) keeps every tab's fragment alive instead of
        // rebuilding it when swiped away.
        mViewPager.setOffscreenPageLimit(pages.size());
        mViewPager.setAdapter(adapter);

        // Custom tab view factory
        mTabLayout.setCustomTabView(new CustomTabViewFactory(this, iconResourceIds, stringLabels));
        // Must follow setAdapter and setCustomTabView, since the tab strip builds one tab per
        // adapter page using the factory.
        mTabLayout.setViewPager(mViewPager);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        ButterKnife.bind(this);

        setupPush();

        loadCurrentUser();

        setupTabs();

        OaRepository.getInstance().saveToken(AppPreferences.getInstance().getDomainName());
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStart() {
        super.onStart();
        AVAnalytics.trackAppOpened(getIntent());

        // Index 1 is the message page, the second entry added in setupTabs.
        if (getIntent() != null && getIntent().getIntExtra("com.avoscloud.push", -1) == 1) {
            mViewPager.setCurrentItem(1);
        }
    }
}
