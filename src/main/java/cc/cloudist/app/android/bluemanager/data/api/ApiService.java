/*
 * Declares the server's REST endpoints for Retrofit, which builds the implementation in
 * ApiClient.createService. Each method returns an RxJava Observable that sends its request when
 * subscribed and emits the parsed Gson model. Most calls take the Authorization header value as a
 * parameter, so the caller supplies it on every call, and null @Query values are left out of the
 * URL. Endpoints with no_pagination=1 return a bare JSON list rather than a wrapper object.
 */
package cc.cloudist.app.android.bluemanager.data.api;

import cc.cloudist.app.android.bluemanager.util.LogUtil;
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

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Observable;

public interface ApiService {

    /**
     * Tag under which RetrofitLogger writes HTTP log lines.
     */
    String TAG = LogUtil.tagOf(ApiService.class);

    // Company
    @GET("company/")
    Observable<CompanyInfoResult> getCompanyInfo();

    // Account
    @POST("account/login/")
    Observable<UserProfile> login(@Body LoginBody body);

    /**
     * The leading slash sends this to /customer/customer/ on the server root, outside /api/v1/,
     * with no Authorization header; e.g. search "abc" gives /customer/customer/?search=abc.
     */
    @GET("/customer/customer/")
    Observable<CompanyBaseUrlResult> searchCustomers(@Query("search") String search);

    /**
     * PasswordBody fills this map with the password and old_password keys; any HashMap<String,
     * String> is accepted.
     */
    @POST("account/password/")
    Observable<ChangePasswordResult> changePassword(@Header("Authorization") String token, @Body HashMap<String, String> body);

    /**
     * profileId fills {id}, e.g. 7 gives account/profiles/7/.
     */
    @PUT("account/profiles/{id}/")
    Observable<ChangeUserProfile> updateUserProfile(@Header("Authorization") String token, @Path("id") Integer profileId, @Body UpdateUserProfileBody body);

    /**
     * No trailing slash here, unlike updateUserProfile, so id 7 gives account/profiles/7.
     */
    @GET("account/profiles/{id}")
    Observable<UserDetailResult> getUserDetail(@Header("Authorization") String token, @Path("id") Integer profileId);

    /**
     * The fixed query stays and Retrofit appends search after it, e.g.
     * account/profiles/?no_pagination=1&search=li; the result is a plain list of users.
     */
    @GET("account/profiles/?no_pagination=1")
    Observable<List<User>> searchUsers(@Header("Authorization") String token, @Query("search") String search);

    @POST("account/logout/")
    Observable<EmptyModel> logout(@Header("Authorization") String token);

    /**
     * Also resolved from the server root and sent without a token; a null customer leaves the
     * query out, giving /version/app_version/.
     */
    @GET("/version/app_version/")
    Observable<VersionResult> getVersion(@Query("customer") Integer customer);

    /**
     * The part carries its own name and content, so the caller must build the MultipartBody.Part,
     * e.g. with MultipartBody.Part.createFormData.
     */
    @Multipart
    @POST("account/profiles/{id}/avatar/")
    Observable<EmptyModel> uploadAvatar(@Header("Authorization") String token, @Path("id") Integer profileId, @Part MultipartBody.Part file);

    //Department
    @GET("departments/")
    Observable<DepartmentResult> listDepartments(@Header("Authorization") String token);

    @GET("departments/{id}/users/")
    Observable<DepartmentUserResult> getDepartmentUsers(@Header("Authorization") String token, @Path("id") Integer departmentId);

    /**
     * Returns bare DepartmentItem entries, the item type nested in DepartmentResult.
     */
    @GET("departments/search/?no_pagination=1")
    Observable<List<DepartmentResult.DepartmentItem>> searchDepartments(@Header("Authorization") String token, @Query("search") String search);

    //Organization
    @GET("organizations/")
    Observable<OrganizationResult> listOrganizations(@Header("Authorization") String token);

    /**
     * No trailing slash, unlike the departments users path.
     */
    @GET("organizations/{id}/users")
    Observable<OrganizationUserResult> getOrganizationUsers(@Header("Authorization") String token, @Path("id") Integer organizationId);

    /**
     * Same pattern as searchDepartments, returning OrganizationList items.
     */
    @GET("organizations/search/?no_pagination=1")
    Observable<List<OrganizationResult.OrganizationList>> searchOrganizations(@Header("Authorization") String token, @Query("search") String search);

