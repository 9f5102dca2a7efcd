/*
 * Observer that ignores both outcomes: errors are dropped, and a success is only cast to BaseBean,
 * so any other entity type throws ClassCastException.
 */
package app.order.action;

import quaralix.esaipay.com.app.base.BaseErrorBean;
import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.bean.BaseBean;

public class NoOpPenaltyObserver extends BaseObserver {


    @Override
    public void onError(BaseErrorBean bean) {

    }

    @Override
    public void onSuccess(Object entity) {
        BaseBean baseBean = (BaseBean) entity;
    }
}
