/*
 * Money-service repository with no requests of its own, extending BaseRepository over
 * IMoneyApiService and relaying the given Lifecycle at construction.
 */
package quaralix.esaipay.com.app.repository.money;

import androidx.lifecycle.Lifecycle;

import quaralix.esaipay.com.app.base.mvvm.BaseRepository;
import quaralix.esaipay.com.app.service.IMoneyApiService;

/***
 * description : 收入统计
 */
public class IncomeStatisticsRepository extends BaseRepository<IMoneyApiService> {
    public IncomeStatisticsRepository(Lifecycle lifecycle) {
        super(lifecycle);
    }
}