    // Document
    @GET("document/documents/{id}")
    Observable<DocumentListResult> getDocument(@Header("Authorization") String token, @Path("id") Integer documentId);

    /**
     * page and search are both optional; nulls drop out, so page 2 alone gives
     * document/documents/?page=2.
     */
    @GET("document/documents/")
    Observable<DocumentSearchResult> searchDocuments(@Header("Authorization") String token, @Query("page") Integer page, @Query("search") String search);

    // Announcement
    @GET("announcement/{id}")
    Observable<AnnouncementDetailResult> getAnnouncement(@Header("Authorization") String token, @Path("id") Integer announcementId);

    /**
     * The fixed filters stay in the URL and page is appended, e.g. page 3 ends the query with
     * is_stopped=0&page=3.
     */
    @GET("announcement/?valid=0&is_finished=1&is_stopped=0")
    Observable<AnnouncementResult> listAnnouncements(@Header("Authorization") String token, @Query("page") Integer page);

    /**
     * Lacks the is_stopped filter that listAnnouncements has; search and page are appended in that
     * order.
     */
    @GET("announcement/?valid=0&is_finished=1")
    Observable<AnnouncementResult> searchAnnouncements(@Header("Authorization") String token, @Query("search") String search, @Query("page") Integer page);

    /**
     * Unpaged valid=1 variant with no search term.
     */
    @GET("announcement/?valid=1&is_finished=1&no_pagination=1&is_stopped=0")
    Observable<List<AnnouncementResult.AnnouncementItem>> listValidAnnouncementsNotStopped(@Header("Authorization") String token);

    /**
     * Same as the method above, but without the is_stopped=0 filter and with an optional search.
     */
    @GET("announcement/?valid=1&is_finished=1&no_pagination=1")
    Observable<List<AnnouncementResult.AnnouncementItem>> listValidAnnouncements(@Header("Authorization") String token, @Query("search") String search);

    //Schedule
    @GET("schedule/events/")
    Observable<ScheduleListResult> searchScheduleEvents(@Header("Authorization") String token, @Query("category") String category, @Query("search") String search, @Query("page") Integer page);

    /**
     * Each non-null filter becomes its own query parameter: startsFrom and startsBy go to
     * start_start_datetime and end_start_datetime, and endsFrom and endsBy go to
     * start_end_datetime and end_end_datetime; the strings are sent as given, so their format is
     * up to the caller.
     */
    @GET("schedule/events/?no_pagination=1")
    Observable<List<ScheduleEventResult>> listScheduleEventsByFilter(@Header("Authorization") String token, @Query("name") String name, @Query("start_start_datetime") String startsFrom, @Query("end_start_datetime") String startsBy, @Query("start_end_datetime") String endsFrom, @Query("end_end_datetime") String endsBy, @Query("category") String category);

    /**
     * The same CreateScheduleBody type is reused by updateScheduleEvent.
     */
    @POST("schedule/events/")
    Observable<EmptyModel> createScheduleEvent(@Header("Authorization") String token, @Body CreateScheduleBody body);

    /**
     * Quitting is a GET on the event's quit/ subpath.
     */
    @GET("schedule/events/{id}/quit/")
    Observable<EmptyModel> quitScheduleEvent(@Header("Authorization") String token, @Path("id") Integer eventId);

    /**
     * No trailing slash, unlike updateScheduleEvent's path.
     */
    @GET("schedule/events/{id}")
    Observable<ScheduleEventDetailResult> getScheduleEvent(@Header("Authorization") String token, @Path("id") Integer eventId);

    @HTTP(method = "PATCH", path = "schedule/events/{id}/", hasBody = true)
    Observable<EmptyModel> updateScheduleEvent(@Header("Authorization") String token, @Path("id") Integer eventId, @Body CreateScheduleBody body);

    @GET("schedule/categories/?no_pagination=1")
    Observable<List<ScheduleCategoryResult>> listScheduleCategories(@Header("Authorization") String token);

    @HTTP(method = "POST", path = "schedule/events/{id}/discussions/", hasBody = true)
    Observable<EmptyModel> createScheduleDiscussion(@Header("Authorization") String token, @Path("id") Integer eventId, @Body CreateScheduleDiscussionBody body);

