/*
 * Supplies the detail request for ScheduleDetailPresenter's restartable 1000, reading eventId when
 * it runs, which loadEventDetail sets just before starting it.
 */
package cc.cloudist.app.android.bluemanager.presenter;

import cc.cloudist.app.android.bluemanager.data.OaRepository;
import cc.cloudist.app.android.bluemanager.data.model.ScheduleEventDetailResult;

import rx.Observable;
import rx.functions.Func0;

class ScheduleEventDetailLoader implements Func0<Observable<ScheduleEventDetailResult>> {
    final ScheduleDetailPresenter presenter;

    ScheduleEventDetailLoader(ScheduleDetailPresenter p) {
        presenter = p;
    }

    @Override
    public Observable<ScheduleEventDetailResult> call() {
        return load();
    }

    public Observable<ScheduleEventDetailResult> load() {
        return OaRepository.getInstance().getScheduleEventDetail(presenter.eventId);
    }
}
