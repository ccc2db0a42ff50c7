/*
 * Builds the schedule search request for ScheduleSearchPresenter's restartable 1000 from
 * categories, query and page, all read when it runs.
 */
package cc.cloudist.app.android.bluemanager.presenter;

import cc.cloudist.app.android.bluemanager.data.OaRepository;
import cc.cloudist.app.android.bluemanager.data.model.ScheduleListResult;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.functions.Func0;

class ScheduleSearchLoader implements Func0<Observable<ScheduleListResult>> {
    final ScheduleSearchPresenter presenter;

    ScheduleSearchLoader(ScheduleSearchPresenter p) {
        presenter = p;
    }

    @Override
    public Observable<ScheduleListResult> call() {
        return load();
    }

    public Observable<ScheduleListResult> load() {
        // Delayed 300 ms, then passed through an identity flatMap, so the emitted result is the
        // repository's own.
        return OaRepository.getInstance().getScheduleList(presenter.categories, presenter.query, presenter.page)
                .delay(300, TimeUnit.MILLISECONDS)
                .flatMap(new ScheduleSearchResultWrapper(this));
    }
}
