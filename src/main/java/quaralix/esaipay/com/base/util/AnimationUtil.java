package quaralix.esaipay.com.base.util;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

/**
 * The moving finger of the permission guides.
 */
public class AnimationUtil {

    /**
     * Moves the finger view a little down and back, {@code duration} ms each way;
     * {@code repeatCount} -1 repeats for as long as the view shows.
     */
    public static void bindFingerAnimation(Context context, View finger, long duration, int repeatCount) {
        if (finger == null) {
            return;
        }
        float distance = 20 * context.getResources().getDisplayMetrics().density;
        TranslateAnimation animation = new TranslateAnimation(0, 0, 0, distance);
        animation.setDuration(duration);
        animation.setRepeatMode(Animation.REVERSE);
        animation.setRepeatCount(repeatCount < 0 ? Animation.INFINITE : repeatCount);
        finger.startAnimation(animation);
    }
}
