/*
 * Handles taps on the list of reasons that block account cancellation and chooses the action by
 * the tapped reason's title. Unsettled orders and wallet assets open their screens, and an
 * unreturned deposit opens the cash deposit screen. Debt starts a pending-penalties request. The
 * 90-day after-sales reason shows an explanatory dialog only when a last settlement order with
 * days remaining exists. Titles not listed reach default and do nothing.
 */
package app.account.cancel.handlers;

import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.Arrays;

import quaralix.esaipay.com.app.base.mvvm.BaseLiveData;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveDataWrapper;
import quaralix.esaipay.com.app.bean.WaitHandleTraderPenaltiesBean;
import quaralix.esaipay.com.app.service.IAccountApiService;
import quaralix.esaipay.com.app.ui.activity.account.cancel.CancelAccount2Activity;
import quaralix.esaipay.com.app.ui.activity.account.cancel.OutstandingOrdersActivity;
import quaralix.esaipay.com.app.ui.fragment.me.cash.CashActivity;
import quaralix.esaipay.com.app.ui.fragment.me.mywallet.MyWalletActivity;
import quaralix.esaipay.com.app.repository.account.cancel.CancelAccount2Repository;

import app.format.AppHelper;
import app.ui.dialog.common.ContentDialog;
import app.vm.cancel.CancelAccountCheckViewModel;
import app.account.cancel.observer.WaitHandleTraderPenaltiesObserver;

public final class OrderItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final CancelAccount2Activity activity;

    public OrderItemClickListener(CancelAccount2Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // Matching uses the exact title text, so a title that differs in any character, whitespace
        // included, matches no case.
        String s = activity.reasons.get(position).getTitle();
        s.hashCode();
        switch (s) {
            case "账号内有未结算的订单":
                ActivityUtils.startActivity(OutstandingOrdersActivity.class);
                return;

            case "钱包里有资产":
                activity.startActivity(new Intent(activity, MyWalletActivity.class));
                return;

            case "账号内有欠款":
                CancelAccountCheckViewModel cancelAccountCheckViewModel = activity.mViewModel;
                CancelAccount2Repository repository = (CancelAccount2Repository) cancelAccountCheckViewModel.mRepository;
                BaseLiveData<BaseLiveDataWrapper<WaitHandleTraderPenaltiesBean>> liveData = cancelAccountCheckViewModel.waitHandleTraderPenalties;
                IAccountApiService service = repository.apiService();
                // This tap only starts the request, and any dialog depends on whatever observes
                // waitHandleTraderPenalties.
                repository.rxjava(liveData, service.getWaitHandleTraderPenalties(), new WaitHandleTraderPenaltiesObserver(repository, liveData));
                return;

            case "保证金未退返":
                CashActivity.openCashDeposit(activity);
                return;

            case "90天内无售后":
                // All three conditions are required: a missing order, a blank order id, or zero or
                // negative remaining days ends the tap at the bare return below.
                if (activity.lastSettlementOrder != null && !StringUtils.isTrimEmpty(activity.lastSettlementOrder.getPayOrderId()) && activity.lastSettlementOrder.getRemainingDays() > 0) {
                    StringBuilder sb = AppHelper.newStringBuilderFromString("订单");
                    // For order "P9" with 30 days left, the text reads
                    // 订单P9结算后，还需在30天内无售后问题，才可以进行注销。 so the id starts at index 2.
                    sb.append(activity.lastSettlementOrder.getPayOrderId()).append("结算后，还需在").append(activity.lastSettlementOrder.getRemainingDays()).append("天内无售后问题，才可以进行注销。");
                    SpannableStringBuilder builder = new SpannableStringBuilder(sb.toString());
                    // Highlight the order id that follows "订单"
                    builder.setSpan(new ForegroundColorSpan(androidx.core.content.ContextCompat.getColor(activity, 2131099888)), 2, activity.lastSettlementOrder.getPayOrderId().length() + 2, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    // The underline uses the same range as the color, so for "P9" only indices 2
                    // to 3 are styled.
                    builder.setSpan(new UnderlineSpan(), 2, activity.lastSettlementOrder.getPayOrderId().length() + 2, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    ContentDialog contentDialog = new ContentDialog(activity);
                    contentDialog.title = "提示";
                    SpannableStringBuilder[] builders = {builder};
                    try {
                        ArrayList list = new ArrayList<>();
                        contentDialog.spanItems = list;
                        list.addAll(Arrays.asList(builders));
                    } catch (Exception e) {
                        AppHelper.logException(e, AppHelper.newStringBuilderFromString("CommonDialog-setContent: "), "TG");
                    }
                    contentDialog.negativeText = "查看详情";
                    contentDialog.positiveText = "好的，知道了";
                    contentDialog.listener = new WaitingOrderListener(activity);
                    contentDialog.show();
                    return;
                }

                // Reached when the 90-day reason has no qualifying order to explain, so nothing is
                // shown.
                return;

            default:
        }
    }
}
