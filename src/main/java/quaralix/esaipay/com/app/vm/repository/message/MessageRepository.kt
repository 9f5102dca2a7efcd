/*
 * Repository shared by the message observers, typed to IMessageApiService. It only passes the
 * lifecycle, which may be null, on to BaseRepository.
 */
package quaralix.esaipay.com.app.vm.repository.message

import androidx.lifecycle.Lifecycle
import quaralix.esaipay.com.app.base.mvvm.BaseRepository
import quaralix.esaipay.com.app.service.IMessageApiService

class MessageRepository(lifecycle: Lifecycle?) :
    BaseRepository<IMessageApiService>(lifecycle)
