/*
 * Subclasses BaseRepository with IOrderApiService as the service type and adds nothing further.
 */
package quaralix.esaipay.com.app.vm.repository.real_name;

import androidx.lifecycle.Lifecycle;

import quaralix.esaipay.com.app.base.mvvm.BaseRepository;
import quaralix.esaipay.com.app.service.IOrderApiService;

/**
 * @file VerifyIdentityRepository.java
 */
public class VerifyIdentityRepository extends BaseRepository<IOrderApiService> {
    /**
     * The Lifecycle is passed through to BaseRepository as given.
     */
    public VerifyIdentityRepository(Lifecycle lifecycle) {
        super(lifecycle);
    }
}
