/*
 * Shows three lists of chosen names (departments, organizations and members) in one RecyclerView,
 * with each non-empty section led by a header row. setData stores the lists, and rebuildItems
 * flattens them into items, which drives the row count, the view types and the bound text. Each
 * delete icon gets this adapter as its click listener when its view is created. On each bind it
 * gets tags for the section and for the index within that section's list, and onClick turns these
 * back into a name for the ItemClickListener. The remove methods drop a name, rebuild items and
 * refresh the whole list.
 */
package cc.cloudist.app.android.bluemanager.view.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cc.cloudist.app.android.bluemanager.R;
import cc.cloudist.app.android.bluemanager.data.local.AppPreferences;
import cc.cloudist.app.android.bluemanager.util.AppConfig;
import cc.cloudist.app.android.bluemanager.util.FrescoUtil;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

public class SelectResultAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    /**
     * The four view types also serve as the tag_type value on delete icons, so onClick can tell
     * which list an index refers to; each value must stay distinct.
     */
    private static final int DEPARTMENT_ITEM = 1000;

    private static final int ORGANIZATION_ITEM = 1001;

    private static final int MEMBER_ITEM = 1002;

    private static final int HEADER_ITEM = 1003;

    /**
     * onClick calls this without a null check, so it must be set before any delete icon can be
     * tapped.
     */
    private ItemClickListener listener = null;

    /**
     * Scheme plus domain name, read once in the constructor; member avatar paths are appended to
     * it.
     */
    String avatarBaseUrl;

    Context context;

    /**
     * Flat row list rebuilt from the three name lists; it stays null until setData runs, and
     * getItemCount treats null as zero rows.
     */
    List<ResultItem> items;

    /**
     * These are the caller's own lists, not copies: the remove methods change them in place, and
     * onClick reads them by index.
     */
    List<String> departments, organizations, members;

    public SelectResultAdapter(Context context) {
        this.context = context;
        avatarBaseUrl = AppConfig.getScheme() + AppPreferences.getInstance().getDomainName();
    }

    /**
     * Count the rows a section takes: its entries plus one header
     *
     * @return list size + 1 if list is NOT empty, 0 otherwise
     */
    private int headerCount(List list) {
        return list.size() == 0 ? 0 : list.size() + 1;
    }

    /**
     * Update data in Items
     */
    private void rebuildItems() {
        items = new ArrayList<>();
        // Holds the title of the last header added. A header is written only when the section
        // title differs from it, so each section gets one header before its first entry, and an
        // empty section, whose loop never runs, gets none.
        String last = "";

        // For departments [A, B], organizations [] and members [M], items becomes: department
        // header, A, B, member header, M.
        for (int i = 0; i < departments.size(); i++) {

            if (departments.size() != 0) {
                if (!"部门".equals(last)) {
                    items.add(new ResultItem(this, "部门", null, HEADER_ITEM, null));
                    last = "部门";
                }
            }
            items.add(new ResultItem(this, departments.get(i), null, DEPARTMENT_ITEM, null));
        }

        for (int i = 0; i < organizations.size(); i++) {
            if (organizations.size() != 0) {
                if (!"组织".equals(last)) {
                    items.add(new ResultItem(this, "组织", null, HEADER_ITEM, null));
                    last = "组织";
                }
            }
            items.add(new ResultItem(this, organizations.get(i), null, ORGANIZATION_ITEM, null));
        }

        for (int i = 0; i < members.size(); i++) {
            if (members.size() != 0) {
                if (!"人员".equals(last)) {
                    items.add(new ResultItem(this, "人员", null, HEADER_ITEM, null));
                    last = "人员";
                }
            }
            items.add(new ResultItem(this, members.get(i), null, MEMBER_ITEM, null));
        }
    }


    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the row's stored type constant, which onCreateViewHolder switches on to pick a
        // layout.
        return items.get(position).getType();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        View return_view;
        switch (viewType) {
            case HEADER_ITEM:
                return_view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_label, parent, false);
                holder = new HeaderViewHolder(this, return_view);
                break;
            case DEPARTMENT_ITEM:
                return_view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_result_department, parent, false);
                // The listener is set once per created view, but the tags onClick needs are set on
                // every bind, because recycled views move between positions.
                return_view.findViewById(R.id.department_delete).setOnClickListener(this);
                holder = new DepartmentResultViewHolder(this, return_view);
                break;
            case ORGANIZATION_ITEM:
                return_view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_result_organization, parent, false);
                return_view.findViewById(R.id.organization_delete).setOnClickListener(this);
                holder = new OrganizationResultViewHolder(this, return_view);
                break;
            case MEMBER_ITEM:
                return_view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_result_member, parent, false);
                return_view.findViewById(R.id.member_delete).setOnClickListener(this);
                holder = new MemberResultViewHolder(this, return_view);
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof DepartmentResultViewHolder) {
            DepartmentResultViewHolder departmentResultViewHolder = (DepartmentResultViewHolder) holder;
            // The section starts after its single header row, so position 1 maps to departments
            // index 0.
            int department_i = position - 1;
            departmentResultViewHolder.bindItem(items.get(position), departmentResultViewHolder);
            departmentResultViewHolder.deleteBtn.setTag(R.id.tag_type, DEPARTMENT_ITEM);
            departmentResultViewHolder.deleteBtn.setTag(R.id.tag_content, department_i);
        } else if (holder instanceof OrganizationResultViewHolder) {
            OrganizationResultViewHolder organizationResultHolder = (OrganizationResultViewHolder) holder;
            // Skips the organization header and the whole department section. For example,
            // departments [A, B] fill positions 0 to 2 and the organization header is at 3, so
            // position 4 gives 4 - 1 - 3 = 0.
            int organization_i = position - 1- headerCount(departments);
            organizationResultHolder.bindItem(items.get(position), organizationResultHolder);
            organizationResultHolder.deleteBtn.setTag(R.id.tag_type, ORGANIZATION_ITEM);
            organizationResultHolder.deleteBtn.setTag(R.id.tag_content, organization_i);
        } else if (holder instanceof MemberResultViewHolder) {
            MemberResultViewHolder memberResultViewHolder = (MemberResultViewHolder) holder;
            // Both earlier sections are skipped; headerCount gives 0 for an empty section, so no
            // header row is subtracted for it.
            int member_i = position - 1 - headerCount(departments) - headerCount(organizations);
            memberResultViewHolder.bindItem(items.get(position), memberResultViewHolder);
            memberResultViewHolder.deleteBtn.setTag(R.id.tag_type, MEMBER_ITEM);
            memberResultViewHolder.deleteBtn.setTag(R.id.tag_content, member_i);
        } else if (holder instanceof HeaderViewHolder) {
            HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
            headerViewHolder.bindTitle(items.get(position).getName(), headerViewHolder);
        }
    }


    /**
     * 设置监听
     *
     * @param listener 参数
     */
    public void setListener(ItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * List.remove(Object) drops only the first equal name. Rebuilding and a full refresh then
     * recompute every row and every position-based tag.
     */
    public void removeDepartment(String name) {
        departments.remove(name);
        rebuildItems();
        notifyDataSetChanged();
    }

    /**
     * Rebuilds items but, unlike the remove methods, does not call notifyDataSetChanged.
     */
    public void setData(List<String> departments, List<String> organizations, List<String> members) {
        this.departments = departments;
        this.organizations = organizations;
        this.members = members;
        rebuildItems();
    }

    public void removeOrganization(String name) {
        organizations.remove(name);
        rebuildItems();
        notifyDataSetChanged();
    }

    public void removeMember(String name) {
        members.remove(name);
        rebuildItems();
        notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        // The type tag chooses the list, and the content tag set in onBindViewHolder is the index
        // into it, so the listener receives the name shown on that row. The tags come back as
        // boxed Integers and are cast to int.
        switch ((int) v.getTag(R.id.tag_type)) {
            case DEPARTMENT_ITEM:
                listener.onItemClick(v, departments.get((int) v.getTag(R.id.tag_content)));
                break;
            case ORGANIZATION_ITEM:
                listener.onItemClick(v, organizations.get((int) v.getTag(R.id.tag_content)));
                break;
            case MEMBER_ITEM:
                listener.onItemClick(v, members.get((int) v.getTag(R.id.tag_content)));
                break;
        }
    }

    /**
     * Holder for a section title row; ButterKnife fills name from the inflated view during
     * construction.
     */
    public class HeaderViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.name)
        TextView name;

        final SelectResultAdapter adapter;

        public HeaderViewHolder(SelectResultAdapter adapter, View itemView) {
            super(itemView);
            this.adapter = adapter;
            ButterKnife.bind(this, itemView);
        }

        public void bindTitle(String name, HeaderViewHolder headerViewHolder) {
            headerViewHolder.name.setText(name);
        }
    }


    public class DepartmentResultViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.department_name)
        TextView textView;

        @Bind(R.id.department_delete)
        ImageView deleteBtn;

        final SelectResultAdapter adapter;

        public DepartmentResultViewHolder(SelectResultAdapter adapter, View itemView) {
            super(itemView);
            this.adapter = adapter;
            ButterKnife.bind(this, itemView);
        }

        public void bindItem(ResultItem item, DepartmentResultViewHolder holder) {
            holder.textView.setText(item.getName());
        }
    }

    public class OrganizationResultViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.organization_name)
        TextView textView;

        @Bind(R.id.organization_delete)
        ImageView deleteBtn;

        final SelectResultAdapter adapter;

        public OrganizationResultViewHolder(SelectResultAdapter adapter, View itemView) {
            super(itemView);
            this.adapter = adapter;
            ButterKnife.bind(this, itemView);
        }

        public void bindItem(ResultItem item, OrganizationResultViewHolder holder) {
            holder.textView.setText(item.getName());
        }
    }

    /**
     * Keeps the adapter so bindItem can reach avatarBaseUrl when loading an avatar.
     */
    public class MemberResultViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.member_avatar)
        SimpleDraweeView avatar;

        @Bind(R.id.member_name)
        TextView name;

        @Bind(R.id.member_delete)
        ImageView deleteBtn;

        final SelectResultAdapter adapter;

        public MemberResultViewHolder(SelectResultAdapter adapter, View itemView) {
            super(itemView);
            this.adapter = adapter;
            ButterKnife.bind(this, itemView);
        }

        public void bindItem(ResultItem item, MemberResultViewHolder holder) {
            holder.name.setText(item.getName());
            // Rows built by rebuildItems carry a null avatar, so they take the else branch.
            // Clearing the controller stops a recycled view from keeping the previous member's
            // image.
            if (item.getAvatar() != null) {
                Uri uri = Uri.parse(adapter.avatarBaseUrl + item.getAvatar());
                holder.avatar.setController(FrescoUtil.buildDraweeController(uri));
            } else {
                holder.avatar.setController(null);
            }
        }
    }

    /**
     * One row of the list: a header title or a selected name.
     */
    static class ResultItem {
        final SelectResultAdapter adapter;
        String name;
        String subtitle;
        /**
         * Holds one of the four view-type constants; for HEADER_ITEM rows, name holds the section
         * title.
         */
        int type;
        String avatar;

        ResultItem(SelectResultAdapter adapter, String name, String subtitle, int type, String avatar) {
            this.adapter = adapter;
            this.name = name;
            this.subtitle = subtitle;
            this.type = type;
            this.avatar = avatar;
        }

        public String getName() {
            return name;
        }

        public int getType() {
            return type;
        }

        public String getAvatar() {
            return avatar;
        }
    }
}
