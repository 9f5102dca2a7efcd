/*
 * Holds a commitment stream for a quality assurance screen, seeded as a loading wrapper around an
 * empty QualityCommitmentBean with a submitting message. No request method is defined here, and
 * initRepository ties a QualityAssuranceRepository to the owner's lifecycle.
 */
package app.viewmodel;

import quaralix.esaipay.com.app.base.mvvm.BaseLiveData;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveDataWrapper;
import quaralix.esaipay.com.app.base.mvvm.BaseRepository;
import quaralix.esaipay.com.app.base.mvvm.BaseViewModel;
import quaralix.esaipay.com.app.bean.QualityCommitmentBean;
import quaralix.esaipay.com.app.vm.repository.QualityAssuranceRepository;

public class QualityAssuranceViewModel extends BaseViewModel {
    public BaseLiveData<BaseLiveDataWrapper<QualityCommitmentBean>> commitment;

    @Override
    public void onCreated() {
        commitment = new BaseLiveData<>(BaseLiveDataWrapper.loading(new QualityCommitmentBean()), true);
        commitment.setShowLoadingMsg("正在提交....");

    }

    @Override
    public BaseRepository initRepository() {
        return new QualityAssuranceRepository(mLifecycleOwner.getLifecycle());
    }
}
