package quaralix.esaipay.com.app;

import android.app.Application;
import android.content.Context;

/**
 * Base Application: holds the application context for code that has no Context of its own.
 */
public class BaseApp extends Application {
    public static Context appContext;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        appContext = this;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = this;
    }
}
