/*
 * Runs an action on the next global layout only and removes itself first. The isAlive check avoids
 * the IllegalStateException that a dead ViewTreeObserver throws, and the action runs either way.
 */
package layer.decor;

import android.view.View;
import android.view.ViewTreeObserver;

public final class OnceGlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final View view;
    public final Runnable action;

    public OnceGlobalLayoutListener(View view, Runnable action) {
        this.view = view;
        this.action = action;
    }

    @Override
    public void onGlobalLayout() {
        if (this.view.getViewTreeObserver().isAlive()) {
            this.view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
        this.action.run();
    }
}
