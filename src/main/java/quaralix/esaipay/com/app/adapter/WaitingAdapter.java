/*
 * Binds each order of a to-do order list to its row: the status-driven action button, price tag,
 * countdown or status text, remark, floor, distance and goods tags, plus click handlers that open
 * order details, fix, refund review or bank binding. convert does all the per-row work, and its
 * later blocks overwrite views set by earlier ones, so the order of the blocks decides the final
 * text, visibility and click handler. Countdowns go through startCountDown and
 * startCountDownWithSuffix, which cancel the holder's old timer before starting a new one and
 * record each timer in countDownTimers so cancelAllTimers can stop them together. withdrawEnabled
 * is shared by all rows and changed through updateWithdrawEnabled, which rebinds the list.
 */
package quaralix.esaipay.com.app.adapter;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;


import app.util.OutlinedCalls;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.util.CommonUtils;

import org.greenrobot.eventbus.EventBus;

import quaralix.esaipay.com.app.R;
import quaralix.esaipay.com.app.bean.BaseBooleanData;
import quaralix.esaipay.com.app.bean.OrderListNew;
import quaralix.esaipay.com.app.event.RefuseDialogBusinessEvent;
import quaralix.esaipay.com.app.service.OrderTodoServiceImpl;
import quaralix.esaipay.com.app.ui.activity.bank.PingAnLeBindActivity;
import quaralix.esaipay.com.app.ui.activity.order.OrderDetailsBusinessActivity;
import quaralix.esaipay.com.app.ui.activity.order.RefundReviewActivity;
import quaralix.esaipay.com.app.ui.activity.order.fix.CommonFixActivity;
import quaralix.esaipay.com.app.ui.activity.order.fix.FixedPriceActivity;
import app.util.TimeUtils;

/**
 * Row adapter for order beans. It uses its own MyViewHolder so each recycled row carries the
 * CountDownTimer currently writing into it.
 */
public class WaitingAdapter extends BaseQuickAdapter<OrderListNew.DataBean, WaitingAdapter.MyViewHolder> {

    /**
     * 是否可以提现
     */
    public boolean withdrawEnabled;//是否可以提现
    /**
     * Tab this list belongs to. The value "错过" hides the gray settings bar and switches convert to
     * the missed-tab price rules; any other value uses the normal price rules and also shows the
     * tools row.
     */
    public String tabType;

    /**
     * The list starts empty; rows appear once data is set on the adapter. The timer array is
     * created here so the countdown helpers can store into it from the first bind.
     */
    public WaitingAdapter(int layoutResId, @Nullable List<OrderListNew.DataBean> data, String tabType) {
        super(layoutResId, null);
        this.tabType = tabType;
        countDownTimers = new SparseArray<>();
    }

    // 存储每个倒计时的实例
    public SparseArray<CountDownTimer> countDownTimers;
    // 取消所有的倒计时
    public void cancelAllTimers() {
        // Iterates by index and looks each timer up by its key. Entries stay in the array after
        // cancelling, so a second call cancels the same timers again.
        if (countDownTimers != null && countDownTimers.size() > 0) {
            for (int i = 0; i < countDownTimers.size(); i++) {
                int key = countDownTimers.keyAt(i);
                CountDownTimer timer = countDownTimers.get(key);
                if (timer != null) {
                    // A cancelled timer stops ticking, so it no longer rewrites the TextView it
                    // was bound to.
                    timer.cancel();
                }
            }
        }
    }

    /**
     * Reassigned on every convert call, so between binds these fields point at the views of the
     * most recently bound row.
     */
    public TextView countDownView;
    public Button actionButton;

