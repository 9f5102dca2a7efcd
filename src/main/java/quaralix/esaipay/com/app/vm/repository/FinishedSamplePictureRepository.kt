package quaralix.esaipay.com.app.vm.repository

import androidx.lifecycle.Lifecycle
import quaralix.esaipay.com.app.base.mvvm.BaseRepository
import quaralix.esaipay.com.app.service.IOrderApiService

/**
 * Repository of the finished-sample-picture screen (page message and sample pictures); the screen calls rxjava(...) with apiService().
 */
class FinishedSamplePictureRepository(lifecycle: Lifecycle) : BaseRepository<IOrderApiService>(lifecycle)
