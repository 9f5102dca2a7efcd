package quaralix.esaipay.com.app.ui.activity.order.fix;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import com.amap.api.location.AMapLocationClient;
import com.blankj.utilcode.util.SpanUtils;
import com.bumptech.glide.Glide;

import j.z.t_2;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Map;

import kotlin.reflect.jvm.internal.impl.types.typeUtil.TypeUtilsKt;

import quaralix.esaipay.com.app.R;
import quaralix.esaipay.com.app.base.BaseMvpActivity;
import quaralix.esaipay.com.app.bean.AutoWithdrawChannel;
import quaralix.esaipay.com.app.bean.BaseStringData;
import quaralix.esaipay.com.app.bean.OrderDetailBean;
import quaralix.esaipay.com.app.bean.OrderDynamicShowBean;
import quaralix.esaipay.com.app.bean.OrderStateAndWindowsNumData;
import quaralix.esaipay.com.app.bean.PenaltyAppealStatusBean;
import quaralix.esaipay.com.app.bean.ServiceObjectDetailByCodeData;
import quaralix.esaipay.com.app.bean.WaitHandleTraderPenaltiesBean;
import quaralix.esaipay.com.app.bean.account.MyAccountBean;
import quaralix.esaipay.com.app.router.FixedPriceExpressRouter;
import quaralix.esaipay.com.app.timer.TimeCountDownTimer;
import quaralix.esaipay.com.app.ui.activity.money.arrears.ArrearsDetailActivity;
import quaralix.esaipay.com.app.ui.activity.withdraw.AutoWithdrawProtocolActivity;
import quaralix.esaipay.com.app.ui.fragment.me.realname.RealNameActivity;
import app.order.fix.ui.OrderFixView;
import app.order.fix.ui.PayOptionSelectListener;
import app.order.fix.ui.RunOnUiTimeUpdater;
import service.app.shared.core.util.AppHelper;
import app.util.CountDownTimerRegistry;
import app.util.TimeUtils;
import app.dialog.ThreeTextDialog;
import app.dialog.CommonDialog;
import app.view.dialog.paytype.PayTypeDialog;

/**
 * Screen that fills an order's detail through the OrderFixView callbacks below. It also holds the
 * countdowns that those views display.
 */
@SuppressLint("NonConstantResourceId")
public class FixedPriceActivity extends BaseMvpActivity implements
        OrderFixView,
        SwipeRefreshLayout.OnRefreshListener,
        FixedPriceExpressRouter

