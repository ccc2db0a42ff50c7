/*
 * Builds the Retrofit-backed ApiService: an OkHttp client with 60-second connect and read
 * timeouts, Gson for JSON and an RxJava call adapter. Its interceptors run in this order: host
 * rewrite, then logging, then status reporting. The BaseUrlInterceptor it creates is kept in a
 * static field, so setHost can redirect later requests without rebuilding the service.
 */
package cc.cloudist.app.android.bluemanager.data.api;

import cc.cloudist.app.android.bluemanager.util.AppConfig;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {

    static BaseUrlInterceptor mBaseUrlInterceptor;

    public static ApiService createService() {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(new RetrofitLogger());
        // With Level NONE the logging interceptor writes nothing, so RetrofitLogger receives no
        // lines until the level is raised.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);

        mBaseUrlInterceptor = new BaseUrlInterceptor();

        OkHttpClient opkHttpClient = new OkHttpClient.Builder()
                .addInterceptor(mBaseUrlInterceptor)
                .addInterceptor(loggingInterceptor)
                .addInterceptor(new ResponseInterceptor())
                .connectTimeout(60L, TimeUnit.SECONDS)
                .readTimeout(60L, TimeUnit.SECONDS)
                .build();

        Gson gson = new GsonBuilder()
                .setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
                .create();

        // Relative endpoint paths resolve under /api/v1/, which needs the trailing slash;
        // ApiService paths that begin with / drop this prefix.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("http://" + AppConfig.getServerAddress() + "/api/v1/")
                .client(opkHttpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();

        return retrofit.create(ApiService.class);
    }

    /**
     * Valid only after createService has run, since the field is null before that; it retargets
     * only the interceptor from the latest createService call.
     */
    public static void setHost(String host) {
        mBaseUrlInterceptor.setHost(host);
    }
}
