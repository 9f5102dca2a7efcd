/*
 * Attaches a layer host's child view and, for an OverlayLayer, finishes setting it up. While the
 * host is detached, it makes the child focusable and focused, hooks key and focus handling if a
 * key listener exists, adds a pre-draw listener and adds the child to its parent. If an attach
 * listener is set, it must be an OverlayLayer. Its create, show and showing listeners then run in
 * that order, followed by callback registration, layout parameters, background, dismiss handling
 * and anchor alignment.
 */
package layer.decor;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.List;
import java.util.Objects;

import app.format.AppHelper;

public class LayerShowRunnable implements Runnable {
    public final LayerHost host;

    public LayerShowRunnable(LayerHost host) {
        this.host = host;
    }

    @Override
    public void run() {
        // This does work only while isAttached() is false, so a run after attaching does nothing.
        if (!this.host.isAttached()) {
            // The child must be focusable in touch mode to take focus here, and it becomes the
            // view that receives the key listener.
            host.child.setFocusable(true);
            host.child.setFocusableInTouchMode(true);
            host.child.requestFocus();
            View focusedView = host.focusedView = host.child;
            if (host.keyListener != null) {
                host.focusChangeListener = host.new LayerFocusChangeListener(null);
                focusedView.getViewTreeObserver().addOnGlobalFocusChangeListener(host.focusChangeListener);
                LayerHost.LayerKeyListener keyDispatcher = host.keyDispatcher = host.new LayerKeyListener(null);
                host.focusedView.setOnKeyListener(keyDispatcher);
            }

            // The pre-draw listener is registered before addView, so it is in place for the first
            // draw after attaching.
            host.child.getViewTreeObserver().addOnPreDrawListener(host.new LayerPreDrawListener(null));
            host.parent.addView(host.child);
            LayerHost.LayerAttachListener attachListener = host.attachListener;
            if (attachListener != null) {
                // The cast throws ClassCastException for any attach listener that is not an
                // OverlayLayer.
                OverlayLayer layer = (OverlayLayer) attachListener;
                BaseLayer.LayerListeners listeners = layer.layerListeners;
                Objects.requireNonNull(listeners);
                // Create listeners fill the content first, then the click actions are bound.
                if (listeners.createListeners != null) {
                    for (BaseLayer.OnCreateListener createListener : listeners.createListeners) {
                        createListener.onCreate(layer);
                    }
                }
                if (listeners.clickActions != null) {
                    // Each action is bound to the view with its id through layer.findChildView(viewId).
                    for (int i = 0; i < listeners.clickActions.size(); i++) {
                        int viewId = listeners.clickActions.keyAt(i);
                        BaseLayer.LayerClickAction action = listeners.clickActions.valueAt(i);
                        layer.findChildView(viewId).setOnClickListener(new LayerItemClickListener(listeners, action, layer));
                    }
                }

                Objects.requireNonNull(listeners);
                List<BaseLayer.LayerShowListener> showListeners = listeners.showListeners;
                if (showListeners != null) {
                    for (BaseLayer.LayerShowListener showListener : showListeners) {
                        showListener.onShow(layer);
                    }
                }

                Objects.requireNonNull(listeners);
                List<BaseLayer.LayerShowingListener> showingListeners = listeners.showingListeners;
                if (showingListeners != null) {
                    for (BaseLayer.LayerShowingListener showingListener : showingListeners) {
                        showingListener.onShowing(layer);
                    }
                }
                // Registering the layer for component callbacks routes configuration changes to
                // OverlayLayer.onConfigurationChanged; the layer is also the anchor's global
                // layout listener.
                layer.getContext().registerComponentCallbacks(layer);
                layer.getViewHolder().anchor.getViewTreeObserver().addOnGlobalLayoutListener(layer);
                // A clickable child consumes its own taps, so they do not reach the container's
                // dismiss listener.
                layer.getViewHolder().childView.setClickable(true);
                ViewGroup.LayoutParams childParams = layer.getViewHolder().childView.getLayoutParams();
                FrameLayout.LayoutParams params;
                // Missing params become WRAP_CONTENT in both directions; params of another type
                // keep only width and height, so margins are dropped.
                if (childParams == null) {
                    params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                } else if (childParams instanceof FrameLayout.LayoutParams) {
                    params = (FrameLayout.LayoutParams) childParams;
                } else {
                    params = new FrameLayout.LayoutParams(childParams.width, childParams.height);
                }

                // A value of -1 leaves the params' existing gravity; the config default is
                // Gravity.CENTER.
                if (layer.getConfig().gravity != -1) {
                    params.gravity = layer.getConfig().gravity;
                }

                layer.getViewHolder().childView.setLayoutParams(params);
                Objects.requireNonNull(layer.getConfig());
                Objects.requireNonNull(layer.getConfig());
                Objects.requireNonNull(layer.getConfig());
                Objects.requireNonNull(layer.getConfig());
                Objects.requireNonNull(layer.getConfig());
                Objects.requireNonNull(layer.getConfig());
                // A value of -1 marks an unset colour and gives a transparent background. As an
                // ARGB int, -1 is opaque white, so that colour cannot be chosen through this
                // field.
                if (layer.getConfig().backgroundColor != -1) {
                    layer.getViewHolder().backgroundView.setImageDrawable(new ColorDrawable(layer.getConfig().backgroundColor));
                } else {
                    AppHelper.resolveNonNullItem(layer).backgroundView.setImageDrawable(new ColorDrawable(Color.TRANSPARENT));
                }

                // The container is always clickable, so taps outside the child stop there; only
                // with dismissOnClick do they also dismiss the layer.
                layer.getViewHolder().getContainer().setClickable(true);
                if (layer.getConfig().dismissOnClick) {
                    layer.getViewHolder().getContainer().setOnClickListener(new OverlayDismissClickListener(layer));
                }

                // Alignment sets the container's margins from screen positions, and the wrapper
                // then fills the container with no padding.
                layer.alignToAnchor();
                FrameLayout.LayoutParams wrapperParams = (FrameLayout.LayoutParams) layer.getViewHolder().contentWrapper.getLayoutParams();
                wrapperParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                wrapperParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                layer.getViewHolder().contentWrapper.setLayoutParams(wrapperParams);
                Objects.requireNonNull(layer.getConfig());
                layer.getViewHolder().contentWrapper.setPadding(0, 0, 0, 0);
                layer.getViewHolder().contentWrapper.setClipToPadding(true);
            }
        }
    }
}
