package quaralix.esaipay.com.app;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.view.InflateException;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * Every Activity in the manifest is one, and Robolectric creates it and inflates its layout with the
 * views its code binds (started without extras or login; other failures are the screen's own).
 */
@RunWith(AppTestRunner.class)
public class EveryScreenTest {
    @Test
    public void everyManifestActivityInflates() throws Exception {
        ActivityInfo[] activities = RuntimeEnvironment.getApplication().getPackageManager()
                .getPackageInfo(RuntimeEnvironment.getApplication().getPackageName(), PackageManager.GET_ACTIVITIES).activities;
        List<String> failures = new ArrayList<>();
        for (ActivityInfo info : activities) {
            Class<?> cls = Class.forName(info.name);
            if (!Activity.class.isAssignableFrom(cls)) {
                failures.add(info.name + ": not an Activity");
                continue;
            }
            try {
                Robolectric.buildActivity(cls.asSubclass(Activity.class), new Intent()).create().start().resume().visible();
                ShadowLooper.idleMainLooper();
            } catch (Throwable t) {
                for (Throwable c = t; c != null; c = c.getCause()) {
                    String message = String.valueOf(c.getMessage());
                    // a missing resource or view, or a view of another type than the code casts to
                    if (c instanceof Resources.NotFoundException || c instanceof InflateException
                            || message.contains("Required view") || message.contains("wrong type")
                            || c instanceof ClassCastException && message.contains("android.")) {
                        failures.add(info.name + ": " + c);
                        break;
                    }
                }
            }
        }
        assertTrue(String.join("\n", failures), failures.isEmpty());
    }
}
