/*
 * Updates the repair-fee screen from the order's extended info. When a successful reply has a
 * payload that marks a repair order, the phone row is hidden and the customer service row is
 * shown. Any other reply, or a null view, leaves the layout as it is.
 */
package app.order.repair.penalty;

import android.view.View;

import quaralix.esaipay.com.app.base.BaseErrorBean;
import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.bean.OrderExtendedInfoBean;
import quaralix.esaipay.com.app.ui.activity.order.shouhouweixiu.weixiufei.WeixiufeiActivity;

public class RepairOrderInfoObserver extends BaseObserver {

    public final FeePresenter presenter;

    public RepairOrderInfoObserver(FeePresenter weixiufeiPresenter) {
        presenter = weixiufeiPresenter;
    }

    @Override
    public void onSuccess(Object data) {
        OrderExtendedInfoBean result = (OrderExtendedInfoBean) data;
        if (presenter.view != null) {
            if (result.isSuccess()) {
                WeixiufeiActivity activity = (WeixiufeiActivity) presenter.view;
                // repair orders go through customer service instead of the phone line
                if (result.getPayload() != null && result.getPayload().isIsRepairOrder()) {
                    activity.lin_dianhua.setVisibility(View.GONE);
                    activity.llCustomerService.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Errors are ignored, leaving both contact rows as they were.
     */
    @Override
    public void onError(BaseErrorBean error) {
    }
}
