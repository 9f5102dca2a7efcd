/*
 * Parses a raw JSON response into OrderStateAndWindowsNumData and shows it with
 * showOrderStateWindows; start, completion and error are no-ops, so failures leave the view
 * untouched.
 */
package app.order.fix.ui;

import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.exception.ApiException;

import app.util.JsonUtils;
import common.util.StringUtils;
import quaralix.esaipay.com.app.bean.OrderStateAndWindowsNumData;

/**
 * 获取窗口数
 */
public class WindowsNumCallback extends CallBack {
    public final FixedPricePresenter presenter;

    public WindowsNumCallback(FixedPricePresenter presenter) {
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
        OrderStateAndWindowsNumData result = JsonUtils.fromJson(json, OrderStateAndWindowsNumData.class);
        if (StringUtils.isNull(result)) return;
        // A null parse or any code other than "0" is dropped silently, so only a successful result
        // reaches the view.
        if (StringUtils.equals("0", result.getCode())) {
            presenter.mView.showOrderStateWindows(result);
        }
    }
}
