/*
 * Fills one row of the order search results for each order. The row shows the thumbnail, labels,
 * countdown or booking time, action button, price, quantity, service items, distance and the
 * withdraw, feedback, call, worker-change and remark controls. convert is the only binding entry
 * point, and its blocks run in a fixed order. Later blocks read or overwrite what earlier ones
 * set: the time view is rewritten by the withdraw and measure blocks, and the urge icon and bottom
 * bar read the final text or visibility of the action, refund and feedback views. Countdown timers
 * are kept on each MyViewHolder and in countDownTimers. Each new bind cancels the holder's old
 * timer so a recycled row does not tick for a previous order. selectedTab and buttonsEnabled are
 * public fields that are not assigned here and are only read when the withdraw buttons are chosen.
 */
package quaralix.esaipay.com.app.adapter;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.listener.AddBankCardClickListener;
import app.listener.AutoWithdrawalClickListener;
import app.listener.CallPhoneClickListener2;
import app.listener.ChangeWorkerAuditClickListener;
import app.listener.FeedbackClickListener;
import app.listener.FixedPriceClickListener;
import app.listener.OrderActionClickListener;
import app.listener.PaymentRecordClickListener2;
import app.listener.RefundClickListener;
import app.core.common.base.listener.WithdrawBackClickListener;
import app.util.TimeUtils;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.didi.chameleon.sdk.R;
import com.google.android.flexbox.FlexboxLayoutManager;


import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.util.CommonUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import quaralix.esaipay.com.app.adapter.order.list.OrderListServiceItemsAdapter;
import quaralix.esaipay.com.app.adapter.order.list.OrderListTagAdapter;
import quaralix.esaipay.com.app.bean.order.SearchOrderListBean;
import quaralix.esaipay.com.app.ui.activity.order.fix.FixedPriceActivity;
import quaralix.esaipay.com.app.util.glide.GlideRoundTransform;

/**
 * 搜索订单列表数据
 */
public class SearchOrderListAdapter extends BaseQuickAdapter<SearchOrderListBean.PayloadBean.ElementListBean, SearchOrderListAdapter.MyViewHolder> {

    /**
     * Timers keyed by the hash of the TextView they drive, so rebinding the same view replaces its
     * entry instead of adding one. This class only puts entries; it never removes or cancels them
     * from this map.
     */
    public SparseArray<CountDownTimer> countDownTimers = new SparseArray<>();


    /**
     * Gives BaseQuickAdapter the row layout resource, which it inflates for each MyViewHolder; the
     * initial list passed to super is null.
     */
    public SearchOrderListAdapter(List<SearchOrderListBean.PayloadBean.ElementListBean> data) {
        super(2131493344, null);
    }


    /**
     * Hides both price views when the shown value parses to zero or less. For example, "0.00"
     * parses to 0, which is <= 0, so both views become GONE, while "12.50" leaves them as they
     * are. Text that does not parse as a double throws, is caught and logged, and leaves
     * visibility unchanged. convert calls this after the price block has written the value and
     * before the take-home label reads its visibility.
     */
    public final void updatePriceVisibility(MyViewHolder helper) {
        TextView tvPrice = helper.getView(R.id.tv_orderlist_price);
        TextView tvPriceText = helper.getView(R.id.tv_orderlist_price_text_value);
        try {
            // Views already hidden by the price block are left alone; only a visible, non-blank
            // value is tested.
            if (tvPriceText.getVisibility() == View.VISIBLE) {
                if (tvPriceText.getText() != null && !StringUtils.isTrimEmpty(tvPriceText.getText().toString())) {
                    if (Double.parseDouble(tvPriceText.getText().toString()) <= 0) {
                        tvPriceText.setVisibility(View.GONE);
                        tvPrice.setVisibility(View.GONE);
                    }
                }
            }
        } catch (Exception e) {
            Log.e("TG", "priceShow: " + e.getMessage());
        }
    }


    /**
     * Starts a countdown on countdownTV with the given prefix text toward deadline. The holder's
     * previous timer is cancelled first, so two timers never write into the same recycled view.
     * CommonUtils.countDownTo may return null; the holder then keeps null and nothing is stored in
     * the map.
     */
    public final void bindCountDown(MyViewHolder helper, TextView countdownTV, String text, String deadline) {
        //取消上一个订单的CountDownTimer
        if (helper.countDownTimer != null) {
            helper.countDownTimer.cancel();
        }
        //给当前订单赋值CountDown
        helper.countDownTimer = CommonUtils.countDownTo(countdownTV, text, deadline);
        if (helper.countDownTimer != null) {
            // Keyed by the view's hash, so one row maps to at most one stored timer.
            countDownTimers.put(countdownTV.hashCode(), helper.countDownTimer);
        }
    }

