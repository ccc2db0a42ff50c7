/*
 * Hosts one workflow form screen, either starting a new instance from a template (mode 2000) or
 * acting on an existing form (mode 2001), by swapping fragments in a single container. onCreate
 * picks the first screen from the intent extras. Child screens call back into the public methods
 * here, which push further fragments on the back stack and pop them when a choice comes back.
 * Chosen values (field values, remark, node, handler, attachments) collect in fields until
 * onSubmitNode sends them through OaRepository as an Rx subscription. loadWorkflow or loadTemplate
 * must run before a submit, because initialNodeId decides which fields are sent; onDestroy
 * unsubscribes the kept subscription and both subscribers.
 */
package cc.cloudist.app.android.bluemanager.view.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import butterknife.ButterKnife;

import cc.cloudist.app.android.bluemanager.R;
import cc.cloudist.app.android.bluemanager.bus.EventBus;
import cc.cloudist.app.android.bluemanager.bus.events.AttachmentSelectedEvent;
import cc.cloudist.app.android.bluemanager.bus.events.OptionSelectedEvent;
import cc.cloudist.app.android.bluemanager.data.OaRepository;
import cc.cloudist.app.android.bluemanager.data.local.UserSession;
import cc.cloudist.app.android.bluemanager.data.model.Connection;
import cc.cloudist.app.android.bluemanager.data.model.DownLoadManagerModel;
import cc.cloudist.app.android.bluemanager.data.model.EmptyModel;
import cc.cloudist.app.android.bluemanager.data.model.GsonObj.UpdateWorkflowBody;
import cc.cloudist.app.android.bluemanager.data.model.GsonObj.WorkflowFormConstraints;
import cc.cloudist.app.android.bluemanager.data.model.MailDetailResult;
import cc.cloudist.app.android.bluemanager.data.model.Node;
import cc.cloudist.app.android.bluemanager.data.model.Position;
import cc.cloudist.app.android.bluemanager.data.model.TemplateField;
import cc.cloudist.app.android.bluemanager.data.model.User;
import cc.cloudist.app.android.bluemanager.data.model.WorkflowDetailResult;
import cc.cloudist.app.android.bluemanager.data.model.WorkflowNewInstanceResult;
import cc.cloudist.app.android.bluemanager.data.model.WorkflowTemplateDetail;
import cc.cloudist.app.android.bluemanager.util.FileTypeResolver;
import cc.cloudist.app.android.bluemanager.util.GsonUtil;
import cc.cloudist.app.android.bluemanager.view.base.ToolbarActivity;
import cc.cloudist.app.android.bluemanager.view.fragment.WorkflowHistoryFragment;
import cc.cloudist.app.android.bluemanager.view.fragment.WorkflowNewFragment;
import cc.cloudist.app.android.bluemanager.view.fragment.WorkflowOperationFragment;
import cc.cloudist.app.android.bluemanager.view.fragment.WorkflowReviewFragment;
import cc.cloudist.app.android.bluemanager.view.fragment.WorkflowSelectNextNodeFragment;
import cc.cloudist.app.android.bluemanager.view.fragment.WorkflowSelectOptionFragment;
import cc.cloudist.app.android.bluemanager.view.fragment.WorkflowSelectProcessUserFragment;
import cc.cloudist.app.android.bluemanager.view.fragment.WorkflowSnapshotFragment;
import cc.cloudist.app.android.bluemanager.view.fragment.WorkflowSubmitFragment;
import cc.cloudist.app.android.bluemanager.view.widget.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Every pushed screen is added over the one beneath it, which is hidden rather than removed, so
 * popping the back stack shows the earlier screen again with its state.
 */
public class WorkflowFormActivity extends ToolbarActivity {

    //mode:
    // 2000: create
    // 2001: update
    int mode;

    /**
     * Each fragment is created on first use and kept, so a later show call reuses the same
     * instance and gives it new arguments.
     */
    WorkflowNewFragment newFragment;
    WorkflowReviewFragment reviewFragment;
    WorkflowSubmitFragment submitFragment;
    WorkflowSelectProcessUserFragment selectProcessUserFragment;
    WorkflowSelectNextNodeFragment selectNextNodeFragment;
    WorkflowSelectOptionFragment selectOptionFragment;
    WorkflowSnapshotFragment snapshotFragment;
    WorkflowHistoryFragment historyFragment;
    WorkflowOperationFragment operationFragment;

