/*
 * Passes one order's cost and pay order ID, in that order, to TuikuanMoney on the receiver the
 * router returns for Tuikuan. Neither value is checked here.
 */
package app.listener;

import android.view.View;

import quaralix.esaipay.com.app.bean.order.SearchOrderListBean;
import quaralix.esaipay.com.app.router.Tuikuan;

public final class RefundClickListener implements View.OnClickListener {

    public final SearchOrderListBean.PayloadBean.ElementListBean bean;

    public RefundClickListener(SearchOrderListBean.PayloadBean.ElementListBean elementListBean) {
        this.bean = elementListBean;
    }

    @Override
    public final void onClick(View view) {
        SearchOrderListBean.PayloadBean.ElementListBean elementListBean = this.bean;
        com.silencedut.router.Router.instance().getReceiver(Tuikuan.class).TuikuanMoney(elementListBean.getCost(), elementListBean.getPayOrderId());
    }
}
