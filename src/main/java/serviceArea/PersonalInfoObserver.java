/*
 * Delivers a personal-info response to the service-area view, doing nothing once
 * presenter.isAttach() is false. A transport error first runs BaseObserver's own onError and then
 * shows the error text. A response whose isSuccess() is false is also shown as an error.
 */
package serviceArea;

import common.util.StringUtils;

import quaralix.esaipay.com.app.base.BaseErrorBean;
import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.bean.BrPersonalInfoBean;

public class PersonalInfoObserver extends BaseObserver {

    public final ServiceAreaPresenter presenter;

    public PersonalInfoObserver(ServiceAreaPresenter presenter){
        this.presenter=presenter;
    }

    @Override
    public void onError(BaseErrorBean baseErrorBean) {
        super.onError(baseErrorBean);
        ServiceAreaPresenter presenter=this.presenter;
        if(!presenter.isAttach())return;
        presenter.mView.showError(baseErrorBean.getError());
    }

    @Override
    public void onSuccess(Object o) {
        BrPersonalInfoBean brPersonalInfoBean=(BrPersonalInfoBean)o;
        ServiceAreaPresenter presenter=this.presenter;
        if(!presenter.isAttach())return;
        if(brPersonalInfoBean.isSuccess()){//success
            presenter.mView.showPersonalInfo(brPersonalInfoBean);
        }else{
            // When the server sends no msg, a generic "system error, please retry later" text is
            // shown instead.
            presenter.mView.showError(StringUtils.isEmpty(brPersonalInfoBean.getMsg())?"系统异常，请稍后重试":brPersonalInfoBean.getMsg());
        }
    }
}
