/*
 * Wallet-service repository: BaseRepository typed to IWalletApiService, with no extra state or
 * calls.
 */
package quaralix.esaipay.com.app.vm.repository.withdraw;

import androidx.lifecycle.Lifecycle;

import quaralix.esaipay.com.app.base.mvvm.BaseRepository;
import quaralix.esaipay.com.app.service.IWalletApiService;

/**
 * @file ChooseOpenBankRepository.java
 */
public class ChooseOpenBankRepository extends BaseRepository<IWalletApiService> {
    /**
     * Hands its Lifecycle argument to BaseRepository.
     */
    public ChooseOpenBankRepository(Lifecycle lifecycle) {
        super(lifecycle);
    }
}
