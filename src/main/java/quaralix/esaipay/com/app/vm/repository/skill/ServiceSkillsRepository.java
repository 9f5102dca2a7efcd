/*
 * Another BaseRepository bound to ISkillApiService, identical in shape to
 * SearchServiceSkillsRepository.
 */
package quaralix.esaipay.com.app.vm.repository.skill;

import androidx.lifecycle.Lifecycle;

import quaralix.esaipay.com.app.base.mvvm.BaseRepository;
import quaralix.esaipay.com.app.service.ISkillApiService;

/**
 * @file ServiceSkillsRepository.java
 */
public class ServiceSkillsRepository extends BaseRepository<ISkillApiService> {

    /**
     * Forwards its Lifecycle argument to BaseRepository.
     */
    public ServiceSkillsRepository(Lifecycle lifecycle) {
        super(lifecycle);
    }
}
