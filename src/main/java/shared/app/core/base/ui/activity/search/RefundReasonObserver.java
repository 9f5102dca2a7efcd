package shared.app.core.base.ui.activity.search;

import quaralix.esaipay.com.app.base.BaseActivity;

/**
 * The refund-reason result on the legacy search screen: handled as on the other order screens
 * (app.util.RefundReasonObserver), with SeachActivity as the host.
 */
public class RefundReasonObserver extends app.util.RefundReasonObserver {
    public RefundReasonObserver(SeachPresenterImpl presenter) {
        super((BaseActivity) presenter.view);
    }
}
