/*
 * Shows the form for starting a new workflow from a template and gathers what the user enters.
 * Once the view exists, the presenter is asked to load the template. showTemplate then builds one
 * row per template field in mContainer, keeps each row's value view in fieldViews by field index,
 * and lists the required first-node fields in requiredFieldIndices. Attachments arrive through
 * setAttachments and are drawn as removable rows. The picker, user detail, step description and
 * submission are handed to the host, which the code casts to WorkflowFormActivity throughout.
 */
package cc.cloudist.app.android.bluemanager.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import cc.cloudist.app.android.bluemanager.data.model.DownLoadManagerModel;
import cc.cloudist.app.android.bluemanager.data.model.TemplateField;
import cc.cloudist.app.android.bluemanager.data.model.WorkflowTemplateDetail;
import cc.cloudist.app.android.bluemanager.presenter.WorkflowNewPresenter;
import cc.cloudist.app.android.bluemanager.util.AppConfig;
import cc.cloudist.app.android.bluemanager.util.FileTypeResolver;
import cc.cloudist.app.android.bluemanager.util.LogUtil;
import cc.cloudist.app.android.bluemanager.view.activity.WorkflowFormActivity;
import cc.cloudist.app.android.bluemanager.view.base.BasePresenterFragment;
import cc.cloudist.app.android.bluemanager.view.widget.OATextView;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

/**
 * PresenterBinding names the presenter type that getPresenter returns. It is used here only to
 * request the template.
 */
@PresenterBinding(WorkflowNewPresenter.class)
public class WorkflowNewFragment extends BasePresenterFragment<WorkflowNewPresenter> {
    static final String LOG_TAG = LogUtil.tagOf(WorkflowNewFragment.class);

    View rootView;

    @Bind(R.id.form_container)
    LinearLayout mContainer;
    @Bind(R.id.edittext_workflow_name)
    EditText mEditName;
    @Bind(R.id.swipe_container)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @Bind(R.id.scrollview)
    NestedScrollView scrollView;
    @Bind(R.id.btn_add_attachment)
    ImageView btnAttachment;
    @Bind(R.id.attachments_container)
    LinearLayout mAttachmentContainer;
    @Bind(R.id.btn_submit)
    TextView btnSubmit;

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

    SparseArray<View> fieldViews = new SparseArray<>(); // 所有字段的集合, key为表格一个index, view为具体的内容
    List<Integer> requiredFieldIndices = new ArrayList<>(); // 记录必填字段的索引

    int formId; // 存放模板表单的id

    /**
     * Set from the template's initial node in showTemplate and shown when the current-node row is
     * tapped. It stays null until a template has been shown.
     */
    private String currentNodeDescription;
    /**
     * Starts empty so the attachment picker always gets a list. setAttachments replaces it with
     * the caller's list object, and delete buttons then remove entries from that same object.
     */
    private List<DownLoadManagerModel> attachments = new ArrayList<>(); // 选择添加的文件 list

    /**
     * Held so the event-bus subscriptions can be released. They outlive onDestroyView and are only
     * released in onDestroy.
     */
    private Subscription templateSubscription;
    private Subscription attachmentSubscription;