    // support fragment manager
    android.support.v4.app.FragmentManager fragmentManager;
    /**
     * Server id of the loaded workflow, set by loadWorkflow; the upload, delegate, circulate,
     * follow and unfollow calls use it.
     */
    int workflowId;
    /**
     * Form id from the intent in update mode, or -1 if the extra is absent; it is the id that
     * updateWorkflow sends with the field values.
     */
    int formId;
    /**
     * Template id from the intent in create mode, exposed through getTemplateId; nothing else in
     * this class reads it.
     */
    private int templateId;
    /**
     * Node whose fields are editable here. loadWorkflow sets it to the current node and
     * loadTemplate to the template's initial node. isInitialNode compares against it to pick the
     * fields to send.
     */
    private int initialNodeId;
    /**
     * Holds only the latest create, update or upload subscription, since each call overwrites it;
     * onDestroy unsubscribes that one.
     */
    rx.Subscription subscription;
    /**
     * Result of the create request; submitForm reads its id, fields and current node, so it must
     * be set before submitForm runs.
     */
    WorkflowNewInstanceResult instanceResult;

    /**
     * Fields of a loaded form, paired by index with fieldValues and templateFields in
     * updateWorkflow.
     */
    List<WorkflowNewInstanceResult.Field> fields;

    /**
     * -1 means no user chosen. Submits send the session user in its place, onSubmitNode rejects it
     * for non-end nodes, and forwardOrCopy rejects it in both modes.
     */
    int selectedUserId = -1;

    /**
     * One value per form field, in the same order as the field list; a null entry leaves that
     * field out of the request.
     */
    List<String> fieldValues;
    /**
     * Remark sent with createWorkflow, stored by setFormValues.
     */
    private String remark;
    /**
     * Process id sent with createWorkflow, stored by setFormValues.
     */
    private int processId;

    /**
     * Target node of the submit, taken from onSubmitNode; it keeps its last value when a null node
     * is passed.
     */
    int nodeId;
    String nodeRemark;

    /**
     * Next node chosen in onNodeSelected; this class only stores it.
     */
    Node currentNode;

    /**
     * Graph of the workflow or template, filled by loadWorkflow or loadTemplate and read by other
     * screens through the getters.
     */
    List<Node> nodes;
    List<Connection> connections;
    /**
     * Template fields of a loaded form; each one's node is compared with initialNodeId to decide
     * whether the field at the same index is sent.
     */
    List<TemplateField> templateFields;

    /**
     * Files to upload, starting empty. The file picker appends to it, while the downloaded-files
     * result replaces it. A non-empty list makes updateWorkflow upload instead of sending field
     * values.
     */
    public List<DownLoadManagerModel> attachments = new ArrayList<>();

    /**
     * A new dialog is built for each submit, and its cancel listener is given this activity.
     */
    LoadingDialog progressDialog;

    /**
     * Both subscribers hold this activity. Each submit or upload sets a new one before it
     * subscribes, as a finished subscriber takes no further results.
     */
    rx.Subscriber<MailDetailResult.Attachment> attachmentSubscriber =
            new AttachmentUploadSubscriber(this);

    rx.Subscriber<EmptyModel> submitSubscriber =
            new WorkflowSubmitSubscriber(this);

    /**
     * Used to keep only the fields that belong to the editable node.
     */
    boolean isInitialNode(int nodeId) {
        return nodeId == initialNodeId;
    }

    /**
     * The handler a submit sends: the chosen one, or the session user when none is chosen. The
     * fallback is not stored, so the "choose a handler" check in onSubmitNode still applies.
     */
    int handlerId() {
        return selectedUserId == -1 ? UserSession.getInstance().getUserId() : selectedUserId;
    }

    /**
     * Starts the create request with processId and remark from setFormValues. Field values are not
     * part of this request; submitForm is the method that sends them against instanceResult.
     */
    private void createWorkflow() {
        subscription = OaRepository.getInstance()
                .createWorkflow(processId, remark)
                .subscribe(new WorkflowInstanceSubscriber(this));
    }

