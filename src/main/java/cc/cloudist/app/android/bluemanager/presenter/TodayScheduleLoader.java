/*
 * Supplies restartable 1000 of SchedulePresenter without a request: streams the cached month
 * events, keeps those TodayEventFilter places on the selected day, and collects them into one
 * list, empty when none match.
 */
package cc.cloudist.app.android.bluemanager.presenter;

import cc.cloudist.app.android.bluemanager.data.model.ScheduleEventResult;

import java.util.List;

import rx.Observable;
import rx.functions.Func0;

class TodayScheduleLoader implements Func0<Observable<List<ScheduleEventResult>>> {
    final SchedulePresenter presenter;

    TodayScheduleLoader(SchedulePresenter p) {
        presenter = p;
    }

    @Override
    public Observable<List<ScheduleEventResult>> call() {
        return loadToday();
    }

    public Observable<List<ScheduleEventResult>> loadToday() {
        return Observable.from(presenter.events)
                .filter(new TodayEventFilter(this))
                .toList();
    }
}
