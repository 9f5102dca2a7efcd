/*
 * Publishes the penalty detail for the arrears screen, with both paths feeding the same liveData.
 * onSuccess converts the PenaltyDetailBean via ArrearsDetailRepository.success, and onError
 * converts the BaseErrorBean via repository.error. A failed load therefore reaches the screen as a
 * value.
 */
package arrears.detail;

import quaralix.esaipay.com.app.base.BaseErrorBean;
import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveData;
import quaralix.esaipay.com.app.bean.PenaltyDetailBean;
import quaralix.esaipay.com.app.vm.repository.money.arrears.ArrearsDetailRepository;

/**
 * Description: 描述：PenaltyDetailObserver
 */
public class PenaltyDetailObserver extends BaseObserver {
    public final BaseLiveData liveData;
    public final ArrearsDetailRepository repository;

    public PenaltyDetailObserver(ArrearsDetailRepository repository, BaseLiveData liveData) {
        this.repository = repository;
        this.liveData = liveData;
    }

    @Override
    public void onSuccess(Object obj) {
        PenaltyDetailBean data = (PenaltyDetailBean) obj;
        liveData.setValue(repository.success(data));
    }

    @Override
    public void onError(BaseErrorBean baseErrorBean) {
        // Replaces BaseObserver's handling; this single call is all that runs on error.
        liveData.setValue(repository.error(baseErrorBean));
    }
}
