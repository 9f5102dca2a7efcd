/*
 * Fixes BaseRepository's service type to IMoneyApiService, and the base class supplies all
 * behaviour.
 */
package quaralix.esaipay.com.app.vm.repository.money;

import androidx.lifecycle.Lifecycle;

import quaralix.esaipay.com.app.base.mvvm.BaseRepository;
import quaralix.esaipay.com.app.service.IMoneyApiService;

/**
 * @file BillRepository.java
 */
public class BillRepository extends BaseRepository<IMoneyApiService> {
    /**
     * The given Lifecycle goes straight to the superclass constructor.
     */
    public BillRepository(Lifecycle lifecycle) {
        super(lifecycle);
    }
}
