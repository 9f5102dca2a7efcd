/*
 * Passes the quality commitment response to the view layer: onSuccess casts it to
 * QualityCommitmentBean, maps it with QualityAssuranceRepository.success and sets the value on the
 * live data. Errors use BaseObserver.
 */
package app.vm.observer;

import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveData;
import quaralix.esaipay.com.app.bean.QualityCommitmentBean;
import quaralix.esaipay.com.app.vm.repository.QualityAssuranceRepository;

/** 质量保证 */
public class QualityCommitmentObserver extends BaseObserver {
    public final QualityAssuranceRepository repository;
    public final BaseLiveData liveData;

    public QualityCommitmentObserver(QualityAssuranceRepository repository, BaseLiveData liveData) {
        this.repository = repository;
        this.liveData = liveData;
    }

    @Override
    public void onSuccess(Object o) {
        // The cast throws before setValue if the result has another type.
        QualityCommitmentBean bean = (QualityCommitmentBean) o;
        liveData.setValue(repository.success(bean));
    }

}
