package cc.cloudist.app.android.bluemanager.data.api;

import c.ar;
import c.bc;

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

import rx.j;

public interface ApiService {

    String TAG = LogUtil.tagOf(ApiService.class);

    // Company
    @GET("company/")
    j<CompanyInfoResult> getCompanyInfo();

    // Account
    @POST("account/login/")
    j<UserProfile> login(@Body LoginBody body);

    @GET("https://admin.vendor.example/customer/customer/")
    j<CompanyBaseUrlResult> searchCustomers(@Query("search") String search);

    @POST("account/password/")
    j<ChangePasswordResult> changePassword(@Header("Authorization") String token, @Body HashMap<String, String> body);

    @PUT("account/profiles/{id}/")
    j<ChangeUserProfile> updateUserProfile(@Header("Authorization") String token, @Path("id") Integer profileId, @Body UpdateUserProfileBody body);

    @GET("account/profiles/{id}")
    j<UserDetailResult> getUserDetail(@Header("Authorization") String token, @Path("id") Integer profileId);

    @GET("account/profiles/?no_pagination=1")
    j<List<User>> searchUsers(@Header("Authorization") String token, @Query("search") String search);

    @POST("account/logout/")
    j<EmptyModel> logout(@Header("Authorization") String token);

    @GET("https://admin.vendor.example/version/app_version/")
    j<VersionResult> getVersion(@Query("customer") Integer customer);

    @Multipart
    @POST("account/profiles/{id}/avatar/")
    j<EmptyModel> uploadAvatar(@Header("Authorization") String token, @Path("id") Integer profileId, @Part ar file);

    //Department
    @GET("departments/")
    j<DepartmentResult> listDepartments(@Header("Authorization") String token);

    @GET("departments/{id}/users/")
    j<DepartmentUserResult> getDepartmentUsers(@Header("Authorization") String token, @Path("id") Integer departmentId);

    @GET("departments/search/?no_pagination=1")
    j<List<DepartmentResult.DepartmentItem>> searchDepartments(@Header("Authorization") String token, @Query("search") String search);

    //Organization
    @GET("organizations/")
    j<OrganizationResult> listOrganizations(@Header("Authorization") String token);

    @GET("organizations/{id}/users")
    j<OrganizationUserResult> getOrganizationUsers(@Header("Authorization") String token, @Path("id") Integer organizationId);

    @GET("organizations/search/?no_pagination=1")
    j<List<OrganizationResult.OrganizationList>> searchOrganizations(@Header("Authorization") String token, @Query("search") String search);

    // Document
    @GET("document/documents/{id}")
    j<DocumentListResult> getDocument(@Header("Authorization") String token, @Path("id") Integer documentId);

    @GET("document/documents/")
    j<DocumentSearchResult> searchDocuments(@Header("Authorization") String token, @Query("page") Integer page, @Query("search") String search);

    // Announcement
    @GET("announcement/{id}")
    j<AnnouncementDetailResult> getAnnouncement(@Header("Authorization") String token, @Path("id") Integer announcementId);

    @GET("announcement/?valid=0&is_finished=1&is_stopped=0")
    j<AnnouncementResult> listAnnouncements(@Header("Authorization") String token, @Query("page") Integer page);

    @GET("announcement/?valid=0&is_finished=1")
    j<AnnouncementResult> searchAnnouncements(@Header("Authorization") String token, @Query("search") String search, @Query("page") Integer page);

    @GET("announcement/?valid=1&is_finished=1&no_pagination=1&is_stopped=0")
    j<List<AnnouncementResult.AnnouncementItem>> listValidAnnouncementsNotStopped(@Header("Authorization") String token);

    @GET("announcement/?valid=1&is_finished=1&no_pagination=1")
    j<List<AnnouncementResult.AnnouncementItem>> listValidAnnouncements(@Header("Authorization") String token, @Query("search") String search);

    //Schedule
    @GET("schedule/events/")
    j<ScheduleListResult> searchScheduleEvents(@Header("Authorization") String token, @Query("category") String category, @Query("search") String search, @Query("page") Integer page);

    @GET("schedule/events/?no_pagination=1")
    j<List<ScheduleEventResult>> listScheduleEventsByFilter(@Header("Authorization") String token, @Query("name") String name, @Query("start_start_datetime") String startBeforeStartDate, @Query("end_start_datetime") String startAfterStartDate, @Query("start_end_datetime") String endBeforeEndDate, @Query("end_end_datetime") String endAfterEndDate, @Query("category") String category);

    @POST("schedule/events/")
    j<EmptyModel> createScheduleEvent(@Header("Authorization") String token, @Body CreateScheduleBody body);

    @GET("schedule/events/{id}/quit/")
    j<EmptyModel> quitScheduleEvent(@Header("Authorization") String token, @Path("id") Integer eventId);

    @GET("schedule/events/{id}")
    j<ScheduleEventDetailResult> getScheduleEvent(@Header("Authorization") String token, @Path("id") Integer eventId);

    @HTTP(method = "PATCH", path = "schedule/events/{id}/", hasBody = true)
    j<EmptyModel> updateScheduleEvent(@Header("Authorization") String token, @Path("id") Integer eventId, @Body CreateScheduleBody body);

    @GET("schedule/categories/?no_pagination=1")
    j<List<ScheduleCategoryResult>> listScheduleCategories(@Header("Authorization") String token);

    @HTTP(method = "POST", path = "schedule/events/{id}/discussions/", hasBody = true)
    j<EmptyModel> createScheduleDiscussion(@Header("Authorization") String token, @Path("id") Integer eventId, @Body CreateScheduleDiscussionBody body);

