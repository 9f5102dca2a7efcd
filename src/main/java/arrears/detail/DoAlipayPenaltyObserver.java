/*
 * Delivers the result of a penalty payment request to the arrears detail screen. onSuccess casts
 * the response to its payment bean, converts it through ArrearsDetailRepository.success and sets
 * it on liveData. Errors are handled by the inherited BaseObserver code.
 */
package arrears.detail;

import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveData;
import quaralix.esaipay.com.app.bean.DoAlipayPenalty;
import quaralix.esaipay.com.app.vm.repository.money.arrears.ArrearsDetailRepository;

/**
 * Description: 描述：DoAlipayPenaltyObserver
 */
public class DoAlipayPenaltyObserver extends BaseObserver {

    public final BaseLiveData liveData;
    public final ArrearsDetailRepository repository;

    public DoAlipayPenaltyObserver(ArrearsDetailRepository repository, BaseLiveData liveData) {
        this.repository = repository;
        this.liveData = liveData;
    }

    @Override
    public void onSuccess(Object o) {
        // Any other response type throws ClassCastException.
        DoAlipayPenalty data = (DoAlipayPenalty) o;
        liveData.setValue(repository.success(data));
    }
}
