package quaralix.esaipay.com.app.listener;

import android.view.View;

import com.silencedut.router.Router;

import quaralix.esaipay.com.app.router.FixedPriceExpressRouter;

/**
 * The "运费提示" icon of the advance-freight row: the order screen explains the advance freight.
 */
public class FreightHintClickListener implements View.OnClickListener {
    public static final FreightHintClickListener INSTANCE = new FreightHintClickListener();

    @Override
    public void onClick(View v) {
        Router.instance().getReceiver(FixedPriceExpressRouter.class).onExpressShowHint();
    }
}
