/*
 * Abstract data binding for the bill screen layout. It holds the included toolbar binding, plus
 * the icon, list container, list, empty-state text and total text views. It also holds the
 * year-month picker handler that the subclass reads when the icon or the empty text is clicked.
 * The constructor only stores the views it is given; BillBindingImpl casts them out of its mapped
 * slots and implements setHandler.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BillBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final app.binding.ToolbarBaseBinding toolbar;
    @androidx.annotation.NonNull
    public final android.widget.ImageView icon;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout listLayout;
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @androidx.annotation.NonNull
    public final android.widget.TextView emptyText;
    @androidx.annotation.NonNull
    public final android.widget.TextView totalText;
    /**
     * BillBindingImpl reads this at click time, so it can be set or replaced after the first bind;
     * while it is null, clicks do nothing.
     */
    public quaralix.esaipay.com.app.ui.activity.money.BillActivity.YearMonthPickerHandler mHandler;

    public BillBinding(Object _bindingComponent, View _root, int _localFieldCount
        , app.binding.ToolbarBaseBinding toolbar, android.widget.ImageView icon, android.widget.LinearLayout listLayout
        , androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.TextView emptyText
        , android.widget.TextView totalText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.icon = icon;
        this.listLayout = listLayout;
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
        this.totalText = totalText;
    }

    public abstract void setHandler(@androidx.annotation.Nullable quaralix.esaipay.com.app.ui.activity.money.BillActivity.YearMonthPickerHandler handler);
}
