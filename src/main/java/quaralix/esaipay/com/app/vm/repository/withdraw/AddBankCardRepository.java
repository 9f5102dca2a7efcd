/*
 * A BaseRepository over IWalletApiService with no requests of its own, shaped like the other
 * withdraw repositories.
 */
package quaralix.esaipay.com.app.vm.repository.withdraw;

import androidx.lifecycle.Lifecycle;

import quaralix.esaipay.com.app.base.mvvm.BaseRepository;
import quaralix.esaipay.com.app.service.IWalletApiService;

/**
 * @file AddBankCardRepository.java
 */
public class AddBankCardRepository extends BaseRepository<IWalletApiService> {
    /**
     * Passes the Lifecycle up to the superclass.
     */
    public AddBankCardRepository(Lifecycle lifecycle) {
        super(lifecycle);
    }
}
