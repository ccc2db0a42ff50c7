package cc.cloudist.app.android.bluemanager.data.api;

import cc.cloudist.app.android.bluemanager.util.LogUtil;

final class RetrofitLogger implements c.b.c_2 {

    @Override
    public void a(String message) {
        LogUtil.log(ApiService.TAG, message);
    }
}
