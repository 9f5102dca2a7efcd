/*
 * Declares the view references and click handler of the bank-card status screen, for a
 * data-binding subclass to fill in. The subclass constructor passes every view to this
 * constructor, which stores each one in a final field. The handler is a plain field that stays
 * null until setHandler runs, and the subclass reads it at tap time.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import quaralix.esaipay.com.app.ui.activity.withdraw.bank.BindingBankCardStatusActivity;

public abstract class BaseBindingBankCardStatusBinding extends ViewDataBinding {

    public BindingBankCardStatusActivity.ClickHandler handler;
    public final ToolbarBaseBinding includedToolbar;
    public final LinearLayout bankCardLayout;
    public final LinearLayout realNameLayout;
    public final TextView bankCardText;
    public final TextView realNameButton;
    public final TextView withdrawButton;
    public final TextView unbindText;

    public BaseBindingBankCardStatusBinding(Object dataBindingComponent, View root, int localFieldCount, ToolbarBaseBinding includedToolbar, LinearLayout bankCardLayout, LinearLayout realNameLayout, TextView bankCardText, TextView realNameButton, TextView withdrawButton, TextView unbindText) {
        super(dataBindingComponent, root, localFieldCount);
        this.includedToolbar = includedToolbar;
        this.bankCardLayout = bankCardLayout;
        this.realNameLayout = realNameLayout;
        this.bankCardText = bankCardText;
        this.realNameButton = realNameButton;
        this.withdrawButton = withdrawButton;
        this.unbindText = unbindText;
    }

    /**
     * Implementations store the handler and request a rebind. Their click callbacks do nothing
     * while the handler is still null.
     */
    public abstract void setHandler(BindingBankCardStatusActivity.ClickHandler handler);
}
