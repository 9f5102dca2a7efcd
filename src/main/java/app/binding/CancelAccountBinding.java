/*
 * Abstract binding base for the account-cancellation screen. It holds the included toolbar binding
 * and the ActionProxy handler, and leaves setHandler to the implementing binding.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import quaralix.esaipay.com.app.ui.activity.account.CancelAccountActivity.ActionProxy;

public abstract class CancelAccountBinding extends ViewDataBinding {
    public final ToolbarBinding includeToolbar;

    public ActionProxy mActivity;

    public CancelAccountBinding(Object obj, View view, int localFieldCount, ToolbarBinding toolbarBinding) {
        super(obj, view, localFieldCount);
        this.includeToolbar = toolbarBinding;
    }

    public abstract void setHandler(ActionProxy activity);
}
