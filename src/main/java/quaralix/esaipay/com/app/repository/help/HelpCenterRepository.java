/*
 * Repository typed on IHelpApiService that contributes nothing beyond passing the constructor's
 * Lifecycle to BaseRepository.
 */
package quaralix.esaipay.com.app.repository.help;

import androidx.lifecycle.Lifecycle;

import quaralix.esaipay.com.app.base.mvvm.BaseRepository;
import quaralix.esaipay.com.app.service.IHelpApiService;

/***
 * 帮助中心
 */
public class HelpCenterRepository extends BaseRepository<IHelpApiService> {
    public HelpCenterRepository(Lifecycle lifecycle) {
        super(lifecycle);
    }
}
