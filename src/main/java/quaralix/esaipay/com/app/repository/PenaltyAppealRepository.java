/*
 * Declares an IAccountApiService repository without extra members, so everything beyond
 * construction is inherited; the Lifecycle argument goes straight to BaseRepository.
 */
package quaralix.esaipay.com.app.repository;

import androidx.lifecycle.Lifecycle;

import quaralix.esaipay.com.app.base.mvvm.BaseRepository;
import quaralix.esaipay.com.app.service.IAccountApiService;

/***
 * description : 罚款申诉
 */
public class PenaltyAppealRepository extends BaseRepository<IAccountApiService> {
    public PenaltyAppealRepository(Lifecycle lifecycle) {
        super(lifecycle);
    }
}
