/*
 * RxJava action for AttachmentSelectedEvent that writes into the same text_form_select view under
 * contentView as the option subscriber. It first strips quotes from the value's string with
 * StringUtil.trimQuotes.
 */
package cc.cloudist.app.android.bluemanager.view.fragment;

import android.widget.TextView;

import cc.cloudist.app.android.bluemanager.R;
import cc.cloudist.app.android.bluemanager.bus.events.AttachmentSelectedEvent;
import cc.cloudist.app.android.bluemanager.util.StringUtil;

import rx.functions.Action1;

class WorkflowReviewFormSelectTextSubscriber implements Action1 {

    final WorkflowReviewFragment fragment;

    WorkflowReviewFormSelectTextSubscriber(WorkflowReviewFragment fragment) {
        this.fragment = fragment;
    }

    public void showFormattedSelect(AttachmentSelectedEvent attachmentSelectedEvent) {
        // If contentView is null nothing is shown. A null value throws NullPointerException on
        // toString.
        if (fragment.contentView != null) {
            ((TextView) fragment.contentView.findViewById(R.id.text_form_select))
                    .setText(StringUtil.trimQuotes(attachmentSelectedEvent.getValue().toString()));
        }
    }

    @Override
    public void call(Object o) {
        showFormattedSelect((AttachmentSelectedEvent) o);
    }
}
