package shared.app.core.base.ui.activity.search;

import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.exception.ApiException;

import app.util.JsonUtils;
import quaralix.esaipay.com.app.adapter.SeachAdapter;
import quaralix.esaipay.com.app.bean.BaseBooleanData;
import quaralix.esaipay.com.app.ui.activity.seach.SeachActivity;

/**
 * Whether the worker must still set an auto-withdraw account: the answer switches the rows'
 * auto-withdraw hint on or off. Start, completion and errors change nothing.
 */
public class RequiredSetAutoAccountCallback extends CallBack<Object> {
    public final SeachPresenterImpl presenter;

    public RequiredSetAutoAccountCallback(SeachPresenterImpl presenter) {
        this.presenter = presenter;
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
            SeachAdapter adapter = ((SeachActivity) presenter.view).adapter;
            if (adapter != null) {
                adapter.autoWithdrawEnabled = data.getPayload();
                adapter.notifyDataSetChanged();
            }
        }
    }
}
