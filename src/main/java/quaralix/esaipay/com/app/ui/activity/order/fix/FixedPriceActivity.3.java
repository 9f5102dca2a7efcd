package quaralix.esaipay.com.app.ui.activity.order.fix;

import android.annotation.SuppressLint;
import android.graphics.Typeface;
import android.os.CountDownTimer;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.order.fix.ui.FixedPricePresenter;
import app.order.fix.ui.OrderFixView;
import app.order.fix.ui.PaymentRecordClickListener;
import app.util.TimeUtils;
import app.util.ToastUtils;
import app.dialog.CommonDialog;
import butterknife.BindView;
import com.amap.api.location.AMapLocationListener;
import com.didi.chameleon.sdk.R;

import j.z.t_2;
import java.util.ArrayList;
import java.util.Arrays;

import kotlin.reflect.jvm.internal.impl.types.typeUtil.TypeUtilsKt;

import quaralix.esaipay.com.app.base.BaseErrorBean;
import quaralix.esaipay.com.app.base.BaseMvpActivity;
import quaralix.esaipay.com.app.bean.LatestServiceOrderStateData;
import quaralix.esaipay.com.app.bean.MeasureOrderStateData;
import quaralix.esaipay.com.app.bean.OrderDetailBean;
import quaralix.esaipay.com.app.bean.WaitHandleTraderPenaltiesBean;
import quaralix.esaipay.com.app.bean.account.MyAccountBean;
import quaralix.esaipay.com.app.router.FixedPriceExpressRouter;

/**
 * Order detail screen for a fixed-price order. It implements OrderFixView, so the presenter pushes
 * order state, measure state and errors in through the methods below, and each method rewrites the
 * same shared views.
 */
