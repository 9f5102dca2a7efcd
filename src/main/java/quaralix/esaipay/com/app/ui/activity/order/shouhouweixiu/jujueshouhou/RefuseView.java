package quaralix.esaipay.com.app.ui.activity.order.shouhouweixiu.jujueshouhou;

import quaralix.esaipay.com.app.base.BaseView;
import quaralix.esaipay.com.app.bean.BaseBean;

/**
 * The refuse-after-sale screen: loading while the refusal is sent, then the result.
 */
public interface RefuseView extends BaseView {
    void showError4(String msg);

    void showDetail(BaseBean t);
}
