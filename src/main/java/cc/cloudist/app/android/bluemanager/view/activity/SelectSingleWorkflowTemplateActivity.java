/*
 * Shows workflow template categories, keeping only those whose module is form. A click on a
 * category expands it into its templates, and a click on a template opens the form screen for it.
 * As in the multiple picker, the clicked category position is recorded before the presenter is
 * asked for templates, so showTemplates knows where to insert them. onCreate also subscribes to
 * RefreshEvent on the event bus and holds the subscription until onDestroy releases it.
 */
package cc.cloudist.app.android.bluemanager.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import cc.cloudist.app.android.bluemanager.R;
import cc.cloudist.app.android.bluemanager.bus.EventBus;
import cc.cloudist.app.android.bluemanager.bus.events.RefreshEvent;
import cc.cloudist.app.android.bluemanager.data.model.WorkflowTemplateCategoryResult;
import cc.cloudist.app.android.bluemanager.data.model.WorkflowTemplateResult;
import cc.cloudist.app.android.bluemanager.presenter.SelectWorkflowTemplatePresenter;
import cc.cloudist.app.android.bluemanager.util.LogUtil;
import cc.cloudist.app.android.bluemanager.view.adapter.ItemClickListener;
import cc.cloudist.app.android.bluemanager.view.adapter.SelectWorkflowTemplateAdapter;
import cc.cloudist.app.android.bluemanager.view.adapter.WorkflowTemplateItem;
import cc.cloudist.app.android.bluemanager.view.base.BasePresenterActivity;

import cc.cloudist.lib.mvp.core.presenter.PresenterBinding;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

@PresenterBinding(SelectWorkflowTemplatePresenter.class)
public class SelectSingleWorkflowTemplateActivity extends BasePresenterActivity<SelectWorkflowTemplatePresenter> implements ItemClickListener {

    static final String TAG = LogUtil.tagOf(SelectSingleWorkflowTemplateActivity.class);

    @Bind(R.id.recycler_workflow_template)
    RecyclerView mRecyclerView;

    @Bind(R.id.swipe_container)
    SwipeRefreshLayout mSwipeRefreshLayout;

    SelectWorkflowTemplateAdapter adapter;

    /**
     * Set in every onCreate by loadCategories, so onDestroy can read it without a null check.
     */
    Subscription subscription;

    private int selectedCategoryPosition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_workflow_template);
        ButterKnife.bind(this);

        Toolbar toolbar = initToolbarWithTitle(getString(R.string.select_workflow_template));
        toolbar.findViewById(R.id.btn_nav_back).setOnClickListener(new SelectSingleWorkflowCloseListener(this));

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setItemAnimator(new SelectSingleWorkflowTemplateViewHolder(this));

        adapter = new SelectWorkflowTemplateAdapter(this);
        mRecyclerView.setAdapter(adapter);
        adapter.setListener(this);

        mSwipeRefreshLayout.setEnabled(false);

        if (savedInstanceState == null) {
            getPresenter().load();
        }

        // Subscribes on each creation, including recreations where the presenter load above is
        // skipped.
        loadCategories();
    }

    private void loadCategories() {
        // RefreshEvent values and bus errors go to the two action objects built from this
        // activity.
        subscription = EventBus.getInstance().toObservable(RefreshEvent.class)
                .subscribe(new SelectSingleWorkflowFinishAction(this),
                        new SelectSingleWorkflowErrorAction(this));
    }

    @Override
    public void onItemClick(View v, Object item) {
        // The tag_type tag picks the branch: 1000 expands a category and 1001 opens a template.
        // The tag must be an Integer for the cast to succeed, and other values are ignored.
        switch ((int) v.getTag(R.id.tag_type)) {
            case 1000:
                WorkflowTemplateItem workflow = (WorkflowTemplateItem) v.getTag(R.id.tag_content);
                // 将点击的的位置记录下来
                selectedCategoryPosition = (Integer) item;
                initRefreshLayout(mSwipeRefreshLayout);
                getPresenter().setTarget(workflow.getTypeId(), 2001);
                break;
            case 1001:
                Intent intent = new Intent(this, WorkflowFormActivity.class);
                // Here item is the template itself, not a position as in the 1000 branch. The form
                // screen receives its type id and name plus a mode value of 2000.
                WorkflowTemplateItem workflowType = (WorkflowTemplateItem) item;
                intent.putExtra("intent_workflow_template_id", workflowType.getTypeId());
                intent.putExtra("intent_workflow_template_name", workflowType.getName());
                intent.putExtra("intent_mode", 2000);
                startActivity(intent);
                break;
        }
    }

    private List<WorkflowTemplateCategoryResult> filterFormCategories(List<WorkflowTemplateCategoryResult> raw) {
        // Keeps only categories whose module equals form, in their original order. For example,
        // modules form, flow, form keep the first and third, and an empty list gives an empty
        // list.
        List<WorkflowTemplateCategoryResult> categories = new ArrayList<>();
        for (int i = 0; i < raw.size(); i++) {
            if (raw.get(i).getModule().equals("form")) {
                categories.add(raw.get(i));
            }
        }
        return categories;
    }

    public void showCategories(List<WorkflowTemplateCategoryResult> categories) {
        // Unlike the multiple picker, the adapter here only ever sees the filtered categories.
        adapter.addCategories(filterFormCategories(categories));
    }

    public void showTemplates(List<WorkflowTemplateResult> templates) {
        // Uses the position saved by the latest category click, so templates arriving after a
        // second click go under the second category.
        adapter.insertTemplates(selectedCategoryPosition, templates);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops delivery of bus events to the destroyed activity; the check skips a subscription
        // that has already ended.
        if (!subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }
}
