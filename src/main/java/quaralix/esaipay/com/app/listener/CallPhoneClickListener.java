package quaralix.esaipay.com.app.listener;

import android.view.View;

import com.silencedut.router.Router;

import quaralix.esaipay.com.app.bean.FixedPriceExpressBean;
import quaralix.esaipay.com.app.router.FixedPriceExpressRouter;

/**
 * "联系物流" on the pick-up phone row: the order screen dials the row's phone.
 */
public class CallPhoneClickListener implements View.OnClickListener {
    public final FixedPriceExpressBean item;

    public CallPhoneClickListener(FixedPriceExpressBean item) {
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        Router.instance().getReceiver(FixedPriceExpressRouter.class).onCallPhone(item.getPhone());
    }
}
