package quaralix.esaipay.com.app.vm.repository

import androidx.lifecycle.Lifecycle
import quaralix.esaipay.com.app.base.mvvm.BaseRepository
import quaralix.esaipay.com.app.service.IOrderApiService

/**
 * Repository of the pick-up goods result screen (the pick-up record, merchant phone, cancelling the pick-up); its view model and screen call rxjava(...) with apiService().
 */
class PickUpGoodsResultRepository(lifecycle: Lifecycle) : BaseRepository<IOrderApiService>(lifecycle)
