/*
 * Contains just a public constructor that relays the caller's Lifecycle to BaseRepository, typed
 * to IAccountApiService, with no other members.
 */
package quaralix.esaipay.com.app.repository.account.cancel;

import androidx.lifecycle.Lifecycle;

import quaralix.esaipay.com.app.base.mvvm.BaseRepository;
import quaralix.esaipay.com.app.service.IAccountApiService;

/***
 * 注销账号
 */
public class CancelAccount3Repository extends BaseRepository<IAccountApiService> {
    public CancelAccount3Repository(Lifecycle lifecycle) {
        super(lifecycle);
    }
}
