/*
 * Typed on IOrderApiService, this repository holds no fields or requests and relies wholly on
 * BaseRepository after forwarding the Lifecycle it receives.
 */
package quaralix.esaipay.com.app.repository;

import androidx.lifecycle.Lifecycle;

import quaralix.esaipay.com.app.base.mvvm.BaseRepository;
import quaralix.esaipay.com.app.service.IOrderApiService;

public class CompanyCertificationRepository extends BaseRepository<IOrderApiService> {
    public CompanyCertificationRepository(Lifecycle lifecycle) {
        super(lifecycle);
    }
}
