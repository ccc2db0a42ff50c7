/*
 * Shows one workflow instance for review and lets the current handler approve it. bindWorkflow
 * fills the toolbar, header, top board and one form row per template field, and decides for each
 * field whether it is editable from the current node and the session user. Each row's value view
 * is kept in inputViews under its field position, so readFieldValue can read it back. onClick
 * checks requiredIndexes and passes the collected values to the hosting WorkflowFormActivity,
 * which also receives menu, attachment and profile actions. Event-bus subscriptions are opened in
 * onCreateView and released in onDestroy. The handlers need detailResult, so bindWorkflow must
 * have run first.
 */
package cc.cloudist.app.android.bluemanager.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cc.cloudist.lib.mvp.core.presenter.PresenterBinding;
import cc.cloudist.app.android.bluemanager.R;
import cc.cloudist.app.android.bluemanager.bus.EventBus;
import cc.cloudist.app.android.bluemanager.bus.events.AttachmentSelectedEvent;
import cc.cloudist.app.android.bluemanager.bus.events.OptionSelectedEvent;
import cc.cloudist.app.android.bluemanager.data.local.UserSession;
import cc.cloudist.app.android.bluemanager.data.model.CurrentNode;
import cc.cloudist.app.android.bluemanager.data.model.DownLoadManagerModel;
import cc.cloudist.app.android.bluemanager.data.model.GsonObj.WorkflowFormConstraints;
import cc.cloudist.app.android.bluemanager.data.model.TemplateField;
import cc.cloudist.app.android.bluemanager.data.model.WorkflowDetailResult;
import cc.cloudist.app.android.bluemanager.data.model.WorkflowHistory;
import cc.cloudist.app.android.bluemanager.data.model.WorkflowNewInstanceResult;
import cc.cloudist.app.android.bluemanager.presenter.WorkflowReviewPresenter;
import cc.cloudist.app.android.bluemanager.util.AppConfig;
import cc.cloudist.app.android.bluemanager.util.FileTypeResolver;
import cc.cloudist.app.android.bluemanager.util.GsonUtil;
import cc.cloudist.app.android.bluemanager.util.LogUtil;
import cc.cloudist.app.android.bluemanager.view.activity.DownloadManagerActivity;
import cc.cloudist.app.android.bluemanager.view.activity.WorkflowFormActivity;
import cc.cloudist.app.android.bluemanager.view.base.BasePresenterFragment;
import cc.cloudist.app.android.bluemanager.view.widget.OATextView;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.richeditor.RichEditor;

import org.parceler.Parcels;

import rx.Subscription;

/**
 * Ties WorkflowReviewPresenter to this fragment, reached through getPresenter(). The fragment
 * serves as its own toolbar menu listener and click listener.
 */
@PresenterBinding(value = WorkflowReviewPresenter.class)
public class WorkflowReviewFragment extends BasePresenterFragment<WorkflowReviewPresenter> implements Toolbar.OnMenuItemClickListener, View.OnClickListener {

    static final String TAG = LogUtil.tagOf(WorkflowReviewFragment.class);
    /**
     * subscriptions of eventbus
     */
    private Subscription formSubscription;
    private Subscription statusSubscription;

    @Bind(R.id.swipe_container)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @Bind(R.id.form_container)
    LinearLayout mContainer;
    @Bind(R.id.edittext_workflow_name)
    EditText mEditName;

    @Bind(R.id.btn_approve)
    TextView mApproveButton;
    @Bind(R.id.bottom_bar)
    LinearLayout bottomBar;
    @Bind(R.id.container_workflow_top_board)
    FrameLayout mTopBoardContainer;

    @Bind(R.id.btn_add_attachment)
    ImageView btnAttachment;
    @Bind(R.id.attachments_container)
    LinearLayout mAttachmentContainer;
    @Bind(R.id.attachments_online_container)
    LinearLayout mAttachmentOnlineContainer;

