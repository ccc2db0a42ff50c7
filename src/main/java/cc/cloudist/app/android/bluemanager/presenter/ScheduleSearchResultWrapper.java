/*
 * Identity step in the schedule search chain: wraps each result in a one-item observable with
 * Observable.just, so the loader's flatMap emits it unchanged.
 */
package cc.cloudist.app.android.bluemanager.presenter;

import cc.cloudist.app.android.bluemanager.data.model.ScheduleListResult;

import rx.Observable;
import rx.functions.Func1;

class ScheduleSearchResultWrapper implements Func1<ScheduleListResult, Observable<? extends ScheduleListResult>> {
    final ScheduleSearchLoader loader;

    ScheduleSearchResultWrapper(ScheduleSearchLoader loader) {
        this.loader = loader;
    }

    @Override
    public Observable<? extends ScheduleListResult> call(ScheduleListResult scheduleListResult) {
        return Observable.just(scheduleListResult);
    }
}
