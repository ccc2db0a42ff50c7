/*
 * RxJava action for OptionSelectedEvent that writes the string form of the event's value into the
 * text_form_select view inside the fragment's rootView. WorkflowNewTagClickListener sets rootView
 * to the last tapped view.
 */
package cc.cloudist.app.android.bluemanager.view.fragment;

import android.widget.TextView;

import cc.cloudist.app.android.bluemanager.R;
import cc.cloudist.app.android.bluemanager.bus.events.OptionSelectedEvent;

import rx.functions.Action1;

class WorkflowNewFormSelectSubscriber implements Action1 {

    final WorkflowNewFragment fragment;

    WorkflowNewFormSelectSubscriber(WorkflowNewFragment fragment) {
        this.fragment = fragment;
    }

    public void showFormSelect(OptionSelectedEvent optionSelectedEvent) {
        // When rootView is null the event is dropped. A null value would throw on toString.
        if (fragment.rootView != null) {
            ((TextView) fragment.rootView.findViewById(R.id.text_form_select))
                    .setText(optionSelectedEvent.getValue().toString());
        }
    }

    @Override
    public void call(Object o) {
        showFormSelect((OptionSelectedEvent) o);
    }
}
