package quaralix.esaipay.com.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.amap.api.location.AMapLocationClient;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.smtt.sdk.QbSdk;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.model.HttpHeaders;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import quaralix.esaipay.com.app.base.Config;
import quaralix.esaipay.com.app.cml.CmlUtil;
import quaralix.esaipay.com.app.interceptor.SupportHttpRedirectInterceptor;
import quaralix.esaipay.com.app.interceptor.SupportTokenInterceptor;

import app.http.ClientConfigurer;
import app.http.WebCoreInitCallback;
import app.http.WebDownloadListener;
import app.lifecycle.ActivityLifecycleListener;
import app.network.GsonConverterFactory;
import app.notification.mvp.AppPushService;
import app.notification.mvp.PushInitCallback;
import app.util.CookieHelper;
import quaralix.esaipay.com.app.util.HttpCookieUtils;
import app.util.GsonProvider;
import app.util.HttpClientManager;
import app.util.RetrofitManager;

/**
 * The Application. At start it sets up what the code expects to exist: the OkHttp client with
 * the shared cookie jar and header interceptors, Retrofit and EasyHttp on Config.URL, the CML
 * engine, the notification channels and the list of open screens. Third-party SDKs (X5, push,
 * Bugly, AMap privacy) start only after the user accepted the agreement (initSdks).
 */
public class App extends BaseApp {
    public static App instance;
    /** Screens that registered through addActivity, oldest first. Guarded by the App instance. */
    public static List<Activity> activities = new ArrayList<>();

    private WeakReference<Activity> resumedActivity;
    private boolean sdksStarted;
    private AppPushService appPushService;

    public static App getInstance() {
        return instance;
    }

    public static Context getContext() {
        return appContext;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        com.blankj.utilcode.util.Utils.init(this);
        Config.load();
        registerActivityLifecycleCallbacks(new ActivityLifecycleListener());
        registerActivityLifecycleCallbacks(new ResumedActivityTracker());
        initHttp();
        CmlUtil.initCml(this);
        appPushService = new AppPushService(this);
        // SDKs wait for the agreement; once it was accepted they start with the app.
        if (getSharedPreferences("esaipay_worker", Context.MODE_PRIVATE).getBoolean("key_boolean_isAgreeProtocol", false)) {
            initSdks();
        }
    }

    private void initHttp() {
        HttpCookieUtils.init(this);
        CookieHelper.cookieJar = HttpCookieUtils.getPersistentCookieJar();
        HttpHeaders headers = new HttpHeaders();
        HttpClientManager.INSTANCE.initClient(this, new ClientConfigurer(this, headers));
        RetrofitManager.setBaseUrl(Config.URL);
        RetrofitManager.setRetrofit(new Retrofit.Builder()
                .baseUrl(Config.URL)
                .client(HttpClientManager.INSTANCE.getClient())
                .addConverterFactory(new GsonConverterFactory(GsonProvider.getGson()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build());
        EasyHttp.init(this);
        EasyHttp.getOkHttpClientBuilder().cookieJar(CookieHelper.getCookieJar());
        EasyHttp.getInstance()
                .setBaseUrl(Config.URL)
                .addInterceptor(new SupportHttpRedirectInterceptor())
                .addNetworkInterceptor(new SupportTokenInterceptor(headers));
    }

    /**
     * Starts the third-party SDKs. Called at start when the agreement was accepted before, and by
     * the agreement dialog when it is accepted; runs once.
     */
    public synchronized void initSdks() {
        if (sdksStarted) {
            return;
        }
        sdksStarted = true;
        AMapLocationClient.updatePrivacyShow(this, true, true);
        AMapLocationClient.updatePrivacyAgree(this, true);
        CrashReport.initCrashReport(this, AppConstant.BUGLY_APP_ID, BuildConfig.DEBUG);
        QbSdk.setTbsListener(new WebDownloadListener(this));
        QbSdk.initX5Environment(this, new WebCoreInitCallback(this));
        PushServiceFactory.init(this);
        CloudPushService pushService = PushServiceFactory.getCloudPushService();
        pushService.register(this, new PushInitCallback(appPushService, pushService));
    }

    public synchronized void addActivity(Activity activity) {
        if (activity != null && !activities.contains(activity)) {
            activities.add(activity);
        }
    }

    public synchronized void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /** The screen in front: the last resumed one while it is open, else the newest registered. */
    public synchronized Activity getTopActivity() {
        Activity resumed = resumedActivity == null ? null : resumedActivity.get();
        if (resumed != null && !resumed.isFinishing()) {
            return resumed;
        }
        for (int i = activities.size() - 1; i >= 0; i--) {
            if (!activities.get(i).isFinishing()) {
                return activities.get(i);
            }
        }
        return null;
    }

    /** Whether a registered screen of this class is open. */
    public synchronized boolean isActivityOpen(Class<?> activityClass) {
        for (Activity activity : activities) {
            if (activityClass.isInstance(activity) && !activity.isFinishing()) {
                return true;
            }
        }
        return false;
    }

    private final class ResumedActivityTracker implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
            synchronized (App.this) {
                resumedActivity = new WeakReference<>(activity);
            }
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            synchronized (App.this) {
                activities.remove(activity);
                if (resumedActivity != null && resumedActivity.get() == activity) {
                    resumedActivity = null;
                }
            }
        }
    }
}
