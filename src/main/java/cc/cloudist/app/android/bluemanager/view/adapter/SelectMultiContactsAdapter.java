/*
 * Feeds a RecyclerView that lists departments first, then an optional header row, then contacts
 * grouped under letter rows, so the user can pick several departments and members. Departments and
 * contacts arrive through setDepartments and setContacts, and buildRows flattens them into the
 * rows list; each AdapterRow carries a view type and an index back into its source list.
 * getItemViewType, onCreateViewHolder and onBindViewHolder all read rows, and binding also reads
 * the two selection arrays, so setSelectedIds must run before the first bind. Clicks on department
 * and member views come back through onClick, which hands the stored tag to the ItemClickListener.
 */
package cc.cloudist.app.android.bluemanager.view.adapter;

import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cc.cloudist.app.android.bluemanager.R;
import cc.cloudist.app.android.bluemanager.data.model.ContactsItem;
import cc.cloudist.app.android.bluemanager.data.model.DepartmentResult.DepartmentItem;
import cc.cloudist.app.android.bluemanager.util.ContactsUtil;
import cc.cloudist.app.android.bluemanager.util.FrescoUtil;
import cc.cloudist.app.android.bluemanager.util.StringUtil;

import java.util.ArrayList;
import java.util.List;
import android.widget.TextView;
import butterknife.Bind;
import butterknife.ButterKnife;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import com.facebook.drawee.view.SimpleDraweeView;

