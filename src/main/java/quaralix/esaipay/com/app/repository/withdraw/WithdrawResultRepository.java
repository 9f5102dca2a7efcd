/*
 * Repository for IWalletApiService whose protected no-argument constructor always hands
 * BaseRepository a null Lifecycle.
 */
package quaralix.esaipay.com.app.repository.withdraw;

import androidx.lifecycle.Lifecycle;

import quaralix.esaipay.com.app.base.mvvm.BaseRepository;
import quaralix.esaipay.com.app.service.IWalletApiService;

public class WithdrawResultRepository extends BaseRepository<IWalletApiService> {

    protected WithdrawResultRepository() {
        super((Lifecycle) null);
    }
}
