/*
 * Repository typed on ISkillApiService; its one constructor only forwards the supplied Lifecycle
 * to BaseRepository.
 */
package quaralix.esaipay.com.app.repository.skill;

import androidx.lifecycle.Lifecycle;

import quaralix.esaipay.com.app.base.mvvm.BaseRepository;
import quaralix.esaipay.com.app.service.ISkillApiService;

public class ServiceSkillsRepository extends BaseRepository<ISkillApiService> {

    public ServiceSkillsRepository(Lifecycle lifecycle) {
        super(lifecycle);
    }
}
