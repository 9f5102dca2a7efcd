package quaralix.esaipay.com.app.vm.repository

import androidx.lifecycle.Lifecycle
import quaralix.esaipay.com.app.base.mvvm.BaseRepository
import quaralix.esaipay.com.app.service.IOrderApiService

/**
 * Repository of the change-worker audit screen (pending review and the audit result); its view model and screen call rxjava(...) with apiService().
 */
class ChangeWorkerAuditRepository(lifecycle: Lifecycle) : BaseRepository<IOrderApiService>(lifecycle)
