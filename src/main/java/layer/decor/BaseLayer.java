/*
 * Overlay layer base: the constructor builds the config and view holder through overridable
 * factory hooks and registers itself with its LayerHost, which later reports attachment and the
 * first pre-draw back to it. Click actions gathered by onClick wait in the shared listener store
 * and are bound to views at once only while the layer is shown. dismiss is the single exit:
 * guarded by shown, it stops component callbacks, takes the host's child out of its parent, runs
 * onDetach and then the dismiss listeners. The back key closes the layer only when the options
 * allow it.
 */
package layer.decor;

import android.animation.Animator;
import android.content.ComponentCallbacks;
import android.content.res.Configuration;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import java.util.List;

/**
 * Base of the overlay layers: holds the options, the listeners, the view holder and the host that
 * attaches the layer's view to its parent. holder and viewHolder, layerListeners and listeners are the same objects.
 */
public abstract class BaseLayer implements ComponentCallbacks, ViewTreeObserver.OnGlobalLayoutListener,
        LayerHost.LayerKeyHandler, LayerHost.LayerAttachListener {

    public final LayerHost layerHost = new LayerHost();
    public final Options options = new Options();
    public final ListenerHolder listeners = new ListenerHolder();
    public final LayerListeners layerListeners = listeners;
    public final Config config;
    public final ViewHolder holder;
    public final ViewHolder viewHolder;
    public boolean shown = false;
    public Animator animator;

    public BaseLayer() {
        // Both hooks run inside the super constructor, before a subclass's own fields are set, so
        // an override must not read them.
        this.config = onCreateConfig();
        this.holder = this.viewHolder = onCreateViewHolder();
        // This is how LayerHost's pre-draw listener reaches onLayerPreDraw of this layer.
        layerHost.attachListener = this;
    }

    public Config onCreateConfig() {
        return new Config();
    }

    public ViewHolder onCreateViewHolder() {
        return new ViewHolder();
    }

    /** The context whose component callbacks the shown layer listens to. */
    public abstract android.content.Context getContext();

    /** A view of the layer's child by id, or null before the child exists. */
    public View findChildView(int id) {
        // Reads the view holder's child, not layerHost.child, so lookups see whatever the holder
        // was given.
        View child = viewHolder.getChild();
        return child == null ? null : child.findViewById(id);
    }

    public View getView(int id) {
        return findChildView(id);
    }

    /** Binds the click action to each of the given view ids once the layer is shown. */
    public BaseLayer onClick(OnClickListener listener, int... ids) {
        // The map is created on first use; putting an id again replaces its earlier action.
        if (listeners.clickActions == null) {
            listeners.clickActions = new SparseArray<>();
        }
        for (int id : ids) {
            listeners.clickActions.put(id, listener);
            // Before the layer is shown only the map entry is kept; once shown, a view found by id
            // gets its listener right away.
            View view = shown ? findChildView(id) : null;
            if (view != null) {
                view.setOnClickListener(new LayerItemClickListener(listeners, listener, this));
            }
        }
        return this;
    }

    /** Dismisses the layer: its view leaves the parent and the detach hook runs. */
    public void dismiss() {
        // Clearing shown before any callback runs makes a dismiss called again from a dismiss
        // listener return at once.
        if (!shown) {
            return;
        }
        shown = false;
        // Unregistering may fail if the callbacks were never registered; any exception is
        // swallowed so the teardown continues.
        try {
            getContext().unregisterComponentCallbacks(this);
        } catch (Exception ignored) {
        }
        // Teardown uses the host's child; with none set, only onDetach and the listeners run.
        View child = layerHost.child;
        if (child != null) {
            child.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            if (child.getParent() instanceof ViewGroup) {
                ((ViewGroup) child.getParent()).removeView(child);
            }
        }
        // Runs after the view left its parent and before the dismiss listeners, so listeners see a
        // fully detached layer.
        onDetach();
        if (listeners.dismissListeners != null) {
            for (OnDismissListener listener : listeners.dismissListeners) {
                listener.onDismissed(this);
            }
        }
    }

    /** Detach hook, run after the layer's view left its parent. */
    public void onDetach() {
    }

    @Override
    public void onLayerAttached() {
    }

    @Override
    public void onLayerPreDraw() {
        // Only onShown is called here, and it does nothing unless a listener overrides it; onShow
        // is not called from this class.
        if (listeners.showListeners != null) {
            for (LayerShowListener listener : listeners.showListeners) {
                listener.onShown(this);
            }
        }
    }

    @Override
    public boolean onLayerKey(int keyCode, KeyEvent event) {
        // The back key is consumed on both down and up so neither reaches other handlers, but
        // dismissal happens only on up; with the option off it returns false and the key passes
        // on.
        if (keyCode == KeyEvent.KEYCODE_BACK && options.cancelableOnClickKeyBack) {
            if (event.getAction() == KeyEvent.ACTION_UP) {
                dismiss();
            }
            return true;
        }
        return false;
    }

    @Override
    public void onGlobalLayout() {
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
    }

    @Override
    public void onLowMemory() {
    }

    public static class Config {
    }

    public static class Options {
        /**
         * Both default to false, so a layer ignores back and outside touches until they are
         * enabled.
         */
        public boolean cancelableOnClickKeyBack = false;
        public boolean cancelableOnTouchOutside = false;
    }

    public static class ViewHolder {
        public ViewGroup parent;
        public View child;

        public ViewGroup getParent() {
            return parent;
        }

        public void setChild(View child) {
            this.child = child;
        }

        public View getChild() {
            return child;
        }
    }

    public static class LayerListeners {
        public SparseArray<LayerClickAction> clickActions;
        public List<OnCreateListener> createListeners;
        public List<LayerShowListener> showListeners;
        public List<LayerShowingListener> showingListeners;
        public List<OnDismissListener> dismissListeners;
    }

    public static class ListenerHolder extends LayerListeners {
    }

    public interface LayerClickAction {
        void onClick(BaseLayer layer, View v);
    }

    public interface OnClickListener extends LayerClickAction {
    }

    public interface OnCreateListener {
        void onCreate(BaseLayer layer);
    }

    public interface LayerShowListener {
        void onShow(BaseLayer layer);

        default void onShown(BaseLayer layer) {
        }
    }

    public interface OnShowListener extends LayerShowListener {
    }

    public interface LayerShowingListener {
        void onShowing(BaseLayer layer);
    }

    public interface OnDismissListener {
        void onDismissed(BaseLayer layer);
    }
}
