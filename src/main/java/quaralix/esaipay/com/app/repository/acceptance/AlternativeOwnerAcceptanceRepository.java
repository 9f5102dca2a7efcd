/*
 * Empty IOrderApiService repository in the acceptance package; its constructor only relays the
 * given Lifecycle to BaseRepository.
 */
package quaralix.esaipay.com.app.repository.acceptance;

import androidx.lifecycle.Lifecycle;

import quaralix.esaipay.com.app.base.mvvm.BaseRepository;
import quaralix.esaipay.com.app.service.IOrderApiService;

public class AlternativeOwnerAcceptanceRepository extends BaseRepository<IOrderApiService> {
    public AlternativeOwnerAcceptanceRepository(Lifecycle lifecycle) {
        super(lifecycle);
    }
}
