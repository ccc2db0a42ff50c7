/*
 * Supplies the delete request for ScheduleDetailPresenter's restartable 1001, taking the id from
 * eventId at run time, as set by deleteEvent.
 */
package cc.cloudist.app.android.bluemanager.presenter;

import cc.cloudist.app.android.bluemanager.data.OaRepository;
import cc.cloudist.app.android.bluemanager.data.model.EmptyModel;

import rx.Observable;
import rx.functions.Func0;

class ScheduleEventDeleteLoader implements Func0<Observable<EmptyModel>> {
    final ScheduleDetailPresenter presenter;

    ScheduleEventDeleteLoader(ScheduleDetailPresenter p) {
        presenter = p;
    }

    @Override
    public Observable<EmptyModel> call() {
        return deleteEvent();
    }

    public Observable<EmptyModel> deleteEvent() {
        return OaRepository.getInstance().deleteSchedule(presenter.eventId);
    }
}
