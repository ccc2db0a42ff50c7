package cc.cloudist.app.android.bluemanager.presenter;

import cc.cloudist.app.android.bluemanager.view.activity.ScheduleSearchActivity;

/**
 * Error callback for the schedule search. It hands the failure to the activity and starts no
 * further request.
 */
class ScheduleSearchErrorAction implements rx.functions.Action2<ScheduleSearchActivity, Throwable> {

	final ScheduleSearchPresenter presenter;

	ScheduleSearchErrorAction(final ScheduleSearchPresenter presenter) {
		super();
		this.presenter = presenter;
	}

	@Override
	public void call(final ScheduleSearchActivity target, final Throwable error) {
		// A failed next page is turned back, so the next load-more asks for it again.
		if (presenter.page > 1) {
			presenter.page -= 1;
		}
		target.handleError(error);
	}

}
