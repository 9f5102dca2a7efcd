package app.order.fix.ui;

import java.util.List;

import common.util.StringUtils;
import lib.permission.api.PermissionAction;
import quaralix.esaipay.com.app.ui.activity.order.fix.FixedPriceActivity;

/**
 * Permission callback that loads the order given at construction, whatever permission list it
 * receives.
 */
public final class OrderIdConsumer implements PermissionAction {
    public final String orderId;

    public OrderIdConsumer(String orderId) {
        this.orderId = orderId;
    }

    @Override
    public final void onAction(Object o) {
        String orderId = this.orderId;
        List<String> permissions = (List<String>) o;
        int REQUEST_CODE = FixedPriceActivity.REQUEST_CODE;
        StringUtils.loadOrder(orderId);
    }
}
