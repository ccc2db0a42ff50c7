/*
 * Persists the app's login state, settings and cached server data in one private SharedPreferences
 * file, storing objects and lists as Gson JSON strings. Each save uses apply(), so the disk write
 * is asynchronous while later reads in the same process already see the new value. List getters
 * pass a TypeToken subclass so Gson knows the element type of the stored list. UserSession keeps
 * an in-memory copy of the token and user id on top of these entries. clearSession wipes the file
 * but carries over the domain, company info, messages, magic code and the outgoing user's id.
 */
package cc.cloudist.app.android.bluemanager.data.local;

import android.content.Context;
import android.content.SharedPreferences;

import cc.cloudist.app.android.bluemanager.OAApplication;
import cc.cloudist.app.android.bluemanager.data.model.CompanyInfoResult;
import cc.cloudist.app.android.bluemanager.data.model.DownLoadManagerModel;
import cc.cloudist.app.android.bluemanager.data.model.GsonObj.ReceiveMessage;
import cc.cloudist.app.android.bluemanager.data.model.MailFolderResult;
import cc.cloudist.app.android.bluemanager.data.model.ScheduleCategoryResult;
import cc.cloudist.app.android.bluemanager.data.model.User;
import cc.cloudist.app.android.bluemanager.data.model.UserProfile;
import cc.cloudist.app.android.bluemanager.util.GsonUtil;

import java.util.ArrayList;
import java.util.List;

public class AppPreferences {

    private static final String PREF_FILE_NAME = "cloudist_oa_pref_file";
    private static final String KEY_USER_ID = "user_id";
    private static final String KEY_TOKEN = "token";
    private static final String KEY_PASSWORD = "password";
    private static final String KEY_USER = "user";
    private static final String KEY_LAST_USER_ID = "last_user_id";
    private static final String KEY_MESSAGE = "message";
    private static final String KEY_DOMAIN_NAME = "domain_name";
    private static final String KEY_PUSH_SWITCH = "push_switch";
    private static final String KEY_COMPANY_INFO = "company_info";
    private static final String KEY_MAIL_FOLDER_LIST = "mail_folder_list";
    private static final String KEY_SELECTED_SCHEDULE_CATE = "schedule_selected_category";
    private static final String MAGIC_CODE = "magic_code";
    private static final String KEY_DOWNLOAD_LIST = "download_list";

    private final SharedPreferences prefs;

    /**
     * Package-private: callers get the one shared copy through getInstance, which the holder class
     * creates.
     */
    AppPreferences() {
        prefs = OAApplication.getInstance().getSharedPreferences(PREF_FILE_NAME,
                Context.MODE_PRIVATE);
    }

    public static AppPreferences getInstance() {
        return AppPreferencesHolder.instance;
    }

    public void saveDomainName(String domainName) {
        prefs.edit().putString(KEY_DOMAIN_NAME, domainName).apply();
    }

    public String getDomainName() {
        return prefs.getString(KEY_DOMAIN_NAME, null);
    }

    public void saveCompanyInfo(CompanyInfoResult companyInfo) {
        prefs.edit().putString(KEY_COMPANY_INFO, GsonUtil.toJson(companyInfo)).apply();
    }

    public CompanyInfoResult getCompanyInfo() {
        String json = prefs.getString(KEY_COMPANY_INFO, null);
        return GsonUtil.fromJson(json, CompanyInfoResult.class);
    }

    public void saveMailFolderList(List<MailFolderResult.Result> mailFolders) {
        String json = GsonUtil.toJson(mailFolders);
        prefs.edit().putString(KEY_MAIL_FOLDER_LIST, json).apply();
    }

    public void saveScheduleCategories(List<ScheduleCategoryResult> selectedCategories) {
        String json = GsonUtil.toJson(selectedCategories);
        prefs.edit().putString(KEY_SELECTED_SCHEDULE_CATE, json).apply();
    }

    public void saveToken(String token) {
        prefs.edit().putString(KEY_TOKEN, token).apply();
    }

    public void saveDownloadList(List<DownLoadManagerModel> downLoadManagerModels) {
        prefs.edit().putString(KEY_DOWNLOAD_LIST, GsonUtil.toJson(downLoadManagerModels)).apply();
    }

    /**
     * The user's id is stored under its own int key as well as inside the user JSON, so getUserId
     * can read it without parsing the JSON.
     */
    public void saveUserProfile(UserProfile userProfile) {
        prefs.edit().putInt(KEY_USER_ID, userProfile.getUser().getId()).apply();
        prefs.edit().putString(KEY_TOKEN, userProfile.getToken()).apply();
        prefs.edit().putString(KEY_USER, GsonUtil.toJson(userProfile.getUser())).apply();
    }

