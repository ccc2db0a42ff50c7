/*
 * Wraps the remote office API behind one shared object, so screens call plain methods and get back
 * Observables for login, profile, announcements, documents, workflows, mail, delegations,
 * schedules, departments and organizations. Nearly every method follows the same path: it reads
 * the current auth header from UserSession into the shared token field, builds a request body
 * where one is needed, calls the matching ApiService method, then moves the work to the io
 * scheduler and delivers results on the Android main thread. Logout also clears the local object
 * cache and session preferences. Two paths answer without the network: document lists already held
 * in ObjectCache, and the download list kept in AppPreferences. Because headers and bodies are
 * built when a method is called, the Observable carries whatever session was current at that
 * moment.
 */
package cc.cloudist.app.android.bluemanager.data;

import cc.cloudist.app.android.bluemanager.OAApplication;
import cc.cloudist.app.android.bluemanager.data.api.ApiClient;
import cc.cloudist.app.android.bluemanager.data.api.ApiService;
import cc.cloudist.app.android.bluemanager.data.local.AppPreferences;
import cc.cloudist.app.android.bluemanager.data.local.ObjectCache;
import cc.cloudist.app.android.bluemanager.data.local.UserSession;
import cc.cloudist.app.android.bluemanager.data.model.AnnouncementDetailResult;
import cc.cloudist.app.android.bluemanager.data.model.AnnouncementResult;
import cc.cloudist.app.android.bluemanager.data.model.ChangePasswordResult;
import cc.cloudist.app.android.bluemanager.data.model.ChangeUserProfile;
import cc.cloudist.app.android.bluemanager.data.model.CompanyBaseUrlResult;
import cc.cloudist.app.android.bluemanager.data.model.CompanyInfoResult;
import cc.cloudist.app.android.bluemanager.data.model.DelegationDetailResult;
import cc.cloudist.app.android.bluemanager.data.model.DelegationResult;
import cc.cloudist.app.android.bluemanager.data.model.DepartmentResult;
import cc.cloudist.app.android.bluemanager.data.model.DepartmentUserResult;
import cc.cloudist.app.android.bluemanager.data.model.DocumentListResult;
import cc.cloudist.app.android.bluemanager.data.model.DocumentSearchResult;
import cc.cloudist.app.android.bluemanager.data.model.DownLoadManagerModel;
import cc.cloudist.app.android.bluemanager.data.model.EmptyModel;
import cc.cloudist.app.android.bluemanager.data.model.GsonObj.CreateDelegationBody;
import cc.cloudist.app.android.bluemanager.data.model.GsonObj.CreateScheduleBody;
import cc.cloudist.app.android.bluemanager.data.model.GsonObj.CreateScheduleDiscussionBody;
import cc.cloudist.app.android.bluemanager.data.model.GsonObj.CreateWorkflowBody;
import cc.cloudist.app.android.bluemanager.data.model.GsonObj.LoginBody;
import cc.cloudist.app.android.bluemanager.data.model.GsonObj.MailBatchOperation;
import cc.cloudist.app.android.bluemanager.data.model.GsonObj.MailCreateBody;
import cc.cloudist.app.android.bluemanager.data.model.GsonObj.UpdateUserProfileBody;
import cc.cloudist.app.android.bluemanager.data.model.GsonObj.UpdateWorkflowBody;
import cc.cloudist.app.android.bluemanager.data.model.GsonObj.WorkflowCirculateBody;
import cc.cloudist.app.android.bluemanager.data.model.GsonObj.WorkflowDelegationBody;
import cc.cloudist.app.android.bluemanager.data.model.GsonObj.WorkflowWatchBody;
import cc.cloudist.app.android.bluemanager.data.model.MailDetailResult;
import cc.cloudist.app.android.bluemanager.data.model.MailFolderResult;
import cc.cloudist.app.android.bluemanager.data.model.MailListResult;
import cc.cloudist.app.android.bluemanager.data.model.OrganizationResult;
import cc.cloudist.app.android.bluemanager.data.model.OrganizationUserResult;
import cc.cloudist.app.android.bluemanager.data.model.ScheduleCategoryResult;
import cc.cloudist.app.android.bluemanager.data.model.ScheduleEventDetailResult;
import cc.cloudist.app.android.bluemanager.data.model.ScheduleEventResult;
import cc.cloudist.app.android.bluemanager.data.model.ScheduleListResult;
import cc.cloudist.app.android.bluemanager.data.model.User;
import cc.cloudist.app.android.bluemanager.data.model.UserDetailResult;
import cc.cloudist.app.android.bluemanager.data.model.UserProfile;
import cc.cloudist.app.android.bluemanager.data.model.VersionResult;
import cc.cloudist.app.android.bluemanager.data.model.WorkflowDetailResult;
import cc.cloudist.app.android.bluemanager.data.model.WorkflowListResult;
import cc.cloudist.app.android.bluemanager.data.model.WorkflowNewInstanceResult;
import cc.cloudist.app.android.bluemanager.data.model.WorkflowTemplateCategoryResult;
import cc.cloudist.app.android.bluemanager.data.model.WorkflowTemplateDetail;
import cc.cloudist.app.android.bluemanager.data.model.WorkflowTemplateResult;
import cc.cloudist.app.android.bluemanager.util.AppConfig;
import cc.cloudist.app.android.bluemanager.util.DateUtil;
import cc.cloudist.app.android.bluemanager.util.StringUtil;
import cc.cloudist.app.android.bluemanager.view.activity.MainActivity;

