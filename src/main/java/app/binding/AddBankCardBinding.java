/*
 * Declares the abstract data-binding base for the add-bank-card screen. It holds the toolbar
 * include and the content layout passed in by a concrete subclass, plus a handler slot.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import quaralix.esaipay.com.app.ui.activity.withdraw.bank.AddBankCardActivity;

public abstract class AddBankCardBinding extends ViewDataBinding {

    public final LinearLayout contentLayout;

    public AddBankCardBinding(Object _bindingComponent, View _root, int _localFieldCount, ToolbarBaseBinding toolbar, LinearLayout contentLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.contentLayout = contentLayout;
    }

    /**
     * Unlike the view fields, this is not final and starts null. The abstract setHandler leaves it
     * to the concrete binding to store the handler here after construction.
     */
    public quaralix.esaipay.com.app.ui.activity.withdraw.bank.AddBankCardActivity.AddBankCardHandler handler;

    public final ToolbarBaseBinding toolbar;

    public abstract void setHandler(AddBankCardActivity.AddBankCardHandler handler);
}
