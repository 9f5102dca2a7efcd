/*
 * Holds no state or calls of its own and extends BaseRepository over IOrderApiService, forwarding
 * the constructor's Lifecycle unchanged.
 */
package quaralix.esaipay.com.app.repository.acceptance;

import androidx.lifecycle.Lifecycle;

import quaralix.esaipay.com.app.base.mvvm.BaseRepository;
import quaralix.esaipay.com.app.service.IOrderApiService;

public class OwnerAcceptanceRepository extends BaseRepository<IOrderApiService> {
    public OwnerAcceptanceRepository(Lifecycle lifecycle) {
        super(lifecycle);
    }
}
