/*
 * Holds the help centre's problem types, two separate list streams and a detail stream, all backed
 * by HelpCenterRepository.
 */
package app.vm.helpcenter;

import quaralix.esaipay.com.app.base.mvvm.BaseLiveData;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveDataWrapper;
import quaralix.esaipay.com.app.base.mvvm.BaseRepository;
import quaralix.esaipay.com.app.base.mvvm.BaseViewModel;
import quaralix.esaipay.com.app.bean.help.HelpCenterDetailBean;
import quaralix.esaipay.com.app.bean.help.HelpCenterListBean;
import quaralix.esaipay.com.app.bean.help.ProblemTypeBean;
import quaralix.esaipay.com.app.vm.repository.help.HelpCenterRepository;

public class HelpCenterViewModel extends BaseViewModel {
    /**
     * Declared before onCreated assigns them; each stays null until that call.
     */
    public BaseLiveData<BaseLiveDataWrapper<ProblemTypeBean>> problemTypes;
    public BaseLiveData<BaseLiveDataWrapper<HelpCenterListBean>> helpCenterList;
    /**
     * Shares the HelpCenterListBean type with helpCenterList, but is a separate instance, so the
     * two lists can load and be observed independently.
     */
    public BaseLiveData<BaseLiveDataWrapper<HelpCenterListBean>> helpCenterListAlt;
    public BaseLiveData<BaseLiveDataWrapper<HelpCenterDetailBean>> helpCenterDetail;
    @Override
    public BaseRepository initRepository() {
        return new HelpCenterRepository(mLifecycleOwner.getLifecycle());
    }

    @Override
    public void onCreated() {
        // The second argument is not the same for every stream: problemTypes and helpCenterListAlt
        // pass false, while helpCenterList and helpCenterDetail pass true.
        problemTypes = new BaseLiveData<>(BaseLiveDataWrapper.loading(new ProblemTypeBean()), false);
        helpCenterList = new BaseLiveData<>(BaseLiveDataWrapper.loading(new HelpCenterListBean()), true);
        // Starts from its own empty HelpCenterListBean, so its data is not shared with
        // helpCenterList.
        helpCenterListAlt = new BaseLiveData<>(BaseLiveDataWrapper.loading(new HelpCenterListBean()), false);
        helpCenterDetail = new BaseLiveData<>(BaseLiveDataWrapper.loading(new HelpCenterDetailBean()), true);
    }
}
