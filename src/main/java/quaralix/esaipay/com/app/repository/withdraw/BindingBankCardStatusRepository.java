/*
 * Repository typed on IWalletApiService; its one constructor only forwards the supplied Lifecycle
 * to its BaseRepository.
 */
package quaralix.esaipay.com.app.repository.withdraw;

import androidx.lifecycle.Lifecycle;

import quaralix.esaipay.com.app.base.mvvm.BaseRepository;
import quaralix.esaipay.com.app.service.IWalletApiService;

public class BindingBankCardStatusRepository extends BaseRepository<IWalletApiService> {

    public BindingBankCardStatusRepository(Lifecycle lifecycle) {
        super(lifecycle);
    }
}
