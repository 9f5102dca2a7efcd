/*
 * Abstract view binding for a cancel-account screen. It holds the included toolbar binding, the
 * agreement icon, the title text and the presenter that click handling reads. Subclasses implement
 * setPresenter to store the presenter and schedule a rebind.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import quaralix.esaipay.com.app.ui.activity.account.cancel.CancelAccount1Activity;

/**
 * 注销账号1 binding
 */
public abstract class CancelAccountBaseBinding extends ViewDataBinding {

    public final ToolbarBaseBinding toolbarBinding;
    public final ImageView agreeIcon;
    public final TextView titleView;

    /**
     * Read each time a tap is handled; while it is null, taps do nothing.
     */
    public CancelAccount1Activity.ActionProxy presenter;

    public abstract void setPresenter(CancelAccount1Activity.ActionProxy presenter);

    public CancelAccountBaseBinding(Object bindingComponent, View root, int localFieldCount,
            ToolbarBaseBinding toolbarBinding, ImageView agreeIcon, TextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.toolbarBinding = toolbarBinding;
        this.agreeIcon = agreeIcon;
        this.titleView = titleView;
    }
}
