package cc.cloudist.app.android.bluemanager.data.api;

import c.as;
import c.au;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {

    static BaseUrlInterceptor mBaseUrlInterceptor;

    public static ApiService createService() {
        c.b.a_2 loggingInterceptor = new c.b.a_2(new RetrofitLogger());
        loggingInterceptor.a(c.b.b_2.NONE);

        mBaseUrlInterceptor = new BaseUrlInterceptor();

        as opkHttpClient = new au()
                .a(mBaseUrlInterceptor)
                .a(loggingInterceptor)
                .a(new ResponseInterceptor())
                .a(60L, TimeUnit.SECONDS)
                .b(60L, TimeUnit.SECONDS)
                .a();

        Gson gson = new GsonBuilder()
                .setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
                .create();

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("http://203.0.113.10/api/v1/")
                .client(opkHttpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();

        return retrofit.create(ApiService.class);
    }

    public static void setHost(String host) {
        mBaseUrlInterceptor.setHost(host);
    }
}
