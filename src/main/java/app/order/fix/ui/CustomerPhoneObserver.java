/*
 * Handles a customer phone reply. When the view is attached, the code is "0" and a payload is
 * present, the payload's customerPhone is shown through the view's showToast.
 */
package app.order.fix.ui;

import com.blankj.utilcode.util.StringUtils;
import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.bean.CustomPhoneBean;

public class CustomerPhoneObserver extends BaseObserver {
    public final FixedPricePresenter presenter;

    public CustomerPhoneObserver(FixedPricePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object object) {
        CustomPhoneBean bean = (CustomPhoneBean) object;
        if (presenter.isAttach()) {
            if (StringUtils.equals("0", bean.getCode())) {
                CustomPhoneBean.PayloadBean payload = bean.payload;
                // A "0" reply without a payload, like any reply whose code is not "0", ends with
                // no view call at all.
                if (payload != null) {
                    presenter.mView.showToast(payload.customerPhone);
                }
            }
        }
    }
}
