package app.order.fix.ui;

import com.blankj.utilcode.util.PhoneUtils;
import java.util.List;

import common.util.StringUtils;
import com.yanzhenjie.permission.Action;
import quaralix.esaipay.com.app.ui.activity.order.fix.FixedPriceActivity;

/**
 * Permission callback that dials the number given at construction, whatever permission list it
 * receives.
 */
public final class OrderIdConsumer implements Action {
    public final String orderId;

    public OrderIdConsumer(String orderId) {
        this.orderId = orderId;
    }

    @Override
    public final void onAction(Object o) {
        List<String> permissions = (List<String>) o;
        int REQUEST_CODE = FixedPriceActivity.REQUEST_CODE;
        PhoneUtils.call(orderId);
    }
}
