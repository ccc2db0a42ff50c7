/*
 * Lists contact search results for a contact picker activity: departments, organizations and
 * users. Taps are handled according to the picker's mode, which onCreateView fixes from the host
 * activity's type. Any host other than SelectMultiContactsActivity gets mode 2002 and is later
 * cast to SelectSingleContactsActivity. The bound SearchContactsPresenter receives the keyword
 * through search, and results come back through showDepartments, showOrganizations and showUsers.
 * Every tapped view carries a type tag, and the runtime type of the clicked item depends on that
 * tag and on whether the view is a CheckBox.
 */
package cc.cloudist.app.android.bluemanager.view.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import butterknife.Bind;
import butterknife.ButterKnife;

import cc.cloudist.lib.mvp.core.presenter.PresenterBinding;
import cc.cloudist.app.android.bluemanager.R;
import cc.cloudist.app.android.bluemanager.presenter.SearchContactsPresenter;
import cc.cloudist.app.android.bluemanager.data.model.ContactsItem;
import cc.cloudist.app.android.bluemanager.data.model.DepartmentResult;
import cc.cloudist.app.android.bluemanager.data.model.OrganizationResult;
import cc.cloudist.app.android.bluemanager.data.model.User;
import cc.cloudist.app.android.bluemanager.util.FrescoUtil;
import cc.cloudist.app.android.bluemanager.view.activity.SelectMultiContactsActivity;
import cc.cloudist.app.android.bluemanager.view.activity.SelectSingleContactsActivity;
import cc.cloudist.app.android.bluemanager.view.adapter.ItemClickListener;
import cc.cloudist.app.android.bluemanager.view.adapter.search.SearchContactsAdapter;
import cc.cloudist.app.android.bluemanager.view.base.BasePresenterFragment;
import cc.cloudist.app.android.bluemanager.view.widget.DividerItemDecoration;

import com.facebook.drawee.view.SimpleDraweeView;
import com.malinskiy.superrecyclerview.SuperRecyclerView;

import java.util.List;

