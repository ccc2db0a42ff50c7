package cc.cloudist.app.android.bluemanager.data.api;

import android.text.TextUtils;

import c.ai;
import c.am;
import c.an;
import c.az;
import c.bg;

import java.io.IOException;

public class BaseUrlInterceptor implements am {
    private volatile String host;

    @Override
    public bg a(an chain) throws IOException {
        az request = chain.a();

        if (!TextUtils.isEmpty(host)) {
            ai url;
            if (host.equals("203.0.113.10")) {
                url = request.a().n().a("http").b(host).c();
            } else {
                url = request.a().n().a("https").b(host).c();
            }
            request = request.e().a(url).b();
        }

        return chain.a(request);
    }

    public void setHost(String host) {
        this.host = host;
    }
}
