/*
 * Converts mail recipients, schedule participants and contact-picker selections into a ToUser, and
 * converts a ToUser back into picker arrays. A ToUser keeps ids and names as two parallel lists
 * laid out in segments: departments first, then organizations, then members, with the three counts
 * giving each segment's length. Every builder appends in that order and sets the counts to match.
 * fillSparseArrays, clearDepartmentEntries and the id slicers depend on this layout. The helper
 * holds no state besides its lazily created single instance.
 */
package cc.cloudist.app.android.bluemanager.data.local;

import android.util.SparseArray;

import cc.cloudist.app.android.bluemanager.data.model.MailDetailResult;
import cc.cloudist.app.android.bluemanager.data.model.ScheduleEventDetailResult;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcel;

/**
 * Contacts Multi Select helper
 */
public class ContactsMultiSelectHelper {

    private static ContactsMultiSelectHelper instance;

    /**
     * Creation and return both happen under the class lock, so concurrent first calls get the same
     * instance.
     */
    public static ContactsMultiSelectHelper getInstance() {
        synchronized (ContactsMultiSelectHelper.class) {
            if (instance == null) {
                instance = new ContactsMultiSelectHelper();
            }
            return instance;
        }
    }

    /**
     * Departments are appended before users to keep the segment order. A user's name is last name
     * then first name with no separator: "Smith" + "Ann" gives "SmithAnn". The organization count
     * stays 0 here, as it does in the cc, bcc and schedule builders.
     */
    public ToUser fromMailDetail(MailDetailResult mailDetailResult) {
        ToUser result = new ToUser();

        for (int i = 0; i < mailDetailResult.getToDepartments().size(); i++) {
            result.getIds().add(mailDetailResult.getToDepartments().get(i).getId());
            result.getNames().add(mailDetailResult.getToDepartments().get(i).getName());
        }
        for (int i = 0; i < mailDetailResult.getToUsers().size(); i++) {
            result.getIds().add(mailDetailResult.getToUsers().get(i).getId());
            result.getNames().add(mailDetailResult.getToUsers().get(i).getLastName() +
                    mailDetailResult.getToUsers().get(i).getFirstName());
        }

        result.setDepartmentCount(mailDetailResult.getToDepartments().size());
        result.setMemberCount(mailDetailResult.getToUsers().size());

        return result;
    }

    public ToUser ccFromMailDetail(MailDetailResult mailDetailResult) {
        ToUser result = new ToUser();

        for (int i = 0; i < mailDetailResult.getCcDepartments().size(); i++) {
            result.getIds().add(mailDetailResult.getCcDepartments().get(i).getId());
            result.getNames().add(mailDetailResult.getCcDepartments().get(i).getName());
        }
        for (int i = 0; i < mailDetailResult.getCcUsers().size(); i++) {
            result.getIds().add(mailDetailResult.getCcUsers().get(i).getId());
            result.getNames().add(mailDetailResult.getCcUsers().get(i).getLastName() +
                    mailDetailResult.getCcUsers().get(i).getFirstName());
        }

        result.setDepartmentCount(mailDetailResult.getCcDepartments().size());
        result.setMemberCount(mailDetailResult.getCcUsers().size());

        return result;
    }

    public ToUser bccFromMailDetail(MailDetailResult mailDetailResult) {
        ToUser result = new ToUser();

        for (int i = 0; i < mailDetailResult.getBccDepartments().size(); i++) {
            result.getIds().add(mailDetailResult.getBccDepartments().get(i).getId());
            result.getNames().add(mailDetailResult.getBccDepartments().get(i).getName());
        }
        for (int i = 0; i < mailDetailResult.getBccUsers().size(); i++) {
            result.getIds().add(mailDetailResult.getBccUsers().get(i).getId());
            result.getNames().add(mailDetailResult.getBccUsers().get(i).getLastName() +
                    mailDetailResult.getBccUsers().get(i).getFirstName());
        }

        result.setDepartmentCount(mailDetailResult.getBccDepartments().size());
        result.setMemberCount(mailDetailResult.getBccUsers().size());

        return result;
    }

