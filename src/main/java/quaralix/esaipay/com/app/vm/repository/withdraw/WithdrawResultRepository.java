/*
 * An IWalletApiService repository whose protected constructor gives BaseRepository no lifecycle.
 */
package quaralix.esaipay.com.app.vm.repository.withdraw;

import androidx.lifecycle.Lifecycle;

import quaralix.esaipay.com.app.base.mvvm.BaseRepository;
import quaralix.esaipay.com.app.service.IWalletApiService;

/**
 * @file WithdrawResultRepository.java
 */
public class WithdrawResultRepository extends BaseRepository<IWalletApiService> {
    protected WithdrawResultRepository() {
        // Null is cast to Lifecycle so the superclass constructor receives a typed null.
        super((Lifecycle) null);
    }
}
