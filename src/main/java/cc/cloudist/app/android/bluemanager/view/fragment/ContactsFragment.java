/*
 * Hosts the contacts tab. It inflates the contact layout, binds the toolbar title and search
 * button, and sets the toolbar title. A tap opens the search, organization or department screen,
 * depending on which of three views was tapped. Binding happens in onCreateView, so the title
 * assignment in onViewCreated can rely on the bound field.
 */
package cc.cloudist.app.android.bluemanager.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cc.cloudist.app.android.bluemanager.R;
import cc.cloudist.app.android.bluemanager.view.activity.ContactsSearchActivity;
import cc.cloudist.app.android.bluemanager.view.activity.DepartmentActivity;
import cc.cloudist.app.android.bluemanager.view.activity.OrganizationActivity;
import cc.cloudist.app.android.bluemanager.view.base.BasePresenterFragment;

public class ContactsFragment extends BasePresenterFragment {

  @Bind(R.id.toolbar_title) TextView toolbarTitle;
  @Bind(R.id.btn_search) ImageView btnSearch;

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                     Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_contact, container, false);
    ButterKnife.bind(this, view);
    return view;
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    setupToolbar();
    toolbarTitle.setText(R.string.contact);
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  /**
   * Dispatches on the tapped view's id. Any id other than these three does nothing.
   */
  @OnClick({ R.id.btn_search, R.id.layout_department, R.id.layout_organization }) public void onClick(
    View view) {
    switch (view.getId()) {
      case R.id.btn_search:
        Intent searchIntent = new Intent(getContext(), ContactsSearchActivity.class);
        // The key and value are plain strings, so the receiving activity must read the same
        // "intent_search_type" key.
        searchIntent.putExtra("intent_search_type", "type_contacts_read");
        startActivity(searchIntent);
        break;
      case R.id.layout_organization:
        Intent orgIntent = new Intent(getContext(), OrganizationActivity.class);
        startActivity(orgIntent);
        break;
      case R.id.layout_department:
        Intent depIntent = new Intent(getContext(), DepartmentActivity.class);
        startActivity(depIntent);
        break;
    }
  }
}
