/*
 * Creates one live data, pageShowMsg, as a loading wrapper around an empty PageShowMsgBean with
 * false as the second argument. It also supplies a FinishedSamplePictureRepository tied to the
 * owner's lifecycle. No request is made in this class, and pageShowMsg is null until onCreated
 * runs.
 */
package app.viewmodel;

import quaralix.esaipay.com.app.base.mvvm.BaseLiveData;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveDataWrapper;
import quaralix.esaipay.com.app.base.mvvm.BaseRepository;
import quaralix.esaipay.com.app.base.mvvm.BaseViewModel;
import quaralix.esaipay.com.app.bean.PageShowMsgBean;
import quaralix.esaipay.com.app.vm.repository.FinishedSamplePictureRepository;

public class FinishedSamplePictureViewModel extends BaseViewModel{

    public BaseLiveData<BaseLiveDataWrapper<PageShowMsgBean>> pageShowMsg;

    @Override
    public BaseRepository initRepository() {
        return new FinishedSamplePictureRepository(mLifecycleOwner.getLifecycle());
    }

    @Override
    public void onCreated() {
        pageShowMsg = new BaseLiveData<>(BaseLiveDataWrapper.loading(new PageShowMsgBean()), false);
    }
}
