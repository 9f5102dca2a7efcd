/*
 * Holds a layer's parent and child views and the listeners that connect them. The inner classes
 * read the host's fields directly: the focus listener keeps keyDispatcher on the focused view
 * inside the child, or on the child itself, that key listener hands keys to keyListener only while
 * the child is attached, and the pre-draw listener unhooks itself and tells attachListener.
 */
package layer.decor;

import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewTreeObserver;

/**
 * Attaches a layer's child view to its parent and routes key events and focus to it.
 */
public class LayerHost {
    public ViewGroup parent;
    public View child;
    public View focusedView;
    public LayerKeyHandler keyListener;
    public LayerAttachListener attachListener;
    public LayerFocusChangeListener focusChangeListener;
    public LayerKeyListener keyDispatcher;

    public void setChild(View child) {
        this.child = child;
    }

    public boolean isAttached() {
        // Attached means a child is set and it currently has a parent.
        return child != null && child.getParent() != null;
    }

    /**
     * Walks up the parent chain from the view; true when the child is met, false once a parent
     * that is not a View ends the walk.
     */
    private boolean isInsideChild(View view) {
        View v = view;
        while (v != null) {
            if (v == child) {
                return true;
            }
            ViewParent p = v.getParent();
            v = p instanceof View ? (View) p : null;
        }
        return false;
    }

    public interface LayerKeyHandler {
        boolean onLayerKey(int keyCode, KeyEvent event);
    }

    public interface LayerAttachListener {
        void onLayerAttached();

        void onLayerPreDraw();
    }

    /** Keeps the key listener on whichever view inside the child holds the focus. */
    public class LayerFocusChangeListener implements ViewTreeObserver.OnGlobalFocusChangeListener {
        public LayerFocusChangeListener(Object unused) {
        }

        @Override
        public void onGlobalFocusChanged(View oldFocus, View newFocus) {
            if (focusedView != null) {
                // The previous holder loses the key listener first, so at most one view carries it
                // at a time.
                focusedView.setOnKeyListener(null);
            }
            // Focus outside the child, or no focus, falls back to the child itself, so keys still
            // reach the layer.
            focusedView = newFocus != null && isInsideChild(newFocus) ? newFocus : child;
            if (focusedView != null && keyDispatcher != null) {
                focusedView.setOnKeyListener(keyDispatcher);
            }
        }
    }

    /** Hands key events to the layer while it is attached. */
    public class LayerKeyListener implements View.OnKeyListener {
        public LayerKeyListener(Object unused) {
        }

        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {
            // Short-circuits: a detached child or a missing handler leaves the key unhandled.
            return isAttached() && keyListener != null && keyListener.onLayerKey(keyCode, event);
        }
    }

    /** Tells the layer once, before the first draw of the attached child. */
    public class LayerPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
        public LayerPreDrawListener(Object unused) {
        }

        @Override
        public boolean onPreDraw() {
            // Unhooking first makes the notice fire once per registration; the alive check avoids
            // calling remove on a dead observer, which throws.
            if (child != null && child.getViewTreeObserver().isAlive()) {
                child.getViewTreeObserver().removeOnPreDrawListener(this);
            }
            if (attachListener != null) {
                attachListener.onLayerPreDraw();
            }
            // Returning true lets this frame draw as usual.
            return true;
        }
    }
}