    /**
     * Sends the field values of a newly created instance, pairing fieldValues[i] with the i-th
     * instance field and skipping null values. Example: fields A, B, C with values "x", null, "z"
     * on the initial node send A=x and C=z.
     */
    final void submitForm() {
        List<UpdateWorkflowBody.Field> fields = new ArrayList<>();
        for (int i = 0; i < instanceResult.getFields().size(); i++) {
            // The test uses the instance's current node, which is the same on every pass, so
            // either all non-null fields are sent or none is.
            if (isInitialNode(instanceResult.getCurrentNode().getNode().getId())) {
                if (fieldValues.get(i) == null) {
                    continue;
                }
                fields.add(new UpdateWorkflowBody().new Field(
                        ((WorkflowNewInstanceResult.Field) (instanceResult.getFields().get(i)))
                                .getId(), fieldValues.get(i)));
            }
        }
        submitSubscriber = new WorkflowSubmitSubscriber(this);
        // The submitter is the session user, and handlerId falls back to that same user when no
        // handler was chosen.
        subscription = OaRepository.getInstance().updateWorkflow(
                instanceResult.getId(),
                nodeId,
                UserSession.getInstance().getUserId(),
                handlerId(),
                fields, nodeRemark
        ).subscribe(submitSubscriber);
    }


    /**
     * Update-mode submit. With no attachments it sends the field values at once; otherwise it
     * uploads the attachment paths and passes the outcome to WorkflowUpdateAction or
     * WorkflowUpdateErrorAction.
     */
    private void updateWorkflow() {
        if (attachments == null || attachments.size() == 0) {
            List<UpdateWorkflowBody.Field> fields = new ArrayList<>();
            for (int i = 0; i < this.fields.size(); i++) {
                // Each field is tested against its own template field's node. Example: template
                // fields on nodes 5, 7, 5 with initialNodeId 5 keep indexes 0 and 2, provided
                // their values are non-null. templateFields and fieldValues must be at least as
                // long as this.fields.
                if (isInitialNode(templateFields.get(i).getNode())) {
                    if (fieldValues.get(i) == null) {
                        continue;
                    }
                    fields.add(new UpdateWorkflowBody().new Field(
                            this.fields.get(i).getId(), fieldValues.get(i)));
                }
            }
            submitSubscriber = new WorkflowSubmitSubscriber(this);
            subscription = OaRepository.getInstance().updateWorkflow(
                    formId, nodeId,
                    UserSession.getInstance().getUserId(),
                    handlerId(),
                    fields, nodeRemark
            ).subscribe(submitSubscriber);
        } else {
            // Only the local paths go into the upload request.
            List<String> list = new ArrayList<>();
            for (int i = 0; i < attachments.size(); i++) {
                list.add(attachments.get(i).getPath());
            }

            // The upload is keyed by workflowId from loadWorkflow, not by formId.
            subscription = OaRepository.getInstance().uploadAttachments(this.workflowId,
                    list).subscribe(new WorkflowUpdateAction(this),
                    new WorkflowUpdateErrorAction(this));

        }
    }


    /**
     * Pushes the option picker over the create screen when mode is 3001, and over the review
     * screen for any other mode. The constraints string is handed to the picker unchanged.
     */
    public void showSelectOption(int mode, String constraints) {
        if (selectOptionFragment == null) {
            selectOptionFragment = new WorkflowSelectOptionFragment();
        }
        Bundle data = new Bundle();
        data.putString("intent_constraints", constraints);
        selectOptionFragment.setArguments(data);
        if (mode == 3001) {
            fragmentManager.beginTransaction()
                    .setCustomAnimations(R.anim.push_left_in_no_alpha,
                            R.anim.push_left_out_no_alpha,
                            R.anim.push_right_in_no_alpha,
                            R.anim.push_right_out_no_alpha)
                    .hide(newFragment)
                    .add(R.id.fragment_container, selectOptionFragment,
                            selectOptionFragment.getClass().getName())
                    .addToBackStack((String) null)
                    .commit();
        } else {
            fragmentManager.beginTransaction()
                    .setCustomAnimations(R.anim.push_left_in_no_alpha,
                            R.anim.push_left_out_no_alpha,
                            R.anim.push_right_in_no_alpha,
                            R.anim.push_right_out_no_alpha)
                    .hide(reviewFragment)
                    .add(R.id.fragment_container, selectOptionFragment,
                            selectOptionFragment.getClass().getName())
                    .addToBackStack((String) null)
                    .commit();
        }
    }

