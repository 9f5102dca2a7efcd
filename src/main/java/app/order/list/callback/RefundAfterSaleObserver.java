/*
 * Handles a cancel reply for RefundAfterSaleFragment. Loading is hidden on both error and success.
 * On a code of "0", the presenter reloads REFUND_AFTER_SALE orders with the flag true and the
 * RushOrderMun router receiver is notified. The server's message is then shown as a toast whenever
 * the fragment still has an activity, whatever the code.
 */
package app.order.list.callback;

import app.home.order.HomePresenterContract;

import quaralix.esaipay.com.app.base.BaseErrorBean;
import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.bean.AgreeCancel;
import quaralix.esaipay.com.app.bean.BaseBean;
import quaralix.esaipay.com.app.router.RushOrderMun;
import quaralix.esaipay.com.app.ui.fragment.order.list.RefundAfterSaleFragment;

import app.util.ToastUtils;

public class RefundAfterSaleObserver extends BaseObserver {
    public final RefundAfterSaleFragment fragment;

    public RefundAfterSaleObserver(RefundAfterSaleFragment refundAfterSaleFragment) {
        this.fragment = refundAfterSaleFragment;
    }

    @Override // quaralix.esaipay.com.app.base.BaseObserver
    public void onError(BaseErrorBean baseErrorBean) {
        super.onError(baseErrorBean);
        this.fragment.hideSwipLoading();
    }

    @Override
    public void onSuccess(Object obj) {
        // The result is cast to AgreeCancel, so another result type throws here.
        BaseBean baseBean = (AgreeCancel) obj;
        this.fragment.hideSwipLoading();
        // Only the exact string "0" triggers the reload; other codes still show the message below.
        if (baseBean.getCode().equals("0")) {
            ((HomePresenterContract) this.fragment.mPresenter).loadReceivedOrders(true, "REFUND_AFTER_SALE");
            com.silencedut.router.Router.instance().getReceiver(RushOrderMun.class).rushOrderMun();
        }
        // getActivity() is null once the fragment is detached, so no toast is shown then.
        if (this.fragment.getActivity() != null) {
            ToastUtils.showToast(this.fragment.getActivity(), baseBean.getMsg());
        }
    }
}
