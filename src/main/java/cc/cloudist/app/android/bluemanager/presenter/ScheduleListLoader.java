/*
 * Builds the month event request for SchedulePresenter's restartable 1001 from year, month and
 * categories, which the presenter's methods set before starting it.
 */
package cc.cloudist.app.android.bluemanager.presenter;

import cc.cloudist.app.android.bluemanager.data.OaRepository;
import cc.cloudist.app.android.bluemanager.data.model.ScheduleEventResult;
import cc.cloudist.app.android.bluemanager.util.StringUtil;

import java.util.List;

import rx.Observable;
import rx.functions.Func0;

class ScheduleListLoader implements Func0<Observable<List<ScheduleEventResult>>> {
    final SchedulePresenter presenter;

    ScheduleListLoader(SchedulePresenter p) {
        presenter = p;
    }

    @Override
    public Observable<List<ScheduleEventResult>> call() {
        return load();
    }

    public Observable<List<ScheduleEventResult>> load() {
        // The category list is joined into one id string by StringUtil.joinIds for the request.
        return OaRepository.getInstance().getScheduleEvents(presenter.year, presenter.month,
                StringUtil.joinIds(presenter.categories));
    }
}
