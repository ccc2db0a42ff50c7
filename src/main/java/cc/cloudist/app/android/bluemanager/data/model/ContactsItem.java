/*
 * Holds one contact's names, their pinyin spellings, positions and user id, and orders contacts
 * for an indexed list. compareTo first splits items by whether their last-name pinyin is non-empty
 * and passes ContactsUtil.isIndexLetter. When both pass, it compares the uppercased last-name
 * pinyin and then the uppercased first-name pinyin through compareLastName and compareFirstName.
 * Items that fail the check sort after all the others and compare equal to each other.
 */
package cc.cloudist.app.android.bluemanager.data.model;

import cc.cloudist.app.android.bluemanager.util.ContactsUtil;

import java.util.ArrayList;
import java.util.List;

public class ContactsItem implements Comparable {
    private String avatar;
    private String firstName;
    private String firstNamePinyin;
    private String lastName;
    private String lastNamePinyin;
    /**
     * Starts empty so getPosition never returns null unless setPosition(null) is called. userId is
     * a primitive and reads 0 until it is set.
     */
    private List<String> position = new ArrayList<>();
    private int userId;

    @Override
    public int compareTo(Object o) {
        // The raw Comparable cast throws ClassCastException if o is not a ContactsItem.
        ContactsItem item = (ContactsItem) o;
        // Entries whose last name pinyin is empty or not an index letter sort after the rest
        if((item.getLastNamePinyin() != null && !item.getLastNamePinyin().equals("")) && ContactsUtil.isIndexLetter(item.getLastNamePinyin())) {
            if ((getLastNamePinyin() != null && !getLastNamePinyin().equals(""))
                    && ContactsUtil.isIndexLetter(getLastNamePinyin())) {
                // Uppercasing makes the order ignore case. For example, "wang"/"li" against
                // "WANG"/"ming" gives equal last names, then "LI" before "MING", so the result is
                // -1. When both last-name pinyins pass, both first-name pinyins must be non-null,
                // or toUpperCase throws NullPointerException.
                int result = compareLastName(getLastNamePinyin().toUpperCase(), getFirstNamePinyin().toUpperCase(), item.getLastNamePinyin().toUpperCase(), item.getFirstNamePinyin().toUpperCase());
                return result;
            } else {
                // This item lacks usable last-name pinyin while the other has it, so this item
                // sorts after it.
                return 1;
            }
        } else {
            // The other item lacks usable last-name pinyin, so this one goes first, unless it
            // lacks it too: then the two are equal.
            return (getLastNamePinyin() != null && !getLastNamePinyin().equals("")) && ContactsUtil.isIndexLetter(getLastNamePinyin()) ? -1 : 0;
        }
    }

    /**
     * Reduces String.compareTo's arbitrary magnitude to exactly -1, 0 or 1.
     */
    private int compareFirstName(String firstNamePinyin, String compareFirstNamePinyin) {
        if (firstNamePinyin.compareTo(compareFirstNamePinyin) > 0) {
            return 1;
        } else if (firstNamePinyin.equals(compareFirstNamePinyin)) {
            return 0;
        } else {
            return -1;
        }
    }

    /**
     * Falls through to the first-name comparison only when the last names match exactly, so first
     * names only break ties.
     */
    private int compareLastName(String lastNamePinyin, String firstNamePinyin, String compareLastNamePinyin, String compareFirstNamePinyin) {
        if (lastNamePinyin.compareTo(compareLastNamePinyin) > 0) {
            return 1;
        } else if (lastNamePinyin.equals(compareLastNamePinyin)) {
            return compareFirstName(firstNamePinyin, compareFirstNamePinyin);
        }else {
            return -1;
        }
    }

    public String getAvatar() {
        return avatar;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getFirstNamePinyin() {
        return firstNamePinyin;
    }

    public String getLastName() {
        return lastName;
    }

    public String getLastNamePinyin() {
        return lastNamePinyin;
    }

    public List<String> getPosition() {
        return position;
    }

    public int getUserId() {
        return userId;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setFirstNamePinyin(String firstNamePinyin) {
        this.firstNamePinyin = firstNamePinyin;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setLastNamePinyin(String lastNamePinyin) {
        this.lastNamePinyin = lastNamePinyin;
    }

    public void setPosition(List<String> position) {
        this.position = position;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
