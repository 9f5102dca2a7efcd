package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import quaralix.esaipay.com.app.view.WithdrawEditText;

/**
 * Abstract binding for the withdraw layout. It only holds the views that the subclass resolves
 * through mapBindings.
 */
public abstract class WithdrawBinding extends ViewDataBinding {

    public final ToolbarBaseBinding toolbarBinding;
    public final EditText edtAmount;
    public final RecyclerView mRecyclerView;
    public final TextView tvSubmit;
    public final TextView tvTitle;
    public final WithdrawEditText withdrawEdit;
    public final EditText amountEdit; // the withdrawEdit view (the decimal amount input), under the name the penalty-appeal listeners use
    public final EditText reasonEdit; // the edtAmount view (the appeal description), under the name the penalty-appeal submit listener uses
    public final EditText remarkEdit; // the edtAmount view (the appeal description), under the name the penalty upload observer uses
    public final TextView debtMoneyView; // the tvTitle view, under the name the J3 observers use
    public final EditText interceptView; // the edtAmount view, under the name the J3 observers use
    public final RecyclerView recyclerView; // the mRecyclerView view, under the name the J3 observers use
    public final TextView submitButton; // the tvSubmit view, under the name the J3 observers use

    /**
     * Views are passed by position, and the parameter order differs from the field order. For
     * example, edtAmount comes first and toolbarBinding third.
     */
    public WithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              EditText edtAmount, WithdrawEditText withdrawEdit, ToolbarBaseBinding toolbarBinding, RecyclerView mRecyclerView, TextView tvTitle, TextView tvSubmit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbarBinding = toolbarBinding;
        this.edtAmount = edtAmount;
        this.mRecyclerView = mRecyclerView;
        this.tvTitle = tvTitle;
        this.tvSubmit = tvSubmit;
        this.withdrawEdit = withdrawEdit;
        this.amountEdit = withdrawEdit;
        this.reasonEdit = edtAmount;
        this.remarkEdit = edtAmount;
        this.debtMoneyView = tvTitle;
        this.interceptView = edtAmount;
        this.recyclerView = mRecyclerView;
        this.submitButton = tvSubmit;
    }
}