    /**
     * Every participant is stored as a member, so the department count is set to 0 and the ids
     * list holds only member ids.
     */
    public ToUser fromScheduleEvent(ScheduleEventDetailResult scheduleEventDetailResult) {
        ToUser result = new ToUser();

        for (int i = 0; i < scheduleEventDetailResult.getParticipants().size(); i++) {
            result.getIds().add(scheduleEventDetailResult.getParticipants().get(i).getId());
            result.getNames().add(scheduleEventDetailResult.getParticipants().get(i).getLastName() +
                    scheduleEventDetailResult.getParticipants().get(i).getFirstName());
        }
        result.setDepartmentCount(0);
        result.setMemberCount(scheduleEventDetailResult.getParticipants().size());

        return result;
    }

    public ToUser visibleFromScheduleEvent(ScheduleEventDetailResult scheduleEventDetailResult) {
        ToUser result = new ToUser();

        for (int i = 0; i < scheduleEventDetailResult.getVisibleDepartments().size(); i++) {
            result.getIds().add(scheduleEventDetailResult.getVisibleDepartments().get(i).getId());
            result.getNames().add(scheduleEventDetailResult.getVisibleDepartments().get(i).getName());
        }
        for (int i = 0; i < scheduleEventDetailResult.getVisibleUsers().size(); i++) {
            result.getIds().add(scheduleEventDetailResult.getVisibleUsers().get(i).getId());
            result.getNames().add(scheduleEventDetailResult.getVisibleUsers().get(i).getLastName() +
                    scheduleEventDetailResult.getVisibleUsers().get(i).getFirstName());
        }
        result.setDepartmentCount(scheduleEventDetailResult.getVisibleDepartments().size());
        result.setMemberCount(scheduleEventDetailResult.getVisibleUsers().size());

        return result;
    }

    /**
     * Counts are set from the array sizes first, then entries are appended in department,
     * organization, member order. SparseArray walks its keys in ascending order, so ids within
     * each segment come out sorted: departments {7:"Ops", 3:"HR"} give ids [3, 7] and names ["HR",
     * "Ops"].
     */
    public ToUser createFromSparseArrays(SparseArray<String> departmentArray,
                                         SparseArray<String> organizationArray,
                                         SparseArray<String> memberArray) {
        ToUser result = new ToUser();

        result.setDepartmentCount(departmentArray.size());
        result.setOrganizationCount(organizationArray.size());
        result.setMemberCount(memberArray.size());

        for (int i = 0; i < departmentArray.size(); i++) {
            result.getIds().add(departmentArray.keyAt(i));
            result.getNames().add(departmentArray.valueAt(i));
        }
        for (int i = 0; i < organizationArray.size(); i++) {
            result.getIds().add(organizationArray.keyAt(i));
            result.getNames().add(organizationArray.valueAt(i));
        }

        for (int i = 0; i < memberArray.size(); i++) {
            result.getIds().add(memberArray.keyAt(i));
            result.getNames().add(memberArray.valueAt(i));
        }
        return result;
    }

    /**
     * Reverses createFromSparseArrays, adding into the given arrays without clearing them first.
     * Offsets follow the segment layout. With 1 department, 2 organizations and 1 member, index 0
     * goes to departments, indexes 1 and 2 to organizations and index 3 to members. Counts larger
     * than the lists raise IndexOutOfBoundsException.
     */
    public void fillSparseArrays(ToUser toUser,
                                 SparseArray<String> departmentArray,
                                         SparseArray<String> organizationArray,
                                         SparseArray<String> memberArray) {
        for (int i = 0; i < toUser.getDepartmentCount(); i++) {
            departmentArray.put(toUser.getIds().get(i), toUser.getNames().get(i));
        }
        int start = toUser.getDepartmentCount();
        for (int i = 0; i < toUser.getOrganizationCount(); i++) {
            organizationArray.put(toUser.getIds().get(start + i), toUser.getNames().get(start + i));
        }
        start += toUser.getOrganizationCount();
        for (int i = 0; i < toUser.getMemberCount(); i++) {
            memberArray.put(toUser.getIds().get(start + i), toUser.getNames().get(start + i));
        }
    }

