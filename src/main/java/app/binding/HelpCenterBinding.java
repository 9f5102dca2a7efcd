/*
 * Declares the views and handler variable for the help-center screen's binding: a toolbar binding,
 * two RecyclerViews and a bindable handler, with setHandler left to a concrete subclass.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import quaralix.esaipay.com.app.ui.activity.help.HelpCenterActivity;

public abstract class HelpCenterBinding extends ViewDataBinding {
    @NonNull
    public final ToolbarBaseBinding toolbar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RecyclerView secondRecyclerView;

    @Bindable
    public HelpCenterActivity.HelpCenterHandler mHandler;

    public HelpCenterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ToolbarBaseBinding toolbar, RecyclerView recyclerView, RecyclerView secondRecyclerView
    ) {
        // The local field count tells ViewDataBinding how many observable slots to track.
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.recyclerView = recyclerView;
        this.secondRecyclerView = secondRecyclerView;
    }

    public abstract void setHandler(@Nullable HelpCenterActivity.HelpCenterHandler Handler);
}
