/*
 * Holds state for binding a bank card. onCreated builds five holders covering a string result, the
 * bank list, real-name info, uploaded files and a card OCR result. loadRealNameAuthInfo refreshes
 * the real-name info: it casts mRepository to BindingBankCardRepository, requests
 * getRealNameAuthInfo from its apiService and routes the call through rxjava with a
 * BindingBankCardRealNameObserver. For that reason it must run after onCreated.
 */
package app.vm.withdraw.bankcard;

import java.util.List;

import quaralix.esaipay.com.app.base.mvvm.BaseLiveData;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveDataWrapper;
import quaralix.esaipay.com.app.base.mvvm.BaseRepository;
import quaralix.esaipay.com.app.base.mvvm.BaseViewModel;
import quaralix.esaipay.com.app.bean.BaseStringData;
import quaralix.esaipay.com.app.bean.GetRealNameAuthInfo;
import quaralix.esaipay.com.app.bean.UploadFileBean;
import quaralix.esaipay.com.app.bean.withdraw.BankCardOcrBean;
import quaralix.esaipay.com.app.bean.withdraw.BankListBean;
import quaralix.esaipay.com.app.service.IWalletApiService;
import quaralix.esaipay.com.app.vm.repository.withdraw.BindingBankCardRepository;

import app.withdraw.observer.BindingBankCardRealNameObserver;

public class BindingBankCardViewModel extends BaseViewModel {

    public BaseLiveData<BaseLiveDataWrapper<BaseStringData>> stringData;
    public BaseLiveData<BaseLiveDataWrapper<BankListBean>> bankListData;
    public BaseLiveData<BaseLiveDataWrapper<GetRealNameAuthInfo>> realNameAuthInfo;
    public BaseLiveData<BaseLiveDataWrapper<List<UploadFileBean>>> uploadFiles;
    public BaseLiveData<BaseLiveDataWrapper<BankCardOcrBean>> bankCardOcr;

    public void loadRealNameAuthInfo(boolean showLoad) {
        // The flag is set on the shared holder, so it also applies to any later request on
        // realNameAuthInfo until changed again; calling this before onCreated throws
        // NullPointerException.
        realNameAuthInfo.setShowLoading(showLoad);
        BindingBankCardRepository repository = (BindingBankCardRepository) mRepository;
        BaseLiveData<BaseLiveDataWrapper<GetRealNameAuthInfo>> liveData = realNameAuthInfo;
        repository.rxjava(liveData, repository.apiService().getRealNameAuthInfo(), new BindingBankCardRealNameObserver(repository, liveData));
    }

    @Override
    public BaseRepository initRepository() {
        return new BindingBankCardRepository(mLifecycleOwner.getLifecycle());
    }

    @Override
    public void onCreated() {

        stringData = new BaseLiveData<>(BaseLiveDataWrapper.loading(new BaseStringData()), true);
        stringData.setShowLoadingMsg("请稍后...");
        stringData.setShowErrorToast(false);
        stringData.setShowErrorDialog(false);



        // bankListData is the only holder here built with false as the second constructor
        // argument.
        bankListData = new BaseLiveData<>(BaseLiveDataWrapper.loading(new BankListBean()), false);
        bankListData.setShowErrorToast(false);
        bankListData.setShowErrorDialog(false);

        realNameAuthInfo = new BaseLiveData<>(BaseLiveDataWrapper.loading(new GetRealNameAuthInfo()), true);

        // uploadFiles and bankCardOcr use the no-argument constructor, so unlike the other holders
        // they start without a loading wrapper; they turn loading on explicitly, each with its own
        // message.
        uploadFiles = new BaseLiveData<>();
        uploadFiles.setShowLoadingMsg("识别中...");
        uploadFiles.setShowLoading(true);
        uploadFiles.setShowErrorToast(false);
        uploadFiles.setShowErrorDialog(false);


        bankCardOcr = new BaseLiveData<>();
        bankCardOcr.setShowLoadingMsg("识别中...");
        bankCardOcr.setShowLoading(true);
        bankCardOcr.setShowErrorToast(false);
        bankCardOcr.setShowErrorDialog(false);
    }
}
