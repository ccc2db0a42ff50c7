/*
 * Identity step in the mail search chain: each result is wrapped back into a one-item observable
 * with Observable.just, so the loader's flatMap emits the same result it received.
 */
package cc.cloudist.app.android.bluemanager.presenter;

import cc.cloudist.app.android.bluemanager.data.model.MailListResult;

import rx.Observable;
import rx.functions.Func1;

class MailSearchResultWrapper implements Func1<MailListResult, Observable<? extends MailListResult>> {
    final MailSearchLoader loader;

    MailSearchResultWrapper(MailSearchLoader loader) {
        this.loader = loader;
    }

    @Override
    public Observable<? extends MailListResult> call(MailListResult mailListResult) {
        return Observable.just(mailListResult);
    }
}