    @Bind(R.id.root_layout)
    NestedScrollView rootLayout;
    @Bind(R.id.text_workflow_proposer)
    OATextView textWorkflowProposer;
    @Bind(R.id.layout_workflow_proposer)
    RelativeLayout layoutWorkflowProposer;
    @Bind(R.id.text_workflow_current_node)
    OATextView textWorkflowCurrentNode;
    @Bind(R.id.layout_workflow_current_node)
    RelativeLayout layoutWorkflowCurrentNode;
    @Bind(R.id.text_workflow_current_user)
    OATextView textWorkflowCurrentUser;
    @Bind(R.id.layout_workflow_current_user)
    RelativeLayout layoutWorkflowCurrentUser;

    /**
     * Maps a field's position in templateFields to the view holding its value. Keys are positions,
     * not view ids, and the approve handler reads keys 0 to size()-1 in order.
     */
    SparseArray<View> inputViews = new SparseArray<>();
    Toolbar toolbar;
    /**
     * Assigned in bindWorkflow; the menu, click and attachment handlers all read its first wor
     * entry, so they need it set first.
     */
    WorkflowDetailResult detailResult;
    View contentView;
    /**
     * Node type of the first wor entry's current node, for example review, process, start or end.
     * It is set in bindWorkflow before updateToolbar and showTopBoard compare against it.
     */
    String nodeType;

    List<WorkflowNewInstanceResult.Field> fields;
    List<TemplateField> templateFields;