    /**
     * Pops the picker first, then posts the option on the event bus for whichever screen listens
     * for it.
     */
    public void onOptionSelected(WorkflowFormConstraints.Option option) {
        getSupportFragmentManager().popBackStack();
        EventBus.getInstance().post(new OptionSelectedEvent(option));
    }

    /**
     * Stores the node, shows it on the submit screen, then pops the picker.
     */
    public void onNodeSelected(Node node) {
        this.currentNode = node;
        submitFragment.setNextNode(node);
        getSupportFragmentManager().popBackStack();
    }

    /**
     * The checks run in order: a missing node first, then a non-end node with no chosen handler,
     * and each one stops with a toast. End nodes may proceed with no handler, and handlerId then
     * sends the session user. Once the checks pass, the request for the current mode starts before
     * the loading dialog appears; a mode other than 2000 or 2001 sends nothing.
     */
    public void onSubmitNode(Node node, String remark) {
        // nodeId and nodeRemark are stored before the checks, so they persist when a toast stops
        // the submit.
        if (node != null) {
            nodeId = node.getId();
        }
        nodeRemark = remark;
        if (node == null) {
            Toast.makeText(this, "请选择提交类型", Toast.LENGTH_SHORT).show();
        } else if (!node.getIsEnd() && selectedUserId == -1) {
            Toast.makeText(this, "请选择处理人", Toast.LENGTH_SHORT).show();
        } else if (mode == 2000) {
            createWorkflow();
            // The cancel listener receives this activity rather than the subscription itself.
            progressDialog = new LoadingDialog(this, "创建流程中…");
            progressDialog.setOnCancelListener(new WorkflowFormCancelUnsubscribe(this));
            progressDialog.show();
        } else if (mode == 2001) {
            updateWorkflow();
            progressDialog = new LoadingDialog(this, "更新流程中…");
            progressDialog.setOnCancelListener(new WorkflowFormCancelUnsubscribeAlt(this));
            progressDialog.show();
        }

    }

    /**
     * Stores the user as handler and shows last name followed by first name, with no separator, on
     * the submit screen before popping the picker.
     */
    public void onUserSelected(User user) {
        selectedUserId = user.getId();
        submitFragment.setProcessUserText(user.getLastName() + user.getFirstName());
        getSupportFragmentManager().popBackStack();
    }

    /**
     * The workflow's current node becomes the initial node, so an update sends the fields of the
     * step now being handled.
     */
    public void loadWorkflow(WorkflowDetailResult.Wor workflowDetailResult) {
        nodes = workflowDetailResult.getWorkflow().getNodes();
        connections = workflowDetailResult.getWorkflow().getConnections();
        this.initialNodeId = workflowDetailResult.getCurrentNode().getNode().getId();
        this.workflowId = workflowDetailResult.getId();
    }

    /**
     * Leaves workflowId unchanged; only the graph and the initial node come from the template.
     */
    public void loadTemplate(WorkflowTemplateDetail workflowTemplateDetail) {
        nodes = workflowTemplateDetail.getNodes();
        connections = workflowTemplateDetail.getConnections();
        this.initialNodeId = workflowTemplateDetail.getInitialNode().getId();
    }

    // continues the pending permission request
    void runAction(permissions.dispatcher.PermissionRequest action) {
        action.proceed();
    }

    /**
     * Pushes the image view over the review screen, passing the URL as an argument.
     */
    public void showSnapshot(String imgUrl) {
        if (snapshotFragment == null) {
            snapshotFragment = new WorkflowSnapshotFragment();
        }
        Bundle data = new Bundle();
        data.putString("intent_image_url", imgUrl);
        snapshotFragment.setArguments(data);
        fragmentManager.beginTransaction()
                .setCustomAnimations(R.anim.push_left_in_no_alpha,
                        R.anim.push_left_out_no_alpha,
                        R.anim.push_right_in_no_alpha,
                        R.anim.push_right_out_no_alpha)
                .hide(reviewFragment)
                .add(R.id.fragment_container, snapshotFragment,
                        snapshotFragment.getClass().getName())
                .addToBackStack((String) null)
                .commit();
    }

