/*
 * RxJava action for AttachmentSelectedEvent that targets the same text_form_select view under
 * rootView as the option subscriber. The difference is that it passes the value's string through
 * StringUtil.trimQuotes before showing it.
 */
package cc.cloudist.app.android.bluemanager.view.fragment;

import android.widget.TextView;

import cc.cloudist.app.android.bluemanager.R;
import cc.cloudist.app.android.bluemanager.bus.events.AttachmentSelectedEvent;
import cc.cloudist.app.android.bluemanager.util.StringUtil;

import rx.functions.Action1;

class WorkflowNewFormSelectTextSubscriber implements Action1 {

    final WorkflowNewFragment fragment;

    WorkflowNewFormSelectTextSubscriber(WorkflowNewFragment fragment) {
        this.fragment = fragment;
    }

    public void showFormattedSelect(AttachmentSelectedEvent attachmentSelectedEvent) {
        // The event is ignored while rootView is null. A null value throws NullPointerException on
        // toString.
        if (fragment.rootView != null) {
            ((TextView) fragment.rootView.findViewById(R.id.text_form_select))
                    .setText(StringUtil.trimQuotes(attachmentSelectedEvent.getValue().toString()));
        }
    }

    @Override
    public void call(Object o) {
        showFormattedSelect((AttachmentSelectedEvent) o);
    }
}
