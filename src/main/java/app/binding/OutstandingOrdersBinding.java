/*
 * Abstract binding for the outstanding-orders screen. It holds the included toolbar binding, the
 * order RecyclerView, a text view and the screen's handler in mHandler. ordersList and tipText are
 * the same objects as ordersRecyclerView and totalText, so writes through either name reach one
 * view. Subclasses supply setHandler.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import quaralix.esaipay.com.app.ui.activity.account.cancel.OutstandingOrdersActivity;

public abstract class OutstandingOrdersBinding extends ViewDataBinding {
    @NonNull
    public final ToolbarBinding toolbarBinding;
    @NonNull
    public final RecyclerView ordersRecyclerView;
    @NonNull
    public final TextView totalText;
    public final RecyclerView ordersList; // the ordersRecyclerView view, under the name the screen uses
    public final TextView tipText; // the totalText view, under the name the pending-orders observer uses
    public OutstandingOrdersActivity.ActionProxy mHandler;

    public OutstandingOrdersBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ToolbarBinding toolbarBinding
        , RecyclerView ordersRecyclerView
        , TextView totalText
    ) {
        // localFieldCount tells ViewDataBinding how many fields the subclass observes; the
        // implementation passes 1, for the toolbar.
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbarBinding = toolbarBinding;
        this.ordersRecyclerView = ordersRecyclerView;
        this.totalText = totalText;
        this.ordersList = ordersRecyclerView;
        this.tipText = totalText;
    }

    public abstract void setHandler(@Nullable OutstandingOrdersActivity.ActionProxy handler);
}
