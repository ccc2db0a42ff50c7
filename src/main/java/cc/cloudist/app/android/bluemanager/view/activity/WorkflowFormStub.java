/*
 * Empty class with no members, state or behavior.
 */
package cc.cloudist.app.android.bluemanager.view.activity;

class WorkflowFormStub {
}
