/*
 * Supplies the observable for ScheduleCategoryPresenter's restartable 1000; each call fetches the
 * full category list from the repository singleton with no parameters.
 */
package cc.cloudist.app.android.bluemanager.presenter;

import cc.cloudist.app.android.bluemanager.data.OaRepository;
import cc.cloudist.app.android.bluemanager.data.model.ScheduleCategoryResult;

import java.util.List;

import rx.Observable;
import rx.functions.Func0;

class ScheduleCategoryLoader implements Func0<Observable<List<ScheduleCategoryResult>>> {
    final ScheduleCategoryPresenter presenter;

    ScheduleCategoryLoader(ScheduleCategoryPresenter p) {
        presenter = p;
    }

    @Override
    public Observable<List<ScheduleCategoryResult>> call() {
        return load();
    }

    public Observable<List<ScheduleCategoryResult>> load() {
        return OaRepository.getInstance().getScheduleCategories();
    }
}
