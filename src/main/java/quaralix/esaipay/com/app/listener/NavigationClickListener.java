package quaralix.esaipay.com.app.listener;

import android.view.View;

import com.silencedut.router.Router;

import quaralix.esaipay.com.app.bean.FixedPriceExpressBean;
import quaralix.esaipay.com.app.router.FixedPriceExpressRouter;

/**
 * "查看导航" on an express row: the order screen offers navigation to the row's coordinates.
 */
public class NavigationClickListener implements View.OnClickListener {
    public final FixedPriceExpressBean item;

    public NavigationClickListener(FixedPriceExpressBean item) {
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        Router.instance().getReceiver(FixedPriceExpressRouter.class).onExpressNav(item.getLatitude(), item.getLongitude());
    }
}
