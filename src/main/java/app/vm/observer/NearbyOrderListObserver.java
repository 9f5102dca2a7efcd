/*
 * Checks flags in a MoreOrderListBean payload and then sets liveData to either a success carrying
 * the caller's list type or an error with a fixed code. A network failure's BaseErrorBean is
 * wrapped by repository.error. When prohibitionPush is set, the age and limit checks are skipped.
 */
package app.vm.observer;

import quaralix.esaipay.com.app.base.BaseErrorBean;
import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveData;
import quaralix.esaipay.com.app.bean.MoreOrderListBean;
import quaralix.esaipay.com.app.repository.NearbyOrderRepository;

public class NearbyOrderListObserver extends BaseObserver {
    /**
     * Set once at construction and copied onto each successful MoreOrderListBean, so one observer
     * class can serve several lists.
     */
    public final int type;
    public final NearbyOrderRepository repository;
    public final BaseLiveData liveData;

    public NearbyOrderListObserver(NearbyOrderRepository repository, int type, BaseLiveData liveData) {
        this.repository = repository;
        this.type = type;
        this.liveData = liveData;
    }

    @Override
    public void onSuccess(Object response) {
        MoreOrderListBean mData = (MoreOrderListBean) response;
        // If prohibitionPush is true, ageUnMatched and reachedUnfinishedLimit are never read, and
        // the bean goes straight to success with its type.
        if (mData.getPayload().getProhibitionPush()){
            mData.setType(type);
            liveData.setValue(repository.success(mData));
        } else {
            // age mismatch is reported as error code 1859
            if(mData.getPayload().getAgeUnMatched()){
                liveData.setValue(repository.error(null, "1859"));
                return;
            }
            // A null reachedUnfinishedLimit counts as not reached. Age is checked first, so if
            // both flags are true the error is "1859", not "10000". Each error branch returns so
            // that success is not also set.
            if (mData.getPayload().getReachedUnfinishedLimit()!=null && mData.getPayload().getReachedUnfinishedLimit()){
                liveData.setValue(repository.error(null, "10000"));
                return;
            }
            // Example: prohibitionPush false, ageUnMatched false and reachedUnfinishedLimit null
            // reach this line, and the bean is delivered as a success with type.
            mData.setType(type);
            liveData.setValue(repository.success(mData));
        }
    }

    @Override
    public void onError(BaseErrorBean errorBean) {
        // Request failures are passed to liveData through repository.error, like the flag-based
        // errors above.
        liveData.setValue(repository.error(errorBean));
    }
}
