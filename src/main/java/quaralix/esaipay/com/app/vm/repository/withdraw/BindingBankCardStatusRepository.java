/*
 * Adds nothing to BaseRepository beyond choosing IWalletApiService as the service interface.
 */
package quaralix.esaipay.com.app.vm.repository.withdraw;

import androidx.lifecycle.Lifecycle;

import quaralix.esaipay.com.app.base.mvvm.BaseRepository;
import quaralix.esaipay.com.app.service.IWalletApiService;

/**
 * @file BindingBankCardStatusRepository.java
 */
public class BindingBankCardStatusRepository extends BaseRepository<IWalletApiService> {
    /**
     * Forwards the Lifecycle to the superclass constructor without storing it here.
     */
    public BindingBankCardStatusRepository(Lifecycle lifecycle) {
        super(lifecycle);
    }
}
