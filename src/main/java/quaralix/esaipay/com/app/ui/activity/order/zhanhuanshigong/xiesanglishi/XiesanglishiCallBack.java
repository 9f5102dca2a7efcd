package quaralix.esaipay.com.app.ui.activity.order.zhanhuanshigong.xiesanglishi;

import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.exception.ApiException;

import app.util.JsonUtils;
import app.util.ToastUtils;

import quaralix.esaipay.com.app.bean.GetRunningFeeCommunicates;

/**
 * Callback for the communicate list request. It turns the activity's swipe refresh on at start and
 * off on completion or error, and fills communicateAdapter from the parsed body.
 */
public class XiesanglishiCallBack extends CallBack {
    public final XiesanglishiActivity activity;

    public XiesanglishiCallBack(XiesanglishiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompleted() {
        activity.swipeRefresh.setRefreshing(false);
    }

    @Override
    public void onError(ApiException e) {
        activity.swipeRefresh.setRefreshing(false);
        ToastUtils.showToast(activity, ToastUtils.getErrorMessage(e));
    }

    @Override
    public void onStart() {
        activity.swipeRefresh.setRefreshing(true);
    }

    @Override
    public void onSuccess(Object response) {
        // The response is cast to String, so this callback expects the raw body text; any other
        // type throws ClassCastException.
        String host = (String) response;
        GetRunningFeeCommunicates contacts = JsonUtils.fromJson(host, GetRunningFeeCommunicates.class);
        activity.communicateAdapter.setNewData(contacts.getData());
    }
}
