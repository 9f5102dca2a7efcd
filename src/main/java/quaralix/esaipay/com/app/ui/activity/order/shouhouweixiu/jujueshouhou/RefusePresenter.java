package quaralix.esaipay.com.app.ui.activity.order.shouhouweixiu.jujueshouhou;

import quaralix.esaipay.com.app.base.BaseMvpPresenter;
import quaralix.esaipay.com.app.base.BasePresenter;

/**
 * Holds the refuse screen for the request hooks (ShowLoadingConsumer, HideLoadingAction,
 * RefuseObserver); the request itself is built in Jujueshouhouctivity.submitRefuse.
 */
public class RefusePresenter extends BaseMvpPresenter<RefuseView> implements BasePresenter {

    public RefusePresenter(RefuseView view) {
        super(view);
    }
}