@SuppressLint("NonConstantResourceId")
public class FixedPriceActivity extends BaseMvpActivity<FixedPricePresenter> implements OrderFixView,
        SwipeRefreshLayout.h, FixedPriceExpressRouter {

    public static final int REQUEST_CODE = 1;
    public l.u.a.a.a debtPayDialogBuilder;
    @BindView
    public TextView dizhi;
    public OrderDetailBean.PayloadBean orderDetail;
    public int orderState;
    public WaitHandleTraderPenaltiesBean waitHandleTraderPenalties;
    public MyAccountBean.PayloadBean accountInfo;
    public String orderId;
    @BindView
    public LinearLayout linCeliangshuju;
    @BindView
    public LinearLayout llApplyMoney;
    @BindView
    public LinearLayout llBottomAfterSalesOrder;
    @BindView
    public LinearLayout llBottomButton;
    @BindView
    public LinearLayout llBottomCommonOrder;
    @BindView
    public LinearLayout llCancelOrder;
    @BindView
    public LinearLayout llCustomerService;
    @BindView
    public LinearLayout llMainButton;
    @BindView
    public LinearLayout llPauseWork;
    public boolean needRefresh;
    public CountDownTimer countDownTimer;
    public String latitude;
    public String tag;
    @BindView
    public TextView textTime;
    @BindView
    public TextView tvCeliangshujuStatus;
    @BindView
    public TextView tvConsigneePhone;
    @BindView
    public TextView tvCuhaoping;
    @BindView
    public TextView tvImmediateSettlement;
    @BindView
    public TextView tvJidan;
    @BindView
    public TextView tvMainButton;
    @BindView
    public TextView tvMingzhi;
    @BindView
    public TextView tvQuotedCount;
    @BindView
    public TextView tvTimeRight;
    @BindView
    public TextView tvWindowsCount;
    @BindView
    public TextView tvZidongtixian;
    public AMapLocationListener locationListener;
    @BindView
    public TextView xiadanshijian;
    public String extraData;

    /**
     * Rebuilds the header, phone, countdown and status-time views from orderDetail. Nothing
     * happens until an order detail has been set.
     */
    public final void updateOrderInfo() {
        if (orderDetail == null) return;
        //订单名
        tvMingzhi.setText(orderDetail.getTitle());
        dizhi.setText(orderDetail.getAddress());
        if (orderDetail != null) {
            tvJidan.setVisibility(orderDetail.isIsFactoryUrgent() ? View.VISIBLE : View.GONE);
            tvCuhaoping.setVisibility(orderDetail.isIsPromoteHighOpinion() ? View.VISIBLE : View.GONE);
            tvZidongtixian.setVisibility(orderDetail.isAutoWithdraw() ? View.VISIBLE : View.GONE);
        }
        //联系方式
        String customerPhone = orderDetail.getCustomerPhone();
        // When t_2.u1 is false for the extension, the extension replaces the customer phone. The
        // same condition is passed to G0 as its second argument.
        if (!t_2.u1(orderDetail.getCustomerPhoneExtension())) {
            customerPhone = orderDetail.getCustomerPhoneExtension();
        }
        tvConsigneePhone.setText(TypeUtilsKt.G0(customerPhone, !t_2.u1(orderDetail.getCustomerPhoneExtension())));

        if(orderDetail != null) {
            if (orderDetail.isIsDeleted() || orderDetail.isIsReceied()) {
                // Deleted or received orders show only the creation time, and no countdown is
                // started or cancelled on this path.
                xiadanshijian.setText("订单时间：" + orderDetail.getDateCreated());
            } else {
                // Cancel before reassigning so only one CountDownTimer is held at a time. The
                // field is overwritten below, and an uncancelled timer would keep running with no
                // reference left to stop it.
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }

                if (!t_2.u1(orderDetail.getCountdownType())) {
                    // Each known countdown type gets its own prefix. AutoSettlement also passes
                    // "自动结算". Any other type falls back to the order time.
                    switch (orderDetail.getCountdownType()) {
                        case "Appointment":
                            countDownTimer = TypeUtilsKt.z(xiadanshijian, "距预约结束还剩：", orderDetail.getCountdownDeadline());
                            break;
                        case "AutoSettlement":
                            countDownTimer = TypeUtilsKt.y(xiadanshijian, "还剩：", "自动结算", orderDetail.getCountdownDeadline());
                            break;
                        case "Completion":
                            countDownTimer = TypeUtilsKt.z(xiadanshijian, "完工倒计时：", orderDetail.getCountdownDeadline());
                            break;
                        case "StartWorking":
                            countDownTimer = TypeUtilsKt.z(xiadanshijian, "施工倒计时：", orderDetail.getCountdownDeadline());
                            break;
                        default:
                            // Newlines are stripped so the order time fits on one line. The grey
                            // colour is applied even when the text is left unchanged.
                            if (!t_2.u1(orderDetail.getOrderTime())) {
                                xiadanshijian.setText(orderDetail.getOrderTime().replace("\n", ""));
                            }
                            xiadanshijian.setTextColor(ContextCompat.getColor(FixedPriceActivity.this, R.color.uikit_color_gray_3));
                            break;
                    }
                } else {
                    if (!t_2.u1(orderDetail.getOrderTime())) {
                        xiadanshijian.setText(orderDetail.getOrderTime().replace("\n", ""));
                    }
                    xiadanshijian.setTextColor(ContextCompat.getColor(FixedPriceActivity.this, R.color.uikit_color_gray_3));
                }

                // A failed auto-withdraw takes precedence over any countdown chosen above. The
                // timer is stopped, the text turns red, and tapping the line opens
                // PaymentRecordClickListener.
                if (orderDetail.isAutoWithdraw() && orderDetail.isIsAutoWithdrawFailed()) {
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                    }
                    xiadanshijian.setText("提现异常，查看失败原因 > ");
                    xiadanshijian.setTextColor(ContextCompat.getColor(FixedPriceActivity.this, R.color.uikit_color_red_3));
                    xiadanshijian.setOnClickListener(new PaymentRecordClickListener(FixedPriceActivity.this));
                }
            }
            //结算失败时提示绑定银行卡
            if (orderDetail.getLocksmithOrderStatusCode() > 6 && t_2.T0("PING_AN_PROFIT_SHARING", orderDetail.getOrderSettleType()) && !orderDetail.isPingAnSubAccountBindBankCard()) {
                // This check runs after the withdraw-failure branch, so its message wins when both
                // apply. It fires for status codes above 7 (greater than 6), a settle type for
                // which t_2.T0 holds against PING_AN_PROFIT_SHARING, and no bound bank card.
                // tvTimeRight shows only in that case.
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                xiadanshijian.setText("工钱结算失败，请绑定银行卡");
                tvTimeRight.setVisibility(View.VISIBLE);
            } else {
                tvTimeRight.setVisibility(View.GONE);
            }
        }

        // textTime shows only for status codes 4 and 5. Inside that range it is hidden only when
        // t_2.m1 is false for the repair info and its service status is 9.
        if (orderDetail.getLocksmithOrderStatusCode() > 3 && orderDetail.getLocksmithOrderStatusCode() < 6) {
            if (!t_2.m1(orderDetail.getRepairOrderInfo())) {
                if (orderDetail.getRepairOrderInfo().getServiceStatus() == 9) {
                    textTime.setVisibility(View.GONE);
                } else {
                    textTime.setVisibility(View.VISIBLE);
                }
            } else {
                textTime.setVisibility(View.VISIBLE);
            }
        } else {
            textTime.setVisibility(View.GONE);
        }

        // This runs after the status-code block, so when apply-settlement is offered textTime is
        // always hidden, whatever the code above chose.
        if (orderDetail.isShowApplySettlement()) {
            tvImmediateSettlement.setVisibility(View.VISIBLE);
            textTime.setVisibility(View.GONE);
        } else {
            tvImmediateSettlement.setVisibility(View.GONE);
        }
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void showMeasureOrderState(MeasureOrderStateData measureOrderStateData) {
        // A missing payload or service-state status leaves every view untouched.
        if(measureOrderStateData.getPayload() ==null || measureOrderStateData.getPayload().getServiceStateStatus() ==null) {
            return;
        }

        MeasureOrderStateData.PayloadBean.ServiceStateStatusBean serviceStateStatus = measureOrderStateData.getPayload().getServiceStateStatus();
        // The measure-data panel shows only for these three service statuses. For any other status
        // it is hidden.
        if(t_2.T0("To_Check_Measure_By_Merchant",serviceStateStatus.getServiceStatus())||t_2.T0("To_Settle",serviceStateStatus.getServiceStatus())||t_2.T0("Settled",serviceStateStatus.getServiceStatus())){
            linCeliangshuju.setVisibility(View.VISIBLE);
            if(!t_2.u1(measureOrderStateData.getPayload().getAlreadyMeasureCount())){
                tvWindowsCount.setText("测量数据（共"+measureOrderStateData.getPayload().getAlreadyMeasureCount()+"组）");
            }

            // Exceptions in any branch are only printed, so a failure can leave the panel half
            // updated.
            try {
                switch (serviceStateStatus.getServiceStatus()){
                    case "To_Check_Measure_By_Merchant":
                        xiadanshijian.setText(serviceStateStatus.getServiceStatusDescription());
                        tvCeliangshujuStatus.setText(serviceStateStatus.getServiceStatusDescription());
                        llBottomButton.setVisibility(View.VISIBLE);
                        llCancelOrder.setVisibility(View.GONE);

                        break;
                    case "To_Settle":
                        tvCeliangshujuStatus.setText(serviceStateStatus.getServiceStatusDescription());
                        if(!t_2.u1(serviceStateStatus.getWillAutoSettleAt())){
                            // For a pending settlement, or order service status "1" or "5", the
                            // plain order time is shown instead of an auto-settle countdown, and
                            // the bottom bar is left as it was.
                            if (orderDetail != null &&(orderDetail.isSettlementPending() || t_2.T0("1",orderDetail.getServiceStatus()) || t_2.T0("5",orderDetail.getServiceStatus()))){
                                xiadanshijian.setText(orderDetail.getOrderTime());
                            }else {
                                if(countDownTimer != null){
                                    countDownTimer.cancel();
                                }
                                // The deadline comes from WillAutoSettleAt via
                                // TimeUtils.parseTime. Any exception here is caught below, which
                                // leaves whatever views were already changed in this case as they
                                // are.
                                countDownTimer = TypeUtilsKt.y( xiadanshijian, "还剩：", "自动结算", TimeUtils.parseTime(serviceStateStatus.getWillAutoSettleAt() ));
                                llBottomButton.setVisibility(View.VISIBLE);
                                llBottomAfterSalesOrder.setVisibility(View.GONE);
                                llBottomCommonOrder.setVisibility(View.VISIBLE);
                                llCancelOrder.setVisibility(View.GONE);
                                llApplyMoney.setVisibility(View.GONE);
                                llPauseWork.setVisibility(View.GONE);
                                llCustomerService.setVisibility(View.VISIBLE);
                                llMainButton.setVisibility(View.GONE);
                            }
                        }
                        break;
                    case "Settled":
                        // A settled order clears the status label and shows the settlement time
                        // formatted from BasePaymentSettledAt.
                        xiadanshijian.setText("结算时间："+ TimeUtils.formatTime(serviceStateStatus.getBasePaymentSettledAt() ));
                        tvCeliangshujuStatus.setText("");
                        break;
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }else {
            linCeliangshuju.setVisibility(View.GONE);
        }
    }

    @Override
    public void onErrorWithFlag(BaseErrorBean bean, boolean flag) {
        // Nothing is shown when the bean is null or t_2.u1 holds for its code.
        if (bean == null  || t_2.u1(bean.getCode())) return;
        switch (bean.getCode()) {
            // Codes 13043 through 13050 share one notice dialog showing the server's error text.
            // Only the negative button acts, by loading the settlement conditions; the positive
            // button just closes.
            case "13043":
            case "13044":
            case "13045":
            case "13046":
            case "13047":
            case "13048":
            case "13049":
            case "13050": {
                CommonDialog dialog = new CommonDialog(this);
                dialog.title = "提示";
                dialog.negativeText = "查看条件";
                dialog.positiveText = "好的，知道了";
                String[] contents = {bean.getError()};
                try {
                    dialog.contents = new ArrayList<>();
                    dialog.contents.addAll(Arrays.asList(contents));
                } catch (Exception e) {
                    Log.e("TG", "CommonDialog-setContent: " + e.getMessage());
                }
                dialog.listener = new CommonDialog.ContentActionListener() {
                    @Override
                    public void onPositive() {

                    }

                    @Override
                    public void onNegative() {
                        mPresenter.loadSettlementCondition();
                    }
                };
                dialog.show();
                break;
            }
            case "13051":
                if(!t_2.u1(bean.getError())){
                    String[] tips  = bean.getError().split("&");
                    // With no "&" in the error, no dialog appears for this code at all. Parts
                    // after the second are ignored.
                    if(tips.length > 1){
                        try {
                            SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
                            // The error text is split on "&". Part 0 is the current fee and part 1
                            // is the rate inserted into the sentence. For "2.50&1%", the dialog
                            // reads "…收取工钱1%的手续费(最少1元)，当前手续费为 2.50 元。…".
                            String start = "立即结算需收取工钱" + tips[1] + "的手续费(最少1元)，当前手续费为 ";
                            stringBuilder.append(start);
                            StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                            stringBuilder.append(tips[0],boldSpan,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                            stringBuilder.append(" 元。订单结算后不能再申请任何补款或空跑费，确定立即结算吗？");
                            //设置颜色
                            stringBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.colorPrimary)), start.length(), start.length() + tips[0].length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);

                            CommonDialog dialog2 = new CommonDialog(this);
                            dialog2.title = "提示";
                            dialog2.settlementStyle = true;
                            dialog2.negativeText = "结算条件";
                            dialog2.positiveText = "确定结算";
                            SpannableStringBuilder[] contents = {stringBuilder};
                            try {
                                dialog2.spannableContents = new ArrayList<>();
                                dialog2.spannableContents.addAll(Arrays.asList(contents));
                            } catch (Exception e) {
                                Log.e("TG", "CommonDialog-setContent: " + e.getMessage());
                            }
                            dialog2.listener = new CommonDialog.ContentActionListener() {
                                @Override
                                public void onPositive() {
                                    // Confirming resubmits immediate settlement for the current
                                    // orderId with true as the second argument.
                                    mPresenter.applySettlementImmediately2(orderId,true);
                                }

                                @Override
                                public void onNegative() {
                                    mPresenter.loadSettlementCondition();
                                }
                            };

                            dialog2.show();

                        }catch (Exception e){
                            Log.e("TG", "applySettlementImmediatelyFail: " + e.getMessage());
                        }
                    }
                }

                break;
            case "13052":
                if(!t_2.u1(bean.getError())){
                    String[] tips  = bean.getError().split("&");
                    // With two or more parts, the first becomes the content line and the second
                    // the body. Otherwise the whole error text is the content.
                    if(tips.length > 1){
                        CommonDialog dialog2 = new CommonDialog(this);
                        dialog2.title = "提示";
                        dialog2.settlementStyle = true;
                        dialog2.negativeText = "结算条件";
                        dialog2.positiveText = "确定结算";
                        String[] contents = {tips[0]};
                        try {
                            dialog2.contents = new ArrayList<>();
                            dialog2.contents.addAll(Arrays.asList(contents));
                        } catch (Exception e) {
                            Log.e("TG", "CommonDialog-setContent: " + e.getMessage());
                        }
                        dialog2.body = tips[1];
                        dialog2.listener = new CommonDialog.ContentActionListener() {
                            @Override
                            public void onPositive() {
                                mPresenter.applySettlementImmediately2(orderId,true);
                            }

                            @Override
                            public void onNegative() {
                                mPresenter.loadSettlementCondition();
                            }
                        };

                        dialog2.show();
                    }else {
                        CommonDialog dialog2 = new CommonDialog(this);
                        dialog2.title = "提示";
                        dialog2.settlementStyle = true;
                        dialog2.negativeText = "结算条件";
                        dialog2.positiveText = "确定结算";
                        String[] contents = {bean.getError()};
                        try {
                            dialog2.contents = new ArrayList<>();
                            dialog2.contents.addAll(Arrays.asList(contents));
                        } catch (Exception e) {
                            Log.e("TG", "CommonDialog-setContent: " + e.getMessage());
                        }
                        dialog2.listener = new CommonDialog.ContentActionListener() {
                            @Override
                            public void onPositive() {
                                mPresenter.applySettlementImmediately2(orderId,true);
                            }

                            @Override
                            public void onNegative() {
                                mPresenter.loadSettlementCondition();
                            }
                        };

                        dialog2.show();
                    }
                }
                break;
            // This code does not show the error text. It loads pending trader penalties with the
            // "欠款" filter instead.
            case "13054":
                mPresenter.loadWaitHandleTraderPenalties("欠款");
                break;
            // Any other code, including ones not listed, is shown only as a toast of the error
            // text.
            default:
                ToastUtils.showToast(this, bean.getError());
                break;
        }
    }

    @Override
    public void showLatestServiceState(LatestServiceOrderStateData data) {
        if(data.getPayload() !=null) {
            LatestServiceOrderStateData.PayloadBean payload = data.getPayload();
            // Button text follows the measure stage. "提交数据" appears after an appointment exists
            // but before data is submitted. "待商家验收" appears after submission but before the
            // merchant has viewed it. In any other stage the text is left unchanged.
            if(!t_2.u1(payload.getAppointmentTime()) && t_2.u1(payload.getSubmittedMeasureDataAt())) {
                llBottomCommonOrder.setVisibility(View.VISIBLE);
                tvMainButton.setText("提交数据");
            }else if(!t_2.u1(payload.getSubmittedMeasureDataAt()) && t_2.u1(payload.getMerchantViewedMeasureDataAt())){
                llBottomCommonOrder.setVisibility(View.VISIBLE);
                tvMainButton.setText("待商家验收");
            }


            // This runs after the stage text, so for status codes 4 or 5 with service status "5"
            // or "1" it overrides the button to "退款审核" and hides the other bottom actions.
            if((orderDetail.getLocksmithOrderStatusCode() == 4|| orderDetail.getLocksmithOrderStatusCode() == 5) && (t_2.T0("5",orderDetail.getServiceStatus()) ||  t_2.T0("1",orderDetail.getServiceStatus()))){
                textTime.setVisibility(View.GONE);
                llBottomCommonOrder.setVisibility(View.VISIBLE);
                llCancelOrder.setVisibility(View.GONE);
                llApplyMoney.setVisibility(View.GONE);
                llPauseWork.setVisibility(View.GONE);
                llCustomerService.setVisibility(View.GONE);
                llMainButton.setVisibility(View.VISIBLE);
                tvMainButton.setVisibility(View.VISIBLE);
                tvMainButton.setText("退款审核");
                tvQuotedCount.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void clearView() {
        // After a successful cancel, the limit type and the order detail are reloaded with the
        // current orderId, tag and latitude.
        ToastUtils.showToast("取消成功");
        mPresenter.loadLocksmithLimitType();
        mPresenter.loadOrderDetailByPayOrderId(orderId,tag,latitude);
    }
}
