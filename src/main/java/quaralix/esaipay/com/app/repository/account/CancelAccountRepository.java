/*
 * IAccountApiService repository whose protected no-argument constructor, usable only by subclasses
 * or same-package code, supplies BaseRepository with a null Lifecycle.
 */
package quaralix.esaipay.com.app.repository.account;

import androidx.lifecycle.Lifecycle;

import quaralix.esaipay.com.app.base.mvvm.BaseRepository;
import quaralix.esaipay.com.app.service.IAccountApiService;

/***
 * 注销账号
 */
public class CancelAccountRepository extends BaseRepository<IAccountApiService> {
    protected CancelAccountRepository() {
        super((Lifecycle) null);
    }
}
