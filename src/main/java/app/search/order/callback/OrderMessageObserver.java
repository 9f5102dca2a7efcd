/*
 * Chooses the status caption held in the activity's contentText from a boolean payload. An
 * explicit false selects the pending-contact text. Anything else, including an error reply,
 * selects the running-order text. The field is only assigned here, and nothing is redrawn.
 */
package app.search.order.callback;

import quaralix.esaipay.com.app.R;
import quaralix.esaipay.com.app.base.BaseErrorBean;
import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.bean.PayloadAsBooleanBean;
import quaralix.esaipay.com.app.ui.activity.search.SearchOrderListActivity;

public class OrderMessageObserver extends BaseObserver {

    public final SearchOrderPresenterImpl presenter;

    public OrderMessageObserver(SearchOrderPresenterImpl searchOrderPresenter) {
        this.presenter = searchOrderPresenter;
    }

    @Override
    public void onError(BaseErrorBean baseErrorBean) {
        SearchOrderView searchRecordView = this.presenter.view;
        // With no view there is nowhere to store the caption, so the error is dropped.
        if (searchRecordView == null) {
            return;
        }
        ((SearchOrderListActivity) searchRecordView).contentText = ((SearchOrderListActivity) this.presenter.view).getString(R.string.status_running_order);
    }

    @Override
    public void onSuccess(Object o) {
        PayloadAsBooleanBean bean = (PayloadAsBooleanBean) o;
        SearchOrderView searchRecordView = this.presenter.view;
        if (searchRecordView != null) {
            // Only a payload of false picks the pending-contact text. A null bean, a null payload
            // or true all fall through to the running-order text; for example, a null payload
            // gives running order.
            if (bean != null && bean.getPayload() != null && !bean.getPayload()) {
                ((SearchOrderListActivity) searchRecordView).contentText = ((SearchOrderListActivity) this.presenter.view).getString(R.string.status_orders_pending_contact);
            } else {
                ((SearchOrderListActivity) searchRecordView).contentText = ((SearchOrderListActivity) this.presenter.view).getString(R.string.status_running_order);
            }
        }
    }
}
