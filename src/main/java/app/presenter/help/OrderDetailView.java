/*
 * Callbacks the order-detail screen implements: the order payload, which is null after a failed
 * load, and the worker site payload.
 */
package app.presenter.help;

import quaralix.esaipay.com.app.base.BaseView;
import quaralix.esaipay.com.app.bean.OrderDetailBean;
import quaralix.esaipay.com.app.bean.QualifiedWorkerMineSiteBean;

/**
 * 订单详情视图接口：承接详情页回调
 */
public interface OrderDetailView extends BaseView{
    void showOrderDetail(OrderDetailBean.PayloadBean data);

    void showWorkerMineSite(QualifiedWorkerMineSiteBean.PayloadBean data);
}
