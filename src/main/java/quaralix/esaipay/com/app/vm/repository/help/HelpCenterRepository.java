/*
 * Ties BaseRepository to IHelpApiService as its service type and adds no requests or state of its
 * own.
 */
package quaralix.esaipay.com.app.vm.repository.help;

import androidx.lifecycle.Lifecycle;

import quaralix.esaipay.com.app.base.mvvm.BaseRepository;
import quaralix.esaipay.com.app.service.IHelpApiService;

/**
 * @file HelpCenterRepository.java
 */
public class HelpCenterRepository extends BaseRepository<IHelpApiService> {

    /**
     * Hands the Lifecycle to BaseRepository unchanged.
     */
    public HelpCenterRepository(Lifecycle observer) {
        super(observer);
    }
}