    //WorkFlow
    @GET("form/{id}/")
    j<WorkflowDetailResult> getWorkflow(@Header("Authorization") String token, @Path("id") Integer workflowId);

    @GET("flow/")
    j<WorkflowListResult> searchWorkflows(@Header("Authorization") String token, @Query("page") Integer page, @Query("type") String type, @Query("category") Integer category, @Query("search") String search);

    @HTTP(method = "PUT", path = "form/{id}/", hasBody = true)
    j<EmptyModel> updateWorkflow(@Header("Authorization") String token, @Path("id") int workflowId, @Body UpdateWorkflowBody body);

    @Multipart
    @POST("flow/{flow_id}/attachments/")
    j<MailDetailResult.Attachment> uploadWorkflowAttachment(@Header("Authorization") String token, @Path("flow_id") int flowId, @PartMap Map<String, bc> dataMap);

    @GET("flow/template/?no_pagination=1")
    j<List<WorkflowTemplateResult>> listWorkflowTemplates(@Header("Authorization") String token, @Query("list_type") int listType, @Query("category") int category);

    //Workflow Delegation
    @HTTP(method = "POST", path = "flow/template/delegation/", hasBody = true)
    @Headers("Content-Type: application/json")
    j<EmptyModel> createWorkflowDelegation(@Header("Authorization") String Authorization, @Body CreateDelegationBody body);

    @GET("flow/template/delegation/")
    j<DelegationResult> listWorkflowDelegations(@Header("Authorization") String Authorization, @Query("from_user") int fromUser, @Query("page") int page);

    @GET("flow/template/delegation/{id}/")
    j<DelegationDetailResult> getWorkflowDelegation(@Header("Authorization") String Authorization, @Path("id") Integer delegationId);

    @DELETE("flow/template/delegation/{id}/")
    j<EmptyModel> deleteWorkflowDelegation(@Header("Authorization") String Authorization, @Path("id") Integer delegationId);

    @GET("flow/template/category/?no_pagination=1")
    j<List<WorkflowTemplateCategoryResult>> listWorkflowTemplateCategories(@Header("Authorization") String token);

    @GET("flow/template/{id}/")
    j<WorkflowTemplateDetail> getWorkflowTemplate(@Header("Authorization") String Authorization, @Path("id") int templateId);

    @HTTP(method = "PUT", path = "flow/template/delegation/{id}", hasBody = true)
    j<EmptyModel> updateWorkflowDelegation(@Header("Authorization") String Authorization, @Path("id") Integer delegationId, @Body CreateDelegationBody body);

    @HTTP(method = "POST", path = "form/", hasBody = true)
    j<WorkflowNewInstanceResult> createWorkflow(@Header("Authorization") String token, @Body CreateWorkflowBody body);

    //Mail
    @GET("mail/folders/")
    j<MailFolderResult> listMailFolders(@Header("Authorization") String token);

    @GET("mail/mails/")
    j<MailListResult> searchMails(@Header("Authorization") String token, @Query("page") Integer page, @Query("search") String search, @Query("folder") Integer folder);

    @HTTP(method = "POST", path = "mail/mails/batch_operate/", hasBody = true)
    j<EmptyModel> batchOperateMails(@Header("Authorization") String token, @Body MailBatchOperation body);

    @GET("mail/mails/{id}")
    j<MailDetailResult> getMail(@Header("Authorization") String token, @Path("id") Integer mailId);

    @GET("mail/mails/")
    j<MailListResult> listMails(@Header("Authorization") String token, @Query("folder") Integer folder, @Query("page") int page);

    @HTTP(method = "POST", path = "mail/mails/", hasBody = true)
    j<MailListResult.Result> createMail(@Header("Authorization") String token, @Body MailCreateBody body);

    //Workflow
    @HTTP(method = "POST", path = "flow/forward/", hasBody = true)       //抄送
    j<EmptyModel> forwardWorkflow(@Header("Authorization") String token, @Body WorkflowCirculateBody body);

    @HTTP(method = "POST", path = "flow/delegation/", hasBody = true)       //委托
    j<EmptyModel> delegateWorkflow(@Header("Authorization") String token, @Body WorkflowDelegationBody body);

    @HTTP(method = "POST", path = "flow/follow/", hasBody = true)       //关注
    j<EmptyModel> followWorkflow(@Header("Authorization") String token, @Body WorkflowWatchBody body);

    @Multipart
    @POST("mail/mails/{id}/attachments/")
    j<MailDetailResult.Attachment> uploadMailAttachment(
            @Header("Authorization") String token,
            @Path("id") Integer mailId,
            @PartMap Map<String, bc> postAttachmentsMap,
            @PartMap Map<String, Integer> deleteAttachmentsMap);

    @GET("mail/mails/{id}/send/")
    j<EmptyModel> sendMail(@Header("Authorization") String token, @Path("id") Integer mailId);

    @PATCH("mail/mails/{id}/")
    j<EmptyModel> patchMail(@Header("Authorization") String token, @Path("id") Integer mailId, @Body HashMap<String, String> body);

    @PATCH("mail/mails/{id}/")
    j<EmptyModel> patchMailFolder(@Header("Authorization") String token, @Path("id") Integer mailId, @Body HashMap<String, Integer> body);

    @DELETE("mail/mails/{id}/delete/")
    j<EmptyModel> deleteMail(@Header("Authorization") String token, @Path("id") Integer mailId);

    @DELETE("mail/mails/{id}/delete_forever/")
    j<EmptyModel> deleteMailForever(@Header("Authorization") String token, @Path("id") Integer mailId);

    @DELETE("flow/{id}/follow/")
    j<EmptyModel> unfollowWorkflow(@Header("Authorization") String token, @Path("id") int workflowId);
}
