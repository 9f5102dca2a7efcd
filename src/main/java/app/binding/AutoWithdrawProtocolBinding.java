/*
 * Abstract data-binding base for the auto-withdraw protocol screen. It holds final references to
 * the root view, several views and the embedded toolbar binding. It also declares two bindable
 * variables, a presenter activity and a view model, which subclasses store through the abstract
 * setters.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.viewmodel.AutoWithdrawViewModel;
import quaralix.esaipay.com.app.ui.activity.withdraw.AutoWithdrawProtocolActivity;

public abstract class AutoWithdrawProtocolBinding extends ViewDataBinding {

    public final View rootView;
    public final ImageView logoView;
    public final ImageView backIcon;
    public final LinearLayout contentLayout;
    public final ToolbarBinding toolbar;
    public final TextView titleView;
    public final TextView agreeView;
    public final TextView readView;
    public final TextView submitView;
    /**
     * These two fields are not final; they are assigned by the subclass implementations of
     * setPresenter and setViewModel.
     */
    public AutoWithdrawProtocolActivity mPresenter;
    public AutoWithdrawViewModel mViewModel;

    public AutoWithdrawProtocolBinding(Object _bindingComponent, View _root, int _localFieldCount, View rootView, ImageView logoView, ImageView userView, ImageView backIcon, LinearLayout typeLayout, LinearLayout contentLayout, ToolbarBinding toolbar, TextView titleView, TextView agreeView, TextView readView, TextView submitView) {
        // Each view arrives already resolved, so the constructor only copies references after the
        // superclass records the component, root and local field count.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootView = rootView;
        this.logoView = logoView;
        this.backIcon = backIcon;
        this.contentLayout = contentLayout;
        this.toolbar = toolbar;
        this.titleView = titleView;
        this.agreeView = agreeView;
        this.readView = readView;
        this.submitView = submitView;
    }

    public abstract void setPresenter(AutoWithdrawProtocolActivity presenter);

    public abstract void setViewModel(AutoWithdrawViewModel viewModel);
}
