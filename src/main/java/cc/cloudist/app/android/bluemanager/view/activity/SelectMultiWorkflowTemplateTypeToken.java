/*
 * Captures the generic type List of WorkflowTemplateItem so Gson can turn a JSON array into that
 * list. The activity reference is kept but not read here.
 */
package cc.cloudist.app.android.bluemanager.view.activity;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import cc.cloudist.app.android.bluemanager.view.adapter.WorkflowTemplateItem;

class SelectMultiWorkflowTemplateTypeToken extends TypeToken<List<WorkflowTemplateItem>> {

    final SelectMultiWorkflowTemplateActivity activity;

    SelectMultiWorkflowTemplateTypeToken(SelectMultiWorkflowTemplateActivity activity) {
        this.activity = activity;
    }
}
