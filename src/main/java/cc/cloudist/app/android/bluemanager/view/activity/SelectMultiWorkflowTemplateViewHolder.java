/*
 * DefaultItemAnimator subclass that adds no behaviour of its own and only holds the multi-select
 * template activity.
 */
package cc.cloudist.app.android.bluemanager.view.activity;

class SelectMultiWorkflowTemplateViewHolder extends android.support.v7.widget.DefaultItemAnimator {

    final SelectMultiWorkflowTemplateActivity activity;

    SelectMultiWorkflowTemplateViewHolder(SelectMultiWorkflowTemplateActivity activity) {
        this.activity = activity;
    }
}
