/*
 * An empty BaseRepository over IOrderApiService; its only code is a constructor that forwards its
 * Lifecycle argument to the superclass.
 */
package quaralix.esaipay.com.app.repository;

import androidx.lifecycle.Lifecycle;

import quaralix.esaipay.com.app.base.mvvm.BaseRepository;
import quaralix.esaipay.com.app.service.IOrderApiService;

public class AutoQuoteRepository extends BaseRepository<IOrderApiService> {
    public AutoQuoteRepository(Lifecycle lifecycle) {
        super(lifecycle);
    }
}
