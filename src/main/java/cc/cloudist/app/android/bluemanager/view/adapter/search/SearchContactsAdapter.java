/*
 * Backs a RecyclerView that shows contact search results in up to three sections: departments,
 * organizations and people, each preceded by a header row. Callers hand over the department and
 * organization lists first and the user list last; setUsers flattens all three into SearchItem
 * rows and refreshes the view. Binding stores each row's index into its own source list as a view
 * tag, and onClick reads that tag back. Depending on the mode fixed at construction, it then opens
 * a detail screen or passes the picked item to an ItemClickListener. enableSelection turns on
 * checkboxes whose state comes from id sets shared with the caller.
 */
package cc.cloudist.app.android.bluemanager.view.adapter.search;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import cc.cloudist.app.android.bluemanager.R;
import cc.cloudist.app.android.bluemanager.data.local.AppPreferences;
import cc.cloudist.app.android.bluemanager.data.model.ContactsItem;
import cc.cloudist.app.android.bluemanager.data.model.DepartmentResult;
import cc.cloudist.app.android.bluemanager.data.model.OrganizationResult;
import cc.cloudist.app.android.bluemanager.data.model.Position;
import cc.cloudist.app.android.bluemanager.data.model.User;
import cc.cloudist.app.android.bluemanager.util.AppConfig;
import cc.cloudist.app.android.bluemanager.util.FrescoUtil;
import cc.cloudist.app.android.bluemanager.util.GsonUtil;
import cc.cloudist.app.android.bluemanager.view.activity.DepartmentActivity;
import cc.cloudist.app.android.bluemanager.view.activity.OrganizationUserActivity;
import cc.cloudist.app.android.bluemanager.view.activity.UserDetailActivity;
import cc.cloudist.app.android.bluemanager.view.adapter.ItemClickListener;

import java.util.ArrayList;
import java.util.List;
import android.widget.FrameLayout;
import android.widget.TextView;
import butterknife.Bind;
import butterknife.ButterKnife;
import com.facebook.drawee.view.SimpleDraweeView;

