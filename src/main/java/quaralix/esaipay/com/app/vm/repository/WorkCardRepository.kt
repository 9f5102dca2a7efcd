package quaralix.esaipay.com.app.vm.repository

import androidx.lifecycle.Lifecycle
import quaralix.esaipay.com.app.base.mvvm.BaseRepository
import quaralix.esaipay.com.app.service.IOrderApiService

/**
 * Repository of the work card screen (the worker's merged site info); its view model and screen call rxjava(...) with apiService().
 */
class WorkCardRepository(lifecycle: Lifecycle) : BaseRepository<IOrderApiService>(lifecycle)
