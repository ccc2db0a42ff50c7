/*
 * Watches each response and each failure from the rest of the chain, and posts a code to the
 * shared ErrorHandler so the user sees a toast. It never changes the outcome: responses are
 * returned as they are and exceptions are rethrown. The statuses 200, 400, 401, 403 and 404 are
 * posted as themselves, and exceptions map to small codes.
 */
package cc.cloudist.app.android.bluemanager.data.api;

import android.os.Bundle;
import android.os.Message;

import cc.cloudist.app.android.bluemanager.util.LogUtil;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class ResponseInterceptor implements Interceptor {

    private static final String TAG = LogUtil.tagOf(ResponseInterceptor.class);

    private ErrorHandler handler;

    public ResponseInterceptor() {
        this.handler = ErrorHandler.getInstance();
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        try {
            Request request = chain.request();
            Response response = chain.proceed(request);
            switch (response.code()) {
                case 200:
                    handler.sendEmptyMessage(200);
                    break;

                case 400:
                    Message msg = Message.obtain();
                    Bundle bundle = new Bundle();
                    // peekBody copies the body, up to the given byte limit, without consuming it,
                    // so the caller can still read the same body afterwards.
                    bundle.putString("error_json", response.peekBody(Long.MAX_VALUE).string());
                    msg.what = 400;
                    msg.setData(bundle);
                    handler.sendMessage(msg);
                    break;

                case 401:
                    handler.sendEmptyMessage(401);
                    break;

                case 403:
                    handler.sendEmptyMessage(403);
                    break;

                case 404:
                    handler.sendEmptyMessage(404);
                    break;
                default:
                    break;
            }
            return response;
        } catch (ConnectException e) {
            handler.sendEmptyMessage(1);
            // Rethrowing keeps the failure visible to the Retrofit call and its Observable
            // subscriber.
            throw e;
        } catch (SocketException e) {
            // ErrorHandler has no case for codes 3 and 4, so these failures post a message but
            // show no toast.
            handler.sendEmptyMessage(3);
            throw e;
        } catch (SocketTimeoutException e) {
            handler.sendEmptyMessage(2);
            throw e;
        } catch (UnknownHostException e) {
            handler.sendEmptyMessage(5);
            throw e;
        } catch (IOException e) {
            handler.sendEmptyMessage(3);
            throw e;
        } catch (Exception e) {
            e.printStackTrace();
            handler.sendEmptyMessage(4);
            throw e;
        }
    }
}
