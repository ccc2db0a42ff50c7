package cc.cloudist.app.android.bluemanager.view.activity;

import cc.cloudist.app.android.bluemanager.data.model.DownLoadManagerModel;
import cc.cloudist.app.android.bluemanager.util.LogUtil;

import java.util.List;

import rx.Subscriber;

/**
 * Subscriber of the download search: results replace the list on the main thread (the delay before
 * it delivers on a background thread), failures are only logged.
 */
class SearchErrorAction extends Subscriber<List<DownLoadManagerModel>> {
    private static final String TAG = LogUtil.tagOf(SearchErrorAction.class);
    final DownloadSearchActivity activity;

    SearchErrorAction(DownloadSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        LogUtil.log(TAG, "download search failed: " + e);
    }

    @Override
    public void onNext(final List<DownLoadManagerModel> models) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.adapter.setItems(models);
            }
        });
    }
}
