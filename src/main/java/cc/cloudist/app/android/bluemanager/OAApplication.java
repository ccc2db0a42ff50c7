/*
 * Keeps the running Application in a static field and, once at process start, sets up the Fresco
 * image pipeline and the FileDownloader library.
 */
package cc.cloudist.app.android.bluemanager;

import android.app.Application;
import android.content.Context;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.liulishuo.filedownloader.FileDownloader;

public class OAApplication extends Application {
    private static OAApplication instance;

    public static OAApplication getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance;
    }

    @Override
    public void onCreate() {
        // Set before the library setup below, so getInstance and getContext return this object
        // during it; before onCreate both return null.
        instance = this;
        super.onCreate();
        Fresco.initialize(this);
        FileDownloader.setup(this);
    }
}
