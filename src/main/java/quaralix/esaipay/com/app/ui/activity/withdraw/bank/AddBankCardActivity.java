/*
 * First screen for binding a bank card. initView sets the toolbar title, watches the view model's
 * real-name auth info through RealNameStatusObserver, and shows an optional toast message passed
 * by the caller. The inner handler gives the data-binding layout access to this activity for click
 * dispatch.
 */
package quaralix.esaipay.com.app.ui.activity.withdraw.bank;

import android.os.Bundle;
import android.widget.PopupWindow;

import com.blankj.utilcode.util.StringUtils;

import quaralix.esaipay.com.app.base.mvvm.BaseDataBindingActivity;
import app.binding.AddBankCardBinding;
import app.util.OrderHelper;
import app.vm.withdraw.bankcard.AddBankCardViewModel;
import app.wallet.bankcard.callback.RealNameStatusObserver;

public class AddBankCardActivity extends BaseDataBindingActivity<AddBankCardViewModel, AddBankCardBinding> {
    public static final int DEFAULT_FLAG = 0;
    public PopupWindow popupWindow;
    public String toastMessage;

    public class AddBankCardHandler {
        public final AddBankCardActivity activity = AddBankCardActivity.this; // the outer activity, read by the data binding's click dispatch
        public AddBankCardHandler() {
        }
    }

    @Override
    public int getLayoutId() {
        return 2131492897;
    }

    @Override
    public void onBoundViewModel() {
        // Must run for the layout's click bindings to reach this activity through the handler.
        this.mViewBinding.setHandler(new AddBankCardHandler());
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setToolBar(this.mViewBinding.toolbar.toolbar);
        this.mViewBinding.toolbar.titleView.setText("绑定银行卡");
        // Observed with this activity as lifecycle owner, so RealNameStatusObserver only receives
        // updates while the activity is active.
        this.mViewModel.realNameAuthInfo.observe(this, new RealNameStatusObserver(this));
        // Optional message from the caller. It is shown as a toast only when it passes the StringUtils.isTrimEmpty
        // check.
        String message = getIntent().getStringExtra("string_toastMsg");
        if (!StringUtils.isTrimEmpty(message)) {
            OrderHelper.showToast(this, message, 0);
        }
    }
}