import com.avos.avoscloud.AVInstallation;
import com.avos.avoscloud.PushService;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class OaRepository {
    /**
     * Created once in the constructor and reused by every request method.
     */
    private ApiService api;
    /**
     * Shared by all methods. Each request method overwrites it with the current header just before
     * using it, so its value between calls is simply whatever the last call stored.
     */
    private String token = null;

    /**
     * The instance lives in ApiHolder. The package-private constructor lets code in this package
     * create others, but callers are meant to go through here.
     */
    public static OaRepository getInstance() {
        return ApiHolder.instance;
    }

    /**
     * Builds the service once. Every later call, including those after saveToken changes the host,
     * goes through this same service object.
     */
    OaRepository() {
        api = ApiClient.createService();
    }

    /**
     * Passes the given value to ApiClient.setHost. The name notwithstanding, it takes no token and
     * stores nothing in the token field.
     */
    public void saveToken(String host) {
        ApiClient.setHost(host);
    }

    /**
     * Unlike the methods below, this sends no auth header, so it can run before login.
     */
    public Observable<CompanyInfoResult> getCompanyInfo() {
        return api.getCompanyInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<CompanyBaseUrlResult> getCompanyBaseUrl(String name) {
        // Points ApiClient at the fixed server address from AppConfig before the customer search.
        // This lookup always goes to that address, whatever company host was set earlier.
        getInstance().saveToken(AppConfig.getServerAddress());
        return api.searchCustomers(name)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    // 版本更新
    public Observable<VersionResult> getVersion( Integer clientType){
        // Resets the host to the fixed server address, as getCompanyBaseUrl does, so the version
        // check goes there even when a company host was set.
        getInstance().saveToken(AppConfig.getServerAddress());
        return api.getVersion(clientType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    /******************
     * *******登录和用户信息*****
     *******************/
    public Observable<UserProfile> login(String email, String password) {
        // Push registration happens as soon as login() is called, before the Observable is
        // subscribed and whether or not the credentials turn out to be valid. The channel is the
        // stored magic code, and notifications open MainActivity.
        PushService.subscribe(OAApplication.getContext(), AppPreferences.getInstance().getMagicCode(), MainActivity.class);
        AVInstallation installation = AVInstallation.getCurrentInstallation();
        // The installation is saved in the background and is not part of the returned Observable,
        // so a failure here does not fail the login.
        installation.saveInBackground();
        // Login sends only the credentials and no auth header, because none exists yet.
        LoginBody body = new LoginBody(email, password);
        return api.login(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<EmptyModel> logout() {
        //手机解绑，停止接收消息, 绑定的service是主UI的activity
        PushService.unsubscribe(OAApplication.getContext(), AppPreferences.getInstance().getMagicCode());
        AVInstallation installation = AVInstallation.getCurrentInstallation();
        installation.saveInBackground();

        // The header must be read before the session is cleared on the next lines. It is copied
        // into the local t so the logout request still names the session being ended.
        token = UserSession.getInstance().getAuthHeader();
        // Local cache and session preferences are wiped at call time, before the server request
        // runs. A failed logout request still leaves the app logged out locally.
        ObjectCache.getInstance().clear();
        AppPreferences.getInstance().clearSession();
        final String t = token;
        // Clears the shared field so no later reader finds the old header in it. Every other
        // method refreshes the field from UserSession before use anyway.
        token = null;
        return api.logout(t)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    //更改密码
    public Observable< ChangePasswordResult> changePassword(String newPassword){
        token = UserSession.getInstance().getAuthHeader();
        // PasswordBody is built with this instance and the new password, then sent with the header
        // read just above.
        PasswordBody P=new PasswordBody(this, newPassword);
        return api.changePassword(token, P)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
      //修更改头像接口
    public Observable<EmptyModel> uploadFile( String path) {
        // Sends the file at path as the current user's avatar.
        token = UserSession.getInstance().getAuthHeader();
        File file = new File(path);
        // The whole file becomes the body with a multipart/form-data media type. It is read when
        // the request is written, not here.
        RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // The form field is named upload and carries the file's own name, so a path ending in
        // a.png is sent with file name a.png.
        MultipartBody.Part part = MultipartBody.Part.createFormData("upload", file.getName(), body);
        return api.uploadAvatar(token, UserSession.getInstance().getUserId(), part)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    //修改个人信息
    public Observable<ChangeUserProfile> updateUserProfile(String name, String phone, String email) {
        token = UserSession.getInstance().getAuthHeader();
        UpdateUserProfileBody body = new UpdateUserProfileBody(name, phone, email);
        // Targets the logged-in user's id from UserSession, so this can only change the current
        // user's own profile.
        return api.updateUserProfile(token, UserSession.getInstance().getUserId(), body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    //获取单个用户信息
    public Observable<UserDetailResult> getUserDetail(Integer userId) {
        // Looks up any user by id with the caller's header, not only the logged-in user.
        token = UserSession.getInstance().getAuthHeader();
        return api.getUserDetail(token, userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    //搜索单个用户
    public Observable<List<User>> searchUsers(String keyword) {
        // The keyword goes to the server unchanged, and matching is done there.
        token = UserSession.getInstance().getAuthHeader();
        return api.searchUsers(token, keyword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    /******************
     * *****消息提醒*****
     *******************/
    //获取最新消息列表
    public Observable<AnnouncementResult> getAnnouncement( Integer page){
        // Unlike getAnnouncements, this takes no keyword and calls listAnnouncements with only a
        // page number.
        token = UserSession.getInstance().getAuthHeader();
        return api.listAnnouncements(token, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /******************
     * 通知公告*****
     *******************/
    //获取所有通知,分页
    public Observable<AnnouncementResult> getAnnouncements(String keyword, Integer page) {
        // Searches by keyword with paging. The keyword and page are passed in that order.
        token = UserSession.getInstance().getAuthHeader();
        return api.searchAnnouncements(token, keyword, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    //获取所有通知
    public Observable<List<AnnouncementResult.AnnouncementItem>> getAnnouncementList() {
        // Returns the plain item list from listValidAnnouncementsNotStopped, with no paging
        // wrapper.
        token = UserSession.getInstance().getAuthHeader();
        return api.listValidAnnouncementsNotStopped(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    //获取单个通知
    public Observable<AnnouncementDetailResult> getAnnouncementDetail(Integer id) {
        // Fetches one announcement by id for the detail screen.
        token = UserSession.getInstance().getAuthHeader();
        return api.getAnnouncement(token, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    //搜索公告
    public Observable<List<AnnouncementResult.AnnouncementItem>> searchAnnouncements(String keyword) {
        // Although named search, this calls listValidAnnouncements with the keyword, so only valid
        // announcements are matched.
        token = UserSession.getInstance().getAuthHeader();
        return api.listValidAnnouncements(token, keyword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    /******************
     * *****文件*****
     *******************/
    //获取文档列表
    public Observable<DocumentListResult> getDocumentList(Integer DocumentId, boolean brush){
        // Returns a folder's document list, from ObjectCache when allowed or from the server
        // otherwise.
        token = UserSession.getInstance().getAuthHeader();
        // A null id means folder 1, so getDocumentList(null, false) reads or fetches folder 1.
        if (DocumentId == null) {
            DocumentId = 1;
        }
        // brush forces a network request even when the folder is cached. With brush false, a
        // cached folder skips the request entirely.
        if (brush || !ObjectCache.getInstance().contains((int) DocumentId)) {
            return api.getDocument(token, DocumentId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        } else {
            // The cache is keyed by the plain int folder id and is expected to hold a
            // DocumentListResult under it. Any other type stored there would throw
            // ClassCastException.
            DocumentListResult result = (DocumentListResult) ObjectCache.getInstance().get((int) DocumentId);
            // The cached answer has no schedulers attached, so it is emitted at once on whichever
            // thread subscribes. The network branch above does not write its result back into
            // ObjectCache.
            return Observable.just(result);
        }
    }
      //搜索文档
    public Observable<DocumentSearchResult> searchDocuments(int folderId, String keyword){
        // Sends the folder id and keyword as given, with no default folder as in getDocumentList.
        token = UserSession.getInstance().getAuthHeader();
        return api.searchDocuments(token, folderId, keyword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    //修改文档状态
    public Observable<EmptyModel> setItemStatus(Integer Id, final Integer status){
        token = UserSession.getInstance().getAuthHeader();
        // FolderBody carries the status and is sent through patchMailFolder for the given id.
        FolderBody body=new  FolderBody(this, status);
        return api.patchMailFolder(token, Id, body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    /******************
     * *****工作流*****
     *******************/
    //获取工作流列表,分页
    public Observable<WorkflowListResult> getWorkflowList(Integer type, String keyword, Integer page, String sort){
        // Type, keyword, page and sort are passed through unchanged, in that order.
        token = UserSession.getInstance().getAuthHeader();
        return api.searchWorkflows(token, type, keyword, page, sort)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    //工作流详情
    public Observable<WorkflowDetailResult> getWorkflowDetail(Integer id){
        // Fetches one workflow by id.
        token = UserSession.getInstance().getAuthHeader();
        return api.getWorkflow(token, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    //上传附件
    public Observable<MailDetailResult.Attachment> uploadAttachments(Integer id, List<String> paths) {
        // Uploads any number of local files as attachments of workflow id in one request.
        token = UserSession.getInstance().getAuthHeader();
        // One entry per path. An empty list sends an empty map, and no file is checked for
        // existence here.
        Map<String, RequestBody> fileMap = new HashMap<String, RequestBody>();
        for (int i = 0; i < paths.size(); i++) {
            File file = new File(paths.get(i));
            RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            // The key closes the quoted part name and adds a filename parameter. For paths
            // ["/a/x.pdf", "/b/y.doc"] the keys are file0"; filename="x.pdf and file1";
            // filename="y.doc. The index keeps keys unique even when two files share a name.
            fileMap.put("file" + i + "\"; filename=\"" + file.getName(), body);
        }
        // The result type is a single Attachment, even though several files may be sent.
        return api.uploadWorkflowAttachment(token, id, fileMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
     /******************
     * *****邮箱*****
     *******************/
     //获取所有邮件
    public Observable<MailListResult> getMailList(Integer FoldersId, int page){
        // Lists one folder's mails, one page at a time.
        token = UserSession.getInstance().getAuthHeader();
        return api.listMails(token, FoldersId, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    //获取邮件文件夹
    public Observable<MailFolderResult> getMailFolders(){
        // Fetches the mail folder list, which has no paging.
        token = UserSession.getInstance().getAuthHeader();
        return api.listMailFolders(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
      //获取邮件详情
    public Observable<MailDetailResult> getMailDetail( Integer mailId) {
        // Fetches one mail by id, including its attachments.
        token = UserSession.getInstance().getAuthHeader();
        return api.getMail(token, mailId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    //创建一封邮件
    public Observable<MailListResult.Result> createMail(Integer[] to_ids, Integer[] cc_ids, Integer[] bcc_ids
            , Integer[] attachment_ids, Integer[] label_ids, Integer[] priorities_ids
            , String subject, String content) {
        token = UserSession.getInstance().getAuthHeader();
        // Only the recipient list is defaulted. A null to_ids becomes an empty array, while the
        // cc, bcc, attachment, label and priority arrays are passed on as given, nulls included.
        to_ids = (to_ids == null ? new Integer[0] : to_ids);
        MailCreateBody body = new MailCreateBody(to_ids, cc_ids, bcc_ids, attachment_ids, label_ids, priorities_ids, subject, content);
        return api.createMail(token, body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    //重新编辑转发邮件
    public Observable<MailDetailResult.Attachment> uploadAttachmentsAndKeep(Integer mailId, List<String> paths, List<MailDetailResult.Attachment> oldAttachments) {
        // Sends new local files together with references to attachments the mail already has, so
        // one request can both add and keep attachments.
        token = UserSession.getInstance().getAuthHeader();
        Map<String, RequestBody> newAttachments = new HashMap<String, RequestBody>();

        // Ends equal to paths.size(). It is the first index left free for the kept attachments
        // below.
        int attachmentCount = 0;
        // New files get indices 0 to n-1, with keys built the same way as in uploadAttachments.
        for (int i = 0; i < paths.size(); i++) {
            File file = new File(paths.get(i));
            RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            newAttachments.put("file" + i + "\"; filename=\"" + file.getName(), body);
            attachmentCount++;
        }

        // 已有附件按 id 引用，编号接在新文件之后
        Map<String, Integer> oldAttachmentsMap = new HashMap<String, Integer>();
        // Kept attachments continue the numbering and map to their ids rather than to file bodies.
        // With 2 new paths and 1 old attachment of id 57, the keys are file0 and file1 for the
        // files and file2"; mapped to 57.
        for (int i = 0; i < oldAttachments.size(); i++) {
            oldAttachmentsMap.put("file" + (i + attachmentCount) + "\"; ", oldAttachments.get(i).getId());
        }

        // Both maps go in one call, so the server sees new and kept attachments as one list.
        return api.uploadMailAttachment(token, mailId, newAttachments, oldAttachmentsMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    //标记邮件是否已读
    public Observable<EmptyModel> setMailRead(Integer id, boolean is_read) {
        token = UserSession.getInstance().getAuthHeader();
        // ReadBody is built with this instance and the read flag and sent as a patch on the single
        // mail id.
        ReadBody body = new ReadBody(this, is_read);
        return api.patchMail(token, id, body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    //标记
    public Observable<EmptyModel> setMailFlag(Integer mailId, Integer flagStatus) {
        // Picks flag or unflag from a status code instead of a boolean.
        token = UserSession.getInstance().getAuthHeader();
        // Only 2 and 3 flag the mail. setMailFlag(id, 3) calls flagMail, while 0, 1 or any other
        // value calls unflagMail. A null flagStatus throws NullPointerException on unboxing before
        // any request is built.
        if (flagStatus == 2 || flagStatus == 3)
            return api.flagMail(token, mailId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        else
            return api.unflagMail(token, mailId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
    }
          //搜索邮件
    public Observable<MailListResult> searchMails(Integer folderId, Integer page, String keyword) {
        token = UserSession.getInstance().getAuthHeader();
        // The API method takes keyword before page, the reverse of this method's parameter order.
        return api.searchMails(token, folderId, keyword, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    //删除一封邮件，放入回收站
    public Observable<EmptyModel> deleteMails(List<Integer> Ids) {
        // Moves mails to the recycle bin. deleteMailsForever below removes them permanently.
        token = UserSession.getInstance().getAuthHeader();
        // Every batch method converts the id list to an array of the same size. The read flag is
        // null here and is set only for mark_as_read, and the folder id is set only for
        // move_to_folder. A null list throws before any request.
        MailBatchOperation body = new MailBatchOperation("delete", Ids.toArray(new Integer[Ids.size()]), null, null);
        return api.batchOperateMails(token, body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    //彻底删除一封邮件
    public Observable<EmptyModel> deleteMailsForever(List<Integer> Ids) {
        token = UserSession.getInstance().getAuthHeader();
        // Same body shape as deleteMails, with the delete_forever action.
        MailBatchOperation body = new MailBatchOperation("delete_forever", Ids.toArray(new Integer[Ids.size()]), null, null);
        return api.batchOperateMails(token, body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    //移动一封邮件到指定邮件夹
    public Observable<EmptyModel> moveMailsToFolder(List<Integer> Ids, int folderId) {
        token = UserSession.getInstance().getAuthHeader();
        // The folder id fills the last slot of the body, the one left null by the other batch
        // actions.
        MailBatchOperation body = new MailBatchOperation("move_to_folder", Ids.toArray(new Integer[Ids.size()]), null, folderId);
        return api.batchOperateMails(token, body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    //标记邮件为已读、未读
    public Observable<EmptyModel> markMailsRead(List<Integer> Ids, boolean isRead) {
        token = UserSession.getInstance().getAuthHeader();
        // isRead fills the third slot, so the same action marks mails read or unread.
        MailBatchOperation body = new MailBatchOperation("mark_as_read", Ids.toArray(new Integer[Ids.size()]), isRead, null);
        return api.batchOperateMails(token, body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
     /******************
     * *****日程讨论*****
     *******************/
    //创建日程讨论
    public Observable<EmptyModel> createScheduleDiscussion(Integer Id, String content) {
        token = UserSession.getInstance().getAuthHeader();
        // The body is filled through a setter, not a constructor, and only its content is set.
        CreateScheduleDiscussionBody body = new CreateScheduleDiscussionBody();
        body.setContent(content);
        return api.createScheduleDiscussion(token, Id, body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /******************
     * *****代理*****
     ******/
    //获取代理
    public Observable<DelegationResult> getDelegation(int id) {
        token = UserSession.getInstance().getAuthHeader();
        // Sends both the logged-in user's id from UserSession and the given id.
        return api.listWorkflowDelegations(token, UserSession.getInstance().getUserId(), id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    //修改代理信息
    public Observable<EmptyModel> createDelegation(Integer[] ids, Integer user_id, Integer delegateUserId, String reason, Date startTime, Date endTime) {
        // The delegate's user, reason and time window go in the body.
        token = UserSession.getInstance().getAuthHeader();
        // Despite the method name, this updates (PUT) the delegation whose id is user_id;
        // createSimpleDelegation creates a new one.
        return api.updateWorkflowDelegation(token, user_id, new CreateDelegationBody(ids, delegateUserId, reason, startTime, endTime))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
     //删除代理
    public Observable<EmptyModel> deleteDelegation(int id) {
        // Deletes the delegation with this id.
        token = UserSession.getInstance().getAuthHeader();
        return api.deleteWorkflowDelegation(token, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    //创建代理
    public Observable<EmptyModel> createSimpleDelegation(Integer[] ids, Integer delegateUserId, String reason, Date startTime, Date endTime) {
        token = UserSession.getInstance().getAuthHeader();
        // Same body as createDelegation, but with no id in the path, so a new delegation is
        // created.
        return api.createWorkflowDelegation(token, new CreateDelegationBody(ids, delegateUserId, reason, startTime, endTime))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
     //代理详情
    public Observable<DelegationDetailResult> getDelegationDetail(Integer id){
        // Fetches one delegation by id.
        token = UserSession.getInstance().getAuthHeader();
        return api.getWorkflowDelegation(token, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    //代理工作流
    public Observable<EmptyModel> delegateWorkflow(int workflowId, int userId, String reason) {
        // Hands one workflow to userId, giving reason as the cause.
        token = UserSession.getInstance().getAuthHeader();
        WorkflowDelegationBody body = new WorkflowDelegationBody(workflowId, userId, reason);
        return api.delegateWorkflow(token, body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    //创建工作流
    public Observable<WorkflowNewInstanceResult> createWorkflow(int templateId, String name) {
        // Starts a new workflow from a template under the given name. The returned result
        // describes the new instance.
        token = UserSession.getInstance().getAuthHeader();
        CreateWorkflowBody body = new CreateWorkflowBody(templateId, name);
        return api.createWorkflow(token, body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    //删除工作流
    public Observable<EmptyModel> deleteWorkflow(Integer id) {
        // Deletes the workflow with this id.
        token = UserSession.getInstance().getAuthHeader();
        return api.deleteWorkflow(token, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    //发送邮件
    public Observable<EmptyModel> sendMail(Integer id) {
        // Sends a mail already created on the server, by its id, rather than building a new one.
        token = UserSession.getInstance().getAuthHeader();
        return api.sendMail(token, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    //获得工作流模版
    public Observable<WorkflowTemplateDetail> getWorkflowTemplate(int id) {
        // Fetches one template by id.
        token = UserSession.getInstance().getAuthHeader();
        return api.getWorkflowTemplate(token, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    //通过审批
    public Observable<EmptyModel> updateWorkflow(int workflowId, int stepId, int approval, int approve, List<UpdateWorkflowBody.Field> fields, String comment) {
        token = UserSession.getInstance().getAuthHeader();
        // The step id and approval decision are sent as strings, so stepId 4 and approve 1 travel
        // as "4" and "1". The approval argument is not put into the body.
        UpdateWorkflowBody body = new UpdateWorkflowBody(String.valueOf(stepId), String.valueOf(approve), fields, comment);
        return api.updateWorkflow(token, workflowId, body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    //修改日程
    public Observable<EmptyModel> updateSchedule(int scheduleId, String title, Calendar beginTime, Calendar endTime,
                                        Integer categoryId, Integer[] users, Integer[] departments, Integer[] groups,
                                        String location, String description) {
        token = UserSession.getInstance().getAuthHeader();
        // Both ends are formatted as yyyy-MM-dd HH:mm:ss through DateUtil, which also sets the
        // time zone. A null Calendar throws before any request.
        String beginTimeDt = DateUtil.formatDate("yyyy-MM-dd HH:mm:ss", beginTime.getTime());
        String endTimeDt = DateUtil.formatDate("yyyy-MM-dd HH:mm:ss", endTime.getTime());
        // Reuses the create body. The schedule being changed is named only by scheduleId in the
        // call below.
        CreateScheduleBody body = new CreateScheduleBody(title, categoryId, beginTimeDt, endTimeDt, users, departments, groups, location, description);
        return api.updateScheduleEvent(token, scheduleId, body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    //获取工作流模版列表
    public Observable<List<WorkflowTemplateResult>> getWorkflowTemplates(int page, int type) {
        token = UserSession.getInstance().getAuthHeader();
        // The API takes type before page, the reverse of this method's parameter order.
        return api.listWorkflowTemplates(token, type, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    //抄送工作流
    public Observable<EmptyModel> circulateWorkflow(int workflowId, int userId, String comment) {
        // Sends a copy of one workflow to one user with a comment.
        token = UserSession.getInstance().getAuthHeader();
        WorkflowCirculateBody body = new WorkflowCirculateBody(workflowId, userId, comment);
        return api.forwardWorkflow(token, body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    //关注工作流
    public Observable<EmptyModel> watchWorkflow(int workflowId) {
        token = UserSession.getInstance().getAuthHeader();
        // Following builds a body around the workflow id, while unfollowWorkflow below sends the
        // id alone.
        return api.followWorkflow(token, new WorkflowWatchBody(workflowId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    //取消关注工作流
    public Observable<EmptyModel> unfollowWorkflow(int workflowId) {
        token = UserSession.getInstance().getAuthHeader();
        // Stops following the workflow with this id.
        return api.unfollowWorkflow(token, workflowId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
     //获取工作流的模版类型
    public Observable<List<WorkflowTemplateCategoryResult>> getWorkflowTemplateCategories() {
        token = UserSession.getInstance().getAuthHeader();
        // Fetches the list of template categories, which has no paging.
        return api.listWorkflowTemplateCategories(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /******************
     * *****日程*****
     *******************/

    //获取所有与日程安排
    public Observable<ScheduleListResult> getScheduleList(List<ScheduleCategoryResult> categories, String keyword, Integer page){
        token = UserSession.getInstance().getAuthHeader();

        // Joins the category ids with commas and no trailing separator. Ids 3 and 7 give "3,7",
        // and null or an empty list gives an empty string.
        StringBuilder sb = new StringBuilder();
        if (categories != null) {
            for (int i = 0; i < categories.size(); i++) {
                sb.append(categories.get(i).getId());
                if (i != categories.size() - 1) {
                    sb.append(",");
                }
            }
        }
        String categoryIdsString = sb.toString();

        // The keyword and page are passed through unchanged, after the joined ids.
        return api.searchScheduleEvents(token, categoryIdsString, keyword, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
      //创建日程
    public Observable<EmptyModel> createSchedule(String title, Calendar beginTime, Calendar endTime,
                                        Integer categoryId, Integer[] users, Integer[] departments, Integer[] organizations,
                                        String location, String description) {
        token = UserSession.getInstance().getAuthHeader();
        // Formatted the same way as in updateSchedule. The times travel as text, not as Date
        // objects.
        String beginTimeDt = DateUtil.formatDate("yyyy-MM-dd HH:mm:ss", beginTime.getTime());
        String endTimeDt = DateUtil.formatDate("yyyy-MM-dd HH:mm:ss", endTime.getTime());
        // The last group of ids is passed into the same body slot that updateSchedule fills from
        // groups.
        CreateScheduleBody body = new CreateScheduleBody(title, categoryId, beginTimeDt, endTimeDt, users, departments, organizations, location, description);
        return api.createScheduleEvent(token, body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    /**
     * Fetches all events in one calendar month. month follows Calendar numbering, so 0 is January
     * and 3 is April.
     */
    public Observable<List<ScheduleEventResult>> getScheduleEvents(int year, int month, String categoryIds) {
        token = UserSession.getInstance().getAuthHeader();
        // The Calendar uses the device's default time zone and locale, and both bounds are
        // computed in that zone.
        Calendar calendar = Calendar.getInstance();
        // set(...) leaves the milliseconds from getInstance() untouched, but the format below has
        // no milliseconds, so they do not reach the request. Calendar is lenient by default, so
        // month 12 rolls into January of the next year.
        calendar.set(year, month, 1, 0, 0, 0);
        Date beginTime = calendar.getTime();
        // getActualMaximum is read after the set above, so it gives the last day of that month.
        // For a 30-day month the second time is day 30 at 23:59:59.
        calendar.set(year, month, calendar.getActualMaximum(Calendar.DAY_OF_MONTH), 23, 59, 59);
        // For month 1 in a leap year the end is day 29 at 23:59:59, and otherwise day 28.
        Date endTime = calendar.getTime();

        // The end time is formatted before the begin time, and the call below also passes the end
        // before the begin.
        String endDt = DateUtil.formatDate("yyyy-MM-dd HH:mm:ss", endTime);
        String beginDt = DateUtil.formatDate("yyyy-MM-dd HH:mm:ss", beginTime);

        // The nulls leave the API's other filters unset. Only the time range and categoryIds
        // narrow the result, and the argument order must stay in step with ApiService's parameter
        // order.
        return api.listScheduleEventsByFilter(token, null, null, endDt, beginDt, null, categoryIds)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    //日程详情
    public Observable<ScheduleEventDetailResult> getScheduleEventDetail(Integer scheduleId) {
        // Fetches one event's details by id.
        token = UserSession.getInstance().getAuthHeader();
        return api.getScheduleEvent(token, scheduleId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    //删除日程
    public Observable<EmptyModel> deleteSchedule(Integer scheduleId) {
        token = UserSession.getInstance().getAuthHeader();
        // Calls quitScheduleEvent, so deleting here means leaving the event through that endpoint.
        return api.quitScheduleEvent(token, scheduleId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    //获取日程类别
    public Observable<List<ScheduleCategoryResult>> getScheduleCategories(){
        // Fetches the category list. getScheduleList later joins the categories' ids into its
        // filter.
        token = UserSession.getInstance().getAuthHeader();
        return api.listScheduleCategories(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    /******************
     * *****部门*****
     *******************/
    //根据部门id获取某个部门下面的所有员工
    public Observable<DepartmentUserResult> getDepartmentUsers(Integer departmentId) {
        // Fetches the staff of one department by id.
        token = UserSession.getInstance().getAuthHeader();
        return api.getDepartmentUsers(token, departmentId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

  //获取所有部门
    public Observable<DepartmentResult> getDepartments() {
        // Fetches all departments in one response.
        token = UserSession.getInstance().getAuthHeader();
        return api.listDepartments(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
     //搜索某一部门
    public Observable<List<DepartmentResult.DepartmentItem>> searchDepartments(String keyword) {
        // Matching is done on the server.
        token = UserSession.getInstance().getAuthHeader();
        return api.searchDepartments(token, keyword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /******************
     * *****组织*****
     *******************/
    //根据组织id获取某个组织下面的所有员工
    public Observable<OrganizationUserResult> getOrganizationUser(Integer organizationId) {
        // Fetches the members of one organization by id.
        token = UserSession.getInstance().getAuthHeader();
        return api.getOrganizationUsers(token, organizationId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    //获取所有组织
    public Observable<OrganizationResult> getOrganization() {
        // Fetches all organizations in one response.
        token = UserSession.getInstance().getAuthHeader();
        return api.listOrganizations(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    //搜索某一个组织
    public Observable<List<OrganizationResult.OrganizationList>> getOrganizationList(String keyword) {
        // Although named get, this searches organizations by keyword.
        token = UserSession.getInstance().getAuthHeader();
        return api.searchOrganizations(token, keyword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /******************
     * *****下载*****
     ******/
    public Observable<List<DownLoadManagerModel>> searchDownloads(String keyword) {
        // Reads only the download list saved in preferences and makes no network call.
        List<DownLoadManagerModel> Downloads = AppPreferences.getInstance().getDownloadList();
        List<DownLoadManagerModel> result = new ArrayList<DownLoadManagerModel>();
        // A missing list gives an empty result instead of an error.
        if (Downloads != null) {
            for (int i = 0; i < Downloads.size(); i++) {
                // Case-insensitive substring match on the name, so keyword "rep" keeps a download
                // named Report.pdf.
                if (StringUtil.containsIgnoreCase(Downloads.get(i).getName(), keyword)) {
                    result.add(Downloads.get(i));
                }
            }
        }
        // No schedulers are attached, so the filtered list is emitted at once on the subscribing
        // thread.
        return Observable.just(result);
    }

}
