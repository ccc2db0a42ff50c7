/*
 * Feeds a RecyclerView that shows departments first, then contacts grouped under index-letter
 * headers. setDepartments and setContacts each store a list, and once both have arrived,
 * rebuildRows flattens them into rows; updateContacts rebuilds at once. Each ContactRow carries
 * its view type and an index into departments or contacts, which binding, getDepartment and
 * getContact use to reach the data. Department and contact rows are clickable and report their
 * adapter position, tagged at bind time, to the ItemClickListener.
 */
package cc.cloudist.app.android.bluemanager.view.adapter;

import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cc.cloudist.app.android.bluemanager.R;
import cc.cloudist.app.android.bluemanager.data.model.ContactsItem;
import cc.cloudist.app.android.bluemanager.data.model.DepartmentResult;
import cc.cloudist.app.android.bluemanager.util.ContactsUtil;
import cc.cloudist.app.android.bluemanager.util.FrescoUtil;
import cc.cloudist.app.android.bluemanager.util.StringUtil;

import java.util.ArrayList;
import java.util.List;
import android.widget.TextView;
import butterknife.Bind;
import butterknife.ButterKnife;
import com.facebook.drawee.view.SimpleDraweeView;

public class ContactsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    /**
     * One display row. viewType is 1000 for the label between departments and contacts, 1001 for a
     * department, 1002 for a contact and 1003 for a letter header. dataIndex points into
     * departments or contacts and is -1 for both header kinds.
     */
    private class ContactRow {
        String name;
        int viewType;
        int sectionParity;
        int sectionStartPosition;
        int dataIndex;

        public ContactRow(String name, int viewType, int sectionParity,
                          int sectionStartPosition, int dataIndex) {
            this.name = name;
            this.viewType = viewType;
            this.sectionParity = sectionParity;
            this.sectionStartPosition = sectionStartPosition;
            this.dataIndex = dataIndex;
        }
    }
    List<ContactRow> rows = new ArrayList<>();
    List<DepartmentResult.DepartmentItem> departments = new ArrayList<DepartmentResult.DepartmentItem>();
    List<ContactsItem> contacts = new ArrayList<ContactsItem>();
    private ItemClickListener listener = null;
    Uri avatarUri;
    /**
     * The setters set these flags and rebuildRows clears them; together they make the rebuild wait
     * until both lists have been given.
     */
    private boolean departmentsLoaded = false;
    private boolean contactsLoaded = false;

    /**
     * Departments come first with no headers, then the label row when both lists are non-empty,
     * then the contacts.
     */
    private void rebuildRows() {
        rows.clear();
        int sectionStart = 0;
        for (int i = 0; i < departments.size(); ++i) {
            sectionStart = i;
            rows.add(new ContactRow(departments.get(i).getName(), 1001, -1,
                    sectionStart, i));
        }

        if (departments.size() != 0 && contacts.size() != 0) {
            rows.add(new ContactRow("当前目录联系人", 1000, -1, sectionStart, -1));
        }

        int headerCount = 0;
        String phoneticContactsHeader = "";
        int sectionParity = -1;
        // Contacts must already be ordered by index letter, because each letter is compared only
        // to the previous one, so a letter that reappears after another starts a second header.
        // Example: letters A, A, B add headers before the first and third contacts, with parities
        // 0 and 1.
        for (int i = 0; i < contacts.size(); ++i) {
            String nowContactsHeader = ContactsUtil.indexLetter(contacts.get(i).getLastNamePinyin(),
                    contacts.get(i).getFirstNamePinyin());
            if (!phoneticContactsHeader.equals(nowContactsHeader)){
                sectionParity = (sectionParity + 1) % 2;
                sectionStart = i + headerCount + departments.size();
                rows.add(new ContactRow(nowContactsHeader, 1003, sectionParity,
                        sectionStart, -1));
                headerCount += 1;
                phoneticContactsHeader = nowContactsHeader;
            }
            rows.add(new ContactRow(contacts.get(i).getLastName() + contacts.get(i).getFirstName(), 1002,
                    sectionParity, sectionStart, i));
        }
        // The setter that triggered this call sets its own flag after it returns, so that flag
        // stays true and a later call to the other setter alone rebuilds immediately.
        departmentsLoaded = false;
        contactsLoaded = false;

        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return rows == null ? 0 : rows.size();
    }

    @Override
    public int getItemViewType(int position) {
        return rows.get(position).viewType;
    }

    /**
     * Returns the first contact row whose index letter equals ch, not the letter header above it,
     * recomputing the letter from the contact's pinyin; returns -1 when nothing matches. Example:
     * a B header at 5 followed by a B contact gives 6.
     */
    public int getPositionForLetter(String ch) {
        for (int i = 0; i < rows.size(); ++i) {
            if (getItemViewType(i) == 1002) {
                String nowContactsHeader = ContactsUtil.indexLetter(
                        contacts.get(rows.get(i).dataIndex).getLastNamePinyin(),
                        contacts.get(rows.get(i).dataIndex).getFirstNamePinyin());
                if (nowContactsHeader.equals(ch)) {
                    return i;
                }
            }
        }
        return -1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view;
        switch(viewType) {
            case 1000:
                view = inflater.inflate(R.layout.item_label, parent, false);
                holder = new ContactsAdapter.HeaderViewHolder(this, view);
                break;
            case 1001:
                view = inflater.inflate(R.layout.item_department, parent, false);
                view.setOnClickListener(this);
                holder = new ContactsAdapter.DepartmentViewHolder(this, view);
                break;
            case 1002:
                view = inflater.inflate(R.layout.item_contact, parent, false);
                view.setOnClickListener(this);
                holder = new ContactsAdapter.MemberViewHolder(this, view);
                break;
            case 1003:
                view = inflater.inflate(R.layout.item_contacts_label, parent, false);
                holder = new ContactsAdapter.AlphabetViewHolder(this, view);
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof ContactsAdapter.HeaderViewHolder) {
            ((ContactsAdapter.HeaderViewHolder) viewHolder).headerName.setText(rows.get(position).name);
            ((ContactsAdapter.HeaderViewHolder) viewHolder).blank.setVisibility(View.VISIBLE);
        } else if (viewHolder instanceof ContactsAdapter.AlphabetViewHolder) {
            ((ContactsAdapter.AlphabetViewHolder) viewHolder).alphabetName.setText(rows.get(position).name);
        } else if (viewHolder instanceof ContactsAdapter.DepartmentViewHolder) {
            ((ContactsAdapter.DepartmentViewHolder) viewHolder).departmentName.setText(departments.get(rows.get(position).dataIndex).getName());
            ((ContactsAdapter.DepartmentViewHolder) viewHolder).itemView.setTag(R.id.tag_type, Integer.valueOf(1001));
            ((ContactsAdapter.DepartmentViewHolder) viewHolder).itemView.setTag(R.id.tag_content, Integer.valueOf(position));
        } else if (viewHolder instanceof ContactsAdapter.MemberViewHolder) {
            // dataIndex maps the adapter position into contacts, skipping department, label and
            // letter rows.
            int index = rows.get(position).dataIndex;
            // When the contact has no avatar, the default image resource is addressed through
            // FrescoUtil's base uri plus the resource id. avatarUri is scratch state that each
            // bind overwrites.
            if (contacts.get(index).getAvatar() != null) {
                avatarUri = Uri.parse(contacts.get(index).getAvatar());
            } else {
                avatarUri = Uri.parse(FrescoUtil.getResBaseUri() + R.mipmap.default_avatar);
            }
            ((ContactsAdapter.MemberViewHolder) viewHolder).memberAvatar.setController(FrescoUtil.buildDraweeController(avatarUri));
            ((ContactsAdapter.MemberViewHolder) viewHolder).memberName.setText(rows.get(position).name);
            ((ContactsAdapter.MemberViewHolder) viewHolder).position.setText(StringUtil.trimQuotes(contacts.get(index).getPosition().toString()));
            ((ContactsAdapter.MemberViewHolder) viewHolder).itemView.setTag(R.id.tag_type, Integer.valueOf(1002));
            ((ContactsAdapter.MemberViewHolder) viewHolder).itemView.setTag(R.id.tag_content, Integer.valueOf(position));
        }
    }

    public void setListener(ItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Either order works: the second of setDepartments and setContacts sees the other's flag and
     * rebuilds. Example: setContacts then setDepartments rebuilds on the second call.
     */
    public void setDepartments(List<DepartmentResult.DepartmentItem> array) {
        departments = array;
        if (contactsLoaded) {
            rebuildRows();
        }
        departmentsLoaded = true;
    }

    public void setContacts(List<ContactsItem> array) {
        contacts = array;
        if (departmentsLoaded) {
            rebuildRows();
        }
        contactsLoaded = true;
    }

    /**
     * Rebuilds at once without waiting for departments, and clears both load flags.
     */
    public void updateContacts(List<ContactsItem> array) {
        contacts = array;
        rebuildRows();
    }

    /**
     * Valid only for a department row's position, since header rows have dataIndex -1.
     */
    public DepartmentResult.DepartmentItem getDepartment(int position) {
        return departments.get(rows.get(position).dataIndex);
    }

    /**
     * Valid only for a contact row's position, such as the one onClick reports.
     */
    public ContactsItem getContact(int position) {
        return contacts.get(rows.get(position).dataIndex);
    }

    /**
     * The position comes from tag_content, set in onBindViewHolder, and is the adapter position at
     * bind time. The caller can pass it to getDepartment or getContact, reading tag_type from the
     * view to choose between them.
     */
    @Override
    public void onClick(View v) {
        int position = (Integer) v.getTag(R.id.tag_content);
        if (listener != null) {
            listener.onItemClick(v, position);
        }
    }

    /**
     * Letter header holder whose name view comes from item_contacts_label.
     */
    public static class AlphabetViewHolder extends RecyclerView.ViewHolder {
    	final ContactsAdapter adapter;

    	@Bind(R.id.name)TextView alphabetName;

    	public AlphabetViewHolder(ContactsAdapter adapter, View itemView) {
    		super(itemView);
    		this.adapter = adapter;
    		ButterKnife.bind(this, itemView);
    	}
    }

    public static class DepartmentViewHolder extends RecyclerView.ViewHolder {
    	final ContactsAdapter adapter;

    	@Bind(R.id.department_name)TextView departmentName;

    	public DepartmentViewHolder(ContactsAdapter adapter, View itemView) {
    		super(itemView);
    		this.adapter = adapter;
    		ButterKnife.bind(this, itemView);
    	}
    }

    /**
     * Holder for the label row between departments and contacts; onBindViewHolder always shows its
     * blank padding view.
     */
    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
    	final ContactsAdapter adapter;

    	@Bind(R.id.name)TextView headerName;
    	@Bind(R.id.blank_padding)View blank;

    	public HeaderViewHolder(ContactsAdapter adapter, View itemView) {
    		super(itemView);
    		this.adapter = adapter;
    		ButterKnife.bind(this, itemView);
    	}
    }

    /**
     * Contact holder. Its position field shows the text from the contact's getPosition and has
     * nothing to do with adapter position.
     */
    public static class MemberViewHolder extends RecyclerView.ViewHolder {
    	final ContactsAdapter adapter;

    	@Bind(R.id.contact_avatar) SimpleDraweeView memberAvatar;
    	@Bind(R.id.name)TextView memberName;
    	@Bind(R.id.position)TextView position;

    	public MemberViewHolder(ContactsAdapter adapter, View itemView) {
    		super(itemView);
    		this.adapter = adapter;
    		ButterKnife.bind(this, itemView);
    	}
    }
}
