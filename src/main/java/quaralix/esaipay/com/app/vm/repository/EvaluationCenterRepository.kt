package quaralix.esaipay.com.app.vm.repository

import androidx.lifecycle.Lifecycle
import quaralix.esaipay.com.app.base.mvvm.BaseRepository
import quaralix.esaipay.com.app.service.IOrderApiService

/**
 * Repository of the evaluation center (evaluation pages and statistics); its view model and screen call rxjava(...) with apiService().
 */
class EvaluationCenterRepository(lifecycle: Lifecycle) : BaseRepository<IOrderApiService>(lifecycle)
