/*
 * Repository typed on IWalletApiService; its one constructor only forwards the supplied Lifecycle
 * to BaseRepository.
 */
package quaralix.esaipay.com.app.repository.withdraw;

import androidx.lifecycle.Lifecycle;

import quaralix.esaipay.com.app.base.mvvm.BaseRepository;
import quaralix.esaipay.com.app.service.IWalletApiService;

public class WithdrawToBankRepository extends BaseRepository<IWalletApiService> {

    public WithdrawToBankRepository(Lifecycle lifecycle) {
        super(lifecycle);
    }
}
