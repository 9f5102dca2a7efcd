/*
 * Ties IMoneyApiService to BaseRepository without further members; the public constructor only
 * forwards the supplied Lifecycle to the superclass.
 */
package quaralix.esaipay.com.app.repository.money;

import androidx.lifecycle.Lifecycle;

import quaralix.esaipay.com.app.base.mvvm.BaseRepository;
import quaralix.esaipay.com.app.service.IMoneyApiService;

/***
 * description : 账单
 */
public class BillRepository extends BaseRepository<IMoneyApiService> {
    public BillRepository(Lifecycle lifecycle) {
        super(lifecycle);
    }
}
