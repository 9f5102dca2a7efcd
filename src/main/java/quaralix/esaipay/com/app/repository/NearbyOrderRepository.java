/*
 * Repository for INearbyOrderApiService with no methods of its own; all behaviour is inherited
 * from BaseRepository, which gets the caller's Lifecycle through the constructor.
 */
package quaralix.esaipay.com.app.repository;

import androidx.lifecycle.Lifecycle;

import quaralix.esaipay.com.app.base.mvvm.BaseRepository;
import quaralix.esaipay.com.app.service.INearbyOrderApiService;

/***
 * description : 附近订单
 */
public class NearbyOrderRepository extends BaseRepository<INearbyOrderApiService> {
    public NearbyOrderRepository(Lifecycle lifecycle) {
        super(lifecycle);
    }
}