    /**
     * Pops the top fragment, then posts the options wrapped in an AttachmentSelectedEvent.
     */
    public void onOptionsLoaded(List<WorkflowFormConstraints.Option> options) {
        getSupportFragmentManager().popBackStack();
        EventBus.getInstance().post(new AttachmentSelectedEvent(options));
    }

    /**
     * Stores the values and field lists for updateWorkflow, then pushes the submit screen over the
     * review screen. The isAdded check keeps a second call from adding the same fragment twice, so
     * in that case only the data is refreshed.
     */
    public void loadFormDetail(List<String> values, WorkflowDetailResult workflowDetailResult) {

        this.fieldValues = values;

        this.fields = workflowDetailResult.getFields();
        templateFields = workflowDetailResult.getTemplate().getTemplateFields();
        if (submitFragment == null) {
            submitFragment = new WorkflowSubmitFragment();
        }
        Bundle data = new Bundle();
        // initialNodeId must already be loaded; until then it holds the int default 0.
        data.putInt("intent_current_node", initialNodeId);

        if (!submitFragment.isAdded()) {
            submitFragment.setArguments(data);
            fragmentManager.beginTransaction()
                    .setCustomAnimations(R.anim.push_left_in_no_alpha,
                            R.anim.push_left_out_no_alpha,
                            R.anim.push_right_in_no_alpha,
                            R.anim.push_right_out_no_alpha)
                    .hide(reviewFragment)
                    .add(R.id.fragment_container, submitFragment,
                            submitFragment.getClass().getName())
                    .addToBackStack((String) null)
                    .commit();
        }
    }

    /**
     * Create-mode counterpart of loadFormDetail. It keeps the values, remark and processId for
     * createWorkflow and submitForm, then pushes the submit screen over the create screen.
     */
    public void setFormValues(List<String> values, String remark, int processId) {
        this.remark = remark;
        this.fieldValues = values;
        this.processId = processId;
        if (submitFragment == null) {
            submitFragment = new WorkflowSubmitFragment();
        }
        Bundle data = new Bundle();
        data.putInt("intent_current_node", initialNodeId);
        submitFragment.setArguments(data);
        fragmentManager.beginTransaction()
                .setCustomAnimations(R.anim.push_left_in_no_alpha,
                        R.anim.push_left_out_no_alpha,
                        R.anim.push_right_in_no_alpha,
                        R.anim.push_right_out_no_alpha)
                .hide(newFragment)
                .add(R.id.fragment_container, submitFragment,
                        submitFragment.getClass().getName())
                .addToBackStack((String) null)
                .commit();
    }

    /**
     * Mode 1000 delegates and mode 1001 circulates, both to selectedUserId; delegation also
     * refuses the session user as target. Any other mode does nothing, and neither returned
     * subscription is kept in a field.
     */
    public void forwardOrCopy(int mode, String remark) {
        if (mode == 1000) {
            if (selectedUserId == -1) {
                Toast.makeText(this, "请选择转交人", Toast.LENGTH_SHORT).show();
            } else if (selectedUserId == UserSession.getInstance().getUserId()) {
                Toast.makeText(this, "转交人不能选择自己", Toast.LENGTH_SHORT).show();
            } else {
                OaRepository.getInstance().delegateWorkflow(
                        this.workflowId, selectedUserId, remark
                ).subscribe(new WorkflowDelegationSuccessAction(this), new WorkflowFormErrorIgnoreAction(this));
            }
        } else if (mode == 1001) {
            if (selectedUserId == -1) {
                Toast.makeText(this, "请选择传阅人", Toast.LENGTH_SHORT).show();
            } else {
                OaRepository.getInstance().circulateWorkflow(this.workflowId, selectedUserId, remark)
                        .subscribe(new WorkflowCirculateAction(this), new WorkflowFormErrorAction(this));

            }
        }
    }

