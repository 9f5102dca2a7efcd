/*
 * Holds the views of one nearby-order row as public final fields, set once in the constructor, so
 * adapters can reach each view without findViewById. The constructor passes bindingComponent, root
 * and localFieldCount to ViewDataBinding, then stores seventeen views in the order they arrive. A
 * subclass must supply them in exactly that order. Many share the TextView type, so the compiler
 * would not catch a swap.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Base binding for the nearby order list item (recycler_item_nearby_order). The views arrive in
 * the order NearbyOrderItemBindingImpl passes them: the id-only views and the tagged texts it fills.
 */
public abstract class NearbyOrderItemBinding extends ViewDataBinding {

    public final ImageView typeIcon;

    /**
     * Typed as a plain View, so this slot accepts any kind of view.
     */
    public final View dividerView;

    /**
     * A TagFlowLayout lays its tags out in rows that wrap.
     */
    public final TagFlowLayout tagLayout;

    public final TextView addressText;

    public final TextView countText;

    public final TextView distanceText;

    public final TextView priceText;

    public final TextView remarkText;

    public final TextView statusText;

    public final TextView timeText;

    public final TextView tipText;

    public final TextView titleText;

    /**
     * priceTv and priceText are separate views filled from different argument positions.
     */
    public final TextView priceTv;

    public final TextView quotedCountText;

    public final TextView quoteText;

    public final TextView typeText;

    public final TextView nameText;

    /**
     * Fourteen of the arguments are TextViews, so the caller's order must match exactly.
     */
    public NearbyOrderItemBinding(Object bindingComponent, View root, int localFieldCount, ImageView typeIcon, View dividerView, TagFlowLayout tagLayout, TextView addressText, TextView countText, TextView distanceText, TextView priceText, TextView remarkText, TextView statusText, TextView timeText, TextView tipText, TextView titleText, TextView priceTv, TextView quotedCountText, TextView quoteText, TextView typeText, TextView nameText) {
        // super runs first; the fields are assigned once ViewDataBinding holds the root.
        super(bindingComponent, root, localFieldCount);
        this.typeIcon = typeIcon;
        this.dividerView = dividerView;
        this.tagLayout = tagLayout;
        this.addressText = addressText;
        this.countText = countText;
        this.distanceText = distanceText;
        this.priceText = priceText;
        this.remarkText = remarkText;
        this.statusText = statusText;
        this.timeText = timeText;
        this.tipText = tipText;
        this.titleText = titleText;
        this.priceTv = priceTv;
        this.quotedCountText = quotedCountText;
        this.quoteText = quoteText;
        this.typeText = typeText;
        this.nameText = nameText;
    }
}
