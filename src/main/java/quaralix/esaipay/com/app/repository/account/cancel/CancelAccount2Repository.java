/*
 * Repository on IAccountApiService that adds no requests; the public constructor forwards whatever
 * Lifecycle the caller gives it to BaseRepository.
 */
package quaralix.esaipay.com.app.repository.account.cancel;

import androidx.lifecycle.Lifecycle;

import quaralix.esaipay.com.app.base.mvvm.BaseRepository;
import quaralix.esaipay.com.app.service.IAccountApiService;

/***
 * 注销账号
 */
public class CancelAccount2Repository extends BaseRepository<IAccountApiService> {
    public CancelAccount2Repository(Lifecycle lifecycle) {
        super(lifecycle);
    }
}
