/*
 * Gson TypeToken subclass whose generic superclass carries List<Node>, so Gson can deserialize
 * JSON into a typed list of Node for WorkflowSelectNextNodeFragment.
 */
package cc.cloudist.app.android.bluemanager.view.fragment;

import cc.cloudist.app.android.bluemanager.data.model.Node;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class WorkflowSelectNextNodeListTypeToken extends TypeToken<List<Node>> {

    final WorkflowSelectNextNodeFragment fragment;

    WorkflowSelectNextNodeListTypeToken(WorkflowSelectNextNodeFragment fragment) {
        this.fragment = fragment;
    }
}
