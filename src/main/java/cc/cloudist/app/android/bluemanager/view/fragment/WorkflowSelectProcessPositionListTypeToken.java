/*
 * Gson TypeToken subclass that keeps List<Position> as its full generic type, so Gson can
 * deserialize JSON into a typed Position list for WorkflowSelectProcessUserFragment.
 */
package cc.cloudist.app.android.bluemanager.view.fragment;

import cc.cloudist.app.android.bluemanager.data.model.Position;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class WorkflowSelectProcessPositionListTypeToken extends TypeToken<List<Position>> {

    final WorkflowSelectProcessUserFragment fragment;

    WorkflowSelectProcessPositionListTypeToken(WorkflowSelectProcessUserFragment fragment) {
        this.fragment = fragment;
    }
}
