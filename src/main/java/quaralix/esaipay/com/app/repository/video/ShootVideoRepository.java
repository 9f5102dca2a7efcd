/*
 * Repository for IVideoApiService whose protected no-argument constructor always passes a null
 * Lifecycle to BaseRepository.
 */
package quaralix.esaipay.com.app.repository.video;

import androidx.lifecycle.Lifecycle;

import quaralix.esaipay.com.app.base.mvvm.BaseRepository;
import quaralix.esaipay.com.app.service.IVideoApiService;

/**
 * @explain 录视频
 */
public class ShootVideoRepository extends BaseRepository<IVideoApiService> {

    protected ShootVideoRepository() {
        super((Lifecycle) null);
    }

}
