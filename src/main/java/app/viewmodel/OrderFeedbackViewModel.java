/*
 * Holds a single problemList stream for order feedback, seeded at creation as a loading wrapper
 * around an empty OrderFeedbackProblemListBean. No request method is defined here, and
 * initRepository supplies an OrderFeedbackRepository bound to the owner's lifecycle.
 */
package app.viewmodel;

import quaralix.esaipay.com.app.base.mvvm.BaseLiveData;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveDataWrapper;
import quaralix.esaipay.com.app.base.mvvm.BaseRepository;
import quaralix.esaipay.com.app.base.mvvm.BaseViewModel;
import quaralix.esaipay.com.app.bean.OrderFeedbackProblemListBean;
import quaralix.esaipay.com.app.repository.OrderFeedbackRepository;

public class OrderFeedbackViewModel extends BaseViewModel {
    public BaseLiveData<BaseLiveDataWrapper<OrderFeedbackProblemListBean>> problemList;

    @Override
    public void onCreated() {
        problemList = new BaseLiveData<>(BaseLiveDataWrapper.loading(new OrderFeedbackProblemListBean()), true);
    }

    @Override
    public BaseRepository initRepository() {
        return new OrderFeedbackRepository(mLifecycleOwner.getLifecycle());
    }
}
