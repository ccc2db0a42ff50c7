/*
 * Key listener that treats release of the back key as a request to pop WorkflowSubmitFragment's
 * FragmentManager back stack, and consumes that event.
 */
package cc.cloudist.app.android.bluemanager.view.fragment;

import android.view.KeyEvent;
import android.view.View;

class WorkflowSubmitBackKeyListener implements View.OnKeyListener {

    final WorkflowSubmitFragment fragment;

    WorkflowSubmitBackKeyListener(WorkflowSubmitFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Only ACTION_UP acts. The matching ACTION_DOWN and all other keys return false, so normal
        // handling continues.
        if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
            fragment.getFragmentManager().popBackStack();
            return true;
        } else {
            return false;
        }
    }
}
