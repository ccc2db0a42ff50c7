/*
 * Shows the workflow template categories and hands the one picked back to the filter activity.
 * onCreateView builds the recycler view with a category adapter that reports clicks to this
 * fragment. onViewCreated sets the toolbar and back button, then tells the presenter the enter
 * animation is over. It does this at once if no animation is attached, otherwise through an
 * animation listener. setCategories passes a list to the adapter, and a click stores the
 * category's name and id in WorkflowFilterActivity fields before popping the back stack.
 */
package cc.cloudist.app.android.bluemanager.view.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import cc.cloudist.lib.mvp.core.presenter.PresenterBinding;
import cc.cloudist.app.android.bluemanager.R;
import cc.cloudist.app.android.bluemanager.presenter.SelectCategoryPresenter;
import cc.cloudist.app.android.bluemanager.data.model.WorkflowTemplateCategoryResult;
import cc.cloudist.app.android.bluemanager.view.activity.WorkflowFilterActivity;
import cc.cloudist.app.android.bluemanager.view.adapter.ItemClickListener;
import cc.cloudist.app.android.bluemanager.view.adapter.WorkflowCategoryAdapter;
import cc.cloudist.app.android.bluemanager.view.base.BasePresenterFragment;
import cc.cloudist.app.android.bluemanager.view.widget.DividerItemDecoration;

import com.malinskiy.superrecyclerview.SuperRecyclerView;

import java.util.List;

@PresenterBinding(SelectCategoryPresenter.class)
public class SelectCategoryFragment extends BasePresenterFragment<SelectCategoryPresenter> implements ItemClickListener {
    @Bind(R.id.recycler_select_workflow_category) SuperRecyclerView mRecyclerView;
    /**
     * Created in onCreateView, so calling setCategories before the view exists throws a
     * NullPointerException.
     */
    WorkflowCategoryAdapter categoryAdapter;

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_select_workflow_category, container, false);
        ButterKnife.bind(this, view);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(layoutManager);
        categoryAdapter = new WorkflowCategoryAdapter();
        // This fragment receives the adapter's item clicks through onItemClick.
        categoryAdapter.setListener(this);
        mRecyclerView.setAdapter(categoryAdapter);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(getContext(), 1));

        return view;
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setupToolbarWithTitle("流程类型").findViewById(R.id.btn_nav_back)
                .setOnClickListener(new SelectCategoryNavigateClickListener(this));
        // The support library starts the enter animation only after onViewCreated, so none may be
        // attached yet; the load then starts at once instead of at the animation's end.
        if (view.getAnimation() != null) {
            view.getAnimation().setAnimationListener(new SelectCategoryAnimationListener(this));
        } else {
            getPresenter().onAnimationFinished();
        }

        // Runs after ButterKnife has bound mRecyclerView, whose swipe-to-refresh layout is passed
        // to the base fragment.
        initRefreshLayout(mRecyclerView.getSwipeToRefresh());
    }

    @Override public void onItemClick(View view, Object object) {
        // The adapter must pass the category object itself, not a position; any other type throws
        // ClassCastException here.
        final WorkflowTemplateCategoryResult result = (WorkflowTemplateCategoryResult) object;
        ((WorkflowFilterActivity) getActivity()).categoryName = result.getName();
        ((WorkflowFilterActivity) getActivity()).categoryId = result.getId();
        // Go back to the filter screen with the chosen category
        getFragmentManager().popBackStack();
    }

    /**
     * The presenter's data goes through here, and it only works once onCreateView has created the
     * adapter.
     */
    public void setCategories(List<WorkflowTemplateCategoryResult> categories) {
        categoryAdapter.setCategories(categories);
    }
}
