/*
 * Captures the generic type List<WorkflowTemplateItem> so Gson can read a JSON array of approver
 * items back as a typed list through getType().
 */
package cc.cloudist.app.android.bluemanager.view.activity;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import cc.cloudist.app.android.bluemanager.view.adapter.WorkflowTemplateItem;

class DelegationCreateApproverListToken extends TypeToken<List<WorkflowTemplateItem>> {
    final DelegationCreateActivity activity;

    DelegationCreateApproverListToken(DelegationCreateActivity activity) {
        super();
        this.activity = activity;
    }
}
