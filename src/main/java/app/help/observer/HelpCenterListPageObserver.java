/*
 * Publishes a page of help-center list data: onSuccess casts the payload to HelpCenterListBean,
 * runs it through HelpCenterRepository.success and sets the returned value on the supplied live
 * data.
 */
package app.help.observer;

import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveData;
import quaralix.esaipay.com.app.bean.help.HelpCenterListBean;
import quaralix.esaipay.com.app.vm.repository.help.HelpCenterRepository;

/**
 * @Description: 帮助中心-列表.
 */
public class HelpCenterListPageObserver extends BaseObserver {

    public final HelpCenterRepository repository;
    public final BaseLiveData liveData;

    /**
     * The repository and live data are fixed here and exposed as public final fields.
     */
    public HelpCenterListPageObserver(HelpCenterRepository repository, BaseLiveData liveData) {
        this.repository = repository;
        this.liveData = liveData;
    }

    @Override
    public void onSuccess(Object o) {
        HelpCenterListBean bean = (HelpCenterListBean) o;
        liveData.setValue(repository.success(bean));
    }
}
