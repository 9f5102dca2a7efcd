package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import quaralix.esaipay.com.app.ui.activity.withdraw.bank.AddBankCardByCodeActivity.AddBankCardByCodeHandler;
import quaralix.esaipay.com.app.util.CountDownTextView;

/**
 * Base binding for the add-bank-card-by-code layout. Subclasses pass in the views and implement
 * setHandler.
 */
public abstract class AddBankCardByCodeBinding extends ViewDataBinding {
    public final EditText codeEdit; // the editText view, under the name the implementing binding uses
    public final ToolbarBinding toolbarBinding; // the toolbarBinding view, under the name the implementing binding uses
    public final CountDownTextView countDownText;

    public final EditText editCardNumber;

    public AddBankCardByCodeHandler mActivity;

    public final ToolbarBinding includeToolbar;

    public final TextView textView;

    /**
     * Views are assigned by position, not by name, so subclasses must pass them in exactly this
     * order.
     */
    public AddBankCardByCodeBinding(Object obj, View view, int localFieldCount, EditText editText, ToolbarBinding toolbarBinding, CountDownTextView countDownTextView, TextView textView2) {
        super(obj, view, localFieldCount);
        // the same views under the names the implementing binding uses
        this.codeEdit = editText;
        this.toolbarBinding = toolbarBinding;
        this.editCardNumber = editText;
        this.includeToolbar = toolbarBinding;
        this.countDownText = countDownTextView;
        this.textView = textView2;
    }

    public abstract void setHandler(AddBankCardByCodeHandler activity);
}
