/*
 * Renders the auto-receive eligibility info onto the auto-grab screen. When the real-name status
 * reads "已认证" and both the balance flag and the finished-order flag are true, the settings area
 * replaces the conditions area. Otherwise the conditions area lists each requirement with its own
 * text and a met or unmet colour. A response that is null, unsuccessful or missing its payload
 * leaves the screen unchanged.
 */
package app.ui.auto.callback;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.lifecycle.Observer;
import com.blankj.utilcode.util.StringUtils;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveDataWrapper;
import quaralix.esaipay.com.app.bean.auto_grab_order.AutoReceiveOrderInfoDetailBean;
import quaralix.esaipay.com.app.ui.activity.auto.AutoGrabOrderActivity;
import app.format.AppHelper;

public class AutoOrderInfoObserver implements Observer {
    public final AutoGrabOrderActivity activity;
    public AutoOrderInfoObserver(AutoGrabOrderActivity autoGrabOrderActivity){
        activity = autoGrabOrderActivity;
    }
    @SuppressLint("SetTextI18n")
    @Override
    public void onChanged(Object o) {
        BaseLiveDataWrapper<AutoReceiveOrderInfoDetailBean> data = (BaseLiveDataWrapper<AutoReceiveOrderInfoDetailBean>) o;
        if (data != null && data.data != null && data.data.isSuccess() && data.data.getPayload() != null) {
            AutoReceiveOrderInfoDetailBean.PayloadBean info = data.data.getPayload();
            // All three checks must pass together. Failing any one shows the full condition panel,
            // where each item is then coloured on its own.
            if (StringUtils.equals("已认证", info.getNameStatusMsg())
                    && info.isHasBalance() && info.isHasFinishOrderNum()) {
                //三个条件均已满足
                activity.orderInfo.setTopTip("在下方设置好您的抢单条件，系统将根据您设置的抢单条件自动抢接符合要求的订单，可以大幅提升您的抢单效率，您不用再担心错过订单。");
                activity.mViewBinding.conditionLayout.setVisibility(View.GONE);
                activity.mViewBinding.settingLayout.setVisibility(View.VISIBLE);
                activity.mViewBinding.settingActionLayout.setVisibility(View.VISIBLE);
            } else {
                //条件1-3 抢单条件框，满足后隐藏 自动抢单设置
                activity.orderInfo.setTopTip("开启自动抢单功能，系统根据您设置的抢单条件为您自动抢单，可以大幅提升您的抢单效率，您不用再担心错过订单。");
                activity.mViewBinding.conditionLayout.setVisibility(View.VISIBLE);
                activity.mViewBinding.settingLayout.setVisibility(View.GONE);
                activity.mViewBinding.settingActionLayout.setVisibility(View.GONE);

                //条件1.1 未认证
                activity.orderInfo.setRealNameStatus(info.getNameStatusMsg());
                if (StringUtils.equals("已认证", info.getNameStatusMsg())) {
                    // Two colour resources are used for every condition: the first when it is
                    // satisfied, the second when it is not.
                    activity.mViewBinding.realNameStatusText.setTextColor(androidx.core.content.ContextCompat.getColor(activity, 2131100028));
                } else {
                    activity.mViewBinding.realNameStatusText.setTextColor(androidx.core.content.ContextCompat.getColor(activity, 2131100031));
                }

                //条件1-2 保证金未缴纳
                if (info.isHasBalance()) {
                    activity.orderInfo.setDepositStatus("已缴纳");
                    activity.mViewBinding.depositStatusText.setTextColor(androidx.core.content.ContextCompat.getColor(activity, 2131100028));
                } else {
                    activity.orderInfo.setDepositStatus("未缴纳");
                    activity.mViewBinding.depositStatusText.setTextColor(androidx.core.content.ContextCompat.getColor(activity, 2131100031));
                }

                //条件1-3 完成订单不足
                activity.mViewBinding.finishAutoOrderNumText.setText(AppHelper.newStringBuilderFromString("完成").
                        append(info.getFinishAutoOrderNum()).append("笔订单").toString());
                if (info.isHasFinishOrderNum()) {
                    activity.mViewBinding.completedOrdersTipText.setTextColor(androidx.core.content.ContextCompat.getColor(activity, 2131100028));
                    activity.orderInfo.setCompletedOrdersNumberTip("已完成");
                } else {
                    activity.mViewBinding.completedOrdersTipText.setTextColor(androidx.core.content.ContextCompat.getColor(activity, 2131100031));
                    // For example, 2 finished orders reads "已完成2笔，再去抢单".
                    activity.orderInfo.setCompletedOrdersNumberTip(AppHelper.newStringBuilderFromString("已完成").append(info.getLocksmithFinishedOrderNum()).append("笔，再去抢单").toString());
                }
            }
        }
    }
}
