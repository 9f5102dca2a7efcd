/*
 * Casts a successful response to OrderFeedbackProblemListBean, runs it through
 * OrderFeedbackRepository.success and stores the result in liveData. There is no onError override,
 * so failed requests are left to BaseObserver.
 */
package app.vm.observer;

import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveData;
import quaralix.esaipay.com.app.bean.OrderFeedbackProblemListBean;
import quaralix.esaipay.com.app.repository.OrderFeedbackRepository;

public class OrderFeedbackProblemListObserver extends BaseObserver {
    public final OrderFeedbackRepository repository;
    public final BaseLiveData liveData;

    public OrderFeedbackProblemListObserver(OrderFeedbackRepository repository, BaseLiveData liveData) {
        this.repository = repository;
        this.liveData = liveData;
    }

    @Override
    public void onSuccess(Object response) {
        // The response must be an OrderFeedbackProblemListBean; any other type throws
        // ClassCastException before liveData changes.
        OrderFeedbackProblemListBean mData = (OrderFeedbackProblemListBean) response;
        liveData.setValue(repository.success(mData));
    }
}
