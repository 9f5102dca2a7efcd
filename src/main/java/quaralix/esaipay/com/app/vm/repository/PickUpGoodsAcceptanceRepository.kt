package quaralix.esaipay.com.app.vm.repository

import androidx.lifecycle.Lifecycle
import quaralix.esaipay.com.app.base.mvvm.BaseRepository
import quaralix.esaipay.com.app.service.IOrderApiService

/**
 * Repository of the pick-up goods acceptance screen (sample pictures, photo uploads, normal and unusual pick-up); its view model and screen call rxjava(...) with apiService().
 */
class PickUpGoodsAcceptanceRepository(lifecycle: Lifecycle) : BaseRepository<IOrderApiService>(lifecycle)
