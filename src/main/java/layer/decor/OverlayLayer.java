/*
 * A decor layer that covers an activity's content frame, sized from the difference between its
 * anchor and that frame in screen coordinates. The constructor resolves the activity.
 * getViewHolder and getConfig cast the base holder and config to the overlay types created by
 * onCreateViewHolder and onCreateConfig, and setChild fills in the wrapper and background views.
 * On a configuration change, the layer waits for the next layout of its background view and
 * realigns once.
 */
package layer.decor;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.Objects;

import layer.decor.DecorLayer;
import per.goweii.anylayer.R;

public class OverlayLayer extends DecorLayer {

    public OverlayLayer(Context context) {
        super(resolveActivity(context));
        OverlayHolder holder = this.getViewHolder();
        // contentView is the activity's android.R.id.content frame, looked up from the holder's anchor
        // view.
        holder.contentView = holder.anchor.findViewById(android.R.id.content);
    }

    /**
     * Unwraps at most one ContextWrapper level; any other context yields null, which is passed to
     * the superclass constructor.
     */
    private static Activity resolveActivity(Context context) {
        Objects.requireNonNull(context, "context == null");
        Activity target = null;
        if (context instanceof Activity) {
            target = (Activity) context;
        } else if (context instanceof ContextWrapper) {
            final Context baseContext = ((ContextWrapper) context).getBaseContext();
            if (baseContext instanceof Activity) {
                target = (Activity) baseContext;
            }
        }
        return target;
    }

    @Override
    public void onDetach() {
        // Throws if layerListeners is null; otherwise it only drops the animator reference.
        Objects.requireNonNull(this.layerListeners);
        if (this.animator != null) {
            this.animator = null;
        }
    }

    /**
     * Left and top margins are 0. The right and bottom margins are the gap between anchor's edges and
     * contentView's edges. For example, if anchor ends at y 2340 and content ends at 2214, bottomMargin
     * is 126.
     */
    public final void alignToAnchor() {
        // Sizes and screen positions read 0 before layout, so the margins are meaningful only
        // after both views are laid out.
        int anchorHeight = this.getViewHolder().anchor.getHeight();
        int anchorWidth = this.getViewHolder().anchor.getWidth();
        int[] anchorLocation = new int[2];
        this.getViewHolder().anchor.getLocationOnScreen(anchorLocation);
        int targetHeight = this.getViewHolder().contentView.getHeight();
        int targetWidth = this.getViewHolder().contentView.getWidth();
        int[] targetLocation = new int[2];
        this.getViewHolder().contentView.getLocationOnScreen(targetLocation);

        // The container must sit in a FrameLayout, or this cast fails.
        FrameLayout.LayoutParams childParams = (FrameLayout.LayoutParams) this.getViewHolder().getContainer().getLayoutParams();
        childParams.leftMargin = 0;
        childParams.topMargin = 0;
        childParams.rightMargin = anchorLocation[0] + anchorWidth - (targetLocation[0] + targetWidth);
        childParams.bottomMargin = anchorLocation[1] + anchorHeight - (targetLocation[1] + targetHeight);
        this.getViewHolder().getContainer().setLayoutParams(childParams);
    }

    public OverlayLayer.OverlayConfig getConfig() {
        // Throws NullPointerException with this message if no config exists yet.
        Objects.requireNonNull(this.config, "mConfig == null");
        return (OverlayLayer.OverlayConfig) (DecorLayer.DecorConfig) this.config;
    }

    @Override
    public Config onCreateConfig() {
        return new OverlayConfig();
    }

    @Override
    public ViewHolder onCreateViewHolder() {
        return new OverlayHolder();
    }

    public OverlayLayer.OverlayHolder getOverlayViewHolder() {
        return getViewHolder();
    }

    public OverlayLayer.OverlayHolder getViewHolder() {
        Objects.requireNonNull(this.holder, "mViewHolder == null");
        return (OverlayLayer.OverlayHolder) (DecorLayer.DecorViewHolder) this.holder;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Sizes are final only after the relayout that follows a configuration change, so
        // alignment waits for the next global layout of the background view. The listener removes
        // itself, so each change realigns once.
        View anchorView = this.getViewHolder().backgroundView;
        Runnable action = new Runnable() {
            @Override
            public void run() {
                OverlayLayer.this.alignToAnchor();
            }
        };
        Objects.requireNonNull(anchorView);
        anchorView.getViewTreeObserver().addOnGlobalLayoutListener(new OnceGlobalLayoutListener(anchorView, action));
    }

    public static class OverlayHolder extends DecorLayer.DecorViewHolder {

        public FrameLayout contentWrapper;
        public FrameLayout contentView;
        public ImageView backgroundView;
        public View childView;
        public View content;

        @Override
        public FrameLayout getContainer() {
            // The cast needs the container to be a FrameLayout.
            return (FrameLayout) super.getContainer();
        }

        @Override
        public void setChild(View contentView) {
            // contentWrapper and backgroundView stay null until setChild runs, and they are looked
            // up inside the container it sets.
            super.setChild(contentView);
            this.contentWrapper = (FrameLayout) this.getContainer().findViewById(R.id.fl_content_wrapper);
            this.backgroundView = this.getContainer().findViewById(R.id.iv_background);
        }
    }

    public static class OverlayConfig extends DecorLayer.DecorConfig {

        /**
         * A value of -1 means no colour, shown as transparent.
         */
        public int backgroundColor = -1;

        /**
         * When true, tapping the container outside the child dismisses the layer.
         */
        public boolean dismissOnClick = true;
        public int gravity = Gravity.CENTER;
        public int offset = 0;
    }
}
