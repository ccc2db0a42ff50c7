/*
 * Turns network and HTTP error codes into short Toast messages on the main thread.
 * ResponseInterceptor posts a message whose what is either an HTTP status or a small code for a
 * caught exception. handleMessage picks the text; for a 400 it parses the error body JSON and lets
 * showError pick the most specific field. Codes without a case, such as 200, 3 and 4, show
 * nothing.
 */
package cc.cloudist.app.android.bluemanager.data.api;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.Toast;

import cc.cloudist.app.android.bluemanager.OAApplication;
import cc.cloudist.app.android.bluemanager.R;
import cc.cloudist.app.android.bluemanager.util.GsonUtil;
import cc.cloudist.app.android.bluemanager.data.model.ErrorResponse;

public class ErrorHandler extends Handler {

    /**
     * Bound to the main looper, so handleMessage and every Toast run on the UI thread even when
     * messages are posted from OkHttp threads.
     */
    ErrorHandler() {
        super(Looper.getMainLooper());
    }

    /**
     * The instance is created on the first call, through ErrorHandlerHolder's class
     * initialization.
     */
    public static ErrorHandler getInstance() {
        return ErrorHandlerHolder.INSTANCE;
    }

    /**
     * Checks fields in a fixed order and shows one toast: first the first non-field error, then
     * detail for error code 10000, then a fixed Chinese email-format message if an email error
     * exists, then detail for code 12004, and otherwise a generic unknown-error text.
     */
    private void showError(ErrorResponse response) {
        if (response.getNonFieldErrors() != null && response.getNonFieldErrors().size() > 0) {
            Toast.makeText(OAApplication.getContext(),
                    response.getNonFieldErrors().get(0),
                    Toast.LENGTH_SHORT).show();
        } else if (response.getDetail() != null && Integer.valueOf(10000).equals(response.getErrorCode())) {
            Toast.makeText(OAApplication.getContext(),
                    response.getDetail(),
                    Toast.LENGTH_SHORT).show();
        } else if (response.getEmail() != null) {
            Toast.makeText(OAApplication.getContext(),
                    "输入邮件格式不正确",
                    Toast.LENGTH_SHORT).show();
        } else if (Integer.valueOf(12004).equals(response.getErrorCode())) {
            Toast.makeText(OAApplication.getContext(),
                    response.getDetail(),
                    Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(OAApplication.getContext(),
                    "未知异常",
                    Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            // ResponseInterceptor posts 1 for a ConnectException.
            case 1:
            case 502:   //连接失败
                Toast.makeText(OAApplication.getContext(),
                        R.string.toast_connect_error,
                        Toast.LENGTH_SHORT).show();
                break;
            case 2:    //连接超时
                Toast.makeText(OAApplication.getContext(),
                        R.string.toast_time_out,
                        Toast.LENGTH_SHORT).show();
                break;
            // ResponseInterceptor posts 5 for an UnknownHostException.
            case 5:
                Toast.makeText(OAApplication.getContext(),
                        "网络异常",
                        Toast.LENGTH_SHORT).show();
                break;
            // ResponseInterceptor copied the response body text into the bundle under error_json.
            case 400:
                Bundle bundle = msg.getData();
                String errorJson = bundle.getString("error_json");
                showError(GsonUtil.fromJson(errorJson, ErrorResponse.class));
                break;
            case 401:
                Toast.makeText(OAApplication.getContext(),
                        R.string.toast_unauthorized,
                        Toast.LENGTH_SHORT).show();
                break;
            case 403:
                Toast.makeText(OAApplication.getContext(),
                        "无权限",
                        Toast.LENGTH_SHORT).show();
                break;
            case 404:
                Toast.makeText(OAApplication.getContext(),
                        R.string.toast_not_found,
                        Toast.LENGTH_SHORT).show();
                break;
            default:
                break;
        }
    }
}