    public void saveUser(User user) {
        prefs.edit().putString(KEY_USER, GsonUtil.toJson(user)).apply();
    }

    public void saveMagicCode(String magicCode) {
        prefs.edit().putString(MAGIC_CODE, magicCode).apply();
    }

    public void savePushSwitch(boolean isPush) {
        prefs.edit().putBoolean(KEY_PUSH_SWITCH, isPush).apply();
    }

    public void savePassword(String pwd) {
        prefs.edit().putString(KEY_PASSWORD, pwd).apply();
    }

    public List<MailFolderResult.Result> getMailFolderList() {
        String json = prefs.getString(KEY_MAIL_FOLDER_LIST, null);
        return GsonUtil.fromJsonList(json, new MailFolderListType(this).getType());
    }

    public List<DownLoadManagerModel> getDownloadList() {
        String json = prefs.getString(KEY_DOWNLOAD_LIST, null);
        return GsonUtil.fromJsonList(json, new DownloadListType(this).getType());
    }

    public List<ScheduleCategoryResult> getScheduleCategories() {
        String json = prefs.getString(KEY_SELECTED_SCHEDULE_CATE, null);
        return GsonUtil.fromJsonList(json, new ScheduleCategoryListType(this).getType());
    }

    public String getToken() {
        return prefs.getString(KEY_TOKEN, null);
    }

    /**
     * Returns -1 when no id has been saved, the same value UserSession uses to mean "not loaded
     * yet".
     */
    public int getUserId() {
        return prefs.getInt(KEY_USER_ID, -1);
    }

    public User getUser() {
        String json = prefs.getString(KEY_USER, null);
        return GsonUtil.fromJson(json, User.class);
    }

    public String getPassword() {
        return prefs.getString(KEY_PASSWORD, null);
    }

    /**
     * Reads, modifies and rewrites the whole list. The new message goes in at index 0, so the
     * stored list runs newest first: saving A then B stores [B, A]. If getMessages returns null,
     * as when nothing is stored yet, a new list is started.
     */
    public void saveMessage(ReceiveMessage receiveMessage) {
        List<ReceiveMessage> obtainBoters = getMessages();
        if (obtainBoters == null) {
            obtainBoters = new ArrayList<>();
        }
        obtainBoters.add(0, receiveMessage);
        prefs.edit().putString(KEY_MESSAGE, GsonUtil.toJson(obtainBoters)).apply();
    }

    public List<ReceiveMessage> getMessages() {
        String json = prefs.getString(KEY_MESSAGE, null);
        return GsonUtil.fromJsonList(json, new MessageListType(this).getType());
    }

    /**
     * Putting null makes SharedPreferences remove the key, so getMessages then finds no stored
     * JSON.
     */
    public void clearMessages() {
        prefs.edit().putString(KEY_MESSAGE, null).apply();
    }

    public String getMagicCode() {
        return prefs.getString(MAGIC_CODE, "");
    }

    /**
     * Push is on by default: this returns true until savePushSwitch runs, and again after
     * clearSession drops the key.
     */
    public boolean isPushSwitchOn() {
        return prefs.getBoolean(KEY_PUSH_SWITCH, true);
    }

    /**
     * The five values to keep are read before clear() and written back after it; swapping that
     * order would lose them. currentUserId comes from UserSession, either its cached id or the
     * stored one, and is saved as the last user id. Everything else is dropped, including token,
     * password, user, push switch and the cached lists, so isLoggedIn turns false.
     */
    public void clearSession() {
        String temp1 = getDomainName();
        String temp2 = prefs.getString(KEY_COMPANY_INFO, null);
        int currentUserId = UserSession.getInstance().getUserId();
        String messageJson = prefs.getString(KEY_MESSAGE, null);
        String magicCode = prefs.getString(MAGIC_CODE, null);
        prefs.edit().clear().apply();
        saveDomainName(temp1);
        prefs.edit().putString(KEY_COMPANY_INFO, temp2).apply();
        prefs.edit().putInt(KEY_LAST_USER_ID, currentUserId).apply();
        prefs.edit().putString(KEY_MESSAGE, messageJson).apply();
        prefs.edit().putString(MAGIC_CODE, magicCode).apply();
    }

    /**
     * Returns the id written by clearSession, boxed, or -1 if no session has been cleared yet.
     */
    public Integer getLastUserId() {
        return prefs.getInt(KEY_LAST_USER_ID, -1);
    }
}
