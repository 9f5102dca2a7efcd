/*
 * Repository typed to IOrderApiService through BaseRepository; it adds nothing beyond passing the
 * Lifecycle to the base constructor.
 */
package quaralix.esaipay.com.app.repository;

import androidx.lifecycle.Lifecycle;

import quaralix.esaipay.com.app.base.mvvm.BaseRepository;
import quaralix.esaipay.com.app.service.IOrderApiService;

public class ConfirmMeasurementDataRepository extends BaseRepository<IOrderApiService> {

    public ConfirmMeasurementDataRepository(Lifecycle lifecycle) {
        super(lifecycle);
    }
}
