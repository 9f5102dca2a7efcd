/*
 * Base binding for a feedback layout that holds its toolbar, two layouts, list, two texts and
 * divider. It also holds a mutable eventHandler, which subclasses set through setEventHandler and
 * read on clicks.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import quaralix.esaipay.com.app.ui.activity.order.OrderFeedbackActivity;

public abstract class OrderFeedbackBindingBase extends ViewDataBinding {
    public final TextView actionText;
    public final LinearLayout callLayout;
    /**
     * This is the only mutable field; it stays null until setEventHandler runs, and the click
     * callbacks do nothing while it is null.
     */
    public OrderFeedbackActivity.ClickHandler eventHandler;
    public final LinearLayout footerLayout;
    public final View divider;
    public final TextView secondaryText;
    public final RecyclerView recyclerView;
    public final ToolbarBinding includedToolbar;

    public abstract void setEventHandler(OrderFeedbackActivity.ClickHandler clickHandler);

    /**
     * The boxCall argument is stored as callLayout, call as actionText, and service as
     * secondaryText.
     */
    public OrderFeedbackBindingBase(Object bindingComponent, View root, int localFieldCount, ToolbarBinding includedAppbar, LinearLayout boxCall, LinearLayout boxFooter, RecyclerView recyclerView, TextView call, TextView service, View divider) {
        super(bindingComponent, root, localFieldCount);
        this.includedToolbar = includedAppbar;
        this.callLayout = boxCall;
        this.footerLayout = boxFooter;
        this.recyclerView = recyclerView;
        this.actionText = call;
        this.secondaryText = service;
        this.divider = divider;
    }
}
