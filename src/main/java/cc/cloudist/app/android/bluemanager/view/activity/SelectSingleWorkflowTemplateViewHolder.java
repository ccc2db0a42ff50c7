/*
 * DefaultItemAnimator subclass with no behaviour of its own that only holds the single template
 * activity.
 */
package cc.cloudist.app.android.bluemanager.view.activity;

class SelectSingleWorkflowTemplateViewHolder extends android.support.v7.widget.DefaultItemAnimator {

    final SelectSingleWorkflowTemplateActivity activity;

    SelectSingleWorkflowTemplateViewHolder(SelectSingleWorkflowTemplateActivity activity) {
        this.activity = activity;
    }
}
