/*
 * Lists banks the user can pick as the opening bank. initView gives ChooseOpenBankAdapter an empty
 * list and wires item clicks to report the chosen entry to the router's ChooseBankRouter receiver,
 * then close the screen. It registers ChooseBankListObserver on bankListData and starts a single
 * bank list request whose response is written into that LiveData.
 */
package quaralix.esaipay.com.app.ui.activity.withdraw.bank;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import com.silencedut.router.Router;

import quaralix.esaipay.com.app.adapter.withdraw.ChooseOpenBankAdapter;
import quaralix.esaipay.com.app.base.mvvm.BaseDataBindingActivity;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveData;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveDataWrapper;
import quaralix.esaipay.com.app.bean.withdraw.BankListBean;
import quaralix.esaipay.com.app.router.bank.ChooseBankRouter;
import quaralix.esaipay.com.app.service.IWalletApiService;
import quaralix.esaipay.com.app.vm.repository.withdraw.ChooseOpenBankRepository;

import app.binding.SearchSkillsBindingBase;
import app.withdraw.observer.ChooseOpenBankObserver;
import app.vm.withdraw.bankcard.ChooseOpenBankViewModel;
import app.wallet.bankcard.callback.ChooseBankListObserver;

public class ChooseOpenBankActivity extends BaseDataBindingActivity<ChooseOpenBankViewModel,
        SearchSkillsBindingBase> {

    public ChooseOpenBankAdapter bankAdapter;
    public List<BankListBean.PayloadBean> bankList;

    @Override
    public int getLayoutId() {
        return 2131492934;
    }

    @Override
    public void onBoundViewModel() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setToolBar(mViewBinding.includedToolbar.toolbar);
        mViewBinding.includedToolbar.title.setText("选择开户银行");
        bankList = new ArrayList<>();
        bankAdapter = new ChooseOpenBankAdapter(bankList);
        // position indexes bankList directly, so whatever fills the adapter must keep bankList in
        // step with it. Otherwise the wrong bank is reported, or get throws
        // IndexOutOfBoundsException.
        bankAdapter.setOnItemClickListener((adapter, view, position) -> {
            // static access to the router instance held by the router's holder class
            Router.instance().getReceiver(ChooseBankRouter.class).onChooseBank(bankList.get(position));
            // finish runs only after the receiver call returns, so the choice is delivered before
            // this screen goes away.
            finish();
        });

        mViewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mViewBinding.recyclerView.setAdapter(bankAdapter);

        // The observer is registered before the request starts, so the first response already has
        // a listener.
        mViewModel.bankListData.observe(this, new ChooseBankListObserver(this));
        ChooseOpenBankViewModel viewModel = this.mViewModel;
        ChooseOpenBankRepository repository = (ChooseOpenBankRepository) viewModel.mRepository;
        BaseLiveData<BaseLiveDataWrapper<BankListBean>> bankListData = viewModel.bankListData;
        // getBankList is called with an empty string. The list is fetched only here in initView,
        // so it is not reloaded when the screen returns to the front.
        repository.rxjava(bankListData, repository.apiService().getBankList(""),
                new ChooseOpenBankObserver(repository, bankListData));
    }
}
