/*
 * Holds the users array from one response; users starts empty and getUsers returns that same list,
 * not a copy.
 */
package cc.cloudist.app.android.bluemanager.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * The members of one organization.
 */
public class OrganizationUserResult {

    @SerializedName("users")
    private List<User> users = new ArrayList<>();

    public List<User> getUsers() {
        return users;
    }
}
