/*
 * Binds order search results to list rows. For each row it picks the countdown text, the main
 * status button, price and type tags, distance, badges and action areas from the order's status
 * codes and service processes. convert runs its sections in a fixed order, and later sections
 * overwrite what earlier ones wrote to the countdown view and the status button, so the last
 * matching rule decides what shows. Each holder keeps one CountDownTimer reference, and that timer
 * is cancelled before a new one starts or static text replaces it. Started timers are also kept in
 * countDownTimers, keyed by the text view's hash.
 */
package quaralix.esaipay.com.app.adapter;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zhy.view.flowlayout.TagFlowLayout;


import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.util.CommonUtils;

import quaralix.esaipay.com.app.R;
import quaralix.esaipay.com.app.bean.SearchOrderList;
import quaralix.esaipay.com.app.listener.ActionClickListener;
import quaralix.esaipay.com.app.listener.BindBankCardClickListener;
import quaralix.esaipay.com.app.listener.BindBankCardIconClickListener;
import quaralix.esaipay.com.app.listener.ButtonClickListener;
import quaralix.esaipay.com.app.listener.ImageClickListener;
import quaralix.esaipay.com.app.listener.ItemNameTagAdapter;
import quaralix.esaipay.com.app.listener.OrderDetailClickListener;
import quaralix.esaipay.com.app.listener.OrderItemClickListener;
import quaralix.esaipay.com.app.listener.RefundAuditClickListener;
import quaralix.esaipay.com.app.listener.SettlementClickListener;
import quaralix.esaipay.com.app.listener.SharedClickListener;
import quaralix.esaipay.com.app.listener.ThrottleClickListener;
import quaralix.esaipay.com.app.listener.WithdrawErrorClickListener;
import quaralix.esaipay.com.app.ui.activity.order.fix.FixedPriceActivity;
import app.util.TimeUtils;

public class SeachAdapter extends BaseQuickAdapter<SearchOrderList.ItemsBean, SeachAdapter.MyViewHolder> {


    /**
     * Set outside this file. The auto-withdraw action strip shows only when this is true and the
     * order is auto-withdraw with locksmith status 7.
     */
    public boolean autoWithdrawEnabled;

    /**
     * Both view fields are reassigned on every convert call, so after binding they refer to the
     * most recently bound row's views, not to any particular order.
     */
    public Button statusButton;
    public TextView countDownView;
    /**
     * Keyed by the countdown view's hashCode. A recycled view keeps its key, so put replaces that
     * view's earlier timer entry instead of adding a second one.
     */
    public SparseArray<CountDownTimer> countDownTimers = new SparseArray<>();

    /**
     * Holder with a per-row timer slot, so a recycled row can stop the countdown it started for
     * its previous order.
     */
    public static class MyViewHolder extends BaseViewHolder {
        public CountDownTimer countDownTimer;

        public MyViewHolder(View view) {
            super(view);
        }

    }

    public SeachAdapter(int i, List<SearchOrderList.ItemsBean> data) {
        super(i, null);
    }


   /**
    * The previous timer is cancelled first; without this, a recycled row would have two timers
    * writing to the same view. If CommonUtils.startCountDown returns null, the slot becomes null
    * and nothing is recorded in countDownTimers.
    */
   public final void startCountDown(MyViewHolder helper, TextView textView, String stringPrefix, String mCountdownTime) {
        if (helper.countDownTimer != null) {
            helper.countDownTimer.cancel();
        }
        helper.countDownTimer = CommonUtils.startCountDown(textView, stringPrefix, mCountdownTime);
        if (helper.countDownTimer != null) {
            countDownTimers.put(textView.hashCode(), helper.countDownTimer);
        }
    }

