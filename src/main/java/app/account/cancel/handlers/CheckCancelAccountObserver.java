/*
 * Applies the account-eligibility check result to CancelAccount2Activity by switching between its
 * qualified and unqualified layouts. When the account does not qualify, it stores the server's
 * last settlement order on the activity and rebuilds the activity's reasons list from the server's
 * item codes, then refreshes reasonAdapter. WaitingOrderListener later reads the stored
 * lastSettlementOrder, so that listener depends on this observer having run first.
 */
package app.account.cancel.handlers;

import android.view.View;

import androidx.lifecycle.Observer;
import com.blankj.utilcode.util.StringUtils;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveDataWrapper;
import quaralix.esaipay.com.app.bean.account.CannotCancelAccountReasonBean;
import quaralix.esaipay.com.app.bean.account.CheckCancelAccountBean;
import quaralix.esaipay.com.app.ui.activity.account.cancel.CancelAccount2Activity;

/**
 * 注销流程 - 账户检查监听
 */
public final class CheckCancelAccountObserver implements Observer {

    public final CancelAccount2Activity activity;

    public CheckCancelAccountObserver(CancelAccount2Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        BaseLiveDataWrapper<CheckCancelAccountBean> wrapper = (BaseLiveDataWrapper<CheckCancelAccountBean>) value;
        // The bean's own success flag is required here, not just the wrapper. A null wrapper, null
        // data or an unsuccessful response leaves both layouts as they were.
        if (wrapper == null || wrapper.data == null || !wrapper.data.isSuccess()) {
            return;
        }
        CheckCancelAccountBean.PayloadBean payload = wrapper.data.getPayload();
        if (payload == null) {
            return;
        }
        if (payload.isMeetRequirements()) {
            activity.mViewBinding.unqualifiedLayout.setVisibility(View.GONE);
            activity.mViewBinding.qualifiedLayout.setVisibility(View.VISIBLE);
        } else {
            activity.mViewBinding.unqualifiedLayout.setVisibility(View.VISIBLE);
            activity.mViewBinding.qualifiedLayout.setVisibility(View.GONE);
            // A null order keeps whatever lastSettlementOrder the activity already held, so a
            // value from an earlier check can survive a later one.
            if (payload.getWorkerLastSettlementOrder() != null) {
                activity.lastSettlementOrder = payload.getWorkerLastSettlementOrder();
            }
            // The reasons list is only cleared when at least one item arrives. A null or empty
            // list keeps the previous reasons and skips the adapter refresh.
            if (payload.getWaitForHandledItems() != null && payload.getWaitForHandledItems().size() > 0) {
                activity.reasons.clear();
                for (int i = 0; i < payload.getWaitForHandledItems().size(); i++) {
                    // isTrimEmpty treats null, empty and whitespace-only codes as blank, so those
                    // entries are skipped.
                    if (!StringUtils.isTrimEmpty(payload.getWaitForHandledItems().get(i))) {
                        CannotCancelAccountReasonBean bean = null;
                        String item = payload.getWaitForHandledItems().get(i);
                        // 将服务端返回的原因代码转换为展示文案
                        switch (item) {
                            case "BALANCE_IN_ACCOUNT":
                                bean = new CannotCancelAccountReasonBean("钱包里有资产",
                                        "需提现完全部资产");
                                break;
                            case "DEBT":
                                bean = new CannotCancelAccountReasonBean("账号内有欠款",
                                        "请支付全部欠款后，再进行注销");
                                break;
                            case "DEPOSIT_NOT_REFUNDED":
                                bean = new CannotCancelAccountReasonBean("保证金未退返",
                                        "需成功退返保证金");
                                break;
                            case "EXISTS_ORDER_TO_BE_SETTLED":
                                bean = new CannotCancelAccountReasonBean("账号内有未结算的订单",
                                        "请完成所有未结算订单后，再进行注销");
                                break;
                            case "ORDERS_WITH_AFTER_SALES_PROBLEMS":
                                bean = new CannotCancelAccountReasonBean("90天内无售后",
                                        "需最后一笔订单结算后在90天内无售后问题");
                                break;
                            // Unknown codes leave bean null and are dropped. For example, a
                            // response with only unknown codes ends with an empty reasons list,
                            // but the adapter is still notified.
                            default:
                                break;
                        }
                        if (bean != null) {
                            activity.reasons.add(bean);
                        }
                    }
                }
                // The adapter is notified once, after the whole list has been rebuilt, rather than
                // after each add.
                activity.reasonAdapter.notifyDataSetChanged();
            }
        }
    }
}
