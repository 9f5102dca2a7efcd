package quaralix.esaipay.com.app.adapter.order.list.click;

import android.view.View;

import com.blankj.utilcode.util.StringUtils;

import app.util.CommonUtils;

import quaralix.esaipay.com.app.bean.order_list.ReceivedOrderBean;
import quaralix.esaipay.com.app.router.PhoneM;

public final class CallCustomerClick implements View.OnClickListener {
    public final ReceivedOrderBean order;

    @Override
    public final void onClick(View callTranNumber) {
        String otherPhone = order.getCustomerPhone();
        String fullTransferTelephoneNumber = null;
        // The transfer number is built only when StringUtils.isEmpty is false for both the phone and the
        // extension. Otherwise null goes along with the bare number.
        if (!StringUtils.isEmpty(order.getCustomerPhoneExtension()) && !StringUtils.isEmpty(otherPhone)) {
            fullTransferTelephoneNumber = CommonUtils.formatExtensionPhone(otherPhone + "转" + order.getCustomerPhoneExtension());
        }
        // No call is routed unless the phone itself passes the same check.
        if (!StringUtils.isEmpty(otherPhone)) {
            com.silencedut.router.Router.instance().getReceiver(PhoneM.class).PhoneMeb(otherPhone, fullTransferTelephoneNumber);
        }
    }

    public CallCustomerClick(ReceivedOrderBean callTranNumbered) {
        this.order = callTranNumbered;
    }
}