    /**
     * Wraps the detail with Parceler so the history screen can read it from its arguments.
     */
    public void showHistory(WorkflowDetailResult.Wor data) {
        if (historyFragment == null) {
            historyFragment = new WorkflowHistoryFragment();
        }
        Bundle bundle = new Bundle();
        bundle.putParcelable("intent_data", org.parceler.Parcels.wrap(data));
        historyFragment.setArguments(bundle);
        fragmentManager.beginTransaction()
                .setCustomAnimations(R.anim.push_left_in_no_alpha,
                        R.anim.push_left_out_no_alpha,
                        R.anim.push_right_in_no_alpha,
                        R.anim.push_right_out_no_alpha)
                .hide(reviewFragment)
                .add(R.id.fragment_container, historyFragment, historyFragment.getClass().getName())
                .addToBackStack((String) null)
                .commit();
    }

    /**
     * Returns without a dialog for null or empty text.
     */
    public void showStepDescription(String desc) {
        if (desc == null || desc.equals("")) {
            return;
        }
        new com.afollestad.materialdialogs.MaterialDialog.Builder(this)
                .title("步骤描述")
                .content(desc)
                .positiveText("确定")
                .onPositive(new WorkflowFormDismissCallback(this))
                .show();
    }

    /**
     * Offers two sources with no item preselected (-1); WorkflowFormMenuDialogCallback receives
     * the choice together with the given models.
     */
    public void showAttachmentPicker(List<DownLoadManagerModel> model) {
        String[] menu = new String[]{"所有文件", "已下载文件"};
        new com.afollestad.materialdialogs.MaterialDialog.Builder(this)
                .title("上传附件")
                .items(menu)
                .itemsCallbackSingleChoice(-1, new WorkflowFormMenuDialogCallback(
                        this, model))
                .show();
    }


    /**
     * true calls unfollowWorkflow and false calls watchWorkflow, so the argument is the state
     * before the toggle. Neither result is stored in subscription.
     */
    public void setStarred(boolean starred) {
        if (starred) {
            OaRepository.getInstance().unfollowWorkflow(workflowId)
                    .subscribe(new WorkflowFormUnwatchAction(this));
        } else {
            OaRepository.getInstance().watchWorkflow(workflowId)
                    .subscribe(new WorkflowFormWatchAction(this));
        }
    }

    /**
     * Passes the candidate nodes as JSON and pushes the picker over the submit screen;
     * onNodeSelected pops it again.
     */
    public void showSelectNextNode(List<Node> availableNodes) {
        if (selectNextNodeFragment == null) {
            selectNextNodeFragment = new WorkflowSelectNextNodeFragment();
        }
        Bundle data = new Bundle();
        data.putString("intent_available_nodes", GsonUtil.toJson(availableNodes));
        selectNextNodeFragment.setArguments(data);
        fragmentManager.beginTransaction()
                .setCustomAnimations(R.anim.push_left_in_no_alpha,
                        R.anim.push_left_out_no_alpha,
                        R.anim.push_right_in_no_alpha,
                        R.anim.push_right_out_no_alpha)
                .hide(submitFragment)
                .add(R.id.fragment_container, selectNextNodeFragment,
                        selectNextNodeFragment.getClass().getName())
                .addToBackStack((String) null)
                .commit();
    }

    /**
     * Sets the handler directly; passing -1 clears the choice.
     */
    public void setSelectedUserId(int selectedUserId) {
        this.selectedUserId = selectedUserId;
    }

    /**
     * Opens the profile of the given user id.
     */
    public void openUserDetail(int userId) {
        Intent intent = new Intent(this, UserDetailActivity.class);
        intent.putExtra("intent_user_id", userId);
        startActivity(intent);
    }

