/*
 * Builds and shows a centered notice overlay with a title, content, confirm and cancel buttons by
 * driving an OverlayLayer step by step. show() configures the layer, registers show and create
 * listeners and two click handlers, then does the attach work itself: it finds or creates the
 * DIALOG level container in the decor's layer layout, inflates the dialog frame and content view
 * into it, and posts a LayerShowRunnable to the parent. Texts, flags and callbacks are read when
 * those listeners run, so they should be set before show().
 */
package app.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.SpanUtils;
import com.didi.chameleon.sdk.R;

import java.util.ArrayList;
import java.util.Objects;

import common.util.StringUtils;
import layer.decor.BaseLayer;
import layer.decor.LayerHost;
import layer.decor.LayerShowRunnable;
import layer.decor.OverlayLayer;
import app.format.AppHelper;
import quaralix.esaipay.com.app.router.SimpleCallback;

import layer.decor.DecorLayer;

public class OrderNoticeLayer {
    /**
     * A null or empty title hides the title view.
     */
    public CharSequence titleText;
    public CharSequence contentText;
    /**
     * A null confirmText falls back to a string resource on the confirm button; hintText does the
     * same for the cancel button.
     */
    public CharSequence confirmText;
    public CharSequence hintText;

    public final Context context;

    /**
     * Assigned from the layout when the layer is created and hidden right away.
     */
    public ImageView iconView;

    /**
     * When true the cancel button and its divider line are hidden.
     */
    public boolean cancelable = false;

    /**
     * Copied into the layer config's closeable flag by show().
     */
    public boolean showCloseButton = true;

    /**
     * Each callback is optional; a null one is skipped and the click still dismisses.
     */
    public SimpleCallback<Void> confirmCallback = null;

    public SimpleCallback<Void> cancelCallback = null;

    public SimpleCallback<Void> dismissCallback = null;

    public OrderNoticeLayer(Context context) {
        this.context = context;
    }

