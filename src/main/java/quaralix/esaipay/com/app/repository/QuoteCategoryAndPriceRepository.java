/*
 * Plain subclass of BaseRepository typed to IOrderApiService, with a single public constructor
 * that hands its Lifecycle to super and does nothing more.
 */
package quaralix.esaipay.com.app.repository;

import androidx.lifecycle.Lifecycle;

import quaralix.esaipay.com.app.base.mvvm.BaseRepository;
import quaralix.esaipay.com.app.service.IOrderApiService;

/***
 * description : 报价类别和价格
 */
public class QuoteCategoryAndPriceRepository extends BaseRepository<IOrderApiService> {
    public QuoteCategoryAndPriceRepository(Lifecycle lifecycle) {
        super(lifecycle);
    }
}
