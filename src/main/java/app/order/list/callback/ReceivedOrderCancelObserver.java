/*
 * Handles the agreeCancel reply for ReceivedOrderListFragment. Loading is hidden on both error and
 * success. On a code of "0", the fragment's current label is reloaded with the flag true and the
 * RushOrderMun router receiver is notified. The server's message is shown as a toast whenever the
 * fragment still has an activity, whether the code was "0" or not.
 */
package app.order.list.callback;

import app.home.order.HomePresenterContract;

import quaralix.esaipay.com.app.base.BaseErrorBean;
import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.bean.AgreeCancel;
import quaralix.esaipay.com.app.bean.BaseBean;
import quaralix.esaipay.com.app.router.RushOrderMun;
import quaralix.esaipay.com.app.ui.fragment.order.list.ReceivedOrderListFragment;

import app.util.ToastUtils;

public class ReceivedOrderCancelObserver extends BaseObserver {
    public final ReceivedOrderListFragment fragment;

    public ReceivedOrderCancelObserver(ReceivedOrderListFragment receivedOrderListFragment) {
        this.fragment = receivedOrderListFragment;
    }

    @Override // quaralix.esaipay.com.app.base.BaseObserver
    public void onError(BaseErrorBean baseErrorBean) {
        super.onError(baseErrorBean);
        this.fragment.hideSwipLoading();
    }

    @Override
    public void onSuccess(Object obj) {
        // The result is cast to AgreeCancel, so any other result type throws here.
        BaseBean baseBean = (AgreeCancel) obj;
        this.fragment.hideSwipLoading();
        // Only the exact string "0" counts as success; any other code skips the reload but still
        // shows the message.
        if (baseBean.getCode().equals("0")) {
            ((HomePresenterContract) fragment.mPresenter).loadReceivedOrders(true, fragment.orderLabel);
            com.silencedut.router.Router.instance().getReceiver(RushOrderMun.class).rushOrderMun();
        }
        // getActivity() is null once the fragment is detached, so the toast is skipped then.
        if (this.fragment.getActivity() != null) {
            ToastUtils.showToast(this.fragment.getActivity(), baseBean.getMsg());
        }
    }
}
