/*
 * Supplies AnnouncementPresenter's request 1000 with the announcement list stream from the shared
 * OaRepository instance. It reads no presenter state. The untyped call() only forwards to the
 * typed method.
 */
package cc.cloudist.app.android.bluemanager.presenter;

import cc.cloudist.app.android.bluemanager.data.OaRepository;
import cc.cloudist.app.android.bluemanager.data.model.AnnouncementResult.AnnouncementItem;

import java.util.List;

class AnnouncementLoader implements rx.functions.Func0 {

	final AnnouncementPresenter presenter;

	AnnouncementLoader(final AnnouncementPresenter presenter) {
		super();
		this.presenter = presenter;
	}

	public rx.Observable<List<AnnouncementItem>> loadAnnouncements() {
		return OaRepository.getInstance().getAnnouncementList();
	}

	@Override
	public Object call() {
		return loadAnnouncements();
	}

}
