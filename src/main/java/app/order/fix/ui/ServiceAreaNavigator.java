/*
 * Content-dialog listener that ignores the activity it is given: only the negative button acts,
 * opening ServiceAreaActivity through StringUtils.jumpTo, while the positive button does nothing.
 */
package app.order.fix.ui;

import app.ui.dialog.common.ContentDialog.ContentActionListener;
import common.util.StringUtils;
import quaralix.esaipay.com.app.ui.activity.login_reg.firstlogin.servicearea.ServiceAreaActivity;
import quaralix.esaipay.com.app.ui.activity.order.fix.FixedPriceActivity;

/**
 * 跳转到服务商服务范围
 */
public class ServiceAreaNavigator implements ContentActionListener {
    public ServiceAreaNavigator(FixedPriceActivity activity) {}

    @Override
    public void onPositive() {}

    @Override
    public void onNegative() {
        StringUtils.jumpTo(ServiceAreaActivity.class);
    }
}
