/*
 * Entry screen of the contact picker, with two rows leading to the department browser or the
 * organization browser. Each row replaces the content of R.id.fragment_container and pushes the
 * change on the back stack, so back returns here. Each time the view is created, the host is
 * reset: the multi-select activity drops its selected organization and the single-select activity
 * restores its title.
 */
package cc.cloudist.app.android.bluemanager.view.fragment;

import android.support.v4.app.FragmentTransaction;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import cc.cloudist.app.android.bluemanager.R;
import cc.cloudist.app.android.bluemanager.view.activity.SelectMultiContactsActivity;
import cc.cloudist.app.android.bluemanager.view.activity.SelectSingleContactsActivity;
import cc.cloudist.app.android.bluemanager.view.base.ToolbarFragment;

public class SelectContactsMainFragment extends ToolbarFragment {
    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_contact_main, container, false);
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding connects the two row clicks; the fragment keeps no bound view fields.
        ButterKnife.bind(this, view);

        // A replaced fragment gets a new view when popped back, so this reset runs on every return
        // to this screen.
        if (getActivity() instanceof SelectMultiContactsActivity) {
            ((SelectMultiContactsActivity) getActivity()).removeSelectedOrganization();
        } else if (getActivity() instanceof SelectSingleContactsActivity) {
            ((SelectSingleContactsActivity) getActivity()).restoreTitle();
        }
    }

    @OnClick(R.id.layout_department)
    public void clickDepartmentBtn() {
        SelectDepartmentFragment fragment = new SelectDepartmentFragment();

        // The back-stack entry has no name, so a plain back press pops it and brings this fragment
        // back.
        getFragmentManager()
                .beginTransaction()
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                .replace(R.id.fragment_container, fragment)
                .addToBackStack((String) null)
                .commit();
    }

    @OnClick(R.id.layout_organization)
    public void clickOrganizationBtn() {
        // Opens the organization list in the same container, reached again by back.
        SelectOrganizationFragment fragment = new SelectOrganizationFragment();

        getFragmentManager()
                .beginTransaction()
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                .replace(R.id.fragment_container, fragment)
                .addToBackStack((String) null)
                .commit();
    }
}
