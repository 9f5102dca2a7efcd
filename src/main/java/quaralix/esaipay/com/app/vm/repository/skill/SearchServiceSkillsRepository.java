/*
 * Types BaseRepository to ISkillApiService with no extra methods or fields.
 */
package quaralix.esaipay.com.app.vm.repository.skill;

import androidx.lifecycle.Lifecycle;

import quaralix.esaipay.com.app.base.mvvm.BaseRepository;
import quaralix.esaipay.com.app.service.ISkillApiService;

/**
 * @file SearchServiceSkillsRepository.java
 */
public class SearchServiceSkillsRepository extends BaseRepository<ISkillApiService> {
    /**
     * Supplies the caller's Lifecycle to the superclass and does nothing more.
     */
    public SearchServiceSkillsRepository(Lifecycle lifecycle) {
        super(lifecycle);
    }
}
