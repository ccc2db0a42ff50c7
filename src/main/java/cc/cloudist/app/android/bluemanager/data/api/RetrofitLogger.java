/*
 * Passes each line from OkHttp's logging interceptor to LogUtil under ApiService's tag.
 */
package cc.cloudist.app.android.bluemanager.data.api;

import cc.cloudist.app.android.bluemanager.util.LogUtil;

import okhttp3.logging.HttpLoggingInterceptor;

final class RetrofitLogger implements HttpLoggingInterceptor.Logger {

    @Override
    public void log(String message) {
        LogUtil.log(ApiService.TAG, message);
    }
}
