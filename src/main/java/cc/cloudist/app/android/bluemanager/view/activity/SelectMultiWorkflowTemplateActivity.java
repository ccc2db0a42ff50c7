/*
 * Shows workflow template categories and lets the user select several templates, returning them as
 * JSON. onCreate restores any earlier selection from the intent and hands it to the adapter. On a
 * first start only, it asks the presenter to load, and category data arrives through
 * showCategories. Clicking a category records its position and asks the presenter for that
 * category's templates, which showTemplates then inserts beneath it. submitSelection serializes
 * the adapter's current selection as the result.
 */
package cc.cloudist.app.android.bluemanager.view.activity;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import cc.cloudist.app.android.bluemanager.R;
import cc.cloudist.app.android.bluemanager.data.model.WorkflowTemplateCategoryResult;
import cc.cloudist.app.android.bluemanager.data.model.WorkflowTemplateResult;
import cc.cloudist.app.android.bluemanager.presenter.SelectWorkflowTemplatePresenter;
import cc.cloudist.app.android.bluemanager.util.GsonUtil;
import cc.cloudist.app.android.bluemanager.view.adapter.ItemClickListener;
import cc.cloudist.app.android.bluemanager.view.adapter.SelectWorkflowTemplateAdapter;
import cc.cloudist.app.android.bluemanager.view.adapter.WorkflowTemplateItem;
import cc.cloudist.app.android.bluemanager.view.base.BasePresenterActivity;

import cc.cloudist.lib.mvp.core.presenter.PresenterBinding;

import java.util.ArrayList;
import java.util.List;

@PresenterBinding(SelectWorkflowTemplatePresenter.class)
public class SelectMultiWorkflowTemplateActivity extends BasePresenterActivity<SelectWorkflowTemplatePresenter>
        implements ItemClickListener {

    @Bind(R.id.recycler_workflow_template)
    RecyclerView mRecyclerView;

    @Bind(R.id.swipe_container)
    SwipeRefreshLayout mSwipeRefreshLayout;

    SelectWorkflowTemplateAdapter adapter;

    int selectedCategoryPosition;

    /**
     * Starts empty and is replaced by the list decoded from the intent when one was passed.
     */
    List<WorkflowTemplateItem> selectedTemplates = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_workflow_template);
        ButterKnife.bind(this);

        Toolbar toolbar = initToolbarWithTitle(getString(R.string.select_workflow_template));
        toolbar.findViewById(R.id.btn_nav_back).setOnClickListener(new SelectMultiWorkflowCloseListener(this));

        String oldSelected = getIntent().getStringExtra("intent_selected_templates");
        if (oldSelected != null) {
            // The list's element type comes from the type token's getType, as Gson cannot read a
            // generic element type from a class alone.
            selectedTemplates = GsonUtil.fromJsonList(oldSelected, new SelectMultiWorkflowTemplateTypeToken(this).getType());
        }

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setItemAnimator(new SelectMultiWorkflowTemplateViewHolder(this));

        adapter = new SelectWorkflowTemplateAdapter(this);
        // Earlier picks are given to the adapter before it is attached, so the adapter holds them
        // before the list first draws.
        adapter.setSelectedItems(selectedTemplates);
        mRecyclerView.setAdapter(adapter);
        adapter.setListener(this);

        // Pull-to-refresh stays off; the layout is only passed to initRefreshLayout when a
        // category is opened.
        mSwipeRefreshLayout.setEnabled(false);

        if (savedInstanceState == null) {
            // After a recreation the presenter is not asked to load again.
            getPresenter().load();
        }
    }

    final void submitSelection() {
        // The result is taken from the adapter's getSelectedItems and returned under the same key
        // that onCreate reads. Passing it back in on a later launch therefore restores it.
        String json = GsonUtil.toJson(adapter.getSelectedItems());

        Bundle bundle = new Bundle();
        bundle.putString("intent_selected_templates", json);
        setResult(RESULT_OK, getIntent().putExtras(bundle));
        finish();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_single, menu);
        menu.findItem(R.id.toolbar_single)
                .setTitle("确定")
                .setIcon(R.mipmap.navi_button_complete)
                .setOnMenuItemClickListener(new SelectMultiWorkflowMenuItemListener(this));
        return true;
    }

    @Override
    public void onItemClick(View v, Object item) {
        // The clicked view carries its template item under tag_content, and item is the adapter
        // position as an Integer. That position is kept so showTemplates can insert the loaded
        // templates under this category.
        WorkflowTemplateItem workflow = (WorkflowTemplateItem) v.getTag(R.id.tag_content);
        // 将点击的的位置记录下来
        selectedCategoryPosition = (Integer) item;
        initRefreshLayout(mSwipeRefreshLayout);
        // Requests the templates for this category's type id. The second argument is 2000 here and
        // 2001 in the single-choice screen.
        getPresenter().setTarget(workflow.getTypeId(), 2000);
    }

    public void showCategories(List<WorkflowTemplateCategoryResult> categories) {
        adapter.addCategories(categories);
    }

    /**
     * Uses the position from the latest onItemClick, so templates arriving after a second click go
     * under the second category.
     */
    public void showTemplates(List<WorkflowTemplateResult> templates) {
        adapter.insertTemplates(selectedCategoryPosition, templates);
    }
}