    //WorkFlow
    @GET("form/{id}/")
    Observable<WorkflowDetailResult> getWorkflow(@Header("Authorization") String token, @Path("id") Integer workflowId);

    /**
     * Lists use flow/, while single workflows use form/{id}/. Every filter is optional, so page 1
     * alone gives flow/?page=1.
     */
    @GET("flow/")
    Observable<WorkflowListResult> searchWorkflows(@Header("Authorization") String token, @Query("page") Integer page, @Query("type") String type, @Query("category") Integer category, @Query("search") String search);

    /**
     * workflowId is a primitive int, so it cannot be null; the body goes to the form through PUT.
     */
    @HTTP(method = "PUT", path = "form/{id}/", hasBody = true)
    Observable<EmptyModel> updateWorkflow(@Header("Authorization") String token, @Path("id") int workflowId, @Body UpdateWorkflowBody body);

    /**
     * Each map entry becomes one part named by its key, with the RequestBody's own content type;
     * the reply reuses the mail attachment model.
     */
    @Multipart
    @POST("flow/{flow_id}/attachments/")
    Observable<MailDetailResult.Attachment> uploadWorkflowAttachment(@Header("Authorization") String token, @Path("flow_id") int flowId, @PartMap Map<String, RequestBody> dataMap);

    /**
     * Both ints are primitives and always sent, e.g.
     * flow/template/?no_pagination=1&list_type=1&category=2.
     */
    @GET("flow/template/?no_pagination=1")
    Observable<List<WorkflowTemplateResult>> listWorkflowTemplates(@Header("Authorization") String token, @Query("list_type") int listType, @Query("category") int category);

    //Workflow Delegation
    @HTTP(method = "POST", path = "flow/template/delegation/", hasBody = true)
    @Headers("Content-Type: application/json")
    Observable<EmptyModel> createWorkflowDelegation(@Header("Authorization") String Authorization, @Body CreateDelegationBody body);

    /**
     * fromUser and page are primitives, so both are always in the query.
     */
    @GET("flow/template/delegation/")
    Observable<DelegationResult> listWorkflowDelegations(@Header("Authorization") String Authorization, @Query("from_user") int fromUser, @Query("page") int page);

    /**
     * delegationId fills {id}; the delete and update calls below use the same path.
     */
    @GET("flow/template/delegation/{id}/")
    Observable<DelegationDetailResult> getWorkflowDelegation(@Header("Authorization") String Authorization, @Path("id") Integer delegationId);

    @DELETE("flow/template/delegation/{id}/")
    Observable<EmptyModel> deleteWorkflowDelegation(@Header("Authorization") String Authorization, @Path("id") Integer delegationId);

    @GET("flow/template/category/?no_pagination=1")
    Observable<List<WorkflowTemplateCategoryResult>> listWorkflowTemplateCategories(@Header("Authorization") String token);

    /**
     * templateId is a primitive int, so it is never null.
     */
    @GET("flow/template/{id}/")
    Observable<WorkflowTemplateDetail> getWorkflowTemplate(@Header("Authorization") String Authorization, @Path("id") int templateId);

    @HTTP(method = "PUT", path = "flow/template/delegation/{id}/", hasBody = true)
    Observable<EmptyModel> updateWorkflowDelegation(@Header("Authorization") String Authorization, @Path("id") Integer delegationId, @Body CreateDelegationBody body);

    /**
     * Creating posts to form/, the base path that getWorkflow, updateWorkflow and deleteWorkflow
     * address by id.
     */
    @HTTP(method = "POST", path = "form/", hasBody = true)
    Observable<WorkflowNewInstanceResult> createWorkflow(@Header("Authorization") String token, @Body CreateWorkflowBody body);

    //Mail
    @GET("mail/folders/")
    Observable<MailFolderResult> listMailFolders(@Header("Authorization") String token);

    /**
     * Every filter is optional; a null folder sends no folder query.
     */
    @GET("mail/mails/")
    Observable<MailListResult> searchMails(@Header("Authorization") String token, @Query("page") Integer page, @Query("search") String search, @Query("folder") Integer folder);

    /**
     * The MailBatchOperation body is posted to batch_operate/ in one request.
     */
    @HTTP(method = "POST", path = "mail/mails/batch_operate/", hasBody = true)
    Observable<EmptyModel> batchOperateMails(@Header("Authorization") String token, @Body MailBatchOperation body);

