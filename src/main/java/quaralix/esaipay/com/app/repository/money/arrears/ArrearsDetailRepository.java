/*
 * Although it sits in the money package, this repository is typed on IOrderApiService; it declares
 * nothing but a constructor that passes the Lifecycle upward.
 */
package quaralix.esaipay.com.app.repository.money.arrears;

import androidx.lifecycle.Lifecycle;

import quaralix.esaipay.com.app.base.mvvm.BaseRepository;
import quaralix.esaipay.com.app.service.IOrderApiService;

/***
 * description : 欠款明细
 */
public class ArrearsDetailRepository extends BaseRepository<IOrderApiService> {
    public ArrearsDetailRepository(Lifecycle lifecycle) {
        super(lifecycle);
    }
}