public class SelectMultiContactsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    /**
     * View type codes returned by getItemViewType. The header row uses the bare value 1000, which
     * onCreateViewHolder matches as its own case.
     */
    public static final int ITEM_VIEW_TYPE_DEPARTMENT = 1001;
    public static final int ITEM_VIEW_TYPE_MEMBER = 1002;
    public static final int ITEM_VIEW_TYPE_ALPHABET = 1003;

    /**
     * Rewritten on every member bind; it only holds the URI last handed to an avatar view.
     */
    Uri avatarUri;

    /**
     * The flattened list the RecyclerView shows. buildRows replaces it as a whole, and every
     * position argument in this class is an index into it.
     */
    List<AdapterRow> rows = new ArrayList<>();

    /**
     * Source lists that AdapterRow.dataIndex points into; the setters replace these references
     * with the caller's lists.
     */
    List<DepartmentItem> departments = new ArrayList<>();
    List<ContactsItem> contacts = new ArrayList<>();
    private ItemClickListener clickListener = null;
    /**
     * Each flag records that its list has arrived. The first setter only stores its list, and the
     * second one triggers buildRows.
     */
    private boolean departmentsLoaded = false;
    private boolean contactsLoaded = false;
    /**
     * Keyed by department id and member user id; only the presence of a key, checked with
     * indexOfKey, decides checkbox state and avatar.
     */
    private SparseArray<String> selectedDepartmentIds;
    private SparseArray<String> selectedMemberIds;
    /**
     * Compared with 1000 in onBindViewHolder to hide the department checkbox. The no-arg
     * constructor leaves it at -1, so checkboxes show.
     */
    int mode = -1;

    public SelectMultiContactsAdapter() {
    }

    /**
     * @param mode 为 1000 时隐藏部门复选框
     */
    public SelectMultiContactsAdapter(int mode) {
        this.mode = mode;
    }

    /**
     * 依次生成部门行、标题行、字母行和联系人行，并刷新列表
     */
    private void buildRows() {
        // Starting from empty keeps repeated builds from piling up rows.
        rows.clear();
        int position = 0;
        // Department rows come first and fill rows 0 to n-1, so for them dataIndex equals the
        // adapter position.
        for (int i = 0; i < departments.size(); i++) {
            position = 0 + i;
            rows.add(new AdapterRow(this, departments.get(i).getName(), ITEM_VIEW_TYPE_DEPARTMENT, -1, position, i));
        }
        // The separator row is added only when both lists are non-empty.
        if (departments.size() != 0 && contacts.size() != 0) {
            rows.add(new AdapterRow(this, "当前目录联系人", 1000, -1, position, -1));
        }
        int alphabetCount = 0;
        String currentIndexName = "";
        int viewTypeIndexNumber = -1;
        // A letter row is inserted whenever a contact's index letter differs from the previous
        // contact's, so contacts are expected to be sorted by letter; a letter that reappears
        // after a different letter gets a second row. For letters A, A, B the rows become A, m0,
        // m1, B, m2.
        for (int p = 0; p < contacts.size(); p++) {
            String thisIndexName = ContactsUtil.indexLetter(
                    contacts.get(p).getLastNamePinyin(),
                    contacts.get(p).getLastNamePinyin()
            );
            if (!currentIndexName.equals(thisIndexName)) {
                // sectionParity starts at -1 and goes 0, 1, 0, … per letter group; each member row
                // copies its group's value, so A, m0, m1, B, m2 get 0, 0, 0, 1, 1.
                viewTypeIndexNumber = (viewTypeIndexNumber + 1) % 2;
                position = p + alphabetCount + departments.size();
                rows.add(new AdapterRow(this, thisIndexName, ITEM_VIEW_TYPE_ALPHABET, viewTypeIndexNumber, position, -1));
                alphabetCount += 1;
                currentIndexName = thisIndexName;
            }

            rows.add(new AdapterRow(this,
                            contacts.get(p).getLastName() +
                            contacts.get(p).getFirstName(),
                    ITEM_VIEW_TYPE_MEMBER,
                    viewTypeIndexNumber,
                    position,
                    p));
        }
        // Both flags are cleared, and the calling setter then sets only its own flag back. After
        // setDepartments and then setContacts, a later setDepartments rebuilds at once while a
        // later setContacts alone does not; updateContacts always rebuilds.
        departmentsLoaded = false;
        contactsLoaded = false;
        // A full refresh, because the whole row list was replaced.
        this.notifyDataSetChanged();
    }


    /**
     * @return 条目数量
     */
    @Override
    public int getItemCount() {
        return rows == null ? 0 : rows.size();
    }

    /**
     * @param position 条目位置
     * @return 条目布局类型
     */
    @Override
    public int getItemViewType(int position) {
        return rows.get(position).viewType;
    }

    /**
     * 根据字母找到首次出现的地方
     *
     * @param lastNamePinyin 字母
     * @return 字母第一次出现的位置
     */
    public int getPositionForLetter(String lastNamePinyin) {
        // Scans member rows, not letter rows, and returns the first whose contact's index letter
        // equals the argument. With two departments, a header and contacts A, A, B, asking for B
        // returns 7, the member row just below the B letter row at 6. Returns -1 when no member
        // has that letter.
        for (int i = 0; i < rows.size(); i++) {
            if (getItemViewType(i) == ITEM_VIEW_TYPE_MEMBER) {
                ContactsItem contact = contacts.get(rows.get(i).dataIndex);
                String alphabet = ContactsUtil.indexLetter(
                        contact.getLastNamePinyin(),
                        contact.getLastNamePinyin()
                );
                if (alphabet.equals(lastNamePinyin)) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * 根据布局类型创建ViewHolder
     *
     * @param parent   parent view
     * @param viewType 布局类型
     * @return ViewHolder
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = null;
        RecyclerView.ViewHolder viewHolder = null;
        // Header and letter rows get no click listener, so onClick sees only department and member
        // views. A view type outside the four cases yields null, but buildRows produces only these
        // four.
        switch (viewType) {
            case ITEM_VIEW_TYPE_DEPARTMENT:
                view = inflater.inflate(R.layout.item_department, parent, false);
                // The row and its checkbox share this adapter as listener; onClick tells them
                // apart only by the tags each carries.
                view.setOnClickListener(this);
                view.findViewById(R.id.department_checkbox).setOnClickListener(this);
                viewHolder = new SelectMultiContactsAdapter.DepartmentViewHolder(this, view);
                break;
            case ITEM_VIEW_TYPE_MEMBER:
                view = inflater.inflate(R.layout.item_contact, parent, false);
                view.setOnClickListener(this);
                viewHolder = new SelectMultiContactsAdapter.MemberViewHolder(this, view);
                break;
            case ITEM_VIEW_TYPE_ALPHABET:
                view = inflater.inflate(R.layout.item_contacts_label, parent, false);
                viewHolder = new SelectMultiContactsAdapter.AlphabetViewHolder(this, view);
                break;
            case 1000:
                view = inflater.inflate(R.layout.item_label, parent, false);
                viewHolder = new SelectMultiContactsAdapter.HeaderViewHolder(this, view);
                break;
        }
        return viewHolder;
    }

    /**
     * 绑定ViewHolder
     *
     * @param holder   ViewHolder
     * @param position 位置
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // pos indexes departments or contacts depending on the row type. It is -1 for header and
        // letter rows, whose branches don't use it.
        int pos = rows.get(position).dataIndex;
        if (holder instanceof SelectMultiContactsAdapter.HeaderViewHolder) {
            ((SelectMultiContactsAdapter.HeaderViewHolder) holder).headerName.setText(rows.get(position).label);
            ((SelectMultiContactsAdapter.HeaderViewHolder) holder).blank.setVisibility(View.VISIBLE);
        } else if (holder instanceof SelectMultiContactsAdapter.AlphabetViewHolder) {
            ((SelectMultiContactsAdapter.AlphabetViewHolder) holder).alphabetName.setText(rows.get(position).label);
        } else if (holder instanceof SelectMultiContactsAdapter.DepartmentViewHolder) {
            SelectMultiContactsAdapter.DepartmentViewHolder departmentViewHolder = (SelectMultiContactsAdapter.DepartmentViewHolder) holder;
            departmentViewHolder.departmentName.setText(departments.get(rows.get(position).dataIndex).getName());
            // Mode 1000 hides the whole checkbox container, not just the box.
            if (mode == 1000) {
              departmentViewHolder.layoutCheckBox.setVisibility(View.GONE);
            } else {
              departmentViewHolder.layoutCheckBox.setVisibility(View.VISIBLE);
            }
            // Checked state is set both ways on every bind because a recycled holder keeps the
            // previous row's state. selectedDepartmentIds must have been set beforehand.
            if (selectedDepartmentIds.indexOfKey(departments.get(pos).getId()) >= 0)
                departmentViewHolder.departmentCheckbox.setChecked(true);
            else
                departmentViewHolder.departmentCheckbox.setChecked(false);
            departmentViewHolder.departmentCheckbox.setTag(R.id.tag_type, ITEM_VIEW_TYPE_DEPARTMENT);
            // The checkbox is tagged with the department index and the row with the adapter
            // position. Departments fill the first rows, so these are the same number and the
            // listener gets the same value for either tap.
            departmentViewHolder.departmentCheckbox.setTag(R.id.tag_content, rows.get(position).dataIndex);
            departmentViewHolder.itemView.setTag(R.id.tag_type, ITEM_VIEW_TYPE_DEPARTMENT);
            departmentViewHolder.itemView.setTag(R.id.tag_content, position);
        } else if (holder instanceof SelectMultiContactsAdapter.MemberViewHolder) {
            SelectMultiContactsAdapter.MemberViewHolder memberViewHolder = (SelectMultiContactsAdapter.MemberViewHolder) holder;

            // A selected member shows a fixed resource image in place of the avatar. An unselected
            // member shows its own avatar URL, or a second fixed resource image when it has none.
            if (selectedMemberIds.indexOfKey(contacts.get(pos).getUserId()) >= 0)
                avatarUri = Uri.parse(FrescoUtil.getResBaseUri() + "2130903070");
            else if (contacts.get(pos).getAvatar() != null)
                avatarUri = Uri.parse(contacts.get(pos).getAvatar());
            else
                avatarUri = Uri.parse(FrescoUtil.getResBaseUri() + "2130903054");
            memberViewHolder.memberAvatar.setController(FrescoUtil.buildDraweeController(avatarUri));

            memberViewHolder.memberName.setText(rows.get(position).label);

            // getPosition must be non-null for a member row. Its string form goes through
            // StringUtil.trimQuotes before display.
            memberViewHolder.position.setText(StringUtil.trimQuotes(contacts.get(pos).getPosition().toString()));
            memberViewHolder.itemView.setTag(R.id.tag_type, ITEM_VIEW_TYPE_MEMBER);
            memberViewHolder.itemView.setTag(R.id.tag_content, position);
        }
    }

    /**
     * Both arrays are stored by reference, so the caller's later changes show on the next bind;
     * nothing here triggers a refresh.
     */
    public void setSelectedIds(SparseArray<String> selectedDepartmentIds, SparseArray<String> selectedMemberIds) {
        this.selectedDepartmentIds = selectedDepartmentIds;
        this.selectedMemberIds = selectedMemberIds;
    }

    public void setClickListener(ItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setDepartments(List<DepartmentItem> departments) {
        this.departments = departments;
        // Rows are built only if contacts already arrived. The flag is set after the call, so the
        // reset inside buildRows does not clear it.
        if (contactsLoaded)
            buildRows();
        departmentsLoaded = true;
    }

    public void setContacts(List<ContactsItem> contacts) {
        this.contacts = contacts;
        // Mirrors setDepartments: rows are built only if departments already arrived, and the flag
        // is set after buildRows.
        if (departmentsLoaded)
            buildRows();
        contactsLoaded = true;
    }

    public void updateContacts(List<ContactsItem> contacts) {
        this.contacts = contacts;
        // Unlike setContacts, this rebuilds immediately with the current departments, regardless
        // of the loaded flags.
        buildRows();
    }

    public DepartmentItem getDepartment(int position) {
        // position is an adapter row index and must be a department row. Header and letter rows
        // hold -1, which makes List.get throw IndexOutOfBoundsException, and a member row's index
        // would pick an unrelated department.
        return this.departments.get(this.rows.get(position).dataIndex);
    }

    public ContactsItem getContact(int position) {
        // position must be a member row, for the same reason as in getDepartment.
        return this.contacts.get(this.rows.get(position).dataIndex);
    }

    @Override
    public void onClick(View v) {
        // Only department rows, their checkboxes and member rows register this listener, and
        // binding tags each with an Integer, which is unboxed here.
        int position = (int) v.getTag(R.id.tag_content);
        if (clickListener != null)
            clickListener.onItemClick(v, position);
    }

    public static class AlphabetViewHolder extends RecyclerView.ViewHolder {
        final SelectMultiContactsAdapter adapter;
        @Bind(R.id.name) TextView alphabetName;

        public AlphabetViewHolder(SelectMultiContactsAdapter adapter, View itemView) {
            super(itemView);
            this.adapter = adapter;
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * layoutCheckBox is shown or hidden on each bind depending on mode, and departmentCheckbox is
     * checked on each bind from the selected department ids.
     */
    public static class DepartmentViewHolder extends RecyclerView.ViewHolder {
      final SelectMultiContactsAdapter adapter;
      @Bind(R.id.department_checkbox) CheckBox departmentCheckbox;
      @Bind(R.id.department_name) TextView departmentName;
        @Bind(R.id.layout_checkbox) FrameLayout layoutCheckBox;


        public DepartmentViewHolder(SelectMultiContactsAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        ButterKnife.bind(this, itemView);
      }
    }

    /**
     * Holder for the separator row of view type 1000; blank is made visible on every bind.
     */
    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        final SelectMultiContactsAdapter adapter;
        @Bind(R.id.name) TextView headerName;
        @Bind(R.id.blank_padding) View blank;

        public HeaderViewHolder(SelectMultiContactsAdapter adapter, View itemView) {
            super(itemView);
            this.adapter = adapter;
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * position is the TextView filled from the contact's getPosition text, not a list index.
     */
    public static class MemberViewHolder extends RecyclerView.ViewHolder {
      final SelectMultiContactsAdapter adapter;
      @Bind(R.id.name) TextView memberName;
      @Bind(R.id.position) TextView position;
      @Bind(R.id.contact_avatar) SimpleDraweeView memberAvatar;

      public MemberViewHolder(SelectMultiContactsAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        ButterKnife.bind(this, itemView);
      }
    }

    /**
     * One row of the list. dataIndex points into departments or contacts by view type, and is -1
     * for header and letter rows.
     */
    static class AdapterRow {
        final SelectMultiContactsAdapter adapter;
        /**
         * Department name, header text, index letter, or last name followed by first name.
         */
        String label;
        int viewType;
        /**
         * -1 for department and header rows; otherwise 0 or 1, alternating between letter groups.
         */
        int sectionParity;
        int position;
        int dataIndex;

        AdapterRow(SelectMultiContactsAdapter adapter, String label, int viewType, int sectionParity,
                   int position, int dataIndex) {
            this.adapter = adapter;
            this.label = label;
            this.viewType = viewType;
            this.sectionParity = sectionParity;
            this.position = position;
            this.dataIndex = dataIndex;
        }
    }
}
