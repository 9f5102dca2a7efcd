/*
 * Handles a single bank card OCR result. onSuccess casts it to BankCardOcrBean, converts it via
 * BindingBankCardRepository.success and sets it on liveData. Unlike the list variant, onError
 * shows the server's error text as a toast and sets nothing on liveData.
 */
package app.withdraw.observer;

import quaralix.esaipay.com.app.base.BaseErrorBean;
import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveData;
import quaralix.esaipay.com.app.bean.withdraw.BankCardOcrBean;
import quaralix.esaipay.com.app.vm.repository.withdraw.BindingBankCardRepository;

import app.util.OrderHelper;

/**
 * Description: 描述：BankCardOcrObserver
 */
public class BankCardOcrObserver extends BaseObserver {

    public final BaseLiveData liveData;
    public final BindingBankCardRepository repository;

    public BankCardOcrObserver(BindingBankCardRepository repository, BaseLiveData liveData) {
        this.repository = repository;
        this.liveData = liveData;
    }

    @Override
    public void onSuccess(Object o) {
        BankCardOcrBean data = (BankCardOcrBean) o;
        liveData.setValue(repository.success(data));
    }

    @Override
    public void onError(BaseErrorBean baseErrorBean) {
        // Shows getError() as received, with no fixed fallback text.
        OrderHelper.showToastApp(baseErrorBean.getError());
    }


}
