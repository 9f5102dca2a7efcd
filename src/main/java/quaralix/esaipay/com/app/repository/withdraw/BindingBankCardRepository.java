/*
 * Repository for IWalletApiService whose only code is a constructor that passes the given
 * Lifecycle to BaseRepository.
 */
package quaralix.esaipay.com.app.repository.withdraw;

import androidx.lifecycle.Lifecycle;

import quaralix.esaipay.com.app.base.mvvm.BaseRepository;
import quaralix.esaipay.com.app.service.IWalletApiService;

public class BindingBankCardRepository extends BaseRepository<IWalletApiService> {

    public BindingBankCardRepository(Lifecycle lifecycle) {
        super(lifecycle);
    }
}
