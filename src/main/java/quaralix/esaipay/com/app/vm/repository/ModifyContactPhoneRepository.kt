package quaralix.esaipay.com.app.vm.repository

import androidx.lifecycle.Lifecycle
import quaralix.esaipay.com.app.base.mvvm.BaseRepository
import quaralix.esaipay.com.app.service.IOrderApiService

/**
 * Repository of the contact-phone screen (SMS and voice codes, saving the new contact phone); its view model and screen call rxjava(...) with apiService().
 */
class ModifyContactPhoneRepository(lifecycle: Lifecycle) : BaseRepository<IOrderApiService>(lifecycle)
