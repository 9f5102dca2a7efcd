/*
 * Declares the abstract data-binding base for the third account-cancellation step. It keeps an
 * amount field, confirm and cancel texts and the toolbar include, and exposes confirmText a second
 * time as sendCodeText.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import quaralix.esaipay.com.app.ui.activity.account.cancel.CancelAccount3Activity;

public abstract class CancelAccount3Binding extends ViewDataBinding {

    public final EditText amountEdit;
    public final TextView cancelText;
    public final TextView confirmText;
    public final TextView sendCodeText; // the confirmText view (the get-code button the countdown restyles), under the name the send-code observer uses

    /**
     * The parameter order is not the field order. A generated subclass must pass the views in
     * exactly this order, or the casts land on the wrong fields.
     */
    public CancelAccount3Binding(Object _bindingComponent, View _root, int _localFieldCount, EditText amountEdit, ToolbarBaseBinding toolbar, TextView confirmText, TextView cancelText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amountEdit = amountEdit;
        this.toolbar = toolbar;
        this.confirmText = confirmText;
        this.cancelText = cancelText;
        // This has to come after confirmText is known. Both fields then point at one TextView, so
        // restyling one restyles the other.
        this.sendCodeText = confirmText;
    }

    /**
     * This is not final and stays null until a concrete setHandler stores an ActionProxy here.
     */
    public quaralix.esaipay.com.app.ui.activity.account.cancel.CancelAccount3Activity.ActionProxy handler;

    public final ToolbarBaseBinding toolbar;

    public abstract void setHandler(CancelAccount3Activity.ActionProxy handler);
}
