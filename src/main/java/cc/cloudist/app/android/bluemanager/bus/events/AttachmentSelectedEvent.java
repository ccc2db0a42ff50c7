/*
 * Bus event carrying the list of form options chosen as attachments.
 */
package cc.cloudist.app.android.bluemanager.bus.events;

import java.util.List;

import cc.cloudist.app.android.bluemanager.data.model.GsonObj.WorkflowFormConstraints;

public class AttachmentSelectedEvent {
    /**
     * The constructor stores the list without copying, so later changes by the poster show through
     * to subscribers.
     */
    private final List<WorkflowFormConstraints.Option> value;

    public AttachmentSelectedEvent(List<WorkflowFormConstraints.Option> value) {
        this.value = value;
    }

    public List<WorkflowFormConstraints.Option> getValue() {
        return value;
    }
}
