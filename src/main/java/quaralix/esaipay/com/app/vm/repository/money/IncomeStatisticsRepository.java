/*
 * A BaseRepository over IMoneyApiService with nothing added, sharing its service type with
 * BillRepository.
 */
package quaralix.esaipay.com.app.vm.repository.money;

import androidx.lifecycle.Lifecycle;

import quaralix.esaipay.com.app.base.mvvm.BaseRepository;
import quaralix.esaipay.com.app.service.IMoneyApiService;

/**
 * @file IncomeStatisticsRepository.java
 */
public class IncomeStatisticsRepository extends BaseRepository<IMoneyApiService> {

    /**
     * Forwards the caller's Lifecycle to BaseRepository and keeps no copy here.
     */
    public IncomeStatisticsRepository(Lifecycle lifecycle) {
        super(lifecycle);
    }
}
