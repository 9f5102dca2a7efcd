/*
 * Delivers the certificate OCR result for company certification: onSuccess casts it to
 * LocksmithTraderOcrBean, maps it with CompanyCertificationRepository.success and sets it on the
 * live data. Failures use BaseObserver's inherited handling.
 */
package app.vm.observer;

import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveData;
import quaralix.esaipay.com.app.bean.certification.LocksmithTraderOcrBean;
import quaralix.esaipay.com.app.repository.CompanyCertificationRepository;

/**
 * 企业认证的证书 ocr
 */
public class CompanyLocksmithOcrObserver extends BaseObserver {
    public final CompanyCertificationRepository repository;
    public final BaseLiveData liveData;

    public CompanyLocksmithOcrObserver(CompanyCertificationRepository repository, BaseLiveData liveData) {
        this.repository = repository;
        this.liveData = liveData;
    }

    @Override
    public void onSuccess(Object o) {
        // Any other result type throws ClassCastException before the live data changes.
        LocksmithTraderOcrBean bean = (LocksmithTraderOcrBean) o;
        liveData.setValue(repository.success(bean));
    }

}
