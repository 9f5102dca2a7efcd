/*
 * Parses an HTTP reply string into MeasureOrderStateData. While the view is attached, it shows the
 * data when the code is "0" and otherwise shows the data's msg as an error. The start, error and
 * completion callbacks are empty, so no indicator is shown and a failed request leaves the view
 * unchanged.
 */
package app.order.fix.ui;

import app.util.JsonUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.exception.ApiException;
import quaralix.esaipay.com.app.bean.MeasureOrderStateData;

public class MeasureOrderStateCallBack extends CallBack {
    public final FixedPricePresenter presenter;

    public MeasureOrderStateCallBack(FixedPricePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object o) {
        String s = (String) o;
        if (presenter.isAttach()) {
            MeasureOrderStateData data = JsonUtils.fromJson(s, MeasureOrderStateData.class);
            // When ObjectUtils.isEmpty holds for the parsed data, the method returns without changing the view.
            if (ObjectUtils.isEmpty(data)) {
                return;
            }
            // For example, parsed data with code "2" and msg "busy" leads to showError("busy"),
            // and code "0" passes the whole object to showMeasureOrderState.
            if (StringUtils.equals("0", data.getCode())) {
                presenter.mView.showMeasureOrderState(data);
            } else {
                presenter.mView.showError(data.getMsg());
            }
        }
    }

    @Override
    public void onError(ApiException e) {

    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onStart() {

    }
}
