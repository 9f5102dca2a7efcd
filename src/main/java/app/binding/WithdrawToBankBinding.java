/*
 * Abstract binding for the bank withdrawal layout: holds the amount input, the included toolbar
 * binding, the bank row and five text views, plus the withdrawal click handler. The constructor
 * only stores the views it is given, matched by its own parameter order, and subclasses implement
 * setHandler to supply the handler.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class WithdrawToBankBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final android.widget.EditText inputAmount;
    @androidx.annotation.NonNull
    public final app.binding.ToolbarBaseBinding toolbar;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout bankLayout;
    @androidx.annotation.NonNull
    public final android.widget.TextView titleText;
    @androidx.annotation.NonNull
    public final android.widget.TextView hintText;
    @androidx.annotation.NonNull
    public final android.widget.TextView bankText;
    @androidx.annotation.NonNull
    public final android.widget.TextView submitText;
    @androidx.annotation.NonNull
    public final android.widget.TextView cancelText;
    /**
     * Independent of the handler field below; assigning one leaves the other as it was, so the
     * code that writes the handler and the code that reads it must use the same field.
     */
    public quaralix.esaipay.com.app.ui.activity.withdraw.bank.WithdrawToBankActivity.WithdrawClickHandler mHandler;
    public quaralix.esaipay.com.app.ui.activity.withdraw.bank.WithdrawToBankActivity.WithdrawClickHandler handler; // the name the implementing binding stores and reads the handler under

    public WithdrawToBankBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText inputAmount, app.binding.ToolbarBaseBinding toolbar
        , android.widget.LinearLayout bankLayout, android.widget.TextView titleText
        , android.widget.TextView hintText, android.widget.TextView bankText, android.widget.TextView submitText
        , android.widget.TextView cancelText) {
        // Each argument is stored unchanged in the field of the same name, so a subclass must pass
        // the views in exactly this parameter order.
        super(_bindingComponent, _root, _localFieldCount);
        this.inputAmount = inputAmount;
        this.toolbar = toolbar;
        this.bankLayout = bankLayout;
        this.titleText = titleText;
        this.hintText = hintText;
        this.bankText = bankText;
        this.submitText = submitText;
        this.cancelText = cancelText;
    }

    public abstract void setHandler(@androidx.annotation.Nullable quaralix.esaipay.com.app.ui.activity.withdraw.bank.WithdrawToBankActivity.WithdrawClickHandler handler);
}
