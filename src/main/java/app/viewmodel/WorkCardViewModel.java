/*
 * Holds one mineSiteWorkers stream, seeded at creation as a loading wrapper around an empty
 * MergeQualifiedWorkerMineSiteBean. The class sends no request itself, and initRepository returns
 * a WorkCardRepository bound to the owner's lifecycle.
 */
package app.viewmodel;

import quaralix.esaipay.com.app.base.mvvm.BaseLiveData;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveDataWrapper;
import quaralix.esaipay.com.app.base.mvvm.BaseRepository;
import quaralix.esaipay.com.app.base.mvvm.BaseViewModel;
import quaralix.esaipay.com.app.bean.MergeQualifiedWorkerMineSiteBean;
import quaralix.esaipay.com.app.vm.repository.WorkCardRepository;

public class WorkCardViewModel extends BaseViewModel {
    public BaseLiveData<BaseLiveDataWrapper<MergeQualifiedWorkerMineSiteBean>> mineSiteWorkers;

    @Override
    public void onCreated() {
        mineSiteWorkers = new BaseLiveData<>(BaseLiveDataWrapper.loading(new MergeQualifiedWorkerMineSiteBean()), true);
    }

    @Override
    public BaseRepository initRepository() {
        return new WorkCardRepository(mLifecycleOwner.getLifecycle());
    }
}
