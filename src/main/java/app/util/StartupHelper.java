package app.util;

import android.app.Activity;
import android.content.Intent;

import quaralix.esaipay.com.app.App;
import quaralix.esaipay.com.app.ui.MainActivity;
import quaralix.esaipay.com.app.ui.activity.splash.SplashActivity;

/**
 * Start of the app: the splash screen's own check, and "启动APP" after a push message was handled.
 */
public final class StartupHelper {
    private StartupHelper() {
    }

    /**
     * A launcher tap on an app that is already running brings its task to front and creates a
     * second splash on top; that splash closes so the running screens stay as they were.
     */
    public static void init(SplashActivity activity) {
        if (!activity.isTaskRoot()
                && (activity.getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            activity.finish();
        }
    }

    /**
     * Brings up the app when its main screen is not open yet: the launcher screen starts (in the
     * app's task, reusing it when it lives), which goes on to the main screen.
     */
    public static void start(Activity activity) {
        if (App.instance != null && App.instance.isActivityOpen(MainActivity.class)) {
            return;
        }
        Intent intent = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
        if (intent == null) {
            intent = new Intent(activity, SplashActivity.class);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        activity.startActivity(intent);
    }
}
