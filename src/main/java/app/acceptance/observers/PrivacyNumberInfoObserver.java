/*
 * Handles privacy-number info on AlternativeOwnerAcceptanceActivity. With a payload, it stores
 * getSettlementDays() in the activity's pageSize field; without one, it shows the bean's message
 * as a toast if the message is not blank. The errorBean is never read, so only getMsg can reach
 * the user.
 */
package app.acceptance.observers;

import app.util.OrderHelper;

import com.blankj.utilcode.util.StringUtils;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveDataWrapper;
import quaralix.esaipay.com.app.bean.PrivacyNumberInfoBean;
import quaralix.esaipay.com.app.ui.activity.acceptance.AlternativeOwnerAcceptanceActivity;

public final class PrivacyNumberInfoObserver implements androidx.lifecycle.Observer {
    public final AlternativeOwnerAcceptanceActivity activity;

    public PrivacyNumberInfoObserver(AlternativeOwnerAcceptanceActivity alternativeOwnerAcceptanceActivity) {
        this.activity = alternativeOwnerAcceptanceActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        AlternativeOwnerAcceptanceActivity alternativeOwnerAcceptanceActivity = this.activity;
        BaseLiveDataWrapper baseLiveDataWrapper = (BaseLiveDataWrapper) obj;
        if (baseLiveDataWrapper != null) {
            if (baseLiveDataWrapper.data != null) {
                if (((PrivacyNumberInfoBean) baseLiveDataWrapper.data).getPayload() != null) {
                    // A payload takes priority, and its message is not shown even if one is
                    // present.
                    alternativeOwnerAcceptanceActivity.pageSize = ((PrivacyNumberInfoBean) baseLiveDataWrapper.data).getPayload().getSettlementDays();
                } else if (!StringUtils.isTrimEmpty(((PrivacyNumberInfoBean) baseLiveDataWrapper.data).getMsg())) {
                    // isTrimEmpty covers null and whitespace-only messages, so no empty toast
                    // appears.
                    OrderHelper.showToast(alternativeOwnerAcceptanceActivity, ((PrivacyNumberInfoBean) baseLiveDataWrapper.data).getMsg(), 0);
                }
            }
        }
    }
}