    /**
     * Mirrors the watch state. It is set from isFollowing in updateToolbar and flipped on each
     * watch menu click.
     */
    private Boolean following;
    /**
     * Locally picked attachments, replaced wholesale by setAttachments and handed back to the
     * picker when the attachment button is tapped.
     */
    private List<DownLoadManagerModel> attachments = new ArrayList<>();
    /**
     * Positions of required fields that belong to the current node; only these block approval in
     * isRequiredFilled.
     */
    List<Integer> requiredIndexes = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mView = inflater.inflate(R.layout.fragment_workflow_review, container, false);
        // Subscribes as soon as the view is inflated, before it is bound. subscribeEvents drops
        // any still-live earlier subscriptions first.
        subscribeEvents();
        return mView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);

        toolbar = (Toolbar) view.findViewById(R.id.toolbar);

        // The back button sits inside the toolbar layout, so it is wired by id here rather than
        // through the binder.
        toolbar.findViewById(R.id.btn_nav_back).setOnClickListener(new WorkflowReviewFinishClickListener(this));

        // add refresh layout
        mSwipeRefreshLayout.setEnabled(false);
        initRefreshLayout(mSwipeRefreshLayout);

        // A load is requested only on first creation. When restored from saved state, this method
        // does not ask the presenter again. The form id comes from the intent_form_id argument.
        if (savedInstanceState == null) {
            int formId = getArguments().getInt("intent_form_id");
            getPresenter().loadWorkflow(formId);
        }

    }

    // add work flow views
    @SuppressWarnings("ConstantConditions")
    public void bindWorkflow(WorkflowDetailResult result) {
        // populate toolbar
        TextView title = (TextView) toolbar.findViewById(R.id.toolbar_title);
        title.setText(result.getTemplate().getName());

        // Only the first wor entry is used everywhere in this fragment; its current node supplies
        // the type and the two ids below.
        WorkflowDetailResult.Wor wor = result.getWor().get(0);
        nodeType = wor.getCurrentNode().getNode().getNodeType();
        templateFields = result.getTemplate().getTemplateFields();
        fields = result.getFields();
        // These two ids feed canEditNode for every field in the loop below.
        int currentNodeId = wor.getCurrentNode().getNode().getId();
        int currentUserId = wor.getCurrentNode().getProcessUser().getId();

        updateToolbar(wor);
        showWorkflowHeader(result);

        // The approve bar appears only when the session user is the current handler and the node
        // type is review, process or start. In every other case the bar is left as the layout
        // defines it, and only the attachment button is hidden.
        if (UserSession.getInstance().getUserId() == currentUserId &&
                (wor.getCurrentNode().getNode().getNodeType().equals("review") ||
                        wor.getCurrentNode().getNode().getNodeType().equals("process") ||
                        wor.getCurrentNode().getNode().getNodeType().equals("start"))) {
            bottomBar.setVisibility(View.VISIBLE);
            // Setting this replaces the debouncing listener the binder attached, so approve taps
            // reach onClick without that filter.
            mApproveButton.setOnClickListener(this);
        } else {
            btnAttachment.setVisibility(View.INVISIBLE);
        }

        // Stored here so the activity call and the later handlers can reach the result.
        this.detailResult = result;

        ((WorkflowFormActivity) getActivity()).loadWorkflow(wor);

        showTopBoard(result);

        // initialize workflow content
        for (int i = 0; i < templateFields.size(); i++) {
            switch (templateFields.get(i).getFieldType()) {
                case "input":
                    // An editable field gets the input layout; every other field gets the
                    // read-only variant of the same row.
                    if (canEditNode(currentNodeId, templateFields.get(i).getNode(), currentUserId)) {
                        LayoutInflater.from(getContext()).inflate(R.layout.item_form_input, mContainer, true);
                    } else {
                        LayoutInflater.from(getContext()).inflate(R.layout.item_form_input_unavailable, mContainer, true);
                    }
                    final EditText input = (EditText) mContainer.getChildAt(i).findViewById(R.id.edittext_form_input);
                    // fill in the stored value
                    if (fields.get(i) != null && fields.get(i).getValue() != null) {
                        input.setText(fields.get(i).getValue());
                    } else {
                        if (!canEditNode(currentNodeId, templateFields.get(i).getNode(), currentUserId)) {
                            input.setText(getString(R.string.workflow_form_null));
                        } else {
                            input.setText("");
                        }
                    }
                    input.setTag("input");
                    // Makes the keyboard's action key move to the next field instead of closing
                    // input.
                    input.setImeOptions(EditorInfo.IME_ACTION_NEXT);
                    inputViews.put(i, input);
                    break;
                case "multi_input":

                    if (canEditNode(currentNodeId, templateFields.get(i).getNode(), currentUserId)) {
                        LayoutInflater.from(getContext()).inflate(R.layout.item_form_multi_input, mContainer, true);
                    } else {
                        // Constraints arrive as a JSON string on the template field. Only their
                        // type is read here, to choose the read-only rich-text layout.
                        WorkflowFormConstraints constraints = GsonUtil.fromJson(templateFields.get(i).getConstraints(), WorkflowFormConstraints.class);
                        // read-only rich text editor if type is richtext
                        if (constraints.getType() != null && constraints.getType().equals("richtext")) {
                            LayoutInflater.from(getContext()).inflate(R.layout.item_form_multi_input_unavailable_richtext, mContainer, true);
                            RichEditor editor = ((RichEditor) mContainer.getChildAt(i).findViewById(R.id.richeditor_form_multi_input));
                            editor.setPadding(15, 12, 15, 12);
                            editor.setEditorFontSize(13);
                            editor.setTextColor(ContextCompat.getColor(getContext(), R.color.textLightGrey));
                            if (fields.get(i) == null || fields.get(i).getValue() == null) {
                                if (!canEditNode(currentNodeId, templateFields.get(i).getNode(), currentUserId)) {
                                    editor.setHtml(getString(R.string.workflow_form_null));
                                } else {
                                    editor.setHtml("");
                                }
                            } else {
                                editor.setHtml(fields.get(i).getValue());
                            }
                            // The editor gets its own tag so readFieldValue reads it with getHtml
                            // rather than as an EditText.
                            editor.setTag("richtext");
                            inputViews.put(i, editor);
                            // This break leaves the switch, skipping the plain multi-line EditText
                            // handling below. The required-mark and title code after the switch
                            // still runs for this row.
                            break;
                        } else {
                            LayoutInflater.from(getContext()).inflate(R.layout.item_form_multi_input_unavailable, mContainer, true);
                        }
                    }

                    // Reached for editable rows and for read-only rows that are not rich text;
                    // both layouts carry edittext_form_multi_input.
                    final EditText mInput = (EditText) mContainer.getChildAt(i).findViewById(R.id.edittext_form_multi_input);
                    if (fields.get(i) != null && fields.get(i).getValue() != null) {
                        mInput.setText(fields.get(i).getValue());
                    } else {
                        if (!canEditNode(currentNodeId, templateFields.get(i).getNode(), currentUserId)) {
                            mInput.setText(getString(R.string.workflow_form_null));
                        } else {
                            mInput.setText("");
                        }
                    }
                    mInput.setTag("multi_input");
                    inputViews.put(i, mInput);
                    break;
                case "checkbox":
                    if (canEditNode(currentNodeId, templateFields.get(i).getNode(), currentUserId)) {
                        LayoutInflater.from(getContext()).inflate(R.layout.item_form_checkbox, mContainer, true);
                    } else {
                        LayoutInflater.from(getContext()).inflate(R.layout.item_form_checkbox_unavailable, mContainer, true);
                    }
                    final RadioGroup group = (RadioGroup) mContainer.getChildAt(i).findViewById(R.id.radio_form_checkbox);
                    // Only the exact strings true and false pre-select a button. Any other stored
                    // value leaves the group unchecked, which readFieldValue reads as null.
                    if (fields.get(i) != null && fields.get(i).getValue() != null) {
                        if (fields.get(i).getValue().equals("true")) {
                            group.check(R.id.radio_yes);
                        } else if (fields.get(i).getValue().equals("false")) {
                            group.check(R.id.radio_no);
                        }
                    }
                    group.setTag("checkbox");
                    inputViews.put(i, group);
                    break;
                case "select":
                    if (canEditNode(currentNodeId, templateFields.get(i).getNode(), currentUserId)) {
                        LayoutInflater.from(getContext()).inflate(R.layout.item_form_select, mContainer, true);
                        // Editable select rows carry the raw constraints string as the tag of the
                        // row itself, for WorkflowReviewTagClickListener to read from the clicked
                        // row. Read-only rows get no listener.
                        mContainer.getChildAt(i).setTag(templateFields.get(i).getConstraints());
                        mContainer.getChildAt(i).setOnClickListener(new WorkflowReviewTagClickListener(WorkflowReviewFragment.this));
                    } else {
                        LayoutInflater.from(getContext()).inflate(R.layout.item_form_select_unavailable, mContainer, true);
                    }
                    final TextView textView = (TextView) mContainer.getChildAt(i).findViewById(R.id.text_form_select);
                    if (fields.get(i) != null && fields.get(i).getValue() != null) {
                        textView.setText(fields.get(i).getValue());
                    }
                    // This tag is on the inner TextView, separate from the row's constraints tag,
                    // and readFieldValue dispatches on it.
                    textView.setTag("select");
                    inputViews.put(i, textView);
                    break;
                case "file":
                    // As in WorkflowNewFragment: a read-only row that sends its stored value back.
                    LayoutInflater.from(getContext()).inflate(R.layout.item_form_input_unavailable, mContainer, true);
                    final EditText fileInput = (EditText) mContainer.getChildAt(i).findViewById(R.id.edittext_form_input);
                    // A null entry in fields leaves the box empty. Because it is tagged input,
                    // readFieldValue then sends null, or the stored text otherwise.
                    fileInput.setText(fields.get(i) == null ? null : fields.get(i).getValue());
                    fileInput.setTag("input");
                    inputViews.put(i, fileInput);
                    break;
            }

            // add required option clue
            if (templateFields.get(i).getIsRequired()) {
                if (templateFields.get(i).getNode() == currentNodeId) {
                    requiredIndexes.add(i);
                }
            }
            TextView requiredMark = (TextView) mContainer.getChildAt(i).findViewById(R.id.text_is_required_dot);
            requiredMark.setVisibility(templateFields.get(i).getIsRequired() ? View.VISIBLE : View.GONE);
            TextView formTitle = (TextView) mContainer.getChildAt(i).findViewById(R.id.form_title);
            formTitle.setText(templateFields.get(i).getName());
        }

        mEditName.setText(wor.getName());
        // Server-side attachments come from the same first wor entry.
        showOnlineAttachments(result.getWor().get(0).getAttachments());
        // The scrollable content is revealed only after every row has been built.
        rootLayout.setVisibility(View.VISIBLE);
    }

    private void showTopBoard(WorkflowDetailResult result) {
        // The top board stays hidden in three cases: on start and end nodes, for viewers who are
        // not the current handler, and when the first history entry has no opinion. Otherwise it
        // shows that opinion under a title built from the author's last name followed directly by
        // the first name.
        if (!nodeType.equals("start") && !nodeType.equals("end")) {
            // Only the first history entry is read; a node that is neither start nor end is
            // expected to have one.
            WorkflowHistory history = result.getWor().get(0).getHistory().get(0);
            int currentUserId = result.getWor().get(0).getCurrentNode().getProcessUser().getId().intValue();
            if (UserSession.getInstance().getUserId() == currentUserId) {
                if (history.getOpinion() != null && !history.getOpinion().equals("")) {
                    View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_workflow_review_topboard, mTopBoardContainer, true);
                    ((TextView) view.findViewById(R.id.text_addition_info_title))
                            .setText(String.format(getResources().getString(
                                    R.string.workflow_review_topboard_opinion_title),
                                    history.getUser().getLastName() + history.getUser().getFirstName()));
                    ((TextView) view.findViewById(R.id.text_addition_info))
                            .setText(history.getOpinion());
                } else {
                    mTopBoardContainer.setVisibility(View.GONE);
                }
            } else {
                mTopBoardContainer.setVisibility(View.GONE);
            }
        } else {
            mTopBoardContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Hands the value on to the hosting activity unless the config check is enabled.
     *
     * @param action value passed to the activity
     */
    void requestAction(String action) {
        // A call that AppConfig flags as a fast double click is dropped. Otherwise the action
        // string goes to the activity together with the fixed code 3002.
        if (!AppConfig.isFastDoubleClick()) {
            ((WorkflowFormActivity) getActivity()).showSelectOption(3002, action);
        }
    }

    private void showOnlineAttachments(List<WorkflowDetailResult.Wor.Attachment> attachments) {
        // A null or empty list returns without touching the container.
        if (attachments == null || attachments.size() == 0)
            return;
        mAttachmentOnlineContainer.setVisibility(View.VISIBLE);
        // Clearing first keeps child index i matched to attachment i when this is called again.
        mAttachmentOnlineContainer.removeAllViews();
        for (int i = 0; i < attachments.size(); i++) {
            LayoutInflater.from(getContext())
                    .inflate(R.layout.item_attachment, mAttachmentOnlineContainer, true);
            View view = mAttachmentOnlineContainer.getChildAt(i);
            ((TextView) view.findViewById(R.id.text_attachment_name))
                    .setText(attachments.get(i).getName());
            setFileIcon(((ImageView) view.findViewById(R.id.icon_attachment)),
                    attachments.get(i).getName());
            // The tag holds the attachment itself. onClick's default branch casts it back to start
            // the download screen.
            view.setTag(attachments.get(i));
            view.setOnClickListener(this);
        }
    }

    /**
     * Both subscriptions are released in onDestroy().
     */
    private void subscribeEvents() {
        // Ending any live subscription first means a second onCreateView does not leave two
        // receivers on the same event type.
        if (formSubscription != null && !formSubscription.isUnsubscribed())
            formSubscription.unsubscribe();
        if (statusSubscription != null && !statusSubscription.isUnsubscribed())
            statusSubscription.unsubscribe();
        // Option-selection events and attachment-selection events each get their own subscriber
        // and their own error subscriber, and all four are handed this fragment.
        formSubscription = EventBus.getInstance()
                .toObservable(OptionSelectedEvent.class)
                .subscribe(new WorkflowReviewFormSelectSubscriber(this),
                        new WorkflowReviewErrorSubscriber(this));

        statusSubscription = EventBus.getInstance()
                .toObservable(AttachmentSelectedEvent.class)
                .subscribe(new WorkflowReviewFormSelectTextSubscriber(this),
                        new WorkflowReviewErrorLogSubscriber(this));
    }

    /**
     * Dispatches on the string tag that bindWorkflow set. Text equal to workflow_form_null, or
     * empty, becomes null, so the placeholder is never sent as a value. A checkbox gives true,
     * false, or null when neither button is checked.
     */
    private String readFieldValue(View view) {
        String value = null;
        String nullValue = getString(R.string.workflow_form_null);
        switch ((String) view.getTag()) {
            case "input":
            case "multi_input":
                final EditText mInput = (EditText) view;
                value = mInput.getText().toString().equals(nullValue)
                        || mInput.getText().toString().equals("") ? null : mInput.getText().toString();
                break;
            case "richtext":
                RichEditor editor = (RichEditor) view;
                value = editor.getHtml().equals(nullValue)
                        || editor.getHtml().equals("") ? null : editor.getHtml();
                break;
            case "checkbox":
                final RadioGroup group = (RadioGroup) view;
                if (group.getCheckedRadioButtonId() == R.id.radio_yes) {
                    value = "true";
                } else if (group.getCheckedRadioButtonId() == R.id.radio_no) {
                    value = "false";
                }
                break;
            case "select":
                final TextView textView = (TextView) view;
                value = textView.getText().toString().equals(nullValue)
                        || textView.getText().toString().equals("")
                        ? null : textView.getText().toString();
                break;
        }
        return value;
    }

    /**
     * If is required ready
     *
     * @return is ready
     */
    private boolean isRequiredFilled() {
        // Stops at the first required field whose value reads as null. With an empty
        // requiredIndexes it returns true, so approval is not blocked.
        boolean isRequriedFields = true;
        for (int i = 0; i < requiredIndexes.size(); i++) {
            int index = requiredIndexes.get(i);
            View view = inputViews.get(index);
            if (readFieldValue(view) == null) {
                isRequriedFields = false;
                break;
            }
        }
        return isRequriedFields;
    }

    private void setFileIcon(ImageView icon, String fileName) {
        // Takes the text after the last dot as the suffix. For example, report.final.pdf gives
        // .pdf, and a name with no dot, such as notes, gives .notes. Because split drops trailing
        // empty parts, a name like a. gives .a.
        String[] spliteNames = fileName.split("\\.");
        String postfix = "." + spliteNames[spliteNames.length - 1];
        // Any type not listed, like the document type itself, gets the document icon.
        switch (FileTypeResolver.resolveType(postfix)) {
            case "type_folder":
                icon.setImageResource(R.mipmap.icon_folder);
                break;
            case "type_document":
                icon.setImageResource(R.mipmap.icon_document);
                break;
            case "type_image":
                icon.setImageResource(R.mipmap.icon_picture);
                break;
            case "type_audio":
                icon.setImageResource(R.mipmap.icon_audio);
                break;
            case "type_video":
                icon.setImageResource(R.mipmap.icon_video);
                break;
            default:
                icon.setImageResource(R.mipmap.icon_document);
                break;
        }
    }

    /**
     * True only when the field's node equals the current node and the session user is the handler.
     * For example, current node 7 with field node 7 and a matching user gives true; field node 5
     * gives false whatever the user.
     */
    private boolean canEditNode(int currentNode, int fieldNode, int processUserId) {
        return currentNode == fieldNode && UserSession.getInstance().getUserId() == processUserId;
    }

    private void updateToolbar(WorkflowDetailResult.Wor wor) {
        // The menu with delegation is used only for the current handler on process or review
        // nodes. Start nodes get the reduced menu even though the approve bar shows for them.
        if (wor.getCurrentNode().getProcessUser().getId() == UserSession.getInstance().getUserId() && (nodeType.equals("process") || nodeType.equals("review"))) {
            toolbar.inflateMenu(R.menu.workflow_detail);
        } else {
            toolbar.inflateMenu(R.menu.workflow_detail_without_delegation);
        }
        // isFollowing is an int flag where 1 means watched. The watch item's title is set to the
        // unwatch label or the watch label to match.
        if (wor.getIsFollowing() == 1) {
            following = true;
            toolbar.getMenu().findItem(R.id.toolbar_watch).setTitle("取消关注");
        } else {
            following = false;
            toolbar.getMenu().findItem(R.id.toolbar_watch).setTitle("关注");
        }
        toolbar.setOnMenuItemClickListener(this);
    }

    private void showUserProfile(int userId) {
        ((WorkflowFormActivity) getActivity()).openUserDetail(userId);
    }

    private void showWorkflowHeader(WorkflowDetailResult result) {
        // Names are joined last name first, with no separator between them.
        textWorkflowProposer.setText(String.format("%s%s", result.getStartUser().getLastName(), result.getStartUser().getFirstName()));
        CurrentNode currentNode = result.getWor().get(0).getCurrentNode();
        textWorkflowCurrentNode.setText(currentNode.getNode().getName());
        // End and stop nodes have no handler to show, so the current-user row is hidden for them.
        if (!currentNode.getNode().getNodeType().equals("end") && !currentNode.getNode().getNodeType().equals("stop")) {
            textWorkflowCurrentUser.setText(String.format("%s%s", currentNode.getProcessUser().getLastName(), currentNode.getProcessUser().getFirstName()));
        } else {
            layoutWorkflowCurrentUser.setVisibility(View.GONE);
        }
    }

    /**
     * Uses the same row layout as online attachments, but each row shows a delete button tagged
     * with its model. The remove listener is given the list and the row view.
     */
    private void showAttachments(List<DownLoadManagerModel> attachments) {
        if (attachments == null || attachments.size() == 0)
            return;
        mAttachmentContainer.setVisibility(View.VISIBLE);
        mAttachmentContainer.removeAllViews();
        for (int i = 0; i < attachments.size(); i++) {
            LayoutInflater.from(getContext())
                    .inflate(R.layout.item_attachment, mAttachmentContainer, true);
            View view = mAttachmentContainer.getChildAt(i);
            ((TextView) view.findViewById(R.id.text_attachment_name))
                    .setText(attachments.get(i).getName());
            setFileIcon(((ImageView) view.findViewById(R.id.icon_attachment)),
                    attachments.get(i).getName());
            ImageView delete = (ImageView) view.findViewById(R.id.btn_delete);
            delete.setVisibility(View.VISIBLE);
            delete.setTag(attachments.get(i));
            delete.setOnClickListener(new WorkflowReviewAttachmentRemoveListener(this, attachments, view));
        }
    }

    public void setAttachments(List<DownLoadManagerModel> attachments) {
        // Keeps the caller's list itself rather than a copy. The delete listeners built in
        // showAttachments are given that same list.
        this.attachments = attachments;
        showAttachments(attachments);
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case R.id.toolbar_delegate:
                ((WorkflowFormActivity) getActivity()).showTransferOperation();
                break;
            case R.id.toolbar_circulate:
                ((WorkflowFormActivity) getActivity()).showCopyOperation();
                break;
            case R.id.toolbar_watch:
                ((WorkflowFormActivity) getActivity()).setStarred(following);
                if (following) {
                    following = false;
                    menuItem.setTitle("关注");
                } else {
                    following = true;
                    menuItem.setTitle("取消关注");
                }
                break;
            case R.id.toolbar_diagram:
                // Only the first snapshot is passed to the activity; with none, a short toast is
                // shown instead.
                if (detailResult.getWor().get(0).getWorkflow().getSnapshots() != null && detailResult.getWor().get(0).getWorkflow().getSnapshots().size() != 0) {
                    String snapshot = detailResult.getWor().get(0).getWorkflow().getSnapshots().get(0).getSnapshot();
                    ((WorkflowFormActivity) getActivity()).showSnapshot(snapshot);
                } else {
                    Toast.makeText(getContext(), "无相关流程图", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.toolbar_history:
                ((WorkflowFormActivity) getActivity()).showHistory(detailResult.getWor().get(0));
                break;
            default:
                // Unhandled items return false, so the click is not reported as consumed.
                return false;
        }
        return true;
    }

    @OnClick({R.id.btn_approve, R.id.btn_add_attachment, R.id.layout_workflow_current_user, R.id.layout_workflow_current_node, R.id.layout_workflow_proposer})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_approve:
                // Approval goes ahead only when every required field of the current node has a
                // value; otherwise a toast asks for the required fields.
                if (isRequiredFilled()) {
                    List<String> values = new ArrayList<>();
                    // Values are gathered by SparseArray key from 0 up to size()-1. This gives one
                    // entry per field position, in template order, when every field stored a view.
                    for (int i = 0; i < inputViews.size(); i++) {
                        values.add(readFieldValue(inputViews.get(i)));
                    }
                    ((WorkflowFormActivity) getActivity()).loadFormDetail(values, detailResult);
                } else {
                    Toast.makeText(getContext(), "请填写必填项", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.btn_add_attachment:
                ((WorkflowFormActivity) getActivity()).showAttachmentPicker(attachments);
                break;
            case R.id.layout_workflow_proposer:
                showUserProfile(detailResult.getWor().get(0).getStartUser().getId());
                break;
            case R.id.layout_workflow_current_user:
                showUserProfile(detailResult.getWor().get(0).getCurrentNode().getProcessUser().getId());
                break;
            case R.id.layout_workflow_current_node:
                WorkflowDetailResult.Wor wor = detailResult.getWor().get(0);
                int currentNodeId = wor.getCurrentNode().getNode().getId();
                // Scans the workflow's node list for the current node's id and shows the
                // description of the matching node.
                for (int i = 0; i < wor.getWorkflow().getNodes().size(); i++) {
                    if (currentNodeId == wor.getWorkflow().getNodes().get(i).getId()) {
                        ((WorkflowFormActivity) getActivity()).showStepDescription(wor.getWorkflow().getNodes().get(i).getDescription());
                    }
                }
                break;
            default:
                // Any other id is taken to be an online attachment row, whose tag
                // showOnlineAttachments set. The attachment and the content name are passed to the
                // download screen.
                WorkflowDetailResult.Wor.Attachment file = (WorkflowDetailResult.Wor.Attachment) v.getTag();
                Intent intent = new Intent(getContext(), DownloadManagerActivity.class);
                intent.putExtra("intent_file_download_from_workflow", Parcels.wrap(file));
                intent.putExtra("intent_file_download_from_workflow_name",
                        detailResult.getWor().get(0).getContent().getName());
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends the subscriptions opened in onCreateView so events stop reaching a destroyed
        // fragment.
        if (!formSubscription.isUnsubscribed())
            formSubscription.unsubscribe();
        if (!statusSubscription.isUnsubscribed())
            statusSubscription.unsubscribe();
    }
}
