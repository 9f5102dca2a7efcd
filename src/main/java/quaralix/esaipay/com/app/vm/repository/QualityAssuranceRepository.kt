package quaralix.esaipay.com.app.vm.repository

import androidx.lifecycle.Lifecycle
import quaralix.esaipay.com.app.base.mvvm.BaseRepository
import quaralix.esaipay.com.app.service.IOrderApiService

/**
 * Repository of the quality-assurance commitment screen (saving the worker's commitment); its view model and screen call rxjava(...) with apiService().
 */
class QualityAssuranceRepository(lifecycle: Lifecycle) : BaseRepository<IOrderApiService>(lifecycle)
