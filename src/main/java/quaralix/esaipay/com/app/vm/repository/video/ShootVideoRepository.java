/*
 * Binds BaseRepository to IVideoApiService, and only subclasses or classes in the same package can
 * build it.
 */
package quaralix.esaipay.com.app.vm.repository.video;

import androidx.lifecycle.Lifecycle;

import quaralix.esaipay.com.app.base.mvvm.BaseRepository;
import quaralix.esaipay.com.app.service.IVideoApiService;

/**
 * @file ShootVideoRepository.java
 */
public class ShootVideoRepository extends BaseRepository<IVideoApiService> {
    protected ShootVideoRepository() {
        // No lifecycle is given, so null is cast to Lifecycle for the super call.
        super((Lifecycle) null);
    }
}