    /**
     * No trailing slash, unlike patchMail's path.
     */
    @GET("mail/mails/{id}")
    Observable<MailDetailResult> getMail(@Header("Authorization") String token, @Path("id") Integer mailId);

    /**
     * page is a primitive int and always sent; with a null folder this reaches the same URL as
     * searchMails without a search term.
     */
    @GET("mail/mails/")
    Observable<MailListResult> listMails(@Header("Authorization") String token, @Query("folder") Integer folder, @Query("page") int page);

    /**
     * Replies with a single MailListResult.Result, not the list wrapper.
     */
    @HTTP(method = "POST", path = "mail/mails/", hasBody = true)
    Observable<MailListResult.Result> createMail(@Header("Authorization") String token, @Body MailCreateBody body);

    //Workflow
    @HTTP(method = "POST", path = "flow/forward/", hasBody = true)       //抄送
    Observable<EmptyModel> forwardWorkflow(@Header("Authorization") String token, @Body WorkflowCirculateBody body);

    /**
     * Posts to flow/delegation/, apart from the template delegation endpoints above.
     */
    @HTTP(method = "POST", path = "flow/delegation/", hasBody = true)       //委托
    Observable<EmptyModel> delegateWorkflow(@Header("Authorization") String token, @Body WorkflowDelegationBody body);

    /**
     * Following posts a body; unfollowing is a DELETE on flow/{id}/follow/.
     */
    @HTTP(method = "POST", path = "flow/follow/", hasBody = true)       //关注
    Observable<EmptyModel> followWorkflow(@Header("Authorization") String token, @Body WorkflowWatchBody body);

    /**
     * Entries of both maps become separate parts named by their keys; RequestBody values keep
     * their own content type, while Integer values go through the Gson converter.
     */
    @Multipart
    @POST("mail/mails/{id}/attachments/")
    Observable<MailDetailResult.Attachment> uploadMailAttachment(
            @Header("Authorization") String token,
            @Path("id") Integer mailId,
            @PartMap Map<String, RequestBody> postAttachmentsMap,
            @PartMap Map<String, Integer> deleteAttachmentsMap);

    /**
     * Sending is a GET on the mail's send/ subpath.
     */
    @GET("mail/mails/{id}/send/")
    Observable<EmptyModel> sendMail(@Header("Authorization") String token, @Path("id") Integer mailId);

    /**
     * Same URL as patchMailFolder; this variant takes string values, such as ReadBody's read entry
     * of "true" or "false".
     */
    @PATCH("mail/mails/{id}/")
    Observable<EmptyModel> patchMail(@Header("Authorization") String token, @Path("id") Integer mailId, @Body HashMap<String, String> body);

    /**
     * Integer-valued variant for FolderBody, e.g. {"folder": 3}.
     */
    @PATCH("mail/mails/{id}/")
    Observable<EmptyModel> patchMailFolder(@Header("Authorization") String token, @Path("id") Integer mailId, @Body HashMap<String, Integer> body);

    /**
     * Uses the delete/ subpath, while deleteMailForever uses delete_forever/; both are DELETE
     * requests.
     */
    @DELETE("mail/mails/{id}/delete/")
    Observable<EmptyModel> deleteMail(@Header("Authorization") String token, @Path("id") Integer mailId);

    @DELETE("mail/mails/{id}/delete_forever/")
    Observable<EmptyModel> deleteMailForever(@Header("Authorization") String token, @Path("id") Integer mailId);

    @DELETE("flow/{id}/follow/")
    Observable<EmptyModel> unfollowWorkflow(@Header("Authorization") String token, @Path("id") int workflowId);

    // Deleting a workflow's form, and flagging or unflagging a mail (OaRepository.deleteWorkflow and
    // setMailFlag).
    @DELETE("form/{id}/")
    Observable<EmptyModel> deleteWorkflow(@Header("Authorization") String token, @Path("id") Integer workflowId);

    /**
     * Flag and unflag are GET requests on the mail's flag/ and unflag/ subpaths.
     */
    @GET("mail/mails/{id}/flag/")
    Observable<EmptyModel> flagMail(@Header("Authorization") String token, @Path("id") Integer mailId);

    @GET("mail/mails/{id}/unflag/")
    Observable<EmptyModel> unflagMail(@Header("Authorization") String token, @Path("id") Integer mailId);
}