    /**
     * Same cancel, start and store sequence as bindCountDown, but uses the countDownTo overload
     * taking a label and a title. convert uses it for the auto-settlement countdown, with "还剩：" as
     * the label and "自动结算" as the title.
     */
    public final void bindCountDownWithLabel(MyViewHolder helper, TextView countdownTV, String label, String title, String deadline) {
        //取消上一个订单的CountDownTimer
        if (helper.countDownTimer != null) {
            helper.countDownTimer.cancel();
        }
        //给当前订单赋值CountDown
        helper.countDownTimer = CommonUtils.countDownTo(countdownTV, label, title, deadline);
        if (helper.countDownTimer != null) {
            countDownTimers.put(countdownTV.hashCode(), helper.countDownTimer);
        }
    }

    /**
     * Binds one order to a recycled holder. Every view it touches is set in both branches or reset
     * first, so nothing from the order previously shown in this holder leaks through. Block order
     * matters because later checks read the final state of tv_action, tv_waiting_time and the
     * price views.
     */
    @SuppressLint({"UseCompatLoadingForDrawables", "SetTextI18n"})
    @Override
    public void convert(MyViewHolder helper, SearchOrderListBean.PayloadBean.ElementListBean item) {
        // Only the row at layout position 0 hides tv_pay; other positions leave it untouched here.
        if (helper.getLayoutPosition() == 0) {
            helper.setGone(R.id.tv_pay, false);
        }
        /** 图片 **/
        ImageView ivOrder = (ImageView) helper.getView(R.id.iv_order);
        // Requests the thumbnail variant by appending the operateType=Thumb query to the picture
        // URL. Corners are rounded by 7dp, converted to pixels, and a placeholder is shown while
        // loading.
        Glide.with(mContext).load(item.getOrderPicUrl() + "?operateType=Thumb")
                .apply(new RequestOptions().transform(new GlideRoundTransform(CommonUtils.dpToPx(mContext, 7.0F), 0)))
                .placeholder(2131624145)
                .into(ivOrder);

        /** 标签 **/
        List<String> labels = new ArrayList<>();
        // Labels are added in a fixed order: urgent, promote good reviews, auto withdrawal, then
        // the floor/elevator label. OrderListTagAdapter shows them in that order.
        if (item.isFactoryUrgent()) {
            labels.add("急单");
        }
        if (item.isPromoteHighOpinion()) {
            labels.add("促好评");
        }
        if (item.isAutoWithdraw()) {
            labels.add("自动提现");
        }
        // The floor label is added only for delivery orders where no service item mentions "不含上楼".
        // For example, an order without "Normal_Elevator" on floor "6" gets "无电梯6层". When the
        // floor is rejected by StringUtils.isTrimEmpty, the label is just "无电梯".
        if (FixedPriceActivity.containsString(item.getServiceProcesses(), "Delivery")) {
            boolean isContainNoUpstairs = false;
            if (item.getServiceItems() != null && item.getServiceItems().size() > 0) {
                for (int i = 0; i < item.getServiceItems().size(); i++) {
                    // Entries rejected by StringUtils.isTrimEmpty are skipped before the substring test.
                    if (!StringUtils.isTrimEmpty(item.getServiceItems().get(i))) {
                        if (item.getServiceItems().get(i).contains("不含上楼")) {
                            isContainNoUpstairs = true;
                            break;
                        }
                    }
                }
            }
            if (!isContainNoUpstairs) {
                StringBuilder sb = new StringBuilder();
                // Any elevator value other than "Normal_Elevator", including null, is treated as
                // no elevator.
                if (StringUtils.equals("Normal_Elevator", item.getElevator())) {
                    sb.append("有电梯");
                } else {
                    sb.append("无电梯");
                    if (!StringUtils.isTrimEmpty(item.getFloor())) {
                        sb.append(item.getFloor());
                        sb.append("层");
                    }
                }
                labels.add(sb.toString());
            }
        }
        // The label list view may be absent from the layout, hence the null check. A new
        // FlexboxLayoutManager and adapter are created on every bind, and setAdapter(null) clears
        // labels left by the order this holder showed before.
        final RecyclerView rvLabels = helper.getView(R.id.rv_labels);
        if (rvLabels != null) {
            if (labels.size() > 0) {
                FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(mContext);
                rvLabels.setLayoutManager(flexboxLayoutManager);
                rvLabels.setAdapter(new OrderListTagAdapter(labels));
            } else {
                rvLabels.setAdapter(null);
            }
        }

        /** 标题 **/
        helper.setText(R.id.tv_title, item.getTitle());
        // The row layout is shared with the Order tab's list; its price, picture, goods, time, tags, address and action rows are not ours.
        helper.setGone(R.id.tv_price_desc, false).setGone(R.id.tv_price_title, false).setGone(R.id.tv_price, false).setGone(R.id.tv_order_type, false).setGone(R.id.iv_image, false).setGone(R.id.tv_number, false).setGone(R.id.activity_malfunction_detail_status_desc, false).setGone(R.id.rv_tags, false).setGone(R.id.tv_detail_address, false).setGone(R.id.tv_distance, false).setGone(R.id.line_gray, false).setGone(R.id.layout_bottom, false);
        /** 价格前缀 **/
        TextView tvPrice = helper.getView(R.id.tv_orderlist_price);
        // These two views are filled in the price block further down and rechecked by
        // updatePriceVisibility near the end.
        TextView tvPriceValue = helper.getView(R.id.tv_orderlist_price_text_value);

        /** 地址 **/
        helper.setText(R.id.tv_address, item.getAddress());

        /** 时间 **/
        TextView tvWaitingTime = (TextView) helper.getView(R.id.tv_waiting_time);
        // The countdown type picks the prefix: "Appointment", "StartWorking" and "Completion" use
        // bindCountDown with their own prefixes, and "AutoSettlement" uses the labelled variant.
        // Any other value, including null, stops the running timer and shows the booking time with
        // newlines removed, in dark grey.
        String countdownType = item.getCountdownType();
        if (StringUtils.equals("Appointment", countdownType)) {
            bindCountDown(helper, tvWaitingTime, "距预约结束还剩：", item.getCountdownDeadline());
        } else if (StringUtils.equals("StartWorking", countdownType)) {
            bindCountDown(helper, tvWaitingTime, "施工倒计时：", item.getCountdownDeadline());
        } else if (StringUtils.equals("Completion", countdownType)) {
            bindCountDown(helper, tvWaitingTime, "完工倒计时：", item.getCountdownDeadline());
        } else if (StringUtils.equals("AutoSettlement", countdownType)) {
            bindCountDownWithLabel(helper, tvWaitingTime, "还剩：", "自动结算", item.getCountdownDeadline());
        } else {
            //没有倒计时，取消上一个订单的CountDownTimer，显示无后续状态/预约安装时间
            if (helper.countDownTimer != null) {
                helper.countDownTimer.cancel();
            }
            if (!StringUtils.isTrimEmpty(item.getSubscribeTime())) {
                tvWaitingTime.setText(item.getSubscribeTime().replace("\n", ""));
            }
            tvWaitingTime.setTextColor(Color.parseColor("#3D3D3D"));
        }

        // A failed auto withdrawal overrides whatever the countdown block wrote. The timer is
        // cancelled so it cannot overwrite the red error text, and tapping opens the payment
        // record for this item. Otherwise the listener is removed and the view is made
        // non-clickable, so a recycled row keeps no earlier handler.
        if (item.isAutoWithdraw() && item.getAutoWithdrawFailed()) {
            //自动提现才显示提现异常
            if (helper.countDownTimer != null) {
                helper.countDownTimer.cancel();
            }
            tvWaitingTime.setText("提现异常，查看失败原因 > ");
            tvWaitingTime.setTextColor(Color.parseColor("#FF4933"));
            tvWaitingTime.setOnClickListener(new PaymentRecordClickListener2(this, item));
        } else {
            tvWaitingTime.setOnClickListener(null);
            tvWaitingTime.setClickable(false);
        }

        //平安分账没有绑卡，那么锁匠应该绑卡
        LinearLayout linearLayoutAddBankCard = (LinearLayout) helper.getView(R.id.linear_add_bank_card);
        // The add-bank-card bar appears only when all three conditions hold: the status is
        // Approved, OrderCompleted or AcceptByOtherCompleted; the settle type is the
        // profit-sharing type; and the sub-account has no bound card. The countdown is also
        // cancelled in that case.
        if ((StringUtils.equals("Approved", item.getLocksmithOrderStatus()) || StringUtils.equals("OrderCompleted", item.getLocksmithOrderStatus()) || StringUtils.equals("AcceptByOtherCompleted", item.getLocksmithOrderStatus())) && StringUtils.equals("PING_AN_PROFIT_SHARING", item.getOrderSettleType()) && !item.getPingAnSubAccountBindBankCard()) {
            if (helper.countDownTimer != null) {
                helper.countDownTimer.cancel();
            }
            linearLayoutAddBankCard.setVisibility(View.VISIBLE);
            linearLayoutAddBankCard.setOnClickListener(new AddBankCardClickListener(this));
        } else {
            linearLayoutAddBankCard.setVisibility(View.GONE);
        }

        /** 退款审核按钮 **/
        TextView refundAuditTV = helper.getView(R.id.tv_refund_audit);
        /** 订单状态 **/
        TextView actionTV = helper.getView(R.id.tv_action);

        // Quote orders (orderType 1) of the current locksmith with confirmStatus 3 and orderStatus
        // 4 match this first refund-audit test.
        if (StringUtils.equals(item.getLocksmithId(), item.getCurrentLocksmithId()) && item.getOrderType() == 1 && item.getConfirmStatus() == 3 && item.getOrderStatus() == 4) {
            refundAuditTV.setVisibility(View.VISIBLE);
            refundAuditTV.setText("退款审核");
        } else {
            refundAuditTV.setVisibility(View.GONE);
            refundAuditTV.setText("退款审核");
        }

        // This test runs after the previous one and sets visibility in both branches, so its
        // result is what the row ends up with. For example, the current locksmith's order with
        // serviceStatus 1 and constructionStatus 2 shows "退款审核".
        if (StringUtils.equals(item.getLocksmithId(), item.getCurrentLocksmithId()) && (item.getServiceStatus() == 5 || item.getServiceStatus() == 1) && item.getConstructionStatus() > 0) {
            refundAuditTV.setVisibility(View.VISIBLE);
            refundAuditTV.setText("退款审核");
        } else {
            refundAuditTV.setVisibility(View.GONE);
            refundAuditTV.setText("退款审核");
        }

        // The action button text follows locksmithOrderStatus. "Appointment" and
        // "UploadCompletePicture" give a button only when serviceStatus is neither 5 nor 1;
        // otherwise they fall to the final branch, which hides it.
        if (StringUtils.equals("OfferImmediately", item.getLocksmithOrderStatus())) {
            actionTV.setVisibility(View.VISIBLE);
            actionTV.setText("报价");
        } else if (StringUtils.equals("AcceptImmediately", item.getLocksmithOrderStatus())) {
            actionTV.setVisibility(View.VISIBLE);
            actionTV.setText("抢单");
        } else if (StringUtils.equals("Appointment", item.getLocksmithOrderStatus()) && item.getServiceStatus() != 5 && item.getServiceStatus() != 1) {
            actionTV.setVisibility(View.VISIBLE);
            actionTV.setText("预约安装");
        } else if (StringUtils.equals("UploadCompletePicture", item.getLocksmithOrderStatus()) && item.getServiceStatus() != 5 && item.getServiceStatus() != 1) {
            // For after-sales orders (serviceType 3), the checks run in order. serviceStatus 9
            // gives "售后审核". Otherwise serviceProblem 0 gives "检测结果". Otherwise serviceProblem 1 or
            // 2 gives "售后完工" when repair is needed and hides the button when it is not.
            actionTV.setVisibility(View.VISIBLE);
            if (item.getServiceStatus() == 9 && item.getServiceType() == 3) {
                actionTV.setText("售后审核");
            } else if (item.getServiceProblem() == 0 && item.getServiceType() == 3) {
                actionTV.setText("检测结果");
            } else if ((item.getServiceProblem() == 1 || item.getServiceProblem() == 2) && item.getServiceType() == 3) {
                if (item.isNeedRepair()) {
                    actionTV.setText("售后完工");
                } else {
                    actionTV.setVisibility(View.GONE);
                }
            } else if (FixedPriceActivity.containsString(item.getServiceProcesses(), "Delivery") && item.getPickUpGoodsResult() != null) {
                if (!TextUtils.isEmpty(item.getPickUpGoodsResult().getAppointmentTime()) && TextUtils.isEmpty(item.getPickUpGoodsResult().getPickedUpAt()) && TextUtils.isEmpty(item.getPickUpGoodsResult().getCancelPickedUpAt())) {
                    actionTV.setText("提货验收");
                } else if (!TextUtils.isEmpty(item.getPickUpGoodsResult().getCancelPickedUpAt())) {
                    if (item.getRunningFeeExtension() == null) {
                        actionTV.setText("提货验收");
                    } else {
                        actionTV.setVisibility(View.GONE);
                    }
                } else {
                    actionTV.setText("安装结算");
                }
            } else if (FixedPriceActivity.containsString(item.getServiceProcesses(), "Curtain_Measure") || FixedPriceActivity.containsString(item.getServiceProcesses(), "Common_Measure")) {
                actionTV.setVisibility(View.VISIBLE);
                actionTV.setText("提交数据");
            } else {
                actionTV.setText("安装结算");
            }
        } else if (StringUtils.equals("WaitApproved", item.getLocksmithOrderStatus())) {
            actionTV.setVisibility(View.VISIBLE);
            actionTV.setText("待验收");
        } else {
            // Hidden, with the text reset; the urge check below also requires visibility, so the
            // leftover text has no effect there.
            actionTV.setVisibility(View.GONE);
            actionTV.setText("报价");
        }

        // This is the same view as tvWaitingTime, so this block overwrites the countdown, booking
        // time or withdraw error written above.
        TextView tvWaitingTime2 = (TextView) helper.getView(R.id.tv_waiting_time);
        // 测量单 针对商家查看流程
        if (CommonUtils.hasProcess(item.getServiceProcesses(), "Curtain_Measure") || CommonUtils.hasProcess(item.getServiceProcesses(), "Common_Measure")) {
            TextView action = helper.getView(R.id.tv_action);
            if (StringUtils.equals("Approved", item.getLocksmithOrderStatus())) {
                if (item.getServiceState() != null) {
                    // Shows "待验收" in both the time view and the action button when three
                    // conditions hold. Measure data has been submitted, the merchant has not
                    // viewed it, and the order matches neither refund case as tested here. Note
                    // that the second refund case here uses serviceStatus 5 or 9.
                    if (!StringUtils.isTrimEmpty(item.getServiceState().getSubmittedMeasureDataAt()) && StringUtils.isTrimEmpty(item.getServiceState().getMerchantViewedMeasureDataAt()) && !((StringUtils.equals(item.getLocksmithId(), item.getCurrentLocksmithId()) && item.getOrderType() == 1 && item.getConfirmStatus() == 3 && item.getOrderStatus() == 4) ||
                            (StringUtils.equals(item.getLocksmithId(), item.getCurrentLocksmithId()) && (item.getServiceStatus() == 5 || item.getServiceStatus() == 9) && item.getConstructionStatus() > 0))) {
                        if (helper.countDownTimer != null) {
                            helper.countDownTimer.cancel();
                        }
                        tvWaitingTime2.setText("待验收");
                        action.setVisibility(View.VISIBLE);
                        action.setText("待验收");
                    } else if (!StringUtils.isTrimEmpty(item.getServiceState().getMerchantViewedMeasureDataAt())) {
                        if (helper.countDownTimer != null) {
                            helper.countDownTimer.cancel();
                        }
                        if (item.getSettlementPending() || item.getServiceStatus() == 1 || item.getServiceStatus() == 5) {
                            if (!StringUtils.isTrimEmpty(item.getSubscribeTime())) {
                                tvWaitingTime2.setText(item.getSubscribeTime().replace("\n", ""));
                            } else {
                                tvWaitingTime2.setText(item.getSubscribeTime());
                            }
                        } else {
                            tvWaitingTime2.setText("待结算");
                            if (!StringUtils.isTrimEmpty(item.getServiceState().getWillAutoSettleAt())) {
                                try {
                                    bindCountDownWithLabel(helper, tvWaitingTime2, "还剩：",
                                            "自动结算",
                                            TimeUtils.parseDeadline(item.getServiceState().getWillAutoSettleAt()));
                                } catch (ParseException e) {
                                    // On a parse failure no countdown is started and "待结算" stays
                                    // as the text.
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                }
            }
        }

        if (StringUtils.equals("WaitApproved", item.getLocksmithOrderStatus()) || StringUtils.equals("Approved", item.getLocksmithOrderStatus())) {
        }

        // The order-type tag is chosen as follows. For non-repair orders with serviceType other
        // than 3: 0 is fixed price, 1 is quote, 2 is bounty, and any other value gives empty text.
        // Repair or serviceType 3 orders always read "售后".
        TextView tvMeasureOrderCount = (TextView) helper.getView(R.id.tv_measure_order_count);
        if (tvMeasureOrderCount != null) {
            if (!item.isRepairOrder() && item.getServiceType() != 3) {
                switch (item.getOrderType()) {
                    case 0:
                        tvMeasureOrderCount.setText("一口价");
                        break;
                    case 1:
                        tvMeasureOrderCount.setText("报价");
                        break;
                    case 2:
                        tvMeasureOrderCount.setText("悬赏");
                        break;
                    default:
                        tvMeasureOrderCount.setText("");
                        break;
                }
            } else {
                tvMeasureOrderCount.setText("售后");
            }
        }

        // Non-quote orders show a price only when it is non-zero. Bounty orders (type 2) use
        // rewardOrderRealCost; all others use cost. For example, cost 0 hides both views.
        if (item.getOrderType() != 1) {
            tvPrice.setVisibility(View.VISIBLE);
            tvPriceValue.setVisibility(View.VISIBLE);
            if (item.getOrderType() == 2) {
                //悬赏
                if (item.getRewardOrderRealCost() != 0) {
                    tvPrice.setVisibility(View.VISIBLE);
                    tvPriceValue.setVisibility(View.VISIBLE);
                    tvPriceValue.setText(CommonUtils.formatMoney(item.getRewardOrderRealCost()));
                } else {
                    tvPrice.setVisibility(View.GONE);
                    tvPriceValue.setVisibility(View.GONE);
                }
            } else {
                if (item.getCost() == 0) {
                    tvPrice.setVisibility(View.GONE);
                    tvPriceValue.setVisibility(View.GONE);
                } else {
                    tvPrice.setVisibility(View.VISIBLE);
                    tvPriceValue.setVisibility(View.VISIBLE);
                    tvPriceValue.setText(CommonUtils.formatMoney(item.getCost()));
                }
            }
        } else {

            // For quote orders, an unassigned order (locksmithId "0") with no quoted price hides
            // the price. Otherwise the value is cost when a locksmith is assigned, or quotedPrice
            // when unassigned; for example, locksmithId "0" with quotedPrice 150 shows the
            // formatted 150.
            if (StringUtils.equals(item.getLocksmithId(), "0") && item.getQuotedPrice() == 0) {
                tvPrice.setVisibility(View.GONE);
                tvPriceValue.setVisibility(View.GONE);
            } else {
                if (!StringUtils.equals(item.getLocksmithId(), "0")) {
                    tvPriceValue.setText(CommonUtils.formatMoney(item.getCost()));
                } else {
                    tvPriceValue.setText(CommonUtils.formatMoney(item.getQuotedPrice()));
                }
                // Shown for an unassigned order with a quote, or when the order's locksmith is not
                // the current one. The current locksmith's own quote shows only in the listed
                // in-progress, completed-with-confirmStatus-2, waiting-acceptance and accepted
                // states.
                if ((StringUtils.equals(item.getLocksmithId(), "0") && item.getQuotedPrice() != 0) || !StringUtils.equals(item.getLocksmithId(), item.getCurrentLocksmithId())) {
                    tvPrice.setVisibility(View.VISIBLE);
                    tvPriceValue.setVisibility(View.VISIBLE);
                } else {
                    if (StringUtils.equals("Appointment", item.getLocksmithOrderStatus()) || StringUtils.equals("UploadCompletePicture", item.getLocksmithOrderStatus())) {
                        //处理中
                        tvPrice.setVisibility(View.VISIBLE);
                        tvPriceValue.setVisibility(View.VISIBLE);
                    } else if (StringUtils.equals("OrderCompleted", item.getLocksmithOrderStatus()) && item.getConfirmStatus() == 2) {
                        //已结单
                        tvPrice.setVisibility(View.VISIBLE);
                        tvPriceValue.setVisibility(View.VISIBLE);
                    } else if (StringUtils.equals("WaitApproved", item.getLocksmithOrderStatus())) {
                        //待验收
                        tvPrice.setVisibility(View.VISIBLE);
                        tvPriceValue.setVisibility(View.VISIBLE);
                    } else if (StringUtils.equals("Approved", item.getLocksmithOrderStatus())) {
                        //已验收
                        tvPrice.setVisibility(View.VISIBLE);
                        tvPriceValue.setVisibility(View.VISIBLE);
                    } else {
                        //除上述状态 报价金额/均隐藏
                        tvPrice.setVisibility(View.GONE);
                        tvPriceValue.setVisibility(View.GONE);
                    }
                }
            }
        }
        //商品(共xx套商品)
        TextView tvQuantity = (TextView) helper.getView(R.id.tv_quantity);
        // Keeps only the part before the first dot of the formatted quantity; for example, if
        // formatMoney yields "3.00", the text becomes "共3套商品".
        tvQuantity.setText("共" + CommonUtils.formatMoney(item.getQuantity()).split("\\.")[0] + "套商品");

        // The service item chip list is rebuilt per bind, and its adapter is cleared when the
        // order has no items.
        RecyclerView rvServiceItems = helper.getView(R.id.rv_service_items);
        if (item.getServiceItems() != null && item.getServiceItems().size() > 0) {
            FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(mContext);
            rvServiceItems.setLayoutManager(flexboxLayoutManager);
            rvServiceItems.setAdapter(new OrderListServiceItemsAdapter(item.getServiceItems()));
        } else {
            rvServiceItems.setAdapter(null);
        }

        // New listeners are created on each bind and hold the current item, so taps on a recycled
        // row act on the order now shown.
        helper.itemView.setOnClickListener(new FixedPriceClickListener(this, item));
        actionTV.setOnClickListener(new OrderActionClickListener(this, item));
        refundAuditTV.setOnClickListener(new RefundClickListener(item));

        // Only a positive distance is shown, formatted with a km suffix; zero or negative shows
        // the "-.--km" placeholder.
        Double distanceFromAppointmentAddress = item.getDistance();
        if (distanceFromAppointmentAddress > 0) {
            helper.setText(R.id.tv_distance_than, CommonUtils.formatMoney(distanceFromAppointmentAddress) + "km");
        } else {
            helper.setText(R.id.tv_distance_than, "-.--km");
        }

        //一键提现
        LinearLayout withdrawBackLL = helper.getView(R.id.withdraw_back_ll);
        LinearLayout withdrawNoBackLL = helper.getView(R.id.withdraw_no_back_ll);

        // Both withdraw listeners are always attached; visibility alone decides which one can be
        // tapped.
        withdrawBackLL.setOnClickListener(new WithdrawBackClickListener(this));

        withdrawNoBackLL.setOnClickListener(new AutoWithdrawalClickListener(this));

        // Only auto-withdraw orders that are Approved, with buttonsEnabled, get a button.
        // selectedTab 1 shows the no-back button, 2 shows the back button, and any other value
        // hides both.
        if ((item.isAutoWithdraw()) && StringUtils.equals("Approved", item.getLocksmithOrderStatus()) && buttonsEnabled) {
            switch (selectedTab) {
                case 1:
                    withdrawBackLL.setVisibility(View.GONE);
                    withdrawNoBackLL.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    withdrawBackLL.setVisibility(View.VISIBLE);
                    withdrawNoBackLL.setVisibility(View.GONE);
                    break;
                default:
                    withdrawBackLL.setVisibility(View.GONE);
                    withdrawNoBackLL.setVisibility(View.GONE);
                    break;
            }
        } else {
            withdrawBackLL.setVisibility(View.GONE);
            withdrawNoBackLL.setVisibility(View.GONE);
        }
        LinearLayout ll_feedback = helper.getView(R.id.ll_feedback);
        // The feedback entry is hidden only for OrderCompleted and AcceptByOtherCompleted orders.
        if (StringUtils.equals("OrderCompleted", item.getLocksmithOrderStatus()) || StringUtils.equals("AcceptByOtherCompleted", item.getLocksmithOrderStatus())) {
            ll_feedback.setVisibility(View.GONE);
        } else {
            ll_feedback.setVisibility(View.VISIBLE);
        }
        ll_feedback.setOnClickListener(new FeedbackClickListener(this, item));

        ImageView callPhoneTV = helper.getView(R.id.call_phone_tv);
        // The call icon starts hidden. It stays hidden for the offer, accept, waiting-hired and
        // accepted-by-other states, and for OrderCompleted with confirmStatus 2. Every other
        // status shows it.
        callPhoneTV.setVisibility(View.GONE);
        switch (item.getLocksmithOrderStatus()) {
            case "OfferImmediately":
            case "AcceptImmediately":
            case "WaitingHired":
            case "AcceptByOtherCompleted":
                callPhoneTV.setVisibility(View.GONE);
                break;
            case "OrderCompleted":
                if (item.getConfirmStatus() == 2) {
                    callPhoneTV.setVisibility(View.GONE);
                } else {
                    callPhoneTV.setVisibility(View.VISIBLE);
                }
                break;
            default:
                callPhoneTV.setVisibility(View.VISIBLE);
                break;
        }

        callPhoneTV.setOnClickListener(new CallPhoneClickListener2(item));

        LinearLayout ll_audit_workers = helper.getView(R.id.ll_audit_workers);
        // A null change-worker flag counts as false. RxBinding click events are throttled to the
        // first click in each two-second window before reaching the audit listener.
        if (item.getChangeWorker() != null && item.getChangeWorker()) {
            ll_audit_workers.setVisibility(View.VISIBLE);
            com.jakewharton.rxbinding2.view.RxView.clicks(ll_audit_workers).throttleFirst(2, TimeUnit.SECONDS).subscribe(new ChangeWorkerAuditClickListener(this, item));
        } else {
            ll_audit_workers.setVisibility(View.GONE);
        }

        // Must run after the price block so a formatted zero such as "0.00" hides the price views
        // before the take-home label checks them.
        updatePriceVisibility(helper);

        //到手工钱
        TextView priceReceiveTV = helper.getView(R.id.tv_orderlist_price_text_key);
        // Cleared first so a recycled row loses an old label; "到手工钱" is shown only for non-quote
        // orders whose value view is visible and non-blank.
        priceReceiveTV.setText("");
        if (item.getOrderType() != 1) {
            if (tvPriceValue.getVisibility() == View.VISIBLE && !StringUtils.isTrimEmpty(tvPriceValue.getText().toString().trim())) {
                priceReceiveTV.setText("到手工钱");
            }
        }

        // The remark tap is delivered through BaseQuickAdapter's item child click callback rather
        // than a listener set here.
        helper.addOnClickListener(R.id.searchorder_todoremark);
        LinearLayout beizhuLayout = helper.getView(R.id.ll_base_beizhu);
        TextView beizhuTV = helper.getView(R.id.tv_base_beizhu);
        ImageView editBeizhuIV = helper.getView(R.id.iv_base_edit_beizhu);
        beizhuLayout.setVisibility(View.VISIBLE);
        // With no remark, the row shows a prompt string resource on one background and hides the
        // edit icon. With a remark, it shows "我的备注：" followed by the text on another background
        // and shows the edit icon.
        if (StringUtils.isTrimEmpty(item.getToDoRemark())) {
            beizhuLayout.setBackgroundResource(2131231204);
            beizhuTV.setText(mContext.getString(2131755333));
            beizhuTV.setTextColor(ContextCompat.getColor(mContext, 2131100031));
            editBeizhuIV.setVisibility(View.GONE);
        } else {
            beizhuLayout.setBackgroundResource(2131231217);
            beizhuTV.setText("我的备注：" + item.getToDoRemark());
            beizhuTV.setTextColor(ContextCompat.getColor(mContext, 2131099888));
            editBeizhuIV.setVisibility(View.VISIBLE);
        }
        /***********订单按钮设置**********/
        View lineView = helper.getView(R.id.line_view);
        LinearLayout orderActionLayout = helper.getView(R.id.ll_order_actions);

        // The divider and the action bar are hidden only when feedback, refund audit and action
        // button have all ended up GONE. Any new button added to the bar must be included in this
        // check.
        if (ll_feedback.getVisibility() == View.GONE
                && refundAuditTV.getVisibility() == View.GONE
                && actionTV.getVisibility() == View.GONE
        ) {
            lineView.setVisibility(View.GONE);
            orderActionLayout.setVisibility(View.GONE);
        } else {
            lineView.setVisibility(View.VISIBLE);
            orderActionLayout.setVisibility(View.VISIBLE);
        }
        // The urge icon depends on scene and the visible action text. Scene 0 with "预约安装" loads
        // one image. Scene 1 with any of the five processing texts loads another. Anything else
        // hides the icon. The check compares tv_action's final text, so renaming a button label
        // above must be matched here.
        final Integer scene = item.getOrderUrgeScene();
        final ImageView urgeTV = (ImageView) helper.getView(R.id.iv_urge);
        final TextView orderStatusTV = helper.getView(R.id.tv_action);

        if (scene == 0 && orderStatusTV.getVisibility() == View.VISIBLE && orderStatusTV.getText().toString().equals("预约安装")) {
            urgeTV.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(2131624477).into(urgeTV);
        } else if (scene == 1 && orderStatusTV.getVisibility() == View.VISIBLE && (orderStatusTV.getText().toString().equals("检测结果")
                || orderStatusTV.getText().toString().equals("售后完工") || orderStatusTV.getText().toString().equals("提货验收") || orderStatusTV.getText().toString().equals("安装结算") || orderStatusTV.getText().toString().equals("提交数据"))) {
            urgeTV.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(2131624478).into(urgeTV);
        } else {
            urgeTV.setVisibility(View.GONE);
        }
    }

    /**
     * Not assigned in this class; read only when choosing which withdraw button to show.
     */
    public int selectedTab;
    public boolean buttonsEnabled;

    /**
     * Row holder that also owns the timer currently driving its countdown view.
     */
    public static class MyViewHolder extends BaseViewHolder {
        /**
         * Kept so the next bind of this recycled holder can cancel it before starting or skipping
         * a countdown.
         */
        public CountDownTimer countDownTimer;

        public MyViewHolder(View view) {
            super(view);
        }
    }
}
