/*
 * Gson TypeToken subclass that captures List<User> in its generic superclass, letting Gson build a
 * typed User list for WorkflowSelectProcessUserFragment.
 */
package cc.cloudist.app.android.bluemanager.view.fragment;

import cc.cloudist.app.android.bluemanager.data.model.User;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class WorkflowSelectProcessUserListTypeToken extends TypeToken<List<User>> {

    final WorkflowSelectProcessUserFragment fragment;

    WorkflowSelectProcessUserListTypeToken(WorkflowSelectProcessUserFragment fragment) {
        this.fragment = fragment;
    }
}
