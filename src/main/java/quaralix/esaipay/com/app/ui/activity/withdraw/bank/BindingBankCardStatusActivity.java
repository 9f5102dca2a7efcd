/*
 * Shows the bank card binding status screen. initView sets the toolbar and shows a toast when the
 * launching intent carries a true boolean_isPostSuccess extra. It then attaches one observer per
 * view-model LiveData, each built with this activity. onResume re-requests the bank card info
 * through the repository each time the screen comes to the front. The response is written into
 * bankCardInfo, which BankCardInfoObserver2 observes.
 */
package quaralix.esaipay.com.app.ui.activity.withdraw.bank;

import android.os.Bundle;

import quaralix.esaipay.com.app.base.mvvm.BaseDataBindingActivity;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveData;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveDataWrapper;
import quaralix.esaipay.com.app.bean.withdraw.BankCardInfoBean;
import quaralix.esaipay.com.app.service.IWalletApiService;
import quaralix.esaipay.com.app.vm.repository.withdraw.BindingBankCardStatusRepository;

import app.binding.BaseBindingBankCardStatusBinding;
import app.withdraw.observer.BankCardInfoStatusObserver;
import app.vm.withdraw.bankcard.BindingBankCardStatusViewModel;
import app.wallet.bankcard.callback.BankCardInfoObserver2;
import app.wallet.bankcard.callback.BindSuccessObserver;
import app.wallet.bankcard.callback.RealNameCheckObserver;
import app.wallet.bankcard.callback.UnbindConfirmObserver;
import app.util.OrderHelper;
import app.ui.dialog.PasswordPopupWindow;

public class BindingBankCardStatusActivity extends BaseDataBindingActivity<BindingBankCardStatusViewModel,
        BaseBindingBankCardStatusBinding> {

    public PasswordPopupWindow bankCardHelper;
    public static final int DEFAULT_VALUE = 0x0000;
    public String bankCardNumber;

    @Override
    public int getLayoutId() {
        return 2131492917;
    }

    @Override
    public void onBoundViewModel() {
        // Gives the binding a ClickHandler whose only member is the outer activity, so layout
        // expressions can reach the activity through it.
        mViewBinding.setHandler(new ClickHandler());
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setToolBar(mViewBinding.includedToolbar.toolbar, v -> finish());
        mViewBinding.includedToolbar.title.setText("绑定银行卡");
        // A missing extra defaults to false, so a plain launch shows no toast.
        boolean isPostSuccess = getIntent().getBooleanExtra("boolean_isPostSuccess", false);
        if (isPostSuccess) {
            OrderHelper.showToastApp("绑定成功");
        }
        // Each observer is tied to this activity's lifecycle, so it stops receiving values once
        // the activity is destroyed.
        mViewModel.bankCardInfo.observe(this, new BankCardInfoObserver2(this));
        mViewModel.realNameAuthInfo.observe(this, new RealNameCheckObserver(this));
        mViewModel.cardBindingStatus.observe(this, new UnbindConfirmObserver(this));
        mViewModel.cardBindingResult.observe(this, new BindSuccessObserver(this));
    }

    public class ClickHandler {
        public final BindingBankCardStatusActivity activity = BindingBankCardStatusActivity.this; // the outer activity, read by the data binding's click dispatch

    }

    @Override
    public void onResume() {
        super.onResume();
        BindingBankCardStatusViewModel viewModel = this.mViewModel;
        BindingBankCardStatusRepository repository = (BindingBankCardStatusRepository) viewModel.mRepository;
        BaseLiveData<BaseLiveDataWrapper<BankCardInfoBean>> bankCardInfo = viewModel.bankCardInfo;
        // rxjava is given the target LiveData, the getBankCardInfo request and a
        // BankCardInfoStatusObserver holding both the repository and that LiveData. Because this
        // runs in onResume, the card info reloads on every return to the screen, not just on first
        // creation.
        repository.rxjava(bankCardInfo, repository.apiService().getBankCardInfo(),
                new BankCardInfoStatusObserver(repository, bankCardInfo));
    }
}