    /**
     * One picker fragment serves both users and positions; intent_type tells it which JSON
     * argument to read.
     */
    public void showSelectUsers(List<User> users) {
        if (selectProcessUserFragment == null) {
            selectProcessUserFragment = new WorkflowSelectProcessUserFragment();
        }
        Bundle data = new Bundle();
        data.putString("intent_type", "intent_limit_users");
        data.putString("intent_limit_users", GsonUtil.toJson(users));
        selectProcessUserFragment.setArguments(data);
        fragmentManager.beginTransaction()
                .setCustomAnimations(R.anim.push_left_in_no_alpha,
                        R.anim.push_left_out_no_alpha,
                        R.anim.push_right_in_no_alpha,
                        R.anim.push_right_out_no_alpha)
                .hide(submitFragment)
                .add(R.id.fragment_container, selectProcessUserFragment,
                        selectProcessUserFragment.getClass().getName())
                .addToBackStack((String) null)
                .commit();
    }

    /**
     * Same picker as showSelectUsers, fed positions instead of users.
     */
    public void showSelectPositions(List<Position> positions) {
        if (selectProcessUserFragment == null) {
            selectProcessUserFragment = new WorkflowSelectProcessUserFragment();
        }
        Bundle data = new Bundle();
        data.putString("intent_type", "intent_position");
        data.putString("intent_positions", GsonUtil.toJson(positions));
        selectProcessUserFragment.setArguments(data);
        fragmentManager.beginTransaction()
                .setCustomAnimations(R.anim.push_left_in_no_alpha,
                        R.anim.push_left_out_no_alpha,
                        R.anim.push_right_in_no_alpha,
                        R.anim.push_right_out_no_alpha)
                .hide(submitFragment)
                .add(R.id.fragment_container, selectProcessUserFragment,
                        selectProcessUserFragment.getClass().getName())
                .addToBackStack((String) null)
                .commit();
    }

    public int getTemplateId() {
        return templateId;
    }

    public List<Node> getNodes() {
        return nodes;
    }

    public List<Connection> getConnections() {
        return connections;
    }

