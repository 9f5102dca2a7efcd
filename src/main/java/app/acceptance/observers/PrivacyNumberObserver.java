/*
 * Handles each PrivacyNumberInfoBean delivered through a BaseLiveDataWrapper. With a payload it
 * copies getSettlementDays() into the activity's autoAcceptDays field; without one it falls back
 * to the bean's msg.
 */
package app.acceptance.observers;

import app.util.OrderHelper;
import com.blankj.utilcode.util.StringUtils;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveDataWrapper;
import quaralix.esaipay.com.app.bean.PrivacyNumberInfoBean;
import quaralix.esaipay.com.app.ui.activity.acceptance.OwnerAcceptanceActivity;

/**
 * Takes the settlement days of the privacy-number info into autoAcceptDays, which the customer
 * acceptance dialog quotes. A reply without payload only toasts its message.
 */
public final class PrivacyNumberObserver implements androidx.lifecycle.Observer {
    public final OwnerAcceptanceActivity activity;

    public PrivacyNumberObserver(OwnerAcceptanceActivity ownerAcceptanceActivity) {
        this.activity = ownerAcceptanceActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        OwnerAcceptanceActivity ownerAcceptanceActivity = this.activity;
        BaseLiveDataWrapper baseLiveDataWrapper = (BaseLiveDataWrapper) obj;
        // A null wrapper or missing data is ignored silently: no toast, and autoAcceptDays is
        // unchanged.
        if (baseLiveDataWrapper != null && baseLiveDataWrapper.data != null) {
            PrivacyNumberInfoBean bean = (PrivacyNumberInfoBean) baseLiveDataWrapper.data;
            if (bean.getPayload() != null) {
                // Overwrites any earlier value, so later dialogs quote whichever reply arrived
                // last.
                ownerAcceptanceActivity.autoAcceptDays = bean.getPayload().getSettlementDays();
            } else if (!StringUtils.isTrimEmpty(bean.getMsg())) {
                // A blank or null msg is skipped, so a reply without payload may give no feedback
                // at all.
                OrderHelper.showToast(ownerAcceptanceActivity, bean.getMsg(), 0);
            }
        }
    }
}
