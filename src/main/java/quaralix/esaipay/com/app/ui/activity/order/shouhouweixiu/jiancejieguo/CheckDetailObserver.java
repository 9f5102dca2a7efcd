/*
 * BaseObserver callback that stores the check detail on JiancejieguoActivity and fills its views.
 * A successful result always replaces activity.checkDetail, even when the result is null, before
 * anything is shown. The pay order id is copied to activity.orderId only when a payload exists.
 * Errors go through the base handling first and then toast the error text.
 */
package quaralix.esaipay.com.app.ui.activity.order.shouhouweixiu.jiancejieguo;

import android.text.TextUtils;
import android.view.View;

import app.util.ToastUtils;
import quaralix.esaipay.com.app.base.BaseErrorBean;
import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.bean.RepairOrderCheckDetailBean;

/**
 * Check result of the after-sale repair: keeps the detail on the screen (the clicks read it) and
 * shows the chosen reason, its description and, when a repair fee was applied for, its amount.
 */
public class CheckDetailObserver extends BaseObserver<RepairOrderCheckDetailBean> {
    public final JiancejieguoActivity activity;

    public CheckDetailObserver(JiancejieguoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(RepairOrderCheckDetailBean bean) {
        // Set before the null check, so a response without a payload still overwrites any earlier
        // detail.
        activity.checkDetail = bean;
        if (bean == null || bean.getPayload() == null) {
            return;
        }
        RepairOrderCheckDetailBean.PayloadBean payload = bean.getPayload();
        activity.orderId = payload.getPayOrderId();
        activity.tvWeixiuyuanyin.setText(nullToEmpty(payload.getServiceProblemStr()));
        activity.tvJutishuomingyuanyin.setText(nullToEmpty(payload.getServiceDescription()));
        // The fee block is shown only when there is an extension payment, and hidden otherwise so
        // that an earlier result's block doesn't stay visible.
        if (payload.getExtensionPay() != null) {
            activity.linWeixiuzhuangtai.setVisibility(View.VISIBLE);
            Double money = payload.getExtensionPay().getApplyMoney();
            // A missing amount shows as empty rather than "null". Otherwise Double's string form
            // is used, so 120.5 shows as "120.5" and 120.0 as "120.0".
            activity.tv_shenqingfeiyong.setText(money == null ? "" : String.valueOf(money));
            activity.tvWeixiufeizhuangtai.setText(nullToEmpty(payload.getExtensionPay().getExtensionPayStatus()));
        } else {
            activity.linWeixiuzhuangtai.setVisibility(View.GONE);
        }
    }

    @Override
    public void onError(BaseErrorBean errorBean) {
        super.onError(errorBean);
        ToastUtils.showToast(activity, errorBean.getError());
    }

    /**
     * Maps both null and "" to ""; any other string, blanks included, comes back unchanged.
     */
    private static String nullToEmpty(String s) {
        return TextUtils.isEmpty(s) ? "" : s;
    }
}
