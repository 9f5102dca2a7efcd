/*
 * IOrderApiService repository with only a protected, argument-free constructor that hands
 * BaseRepository a null Lifecycle; only subclasses or same-package code can call it.
 */
package quaralix.esaipay.com.app.repository.real_name;

import androidx.lifecycle.Lifecycle;

import quaralix.esaipay.com.app.base.mvvm.BaseRepository;
import quaralix.esaipay.com.app.service.IOrderApiService;

/***
 * 实名修改成功
 */
public class ModifySuccessRepository extends BaseRepository<IOrderApiService> {
    protected ModifySuccessRepository() {
        super((Lifecycle) null);
    }
}
