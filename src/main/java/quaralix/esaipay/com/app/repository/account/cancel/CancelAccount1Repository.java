/*
 * IAccountApiService repository with nothing but a protected constructor; it takes no arguments
 * and passes null as the Lifecycle to BaseRepository.
 */
package quaralix.esaipay.com.app.repository.account.cancel;

import androidx.lifecycle.Lifecycle;

import quaralix.esaipay.com.app.base.mvvm.BaseRepository;
import quaralix.esaipay.com.app.service.IAccountApiService;

/***
 * 注销账号
 */
public class CancelAccount1Repository extends BaseRepository<IAccountApiService> {
    protected CancelAccount1Repository() {
        super((Lifecycle) null);
    }
}
