/*
 * Stores the auto-withdraw channel payload on the activity. When the adapter exists, it sets the
 * adapter's selected tab from the payload's re-sign flag and redraws the rows.
 */
package app.search.order.callback;

import quaralix.esaipay.com.app.adapter.SearchOrderListAdapter;
import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.bean.AutoWithdrawChannel;
import quaralix.esaipay.com.app.ui.activity.search.SearchOrderListActivity;

public class WithdrawChannelObserver extends BaseObserver {
    public final SearchOrderPresenterImpl presenter;

    public WithdrawChannelObserver(SearchOrderPresenterImpl searchOrderPresenter) {
        this.presenter = searchOrderPresenter;
    }

    @Override
    public void onSuccess(Object o) {
        AutoWithdrawChannel data = (AutoWithdrawChannel) o;
        SearchOrderView searchRecordView = this.presenter.view;
        //接收返回数据并缓存
        AutoWithdrawChannel.PayloadBean payload = data.getPayload();
        SearchOrderListActivity activity = (SearchOrderListActivity) searchRecordView;
        // The payload is stored before the adapter check, so the activity holds it even when no
        // list adapter exists yet.
        activity.withdrawPayload = payload;
        final SearchOrderListAdapter adapter = activity.adapter;
        if (adapter != null) {
            // selectedTab is 1 when isReSign is true and 2 otherwise. The adapter is refreshed so
            // rows redraw with it.
            adapter.selectedTab = payload.isReSign() ? 1 : 2;
            adapter.notifyDataSetChanged();
        }
    }
}
