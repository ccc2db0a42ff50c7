/*
 * Builds the sorted contact list that is shown with an alphabet index. Users from a flat list or
 * from position groups become ContactsItem rows, deleted users are dropped, and the rows are
 * sorted by ContactsItem's own ordering. Each row's index letter comes from the first character of
 * its pinyin name. distinctIndexLetters reduces the sorted rows to their section letters, in
 * order.
 */
package cc.cloudist.app.android.bluemanager.util;

import cc.cloudist.app.android.bluemanager.data.model.ContactsItem;
import cc.cloudist.app.android.bluemanager.data.model.DepartmentUserResult;
import cc.cloudist.app.android.bluemanager.data.model.Position;
import cc.cloudist.app.android.bluemanager.data.model.User;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class ContactsUtil {

    /**
     * Holds A to Z plus "#", which is the bucket for names starting with any other character. The
     * list is public and mutable, so a change here alters indexLetter for every caller.
     */
    public static List<String> indexLetters = new ArrayList<>(Arrays.asList(new String[]{"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"}));


    /**
     * Scans linearly by user id and returns the first match, or -1 if there is none. Because
     * fromDepartments calls it once per user, that method's cost grows quadratically with the
     * number of users.
     */
    private static int indexOfUser(List<ContactsItem> contacts, int id) {
        int index = -1;
        for (int i = 0; i < contacts.size(); i++) {
            if (contacts.get(i).getUserId() == id) {
                index = i;
                break;
            }
        }
        return index;
    }

    public static String indexLetter(String lastNamePinyin, String firstNamePinyin) {
        // Null parts count as empty, so the letter comes from the last-name pinyin, and from the
        // first-name pinyin only when the last-name part is empty or null. Examples: "zhang" and
        // "san" give "Z"; null and "li" give "L"; "1ab", or two empty parts, give "#".
        String joined = (lastNamePinyin == null ? "" : lastNamePinyin) + (firstNamePinyin == null ? "" : firstNamePinyin);
        return joined.length() <= 0 || !indexLetters.contains(joined.substring(0, 1).toUpperCase()) ? "#" : joined.substring(0, 1).toUpperCase();
    }

    public static List<ContactsItem> toContacts(List<User> users) {
        List<ContactsItem> contactses = new ArrayList<>();
        for (User user : users) {
            if (!user.getDeleted()) {
                ContactsItem contactsItem = new ContactsItem();
                contactsItem.setLastName(user.getLastName());
                contactsItem.setLastNamePinyin(user.getLastNamePinyin());
                contactsItem.setFirstName(user.getFirstName());
                contactsItem.setFirstNamePinyin(user.getFirstNamePinyin());
                contactsItem.setUserId(user.getId());
                contactsItem.setAvatar(user.getAvatar());
                // Each position becomes one "department:title" string, so a user with two
                // positions carries two entries.
                for (Position position : user.getPositions()) {
                    contactsItem.getPosition().add(position.getDepartment().getName() + ":" + position.getTitle());
                }
                contactses.add(contactsItem);
            }
        }
        sortContacts(contactses);
        return contactses;
    }


    /**
     * Unlike indexLetter, this has no null or empty handling. An empty string throws
     * StringIndexOutOfBoundsException.
     */
    public static boolean isIndexLetter(String lastNamePinyin){
        lastNamePinyin = lastNamePinyin.substring(0, 1).toUpperCase();
        if (indexLetters.contains(lastNamePinyin)){
            return true;
        }else {
            return false;
        }
    }



    public static List<ContactsItem> fromDepartments(List<DepartmentUserResult.PositionList> positionLists) {
        List<ContactsItem> contactsList = new ArrayList<>();
        for (int i = 0; i < positionLists.size(); i++) {
            for (int n = 0; n < positionLists.get(i).getUsers().size(); n++) {
                ContactsItem contacts = new ContactsItem();
                User user = positionLists.get(i).getUsers().get(n);
                // A user listed under several positions is merged into the first item created for
                // that id, and each later list adds its title. For example, id 7 under "Manager"
                // and then "Clerk" yields one item with both titles, in that order.
                int index = indexOfUser(contactsList, user.getId());
                boolean same = false;
                if (!user.getDeleted()) {
                    if (index != -1) {
                        same = true;
                        contactsList.get(index).getPosition().add(positionLists.get(i).getTitle());
                    }
                    if (!same) {
                        contacts.setLastName(user.getLastName());
                        contacts.setLastNamePinyin(user.getLastNamePinyin());
                        contacts.setFirstName(user.getFirstName());
                        contacts.setFirstNamePinyin(user.getFirstNamePinyin());
                        contacts.setUserId(user.getId());
                        contacts.setAvatar(user.getAvatar());
                        contacts.getPosition().add(positionLists.get(i).getTitle());
                        contactsList.add(contacts);
                    }
                    same = false;
                }
            }
        }
        sortContacts(contactsList);
        return contactsList;
    }


    /**
     * Only consecutive repeats are dropped, so the input must already be sorted with equal letters
     * together, as toContacts and fromDepartments return it. Letters A, A, B, #, # give [A, B, #].
     * The initial empty temp never matches, because indexLetter never returns an empty string.
     */
    public static List<String> distinctIndexLetters(List<ContactsItem> contacts) {
        List<String> result = new ArrayList<>();
        String temp = "";
        for (ContactsItem contact : contacts) {
            String current = indexLetter(contact.getLastNamePinyin(), contact.getFirstNamePinyin());
            if (!current.equals(temp)) {
                result.add(current);
                temp = current;
            }
        }
        return result;
    }

    /**
     * Relies on ContactsItem's natural ordering. The raw List type skips the compile-time check
     * that the items are Comparable.
     */
    private static void sortContacts(List contacts) {
        Collections.sort(contacts);
    }
}