    public WorkflowNewFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_workflow_new, container, false);
        // Subscribing on each view creation is safe to repeat, because subscribeEvents first drops
        // any earlier subscription.
        subscribeEvents();
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * 返回按钮的事件响应
     */
    public class WorkflowNewCloseListener implements View.OnClickListener {

        /**
         * The cast means the host must be a WorkflowFormActivity. Finishing it closes the whole
         * form, not just this fragment.
         */
        @Override
        public void onClick(View view) {
            ((WorkflowFormActivity) getActivity()).finish();
        }
    }

    private void subscribeEvents() {
        // The old subscriptions are unsubscribed before new ones are made, so a recreated view
        // never leaves two subscribers per event type receiving the same event.
        if (templateSubscription != null && !templateSubscription.isUnsubscribed())
            templateSubscription.unsubscribe();
        if (attachmentSubscription != null && !attachmentSubscription.isUnsubscribed())
            attachmentSubscription.unsubscribe();
        // OptionSelectedEvent and AttachmentSelectedEvent each get their own subscriber pair, and
        // both are bound to this fragment instance.
        templateSubscription = EventBus.getInstance().toObservable(OptionSelectedEvent.class)
                .subscribe(
                        new WorkflowNewFormSelectSubscriber(WorkflowNewFragment.this),
                        new WorkflowNewErrorSubscriber(WorkflowNewFragment.this)
                );

        attachmentSubscription = EventBus.getInstance().toObservable(AttachmentSelectedEvent.class)
                .subscribe(
                        new WorkflowNewFormSelectTextSubscriber(WorkflowNewFragment.this),
                        new WorkflowNewErrorLogSubscriber(WorkflowNewFragment.this)
                );
    }

    /**
     * 判断是否填写了所有的必填项
     */
    private boolean allRequiredFilled() {
        // Only indices recorded in showTemplate are checked, so fields that belong to later nodes
        // never block submission.
        for (int i = 0; i < requiredFieldIndices.size(); i++) {
            int j = requiredFieldIndices.get(i);
            String value = getFieldValue(fieldViews.get(j));
            // getFieldValue returns null for empty text, placeholder text or an unchecked radio
            // group. The first such field stops the scan.
            if (value == null) {
                return false;
            }
        }
        // With no required fields the form counts as complete.
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        // The template name comes from the fragment arguments and is only used as the toolbar
        // title. The form itself comes from the presenter.
        String templateName = getArguments().getString("intent_workflow_template_name");
        Toolbar toolbar = (Toolbar) view.findViewById(R.id.toolbar);
        TextView textTitle = (TextView) view.findViewById(R.id.toolbar_title);
        textTitle.setText(templateName);
        toolbar.findViewById(R.id.btn_nav_back).setOnClickListener(new WorkflowNewCloseListener());

        // Pull-to-refresh is turned off, so the swipe layout only serves initRefreshLayout.
        mSwipeRefreshLayout.setEnabled(false);
        initRefreshLayout(mSwipeRefreshLayout);

        // The template is requested only on a fresh creation. A restored fragment does not ask the
        // presenter again.
        if (savedInstanceState == null) {
            getPresenter().loadTemplate(((WorkflowFormActivity) getActivity()).getTemplateId());
        }
    }

    /**
     * 页面加载完后展示默认的Template
     */
    public void showTemplate(WorkflowTemplateDetail defaultTemplateDetail) {
        btnSubmit.setVisibility(View.VISIBLE);
        // The display name is last name then first name with no separator. For last name "A",
        // first name "B" and template "Leave", the title field becomes "AB的Leave".
        String proposerName = UserSession.getInstance().getUser().getLastName() + UserSession.getInstance().getUser().getFirstName();
        String templateName = defaultTemplateDetail.getName();
        mEditName.setText(
                String.format("%s的%s", proposerName, templateName)
        );
        ((WorkflowFormActivity) getActivity()).loadTemplate(defaultTemplateDetail);
        showProposerInfo(defaultTemplateDetail);
        currentNodeDescription = defaultTemplateDetail.getInitialNode().getDescription();
        int initialNodeId = defaultTemplateDetail.getInitialNode().getId();
        // Only the first form of the template is used, both for its fields and for formId. A
        // template with no forms would fail here.
        List<TemplateField> fields = defaultTemplateDetail.getTemplateForms().get(0).getTemplateFields();
        formId = defaultTemplateDetail.getTemplateForms().get(0).getId();
        // Each case inflates exactly one row into mContainer. That is why getChildAt(i) addresses
        // field i, and it requires mContainer to start empty and every field type to be one of
        // these five.
        for (int i = 0; i < fields.size(); i++) {
            switch (fields.get(i).getFieldType()) {
                case "input":
                    // A field is editable only when it belongs to the template's initial node.
                    // Fields of other nodes get the greyed-out layout but are still read on
                    // submit.
                    if (isSameNode(initialNodeId, fields.get(i).getNode())) { // 是第一步则是需要填写的，否则灰化不能填写
                        LayoutInflater.from(getContext()).inflate(R.layout.item_form_input, mContainer, true);
                    } else {
                        LayoutInflater.from(getContext()).inflate(R.layout.item_form_input_unavailable, mContainer, true);
                    }

                    // Each value view is tagged with its kind. getFieldValue switches on that tag
                    // to know how to read it.
                    EditText editInput = (EditText) mContainer.getChildAt(i).findViewById(R.id.edittext_form_input);
                    editInput.setTag("input");
                    fieldViews.put(i, editInput);
                    break;
                case "multi_input":
                    if (isSameNode(initialNodeId, fields.get(i).getNode())) { // 是第一步则是需要填写的，否则灰化不能填写
                        LayoutInflater.from(getContext()).inflate(R.layout.item_form_multi_input, mContainer, true);
                    } else {
                        LayoutInflater.from(getContext()).inflate(R.layout.item_form_multi_input_unavailable, mContainer, true);
                    }

                    EditText editMultiInput = (EditText) mContainer.getChildAt(i).findViewById(R.id.edittext_form_multi_input);
                    editMultiInput.setTag("multi_input");
                    fieldViews.put(i, editMultiInput);
                    break;
                case "checkbox":
                    if (isSameNode(initialNodeId, fields.get(i).getNode())) { // 是第一步则是需要填写的，否则灰化不能填写
                        LayoutInflater.from(getContext()).inflate(R.layout.item_form_checkbox, mContainer, true);
                    } else {
                        LayoutInflater.from(getContext()).inflate(R.layout.item_form_checkbox_unavailable, mContainer, true);
                    }

                    RadioGroup radioGroup = (RadioGroup) mContainer.getChildAt(i).findViewById(R.id.radio_form_checkbox);
                    radioGroup.setTag("checkbox");
                    fieldViews.put(i, radioGroup);
                    break;
                case "select":
                    if (isSameNode(initialNodeId, fields.get(i).getNode())) { // 是第一步则是需要填写的，否则灰化不能填写
                        LayoutInflater.from(getContext()).inflate(R.layout.item_form_select, mContainer, true);
                        // The row carries the field's constraints as its tag, for the click
                        // listener to read. Only editable select rows get the tag and listener.
                        mContainer.getChildAt(i).setTag(fields.get(i).getConstraints());
                        mContainer.getChildAt(i).setOnClickListener(new WorkflowNewTagClickListener(this));
                    } else {
                        LayoutInflater.from(getContext()).inflate(R.layout.item_form_select_unavailable, mContainer, true);
                    }

                    TextView textSelect = (TextView) mContainer.getChildAt(i).findViewById(R.id.text_form_select);
                    textSelect.setTag("select");
                    fieldViews.put(i, textSelect);
                    break;
                case "file":
                    // Files come as the form's attachments, so the field's row is read-only and
                    // reads as no value; it keeps getChildAt(i) the row for field i.
                    LayoutInflater.from(getContext()).inflate(R.layout.item_form_input_unavailable, mContainer, true);
                    EditText fileInput = (EditText) mContainer.getChildAt(i).findViewById(R.id.edittext_form_input);
                    fileInput.setTag("input");
                    fieldViews.put(i, fileInput);
                    break;
            }

            // 必填的
            if (fields.get(i).getIsRequired() && fields.get(i).getNode() == initialNodeId) {
                requiredFieldIndices.add(i);
            }
            // The required dot follows isRequired alone, whatever node the field belongs to.
            TextView textMustIcon = (TextView) mContainer.getChildAt(i).findViewById(R.id.text_is_required_dot);
            textMustIcon.setVisibility(fields.get(i).getIsRequired() ? View.VISIBLE : View.GONE);

            // 字段名称
            String name = fields.get(i).getName();
            TextView textFormTitle = (TextView) mContainer.getChildAt(i).findViewById(R.id.form_title);
            textFormTitle.setText(name);
        }
    }

    private boolean isSameNode(int initialNodeId, int node) {
        return (initialNodeId == node) ? true : false;
    }

    /**
     * 获取子字段的值
     */
    private String getFieldValue(View view) {
        // The R.string.workflow_form_null text is treated like empty text, so a field still
        // showing its placeholder reads as not filled.
        String value = null, nullValue = getString(R.string.workflow_form_null);
        // The tag set in showTemplate picks how the view is read, and "file" rows are read through
        // their "input" tag.
        switch ((String) view.getTag()) {
            case "input":
            case "multi_input":
                if (!((EditText) view).getText().toString().equals(nullValue) &&
                        !((EditText) view).getText().toString().equals("")) {
                    value = ((EditText) view).getText().toString() + "";
                }
                break;
            // The result is "true" or "false" for the yes and no buttons, and null when neither is
            // checked.
            case "checkbox":
                RadioGroup group = (RadioGroup) view;
                if (group.getCheckedRadioButtonId() == R.id.radio_yes) {
                    value = "true";
                } else if (group.getCheckedRadioButtonId() == R.id.radio_no) {
                    value = "false";
                }
                break;
            case "select":
                if (!((TextView) view).getText().toString().equals(nullValue) &&
                        !((TextView) view).getText().toString().equals("")) {
                    value = ((TextView) view).getText().toString() + "";
                }
                break;
        }
        return value;
    }

    /**
     * The list is kept by reference and also handed to the rows' delete listeners. Removing a row
     * therefore shrinks this.attachments too.
     */
    public void setAttachments(List<DownLoadManagerModel> attachments) {
        this.attachments = attachments;
        showAttachments(attachments);
    }

    /**
     * 展示添加的附件
     */
    private void showAttachments(final List<DownLoadManagerModel> attachments) {
        // An empty or null list returns early and leaves the container and any rows already in it
        // as they are.
        if (attachments == null || attachments.size() == 0) {
            return;
        }
        mAttachmentContainer.setVisibility(View.VISIBLE);
        // The old rows are cleared first, so getChildAt(i) below is the row just inflated for
        // attachment i.
        mAttachmentContainer.removeAllViews(); // 先删除全部，再重新加载

        for (int i = 0; i < attachments.size(); i++) {
            LayoutInflater.from(getContext()).inflate(R.layout.item_attachment, mAttachmentContainer, true);
            final View rootView = mAttachmentContainer.getChildAt(i);

            TextView textAttachmentName = (TextView) rootView.findViewById(R.id.text_attachment_name);
            textAttachmentName.setText(attachments.get(i).getName());

            setFileIcon((ImageView) rootView.findViewById(R.id.icon_attachment), attachments.get(i).getName());

            ImageView btnDelete = (ImageView) rootView.findViewById(R.id.btn_delete);
            btnDelete.setVisibility(View.VISIBLE);
            // The delete button carries its model, so the listener removes the right entry even
            // after earlier removals shift the positions.
            btnDelete.setTag(attachments.get(i));
            btnDelete.setOnClickListener(new WorkflowNewAttachmentRemoveListener(attachments, rootView));
        }
    }

    private void setFileIcon(ImageView imageFileIcon, String fileName) {
        // The extension is the text after the last dot, with a dot added. "report.pdf" gives
        // ".pdf", and a name with no dot, such as "readme", gives ".readme".
        String extension = "." + fileName.split("\\.")[fileName.split("\\.").length - 1];
        switch (FileTypeResolver.resolveType(extension)) {
            case "type_document":
                imageFileIcon.setImageResource(R.mipmap.icon_document);
                break;
            case "type_image":
                imageFileIcon.setImageResource(R.mipmap.icon_picture);
                break;
            case "type_audio":
                imageFileIcon.setImageResource(R.mipmap.icon_audio);
                break;
            case "type_video":
                imageFileIcon.setImageResource(R.mipmap.icon_video);
                break;
            case "type_folder":
                imageFileIcon.setImageResource(R.mipmap.icon_folder);
                break;
            // Any type not matched above falls back to the document icon.
            default:
                imageFileIcon.setImageResource(R.mipmap.icon_document);
                break;
        }
    }

    /**
     * 打开下载文件
     */
    void openAttachment(String path) {
        // Opens the file only when AppConfig.isFastDoubleClick() is false.
        if (!AppConfig.isFastDoubleClick()) {
            ((WorkflowFormActivity) getActivity()).showSelectOption(3001, path);
        }
    }

    /**
     * Holds the attachment list and the row view for one attachment. Clicking its delete button
     * removes the tagged model from the list and the row from mAttachmentContainer.
     */
    public class WorkflowNewAttachmentRemoveListener implements View.OnClickListener {
        private List<DownLoadManagerModel> mList;
        private View v;

        public WorkflowNewAttachmentRemoveListener(List<DownLoadManagerModel> list, View view) {
            this.mList = list;
            this.v = view;
        }

        @Override
        public void onClick(final View view) {
            switch (view.getId()) {
                case R.id.btn_delete:
                    DownLoadManagerModel model = (DownLoadManagerModel) view.getTag();
                    // remove uses the model's equals, so with equal duplicates the first equal
                    // entry is removed, which may not be the one this row shows.
                    mList.remove(model);
                    // Only this row is removed. Other rows stay at their places without being
                    // rebuilt.
                    mAttachmentContainer.removeView(v);
                    break;
            }
        }
    }

    /**
     * 发起者信息
     */
    private void showProposerInfo(WorkflowTemplateDetail template) {
        // The name is built the same way as in showTemplate, and it fills both the proposer and
        // current-user rows, since the starter is the first handler.
        String name = String.format(
                "%s%s",
                UserSession.getInstance().getUser().getLastName(),
                UserSession.getInstance().getUser().getFirstName()
        );
        textWorkflowProposer.setText(name);

        // 当前节点
        textWorkflowCurrentNode.setText(template.getInitialNode().getName());

        // 当前责任人
        textWorkflowCurrentUser.setText(name);
    }

    /**
     * onClick 统一设置layout整个项的点击事件
     */
    @OnClick({R.id.btn_submit, R.id.layout_workflow_proposer, R.id.layout_workflow_current_node, R.id.layout_workflow_current_user, R.id.btn_add_attachment})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_add_attachment: // 添加附件
                ((WorkflowFormActivity) getActivity()).showAttachmentPicker(attachments);
                break;

            // The proposer and current-user rows both open the session user's detail, because both
            // show that user.
            case R.id.layout_workflow_proposer:
                notifyActivityPosition(UserSession.getInstance().getUserId());
                break;

            case R.id.layout_workflow_current_node:
                ((WorkflowFormActivity) getActivity()).showStepDescription(currentNodeDescription);
                break;

            case R.id.layout_workflow_current_user:
                notifyActivityPosition(UserSession.getInstance().getUserId());
                break;

            case R.id.btn_submit:
                // An empty workflow name stops submission before any field is checked.
                if (mEditName.getText().toString().equals("")) {
                    Toast.makeText(getContext(), "请填写流程名称", Toast.LENGTH_SHORT).show();
                    break;
                }
                // 填了必填项,才发起申请
                // 遍历必填值,看是否为空
                if (allRequiredFilled()) {
                    List<String> values = new ArrayList<String>();
                    // Values follow field order, one per index from 0 up. Unfilled optional fields
                    // contribute null entries, so positions still match the template's fields.
                    for (int i = 0; i < fieldViews.size(); i++) {
                        values.add(getFieldValue(fieldViews.get(i)));
                    }

                    ((WorkflowFormActivity) getActivity()).setFormValues(
                            values,
                            mEditName.getText().toString(),
                            formId);
                }
                else {
                    Toast.makeText(getContext(), "请填写必填项", Toast.LENGTH_SHORT).show();
                }

                break;
        }
    }

    private void notifyActivityPosition(int userId) {
        ((WorkflowFormActivity) getActivity()).openUserDetail(userId);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields. The event subscriptions stay active until onDestroy.
        ButterKnife.unbind(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // templateSubscription is dereferenced directly, which relies on onCreateView having run
        // and set it.
        if (!templateSubscription.isUnsubscribed())
            templateSubscription.unsubscribe();
        if (attachmentSubscription != null && !attachmentSubscription.isUnsubscribed())
            attachmentSubscription.unsubscribe();
    }
}