    public void show(){
        OverlayLayer layer = new OverlayLayer(context);
        layer.getConfig().contentViewId = 2131493073;
        layer.getConfig().gravity = Gravity.CENTER;
        layer.getConfig().backgroundColor = layer.getActivity().getResources().getColor(2131099842);
        layer.getConfig().closeable = showCloseButton;
        BaseLayer.Options options = layer.options;
        // Both the back key and outside touches may cancel; cancelableOnClickKeyBack also decides
        // below whether the host gets a key listener.
        options.cancelableOnClickKeyBack = true;
        options.cancelableOnTouchOutside = true;

        BaseLayer.OnShowListener showListener = new BaseLayer.OnShowListener() {
            @Override
            public void onShow(BaseLayer baseLayer) {
                if (dismissCallback != null){
                    dismissCallback.onResult(null);
                }
            }

            @Override
            public void onShown(BaseLayer baseLayer) {
            }
        };
        BaseLayer.ListenerHolder showListeners = layer.listeners;
        // The listener list is created on first use, so it is made here with room for one entry
        // before adding.
        if (showListeners.showListeners == null) {
            showListeners.showListeners = new ArrayList<>(1);
        }
        showListeners.showListeners.add(showListener);

        BaseLayer.OnCreateListener createListener = new BaseLayer.OnCreateListener() {
            @Override
            public void onCreate(BaseLayer baseLayer) {
                // Views are looked up in the create listener because the content view only exists
                // once the layer is created.
                TextView confirmView = (TextView) baseLayer.getView(2131296376);
                TextView cancelView = (TextView) baseLayer.getView(2131296374);
                View line = baseLayer.getView(2131296377);

                iconView = (ImageView) baseLayer.getView(2131296692);
                // With cancelable set, the cancel button and line are hidden, so only confirm
                // remains.
                if (cancelable){
                    cancelView.setVisibility(View.GONE);
                    line.setVisibility(View.GONE);
                } else {
                    if (hintText != null){
                        cancelView.setText(hintText);
                    } else {
                        cancelView.setText(2131755146);
                    }
                }
                AppHelper.setTextColorRes(context, 2131100068, confirmView);
                AppHelper.setTextColorRes(context, 2131100068, confirmView);
                AppHelper.setTextColorRes(context, 2131100068, cancelView);
                iconView.setVisibility(View.GONE);

                if (confirmText != null){
                    confirmView.setText(confirmText);
                } else {
                    confirmView.setText(2131755147);
                }

                TextView titleView = (TextView) baseLayer.getView(2131296375);
                if (titleText == null || titleText.equals("")) {
                    titleView.setVisibility(View.GONE);
                } else {
                    titleView.setText(titleText);
                }
                titleView.setTextColor(context.getResources().getColor(2131100068));

                TextView textView = (TextView) baseLayer.getView(2131296373);
                // When StringUtils.containsText matches contentText against the fixed message, the
                // view is built from three spans with the middle part in colorPrimary; any other
                // content is set as plain text, null included.
                if (StringUtils.containsText("订单推送不准确，可能与您当前设置的服务类目、居住地址或服务区域有关。您可以前往个人中心重新设置以上信息。", contentText)){
                    SpanUtils spanUtils = new SpanUtils(textView);
                    spanUtils.append("订单推送不准确，可能与您当前设置的");
                    spanUtils.append("服务类目、居住地址或服务区域").setForegroundColor(context.getResources().getColor(R.color.colorPrimary));
                    spanUtils.append("有关。您可以前往个人中心重新设置以上信息。");
                    spanUtils.create();
                } else {
                    textView.setText(contentText);
                }
            }
        };
        BaseLayer.ListenerHolder createListeners = layer.listeners;
        if (createListeners.createListeners == null) {
            createListeners.createListeners = new ArrayList<>(1);
        }
        createListeners.createListeners.add(createListener);

        // These clicks invoke the callbacks, then dismiss the layer.
        layer.onClick(new BaseLayer.OnClickListener() {
            @Override
            public void onClick(BaseLayer baseLayer, View v) {
                if (confirmCallback != null){
                    confirmCallback.onResult(null);
                }
                baseLayer.dismiss();
            }
        }, 2131296376);
        layer.onClick(new BaseLayer.OnClickListener() {
            @Override
            public void onClick(BaseLayer baseLayer, View v) {
                if (cancelCallback != null){
                    cancelCallback.onResult(null);
                }
                baseLayer.dismiss();
            }
        }, 2131296374);
        // The layer is marked shown before any of the attach steps below run.
        layer.shown = true;

        // Find or create the DIALOG level container inside the decor's layer layout
        BaseLayer.ViewHolder viewHolder = layer.viewHolder;
        FrameLayout layerLayout = layer.findLayerLayout();
        // A missing layer layout is created full size and added after the decor's last child, so
        // it draws above the existing content.
        if (layerLayout == null) {
            ViewGroup decor = layer.getOverlayViewHolder().decor;
            layerLayout = new DecorLayer.LayerLayout(decor.getContext());
            layerLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            decor.addView(layerLayout, decor.getChildCount());
        }
        // The scan finds the DIALOG level layout or the index to insert one at. For example, with
        // child level() values 5 and 1 and a DIALOG value of 3, the 5 is passed, the 1 stops the
        // scan, and the new layout goes in at position 1.
        int childCount = layerLayout.getChildCount();
        int index = 0;
        int lastIndex = -1;
        DecorLayer.LevelLayout levelLayout;
        while (true) {
            if (index < childCount) {
                View childAt = layerLayout.getChildAt(index);
                // Children that are not level layouts are passed over but still move lastIndex, so
                // insertion lands after them.
                if (!(childAt instanceof DecorLayer.LevelLayout)) {
                    lastIndex = index;
                    index++;
                    continue;
                }
                levelLayout = (DecorLayer.LevelLayout) childAt;
                DecorLayer.Level level = DecorLayer.Level.DIALOG;
                if (level == levelLayout.getLevel()) {
                    break;
                }
                // Children whose level() is at least DIALOG's are passed over, keeping level
                // layouts in descending level() order.
                if (level.level() <= levelLayout.getLevel().level()) {
                    lastIndex = index;
                    index++;
                    continue;
                }
                // A lower-level child stops the scan; stepping back one makes index + 1 equal its
                // position, so the new layout goes just before it.
                index--;
            } else {
                // Past the end, insertion goes after the last child scanned; with no children
                // lastIndex stays -1 and the new layout goes in at 0.
                index = lastIndex;
            }
            levelLayout = null;
            break;
        }
        if (levelLayout == null) {
            levelLayout = new DecorLayer.LevelLayout(layerLayout.getContext(), DecorLayer.Level.DIALOG);
            levelLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            layerLayout.addView(levelLayout, index + 1);
        }
        BaseLayer.ViewHolder overlayHolder = layer.getOverlayViewHolder();
        // Both holders point at the level layout, the parent the frame is inflated against and
        // later attached to.
        overlayHolder.parent = levelLayout;
        viewHolder.parent = levelLayout;

        // Inflate the dialog container and put the content view into it
        LayoutInflater inflater = LayoutInflater.from(layer.viewHolder.getParent().getContext());
        ViewGroup parentGroup = layer.viewHolder.getParent();
        // Inflated with attachToRoot false, so the parent only supplies layout params; attaching
        // happens through the host.
        FrameLayout child = (FrameLayout) inflater.inflate(per.goweii.anylayer.R.layout.anylayer_dialog_layer, parentGroup, false);
        layer.getOverlayViewHolder().setChild(child);
        OverlayLayer.OverlayHolder overlayViewHolder = layer.getOverlayViewHolder();
        FrameLayout contentWrapper = layer.getOverlayViewHolder().contentWrapper;
        View content;
        // An existing content view is first removed from its old parent, since a view with a
        // parent cannot be added to another; otherwise the layout in contentViewId is inflated.
        if (layer.getOverlayViewHolder().content != null) {
            ViewGroup contentParent = (ViewGroup) layer.getOverlayViewHolder().content.getParent();
            if (contentParent != null) {
                contentParent.removeView(layer.getOverlayViewHolder().content);
            }
            content = layer.getOverlayViewHolder().content;
        } else {
            content = inflater.inflate(layer.getConfig().contentViewId, contentWrapper, false);
        }
        // content and childView refer to the same view.
        overlayViewHolder.content = overlayViewHolder.childView = content;
        layer.getOverlayViewHolder().contentWrapper.addView(layer.getOverlayViewHolder().content);
        BaseLayer.ViewHolder baseViewHolder = layer.viewHolder;
        Objects.requireNonNull(child, "onCreateChild() == null");
        baseViewHolder.setChild(child);

        // Attach the layer to its parent and show it once it is attached
        LayerHost host = layer.layerHost;
        host.parent = layer.viewHolder.getParent();
        layer.layerHost.setChild(layer.viewHolder.getChild());
        LayerHost layerHost = layer.layerHost;
        // The layer gets key events only when back-key cancel is on, which show() sets to true
        // above.
        layerHost.keyListener = !layer.options.cancelableOnClickKeyBack ? null : layer;
        // Both checks throw the same message, so a missing parent and a missing child look alike
        // in a stack trace.
        if (layerHost.parent == null) {
            throw new RuntimeException("parent cannot be null on attach");
        }
        View hostChild = layerHost.child;
        if (hostChild == null) {
            throw new RuntimeException("parent cannot be null on attach");
        }
        ViewGroup childParent = (ViewGroup) hostChild.getParent();
        // A child still inside some other parent is removed from it; one already under this parent
        // stays where it is.
        if (childParent != null && childParent != layerHost.parent) {
            childParent.removeView(layerHost.child);
        }
        // Showing is posted to the parent's message queue rather than done at once, and only when
        // the host is not attached yet.
        if (!layerHost.isAttached()) {
            layerHost.parent.post(new LayerShowRunnable(layerHost));
        }
    }
}
