/*
 * Holds paging state for the announcement screen and, in onCreate, pairs three request ids with a
 * loader, a success action and an error action. reset() puts page back to 1 and hasMore to true,
 * then starts requests 1000 and 1002. loadNextPage() advances page and starts 1001.
 */
package cc.cloudist.app.android.bluemanager.presenter;

import android.os.Bundle;

import cc.cloudist.app.android.bluemanager.util.LogUtil;
import cc.cloudist.app.android.bluemanager.view.activity.AnnouncementActivity;

public class AnnouncementPresenter extends BasePresenter<AnnouncementActivity> {

	private static final String TAG = LogUtil.tagOf(AnnouncementPresenter.class);

	/**
	 * Page counter shared with the request objects built from this presenter. It is 0 until
	 * reset() sets it to 1.
	 */
	int page;
	public boolean hasMore = true;

	@Override
	protected void onCreate(final Bundle savedState) {
		super.onCreate(savedState);
		restartable(1000, new AnnouncementLoader(this), new AnnouncementListSuccessAction(this),
				new AnnouncementListErrorAction(this));
		restartable(1002, new AnnouncementRequest(this), new AnnouncementPageSuccessAction(this),
				new AnnouncementPageErrorAction(this));
		restartable(1001, new AnnouncementDetailFetcher2(this), new AnnouncementDetailBinder(this),
				new AnnouncementDetailErrorHandler2(this));
	}

	public void reset() {
		page = 1;
		hasMore = true;
		start(1000);
		start(1002);
	}

	public void loadNextPage() {
		// Once hasMore is false, further calls do nothing. page is raised before start so the
		// request reads the new value.
		if (hasMore) {
			page++;
			start(1001);
		}
	}

}
