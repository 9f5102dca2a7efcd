/*
 * Adds no requests to BaseRepository over IOrderApiService; its public constructor only passes a
 * Lifecycle to the base class.
 */
package quaralix.esaipay.com.app.repository;

import androidx.lifecycle.Lifecycle;

import quaralix.esaipay.com.app.base.mvvm.BaseRepository;
import quaralix.esaipay.com.app.service.IOrderApiService;

/***
 * 订单反馈
 */
public class OrderFeedbackRepository extends BaseRepository<IOrderApiService> {
    public OrderFeedbackRepository(Lifecycle lifecycle) {
        super(lifecycle);
    }
}
