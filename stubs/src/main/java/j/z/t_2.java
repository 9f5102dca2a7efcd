// Stand-in for R8's merged static helper j.z.t_2 (blankj AndroidUtilCode's StringUtils, ObjectUtils, ActivityUtils,
// PhoneUtils, BarUtils and NetworkUtils statics, plus the OPPO push support check), delegating to those utilities.
package j.z;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.util.Log;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.StringUtils;

import java.util.Collection;

public final class t_2 {
    private t_2() {
    }

    /** StringUtils.isTrimEmpty: null, empty or only blanks. */
    public static boolean u1(String s) {
        return StringUtils.isTrimEmpty(s);
    }

    /** StringUtils.isSpace: null or only whitespace. */
    public static boolean l1(String s) {
        return StringUtils.isSpace(s);
    }

    /** StringUtils.isEmpty. */
    public static boolean o1(CharSequence s) {
        return StringUtils.isEmpty(s);
    }

    /** StringUtils.equals. */
    public static boolean T0(CharSequence a, CharSequence b) {
        return StringUtils.equals(a, b);
    }

    /** ObjectUtils.isEmpty(Object). */
    public static boolean m1(Object o) {
        return ObjectUtils.isEmpty(o);
    }

    /** ObjectUtils.isEmpty(Collection). */
    public static boolean n1(Collection<?> c) {
        return ObjectUtils.isEmpty(c);
    }

    /** ActivityUtils.startActivity(Activity, Class). */
    public static void J1(Activity activity, Class<? extends Activity> cls) {
        ActivityUtils.startActivity(activity, cls);
    }

    /** ActivityUtils.startActivity(Class), from the top activity. */
    public static void K1(Class<? extends Activity> cls) {
        ActivityUtils.startActivity(cls);
    }

    /** ActivityUtils.startActivity(Intent). */
    public static void L1(Intent intent) {
        ActivityUtils.startActivity(intent);
    }

    /** ActivityUtils.getTopActivity. */
    public static Activity e1() {
        return ActivityUtils.getTopActivity();
    }

    /** ActivityUtils.finishActivity(Class). */
    public static void V0(Class<? extends Activity> cls) {
        ActivityUtils.finishActivity(cls);
    }

    /** ActivityUtils.finishAllActivities. */
    public static void W0() {
        ActivityUtils.finishAllActivities();
    }

    /** ActivityUtils.finishOtherActivities(Class). */
    public static void X0(Class<? extends Activity> cls) {
        ActivityUtils.finishOtherActivities(cls);
    }

    /** ActivityUtils.finishToActivity(Class, isIncludeSelf, isLoadAnim). */
    public static boolean Y0(Class<? extends Activity> cls, boolean isIncludeSelf, boolean isLoadAnim) {
        return ActivityUtils.finishToActivity(cls, isIncludeSelf, isLoadAnim);
    }

    /** PhoneUtils.call. */
    public static void K0(String phoneNumber) {
        PhoneUtils.call(phoneNumber);
    }

    /** BarUtils.getStatusBarHeight. */
    public static int c1() {
        return BarUtils.getStatusBarHeight();
    }

    /** NetworkUtils.isConnected. */
    public static boolean k1() {
        return NetworkUtils.isConnected();
    }

    /** OPPO push: supported only where the HeyTap/ColorOS push service package is installed. */
    public static boolean r1(Context context) {
        PackageManager pm = context.getPackageManager();
        for (String pkg : new String[]{"com.coloros.mcs", "com.heytap.mcs"}) {
            try {
                pm.getPackageInfo(pkg, 0);
                return true;
            } catch (PackageManager.NameNotFoundException e) {
                // not installed
            }
        }
        return false;
    }

    /** Logs the exception under the two texts joined. */
    public static void Z(Throwable throwable, String first, String second) {
        Log.e("AppHelper", first + second, throwable);
    }
}
