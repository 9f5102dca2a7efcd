/*
 * Extends BaseRepository with IAccountApiService as its service type and defines no methods, only
 * a constructor that forwards its Lifecycle parameter.
 */
package quaralix.esaipay.com.app.repository.account.cancel;

import androidx.lifecycle.Lifecycle;

import quaralix.esaipay.com.app.base.mvvm.BaseRepository;
import quaralix.esaipay.com.app.service.IAccountApiService;

/***
 * 未完成订单列表
 */
public class OutstandingOrdersRepository extends BaseRepository<IAccountApiService> {
    public OutstandingOrdersRepository(Lifecycle lifecycle) {
        super(lifecycle);
    }
}
