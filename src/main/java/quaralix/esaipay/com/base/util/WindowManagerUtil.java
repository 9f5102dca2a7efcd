/*
 * Adds guide views as overlay windows along the bottom of the screen and removes them again. The
 * views list tracks what this instance has added, so addView skips repeats, and removeView and
 * removeAll only act on views this instance owns; each init call returns a new instance with its
 * own list.
 */
package quaralix.esaipay.com.base.util;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows guide views over the system settings screen (an overlay window) and removes them.
 */
public class WindowManagerUtil {

    private final WindowManager windowManager;
    private final List<View> views = new ArrayList<>();

    private WindowManagerUtil(Context context) {
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    }

    public static WindowManagerUtil init(Context context) {
        return new WindowManagerUtil(context);
    }

    public void addView(View view) {
        if (view == null || views.contains(view)) {
            return;
        }
        // Full width, content height; Android O and later need TYPE_APPLICATION_OVERLAY, older
        // releases TYPE_PHONE. FLAG_NOT_FOCUSABLE keeps key focus on the screen underneath, and
        // without the draw-over-apps permission addView throws.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                        : WindowManager.LayoutParams.TYPE_PHONE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        params.gravity = Gravity.BOTTOM;
        windowManager.addView(view, params);
        // The view is recorded only after addView succeeds, so a failed add leaves no entry for
        // removeView to act on.
        views.add(view);
    }

    public void removeView(View view) {
        if (view != null && views.remove(view)) {
            windowManager.removeView(view);
        }
    }

    public void removeAll() {
        // The loop runs over a copy because removeView deletes from views; looping over views
        // itself would throw ConcurrentModificationException.
        for (View view : new ArrayList<>(views)) {
            removeView(view);
        }
    }
}
