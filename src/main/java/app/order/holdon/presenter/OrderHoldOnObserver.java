/*
 * Passes the result of a hold-on save request to the presenter's view. Success hands the
 * IntegerBean to ZanhuangshigongActivity.onSaveResult, and an error shows the error text. Both
 * return without effect while the view is null.
 */
package app.order.holdon.presenter;

import quaralix.esaipay.com.app.base.BaseErrorBean;
import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.bean.IntegerBean;
import quaralix.esaipay.com.app.ui.activity.order.zhanhuanshigong.ZanhuangshigongActivity;

public class OrderHoldOnObserver extends BaseObserver {

    public final OrderHoldOnPresenter presenter;
    public OrderHoldOnObserver(OrderHoldOnPresenter p){
        super();
        presenter=p;
    }
    @Override
    public void onSuccess(Object obj) {
        IntegerBean bean= (IntegerBean) obj;

        if(presenter.view==null){
            return;
        }
        ((ZanhuangshigongActivity) presenter.view).onSaveResult(bean);
    }

    @Override
    public void onError(BaseErrorBean error) {
        if(presenter.view==null){
            return;
        }
        presenter.view.showError(error.getError());
    }
}
