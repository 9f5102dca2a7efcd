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
    public final EditText amountEdit; // the edtAmount view, under the name the J3 observers use
    public final WithdrawEditText reasonEdit; // the withdrawEdit view, under the name the J3 observers use
    public final WithdrawEditText remarkEdit; // the withdrawEdit view, under the name the J3 observers use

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
        this.amountEdit = edtAmount;
        this.reasonEdit = withdrawEdit;
        this.remarkEdit = withdrawEdit;
    }
}
