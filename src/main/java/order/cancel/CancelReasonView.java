/*
 * View contract for the cancel screen; CancelReasonObserver calls showCancelReasons with the
 * fetched reasons.
 */
package order.cancel;

import quaralix.esaipay.com.app.base.BaseView;
import quaralix.esaipay.com.app.bean.order.CancelReasonBean;

public interface CancelReasonView extends BaseView {
    /**
     * list of cancel reasons
     */
    void showCancelReasons(CancelReasonBean cancelReasonData);

}
