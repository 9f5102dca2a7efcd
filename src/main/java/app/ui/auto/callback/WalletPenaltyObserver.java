/*
 * Reacts to account data on the auto-grab screen by showing a penalty notice built from
 * activity.penaltyBean and activity.appealStatus. Nothing is shown unless the account payload
 * exists, both fields are set and the penalty's order number is non-blank. When the appeal status
 * reads "审核中", the dialog highlights the order number and only acknowledges. Otherwise it
 * highlights the order number and the reason, states the amount and offers payment through
 * PenaltyDialogListener, which receives the wallet balance read here.
 */
package app.ui.auto.callback;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

import com.blankj.utilcode.util.StringUtils;
import java.util.ArrayList;
import java.util.Arrays;

import app.format.AppHelper;
import app.ui.dialog.common.ContentDialog;
import androidx.lifecycle.Observer;
import app.util.CommonUtils;

import quaralix.esaipay.com.app.base.mvvm.BaseLiveDataWrapper;
import quaralix.esaipay.com.app.bean.TraderPenaltyBean;
import quaralix.esaipay.com.app.bean.account.MyAccountBean;
import quaralix.esaipay.com.app.ui.activity.auto.AutoGrabOrderActivity;

public class WalletPenaltyObserver implements Observer {
    public final AutoGrabOrderActivity activity;
    public WalletPenaltyObserver(AutoGrabOrderActivity autoGrabOrderActivity){
        activity = autoGrabOrderActivity;
    }
    @Override
    public void onChanged(Object o) {
        BaseLiveDataWrapper<MyAccountBean> data = (BaseLiveDataWrapper<MyAccountBean>) o;
        if (data != null) {
            if (data.data != null && data.data.getPayload() != null) {
                // The balance is passed only to the payment branch's listener; the under-review
                // branch does not use it.
                double walletBalance = data.data.getPayload().getWalletBalance();

                if (activity.appealStatus != null
                        && activity.penaltyBean != null
                        && !StringUtils.isTrimEmpty(activity.penaltyBean.getPenaltyBaseOn())) {
                    SpannableStringBuilder contentBuilder = new SpannableStringBuilder();

                    if (StringUtils.equals("审核中", activity.appealStatus.getStatus())) {
                        //申诉审核中：高亮显示订单号
                        contentBuilder.append("订单").append(activity.penaltyBean.getPenaltyBaseOn()).append("正在申诉审核中…");
                        ForegroundColorSpan numbColor = new ForegroundColorSpan(androidx.core.content.ContextCompat.getColor(activity, 2131099888));
                        // Offset 2 skips the two characters "订单" in front of the order number, so
                        // order "A123" is coloured over indices 2 to 6, with the end index
                        // exclusive.
                        int start = 2;
                        int end = start + activity.penaltyBean.getPenaltyBaseOn().length();
                        contentBuilder.setSpan(numbColor, start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    } else {
                        //订单号和处罚原因高亮橘色显示
                        TraderPenaltyBean penaltyBean = activity.penaltyBean;
                        contentBuilder = new SpannableStringBuilder();
                        if (penaltyBean != null) {
                            String money = CommonUtils.formatMoney(penaltyBean.getPenaltyMoney());
                            // A money string ending in ".00" drops that part, so "50.00" shows as
                            // "50"; any other string is kept as formatMoney returned it.
                            String moneyText = !StringUtils.isTrimEmpty(money) && money.endsWith(".00") ? money.replace(".00", "") : money;
                            contentBuilder.append("订单 ").append(penaltyBean.getPenaltyBaseOn())
                                    .append(" 存在因“").append(penaltyBean.getReason())
                                    .append("”而造成的").append(moneyText)
                                    .append("元损失费用，请及时支付。");
                            // The order number starts after "订单 ", which is three characters, so
                            // "A123" is coloured from 3 to 7.
                            contentBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#FC6B2D")), 3,
                                    penaltyBean.getPenaltyBaseOn().length() + 3, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                            ForegroundColorSpan reasonColor = new ForegroundColorSpan(Color.parseColor("#FC6B2D"));
                            // The reason starts after the order number and the five characters "
                            // 存在因“", giving length + 8, for example 4 + 8 = 12 for "A123".
                            int reasonStart = penaltyBean.getPenaltyBaseOn().length() + 8;
                            contentBuilder.setSpan(reasonColor, reasonStart,
                                    penaltyBean.getReason().length() + reasonStart, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                        }
                    }

                    // The same status test is repeated, so the dialog variant always matches the
                    // text built above.
                    if (StringUtils.equals("审核中", activity.appealStatus.getStatus())) {
                        //如果申诉状态为审核中 则显示的内容
                        ContentDialog contentDialog = new ContentDialog(activity);
                        contentDialog.title = "提示";
                        SpannableStringBuilder[] contents = {contentBuilder};
                        try {
                            // The list is assigned to spanItems before it is filled; because it is
                            // the same object, the dialog sees the entries added on the next line.
                            ArrayList list = new ArrayList<>();
                            contentDialog.spanItems = list;
                            list.addAll(Arrays.asList(contents));
                        } catch (Exception e) {
                            AppHelper.logException(e, AppHelper.newStringBuilderFromString("CommonDialog-setContent: "), "TG");
                        }
                        contentDialog.body = "申诉过程中，暂时不能接单、提现等操作";
                        contentDialog.negativeText = "查看详情";
                        contentDialog.positiveText = "我知道了";
                        // In the under-review variant the listener is given only the activity, not
                        // the balance.
                        contentDialog.listener = new ArrearsDetailClickListener(activity);
                        contentDialog.show();
                    } else {
                        ContentDialog contentDialog = new ContentDialog(activity);
                        contentDialog.title = "提示";
                        // Only the payment variant sets showCloseButton.
                        contentDialog.showCloseButton = true;
                        SpannableStringBuilder[] contents = {contentBuilder};
                        try {
                            ArrayList list = new ArrayList<>();
                            contentDialog.spanItems = list;
                            list.addAll(Arrays.asList(contents));
                        } catch (Exception e) {
                            AppHelper.logException(e, AppHelper.newStringBuilderFromString("CommonDialog-setContent: "), "TG");
                        }
                        contentDialog.body = "支付成功后，才能继续接单、提现等操作";
                        contentDialog.negativeText = "查看详情";
                        contentDialog.positiveText = "立即支付";
                        // The listener gets the wallet balance from this account update together
                        // with the activity.
                        contentDialog.listener = new PenaltyDialogListener(activity, walletBalance);
                        contentDialog.show();
                    }
                }
            }
        }
    }
}
