/*
 * Dials an order's customer through the PhoneM receiver that the router returns. It passes the
 * plain customer phone number and, when both parts exist, a formatted phone-with-extension text.
 */
package app.listener;

import android.view.View;

import app.util.CommonUtils;

import com.blankj.utilcode.util.StringUtils;
import quaralix.esaipay.com.app.bean.order.SearchOrderListBean;
import quaralix.esaipay.com.app.router.PhoneM;

public final class CallPhoneClickListener2 implements View.OnClickListener {

    public final SearchOrderListBean.PayloadBean.ElementListBean bean;

    public CallPhoneClickListener2(SearchOrderListBean.PayloadBean.ElementListBean elementListBean) {
        this.bean = elementListBean;
    }

    @Override
    public final void onClick(View view) {
        String extensionPhone;
        SearchOrderListBean.PayloadBean.ElementListBean elementListBean = this.bean;
        // The combined phone-and-extension text is built only when neither field fails the StringUtils.isEmpty
        // check. Otherwise null goes as the second argument.
        if (StringUtils.isEmpty(elementListBean.getCustomerPhoneExtension()) || StringUtils.isEmpty(elementListBean.getCustomerPhone())) {
            extensionPhone = null;
        } else {
            // For example, phone 4001234567 and extension 88 are joined as "4001234567转88" before
            // formatExtensionPhone reshapes the text.
            extensionPhone = CommonUtils.formatExtensionPhone(elementListBean.getCustomerPhone() + "转" + elementListBean.getCustomerPhoneExtension());
        }
        // With an empty customer phone nothing is dialed, even when an extension is present, so
        // the formatted text built above goes unused.
        if (!StringUtils.isEmpty(elementListBean.getCustomerPhone())) {
            com.silencedut.router.Router.instance().getReceiver(PhoneM.class).PhoneMeb(elementListBean.getCustomerPhone(), extensionPhone);
        }
    }
}
