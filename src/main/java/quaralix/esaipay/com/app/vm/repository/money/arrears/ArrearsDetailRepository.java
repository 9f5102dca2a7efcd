/*
 * Specialises BaseRepository for IOrderApiService, and this subclass declares no request methods.
 */
package quaralix.esaipay.com.app.vm.repository.money.arrears;

import androidx.lifecycle.Lifecycle;

import quaralix.esaipay.com.app.base.mvvm.BaseRepository;
import quaralix.esaipay.com.app.service.IOrderApiService;

/**
 * @file ArrearsDetailRepository.java
 */
public class ArrearsDetailRepository extends BaseRepository<IOrderApiService> {
    /**
     * Passes the Lifecycle it receives to BaseRepository without checks.
     */
    public ArrearsDetailRepository(Lifecycle lifecycle) {
        super(lifecycle);
    }
}