    public String toNameString(ToUser user) {
        StringBuilder result = new StringBuilder();
        appendNames(result, user);
        return result.toString();
    }

    /**
     * Walks the names from last to first, so the most recently appended entry comes first: ["HR",
     * "SmithAnn"] yields "SmithAnn, HR". A null ToUser appends nothing.
     */
    public void appendNames(StringBuilder stringBuilder, ToUser contactsDataModel) {
        if (contactsDataModel != null) {
            for (int i = contactsDataModel.getNames().size()-1; i >= 0; i--) {
                stringBuilder.append(contactsDataModel.getNames().get(i));
                if (i != 0) {
                    stringBuilder.append(", ");
                }
            }
        }
    }

    /**
     * Removes the department and organization segments, leaving only members. The index runs from
     * the end of that range down to 0, so each removal never shifts an entry still waiting to be
     * removed. Because i is a primitive int, remove(i) on the ids list calls the index overload,
     * not remove(Object).
     */
    public void clearDepartmentEntries(ToUser selectTo) {
        for (int i = selectTo.getDepartmentCount() + selectTo.getOrganizationCount() - 1; i >= 0; i--) {
            selectTo.getNames().remove(i);
            selectTo.getIds().remove(i);
        }
        selectTo.setDepartmentCount(0);
        selectTo.setOrganizationCount(0);
    }

    /**
     * Returns a subList view backed by the ToUser's ids list, not a copy, so writes through it
     * change the ToUser. A null ToUser yields a new empty list.
     */
    public List<Integer> getDepartmentAndOrgIds(ToUser to) {
        if (to == null) return new ArrayList<>();
        return to.getIds().subList(0, to.getDepartmentCount() + to.getOrganizationCount());
    }

    /**
     * Slices from the end of the organization segment to the end of the list. It therefore holds
     * every id after the first departmentCount + organizationCount entries, even if memberCount
     * disagrees.
     */
    public List<Integer> getMemberIds(ToUser to) {
        if (to == null) return new ArrayList<>();
        return to.getIds().subList(to.getDepartmentCount() + to.getOrganizationCount(), to.getIds().size());
    }

    /**
     * Parceler value class whose package-private fields the Parcelable wrapper reads and writes
     * directly. The three counts must add up to the length of both lists for the slicing methods
     * to line up.
     */
    @Parcel
    public static class ToUser {

        int departmentCount;
        int organizationCount;
        int memberCount;

        List<Integer> ids = new ArrayList<>();
        List<String> names = new ArrayList<>();

        public ToUser() {
        }

        /**
         * Keeps the given lists as passed, so the caller's lists become this object's ids and
         * names.
         */
        public ToUser(int departmentCount, int organizationCount, int memberCount, List<Integer> ids, List<String> names) {
            this.departmentCount = departmentCount;
            this.organizationCount = organizationCount;
            this.memberCount = memberCount;
            this.ids = ids;
            this.names = names;
        }

        public int getDepartmentCount() {
            return departmentCount;
        }

        public List<Integer> getIds() {
            return ids;
        }

        public int getMemberCount() {
            return memberCount;
        }

        public List<String> getNames() {
            return names;
        }

        public int getOrganizationCount() {
            return organizationCount;
        }

        public void setDepartmentCount(int departmentCount) {
            this.departmentCount = departmentCount;
        }

        public void setIds(List<Integer> ids) {
            this.ids = ids;
        }

        public void setMemberCount(int memberCount) {
            this.memberCount = memberCount;
        }

        public void setNames(List<String> names) {
            this.names = names;
        }

        public void setOrganizationCount(int organizationCount) {
            this.organizationCount = organizationCount;
        }
    }
}
