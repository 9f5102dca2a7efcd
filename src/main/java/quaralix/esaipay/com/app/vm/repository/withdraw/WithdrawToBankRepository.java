/*
 * A subclass of BaseRepository for IWalletApiService that defines no requests of its own.
 */
package quaralix.esaipay.com.app.vm.repository.withdraw;

import androidx.lifecycle.Lifecycle;

import quaralix.esaipay.com.app.base.mvvm.BaseRepository;
import quaralix.esaipay.com.app.service.IWalletApiService;

/**
 * @file WithdrawToBankRepository.java
 */
public class WithdrawToBankRepository extends BaseRepository<IWalletApiService> {
    /**
     * Passes the given Lifecycle to BaseRepository as is.
     */
    public WithdrawToBankRepository(Lifecycle lifecycle) {
        super(lifecycle);
    }
}
