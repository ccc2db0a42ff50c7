/*
 * Click handler for SelectCategoryFragment's navigation control that pops the top entry off the
 * fragment's own FragmentManager back stack.
 */
package cc.cloudist.app.android.bluemanager.view.fragment;

import android.view.View;

class SelectCategoryNavigateClickListener implements View.OnClickListener {

    final SelectCategoryFragment fragment;

    SelectCategoryNavigateClickListener(SelectCategoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.getFragmentManager().popBackStack();
    }
}
