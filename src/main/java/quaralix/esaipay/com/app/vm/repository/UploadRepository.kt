/*
 * Binds the upload API service to a lifecycle and adds no requests beyond what BaseRepository
 * provides.
 */
package quaralix.esaipay.com.app.vm.repository

import androidx.lifecycle.Lifecycle
import quaralix.esaipay.com.app.base.mvvm.BaseRepository
import quaralix.esaipay.com.app.service.IUploadApiService

class UploadRepository(lifecycle: Lifecycle) : BaseRepository<IUploadApiService>(lifecycle){

}
