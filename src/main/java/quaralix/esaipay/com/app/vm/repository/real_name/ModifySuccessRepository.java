/*
 * Repository over IOrderApiService whose only constructor is protected and supplies no lifecycle.
 */
package quaralix.esaipay.com.app.vm.repository.real_name;

import androidx.lifecycle.Lifecycle;

import quaralix.esaipay.com.app.base.mvvm.BaseRepository;
import quaralix.esaipay.com.app.service.IOrderApiService;

/**
 * @file ModifySuccessRepository.java
 */
public class ModifySuccessRepository extends BaseRepository<IOrderApiService> {
    protected ModifySuccessRepository() {
        // The cast types the null as a Lifecycle for the superclass constructor.
        super((Lifecycle) null);
    }
}
