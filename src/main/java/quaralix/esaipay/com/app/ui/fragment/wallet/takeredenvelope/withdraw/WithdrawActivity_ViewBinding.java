/*
 * Binds the views of the withdraw screen's layout into fields of a WithdrawActivity and routes
 * clicks on three of those views to the activity's onClick, then undoes both in unbind. The
 * constructor finds each view by id under source, assigns it to the target and attaches debouncing
 * listeners. The three clicked views are kept here so unbind can detach their listeners after
 * nulling the target's fields. The constructor must run before unbind, and unbind works only once.
 */
package quaralix.esaipay.com.app.ui.fragment.wallet.takeredenvelope.withdraw;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import quaralix.esaipay.com.app.R;

public class WithdrawActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; null means the bindings were already cleared.
     */
    public WithdrawActivity target;

    /**
     * These hold the views whose listeners unbind removes; tvAllWithdrawView is the same object
     * stored in target.tvAllWithdraw.
     */
    public View tvAllWithdrawView;
    public View onClickViewOne;
    public View onClickViewTwo;


    /**
     * findRequiredView throws if an id is missing under source, and castView throws if the view is
     * not the stated class. A layout lacking any of these views therefore fails here, not on first
     * use.
     */
    public WithdrawActivity_ViewBinding(final WithdrawActivity target, View source) {
        this.target = target;

        target.toolbarTitle = Utils.castView(Utils.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'"), R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.toolBar = Utils.castView(Utils.findRequiredView(source, R.id.toolbar, "field 'toolBar'"), R.id.toolbar, "field 'toolBar'", Toolbar.class);
        target.tvSure = Utils.castView(Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure'"), R.id.tv_sure, "field 'tvSure'", TextView.class);
        target.tvEnableCashAmount = Utils.castView(Utils.findRequiredView(source, R.id.tv_enable_cash_amount, "field 'tvEnableCashAmount'"), R.id.tv_enable_cash_amount, "field 'tvEnableCashAmount'", TextView.class);
        target.etMoney = Utils.castView(Utils.findRequiredView(source, R.id.et_money, "field 'etMoney'"), R.id.et_money, "field 'etMoney'", EditText.class);
        target.tvEtMoneyHint = Utils.castView(Utils.findRequiredView(source, R.id.tv_et_money_hint, "field 'tvEtMoneyHint'"), R.id.tv_et_money_hint, "field 'tvEtMoneyHint'", TextView.class);
        target.tvBalanceTip = Utils.castView(Utils.findRequiredView(source, R.id.tv_balance_tip, "field 'tvBalanceTip'"), R.id.tv_balance_tip, "field 'tvBalanceTip'", TextView.class);
        View view;
        // One lookup serves both the field and the listener, so the description names both uses
        // for the error message.
        view = Utils.findRequiredView(source, R.id.tv_allWithdraw, "field 'tvAllWithdraw' and method 'onClick'");
        target.tvAllWithdraw = Utils.castView(view, R.id.tv_allWithdraw, "field 'tvAllWithdraw'", TextView.class);
        tvAllWithdrawView = view;
        // The debouncing listener drops a second click that arrives before it resets, so a quick
        // double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All three listeners call the same onClick, which has to tell them apart by the
                // id of v.
                target.onClick(v);
            }
        });
        target.llAddWithdrawalAccount = Utils.castView(Utils.findRequiredView(source, R.id.ll_add_withdrawal_account, "field 'llAddWithdrawalAccount'"), R.id.ll_add_withdrawal_account, "field 'llAddWithdrawalAccount'", LinearLayout.class);
        target.llWithdrawalAccount = Utils.castView(Utils.findRequiredView(source, R.id.ll_withdrawal_account, "field 'llWithdrawalAccount'"), R.id.ll_withdrawal_account, "field 'llWithdrawalAccount'", LinearLayout.class);
        target.ivAccountType = Utils.castView(Utils.findRequiredView(source, R.id.iv_account_type, "field 'ivAccountType'"), R.id.iv_account_type, "field 'ivAccountType'", ImageView.class);
        target.tvAccountTypeName = Utils.castView(Utils.findRequiredView(source, R.id.tv_account_type_name, "field 'tvAccountTypeName'"), R.id.tv_account_type_name, "field 'tvAccountTypeName'", TextView.class);
        target.tvAccountName = Utils.castView(Utils.findRequiredView(source, R.id.tv_account_name, "field 'tvAccountName'"), R.id.tv_account_name, "field 'tvAccountName'", TextView.class);
        // The tv_addWithdrawalAccount and toolbar_title views are held here only so unbind can
        // remove their listeners.
        view = Utils.findRequiredView(source, R.id.tv_addWithdrawalAccount, "method 'onClick'");
        onClickViewOne = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // toolbar_title was already bound to target.toolbarTitle above; this lookup finds the same
        // view and only adds the listener.
        view = Utils.findRequiredView(source, R.id.toolbar_title, "method 'onClick'");
        onClickViewTwo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        WithdrawActivity target = this.target;
        // A second unbind throws here instead of running on already cleared fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the rest makes any later call hit the check above.
        this.target = null;

        target.toolbarTitle = null;
        target.toolBar = null;
        target.tvSure = null;
        target.tvEnableCashAmount = null;
        target.etMoney = null;
        target.tvEtMoneyHint = null;
        target.tvBalanceTip = null;
        target.tvAllWithdraw = null;
        target.llAddWithdrawalAccount = null;
        target.llWithdrawalAccount = null;
        target.ivAccountType = null;
        target.tvAccountTypeName = null;
        target.tvAccountName = null;

        // The anonymous listeners capture target, so detaching them stops these views from keeping
        // the activity reachable.
        tvAllWithdrawView.setOnClickListener(null);
        tvAllWithdrawView = null;
        onClickViewOne.setOnClickListener(null);
        onClickViewOne = null;
        onClickViewTwo.setOnClickListener(null);
        onClickViewTwo = null;
    }
}
