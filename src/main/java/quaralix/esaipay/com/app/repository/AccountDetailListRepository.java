/*
 * Repository typed on IOrderApiService with no members of its own; its constructor just hands the
 * given Lifecycle to BaseRepository.
 */
package quaralix.esaipay.com.app.repository;

import androidx.lifecycle.Lifecycle;

import quaralix.esaipay.com.app.base.mvvm.BaseRepository;
import quaralix.esaipay.com.app.service.IOrderApiService;

/***
 * 收支明细
 */
public class AccountDetailListRepository extends BaseRepository<IOrderApiService> {
    public AccountDetailListRepository(Lifecycle lifecycle) {
        super(lifecycle);
    }
}
