/*
 * Repository on IOrderApiService that defines no calls; its public constructor simply forwards the
 * caller's Lifecycle to BaseRepository.
 */
package quaralix.esaipay.com.app.repository.real_name;

import androidx.lifecycle.Lifecycle;

import quaralix.esaipay.com.app.base.mvvm.BaseRepository;
import quaralix.esaipay.com.app.service.IOrderApiService;

/***
 * 验证身份
 */
public class VerifyIdentityRepository extends BaseRepository<IOrderApiService> {
    public VerifyIdentityRepository(Lifecycle lifecycle) {
        super(lifecycle);
    }
}
