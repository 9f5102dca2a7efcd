/*
 * Fixes the service type to IWalletApiService and otherwise inherits BaseRepository unchanged.
 */
package quaralix.esaipay.com.app.vm.repository.withdraw;

import androidx.lifecycle.Lifecycle;

import quaralix.esaipay.com.app.base.mvvm.BaseRepository;
import quaralix.esaipay.com.app.service.IWalletApiService;

/**
 * @file AddBankCardByCodeRepository.java
 */
public class AddBankCardByCodeRepository extends BaseRepository<IWalletApiService> {
    /**
     * Hands the given Lifecycle to BaseRepository.
     */
    public AddBankCardByCodeRepository(Lifecycle lifecycle) {
        super(lifecycle);
    }
}
