package app.listener;

import android.view.View;

import app.util.CommonUtils;

import com.blankj.utilcode.util.StringUtils;
import quaralix.esaipay.com.app.bean.order_list.PendingOrderListBean;
import quaralix.esaipay.com.app.router.PhoneM;

public final class CallPhoneClickListener implements View.OnClickListener {
    public final PendingOrderListBean.PayloadBean.ElementListBean bean;

    public CallPhoneClickListener(PendingOrderListBean.PayloadBean.ElementListBean bean) {
        this.bean = bean;
    }

    @Override
    public final void onClick(View view) {
        // The "phone转extension" string is built only when StringUtils.isEmpty is false for both the number and the
        // extension. Otherwise null is passed.
        String phone = !StringUtils.isEmpty(bean.getCustomerPhoneExtension().toString()) && !StringUtils.isEmpty(bean.getCustomerPhone())
                ? CommonUtils.formatExtensionPhone(bean.getCustomerPhone() + "转" + bean.getCustomerPhoneExtension().toString()) : null;
        // No call starts when StringUtils.isEmpty is true for the main number, even if an extension exists.
        if (!StringUtils.isEmpty(bean.getCustomerPhone())) {
            com.silencedut.router.Router.instance().getReceiver(PhoneM.class).PhoneMeb(bean.getCustomerPhone(), phone);
        }

    }
}
