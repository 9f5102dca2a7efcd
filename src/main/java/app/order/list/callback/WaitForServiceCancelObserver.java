/*
 * Handles the reply to an agree-to-cancel request on the wait-for-service list. Both error and
 * success hide the swipe loading. When the returned code is "0", it also reloads the list and
 * notifies the RushOrderMun receiver.
 */
package app.order.list.callback;

import app.home.order.HomePresenterContract;
import app.util.ToastUtils;
import quaralix.esaipay.com.app.base.BaseErrorBean;
import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.bean.AgreeCancel;
import quaralix.esaipay.com.app.router.RushOrderMun;
import quaralix.esaipay.com.app.ui.fragment.order.list.WaitForServiceFragment;

/**
 * 同意取消结果观察者
 */
public class WaitForServiceCancelObserver extends BaseObserver {

    public final WaitForServiceFragment fragment;

    public WaitForServiceCancelObserver(WaitForServiceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(BaseErrorBean baseErrorBean) {
        super.onError(baseErrorBean);
        fragment.hideSwipLoading();
    }

    @Override
    public void onSuccess(Object o) {
        AgreeCancel agreeCancel = (AgreeCancel) o;
        fragment.hideSwipLoading();
        // Only code "0" calls loadReceivedOrders with true for WAIT_FOR_SERVICE and triggers the
        // RushOrderMun receiver through the router. The message toast below shows for any code
        // while an activity exists.
        if (agreeCancel.getCode().equals("0")) {
            ((HomePresenterContract) fragment.mPresenter).loadReceivedOrders(true, "WAIT_FOR_SERVICE");
            com.silencedut.router.Router.instance().getReceiver(RushOrderMun.class).rushOrderMun();
        }
        if (fragment.getActivity() != null) {
            ToastUtils.showToast(fragment.getActivity(), agreeCancel.getMsg());
        }
    }
}
