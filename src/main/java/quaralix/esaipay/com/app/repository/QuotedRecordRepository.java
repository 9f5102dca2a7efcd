/*
 * Repository over IOrderApiService whose only member is a protected no-argument constructor,
 * reachable only from subclasses or this package, that passes BaseRepository a null Lifecycle.
 */
package quaralix.esaipay.com.app.repository;

import androidx.lifecycle.Lifecycle;

import quaralix.esaipay.com.app.base.mvvm.BaseRepository;
import quaralix.esaipay.com.app.service.IOrderApiService;

/**
 * 报价记录
 */
public class QuotedRecordRepository extends BaseRepository<IOrderApiService> {
    protected QuotedRecordRepository() {
        super((Lifecycle) null);
    }
}
