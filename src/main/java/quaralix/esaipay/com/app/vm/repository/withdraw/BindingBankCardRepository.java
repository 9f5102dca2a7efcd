/*
 * Declares IWalletApiService as the service type of BaseRepository and adds no members.
 */
package quaralix.esaipay.com.app.vm.repository.withdraw;

import androidx.lifecycle.Lifecycle;

import quaralix.esaipay.com.app.base.mvvm.BaseRepository;
import quaralix.esaipay.com.app.service.IWalletApiService;

/**
 * @file BindingBankCardRepository.java
 */
public class BindingBankCardRepository extends BaseRepository<IWalletApiService> {
    /**
     * The caller's Lifecycle goes to BaseRepository unchanged.
     */
    public BindingBankCardRepository(Lifecycle lifecycle) {
        super(lifecycle);
    }
}