public class SearchContactsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    /**
     * Row view types returned by getItemViewType; each one picks a layout and holder class in
     * onCreateViewHolder and a branch in onBindViewHolder and onClick.
     */
    private static final int ITEM_TYPE_DEPARTMENT = 1000;
    private static final int ITEM_TYPE_ORGANIZATION = 1001;
    private static final int ITEM_TYPE_MEMBER = 1002;
    private static final int ITEM_TYPE_HEADER = 1003;

    // 点击直接跳转到指定部门或分组或员工信息。
    public static final int MODE_NORMAL = 2000;

    // 点击完成部门，分组，员工的选择。
    public static final int MODE_SELECTION = 2001;

    // 点击返回部门，分组，员工的数据。
    public static final int MODE_MULTI_CHECK = 2002;

    Context context;
    /**
     * True only after enableSelection; controls whether checkboxes are shown and set during
     * binding.
     */
    private boolean selectionMode = false;
    private ItemClickListener listener = null;
    /**
     * One of the MODE_ constants. onClick tests it against each one with a separate if, so any
     * other value makes clicks do nothing.
     */
    private int mode;
    String apiBaseUrl;
    /**
     * Id sets owned by the caller and kept by reference. Only their keys are read, through
     * indexOfKey, so the caller can change them and rebind to update the checkboxes.
     */
    private SparseArray<String> selectedDepartmentIds;
    private SparseArray<String> selectedOrganizationIds;
    private SparseArray<String> selectedUserIds;
    Uri defaultAvatarUri;
    /**
     * Flattened rows rebuilt by buildItems; null until the first setUsers.
     */
    List<SearchItem> items;

    /**
     * Source lists whose indexes are the ones row tags, getDepartment and getOrganization use.
     * Positions in items are shifted from them by the header rows.
     */
    List<DepartmentResult.DepartmentItem> departments = new ArrayList<>();
    List<OrganizationResult.OrganizationList> organizations = new ArrayList<>();
    List<User> users = new ArrayList<>();

    public SearchContactsAdapter(Context context, int mode) {
        this.context = context;
        this.mode = mode;
        // Built once per adapter from FrescoUtil's resource base plus a fixed resource number;
        // read only in the selected-user branch of onBindViewHolder.
        defaultAvatarUri = Uri.parse(FrescoUtil.getResBaseUri() + "2130903070");
        // Built from the stored domain at construction, so a later domain change does not reach an
        // existing adapter.
        apiBaseUrl = AppConfig.getScheme() + AppPreferences.getInstance().getDomainName() + "/api/v1/";
    }

    /**
     * Counts the rows a section takes in items: nothing when it is empty, otherwise its entries
     * plus one header. For 2 departments this is 3.
     */
    private int getSectionSize(List data) {
        return data.size() == 0 ? 0 : data.size() + 1;
    }

    /**
     * Rebuilds items from scratch in the fixed order departments, organizations, users. titleKey
     * remembers the last header emitted, so each non-empty section gets its header once, before
     * its first entry, and empty sections get none.
     */
    private void buildItems() {
        items = new ArrayList<>();
        String titleKey = "";

        for (int i = 0; i < departments.size(); i++) {
            if (departments.size() != 0 && !"部门".equals(titleKey)) {
                titleKey = "部门";
                SearchItem searchItem = new SearchItem(this, titleKey, null, ITEM_TYPE_HEADER, null);
                items.add(searchItem);
            }
            titleKey = "部门";
            // The subtitle is the parent department's name, or an empty string when there is no
            // parent.
            SearchItem departmentItem = new SearchItem(this, departments.get(i).getName(), departments.get(i).getPid() == null ? "" : departments.get(i).getPid().getName(), ITEM_TYPE_DEPARTMENT, null);
            items.add(departmentItem);
        }

        for (int i = 0; i < organizations.size(); i++) {
            // This test also fires on the first organization when departments were empty, because
            // titleKey is then still the empty string.
            if (organizations.size() != 0 && !"组织".equals(titleKey)) {
                titleKey = "组织";
                SearchItem searchItem = new SearchItem(this, titleKey, null, ITEM_TYPE_HEADER, null);
                items.add(searchItem);
            }
            // Organization rows carry no subtitle.
            SearchItem organizationItem = new SearchItem(this, organizations.get(i).getName(), null, ITEM_TYPE_ORGANIZATION, null);
            items.add(organizationItem);
        }

        for (int i = 0; i < users.size(); i++) {
            if (users.size() != 0 && !"人员".equals(titleKey)) {
                titleKey = "人员";
                SearchItem searchItem = new SearchItem(this, titleKey, null, ITEM_TYPE_HEADER, null);
                items.add(searchItem);
            }

            for (int j = 0; j < users.get(i).getPositions().size(); j++) {
            }
            // Joins every position as department:title with a full-width comma between entries;
            // for example, two positions give A:X，B:Y. A user with no positions gets an empty
            // subtitle.
            StringBuilder subTitle = new StringBuilder();
            for (int j = 0; j < users.get(i).getPositions().size(); j++) {
                Position position = (Position) users.get(i).getPositions().get(j);
                subTitle.append(position.getDepartment().getName()).append(":").append(position.getTitle());
                if (j < users.get(i).getPositions().size() - 1) {
                    subTitle.append("，");
                }
            }

            // The display name is the last name followed by the first name, with no separator.
            SearchItem memberItem = new SearchItem(this, users.get(i).getLastName() + users.get(i).getFirstName(), subTitle.toString(), ITEM_TYPE_MEMBER, users.get(i).getAvatar());
            items.add(memberItem);
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The type stored in the SearchItem decides which holder RecyclerView requests for this
        // position.
        return items.get(position).getType();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh = null;
        View view = null;
        switch (viewType) {
            case ITEM_TYPE_DEPARTMENT:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_department, parent, false);
                // Both the row and its checkbox send clicks to this adapter; in MODE_SELECTION,
                // onClick tells them apart by checking for a CheckBox.
                view.setOnClickListener(this);
                view.findViewById(R.id.department_checkbox).setOnClickListener(this);
                vh = new SearchContactsAdapter.DepartmentViewHolder(this, view);
                break;
            case ITEM_TYPE_ORGANIZATION:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_organization, parent, false);
                view.setOnClickListener(this);
                view.findViewById(R.id.department_checkbox).setOnClickListener(this);
                vh = new SearchContactsAdapter.OrganizationViewHolder(this, view);
                break;
            case ITEM_TYPE_MEMBER:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_contact, parent, false);
                view.setOnClickListener(this);
                vh = new SearchContactsAdapter.MemberViewHolder(this, view);
                break;
            // Header rows get no click listener. They never receive tags, and unboxing a missing
            // tag in onClick would throw.
            case ITEM_TYPE_HEADER:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_label, parent, false);
                vh = new SearchContactsAdapter.HeaderViewHolder(this, view);
        }
        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof SearchContactsAdapter.DepartmentViewHolder) {
            SearchContactsAdapter.DepartmentViewHolder departmentViewHolder = (SearchContactsAdapter.DepartmentViewHolder) holder;
            // Departments come first, so only their own header precedes them: position 1 is
            // department 0.
            int dataPosition = position - 1;
            departmentViewHolder.textView.setText(items.get(position).getTitle());
            departmentViewHolder.parentName.setText(items.get(position).getSubtitle());
            departmentViewHolder.itemView.setTag(R.id.tag_content, dataPosition);
            departmentViewHolder.itemView.setTag(R.id.tag_type, ITEM_TYPE_DEPARTMENT);

            // Checkbox tags and checked state are set only in selection mode, where the id lookups
            // rely on the sets supplied by enableSelection.
            if (selectionMode) {
                departmentViewHolder.layoutCheckBox.setVisibility(View.VISIBLE);
                departmentViewHolder.checkBox.setTag(R.id.tag_content, dataPosition);
                departmentViewHolder.checkBox.setTag(R.id.tag_type, ITEM_TYPE_DEPARTMENT);
                int id = departments.get(dataPosition).getId();
                if (selectedDepartmentIds.indexOfKey(id) >= 0) {
                    departmentViewHolder.checkBox.setChecked(true);
                } else {
                    departmentViewHolder.checkBox.setChecked(false);
                }
            }
        } else if (holder instanceof SearchContactsAdapter.OrganizationViewHolder) {
            // Skips the department section and the organization header. Example: 2 departments
            // fill positions 0 to 2 and the organization header is at 3, so position 4 gives 4 - 1
            // - 3 = 0.
            int dataPosition = position - 1 - getSectionSize(departments);
            SearchContactsAdapter.OrganizationViewHolder organizationViewHolder = (SearchContactsAdapter.OrganizationViewHolder) holder;
            organizationViewHolder.textView.setText(items.get(position).getTitle());
            organizationViewHolder.itemView.setTag(R.id.tag_content, dataPosition);
            organizationViewHolder.itemView.setTag(R.id.tag_type, ITEM_TYPE_ORGANIZATION);
            if (selectionMode) {
                organizationViewHolder.layoutCheckBox.setVisibility(View.VISIBLE);
                organizationViewHolder.checkBox.setTag(R.id.tag_content, dataPosition);
                organizationViewHolder.checkBox.setTag(R.id.tag_type, ITEM_TYPE_ORGANIZATION);
                int id = organizations.get(dataPosition).getId();
                if (selectedOrganizationIds.indexOfKey(id) >= 0) {
                    organizationViewHolder.checkBox.setChecked(true);
                } else {
                    organizationViewHolder.checkBox.setChecked(false);
                }
            }
        } else if (holder instanceof SearchContactsAdapter.MemberViewHolder) {
            // Skips both earlier sections and the people header. Example: with 2 departments and
            // no organizations, the people header is at 3, so position 4 gives 4 - 1 - 3 - 0 = 0.
            int dataPosition = position - 1 - getSectionSize(departments) - getSectionSize(organizations);
            SearchContactsAdapter.MemberViewHolder memberViewHolder = (SearchContactsAdapter.MemberViewHolder) holder;

            // Local fallback for unselected users without an avatar. It hides the field of the
            // same name, which the selected branch reaches through this.
            Uri defaultAvatarUri = Uri.parse(FrescoUtil.getResBaseUri() + "2130903054");
            // selectedUserIds is null when enableSelection was never called or was given null, so
            // this check also covers normal mode.
            if (selectedUserIds != null && selectedUserIds.indexOfKey(users.get(dataPosition).getId()) >= 0) {
                // already selected users show the adapter-wide avatar instead of their own
                memberViewHolder.avatar.setController(FrescoUtil.buildDraweeController(this.defaultAvatarUri));

            } else {
                // Avatar strings are parsed directly as image URIs.
                Uri uri = (users.get(dataPosition).getAvatar() != null ? Uri.parse(users.get(dataPosition).getAvatar()) : defaultAvatarUri);
                memberViewHolder.avatar.setController(FrescoUtil.buildDraweeController(uri));
            }

            memberViewHolder.name.setText(items.get(position).getTitle());
            memberViewHolder.departmentName.setText(items.get(position).getSubtitle());
            memberViewHolder.itemView.setTag(R.id.tag_content, dataPosition);
            memberViewHolder.itemView.setTag(R.id.tag_type, ITEM_TYPE_MEMBER);
        } else if (holder instanceof SearchContactsAdapter.HeaderViewHolder) {
            SearchContactsAdapter.HeaderViewHolder headerViewHolder = (SearchContactsAdapter.HeaderViewHolder) holder;
            // Headers show the section title string stored in their item.
            headerViewHolder.name.setText(items.get(position).getTitle());
        }
    }

    /**
     * Turns on checkbox display for later bindings but does not refresh the list itself, so call
     * it before setUsers or notify afterwards.
     */
    public void enableSelection(
            SparseArray<String> selectedDepartmentIds,
            SparseArray<String> selectedOrganizationIds,
            SparseArray<String> selectedUserIds) {
        selectionMode = true;
        this.selectedDepartmentIds = selectedDepartmentIds;
        this.selectedOrganizationIds = selectedOrganizationIds;
        this.selectedUserIds = selectedUserIds;
    }

    public void setListener(ItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Drops entries flagged as deleted by removing them from the passed list itself, then keeps
     * that same list. Nothing is rebuilt until setUsers.
     */
    public void setDepartments(List<DepartmentResult.DepartmentItem> departments) {
        List<DepartmentResult.DepartmentItem> temp = new ArrayList<>();
        for (int i = 0; i < departments.size(); i++) {
            if (departments.get(i).getIsDeleted()) {
                temp.add(departments.get(i));
            }
        }
        // Collecting first and removing afterwards avoids changing the list while it is being
        // walked by index.
        departments.removeAll(temp);
        this.departments = departments;
    }

    /**
     * Applies the same deleted-entry filtering as setDepartments, to organizations.
     */
    public void setOrganizations(List<OrganizationResult.OrganizationList> organizations) {
        List<OrganizationResult.OrganizationList> temp = new ArrayList<>();
        for (int i = 0; i < organizations.size(); i++) {
            if (organizations.get(i).getIsDeleted()) {
                temp.add(organizations.get(i));
            }
        }
        organizations.removeAll(temp);
        this.organizations = organizations;
    }

    /**
     * The only setter that rebuilds rows and notifies, so departments and organizations must
     * already be set when it is called. The users list is kept as given, with no deleted filter.
     */
    public void setUsers(List<User> users) {
        this.users = users;
        buildItems();
        notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        if (mode == MODE_NORMAL) {
            // Casting the tag to int unboxes an Integer, so only views tagged in onBindViewHolder
            // can reach this point.
            switch ((int) v.getTag(R.id.tag_type)) {
                case ITEM_TYPE_DEPARTMENT:
                    Intent departmentIntent = new Intent(context, DepartmentActivity.class);
                    // The whole department is sent as JSON under item_in_gson.
                    departmentIntent.putExtra("item_in_gson", GsonUtil.toJson(departments.get((int) v.getTag(R.id.tag_content))));
                    context.startActivity(departmentIntent);
                    break;
                case ITEM_TYPE_ORGANIZATION:
                    Intent organizationIntent = new Intent(context, OrganizationUserActivity.class);
                    // Opens the organization's member screen with its id and name as extras.
                    organizationIntent.putExtra("intent_organization_id", organizations.get((int) v.getTag(R.id.tag_content)).getId());
                    organizationIntent.putExtra("intent_organization_name", organizations.get((int) v.getTag(R.id.tag_content)).getName());
                    context.startActivity(organizationIntent);
                    break;
                case ITEM_TYPE_MEMBER:
                    Intent memberIntent = new Intent(context, UserDetailActivity.class);
                    // Only the user id is passed to the detail screen.
                    memberIntent.putExtra("intent_user_id", users.get((int) v.getTag(R.id.tag_content)).getId());
                    context.startActivity(memberIntent);
            }
        }
        // Hands the picked item to the listener instead of navigating: a department as JSON, an
        // organization as its id, a user as a ContactsItem with id and names.
        if (mode == MODE_MULTI_CHECK) {
            switch ((int) v.getTag(R.id.tag_type)) {
                case ITEM_TYPE_DEPARTMENT:
                    if (listener != null) {
                        listener.onItemClick(v, GsonUtil.toJson(departments.get((int) v.getTag(R.id.tag_content))));
                    }
                    break;
                case ITEM_TYPE_ORGANIZATION:
                    if (listener != null) {
                        listener.onItemClick(v, organizations.get((int) (v.getTag(R.id.tag_content))).getId());
                    }
                    break;
                case ITEM_TYPE_MEMBER:
                    if (listener != null) {
                        // Unlike selection mode, no avatar is copied into the ContactsItem here.
                        ContactsItem contactsItem = new ContactsItem();
                        int dataPosition = (int) v.getTag(R.id.tag_content);
                        contactsItem.setUserId(users.get(dataPosition).getId());
                        contactsItem.setFirstName(users.get(dataPosition).getFirstName());
                        contactsItem.setLastName(users.get(dataPosition).getLastName());

                        listener.onItemClick(v, contactsItem);
                    }
                    break;
            }
        }
        if (mode == MODE_SELECTION) {
            switch ((int) v.getTag(R.id.tag_type)) {
                case ITEM_TYPE_DEPARTMENT:
                    // A checkbox click reports only the row's source-list index, while a click on
                    // the row itself reports the department as JSON; the listener can tell which
                    // it got from the view.
                    if (v instanceof CheckBox) {
                        listener.onItemClick(v, v.getTag(R.id.tag_content));
                    } else {
                        listener.onItemClick(v, GsonUtil.toJson(departments.get((int) (v.getTag(R.id.tag_content)))));
                    }
                    break;
                case ITEM_TYPE_ORGANIZATION:
                    // As with departments, the checkbox reports the index while a click on the row
                    // reports the organization's id.
                    if (v instanceof CheckBox) {
                        listener.onItemClick(v, v.getTag(R.id.tag_content));
                    } else {
                        listener.onItemClick(v, organizations.get((int) v.getTag(R.id.tag_content)).getId());
                    }
                    break;
                case ITEM_TYPE_MEMBER:
                    if (listener != null) {
                        ContactsItem contactsItem = new ContactsItem();
                        int dataPosition = (int) v.getTag(R.id.tag_content);
                        contactsItem.setUserId(users.get(dataPosition).getId());
                        contactsItem.setFirstName(users.get(dataPosition).getFirstName());
                        contactsItem.setLastName(users.get(dataPosition).getLastName());
                        // Selection mode also copies the avatar string into the picked contact.
                        contactsItem.setAvatar(users.get(dataPosition).getAvatar());
                        listener.onItemClick(v, contactsItem);
                    }
                    break;
            }
        }
    }

    /**
     * Takes a source-list index such as the tag_content value, not a list position.
     */
    public DepartmentResult.DepartmentItem getDepartment(int position) {
        return departments.get(position);
    }

    /**
     * Empties only the rows. The source lists stay until they are replaced, and a later setUsers
     * rebuilds from them.
     */
    public void clear() {
        if (items != null) {
            items.clear();
            notifyDataSetChanged();
        }
    }

    public OrganizationResult.OrganizationList getOrganization(int position) {
        return organizations.get(position);
    }

    public static class DepartmentViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.department_checkbox)
        CheckBox checkBox;
        @Bind(R.id.department_name)
        TextView textView;
        @Bind(R.id.department_parent_name)
        TextView parentName;
        @Bind(R.id.layout_checkbox)
        FrameLayout layoutCheckBox;
        final SearchContactsAdapter adapter;

        public DepartmentViewHolder(SearchContactsAdapter adapter, View itemView) {
            super(itemView);
            this.adapter = adapter;
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holds the label of a section header row, filled by ButterKnife in the constructor.
     */
    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.name)
        TextView name;
        final SearchContactsAdapter adapter;

        public HeaderViewHolder(SearchContactsAdapter adapter, View itemView) {
            super(itemView);
            this.adapter = adapter;
            ButterKnife.bind(this, itemView);

        }
    }

    /**
     * Holds a member row's avatar, name and subtitle views, filled by ButterKnife in the
     * constructor.
     */
    public static class MemberViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.contact_avatar)
        SimpleDraweeView avatar;
        @Bind(R.id.name)
        TextView name;
        @Bind(R.id.position)
        TextView departmentName;
        final SearchContactsAdapter adapter;

        public MemberViewHolder(SearchContactsAdapter adapter, View itemView) {
            super(itemView);
            this.adapter = adapter;
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holds an organization row's views. Its checkbox shares the department checkbox id, which
     * onCreateViewHolder relies on.
     */
    public static class OrganizationViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.department_checkbox)
        CheckBox checkBox;
        @Bind(R.id.organization_name)
        TextView textView;
        @Bind(R.id.layout_checkbox)
        FrameLayout layoutCheckBox;
        final SearchContactsAdapter adapter;

        public OrganizationViewHolder(SearchContactsAdapter adapter, View itemView) {
            super(itemView);
            this.adapter = adapter;
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * One row of the list: a header, department, organization or member.
     */
    static class SearchItem {
        final SearchContactsAdapter adapter;
        String title;
        /**
         * Null for headers and organizations; an empty string for departments without a parent.
         */
        String subtitle;
        /**
         * One of the ITEM_TYPE_ constants.
         */
        int type;
        /**
         * Set only for member rows; binding reads avatars from the users list, not from this
         * field.
         */
        String avatar;

        SearchItem(SearchContactsAdapter adapter, String title, String subtitle, int type, String avatar) {
            this.adapter = adapter;
            this.title = title;
            this.subtitle = subtitle;
            this.type = type;
            this.avatar = avatar;
        }

        public String getTitle() {
            return title;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public int getType() {
            return type;
        }

        public String getAvatar() {
            return avatar;
        }
    }
}
