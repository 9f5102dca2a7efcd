/*
 * Reads a boolean flag from a JSON string reply, uses it to enable or disable the search list
 * adapter's buttons, and redraws the rows. Start, completion and error do nothing, so a failed
 * request leaves the current button state unchanged.
 */
package app.search.order.callback;

import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.exception.ApiException;

import quaralix.esaipay.com.app.adapter.SearchOrderListAdapter;
import quaralix.esaipay.com.app.bean.BaseBooleanData;
import quaralix.esaipay.com.app.ui.activity.search.SearchOrderListActivity;

import app.util.JsonUtils;

public class OrderFlagCallback extends CallBack<Object> {
    public final SearchOrderPresenterImpl presenter;

    public OrderFlagCallback(SearchOrderPresenterImpl searchOrderPresenter) {
        this.presenter = searchOrderPresenter;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(ApiException e) {

    }

    @Override
    public void onSuccess(Object o) {
        BaseBooleanData data = JsonUtils.fromJson((String) o, BaseBooleanData.class);
        if (data != null) {
            // If the activity's adapter has not been created yet, the flag is dropped rather than
            // stored for later.
            final SearchOrderListAdapter adapter = ((SearchOrderListActivity) presenter.view).adapter;
            if (adapter != null) {
                if (data.getPayload()) {
                    adapter.buttonsEnabled = true;
                } else {
                    adapter.buttonsEnabled = false;
                }
                adapter.notifyDataSetChanged();
            }
        }
    }
}
