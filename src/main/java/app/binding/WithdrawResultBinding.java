/*
 * Abstract binding for the withdrawal result layout: holds the included toolbar binding, an icon
 * and six text views, along with the result handler. The constructor only stores the views it is
 * given. WithdrawResultBindingImpl casts those views from its mapped slots and implements
 * setHandler, and the handler it stores is read when the finish text is clicked.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class WithdrawResultBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final app.binding.ToolbarBaseBinding toolbar;
    @androidx.annotation.NonNull
    public final android.widget.ImageView icon;
    @androidx.annotation.NonNull
    public final android.widget.TextView titleView;
    @androidx.annotation.NonNull
    public final android.widget.TextView subtitleView;
    @androidx.annotation.NonNull
    public final android.widget.TextView statusView;
    @androidx.annotation.NonNull
    public final android.widget.TextView actionView;
    @androidx.annotation.NonNull
    public final android.widget.TextView detailView;
    @androidx.annotation.NonNull
    public final android.widget.TextView footerView;
    /**
     * The implementing binding reads this at click time, so it can be set after the first bind;
     * while it is null, clicks do nothing.
     */
    public quaralix.esaipay.com.app.ui.activity.withdraw.WithdrawResultActivity.WithdrawResultHandler mHandler;

    public WithdrawResultBinding(Object _bindingComponent, View _root, int _localFieldCount
        , app.binding.ToolbarBaseBinding toolbar, android.widget.ImageView icon, android.widget.TextView titleView
        , android.widget.TextView subtitleView, android.widget.TextView statusView, android.widget.TextView actionView
        , android.widget.TextView detailView, android.widget.TextView footerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.icon = icon;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.statusView = statusView;
        this.actionView = actionView;
        this.detailView = detailView;
        this.footerView = footerView;
    }

    /**
     * The implementing binding stores the handler, flags the change and requests a rebind.
     */
    public abstract void setHandler(@androidx.annotation.Nullable quaralix.esaipay.com.app.ui.activity.withdraw.WithdrawResultActivity.WithdrawResultHandler handler);
}
