/*
 * Keeps the logged-in user's token and id in memory on top of AppPreferences. Each value is loaded
 * from storage on first use, and every save writes through to storage. getAuthHeader builds the
 * header value as "Token " followed by the token.
 */
package cc.cloudist.app.android.bluemanager.data.local;

import cc.cloudist.app.android.bluemanager.data.model.ChangeUserProfile;
import cc.cloudist.app.android.bluemanager.data.model.User;
import cc.cloudist.app.android.bluemanager.data.model.UserProfile;

public class UserSession {

    private static UserSession instance;

    private final AppPreferences store;
    /**
     * -1 means "not loaded yet"; getUserId keeps re-reading storage while the value stays -1.
     */
    private int userId = -1;
    private String token;

    private UserSession() {
        store = AppPreferences.getInstance();
    }

    public static UserSession getInstance() {
        synchronized (UserSession.class) {
            if (instance == null) {
                instance = new UserSession();
            }
            return instance;
        }
    }


    private String withTokenPrefix(String token) {
        return "Token " + token;
    }

    /**
     * Stored under AppPreferences' password key, not its magic_code key, so clearSession does not
     * keep it.
     */
    public void setMagicCode(String magicCode) {
        store.savePassword(magicCode);
    }

    public String getMagicCode() {
        return store.getPassword();
    }

    public void saveProfile(UserProfile userProfile){
        store.saveUserProfile(userProfile);
        this.token = userProfile.getToken();
        this.userId = userProfile.getUser().getId();
    }

    public void setToken(String token){
        store.saveToken(token);
        this.token = token;
    }

    /**
     * If no token is cached or stored, the token stays null and is looked up again on the next
     * call.
     */
    public String getAuthHeader() {
        if (this.token == null) {
            this.token = store.getToken();
        }
        return withTokenPrefix(this.token);
    }

    /**
     * Changes only the avatar, email and the two phone numbers of the stored user; the cached
     * token and id are left as they are.
     */
    public void updateProfile(ChangeUserProfile changeUserProfile) {
        User user = store.getUser();
        user.setAvatar(changeUserProfile.getAvatar());
        user.setEmail(changeUserProfile.getEmail());
        user.setPhone1(changeUserProfile.getPhone1());
        user.setPhone2(changeUserProfile.getPhone2());
        store.saveUser(user);
    }

    public int getUserId() {
        if (userId == -1) {
            userId = this.store.getUserId();
        }
        return userId;
    }

    public User getUser() {
        return this.store.getUser();
    }

    /**
     * Checks the stored token, not the cached one.
     */
    public boolean isLoggedIn(){
        return this.store.getToken() != null;
    }

}
