/*
 * Chains card recognition onto an image upload on the bind-card screen. When the upload reply
 * lists at least one file, the first file's URL is sent to bankCardInfoOcr. The recognition reply
 * is delivered into the view model's bankCardOcr LiveData. The observer passed for that request is
 * the one imported from app.withdraw.observer, not the same-named BankCardOcrObserver in this
 * package.
 */
package app.wallet.bankcard.callback;

import java.util.HashMap;
import java.util.List;

import app.util.RetrofitManager;
import app.withdraw.observer.BankCardOcrObserver;
import androidx.lifecycle.Observer;
import quaralix.esaipay.com.app.base.mvvm.BaseDataBindingActivity;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveData;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveDataWrapper;
import quaralix.esaipay.com.app.bean.UploadFileBean;
import quaralix.esaipay.com.app.bean.withdraw.BankCardOcrBean;
import quaralix.esaipay.com.app.service.IWalletApiService;
import quaralix.esaipay.com.app.ui.activity.withdraw.bank.BindingBankCardActivity;
import quaralix.esaipay.com.app.vm.repository.withdraw.BindingBankCardRepository;
import app.vm.withdraw.bankcard.BindingBankCardViewModel;

/**
 * 图片上传后识别银行卡
 */
public final class OcrUploadObserver implements Observer {
    public final BindingBankCardActivity activity;

    public OcrUploadObserver(BindingBankCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        BaseDataBindingActivity baseDataBindingActivity = this.activity;
        BaseLiveDataWrapper baseLiveDataWrapper = (BaseLiveDataWrapper) obj;
        // Only the first file is used; a failed upload or an empty list sends no recognition
        // request.
        if (baseLiveDataWrapper != null && baseLiveDataWrapper.isOk() && baseLiveDataWrapper.data != null && ((List) baseLiveDataWrapper.data).size() > 0) {
            BindingBankCardViewModel viewModel = ((BindingBankCardActivity) baseDataBindingActivity).mViewModel;
            // Throws ClassCastException if the list holds anything but UploadFileBean.
            String url = ((UploadFileBean) ((List) baseLiveDataWrapper.data).get(0)).getUrl();
            // Throws if the view model's repository is not a BindingBankCardRepository.
            BindingBankCardRepository repository = (BindingBankCardRepository) viewModel.mRepository;
            BaseLiveData<BaseLiveDataWrapper<BankCardOcrBean>> bankCardOcrData = viewModel.bankCardOcr;
            HashMap map = new HashMap<>();
            map.put("picUrl", url);
            map.put("entryType", 1);
            repository.rxjava(bankCardOcrData,
                    repository.apiService().bankCardInfoOcr(RetrofitManager.createJsonBody(map)),
                    new BankCardOcrObserver(repository, bankCardOcrData));
        }
    }
}
