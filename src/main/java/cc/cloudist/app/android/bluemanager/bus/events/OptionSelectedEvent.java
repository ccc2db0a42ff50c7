/*
 * Bus event carrying the single form option picked; the option object is passed along without
 * copying.
 */
package cc.cloudist.app.android.bluemanager.bus.events;

import cc.cloudist.app.android.bluemanager.data.model.GsonObj.WorkflowFormConstraints;

public class OptionSelectedEvent {
    private final WorkflowFormConstraints.Option value;

    public OptionSelectedEvent(WorkflowFormConstraints.Option value) {
        this.value = value;
    }

    public WorkflowFormConstraints.Option getValue() {
        return value;
    }
}
