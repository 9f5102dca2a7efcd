/*
 * Routes the result of a request whose success value is a BaseBean to the service-area view:
 * errors go to showRequestError and successes go to showResult. Both paths return without touching
 * mView once presenter.isAttach() is false.
 */
package serviceArea;

import quaralix.esaipay.com.app.base.BaseErrorBean;
import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.bean.BaseBean;

public class BaseBeanObserver extends BaseObserver {

    public final ServiceAreaPresenter presenter;

    public BaseBeanObserver(ServiceAreaPresenter presenter){
        this.presenter=presenter;
    }
    @Override
    public void onError(BaseErrorBean baseErrorBean) {
        ServiceAreaPresenter presenter=this.presenter;
        if(!presenter.isAttach())return;
        presenter.mView.showRequestError(baseErrorBean);
    }

    @Override
    public void onSuccess(Object o) {
        BaseBean bean=(BaseBean)o;
        ServiceAreaPresenter presenter=this.presenter;
        if(!presenter.isAttach())return;
        presenter.mView.showResult(bean);
    }
}
