/*
 * Handles the verification-code send response: the success payload is cast to SendVerifyCodeBean,
 * mapped by CancelAccount3Repository, the same repository type CancelAccountObserver uses, and
 * written to the live data.
 */
package app.account.cancel.observer;

import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveData;
import quaralix.esaipay.com.app.bean.SendVerifyCodeBean;
import quaralix.esaipay.com.app.repository.account.cancel.CancelAccount3Repository;

/**
 * @Description: 发送验证码.
 */
public class SendVerifyCodeObserver extends BaseObserver {

    public final CancelAccount3Repository repository;
    public final BaseLiveData liveData;

    public SendVerifyCodeObserver(CancelAccount3Repository repository, BaseLiveData liveData) {
        this.repository = repository;
        this.liveData = liveData;
    }

    @Override
    public void onSuccess(Object o) {
        // A payload of another type throws ClassCastException before the live data changes.
        SendVerifyCodeBean bean = (SendVerifyCodeBean) o;
        liveData.setValue(repository.success(bean));
    }
}