    @SuppressLint({"SetTextI18n", "SimpleDateFormat", "UseCompatLoadingForDrawables", "CheckResult"})
    @Override
    public void convert(MyViewHolder helper,OrderListNew.DataBean order) {
        MyViewHolder holder = (MyViewHolder) helper;
        // The gray settings bar is set visible or hidden on every bind, so a recycled row never
        // keeps the state from another tab.
        LinearLayout isTab = (LinearLayout) holder.getView(R.id.ll_be_graySetting);
        if (StringUtils.equals("错过", tabType)) {
            isTab.setVisibility(View.GONE);
        } else {
            isTab.setVisibility(View.VISIBLE);
        }
        if (order != null) {
            TextView isUrgentTextView = (TextView) holder.getView(R.id.tv_isUrgent);
            TextView isHightMarkTextView = (TextView) holder.getView(R.id.ischeerupTextView);
            TextView isauto_withdrawTextView  = (TextView) holder.getView(R.id.tv_auto_withdraw);

            // The tags are shown or hidden from each flag on every bind, because a recycled row
            // may still show tags from its previous order.
            isUrgentTextView.setVisibility(order.isIsFactoryUrgent() ? View.VISIBLE : View.GONE);
            isHightMarkTextView.setVisibility(order.isIsPromoteHighOpinion() ? View.VISIBLE : View.GONE);
            isauto_withdrawTextView.setVisibility(order.isAutoWithdraw()? View.VISIBLE : View.GONE);
          holder.addOnClickListener(R.id.tv_auto_withdraw);
        }
        // Reads the first entry of the order's item list, so the order is expected to carry at
        // least one item.
        holder.setText(R.id.tv_common_name, order.getOrderList().get(0).getTitle());
        TextView priceLabelTextView = (TextView) holder.getView(R.id.tv_count);
        TextView priceTextView = (TextView) holder.getView(R.id.tv_price);
        LinearLayout getGoodsLinearLayout = (LinearLayout) holder.getView(R.id.ll_get_goods_fee);
        // Hidden by default here. Later branches for statuses 4, 5, 6 and 7 make it visible again.
        getGoodsLinearLayout.setVisibility(View.GONE);
        holder.setText(R.id.tv_address, order.getAddress());

        // An extension number is preferred over the plain phone number, and the boolean tells the
        // formatter which kind it gets.
        if (!TextUtils.isEmpty(order.getCustomerPhoneExtension())) {
            holder.setText(R.id.tv_client_phone, CommonUtils.formatClientPhone(order.getCustomerPhoneExtension(), true));
        } else {
            holder.setText(R.id.tv_client_phone, CommonUtils.formatClientPhone(order.getCustomerPhone(), false));
        }
        // isShowCountDown picks the countdown: 1 counts to the end of the appointment, 2 to
        // construction, 3 to completion, 4 shows remaining time with an auto-settle suffix. Any
        // other value shows the appointment time instead.
        countDownView = (TextView) holder.getView(R.id.yuyue_time);
        if (order.getIsShowCountDown() == 1) {
            startCountDown(holder, countDownView, "距预约结束还剩：", order.getShowCountDownTime());
        } else if (order.getIsShowCountDown() == 2) {
            startCountDown(holder, countDownView, "施工倒计时：", order.getShowCountDownTime());
        } else if (order.getIsShowCountDown() == 3) {
            startCountDown(holder, countDownView, "完工倒计时：", order.getShowCountDownTime());
        }else if (order.getIsShowCountDown() == 4) {
            //自动结算倒计时
            startCountDownWithSuffix(holder, countDownView, "还剩：", " 自动结算", order.getShowCountDownTime());
        } else {
            // 如果需要立即清除计时器UI
            if (holder.countDownTimer != null) {
                // The holder may still carry a timer from the order it showed before. Without
                // cancelling it, that timer would keep overwriting the appointment time set below.
                holder.countDownTimer.cancel();
            }
            countDownView.setText(order.getSubscribeTime());
            countDownView.setTextColor(Color.parseColor("#3D3D3D"));
        }
        // A failed auto-withdrawal replaces whatever countdown or time was just set. Its timer is
        // cancelled so the red failure text stays.
        if (order.isAutoWithdraw() && order.isAutoWithdrawFailed()){
            // 如果需要立即清除计时器UI
            if (holder.countDownTimer != null) {
                holder.countDownTimer.cancel();
            }
            countDownView.setText("提现异常，查看失败原因 > ");
            countDownView.setTextColor(Color.parseColor("#CC0000"));
            // This listener can be replaced by either listener in the next block, which also shows
            // the failure toast when the withdrawal failed.
            countDownView.setOnClickListener(v -> {
                // 提示失败原因
                Toast.makeText(mContext, order.getAutoWithdrawFailedReason(), Toast.LENGTH_SHORT).show();
            });
        }
        TextView bindPingAnLeBankTextView = (TextView) holder.getView(R.id.accountBindedForPingAnLe);
        // Applies to orders past status 6 that settle through Ping An profit sharing but have no
        // bound bank card. The status text and the extra link both open the bank-binding screen.
        if (order.getLocksmithOrderStatus() > 6 && StringUtils.equals("PING_AN_PROFIT_SHARING", order.getOrderSettleType()) && !order.isBindBankCardOfPingAn()) {
            // 如果需要立即清除计时器UI
            if (holder.countDownTimer != null) {
                holder.countDownTimer.cancel();
            }
            countDownView.setText("工钱结算失败，请绑定银行卡");
            bindPingAnLeBankTextView.setVisibility(View.VISIBLE);
            countDownView.setOnClickListener(v->{
                // 跳转到绑定银行卡页面
                ActivityUtils.startActivity(PingAnLeBindActivity.class);
            } );

            bindPingAnLeBankTextView.setOnClickListener(view -> {
                // 跳转到绑定银行卡页面
                ActivityUtils.startActivity(PingAnLeBindActivity.class);
            });
        } else {
            bindPingAnLeBankTextView.setVisibility(View.GONE);
            // This listener replaces any earlier one on the status text, so a recycled row does
            // not keep opening the bank-binding screen.
            countDownView.setOnClickListener(v->{
                if (order.isAutoWithdraw() && order.isAutoWithdrawFailed()) {
                    Toast.makeText(mContext, order.getAutoWithdrawFailedReason(), Toast.LENGTH_SHORT).show();
                }
            });
        }
        TextView priceTypeTextView = (TextView) holder.getView(R.id.tv_order_price);
        actionButton = (Button) holder.getView(R.id.common_fix);
        Button getBackMoneyButton = (Button) holder.getView(R.id.autaction);
        // Refund review applies when this locksmith holds a quote order (type 1) with confirm
        // status 3 and order status 4.
        if (StringUtils.equals(order.getLocksmithID(), order.getCurrentLocksmithID()) && order.getOrderType() == 1
                && order.getConfirmStatus() == 3 && order.getOrderStatus() == 4) {
            getBackMoneyButton.setVisibility(View.VISIBLE);
            getBackMoneyButton.setText("退款审核");
        } else {
            getBackMoneyButton.setVisibility(View.GONE);
            getBackMoneyButton.setText("退款审核");
        }
        // Both branches set visibility, so this second check is the one whose result stands when
        // the row is drawn.
        if (StringUtils.equals(order.getLocksmithID(), order.getCurrentLocksmithID())
                && order.getServiceStatus() == 5 && order.getConstructionStatus() > 0) {
            getBackMoneyButton.setVisibility(View.VISIBLE);
            getBackMoneyButton.setText("退款审核");
        } else {
            getBackMoneyButton.setVisibility(View.GONE);
            getBackMoneyButton.setText("退款审核");
        }
        // The action button is chosen by the locksmith-side status: 1 quote, 3 grab order, 4 book
        // installation, 5 one of several after-sales, delivery or measuring steps, 6 awaiting
        // acceptance. Other statuses hide it.
        if (order.getLocksmithOrderStatus() == 1) {
            actionButton.setVisibility(View.VISIBLE);
            actionButton.setText("报价");
            OutlinedCalls.setBackgroundDrawable(mContext, R.drawable.kongtouzhihui, actionButton);
        } else if (order.getLocksmithOrderStatus() == 3) {
            actionButton.setVisibility(View.VISIBLE);
            actionButton.setText("抢单");
            OutlinedCalls.setBackgroundDrawable(mContext, R.drawable.qiangdan, actionButton);
        } else if (order.getLocksmithOrderStatus() == 4 && order.getServiceStatus() != 5 && order.getServiceStatus() != 1) {
            actionButton.setVisibility(View.VISIBLE);
            getGoodsLinearLayout.setVisibility(View.VISIBLE);
            actionButton.setText("预约安装");
            OutlinedCalls.setBackgroundDrawable(mContext, R.drawable.qiangdan, actionButton);
        } else if (order.getLocksmithOrderStatus() == 5 && order.getServiceStatus() != 5 && order.getServiceStatus() != 1) {
            actionButton.setVisibility(View.VISIBLE);
            // serviceType 3 marks after-sales orders. Service status 9 asks for after-sales
            // review, and problem type 0 asks for the inspection result.
            if (order.getServiceStatus() == 9&&order.getServiceType()==3) {
                actionButton.setText("售后审核");
            } else if (order.getServiceProblem() == 0&&order.getServiceType()==3) {
                actionButton.setText("检测结果");
            }else if ((order.getServiceProblem() == 1 ||order.getServiceProblem() ==2)&&order.getServiceType()==3){
                // 售后订单的问题类型为1、2时，需要维修才显示售后完工，否则不显示
                if (order.isNeedRepair()){
                    // For problem types 1 and 2 the completion button appears only when repair is
                    // needed; otherwise it is hidden.
                    actionButton.setText("售后完工");
                }else{
                    actionButton.setVisibility(View.GONE);
                }
            } else if (FixedPriceActivity.hasServiceProcess(order.getServiceProcesses(), "Delivery") &&  order.getPickUpGoodsResult()!=null) {
                // For delivery orders, a pickup appointment with no pickup and no cancellation
                // asks for pickup acceptance. A cancelled pickup asks again only when there is no
                // running-fee extension; otherwise it proceeds to installation settlement.
                if (!TextUtils.isEmpty(order.getPickUpGoodsResult().getAppointmentTime())&&
                        TextUtils.isEmpty(order.getPickUpGoodsResult().getPickedUpAt())
                        &&TextUtils.isEmpty(order.getPickUpGoodsResult().getCancelPickedUpAt())){
                    actionButton.setText("提货验收");
                }else if (!TextUtils.isEmpty(order.getPickUpGoodsResult().getCancelPickedUpAt())){
                    if (order.getRuningFeeExtension()==null){
                        actionButton.setText("提货验收");
                    }else {
                        actionButton.setVisibility(View.GONE);
                    }
                }else {
                    actionButton.setText("安装结算");
                }

            }else if (FixedPriceActivity.hasServiceProcess(order.getServiceProcesses(), "Curtain_Measure")||FixedPriceActivity.hasServiceProcess(order.getServiceProcesses(), "Common_Measure")){
                // Measuring orders, for curtains or general measuring, ask the locksmith to submit
                // the measured data.
                actionButton.setVisibility(View.VISIBLE);
                actionButton.setText("提交数据");
                OutlinedCalls.setBackgroundDrawable(mContext, R.drawable.qiangdan, actionButton);
            }
            else {
                actionButton.setText("安装结算");

            }
            // Runs after every status-5 branch, so all of them end with the same background.
            actionButton.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.qiangdan));
            getGoodsLinearLayout.setVisibility(View.VISIBLE);
        } else if (order.getLocksmithOrderStatus() == 6) {
            // Status 6 shows "awaiting acceptance". A tap on it fetches measured data, because the
            // click handler below treats status 6 and 7 that way.
            actionButton.setVisibility(View.VISIBLE);
            actionButton.setText("待验收");
            OutlinedCalls.setBackgroundDrawable(mContext, R.drawable.qiangdan, actionButton);

        } else {
            // The label is set even though the button is hidden, so the view does not keep another
            // order's label.
            actionButton.setVisibility(View.GONE);
            actionButton.setText("我的报价");
        }
        //测量订单完工状态显示
        if ((CommonUtils.containsProcess(order.getServiceProcesses(),"Curtain_Measure")||CommonUtils.containsProcess(order.getServiceProcesses(),"Common_Measure"))
                &&(order.getLocksmithOrderStatus()==6||order.getLocksmithOrderStatus()==7)&& order.getServiceState()!=null){
             // Re-reads the same views into the shared fields before the measuring-order overrides
             // below.
             countDownView = (TextView) holder.getView(R.id.yuyue_time);
             actionButton = (Button) holder.getView(R.id.common_fix);
            // Hidden first; only the "submitted but not yet viewed" case below shows it again.
            actionButton.setVisibility(View.GONE);
            // 已提交测量数据、商家未查看，且不在退款审核中
            if (!StringUtils.isTrimEmpty(order.getServiceState().getSubmittedMeasureDataAt())
                    && StringUtils.isTrimEmpty(order.getServiceState().getMerchantViewedMeasureDataAt())
                    && !(StringUtils.equals(order.getLocksmithID(), order.getCurrentLocksmithID()) && order.getOrderType() == 1
                    && order.getConfirmStatus() == 3 && order.getOrderStatus() == 4
                    || StringUtils.equals(order.getLocksmithID(), order.getCurrentLocksmithID())
                    && (order.getServiceStatus() == 5 || order.getServiceStatus() == 9)
                    && order.getConstructionStatus() > 0)) {
                // The refund exclusion uses the same owner conditions as the refund button above,
                // but also counts service status 9. Java's && binds tighter than ||, so the two
                // groups are alternatives.
                if (holder.countDownTimer != null) {
                    holder.countDownTimer.cancel();
                }
                countDownView.setText("待验收");
                actionButton.setVisibility(View.VISIBLE);
                actionButton.setText("待验收");
                OutlinedCalls.setBackgroundDrawable(mContext, R.drawable.yishanchu, actionButton);
            } else if (!StringUtils.isTrimEmpty(order.getServiceState().getMerchantViewedMeasureDataAt())) {
                if (holder.countDownTimer != null) {
                    holder.countDownTimer.cancel();
                }
                // Once the merchant has viewed the data, the order counts as awaiting settlement
                // unless settlement is pending or the service status is 1 or 5.
                if (!order.isSettlementPending() && order.getServiceStatus() != 1 && order.getServiceStatus() != 5) {
                    //订单阶段为【工长待结算】
                    countDownView.setText("待结算");
                    if (!StringUtils.isTrimEmpty(order.getServiceState().getWillAutoSettleAt())) {
                        try {
                            // The auto-settle timestamp is turned into the remaining-time form the
                            // countdown expects. On a ParseException the trace is printed and the
                            // text stays "待结算".
                            String countDownTime = TimeUtils.parseDeadline(order.getServiceState().getWillAutoSettleAt());
                            // 开启倒计时
                            startCountDownWithSuffix(holder, countDownView, "还剩：", " 自动结算",countDownTime);
                        } catch (ParseException e) {
                            // 处理解析异常
                            e.printStackTrace();
                        }
                    }
                }else{
                    countDownView.setText((order).getSubscribeTime());
                }
            }

        }
        // Statuses 6 and 7 show the fee section even when no earlier branch opened it.
        if (order.getLocksmithOrderStatus() == 6 || order.getLocksmithOrderStatus() == 7) {
            getGoodsLinearLayout.setVisibility(View.VISIBLE);
        }

        /**
         * 价格tag展示
         */
        if (StringUtils.equals("错过", tabType)) {
            // Missed-tab price rules. Reward orders (type 2) get the "悬赏" tag and fixed-price
            // orders the "一口价" tag, both showing the real reward cost.
            priceLabelTextView.setVisibility(View.VISIBLE);
            priceTextView.setVisibility(View.VISIBLE);
            if (order.getOrderType() != 1) {
                if (order.getOrderType() == 2) {
                    priceTextView.setText(CommonUtils.formatAmount(order.getRewardOrderRealCose()));
                    priceTypeTextView.setVisibility(View.VISIBLE);
                    priceTypeTextView.setText("悬赏");
                } else {
                    priceTextView.setText(CommonUtils.formatAmount(order.getRewardOrderRealCose()));
                    priceTypeTextView.setVisibility(View.VISIBLE);
                    priceTypeTextView.setText("一口价");
                }
            } else {
                /**
                 * 报价冻结订单
                 * 工长上报报价，但是商家未锁定报价,此时工长未中标,不展示这个订单的报价价格
                 */
                if (StringUtils.equals(order.getLocksmithID(), "0") && order.getQuotedPrice() == 0) {
                    // A locksmith ID of "0" with no quoted price marks a frozen quote, so the
                    // price and both labels are hidden.
                    priceTypeTextView.setVisibility(View.GONE);
                    priceLabelTextView.setVisibility(View.GONE);
                    priceTextView.setVisibility(View.GONE);
                } else {
                    priceTypeTextView.setVisibility(View.VISIBLE);
                    priceTypeTextView.setText("报价订单");
                    // High-opinion orders show the order cost; others show the quoted amount only
                    // when it is above zero.
                    if (order.isIsPromoteHighOpinion()) {
                        priceTextView.setText(CommonUtils.formatAmount(order.getCost()));
                    } else {
                        //非好评订单展示报价金额
                        if (order.getQuotedPrice()>0){
                            // With a quoted price of 0 this line is skipped and the text is left
                            // as it was.
                            priceTextView.setText( CommonUtils.formatAmount( order.getQuotedPrice() ) );
                        }

                    }
                }
            }
        } else {
            // Normal-tab price rules: label and price start visible for non-quote orders. A cost
            // of 0.0 then hides them for fixed-price and after-sales orders.
            if (order.getOrderType() != 1) {
                priceLabelTextView.setVisibility(View.VISIBLE);
                priceTextView.setVisibility(View.VISIBLE);
                if (order.getOrderType() == 2) {
                    // Falls back to the factory cost when the real reward cost is zero. For
                    // example, real cost 0 and factory cost 120 show formatAmount(120).
                    priceTextView.setText(CommonUtils.formatAmount(order.getRewardOrderRealCose()==0?order.getFactoryCost():order.getRewardOrderRealCose()));
                    priceTypeTextView.setVisibility(View.VISIBLE);
                    priceTypeTextView.setText("悬赏");
                } else {
                    priceTypeTextView.setVisibility(View.VISIBLE);
                    if (order.getCost() == 0.0) {
                        priceLabelTextView.setVisibility(View.GONE);
                        priceTextView.setVisibility(View.GONE);
                    } else {
                        priceLabelTextView.setVisibility(View.VISIBLE);
                        priceTextView.setVisibility(View.VISIBLE);
                        priceTextView.setText(CommonUtils.formatAmount(order.getCost()));
                    }
                    // serviceType 3 tags the row as after-sales instead of fixed price.
                    if (order.getServiceType()==3){
                        priceTypeTextView.setText("售后");
                    }else {
                        priceTypeTextView.setText("一口价");
                    }
                }
            } else {
                /**
                 * 报价冻结订单
                 * 工长上报报价，但是商家未锁定报价,此时工长未中标,不展示这个订单的报价价格
                 */
                if (StringUtils.equals(order.getLocksmithID(), "0") && order.getQuotedPrice() == 0) {
                    // Same frozen-quote rule as the missed tab: no winning locksmith and no quote
                    // hides the price.
                    priceTypeTextView.setVisibility(View.GONE);
                    priceLabelTextView.setVisibility(View.GONE);
                    priceTextView.setVisibility(View.GONE);

                } else {
                    // The order cost is written first; the branches below only decide which labels
                    // and visibility go with it.
                    priceTextView.setText(CommonUtils.formatAmount(order.getCost()));
                    // An unassigned quote, or an order held by another locksmith, shows the price.
                    // Statuses 9, and 8 with confirm status 2, are tagged "报价订单"; the rest are
                    // tagged "我的报价".
                    if ((StringUtils.equals(order.getLocksmithID(), "0") && order.getQuotedPrice()!=0)||!StringUtils.equals(order.getLocksmithID(),order.getCurrentLocksmithID())) {
                        priceLabelTextView.setVisibility(View.VISIBLE);
                        priceTextView.setVisibility(View.VISIBLE);
                        priceTypeTextView.setVisibility(View.VISIBLE);
                        if (order.getLocksmithOrderStatus()==8&&order.getConfirmStatus()==2){
                            priceTypeTextView.setText("报价订单");
                        }else if (order.getLocksmithOrderStatus()==9){
                            priceTypeTextView.setText("报价订单");
                        } else
                            priceTypeTextView.setText("我的报价");

                    } else {
                        /**
                         * 已中标订单展示以下逻辑
                         */
                        if ((order.getLocksmithOrderStatus() > 3 && order.getLocksmithOrderStatus() < 6)) {
                            // A won order shows its price for statuses 4 to 7 and for status 8
                            // with confirm status 2. Other statuses hide the price.
                            priceLabelTextView.setVisibility(View.VISIBLE);
                            priceTextView.setVisibility(View.VISIBLE);
                        } else if (order.getLocksmithOrderStatus() == 8&&order.getConfirmStatus()==2) {
                            priceLabelTextView.setVisibility(View.VISIBLE);
                            priceTextView.setVisibility(View.VISIBLE);
                        } else if (order.getLocksmithOrderStatus() == 6) {
                            priceLabelTextView.setVisibility(View.VISIBLE);
                            priceTextView.setVisibility(View.VISIBLE);

                        } else if (order.getLocksmithOrderStatus() == 7) {
                            priceLabelTextView.setVisibility(View.VISIBLE);
                            priceTextView.setVisibility(View.VISIBLE);

                        } else {
                            // Status 8 without confirm status 2 ends up here, as do statuses 1 to
                            // 3 and 9.
                            priceLabelTextView.setVisibility(View.GONE);
                            priceTextView.setVisibility(View.GONE);

                        }
                        // A won order keeps the "我的报价" tag whether or not its price is visible.
                        priceTypeTextView.setVisibility(View.VISIBLE);
                        priceTypeTextView.setText("我的报价");
                    }
                }
            }

            // The tools row is handled only outside the missed tab. It lists the tools of the
            // first order item and is hidden when that list is empty.
            LinearLayout llTool = (LinearLayout) holder.getView(R.id.ll_tool);
            //工具
            if (order.getOrderList().get(0).getTools().size() == 0) {
                llTool.setVisibility(View.GONE);
            } else {
                llTool.setVisibility(View.VISIBLE);
                TagFlowLayout tabFlow = (TagFlowLayout) holder.getView(R.id.tabflow);
                // Raw TagAdapter, so each tool is an Object and String.valueOf turns it into the
                // tag text.
                tabFlow.setAdapter(new TagAdapter(order.getOrderList().get(0).getTools()) {
                    @Override
                    public View getView(FlowLayout parent, int position, Object tool) {
                        TextView tagView = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_tool_tag, tabFlow, false);
                        tagView.setText(String.valueOf(tool));
                        return tagView;
                    }
                });
            }

        }
        //工具、配件
        {
            //多商品
            SpanUtils spanUtils = OutlinedCalls.spanStartingWith((TextView) holder.getView(R.id.tv_goods_count), "共 ");
            // The span is built as colored pieces: "共 " in one color, the count in another, then "
            // 套商品". create() applies the result to the goods-count view.
            spanUtils.setForegroundColor(mContext.getResources().getColor(R.color.tv_color53));
            // Keeps the text before the first dot of the formatted amount. For example, if the
            // formatter returns "3.00", the row shows 3.
            spanUtils.append(CommonUtils.formatAmount(order.getOrderCount()).split("\\.")[0]);
            spanUtils.setForegroundColor(mContext.getResources().getColor(R.color.tv_color57));
            spanUtils.append(" 套商品");
            spanUtils.setForegroundColor(mContext.getResources().getColor(R.color.tv_color53));
            spanUtils.create();
            // Item names from all order items are merged in the order they are first seen, and a
            // name is added only once. For example, A,B and B,C give tags A, B, C.
            TagFlowLayout tabFlow = (TagFlowLayout) holder.getView(R.id.tabflow_parts);
            List<String> itemNames = new ArrayList<>();
            for (int i = 0; i < order.getOrderList().size(); i++) {
                for (int j = 0; j < order.getOrderList().get(i).getOrderItemDTO().size(); j++) {
                    if (!itemNames.contains(order.getOrderList().get(i).getOrderItemDTO().get(j).getItmeName())) {
                        itemNames.add(order.getOrderList().get(i).getOrderItemDTO().get(j).getItmeName());
                    }
                }
            }
            tabFlow.setAdapter(new TagAdapter<String>(itemNames) {
                @Override
                public View getView(FlowLayout parent, int position, String itemName) {
                    TextView tagView = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_parts_tag, tabFlow, false);
                    tagView.setText(itemName);
                    return tagView;
                }
            });
        }

        // The whole row opens order details; the flags passed are the same as for the details link
        // and the arrow.
        holder.itemView.setOnClickListener(v -> OrderDetailsBusinessActivity.start(mContext, order, true,false));
        // The click reads the status when the tap happens. Statuses 6 and 7 fetch measured data,
        // and anything else opens the fix screen.
        actionButton.setOnClickListener(v -> {
            if (order.getLocksmithOrderStatus()==6 ||order.getLocksmithOrderStatus()==7){
                // 测量订单待验收、待结算时获取测量数据
                OrderTodoServiceImpl.getInstace().getMeasuredData(order.getId(), order.getOrderNo(), order.getServiceProcesses(),  order.getLocksmithOrderStatus());
            }else {
                CommonFixActivity.start(mContext, order, false);

            }
        });
        // Registers the remark area with the adapter's child-click handling, so whoever listens
        // for child clicks handles the tap.
        helper.addOnClickListener(R.id.ll_remark);
        LinearLayout llRemark = helper.getView(R.id.ll_remark);
        TextView tvRemark = helper.getView(R.id.tv_remark);
        ImageView tvIcon = helper.getView(R.id.ic_icon);
        llRemark.setVisibility(View.VISIBLE);
        // An empty or whitespace-only remark shows a blue prompt and no icon. Otherwise the remark
        // is shown with the "我的备注：" prefix and the icon.
        if (StringUtils.isTrimEmpty(order.getToDoRemark())) {
            llRemark.setBackgroundResource(R.drawable.shap_bg_corner_blue_bottom_4_dp_bg);
            tvRemark.setText(mContext.getString(R.string.write_toto_remark));
            tvRemark.setTextColor(ContextCompat.getColor(mContext, R.color.blue));
            tvIcon.setVisibility(View.GONE);
        } else {
            llRemark.setBackgroundResource(R.drawable.shap_bg_corner_bottom_4_dp_bg);
            tvRemark.setText("我的备注：" + order.getToDoRemark());
            tvRemark.setTextColor(ContextCompat.getColor(mContext, R.color.black_333333));
            tvIcon.setVisibility(View.VISIBLE);
        }

        // throttleFirst keeps only the first event in each 5-second window, so a double tap opens
        // refund review once.
        h.p.d.a.a.d.a.u(getBackMoneyButton)
                .throttleFirst(5, TimeUnit.SECONDS)
                .subscribe(o -> RefundReviewActivity.start(mContext, order.getOrderNo(), 2));


        // Hidden first so a recycled row does not keep another order's floor text; only delivery
        // orders can show it again.
        TextView addressFloor = holder.getView(R.id.tv_address_floor);
        //服务类型：上门安装可以看到楼层信息
        addressFloor.setVisibility(View.GONE);
        if (FixedPriceActivity.hasServiceProcess(order.getServiceProcesses(), "Delivery")) {
            // Elevator text and floor are joined. For example, Normal_Elevator and floor "5" give
            // "有电梯 所在楼层 5 楼". An unknown elevator value adds nothing.
            StringBuffer stringBuffer = new StringBuffer();
            if (TextUtils.equals(order.getElevator(), "Normal_Elevator")) {
                stringBuffer.append("有电梯");
                stringBuffer.append(" ");
            } else if (TextUtils.equals(order.getElevator(), "No_Elevator")) {
                stringBuffer.append("无电梯");
                stringBuffer.append(" ");
            }
            if (!TextUtils.isEmpty(order.getFloor())) {
                stringBuffer.append("所在楼层 ");
                stringBuffer.append(order.getFloor());
                stringBuffer.append(" 楼");

            }
            //拼接不为空时才显示
            if (!TextUtils.isEmpty(stringBuffer)) {
                // Shown only when at least one part was appended.
                holder.setVisible(R.id.tv_address_floor,true);
                holder.setText(R.id.tv_address_floor, stringBuffer);
            }
        }
        // A null distance, or one of 0 or less, shows the "-.--公里" placeholder. Above 30 shows the
        // over-30km text, so 35 gives "距您超过30km". Values from above 0 up to 30 are shown as the
        // number itself.
        if (order.getDistance() != null){
            if (order.getDistance() <= 0) {
                holder.setText(R.id.tv_distance, "-.--公里");
            }
            else if (order.getDistance() > 30) {
                holder.setText(R.id.tv_distance, "距您超过30km");
            }
            else
                holder.setText(R.id.tv_distance, OutlinedCalls.newBuilder("距您约").append(order.getDistance()).append("km").toString());
        }
        else
            holder.setText(R.id.tv_distance,"-.--公里");

        // 创建一个共享的OnClickListener
        View.OnClickListener sharedClickListener = new View.OnClickListener() {
            // Dials the plain customer phone, not the extension used for the displayed number.
            @Override
            public void onClick(View v) {
                // 拨打客户电话
                PhoneUtils.dial(order.getCustomerPhone());
            }
        };

        // 距离和电话共用点击事件
        holder.getView(R.id.tv_distance).setOnClickListener(sharedClickListener);
        // The distance and short-phone views share one listener, so a tap on either dials the
        // customer.
        holder.getView(R.id.tv_phone_short).setOnClickListener(sharedClickListener);
        // Sets arrow visibility from the status and makes the arrow open order details.
        bindArrowView(holder,order);
        //自动提现
        LinearLayout super_lin = (LinearLayout) holder.getView(R.id.super_lin);

        TextView auto_withdraw_close_hint = (TextView) holder.getView(R.id.auto_withdraw_close_hint);
        // Posts an event on the default EventBus. Whatever subscribes to RefuseDialogBusinessEvent
        // reacts to it; the adapter itself does nothing more.
        auto_withdraw_close_hint.setOnClickListener(v -> {
            EventBus.getDefault().post(new RefuseDialogBusinessEvent());
        });

        // The auto-withdraw strip needs all three conditions: auto-withdraw set, status 7, and
        // withdrawEnabled from the last updateWithdrawEnabled call.
        if (order.isAutoWithdraw()&&order.getLocksmithOrderStatus()==7 && withdrawEnabled) {
            super_lin.setVisibility(View.VISIBLE);
        } else {
            super_lin.setVisibility(View.GONE);
        }
        View goto_detail = holder.getView(R.id.goto_detail);
        // Statuses 8 and 9 hide the details link; all other statuses show it.
        if (order.getLocksmithOrderStatus()==8 || order.getLocksmithOrderStatus()==9) {
            goto_detail.setVisibility(View.GONE);
        } else {
            // 其它情况展示查看详情
            goto_detail.setVisibility(View.VISIBLE);
        }
        goto_detail.setOnClickListener(v -> {
            OrderDetailsBusinessActivity.start(mContext, order, true,false);

        });

        // bindArrowView sets visibility and the listener from scratch, so calling it again gives
        // the same result.
        bindArrowView(holder, order);
        //换人订单
        LinearLayout ll_change_worker_hint = holder.getView(R.id.ll_change_worker_hint);
        // A null Boolean counts as no worker change.
        if (order.getChangeWorker()==null|| !order.getChangeWorker()) {
            ll_change_worker_hint.setVisibility(View.GONE);
        } else {
            ll_change_worker_hint.setVisibility(View.VISIBLE);
            // The hint opens order details, with repeat taps within 2 seconds dropped by
            // throttleFirst.
            new h.q.b.a.a(ll_change_worker_hint)
                    .throttleFirst(2, TimeUnit.SECONDS)
                    .subscribe(o -> {
                        OrderDetailsBusinessActivity.start(mContext, order, true,false);
                    });
        }
        // Final pass for statuses above 7: if the price text parses to 0 or less, both the price
        // and its label are hidden. For example, "0.00" is hidden and "12.50" stays.
        TextView priceDisplayView = (TextView) holder.getView(R.id.tv_price);
        if (order.getLocksmithOrderStatus()>7 &&priceDisplayView.getVisibility()==View.VISIBLE){
            try {
                // 文本不为空时转换为浮点数，检查是否不大于0
                if (priceDisplayView.getText()!=null && !StringUtils.isTrimEmpty(priceDisplayView.getText().toString()) &&
                        Double.parseDouble(priceDisplayView.getText().toString()) <= 0) {
                    // 金额为0时隐藏价格
                    priceDisplayView.setVisibility(View.GONE);
                    // tv_count is the same price label view that priceLabelTextView refers to.
                    holder.getView(R.id.tv_count).setVisibility(View.GONE);
                }
            } catch (Exception e) {
                // Text that does not parse as a number, such as text with a currency sign, throws
                // here. The error is logged with tag "TG" and the price stays visible.
                OutlinedCalls.logError(e, OutlinedCalls.newBuilder("priceShow: "), "TG");
            }
        }

    }

    /**
     * The arrow starts hidden, then status decides: 1, 2, 3 and 9 stay hidden, 8 shows it unless
     * confirm status is 2, and any other status shows it.
     */
    public final void bindArrowView(MyViewHolder holder,OrderListNew.DataBean order) {
        ImageView arrowImage = (ImageView) holder.getView(R.id.iv_arrow);
        arrowImage.setVisibility(View.GONE);
        int locksmithOrderStatus = order.getLocksmithOrderStatus();
        if (locksmithOrderStatus == 1 || locksmithOrderStatus == 2 || locksmithOrderStatus == 3) {
            arrowImage.setVisibility(View.GONE);
        } else if (locksmithOrderStatus == 8) {

            if (order.getConfirmStatus() == 2) {
                arrowImage.setVisibility(View.GONE);
            } else {
                arrowImage.setVisibility(View.VISIBLE);
            }
        } else if (locksmithOrderStatus == 9) {
            arrowImage.setVisibility(View.GONE);

        } else {
            arrowImage.setVisibility(View.VISIBLE);
        }
        // Uses the view's own context rather than the adapter's to open order details.
        arrowImage.setOnClickListener(v -> OrderDetailsBusinessActivity.start(v.getContext(), order, true, false));
    }

    /**
     * A null response counts as withdrawal disabled. Every row is rebound so the auto-withdraw
     * strip reflects the new value.
     */
    public void updateWithdrawEnabled(BaseBooleanData data) {
        // 更新提现可用性状态
        withdrawEnabled = data != null && data.getPayload();
        // 通知适配器数据发生变化，刷新列表
        notifyDataSetChanged();
    }

    //二次封装ViewHolder类
    public static class MyViewHolder extends BaseViewHolder{
        /**
         * Timer currently writing into this row. The helpers cancel it before starting another, so
         * a recycled row never has two timers updating it.
         */
        public CountDownTimer countDownTimer; // 添加一个变量来保存倒计时实例

        public MyViewHolder(View view) {
            super(view);

        }
    }

    /**
     * 带时间和追加文本的倒计时
     * @param holder
     * @param remainingTime 剩余时间
     * @param suffixText 追加文本
     */
    public final void startCountDownWithSuffix(MyViewHolder holder,TextView countDownView,String prefixText,String suffixText,String remainingTime){
        // Cancels the holder's previous timer so only the new countdown writes to this row.
        if (holder.countDownTimer != null) {
            holder.countDownTimer.cancel(); // 取消任何之前的倒计时
        }
        // The helper may return null, and then nothing is recorded.
        holder.countDownTimer =CommonUtils.startCountDown(countDownView,prefixText,suffixText,remainingTime);
        // 存储到数组中
        if (holder.countDownTimer != null) {
            // Keyed by the TextView's hash code, so a recycled row reusing the same view replaces
            // its earlier entry instead of adding one.
            countDownTimers.put(countDownView.hashCode(), holder.countDownTimer);
        }
    }



    /**
     * 仅带时间的倒计时
     * @param holder
     * @param textView
     * @param text
     * @param time
     */
    public final void startCountDown(MyViewHolder holder,TextView textView,String text,String time) {
        // Same cancel-then-start sequence as the suffix version, using the helper overload without
        // a suffix.
        if (holder.countDownTimer != null) {
            holder.countDownTimer.cancel(); // 取消任何之前的倒计时
        }
        holder.countDownTimer = CommonUtils.startCountDown(textView, text, time);
        // 存储到数组中
        if (holder.countDownTimer != null) {
            // Recorded under the view's hash code so cancelAllTimers can reach it.
            countDownTimers.put(textView.hashCode(), holder.countDownTimer);
        }
    }
}