@PresenterBinding(SearchContactsPresenter.class)
public class SearchContactsFragment extends BasePresenterFragment<SearchContactsPresenter>
  implements ItemClickListener {
  @Bind(R.id.recycler_simple) SuperRecyclerView mRecyclerView;

  /**
   * Built in onViewCreated and shown as the avatar of a user picked in multi-select mode.
   */
  Uri placeholderUri;

  int mode; // 2001: multiple selection, 2002: single selection
  SearchContactsAdapter adapter;

  /**
   * Needs onCreateView to have run first, because that is where the adapter is created.
   */
  public void clearSearchResults() {
    adapter.clear();
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                     Bundle savedInstanceState) {
    View view =
      inflater.inflate(R.layout.fragment_simple_recyclerview, container, false);
    ButterKnife.bind(this, view);
    LinearLayoutManager layoutManager =
      new LinearLayoutManager(getActivity());
    mRecyclerView.setLayoutManager(layoutManager);
    // In multi-select mode, the host's text_selected view is hidden while search results are
    // shown.
    if (getActivity() instanceof SelectMultiContactsActivity) {
      mode = 2001;
      getActivity().findViewById(R.id.text_selected).setVisibility(View.GONE);
      adapter = new SearchContactsAdapter(getContext(), mode);
    } else {
      mode = 2002;
      adapter = new SearchContactsAdapter(getContext(), mode);
    }
    adapter.setListener(this);
    mRecyclerView.setAdapter(adapter);
    mRecyclerView.addItemDecoration(
      new DividerItemDecoration(getContext(), 1));
    // Gives the adapter the host's current department, organization and user selections, so search
    // results start from the host's selection state.
    if (mode == 2001) {
      adapter.enableSelection(
        ((SelectMultiContactsActivity) getActivity()).getSelectedDepartments(),
        ((SelectMultiContactsActivity) getActivity()).getSelectedOrganizations(),
        ((SelectMultiContactsActivity) getActivity()).getSelectedUsers());
    }
    return view;
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Computed once per view, so every user selection reuses the same URI.
    placeholderUri = Uri.parse(FrescoUtil.getResBaseUri() + "2130903070");
  }

  @Override public void onItemClick(View view, Object item) {
    // In single-select mode, department and organization taps drill down by replacing
    // fragment_container and adding to the back stack, so Back returns to these results. A user
    // tap passes the choice to the host.
    if (mode == 2002) {
      // The adapter must put an Integer tag_type on every clickable view. It decides how item is
      // cast below.
      switch ((Integer) view.getTag(R.id.tag_type)) {
        case 1000:
          Fragment departmentFragment = new SelectDepartmentFragment();
          Bundle departmentBundle = new Bundle();
          // For a department tap, item arrives as a String and is passed on unchanged.
          departmentBundle.putString("current_item_in_gson", (String) item);
          departmentFragment.setArguments(departmentBundle);
          getFragmentManager().beginTransaction()
            .replace(R.id.fragment_container, departmentFragment)
            .addToBackStack(null)
            .commit();
          break;
        case 1001:
          SelectMemberFragment memberFragment = new SelectMemberFragment();
          Bundle memberBundle = new Bundle();
          memberBundle.putInt("bundle_organization_id", (Integer) item);
          memberFragment.setArguments(memberBundle);
          getActivity().getSupportFragmentManager()
            .beginTransaction()
            .replace(R.id.fragment_container, memberFragment)
            .addToBackStack(null)
            .commit();
          break;
        case 1002:
          ((SelectSingleContactsActivity) getActivity())
            .selectContact((ContactsItem) item);
          break;
      }
    } else if (mode == 2001) {
      switch ((Integer) view.getTag(R.id.tag_type)) {
        case 1000:
          // A CheckBox tap toggles selection, and item is then the row position. A tap on any
          // other view drills down, and item is the same String or Integer that single-select mode
          // uses.
          if (view instanceof CheckBox) {
            int position = (int) item;
            // A CheckBox has already flipped its state when its click arrives. So checked means
            // add the department, and unchecked means remove it by id.
            if (((CheckBox) view).isChecked()) {
              ((SelectMultiContactsActivity) getActivity()).addDepartment(
                adapter.getDepartment(position));
            } else {
              ((SelectMultiContactsActivity) getActivity()).removeDepartment(
                adapter.getDepartment(position).getId());
            }
          } else {
            Fragment fragment = new SelectDepartmentFragment();
            Bundle bundle = new Bundle();
            bundle.putString("current_item_in_gson", (String) item);
            fragment.setArguments(bundle);
            getFragmentManager().beginTransaction()
              .replace(R.id.fragment_container, fragment)
              .addToBackStack(null)
              .commit();
          }
          break;
        case 1001:
          if (view instanceof CheckBox) {
            int position = (int) item;
            if (((CheckBox) view).isChecked()) {
              ((SelectMultiContactsActivity) getActivity()).addOrganization(
                (adapter.getOrganization(position)));
            } else {
              ((SelectMultiContactsActivity) getActivity()).removeOrganization(
                adapter.getOrganization(position).getId());
            }
          } else {
            SelectMemberFragment fragment = new SelectMemberFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("bundle_organization_id", (Integer) item);
            fragment.setArguments(bundle);
            getActivity().getSupportFragmentManager()
              .beginTransaction()
              .replace(R.id.fragment_container, fragment)
              .addToBackStack(null)
              .commit();
          }
          break;
        case 1002:
          // User rows have no checkbox, so selection is kept in the avatar's tag. For example, an
          // untagged avatar does not equal "selected", so the first tap selects that user.
          ContactsItem contactsItem = (ContactsItem) item;
          SimpleDraweeView avatar = (SimpleDraweeView) view.findViewById(R.id.contact_avatar);
          if (avatar.getTag() == "selected") {
            avatar.setTag("not_selected");
            // Deselecting shows the user's own avatar again, or a bundled default image when the
            // user has none.
            if (contactsItem.getAvatar() != null) {
              avatar.setController(
                FrescoUtil.buildDraweeController(Uri.parse(contactsItem.getAvatar())));
            } else {
              avatar.setController(FrescoUtil.buildDraweeController(Uri.parse(
                FrescoUtil.getResBaseUri() + "2130903054")));
            }
            ((SelectMultiContactsActivity) getActivity()).removeUser(contactsItem.getUserId());
          } else {
            avatar.setTag("selected");
            // A selected user shows the placeholder image instead of their avatar.
            avatar.setController(FrescoUtil.buildDraweeController(placeholderUri));
            ((SelectMultiContactsActivity) getActivity()).addContact(contactsItem);
          }
          break;
      }
    }
  }

  public void showDepartments(List<DepartmentResult.DepartmentItem> departments) {
    adapter.setDepartments(departments);
  }

  public void showOrganizations(List<OrganizationResult.OrganizationList> organizations) {
    adapter.setOrganizations(organizations);
  }

  public void search(String str) {
    // The refresh layout is set up again on every search, before the keyword goes to the
    // presenter.
    initRefreshLayout(mRecyclerView.getSwipeToRefresh());
    getPresenter().setKeyword(str);
  }

  public void showUsers(List<User> users) {
    adapter.setUsers(users);
  }

  /**
   * Unbinding releases the bound recycler view. The adapter field is kept until the next
   * onCreateView replaces it.
   */
  @Override public void onDestroyView() {
    super.onDestroyView();
    ButterKnife.unbind(this);
  }
}
