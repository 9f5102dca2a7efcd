/*
 * Repository bound to IAccountApiService that declares no calls of its own; it only forwards the
 * caller's Lifecycle to BaseRepository's constructor.
 */
package quaralix.esaipay.com.app.repository;

import androidx.lifecycle.Lifecycle;

import quaralix.esaipay.com.app.base.mvvm.BaseRepository;
import quaralix.esaipay.com.app.service.IAccountApiService;

/***
 * 申诉记录
 */
public class AppealRecordRepository extends BaseRepository<IAccountApiService> {
    public AppealRecordRepository(Lifecycle lifecycle) {
        super(lifecycle);
    }
}
