/*
 * Handles the list result of a bank card OCR request. On success,
 * BindingBankCardRepository.success converts the list, the result is set on liveData, and then the
 * loading flag is cleared. On error, the repository dismisses its loading state and a toast asks
 * for a new upload; nothing is set on liveData.
 */
package app.withdraw.observer;

import java.util.List;

import quaralix.esaipay.com.app.base.BaseErrorBean;
import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveData;
import quaralix.esaipay.com.app.vm.repository.withdraw.BindingBankCardRepository;

import app.util.OrderHelper;

/**
 * Description: 描述：BankCardOcrListObserver
 */
public class BankCardOcrListObserver extends BaseObserver {
    public final BaseLiveData liveData;
    public final BindingBankCardRepository repository;

    public BankCardOcrListObserver(BindingBankCardRepository repository, BaseLiveData liveData) {
        this.repository = repository;
        this.liveData = liveData;
    }

    @Override
    public void onError(BaseErrorBean baseErrorBean) {
        this.repository.dismissLoading();
        // The text reads "Recognition failed, please upload again"; the server's own error message
        // is not shown.
        OrderHelper.showToastApp("识别失败，请重新上传");
    }

    @Override
    public void onSuccess(Object o) {
        // A raw List cast, so element types are not checked here.
        List data = (List) o;
        liveData.setValue(repository.success(data));
        liveData.setShowLoading(false);
    }
}