{




    public boolean autoRefresh = true;


    /**
     * Auto-settle countdown shown in xiadanshijian. showOrderStateWindows cancels it before
     * replacing it.
     */
    public CountDownTimer countDownTimer;




    @BindView(R.id.tvDistance)
    public TextView tvDistance;
    @BindView(R.id.tvWorkersQuote)
    public TextView tvWorkersQuote;

    @BindView(R.id.tvWorkersLook)
    public TextView tvWorkersLook;

    @BindView(R.id.lltWorkers)
    public LinearLayout lltWorkers;

    @BindView(R.id.tvWorkersEndTime)
    public TextView tvWorkersEndTime;

    public boolean autoWithdraw;

    public AutoWithdrawChannel.PayloadBean autoWithdrawPayload;




    /**
     * May be null. When it is, updateDistanceText leaves the distance text as it is, and the
     * To_Settle branch always starts the countdown.
     */
    public OrderDetailBean.PayloadBean orderDetail;

    public int currentState;


    @BindView(R.id.xiadanshijian)
    public TextView xiadanshijian;
    @BindView(R.id.measure)
    public LinearLayout measure;
    @BindView(R.id.imgType)
    public ImageView imgType;


    @BindView(R.id.llBottomCommonOrder)
    public LinearLayout llBottomCommonOrder;

    @BindView(R.id.llCustomerService)
    public LinearLayout llCustomerService;

    @BindView(R.id.llCancelOrder)
    public LinearLayout llCancelOrder;// 取消订单
    @BindView(R.id.llApplyMoney)
    public LinearLayout llApplyMoney;
    @BindView(R.id.llPauseWork)
    public LinearLayout llPauseWork;// 暂停接单
    @BindView(R.id.llMainButton)
    public LinearLayout llMainButton;

    @BindView(R.id.llBottomAfterSalesOrder)
    public LinearLayout llBottomAfterSalesOrder;


    @BindView(R.id.llBottomButton)
    public LinearLayout llBottomButton;// 底部按钮栏


    @BindView(R.id.linCeliangshuju)
    public LinearLayout linCeliangshuju; // 是否测量数据表示


    @BindView(R.id.tvCeliangshujuStatus)
    public TextView tvCeliangshujuStatus; // 测量数据表示
    @BindView(R.id.tvWindowsCount)
    public TextView tvWindowsCount; // 窗户的数量

    /**
     * Also the key for this order's quote countdown in CountDownTimerRegistry.
     */
    public String orderId;

    public static final int REQUEST_CODE = 100;

    public WaitHandleTraderPenaltiesBean penaltiesBean;
    public MyAccountBean.PayloadBean accountInfo;


    public String tag;


    public String address;


    @Override
    public void onStringData(BaseStringData data) {


        // Codes "0" and "1015" open the auto-withdraw agreement with autoWithdrawPayload. Codes
        // "1011" and "1013" offer the real-name screen on the second button. Code "1012" only
        // shows a notice.
        switch (data.getCode()) {


            case "0":

                AutoWithdrawProtocolActivity.Companion.start(FixedPriceActivity.this, autoWithdrawPayload);


                break;
            case "1011":
                ThreeTextDialog dialog = new ThreeTextDialog(this, "需要实名认证才能设置自动提现账户", "我再想想", "立即认证");
                dialog.listener = new ThreeTextDialog.ActionListener() {
                    @Override
                    public void onPrimary() {

                    }

                    @Override
                    public void onSecondary() {

                        t_2.J1(FixedPriceActivity.this, RealNameActivity.class);


                    }
                };
                dialog.show();
                break;
            case "1012":

                CommonDialog commonDialog = new CommonDialog(this);
                commonDialog.title = "提示";
                String[] contents = {"实名认证待审核..."};
                try {
                    commonDialog.contents = new ArrayList<>();
                    commonDialog.contents.addAll(Arrays.asList(contents));
                } catch (Exception e) {
                    Log.e("TG", "CommonDialog-setContent: " + e.getMessage());
                }
                commonDialog.positiveText = "确定";
                commonDialog.show();
                break;
            case "1013":

                ThreeTextDialog dialog1 = new ThreeTextDialog(this, "很抱歉，实名认证未通过！\n原因是：" + data.getPayload(), "我再想想", "重新上传");
                dialog1.listener = new ThreeTextDialog.ActionListener() {
                    @Override
                    public void onPrimary() {

                    }

                    @Override
                    public void onSecondary() {

                        t_2.J1(FixedPriceActivity.this, RealNameActivity.class);


                    }
                };
                dialog1.show();
                break;

            case "1015":

                AutoWithdrawProtocolActivity.start(FixedPriceActivity.this, autoWithdrawPayload);
                break;
            default:

                // Shows the server message, or a generic retry message when t_2.u1 holds for it.
                m.a.a.a.b(this, t_2.u1(data.getMsg()) ? "系统异常，请稍后重试" : data.getMsg()).show();
                break;
        }
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void showOrderStateWindows(OrderStateAndWindowsNumData data) {
        if (data.getPayload() != null) {
            // Only these three statuses show the measurement row. The window count text changes
            // only when t_2.u1 is false for the committed count; otherwise the previous text
            // stays.
            if (t_2.T0("To_Check_Measure_By_Merchant", data.getPayload().getServiceStatus()) ||
                    t_2.T0("To_Settle", data.getPayload().getServiceStatus()) ||
                    t_2.T0("Settled", data.getPayload().getServiceStatus())) {

                linCeliangshuju.setVisibility(View.VISIBLE);
                if (!t_2.u1(data.getPayload().getMeasureCommittedCount())) {
                    tvWindowsCount.setText("测量数据（共" + data.getPayload().getMeasureCommittedCount() + "个窗户）");
                }
                ;
            } else {
                linCeliangshuju.setVisibility(View.GONE);


            }
            ;


            try {
                // A null status makes the switch throw NullPointerException, which the catch below
                // absorbs, so the views stay as they were. Unlisted statuses change nothing here.
                switch (data.getPayload().getServiceStatus()) {
                    case "To_Check_Measure_By_Merchant":
                        xiadanshijian.setText(data.getPayload().getServiceStatusDescription());
                        tvCeliangshujuStatus.setText(data.getPayload().getServiceStatusDescription());

                        llBottomButton.setVisibility(View.VISIBLE);
                        llBottomCommonOrder.setVisibility(View.VISIBLE);
                        llBottomAfterSalesOrder.setVisibility(View.GONE);
                        llCancelOrder.setVisibility(View.GONE);
                        break;

                    case "Settled":
                        xiadanshijian.setText("结算时间：" + TimeUtils.formatDateTime(data.getPayload().getBasePaymentSettledAt()));
                        tvCeliangshujuStatus.setText("");
                        break;

                    case "To_Settle":

                        tvCeliangshujuStatus.setText(data.getPayload().getServiceStatusDescription());

                        if (!t_2.u1(data.getPayload().getWillAutoSettleAt())) {
                            // For a pending settlement or service status "1" or "5", the order
                            // time is shown instead of a countdown, and the bottom buttons keep
                            // their previous state.
                            if (orderDetail != null && (orderDetail.isSettlementPending()
                                    || t_2.T0("1", orderDetail.getServiceStatus())
                                    || t_2.T0("5", orderDetail.getServiceStatus()))) {
                                xiadanshijian.setText(orderDetail.getOrderTime());
                            } else {
                                // The old countdown is cancelled before a new one is assigned, so
                                // two timers never write to xiadanshijian at once.
                                if (countDownTimer != null) {
                                    countDownTimer.cancel();

                                }
                                countDownTimer = TypeUtilsKt.y(xiadanshijian, "还剩：", "自动结算", TimeUtils.formatAutoSettleTime(data.getPayload().getWillAutoSettleAt()));

                                llBottomButton.setVisibility(View.VISIBLE);
                                llBottomAfterSalesOrder.setVisibility(View.GONE);
                                llBottomCommonOrder.setVisibility(View.VISIBLE);
                                llCancelOrder.setVisibility(View.GONE);


                                llApplyMoney.setVisibility(View.GONE);
                                llPauseWork.setVisibility(View.GONE);

                                llCustomerService.setVisibility(View.VISIBLE);
                                llMainButton.setVisibility(View.GONE);
                            }


                            ;

                        }


                        break;


                }
            } catch (Exception e) {
                e.printStackTrace();
            }


        }

    }

    @Override
    public void showServiceObjectDetail(ServiceObjectDetailByCodeData data) {
        // Only the first sketch is shown, and only when it has a URL.
        if (data != null && data.getPayload() != null
                && data.getPayload().getServiceSketchMapList() != null
                && data.getPayload().getServiceSketchMapList().size() > 0
                && !t_2.u1((data.getPayload().getServiceSketchMapList().get(0)).getFileUrl())) {
            this.measure.setVisibility(View.VISIBLE);
            // Glide is given the application context, so this load is not bound to the activity's
            // lifecycle.
            Glide.with(this.getApplicationContext()).load((data.getPayload().getServiceSketchMapList().get(0)).getFileUrl()).into(this.imgType);

        } else {
            this.measure.setVisibility(View.GONE);
        }


    }

    @Override
    public void showOrderDynamic(OrderDynamicShowBean orderDetail) {

        final OrderDynamicShowBean.PayloadBean payload = orderDetail.getPayload();
        if (payload == null) {
            lltWorkers.setVisibility(View.GONE);
        } else {
            lltWorkers.setVisibility(View.VISIBLE);
            tvWorkersLook.setText("");
            tvWorkersQuote.setText("");
            if (!t_2.u1(payload.getWatching())) {
                new SpanUtils(tvWorkersLook)
                        .append(payload.getWatching()) // 前段文字
                        .setForegroundColor(getResources().getColor(R.color.order_list_price))
                        .append(" 位师傅正在查看") // 后段文字
                        .create();
            } else {
                tvWorkersLook.setVisibility(View.GONE);

            }

            // With a quote limit, the end-time row is hidden. Once no places remain, the quote row
            // and the whole panel are hidden too.
            if (payload.getQuotedNumberLimit() != null) {

                tvWorkersEndTime.setVisibility(View.GONE);

                if (payload.getQuotedRemainingPlaces() > 0) {
                    tvWorkersQuote.setVisibility(View.VISIBLE);
                    new SpanUtils(tvWorkersQuote)
                            .append("只剩 ")
                            .append(payload.getQuotedRemainingPlaces() + "") // 前段文字
                            .setForegroundColor(getResources().getColor(R.color.order_list_price))
                            .append(" 个报价名额，尽快去报价") // 后段文字
                            .create();
                } else {
                    tvWorkersQuote.setVisibility(View.GONE);
                    lltWorkers.setVisibility(View.GONE);
                }
            } else {

                tvWorkersQuote.setVisibility(View.GONE);
                /// 剩余分钟

                if (t_2.u1(payload.getShowCountDownTime())) {
                    tvWorkersEndTime.setVisibility(View.GONE);

                } else {

                    tvWorkersEndTime.setVisibility(View.VISIBLE);

                    // Countdowns live in a shared registry keyed by order id. Repeated calls for
                    // the same order therefore reuse one timer instead of stacking new ones.
                    String timerKey = orderId;
                    TimeCountDownTimer existingTimer = (TimeCountDownTimer) CountDownTimerRegistry.INSTANCE.getTimers().get(timerKey);
                    // Only start a new countdown when no timer for this key is still running
                    if (!(existingTimer != null && !existingTimer.isFinished)) {
                        String dateTimeString = payload.getShowCountDownTime();

                        Date endDate;
                        try {
                            // The end time must be in "yyyy-MM-dd HH:mm:ss" and is read in the
                            // device's default time zone. An unparsable or null string returns
                            // without starting a countdown.
                            endDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(dateTimeString);
                        } catch (ParseException | NullPointerException e) {
                            Log.e("dateUtil", "parseDateTime exception : ", e);
                            endDate = null;
                        }
                        if (endDate == null) {
                            return;
                        }


                        // The label is set to a zero duration before the expiry check. An end time
                        // already in the past still shows a zero countdown rather than older text.
                        tvWorkersEndTime.setText(String.format(getString(R.string.workers_order_endtime),
                                TimeUtils.formatDuration(0L)));


                        // An end time 90 seconds away gives leftTime of about 90000 ms. With the
                        // 1000 ms tick below, that is roughly 90 updates.
                        long leftTime = endDate.getTime() - System.currentTimeMillis();
                        if (leftTime <= 0) {
                            return;
                        }


                        RunOnUiTimeUpdater updater = new RunOnUiTimeUpdater(this);
                        CountDownTimerRegistry registry = CountDownTimerRegistry.INSTANCE;
                        // Looked up again here. A missing timer is created and registered with
                        // this activity's lifecycle. A finished one is restarted, and either kind
                        // is handed this screen's updater so ticks reach the current views.
                        TimeCountDownTimer registeredTimer = (TimeCountDownTimer) registry.getTimers().get(timerKey);
                        if (registeredTimer == null) {
                            CountDownTimer newTimer = new TimeCountDownTimer(timerKey, leftTime,
                                    1000L, this.getLifecycle(), updater);
                            ((Map) registry.getTimers()).put(timerKey, newTimer);
                            newTimer.start();
                        } else {
                            if (registeredTimer.isFinished) {
                                registeredTimer.start();
                            }
                            registeredTimer.listener = updater;
                        }
                    }
                }


            }


            // Hides the panel when every row ended up hidden. For example, the watching text is
            // empty and there is no countdown time.
            if (tvWorkersLook.getVisibility() == View.GONE && tvWorkersQuote.getVisibility() == View.GONE
                    && tvWorkersEndTime.getVisibility() == View.GONE

            ) {
                lltWorkers.setVisibility(View.GONE);
            }


        }


    }




    @SuppressLint("SetTextI18n")
    public final void updateDistanceText() {
        if (orderDetail != null) {
            // A distance of zero or less shows a placeholder. The cap is 35 km for the
            // moreOrderList list type and 30 km otherwise. So 32 km reads as an approximate
            // distance in that list and as "距您超过30km" elsewhere.
            if (orderDetail.getDistance() <= 0) {
                tvDistance.setText("-.--km");
            } else {
                if (t_2.T0("moreOrderList", listType)) {
                    if (orderDetail.getDistance() > 35) {
                        tvDistance.setText("距您超过35km");
                    } else {
                        tvDistance.setText("距您约" + TypeUtilsKt.F(orderDetail.getDistance()) + "km");
                    }

                } else {
                    if (orderDetail.getDistance() > 30) {
                        tvDistance.setText("距您超过30km");
                    } else {
                        tvDistance.setText("距您约" + TypeUtilsKt.F(orderDetail.getDistance()) + "km");
                    }
                }


            }
        }
    }

    public String listType;






    public AMapLocationClient locationClient;

    @Override
    public void dismissPaysLoading() {
        dismissRequestDialog();
    }





    @Override
    public void showPenaltyAppealStatus(PenaltyAppealStatusBean bean, String orderNumber) {
        // Nothing is shown when the status payload is null. Any other status reads penaltiesBean's
        // payload, and its pay button also reads accountInfo, so both must already be loaded.
        if (bean.getPayload() != null) {
            SpannableStringBuilder penaltyBuilder = new SpannableStringBuilder();
            if (t_2.T0("审核中", bean.getPayload().getStatus())) {

                penaltyBuilder.append("订单")
                        .append(orderNumber)
                        .append("正在申诉审核中…");

                // 高亮订单号
                int colorPrimary = ContextCompat.getColor(this, R.color.order_list_price);
                // The span starts at index 2 because the prefix "订单" is two characters, and it
                // ends after the order number. For order number "A123" it covers indices 2 to 6.
                // Changing the prefix text means moving these offsets.
                penaltyBuilder.setSpan(new ForegroundColorSpan(colorPrimary), 2, orderNumber.length() + 2,
                        Spanned.SPAN_INCLUSIVE_INCLUSIVE);

            } else {
                // Outside review, the dialog text comes from the pending penalty rather than from
                // the appeal status.
                penaltyBuilder = AppHelper.buildPenaltySpan(penaltiesBean.getPayload());
            }
            if (t_2.T0("审核中", bean.getPayload().getStatus())) {
                CommonDialog commonDialog = new CommonDialog(FixedPriceActivity.this);
                commonDialog.title = "提示";
                SpannableStringBuilder[] spanContents = {penaltyBuilder};
                try {
                    commonDialog.spanContents = new ArrayList<>();
                    commonDialog.spanContents.addAll(Arrays.asList(spanContents));
                } catch (Exception e) {
                    Log.e("TG", "CommonDialog-setContent: " + e.getMessage());
                }
                commonDialog.body = "申诉过程中，暂时不能接单、提现等操作";
                commonDialog.negativeText = "查看详情";

                commonDialog.positiveText = "我知道了";
                commonDialog.listener = new CommonDialog.ContentActionListener() {
                    @Override
                    public void onNegative() {
                        Intent intent = new Intent(FixedPriceActivity.this, ArrearsDetailActivity.class);
                        // Both dialogs open the arrears detail for the pending penalty's id, not
                        // for the appeal.
                        intent.putExtra("PenaltyId", penaltiesBean.getPayload().getId());
                        startActivity(intent);
                    }

                    @Override
                    public void onPositive() {

                    }
                };
                commonDialog.show();

            } else {
                CommonDialog commonDialog = new CommonDialog(FixedPriceActivity.this);
                commonDialog.title = "提示";
                commonDialog.showCloseButton = true;
                SpannableStringBuilder[] spanContents = {penaltyBuilder};
                try {
                    commonDialog.spanContents = new ArrayList<>();
                    commonDialog.spanContents.addAll(Arrays.asList(spanContents));
                } catch (Exception e) {
                    Log.e("TG", "CommonDialog-setContent: " + e.getMessage());
                }
                commonDialog.body = "支付成功后，才能继续接单、提现等操作";
                commonDialog.negativeText = "查看详情";
                commonDialog.positiveText = "立即支付";
                commonDialog.listener = new CommonDialog.ContentActionListener() {
                    @Override
                    public void onNegative() {
                        Intent intent = new Intent(FixedPriceActivity.this, ArrearsDetailActivity.class);
                        intent.putExtra("PenaltyId", penaltiesBean.getPayload().getId());
                        startActivity(intent);
                    }

                    @Override
                    public void onPositive() {
                        PayTypeDialog typeDialog = new PayTypeDialog(FixedPriceActivity.this);
                        double penaltyMoney = penaltiesBean.getPayload().getPenaltyMoney();
                        double walletBalance = accountInfo.getWalletBalance();
                        typeDialog.amount = penaltyMoney;
                        typeDialog.balance = walletBalance;
                        // The penalty is paid by cash or bank only. The wallet option stays hidden
                        // even though the balance is passed in.
                        typeDialog.showWallet = Boolean.FALSE;
                        typeDialog.showCash = typeDialog.showBank = Boolean.TRUE;
                        typeDialog.listener = new PayOptionSelectListener(this);
                        typeDialog.show();
                    }
                };
                commonDialog.show();
            }


        }

    }

}
