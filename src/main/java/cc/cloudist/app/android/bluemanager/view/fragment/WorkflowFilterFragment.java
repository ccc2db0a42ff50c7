/*
 * Shows the workflow filter screen, whose category row mirrors the categoryId and categoryName
 * stored on the hosting WorkflowFilterActivity. Every access casts getActivity() to that activity,
 * so the fragment only works inside it. onViewCreated binds the views, sets up the toolbar and
 * turns the arrow into a delete button when a real category is chosen. A tap on the row, or on the
 * arrow in its plain state, opens SelectCategoryFragment. A tap on the arrow in delete state
 * resets the activity's choice to all categories.
 */
package cc.cloudist.app.android.bluemanager.view.fragment;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cc.cloudist.app.android.bluemanager.R;
import cc.cloudist.app.android.bluemanager.view.activity.WorkflowFilterActivity;
import cc.cloudist.app.android.bluemanager.view.base.ToolbarFragment;
import cc.cloudist.app.android.bluemanager.view.widget.OATextView;

public class WorkflowFilterFragment extends ToolbarFragment {
    @Bind(R.id.text_filter_category)
    OATextView textFilterCategory;
    @Bind(R.id.img_arrow)
    ImageView imgArrow;
    @Bind(R.id.layout_filter_category)
    FrameLayout layoutFilterCategory;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mFragmentView = inflater.inflate(R.layout.fragment_workflow_filter, container, false);
        // Without this call, onCreateOptionsMenu is never invoked and the clear item never
        // appears.
        setHasOptionsMenu(true);
        return mFragmentView;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.workflow_filter, menu);
        MenuItem clear = menu.findItem(R.id.toolbar_clear);
        clear.setOnMenuItemClickListener(new WorkflowFilterMenuListener(this));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding happens here rather than in onCreateView, so the bound fields are null until
        // this point.
        ButterKnife.bind(this, view);
        this.setupToolbarWithTitle("流程筛选").findViewById(R.id.btn_nav_back).setOnClickListener(new WorkflowFilterActivityClickListener(this));
        textFilterCategory.setText(((WorkflowFilterActivity) getActivity()).categoryName);
        // The chosen state is detected by comparing the stored name with the all_category string.
        // Any other name shows the delete icon and the dark text colour.
        if (!((WorkflowFilterActivity) getActivity()).categoryName.equals(getResources().getString(R.string.all_category))) {
            // tag 2000: the arrow acts as a button that clears the chosen category
            imgArrow.setTag(2000);
            imgArrow.setImageResource(R.mipmap.button_delete);
            textFilterCategory.setTextColor(ContextCompat.getColor(getContext(), R.color.textDarkGrey));
        }
    }

    @OnClick({R.id.layout_filter_category, R.id.img_arrow})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_arrow:
                // When the tag is null or 2002, the if is skipped and control falls through into
                // the layout_filter_category case. An arrow showing the right-arrow icon therefore
                // opens the selector, while tag 2000 clears the choice and breaks out.
                if (view.getTag() != null && (Integer) view.getTag() == 2000) {
                    resetCategory();
                    break;
                }
            case R.id.layout_filter_category:
                showCategorySelector();
                break;
        }
    }

    /**
     * Writes -1 and the all_category name back to the activity, then restores the arrow icon, the
     * light text colour and tag 2002. Later arrow taps then fall through to the selector again.
     */
    final void resetCategory() {
        ((WorkflowFilterActivity) getActivity()).categoryId = -1;
        ((WorkflowFilterActivity) getActivity()).categoryName = getResources().getString(R.string.all_category);
        // tag 2002: the arrow opens the category selector
        imgArrow.setTag(2002);
        imgArrow.setImageResource(R.mipmap.icon_arrow_right);
        textFilterCategory.setText(R.string.all_category);
        textFilterCategory.setTextColor(ContextCompat.getColor(getContext(), R.color.textLightGrey));
    }

    private void showCategorySelector() {
        FragmentManager fragmentManager = getFragmentManager();
        SelectCategoryFragment dialog = new SelectCategoryFragment();
        // replace plus addToBackStack lets Back return here. On that return the view is recreated
        // and onViewCreated runs again, so it reads whatever category the activity holds by then.
        // The four animations are enter, exit, pop-enter and pop-exit, in that order.
        fragmentManager.beginTransaction()
                .setCustomAnimations(R.anim.push_left_in_no_alpha, R.anim.push_left_out_no_alpha, R.anim.push_right_in_no_alpha, R.anim.push_right_out_no_alpha)
                .replace(R.id.fragment_container, dialog)
                .addToBackStack((String) null)
                .commit();
    }
}
