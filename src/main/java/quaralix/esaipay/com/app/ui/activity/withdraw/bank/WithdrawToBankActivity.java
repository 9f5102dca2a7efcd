/*
 * Withdrawal screen. initView sets the toolbar and registers observers for card info, a balance, a
 * boolean payload and a string result, each built with this activity and tied to its lifecycle.
 * onResume starts two loads every time the screen comes to the front. One is the bank card info
 * request through the repository, which writes into bankCardInfo via
 * WithdrawToBankCardInfoObserver. The other is the view model's loadPingAnBalance.
 */
package quaralix.esaipay.com.app.ui.activity.withdraw.bank;

import android.os.Bundle;

import quaralix.esaipay.com.app.base.mvvm.BaseDataBindingActivity;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveData;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveDataWrapper;
import quaralix.esaipay.com.app.bean.withdraw.BankCardInfoBean;
import quaralix.esaipay.com.app.service.IWalletApiService;
import quaralix.esaipay.com.app.vm.repository.withdraw.WithdrawToBankRepository;

import app.binding.WithdrawToBankBinding;
import app.withdraw.observer.WithdrawToBankCardInfoObserver;
import app.vm.withdraw.bankcard.WithdrawToBankViewModel;
import app.wallet.bankcard.callback.BankBalanceObserver;
import app.wallet.bankcard.callback.BankCardInfoObserver;
import app.wallet.bankcard.callback.PayPasswordObserver;
import app.wallet.bankcard.callback.WithdrawResultObserver;

public class WithdrawToBankActivity extends BaseDataBindingActivity<WithdrawToBankViewModel, WithdrawToBankBinding> {
    public double balance;
    public static final int DEFAULT_STATUS = 0X000;
    public boolean hasPendingRequest;

    @Override
    public int getLayoutId() {
        return 2131493059;
    }

    @Override
    public void onBoundViewModel() {
        // The handler's only member is the outer activity, which gives layout expressions a path
        // to it.
        mViewBinding.setHandler(new WithdrawClickHandler());
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setToolBar(mViewBinding.toolbar.toolbar);
        mViewBinding.toolbar.title.setText("提现");
        mViewModel.bankCardInfo.observe(this, new BankCardInfoObserver(this));
        mViewModel.pingAnBalance.observe(this, new BankBalanceObserver(this));
        mViewModel.payloadBoolean.observe(this, new PayPasswordObserver(this));
        mViewModel.stringData.observe(this, new WithdrawResultObserver(this));
    }


    @Override
    public void onResume() {
        super.onResume();
        WithdrawToBankViewModel viewModel = this.mViewModel;
        WithdrawToBankRepository repository = (WithdrawToBankRepository) viewModel.mRepository;
        BaseLiveData<BaseLiveDataWrapper<BankCardInfoBean>> bankCardInfo = viewModel.bankCardInfo;
        // Runs on each resume rather than once, so card details refresh after the user comes back
        // to this screen.
        repository.rxjava(bankCardInfo, repository.apiService().getBankCardInfo(),
                new WithdrawToBankCardInfoObserver(repository, bankCardInfo));
        // Started right after the card request without waiting for it, so the two loads run
        // independently.
        mViewModel.loadPingAnBalance();
    }

    public class WithdrawClickHandler {
        public final WithdrawToBankActivity activity = WithdrawToBankActivity.this; // the outer activity, read by the data binding's click dispatch
    }
}
