/*
 * Func1 that wraps the list of download models it receives into an Observable that emits exactly
 * that one list.
 */
package cc.cloudist.app.android.bluemanager.view.activity;

import cc.cloudist.app.android.bluemanager.data.model.DownLoadManagerModel;

import java.util.List;

import rx.Observable;
import rx.functions.Func1;

final class DownloadSearchResultFunc implements Func1 {
  final DownloadSearchActivity activity;

  DownloadSearchResultFunc(final DownloadSearchActivity activity) {
    this.activity = activity;
  }

  public Observable<List<DownLoadManagerModel>> wrapList(List<DownLoadManagerModel> downLoadManagerModels) {
    return Observable.just(downLoadManagerModels);
  }

  @Override
  public Object call(Object value) {
    // The raw Func1 signature takes Object, so the cast checks only that the value is a List;
    // element types are not checked here.
    return wrapList((List<DownLoadManagerModel>) value);
  }
}
