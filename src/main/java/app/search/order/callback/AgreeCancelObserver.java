/*
 * Handles the server's reply to agreeing to a cancellation on the search order list screen. Both
 * outcomes stop the swipe loading indicator, and a success code also reloads the list and notifies
 * the RushOrderMun receiver.
 */
package app.search.order.callback;

import quaralix.esaipay.com.app.base.BaseErrorBean;
import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.bean.AgreeCancel;
import quaralix.esaipay.com.app.bean.BaseBean;
import quaralix.esaipay.com.app.router.RushOrderMun;
import quaralix.esaipay.com.app.ui.activity.search.SearchOrderListActivity;

import app.util.ToastUtils;

public class AgreeCancelObserver extends BaseObserver {
    public final SearchOrderListActivity activity;

    public AgreeCancelObserver(SearchOrderListActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onError(BaseErrorBean error) {
        super.onError(error);
        activity.hideSwipLoading();
    }

    @Override
    public void onSuccess(Object o) {
        // Only the code and msg inherited from BaseBean are read, so the cast to AgreeCancel
        // serves only to check the reply's type.
        final BaseBean data = (AgreeCancel) o;
        activity.hideSwipLoading();
        // Code "0" marks success. The reload passes true and the current text of addContent, so
        // the refreshed list keeps the user's search term.
        if (data.getCode().equals("0")) {
            ((SearchOrderPresenterImpl) activity.presenter).loadOrders(true, activity.addContent.getText().toString());
            //通过路由调用 rushOrderMun
            com.silencedut.router.Router.instance().getReceiver(RushOrderMun.class).rushOrderMun();
        }
        // The server message is toasted for every successful reply, whether or not the code was
        // "0".
        ToastUtils.showToast(activity, data.getMsg());
    }
}