    /**
     * Asks for any openable file; the result arrives in onActivityResult under code 1002.
     */
    void pickFile() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        startActivityForResult(intent, 1002);
    }

    /**
     * Shown when storage permission was refused for good.
     */
    void showStorageNeverAskAgain() {
        Toast.makeText(this, R.string.permission_external_storage_never_askagain,
                Toast.LENGTH_SHORT).show();
    }

    /**
     * Shown when storage permission was refused this time.
     */
    void showStorageDenied() {
        Toast.makeText(this, R.string.permission_external_storage_denied,
                Toast.LENGTH_SHORT).show();
    }

    /**
     * The result arrives under code 1000 and carries the contact's id and name.
     */
    public void openContactPicker() {
        startActivityForResult(new Intent(this, SelectSingleContactsActivity.class),
                1000);
    }

    /**
     * Opens the operation screen in mode 1000, the value that forwardOrCopy treats as delegation.
     */
    public void showTransferOperation() {
        if (operationFragment == null) {
            operationFragment = new WorkflowOperationFragment();
        }
        Bundle data = new Bundle();
        data.putInt("intent_mode", 1000);
        operationFragment.setArguments(data);
        fragmentManager.beginTransaction()
                .setCustomAnimations(R.anim.push_left_in_no_alpha,
                        R.anim.push_left_out_no_alpha,
                        R.anim.push_right_in_no_alpha,
                        R.anim.push_right_out_no_alpha)
                .hide(reviewFragment)
                .add(R.id.fragment_container, operationFragment,
                        operationFragment.getClass().getName())
                .addToBackStack((String) null)
                .commit();
    }

    /**
     * Opens the operation screen in mode 1001, the value that forwardOrCopy treats as circulation.
     */
    public void showCopyOperation() {
        if (operationFragment == null) {
            operationFragment = new WorkflowOperationFragment();
        }
        Bundle data = new Bundle();
        data.putInt("intent_mode", 1001);
        operationFragment.setArguments(data);
        fragmentManager.beginTransaction()
                .setCustomAnimations(R.anim.push_left_in_no_alpha,
                        R.anim.push_left_out_no_alpha,
                        R.anim.push_right_in_no_alpha,
                        R.anim.push_right_out_no_alpha)
                .hide(reviewFragment)
                .add(R.id.fragment_container, operationFragment,
                        operationFragment.getClass().getName())
                .addToBackStack((String) null)
                .commit();
    }

    /**
     * Results that are not RESULT_OK are ignored. Code 1000 sets the handler and shows the name on
     * whichever screens exist, 1001 replaces the attachments with the chosen downloaded files, and
     * 1002 appends one picked file.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            if (requestCode == 1000) {
                // A missing id becomes -1, which the submit checks treat as no choice.
                selectedUserId = data.getIntExtra("intent_contact_id", -1);
                if (submitFragment != null) {
                    submitFragment.setProcessUserText(data.getStringExtra("intent_contact_name"));
                }
                if (operationFragment != null) {
                    operationFragment.showWorkflowToUser(data.getStringExtra("intent_contact_name"));
                }
            } else if (requestCode == 1001) {
                List<DownLoadManagerModel> dataList = org.parceler.Parcels.unwrap(data.getParcelableExtra(
                        "intent_selected_models"));
                // The list is replaced rather than merged, so files added earlier through the file
                // picker drop out.
                this.attachments = dataList;
                if (newFragment != null) {
                    newFragment.setAttachments(dataList);
                }
                if (reviewFragment != null) {
                    reviewFragment.setAttachments(dataList);
                }
            } else if (requestCode == 1002) {
                // A path the resolver cannot find adds no attachment, but the screens are still
                // refreshed below.
                Uri fileUri = data.getData();
                // A path the resolver cannot find adds no attachment. For "/sdcard/Download/a.pdf",
                // lastIndexOf("/") is 16 and substring(17) is "a.pdf".
                String filePath = FileTypeResolver.getPathFromUri(WorkflowFormActivity.this, fileUri);

                if (filePath != null) {
                    String fileName = filePath.substring(filePath.lastIndexOf("/") + 1);
                    // The model stores the path twice and a size of 0, with no other metadata.
                    attachments.add(new DownLoadManagerModel(
                            null, fileName, filePath, filePath, 0, null, null));
                }

                if (newFragment != null) {
                    newFragment.setAttachments(attachments);
                }
                if (reviewFragment != null) {
                    reviewFragment.setAttachments(attachments);
                }
            }

        }
    }

    /**
     * Mode 2000 starts on the create screen with the template name, and mode 2001 starts on the
     * review screen with the form id. The first screen is put in with replace and no back stack
     * entry.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_workflow_form);
        ButterKnife.bind(this);
        // -1 when the extra is absent, and in that case no screen is added.
        mode = getIntent().getIntExtra("intent_mode", -1);
        fragmentManager = getSupportFragmentManager();

        if (mode == 2000) {
            templateId = getIntent().getIntExtra("intent_workflow_template_id", -1);
            if (newFragment == null) {
                newFragment = new WorkflowNewFragment();
            }
            String type = getIntent().getStringExtra("intent_workflow_template_name");
            Bundle data = new Bundle();
            data.putString("intent_workflow_template_name", type);
            newFragment.setArguments(data);
            fragmentManager.beginTransaction()
                    .replace(R.id.fragment_container, newFragment, newFragment.getClass().getName())
                    .setCustomAnimations(R.anim.push_left_in_no_alpha,
                            R.anim.push_left_out_no_alpha)
                    .commit();
        } else if (mode == 2001) {
            formId = getIntent().getIntExtra("intent_workflow_form_id", -1);
            if (reviewFragment == null) {
                reviewFragment = new WorkflowReviewFragment();
            }
            Bundle data = new Bundle();
            data.putInt("intent_form_id", formId);
            reviewFragment.setArguments(data);
            fragmentManager.beginTransaction()
                    .replace(R.id.fragment_container, reviewFragment, reviewFragment.getClass().getName())
                    .setCustomAnimations(R.anim.push_left_in_no_alpha,
                            R.anim.push_left_out_no_alpha)
                    .commit();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The storage helper receives this activity with the request code and grant results.
        WorkflowStoragePermissionHelper.handlePermissionResult(this, requestCode, grantResults);
    }

    /**
     * Unsubscribing stops callbacks into this destroyed activity. Both subscribers are
     * unsubscribed as well, since each one holds a reference to it.
     */
    @Override
    protected void onDestroy() {
        if (subscription != null) {
            subscription.unsubscribe();
        }
        submitSubscriber.unsubscribe();
        attachmentSubscriber.unsubscribe();
        super.onDestroy();
    }
}
