/*
 * Display callbacks for the worker home screen; HomeDataPresenter and its observers call them on
 * the main thread after checking that the view is attached.
 */
package app.home.order;

import java.util.List;

import quaralix.esaipay.com.app.base.BaseView;
import quaralix.esaipay.com.app.bean.BooleanBean;
import quaralix.esaipay.com.app.bean.PersonInfoCompletedBean;
import quaralix.esaipay.com.app.bean.auto_grab_order.ShowAutoReceiveOrderTabData;

public interface WorkerHomeView extends BaseView {

    /**
     * PendingOrderObserver2 passes the payload's totalElements here.
     */
    void showPendingOrderCount(int count);

    void showNearbyOrderCount(int totalElements);

    void showBroadcasts(List<String> payload);

    void showAutoAcceptState(BooleanBean payload);

    void showAutoReceiveTab(ShowAutoReceiveOrderTabData payload);

    void showPersonInfoCompleted(PersonInfoCompletedBean payload);

    void showOrderCount(int counts);
}
