/*
 * Gives access to IAutoGrabOrderApiService through BaseRepository and adds nothing else;
 * construction simply passes the supplied Lifecycle up to the base class.
 */
package quaralix.esaipay.com.app.repository;

import androidx.lifecycle.Lifecycle;

import quaralix.esaipay.com.app.base.mvvm.BaseRepository;
import quaralix.esaipay.com.app.service.IAutoGrabOrderApiService;

/***
 * description : 自动抢单
 */
public class AutoGrabOrderRepository extends BaseRepository<IAutoGrabOrderApiService> {
    public AutoGrabOrderRepository(Lifecycle lifecycle) {
        super(lifecycle);
    }
}
