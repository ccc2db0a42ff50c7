/*
 * Lets the user pick a workflow category in fragments and returns the choice to the screen that
 * started it. onCreate reads the current category id and name from the starting intent into public
 * fields, and returnResult sends those fields back with RESULT_OK under the same extra keys. Back
 * presses pop fragments until only the first one is left; then they return the result.
 */
package cc.cloudist.app.android.bluemanager.view.activity;

import android.os.Bundle;

import cc.cloudist.app.android.bluemanager.R;
import cc.cloudist.app.android.bluemanager.view.base.ToolbarActivity;
import cc.cloudist.app.android.bluemanager.view.fragment.WorkflowFilterFragment;

public class WorkflowFilterActivity extends ToolbarActivity {

    public String categoryName;

    public int categoryId;


    /**
     * Reuses the launching intent, so its other extras go back along with the category.
     */
    public void returnResult() {
        Bundle bundle = new Bundle();
        bundle.putInt("intent_category_id", categoryId);
        bundle.putString("intent_category_name", categoryName);
        setResult(RESULT_OK, getIntent().putExtras(bundle));
        finish();
    }

    @Override
    public void onBackPressed() {
        android.support.v4.app.FragmentManager fragmentManager = getSupportFragmentManager();
        // One entry means only the initial fragment is left, so back finishes with the current
        // values instead of popping to an empty container.
        if (fragmentManager.getBackStackEntryCount() == 1) {
            returnResult();
        } else {
            fragmentManager.popBackStack();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_workflow_filter);
        categoryName = getIntent().getStringExtra("intent_category_name");
        // -1 when the caller sent no id, which means no category filter.
        categoryId = getIntent().getIntExtra("intent_category_id", -1);
        android.support.v4.app.FragmentManager fragmentManager = getSupportFragmentManager();
        android.support.v4.app.Fragment mFilterFragment = fragmentManager.findFragmentById(R.id.fragment_container);
        // A fragment already in the container was restored with its back stack, so only a first
        // start adds one.
        if (mFilterFragment == null) {
            mFilterFragment = new WorkflowFilterFragment();
            // The first fragment is itself put on the back stack, which is why onBackPressed
            // treats a count of 1 as the top level.
            fragmentManager
                    .beginTransaction()
                    .replace(R.id.fragment_container, mFilterFragment)
                    .setCustomAnimations(R.anim.push_left_in_no_alpha, R.anim.push_left_out_no_alpha)
                    .addToBackStack((String) null).commit();
        }


    }

}
