/*
 * Success callback for marking a mail read; it ignores the empty response, so only the error path
 * has any effect.
 */
package cc.cloudist.app.android.bluemanager.presenter;

import cc.cloudist.app.android.bluemanager.data.model.EmptyModel;

import rx.functions.Action1;

class MailReadAction implements Action1<EmptyModel> {
    final MailDetailSuccessAction presenter;

    MailReadAction(MailDetailSuccessAction presenter) {
        this.presenter = presenter;
    }

    @Override public void call(EmptyModel emptyModel) {

    }
}
