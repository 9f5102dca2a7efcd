/*
 * Parses a raw JSON response into BaseBooleanData and passes it to the view's onBooleanResult; the
 * start, completion and error callbacks are empty, so a failed request gives the view no signal.
 */
package app.order.fix.ui;

import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.exception.ApiException;

import app.util.JsonUtils;
import quaralix.esaipay.com.app.bean.BaseBooleanData;

public class BooleanDataCallback extends CallBack {
    public final FixedPricePresenter presenter;

    public BooleanDataCallback(FixedPricePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onStart() {}

    @Override
    public void onCompleted() {}

    @Override
    public void onError(ApiException e) {}

    @Override
    public void onSuccess(Object o) {
        String json = (String) o;
        if (!presenter.isAttach()) return;
        BaseBooleanData result = JsonUtils.fromJson(json, BaseBooleanData.class);
        // A null parse result is dropped without any call to the view.
        if (result != null) {
            presenter.mView.onBooleanResult(result);
        }
    }
}
