/*
 * Reads the customer phone response and, while the view is attached, shows the phone number to the
 * user through the view's toast.
 */
package app.order.register.listener;

import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.bean.CustomPhoneBean;

import common.util.StringUtils;

public class CustomPhoneObserver extends BaseObserver {
    public final RegisterInfoPresenter presenter;

    public CustomPhoneObserver(RegisterInfoPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object t) {
        CustomPhoneBean pb = (CustomPhoneBean) t;
        if (presenter.isAttach()) {
            // Only code "0" with a non-null payload produces a toast; other codes and a null
            // payload are ignored without feedback.
            if (StringUtils.isEqual("0", pb.getCode())) {
                if (pb.payload != null) {
                    presenter.mView.showToast(pb.payload.customerPhone);
                }
            }
        }
    }
}