    /**
     * Works like startCountDown but also passes a suffix, for example prefix "还剩：" and suffix "
     * 自动结算" around the remaining time.
     */
    public final void startCountDownWithSuffix(MyViewHolder helper, TextView textView, String stringPrefix,
                                          String stringSuffix, String mCountdownTime) {
        if (helper.countDownTimer != null) {
            helper.countDownTimer.cancel();
        }
        helper.countDownTimer = CommonUtils.startCountDown(textView, stringPrefix, stringSuffix, mCountdownTime);
        if (helper.countDownTimer != null) {
            countDownTimers.put(textView.hashCode(), helper.countDownTimer);
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void convert(MyViewHolder helper, SearchOrderList.ItemsBean item) {
        // Urgent, promoted and auto-withdraw badges follow the item's flags. Clicks on
        // span_explain are routed through the adapter's child-click callback.
        if (item != null) {
            TextView urgency = helper.getView(R.id.tv_urgency);
            TextView boutique = helper.getView(R.id.tv_boutique);
            TextView free_withdraw_tv = helper.getView(R.id.free_withdraw_tv);
            urgency.setVisibility(item.isIsFactoryUrgent() ? View.VISIBLE : View.GONE);
            boutique.setVisibility(item.isIsPromoteHighOpinion() ? View.VISIBLE : View.GONE);
            free_withdraw_tv.setVisibility(item.isAutoWithdraw() ? View.VISIBLE : View.GONE);
            helper.addOnClickListener(R.id.span_explain);

        }
        // Only the first sub-order's title is shown, so the order list must be non-empty.
        helper.setText(R.id.title_tv, item.getOrderList().get(0).getTitle());
        TextView money_tv = helper.getView(R.id.money_tv);
        TextView dealCheckBox = helper.getView(R.id.deal_checkbox);
        LinearLayout actionLayout = helper.getView(R.id.action_layout);
        // Hidden first because the row may be recycled from an order that showed it. Only the
        // status branches below make it visible again.
        actionLayout.setVisibility(View.GONE);
        helper.setText(R.id.address_tv, item.getAddress());

        // If an extension is present it is shown, otherwise the plain phone number. The boolean
        // tells CommonUtils.formatClientPhone which of the two it received.
        if (!TextUtils.isEmpty(item.getCustomerPhoneExtension())) {//有手机分机(电话）
            helper.setText(R.id.phone_tv, CommonUtils.formatClientPhone(item.getCustomerPhoneExtension(),
                    true));
        } else {
            helper.setText(R.id.phone_tv, CommonUtils.formatClientPhone(item.getCustomerPhone(),
                    false));
        }


        // isShowCountDown picks the countdown prefix. 1 counts down to the end of the appointment,
        // 2 is the construction countdown, 3 the completion countdown, and 4 shows the remaining
        // time followed by an auto-settlement suffix.
        countDownView = helper.getView(R.id.countdown_view);
        if (item.getIsShowCountDown() == 1) {
            startCountDown(helper, countDownView, "距预约结束还剩：", item.getShowCountDownTime());
        } else if (item.getIsShowCountDown() == 2) {
            startCountDown(helper, countDownView, "施工倒计时：", item.getShowCountDownTime());
        } else if (item.getIsShowCountDown() == 3) {
            startCountDown(helper, countDownView, "完工倒计时：", item.getShowCountDownTime());
        } else if (item.getIsShowCountDown() == 4) {
            startCountDownWithSuffix(helper, countDownView, "还剩：", " 自动结算", item.getShowCountDownTime());
        } else {
            // Any other value stops this row's timer. Otherwise a timer from the previous order
            // would overwrite the subscribe time shown here in dark grey.
            if (helper.countDownTimer != null) {
                helper.countDownTimer.cancel();
            }
            countDownView.setText(item.getSubscribeTime());
            countDownView.setTextColor(Color.parseColor("#3D3D3D"));
        }


        // Overrides the countdown chosen above. A failed auto-withdraw stops the timer and shows a
        // red prompt to view the failure reason.
        if (item.isAutoWithdraw() && item.isAutoWithdrawFailed()) {//提现异常
            if (helper.countDownTimer != null) {
                helper.countDownTimer.cancel();
            }
            countDownView.setText("提现异常，查看失败原因 > ");
            countDownView.setTextColor(Color.parseColor("#CC0000"));

            countDownView.setOnClickListener(new WithdrawErrorClickListener(this, item));
        }


        TextView bind_bank_tv = helper.getView(R.id.bind_bank_card_icon);

        // Locksmith status above 6 with PING_AN_PROFIT_SHARING settlement and no bank card bound
        // means wage settlement failed. The countdown text becomes a bind-card prompt, and both
        // that text and the card icon get bank-card click listeners.
        if (item.getLocksmithOrderStatus() > 6 && StringUtils.equals("PING_AN_PROFIT_SHARING", item.getOrderSettleType()) && !item.isBindBankCardOfPingAn()) {
            if (helper.countDownTimer != null) {
                helper.countDownTimer.cancel();
            }
            countDownView.setText("工钱结算失败，请绑定银行卡");
            bind_bank_tv.setVisibility(View.VISIBLE);//绑定银行卡图标

            countDownView.setOnClickListener(new BindBankCardClickListener(this));

            bind_bank_tv.setOnClickListener(new BindBankCardIconClickListener(this));
        } else {
            // The icon is hidden explicitly so a recycled row does not keep it.
            bind_bank_tv.setVisibility(View.GONE);
            // In this branch the countdown view's clicks go to settlement handling for this order.
            countDownView.setOnClickListener(new SettlementClickListener(this, item));
        }


        TextView openVIP = helper.getView(R.id.open_vip_text);
        statusButton = helper.getView(R.id.order_rob);
        // The refund review button is shown only for orders owned by the current locksmith in
        // particular order or service states; its label is 退款审核 in every branch.
        Button refundAudit = helper.getView(R.id.btn_refund_audit);//退款审核

        if (StringUtils.equals(item.getLocksmithID(), item.getCurrentLocksmithID()) && item.getOrderType() == 1 && item.getConfirmStatus() == 3 && item.getOrderStatus() == 4) {
            refundAudit.setVisibility(View.VISIBLE);
            refundAudit.setText("退款审核");
        } else {
            refundAudit.setVisibility(View.GONE);
            refundAudit.setText("退款审核");
        }
        if (StringUtils.equals(item.getLocksmithID(), item.getCurrentLocksmithID()) && item.getServiceStatus() == 5 && item.getConstructionStatus() > 0) {
            refundAudit.setVisibility(View.VISIBLE);
            refundAudit.setText("退款审核");
        } else {
            refundAudit.setVisibility(View.GONE);
            refundAudit.setText("退款审核");
        }

        // Locksmith order status picks the main button: 1 quote, 3 grab order, 4 book
        // installation, 5 a service-dependent action, 6 awaiting acceptance. Statuses 4 and 5
        // apply only when service status is neither 1 nor 5. For example, status 4 with service
        // status 5 falls to the final else and hides the button.
        if (item.getLocksmithOrderStatus() == 1) {
            statusButton.setVisibility(View.VISIBLE);
            statusButton.setText("报价");
            statusButton.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.gradient_ellipse));
        } else if (item.getLocksmithOrderStatus() == 3) {
            statusButton.setVisibility(View.VISIBLE);
            statusButton.setText("抢单");
            statusButton.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.shape_order_status_btn_blue));
        } else if (item.getLocksmithOrderStatus() == 4 && item.getServiceStatus() != 5 && item.getServiceStatus() != 1) {
            statusButton.setVisibility(View.VISIBLE);
            actionLayout.setVisibility(View.VISIBLE);
            statusButton.setText("预约安装");
            statusButton.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.shape_order_status_btn_blue));
        } else if (item.getLocksmithOrderStatus() == 5 && item.getServiceStatus() != 5 && item.getServiceStatus() != 1) {
            statusButton.setVisibility(View.VISIBLE);
            if (item.getServiceStatus() == 9 && item.getServiceType() == 3) {
                statusButton.setText("售后审核");
            } else if (item.getServiceProblem() == 0 && item.getServiceType() == 3) {
                statusButton.setText("检测结果");
            } else if ((item.getServiceProblem() == 1 || item.getServiceProblem() == 2) && item.getServiceType() == 3) {
                // An after-sales problem of 1 or 2 that needs no repair hides the button entirely.
                if (item.isNeedRepair()) {
                    statusButton.setText("售后完工");
                } else {
                    statusButton.setVisibility(View.GONE);
                }
            } else if (FixedPriceActivity.containsString(item.getServiceProcesses(), "Delivery") && item.getPickUpGoodsResult() != null) {
                // If a pickup is booked but neither picked up nor cancelled, the button shows
                // pickup acceptance. A cancelled pickup shows that label again only when there is
                // no running-fee extension. Any other pickup state shows installation settlement.
                if (!TextUtils.isEmpty(item.getPickUpGoodsResult().getAppointmentTime()) && TextUtils.isEmpty(item.getPickUpGoodsResult().getPickedUpAt()) && TextUtils.isEmpty(item.getPickUpGoodsResult().getCancelPickedUpAt())) {
                    statusButton.setText("提货验收");
                } else if (!TextUtils.isEmpty(item.getPickUpGoodsResult().getCancelPickedUpAt())) {
                    if (item.getRuningFeeExtension() == null) {
                        statusButton.setText("提货验收");
                    } else {
                        statusButton.setVisibility(View.GONE);
                    }
                } else {
                    statusButton.setText("安装结算");
                }
            } else if (FixedPriceActivity.containsString(item.getServiceProcesses(), "Curtain_Measure") || FixedPriceActivity.containsString(item.getServiceProcesses(), "Common_Measure")) {
                statusButton.setVisibility(View.VISIBLE);
                statusButton.setText("提交数据");
                statusButton.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.shape_order_status_btn_blue));
            } else {
                statusButton.setText("安装结算");
            }
            // This runs after every status-5 branch, so the blue background and the action strip
            // apply whichever label was chosen, including when the button was hidden.
            statusButton.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.shape_order_status_btn_blue));
            actionLayout.setVisibility(View.VISIBLE);
        }  else if (item.getLocksmithOrderStatus() == 6) {
            statusButton.setVisibility(View.VISIBLE);
            statusButton.setText("待验收");
            statusButton.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.shape_order_status_btn_blue));
        } else {
            statusButton.setVisibility(View.GONE);
            statusButton.setText("我的报价");
        }

        // 测量类订单
        if (CommonUtils.containsProcess(item.getServiceProcesses(), "Curtain_Measure") || CommonUtils.containsProcess(item.getServiceProcesses(), "Common_Measure")) {
            // Measurement orders get extra handling, but only at locksmith status 7 with a service
            // state present. This section can override the countdown text and status button set
            // above.
            statusButton = helper.getView(R.id.order_rob);
            if (item.getLocksmithOrderStatus() == 7 && item.getServiceState() != null) {
                // isModify holds when measurement data was submitted, the merchant has not yet
                // viewed it, and the order is in neither refund-review state. Those are the refund
                // button's two conditions, with service status 9 also counted here.
                boolean isModify = !StringUtils.isTrimEmpty(item.getServiceState().getSubmittedMeasureDataAt())
                        && StringUtils.isTrimEmpty(item.getServiceState().getMerchantViewedMeasureDataAt()) && !((StringUtils.equals(item.getLocksmithID(), item.getCurrentLocksmithID())
                        && item.getOrderType() == 1 && item.getConfirmStatus() == 3 && item.getOrderStatus() == 4) || (StringUtils.equals(item.getLocksmithID(), item.getCurrentLocksmithID())
                        && (item.getServiceStatus() == 5 || item.getServiceStatus() == 9) && item.getConstructionStatus() > 0));

                // While the merchant has not reviewed the data, the timer stops and 待验收 (awaiting
                // acceptance) shows in both the countdown view and a green button.
                if (isModify) {
                    if (helper.countDownTimer != null) {
                        helper.countDownTimer.cancel();
                    }
                    countDownView.setText("待验收");
                    statusButton.setVisibility(View.VISIBLE);
                    statusButton.setText("待验收");
                    statusButton.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.gradient_order_btn_green));
                } else {
                    // Once the merchant has viewed the data, the timer stops. With settlement
                    // pending or service status 1 or 5, the subscribe time is shown. Otherwise 待结算
                    // (awaiting settlement) shows, and it is replaced by an auto-settlement
                    // countdown when a deadline is present.
                    if (!StringUtils.isTrimEmpty(item.getServiceState().getMerchantViewedMeasureDataAt())) {
                        if (helper.countDownTimer != null) {
                            helper.countDownTimer.cancel();
                        }
                        if (item.isSettlementPending() || item.getServiceStatus() == 1 || item.getServiceStatus() == 5) {
                            countDownView.setText(item.getSubscribeTime());
                        } else {
                            countDownView.setText("待结算");
                            if (!StringUtils.isTrimEmpty(item.getServiceState().getWillAutoSettleAt())) {
                                try {
                                    startCountDownWithSuffix(helper, countDownView, "还剩：", " 自动结算", TimeUtils.parseDeadline(item.getServiceState().getWillAutoSettleAt()));
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                            }
                        }

                    }
                }
            }
        }

        // Statuses 6 and 7 always get the action strip, whatever the branches above did.
        if (item.getLocksmithOrderStatus() == 6 || item.getLocksmithOrderStatus() == 7) {

            actionLayout.setVisibility(View.VISIBLE);
        }
        // Price section. Order type 1 is a quote order, handled in the else branch. Type 2 is a
        // reward order (悬赏) whose amount is the real cost when nonzero, otherwise the factory
        // cost. Other types are labelled after-sales (service type 3) or fixed price.
        if (item.getOrderType() != 1) {
            money_tv.setVisibility(View.VISIBLE);
            dealCheckBox.setVisibility(View.VISIBLE);
            if (item.getOrderType() == 2) {
                dealCheckBox.setText(CommonUtils.formatAmount(
                        item.getRewardOrderRealCose()!=0.0 ? item.getRewardOrderRealCose() : item.getFactoryCost()
                ));
                openVIP.setVisibility(View.VISIBLE);
                openVIP.setText("悬赏");
            } else {
                openVIP.setVisibility(View.VISIBLE);

                // A cost of exactly 0 hides both price views; any other cost is formatted and
                // shown.
                if (item.getCost() == 0) {
                    money_tv.setVisibility(View.GONE);
                    dealCheckBox.setVisibility(View.GONE);
                } else {
                    money_tv.setVisibility(View.VISIBLE);
                    dealCheckBox.setVisibility(View.VISIBLE);
                    dealCheckBox.setText(CommonUtils.formatAmount(
                            item.getCost()));
                }

                if (item.getServiceType() == 3) {
                    openVIP.setText("售后");
                } else {
                    openVIP.setText("一口价");
                }
            }
        } else {
            // A locksmith ID of "0" with no quoted price hides the tag and both price views.
            // Otherwise the amount is the quoted price when the ID is "0", and the cost when it is
            // not.
            if (StringUtils.equals(item.getLocksmithID(), "0") && item.getQuotedPrice() == 0) {
                openVIP.setVisibility(View.GONE);
                money_tv.setVisibility(View.GONE);
                dealCheckBox.setVisibility(View.GONE);
            } else {
                boolean isRobOrder = StringUtils.equals(item.getLocksmithID(), "0");

                if (!isRobOrder) {
                    dealCheckBox.setText(
                            CommonUtils.formatAmount(
                            item.getCost()));
                } else {
                    dealCheckBox.setText(
                            CommonUtils.formatAmount(
                            item.getQuotedPrice()));
                }

                // quoted holds for ID "0" with a nonzero quote, or when the order's locksmith
                // differs from the current one. Then the price and tag always show: 报价订单 for
                // status 8 with confirm status 2 or for status 9, and 我的报价 otherwise.
                boolean quoted = (StringUtils.equals(item.getLocksmithID(), "0") && item.getQuotedPrice() != 0)
                        || !StringUtils.equals(item.getLocksmithID(), item.getCurrentLocksmithID());
                if (quoted) {
                    money_tv.setVisibility(View.VISIBLE);
                    dealCheckBox.setVisibility(View.VISIBLE);
                    openVIP.setVisibility(View.VISIBLE);
                    if (item.getLocksmithOrderStatus() == 8 && item.getConfirmStatus() == 2) {
                        openVIP.setText("报价订单");
                    } else if (item.getLocksmithOrderStatus() == 9) {
                        openVIP.setText("报价订单");
                    } else {
                        openVIP.setText("我的报价");
                    }
                } else {
                    // If the order is not quoted, the price shows only for statuses 4 to 7 and for
                    // status 8 with confirm status 2. For example, status 3 or status 9 hides it.
                    // The tag always reads 我的报价.
                    if (item.getLocksmithOrderStatus() > 3 && item.getLocksmithOrderStatus() < 6) {
                        money_tv.setVisibility(View.VISIBLE);
                        dealCheckBox.setVisibility(View.VISIBLE);

                    } else if (item.getLocksmithOrderStatus() == 8 && item.getConfirmStatus() == 2) {
                        money_tv.setVisibility(View.VISIBLE);
                        dealCheckBox.setVisibility(View.VISIBLE);
                    } else if (item.getLocksmithOrderStatus() == 6) {
                        money_tv.setVisibility(View.VISIBLE);
                        dealCheckBox.setVisibility(View.VISIBLE);
                    } else if (item.getLocksmithOrderStatus() == 7) {
                        money_tv.setVisibility(View.VISIBLE);
                        dealCheckBox.setVisibility(View.VISIBLE);
                    } else {
                        money_tv.setVisibility(View.GONE);
                        dealCheckBox.setVisibility(View.GONE);
                    }

                    openVIP.setVisibility(View.VISIBLE);
                    openVIP.setText("我的报价");
                }

            }

        }


        TextView processCountTextView = helper.getView(R.id.program_num);
        // Only the part of the formatted amount before the first '.' is kept, so a count formatted
        // as 3.00 displays as 共3套.
        processCountTextView.setText("共" + CommonUtils.formatAmount(item.getOrderCount())
                .split("\\.")[0] + "套");

        TagFlowLayout flowLayout = helper.getView(R.id.product_category_tag);

        // Collects item names from every sub-order without duplicates, keeping them in first-seen
        // order, for the tag layout.
        List<String> itemNameList = new ArrayList<>();
        for (int next = 0; next < item.getOrderList().size(); next++) {
            for (int i = 0; i < item.getOrderList().get(next).getOrderItemDTO().size(); i++) {
                if (!itemNameList.contains(item.getOrderList().get(next).getOrderItemDTO().get(i).getItmeName())) {
                    itemNameList.add(item.getOrderList().get(next).getOrderItemDTO().get(i).getItmeName());
                }
            }
        }

        ItemNameTagAdapter productNameAdapter = new ItemNameTagAdapter(this, itemNameList, flowLayout);
        flowLayout.setAdapter(productNameAdapter);
        helper.itemView.setOnClickListener(new OrderItemClickListener(this, item));

        statusButton.setOnClickListener(new ButtonClickListener(this, item));

        refundAudit.setOnClickListener(new RefundAuditClickListener(item));


        // Hidden first so a recycled row drops the previous order's note. For delivery orders it
        // shows elevator and floor details: for example, No_Elevator with floor 5 gives 无电梯 所在楼层 5
        // 楼.
        TextView mCommentTv = helper.getView(R.id.comment_tv);
        mCommentTv.setVisibility(View.GONE);
        if (FixedPriceActivity.containsString(item.getServiceProcesses(), "Delivery")) {//提货
            StringBuffer stringBuffer = new StringBuffer();
            if (TextUtils.equals(item.getElevator(), "Normal_Elevator")) {//有电梯
                stringBuffer.append("有电梯");
                stringBuffer.append(" ");
            } else if (TextUtils.equals(item.getElevator(), "No_Elevator")) {//无电梯
                stringBuffer.append("无电梯");
                stringBuffer.append(" ");
            }
            if (!TextUtils.isEmpty(item.getFloor())) {
                stringBuffer.append("所在楼层 ");
                stringBuffer.append(item.getFloor());
                stringBuffer.append(" 楼");
            }
            // The note shows only if at least one part was appended.
            if (!TextUtils.isEmpty(stringBuffer)) {
                helper.setVisible(R.id.comment_tv, true);
                helper.setText(R.id.comment_tv, stringBuffer);
            }
        }

        // A null or non-positive distance shows a placeholder, and over 30 shows a capped message.
        // Anything else shows the value as-is in km.
        if (item.getDistance() != null) {
            if (item.getDistance() <= 0) {
                helper.setText(R.id.tv_distance, "-.--公里");
            } else if (item.getDistance() > 30) {
                helper.setText(R.id.tv_distance, "距您超过30km");
            } else {
                helper.setText(R.id.tv_distance, "距您约" + item.getDistance() + "km");
            }

        } else {
            helper.setText(R.id.tv_distance, "-.--公里");
        }

        // One listener instance serves both the distance text and the share icon.
        SharedClickListener sharedListener = new SharedClickListener(this);

        helper.getView(R.id.tv_distance).setOnClickListener(sharedListener);
        helper.getView(R.id.icon_share_tv).setOnClickListener(sharedListener);

        LinearLayout actionLayoutAutoWithdraw = helper.getView(R.id.action_layout_auto_withdraw);

        TextView orderConfirmActionTv = helper.getView(R.id.tv_confirm_action);
        orderConfirmActionTv.setOnClickListener(new ActionClickListener(this));

        if ((item.isAutoWithdraw() && item.getLocksmithOrderStatus() == 7) && autoWithdrawEnabled) {
            actionLayoutAutoWithdraw.setVisibility(View.VISIBLE);
        } else {
            actionLayoutAutoWithdraw.setVisibility(View.GONE);
        }


        // Remaining quote-slot note, hidden by default. It is built for quote orders or whenever a
        // remaining count exists, and create() applies the spanned text, with the count in the
        // primary colour, to margin_layout.
        TextView margin_layout = helper.getView(R.id.margin_layout);
        margin_layout.setVisibility(View.GONE);
        if (item.getOrderType() == 1 || item.getQuotedRemainingPlaces() != null) {
            SpanUtils margin_layout_string = new SpanUtils(margin_layout);
            margin_layout_string.append("还剩 ");
            margin_layout_string.append("" + item.getQuotedRemainingPlaces());
            margin_layout_string.setForegroundColor(mContext.getResources().getColor(com.didi.chameleon.sdk.R.color.colorPrimary));
            margin_layout_string.append(" 个报价名额");

            margin_layout_string.create();

            // The note shows only when no quote has been made (quoted price below 1). With slots
            // left it reads 还剩 N 个报价名额; with 0 left the text is replaced by 报价名额已达上限.
            if (item.getQuotedPrice() < 1 && item.getQuotedRemainingPlaces() > 0) {
                margin_layout.setVisibility(View.VISIBLE);
            }
            if (item.getQuotedRemainingPlaces() == 0 && item.getQuotedPrice() < 1) {
                margin_layout.setText("报价名额已达上限");
                margin_layout.setVisibility(View.VISIBLE);
            }

        }

        View footerView = helper.getView(R.id.divider);
        // The divider that opens order details is hidden for statuses 8 and 9.
        if (item.getLocksmithOrderStatus() != 8 && item.getLocksmithOrderStatus() != 9) {
            footerView.setVisibility(View.VISIBLE);
        } else {
            footerView.setVisibility(View.GONE);
        }

        footerView.setOnClickListener(new OrderDetailClickListener(this, item));


        ImageView close_btn = helper.getView(R.id.close_btn);
        close_btn.setVisibility(View.GONE);
        // Close button: hidden for statuses 1 to 3, 9, and 8 with confirm status 2. It is shown
        // for 4 to 7, for status 8 with any other confirm status, and for any unlisted value.
        switch (item.getLocksmithOrderStatus()) {
            case 1:
            case 2:
            case 3:
                close_btn.setVisibility(View.GONE);
                break;
            case 4:
            case 5:
            case 6:
            case 7:
                close_btn.setVisibility(View.VISIBLE);
                break;
            case 8:
                if (item.getConfirmStatus() == 2) {
                    close_btn.setVisibility(View.GONE);
                } else {
                    close_btn.setVisibility(View.VISIBLE);
                }
                break;
            case 9:
                close_btn.setVisibility(View.GONE);
                break;
            default:
                close_btn.setVisibility(View.VISIBLE);
                break;
        }
        close_btn.setOnClickListener(new ImageClickListener(item));//关闭订单

        //转单
        LinearLayout linearLayout = helper.getView(R.id.service_order_layout);
        // getChangeWorker is a Boolean, and null is treated as false. On the transfer layout, only
        // the first click in each 2-second window reaches the listener.
        if (item.getChangeWorker() != null && item.getChangeWorker()) {
            linearLayout.setVisibility(View.VISIBLE);
            com.jakewharton.rxbinding2.view.RxView.clicks(linearLayout).throttleFirst(2L, TimeUnit.SECONDS).subscribe(new ThrottleClickListener(this,item));
        } else {
            linearLayout.setVisibility(View.GONE);
        }
    }
}
