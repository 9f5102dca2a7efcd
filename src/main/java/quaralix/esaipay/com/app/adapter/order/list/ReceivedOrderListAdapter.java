/*
 * Binds each received-order bean into one recycled list row. convert works out the row's tags,
 * status line, order-type badge, price, remark, action buttons and urge icon from the bean and
 * from the adapter-wide defaultId, viewMode and payFlag. Several steps write the same status text
 * view one after another, so the last step that applies decides its text. Countdowns start through
 * bindCountdown or bindCountdownLabel, which store the running CountDownTimer both on the holder
 * and in the shared timers map, keyed by the view's hash code. cancelTimers stops every registered
 * timer, and setPayFlag rebinds all rows after changing payFlag.
 */
package quaralix.esaipay.com.app.adapter.order.list;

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

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.didi.chameleon.sdk.R;
import com.google.android.flexbox.FlexboxLayoutManager;


import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.util.CommonUtils;

import app.util.TimeUtils;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.Observable;

import quaralix.esaipay.com.app.bean.BaseBooleanData;
import quaralix.esaipay.com.app.bean.order_list.ReceivedOrderBean;
import quaralix.esaipay.com.app.ui.activity.order.fix.FixedPriceActivity;
import quaralix.esaipay.com.app.util.glide.GlideRoundTransform;

import quaralix.esaipay.com.app.adapter.order.list.click.AddBankCardClick;
import quaralix.esaipay.com.app.adapter.order.list.click.CallCustomerClick;
import quaralix.esaipay.com.app.adapter.order.list.click.ChangeWorkerAuditConsumer;
import quaralix.esaipay.com.app.adapter.order.list.click.FixedPriceClick;
import quaralix.esaipay.com.app.adapter.order.list.click.OrderFeedbackClick;
import quaralix.esaipay.com.app.adapter.order.list.click.PaymentRecordClick;
import quaralix.esaipay.com.app.adapter.order.list.click.PickUpGoodsClick;
import quaralix.esaipay.com.app.adapter.order.list.click.RefundConsumer;
import quaralix.esaipay.com.app.adapter.order.list.click.ResignClick;
import quaralix.esaipay.com.app.adapter.order.list.click.SettlementAccountClick;

/**
 * Rows are recycled, so every visibility and text set here is set on both branches of each check;
 * a stale value from the previous bean would otherwise remain.
 */
public class ReceivedOrderListAdapter extends BaseQuickAdapter<ReceivedOrderBean, ReceivedOrderListAdapter.MyViewHolder> {
    /**
     * convert compares this with list-kind strings such as "QUOTED_UN_HIRED_ORDER" and
     * "QUOTED_WAIT_HIRE_ORDER" to switch behaviour for those lists.
     */
    public String defaultId;
    /**
     * Read only for auto-withdraw orders when payFlag is set: 1 shows the right-hand action row, 2
     * shows the centre row, and any other value hides both.
     */
    public int viewMode;
    public boolean payFlag;
    /**
     * Key is the status TextView's hashCode, so each row's view has at most one entry, and a newer
     * timer for the same view replaces the older one.
     */
    public SparseArray<CountDownTimer> timers;


    /**
     * Keeps defaultId for the list-specific checks in convert and starts with an empty timer map.
     */
    public ReceivedOrderListAdapter(List<ReceivedOrderBean> data, String defaultId) {
        super(2131493344, null);
        this.defaultId = defaultId;
        timers = new SparseArray<CountDownTimer>();
    }

    /**
     * Walks the map by index through keyAt and cancels every non-null timer registered by the bind
     * methods; a null or empty map does nothing, and the entries themselves are left in place.
     */
    public void cancelTimers() {
        if (timers != null && timers.size() > 0) {
            for (int i = 0; i < timers.size(); i++) {
                int key = timers.keyAt(i);
                CountDownTimer timer = timers.get(key);
                if (timer != null) {
                    timer.cancel();
                }
            }
        }
    }

    /**
     * The call icon starts hidden and is then shown or hidden by order status. For example,
     * "OrderCompleted" with confirmStatus 2 stays hidden, "OrderCompleted" with any other
     * confirmStatus is shown, and any status not listed in the switch is shown. The click listener
     * is attached whether or not the icon is visible.
     */
    public final void bindCallCustomer(MyViewHolder holder, ReceivedOrderBean bean) {
        ImageView call = holder.getView(R.id.iv_call);
        call.setVisibility(View.GONE);
        switch (bean.getLocksmithOrderStatus()) {
            case "AcceptByOtherCompleted":
            case "AcceptImmediately":
            case "OfferImmediately":
            case "WaitingHired":
                call.setVisibility(View.GONE);
                break;
            case "OrderCompleted":
                if (bean.getConfirmStatus() == 2) {
                    call.setVisibility(View.GONE);
                } else {
                    call.setVisibility(View.VISIBLE);
                }
                break;
            default:
                call.setVisibility(View.VISIBLE);
                break;
        }
        call.setOnClickListener(new CallCustomerClick(bean));
    }

    /**
     * A null argument or a false payload both give false. notifyDataSetChanged rebinds every row,
     * because payFlag only takes effect inside convert's action-row check.
     */
    public void setPayFlag(BaseBooleanData baseBooleanData) {
        if (baseBooleanData != null && baseBooleanData.getPayload()) {
            this.payFlag = true;
        } else {
            this.payFlag = false;
        }
        notifyDataSetChanged();
    }


    @SuppressLint({"SetTextI18n", "SimpleDateFormat", "UseCompatLoadingForDrawables", "CheckResult"})
    @Override
    public void convert(MyViewHolder helper, final ReceivedOrderBean bean) {

        // Only the tag section is guarded by this null check.
        if (helper != null && bean != null) {
            //绑定标签
            List<String> tmpList = new ArrayList<>();
            if (bean.isFactoryUrgent()) {
                tmpList.add("急单");
            }
            if (bean.isPromoteHighOpinion()) {
                tmpList.add("促好评");
            }
            if (bean.isAutoWithdraw()) {
                tmpList.add("自动提现");
            }
            // The elevator tag is added only for orders with a "Delivery" process, and only when
            // no service item mentions "不含上楼". Normal_Elevator gives "有电梯". Otherwise the tag is
            // "无电梯" plus the floor, so floor "6" gives "无电梯6层", and a blank floor gives just
            // "无电梯".
            if (FixedPriceActivity.containsString(bean.getServiceProcesses(), "Delivery")) {
                boolean bool = false;
                if (bean.getServiceItems() != null && bean.getServiceItems().size() > 0) {
                    for (int i = 0; i < bean.getServiceItems().size(); i++) {
                        if (!StringUtils.isTrimEmpty(bean.getServiceItems().get(i)) && bean.getServiceItems().get(i).contains("不含上楼")) {
                            bool = true;
                            break;
                        }
                    }
                }
                if (!bool) {
                    StringBuilder stringBuilder = new StringBuilder();
                    if (StringUtils.equals("Normal_Elevator", bean.getElevator())) {
                        stringBuilder.append("有电梯");
                    } else {
                        stringBuilder.append("无电梯");
                        if (!StringUtils.isTrimEmpty(bean.getFloor())) {
                            stringBuilder.append(bean.getFloor());
                            stringBuilder.append("层");
                        }
                    }
                    tmpList.add(stringBuilder.toString());
                }
            }
            RecyclerView tagsRv = helper.getView(R.id.rv_tags);
            if (tagsRv != null) {
                // Clearing the adapter when there are no tags removes the previous bean's tags
                // from a recycled row.
                if (tmpList.size() > 0) {
                    tagsRv.setLayoutManager(new FlexboxLayoutManager(mContext));
                    tagsRv.setAdapter(new OrderListTagAdapter(tmpList));
                } else {
                    tagsRv.setAdapter(null);
                }
            }
        }

        helper.setText(R.id.tv_title, bean.getTitle());
        // The row layout is shared with the search list; its price, picture, goods, time, address and action rows are not ours.
        helper.setGone(R.id.tv_orderlist_price_text_key, false).setGone(R.id.tv_orderlist_price, false).setGone(R.id.tv_orderlist_price_text_value, false).setGone(R.id.tv_measure_order_count, false).setGone(R.id.iv_order, false).setGone(R.id.tv_quantity, false).setGone(R.id.tv_waiting_time, false).setGone(R.id.rv_service_items, false).setGone(R.id.tv_address, false).setGone(R.id.tv_distance_than, false).setGone(R.id.line_view, false).setGone(R.id.ll_order_actions, false);
        TextView tvPriceTitle = helper.getView(R.id.tv_price_title);
        TextView tvPrice = helper.getView(R.id.tv_price);
        //地址
        helper.setText(R.id.tv_detail_address, bean.getAddress());
        // The countdown type picks the prefix text. Auto-settlement also passes a trailing "自动结算"
        // label. Any other type stops this holder's timer and shows the subscribe time with its
        // line breaks removed, in dark grey.
        if (StringUtils.equals("Appointment", bean.getCountdownType())) {
            //预约代安装订单
            bindCountdown(helper, helper.getView(R.id.activity_malfunction_detail_status_desc), "距预约结束还剩：", bean.getCountdownDeadline());
        } else if (StringUtils.equals("StartWorking", bean.getCountdownType())) {
            //施工倒计时
            bindCountdown(helper, helper.getView(R.id.activity_malfunction_detail_status_desc), "施工倒计时：", bean.getCountdownDeadline());
        } else if (StringUtils.equals("Completion", bean.getCountdownType())) {
            //完工倒计时
            bindCountdown(helper, helper.getView(R.id.activity_malfunction_detail_status_desc), "完工倒计时：", bean.getCountdownDeadline());
        } else if ((StringUtils.equals("AutoSettlement", bean.getCountdownType()))) {
            //自动结算
            bindCountdownLabel(helper, helper.getView(R.id.activity_malfunction_detail_status_desc), "还剩：", "自动结算", bean.getCountdownDeadline());
        } else {
            TextView stateView = helper.getView(R.id.activity_malfunction_detail_status_desc);
            // The holder's timer may belong to a previously bound bean, so it is stopped before
            // this row shows fixed text.
            if (helper.timer != null) {
                helper.timer.cancel();
            }
            if (!StringUtils.isTrimEmpty(bean.getSubscribeTime())) {
                stateView.setText(bean.getSubscribeTime().replace("\n", ""));
            }
            stateView.setTextColor(Color.parseColor("#333333"));
        }

        //自动提现异常
        if (bean.isAutoWithdraw() && bean.getAutoWithdrawFailed()) {
            if (helper.timer != null) {
                helper.timer.cancel();
            }
            TextView stateView = helper.getView(R.id.activity_malfunction_detail_status_desc);
            stateView.setText("提现异常，查看失败原因 > ");
            stateView.setTextColor(Color.parseColor("#FF4933"));
            stateView.setOnClickListener(new PaymentRecordClick(ReceivedOrderListAdapter.this, bean));
        } else {
            helper.getView(R.id.activity_malfunction_detail_status_desc).setOnClickListener(null);
            helper.getView(R.id.activity_malfunction_detail_status_desc).setClickable(false);
        }

        // For the quoted-but-not-hired list, the status line shows the creation time instead of
        // any countdown text set above.
        if (StringUtils.equals("QUOTED_UN_HIRED_ORDER", defaultId)) {
            TextView stateView = helper.getView(R.id.activity_malfunction_detail_status_desc);
            stateView.setText(new StringBuilder("订单时间：").append(bean.getDateCreated()).toString());
        }
        LinearLayout llAddCard = helper.getView(R.id.llAddCard);
        // The add-card row appears only for Approved, OrderCompleted or AcceptByOtherCompleted
        // orders that settle as "PING_AN_PROFIT_SHARING" and whose sub-account has no bank card
        // bound. The running countdown is stopped in that case.
        if ((StringUtils.equals("Approved", bean.getLocksmithOrderStatus()) || StringUtils.equals("OrderCompleted", bean.getLocksmithOrderStatus()) || StringUtils.equals("AcceptByOtherCompleted", bean.getLocksmithOrderStatus())) &&
                StringUtils.equals("PING_AN_PROFIT_SHARING", bean.getOrderSettleType()) && !bean.getPingAnSubAccountBindBankCard()) {
            if (helper.timer != null) {
                helper.timer.cancel();
            }
            //显示
            llAddCard.setVisibility(View.VISIBLE);
            llAddCard.setOnClickListener(new AddBankCardClick(ReceivedOrderListAdapter.this));
        } else {
            llAddCard.setVisibility(View.GONE);
        }

        TextView tvOrderStatus;

        tvOrderStatus = helper.getView(R.id.tv_order_status);
        TextView tvRefundState = helper.getView(R.id.activity_malfunction_detail_refund_state);
        ImageView ivIcon = helper.getView(R.id.iv_image);
        // Requests the thumbnail variant by appending "?operateType=Thumb" to the picture URL,
        // with corners rounded by 7 dp converted to pixels.
        Glide.with(mContext)
                .load(bean.getOrderPicUrl() + "?operateType=Thumb")
                .apply(new RequestOptions()
                        .transform(new GlideRoundTransform(CommonUtils.dpToPx(mContext, 7), 0))
                )
                .placeholder(2131624145)
                .into(ivIcon);
        if (StringUtils.equals(bean.getLocksmithId(), bean.getCurrentLocksmithId()) && bean.getOrderType() == 1 && bean.getConfirmStatus() == 3 && bean.getOrderStatus() == 4) {
            //报价订单
            tvRefundState.setVisibility(View.VISIBLE);
            tvRefundState.setText("退款审核");
        } else {
            tvRefundState.setVisibility(View.GONE);
            tvRefundState.setText("退款审核");
        }

        // Both branches set visibility here, so this check decides whether the refund label is
        // finally shown: same locksmith, service status 5 or 1, and a positive construction
        // status.
        if (StringUtils.equals(bean.getLocksmithId(), bean.getCurrentLocksmithId()) && (bean.getServiceStatus() == 5 || bean.getServiceStatus() == 1)
                && bean.getConstructionStatus() > 0) {
            tvRefundState.setVisibility(View.VISIBLE);
            tvRefundState.setText("退款审核");
        } else {
            tvRefundState.setVisibility(View.GONE);
            tvRefundState.setText("退款审核");
        }

        // The status badge depends on locksmithOrderStatus. "OfferImmediately" gives "报价",
        // "AcceptImmediately" gives "抢单", and "WaitApproved" gives "待验收". "Appointment" and
        // "UploadCompletePicture" are shown only when the service status is neither 5 nor 1. When
        // the badge is hidden, its text is still reset to "报价".
        if (StringUtils.equals("OfferImmediately", bean.getLocksmithOrderStatus())) {
            tvOrderStatus.setVisibility(View.VISIBLE);
            tvOrderStatus.setText("报价");
        } else if (StringUtils.equals("AcceptImmediately", bean.getLocksmithOrderStatus())) {
            tvOrderStatus.setVisibility(View.VISIBLE);
            tvOrderStatus.setText("抢单");
        } else if (StringUtils.equals("Appointment", bean.getLocksmithOrderStatus())) {
            if (bean.getServiceStatus() != 5 && bean.getServiceStatus() != 1) {
                //预约安装
                tvOrderStatus.setVisibility(View.VISIBLE);
                tvOrderStatus.setText("预约安装");
            } else {
                tvOrderStatus.setVisibility(View.GONE);
                tvOrderStatus.setText("报价");
            }
        } else if (StringUtils.equals("UploadCompletePicture", bean.getLocksmithOrderStatus())) {
            // Checks run top to bottom and the first match wins. For example, service type 3 with
            // service status 9 gives "售后审核". Service type 3 with problem 0 gives "检测结果". Service
            // type 3 with problem 1 or 2 gives "售后完工" only if repair is needed, and otherwise
            // hides the badge. After these come the delivery and measure cases.
            if (bean.getServiceStatus() != 5 && bean.getServiceStatus() != 1) {
                tvOrderStatus.setVisibility(View.VISIBLE);
                if (bean.getServiceStatus() == 9 && bean.getServiceType() == 3) {
                    tvOrderStatus.setText("售后审核");
                } else if (bean.getServiceProblem() == 0 && bean.getServiceType() == 3) {
                    //检测结果
                    tvOrderStatus.setText("检测结果");
                } else if ((bean.getServiceProblem() == 1 || bean.getServiceProblem() == 2) && bean.getServiceType() == 3) {
                    //售后完工
                    if (bean.isNeedRepair()) {
                        tvOrderStatus.setText("售后完工");
                    } else {
                        //隐藏状态框
                        tvOrderStatus.setVisibility(View.GONE);
                    }
                } else if (FixedPriceActivity.containsString(bean.getServiceProcesses(), "Delivery") && bean.getPickUpGoodsResult() != null) {
                    //送货安装
                    if (!TextUtils.isEmpty(bean.getPickUpGoodsResult().getAppointmentTime()) && TextUtils.isEmpty(bean.getPickUpGoodsResult().getPickedUpAt()) && TextUtils.isEmpty(bean.getPickUpGoodsResult().getCancelPickedUpAt())) {
                        //确认提货状态
                        tvOrderStatus.setText("提货验收");
                    } else if (!TextUtils.isEmpty(bean.getPickUpGoodsResult().getCancelPickedUpAt())) {
                        if (bean.getRunningFeeExtension() == null) {
                            //取消提货 但没有接受跑路费申请
                            tvOrderStatus.setText("提货验收");
                        } else {
                            //隐藏状态框
                            tvOrderStatus.setVisibility(View.GONE);
                        }
                    } else {
                        tvOrderStatus.setText("安装结算");
                    }
                } else {
                    if (FixedPriceActivity.containsString(bean.getServiceProcesses(), "Curtain_Measure") || FixedPriceActivity.containsString(bean.getServiceProcesses(), "Common_Measure")) {
                        tvOrderStatus.setVisibility(View.VISIBLE);
                        tvOrderStatus.setText("提交数据");
                    } else {
                        tvOrderStatus.setText("安装结算");
                    }
                }
            } else {
                tvOrderStatus.setVisibility(View.GONE);
                tvOrderStatus.setText("报价");
            }
        } else if (StringUtils.equals("WaitApproved", bean.getLocksmithOrderStatus())) {
            //订单状态为待验收状态，则显示待验收
            tvOrderStatus.setVisibility(View.VISIBLE);
            tvOrderStatus.setText("待验收");
        } else {
            //否则状态需要隐藏
            tvOrderStatus.setVisibility(View.GONE);
            tvOrderStatus.setText("报价");
        }
        //测量单的待测验、测量数据
        TextView stateView = helper.getView(R.id.activity_malfunction_detail_status_desc);
        TextView tvOrderStatus1 = helper.getView(R.id.tv_order_status);


        // Measure orders that are WaitApproved or Approved and have a service state first hide the
        // badge, then may reset the status line, replacing the badge chosen above. Note that this
        // step uses CommonUtils.hasProcess, while the earlier checks use
        // FixedPriceActivity.containsString.
        if ((CommonUtils.hasProcess(bean.getServiceProcesses(), "Curtain_Measure") ||
                CommonUtils.hasProcess(bean.getServiceProcesses(), "Common_Measure"))
                && (StringUtils.equals("WaitApproved", bean.getLocksmithOrderStatus()) || StringUtils.equals("Approved", bean.getLocksmithOrderStatus())) &&
                bean.getServiceState() != null) {
            tvOrderStatus1.setVisibility(View.GONE);
            // "待验收" appears on both the status line and the badge when three things hold: measure
            // data was submitted, the merchant has not viewed it yet, and the order is in neither
            // refund-review condition, which uses service status 5 or 9 here.
            if (!StringUtils.isTrimEmpty(bean.getServiceState().getSubmittedMeasureDataAt()) && StringUtils.isTrimEmpty(bean.getServiceState().getMerchantViewedMeasureDataAt())
                    && !((StringUtils.equals(bean.getLocksmithId(), bean.getCurrentLocksmithId()) && bean.getOrderType() == 1 && bean.getConfirmStatus() == 3 && bean.getOrderStatus() == 4)
                    || (StringUtils.equals(bean.getLocksmithId(), bean.getCurrentLocksmithId()) && (bean.getServiceStatus() == 5 || bean.getServiceStatus() == 9) && bean.getConstructionStatus() > 0))) {
                if (helper.timer != null) {
                    helper.timer.cancel();
                }
                stateView.setText("待验收");
                //测量单，待查看
                tvOrderStatus1.setVisibility(View.VISIBLE);
                tvOrderStatus1.setText("待验收");
            } else if (!StringUtils.isTrimEmpty(bean.getServiceState().getMerchantViewedMeasureDataAt())) {
                //商家已查看测量数据：结算中或服务状态为 1、5 时显示预约时间，否则显示待结算
                if (helper.timer != null) {
                    helper.timer.cancel();
                }
                // Once the merchant has viewed the data, a pending settlement or service status 1
                // or 5 shows the subscribe time. Otherwise the line shows "待结算". If an auto-settle
                // time exists, it is parsed into a deadline and the auto-settlement countdown
                // starts.
                if (bean.getSettlementPending() || bean.getServiceStatus() == 1 || bean.getServiceStatus() == 5) {
                    if (!StringUtils.isTrimEmpty(bean.getSubscribeTime())) {
                        stateView.setText(bean.getSubscribeTime().replace("\n", ""));
                    }
                } else {
                    stateView.setText("待结算");
                    if (!StringUtils.isTrimEmpty(bean.getServiceState().getWillAutoSettleAt())) {
                        String time = null;
                        try {
                            time = TimeUtils.parseDeadline(bean.getServiceState().getWillAutoSettleAt());
                            bindCountdownLabel(helper, helper.getView(R.id.activity_malfunction_detail_status_desc), "还剩：", "自动结算", time);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }


        //前边有覆盖这里需要处理一下
        if (StringUtils.equals("QUOTED_UN_HIRED_ORDER", defaultId)) {
            TextView stateView1 = helper.getView(R.id.activity_malfunction_detail_status_desc);
            stateView1.setText(new StringBuilder("订单时间：").append(bean.getDateCreated()).toString());
        }
        //订单类型
        TextView tvOrderType = helper.getView(R.id.tv_order_type);
        if (tvOrderType != null) {
            // Repair orders and service type 3 always show "售后". Otherwise the order type maps 0
            // to "一口价", 1 to a quote badge, 2 to "悬赏", and anything else to empty text.
            if (bean.isRepairOrder() || bean.getServiceType() == 3) {
                tvOrderType.setText("售后");
            } else {
                switch (bean.getOrderType()) {
                    case 0:
                        tvOrderType.setText("一口价");
                        break;
                    case 1:
                        // Example: a quoted price of 0 gives "报价". A quoted price of 120 with a
                        // status code of 2 gives "我的报价". A status code above 3 gives "报价" whatever
                        // the price. The two quote list kinds then force "我的报价".
                        if (bean.getQuotedPrice().doubleValue() == 0 || bean.getLocksmithOrderStatusCode() > 3)
                            tvOrderType.setText("报价");
                        else tvOrderType.setText("我的报价");

                        if (StringUtils.equals("QUOTED_WAIT_HIRE_ORDER", defaultId) || StringUtils.equals("QUOTED_UN_HIRED_ORDER", defaultId)) {
                            tvOrderType.setText("我的报价");
                        }
                        break;
                    case 2:
                        tvOrderType.setText("悬赏");
                        break;
                    default:
                        tvOrderType.setText("");
                        break;
                }
            }
        }

        // Non-quote orders show the price from rewardOrderRealCost for reward orders (type 2) and
        // from cost for all others. A value of exactly 0 hides both the title and the price.
        if (bean.getOrderType() != 1) {
            //订单类型不是报价单
            TextView tvCost1 = helper.getView(R.id.tv_price);
            TextView tvCostTitle1 = helper.getView(R.id.tv_price_title);
            tvCostTitle1.setVisibility(View.VISIBLE);
            tvCost1.setVisibility(View.VISIBLE);
            if (bean.getOrderType() == 2) {
                //悬赏单
                if (bean.getRewardOrderRealCost().doubleValue() == 0) {
                    tvCostTitle1.setVisibility(View.GONE);
                    tvCost1.setVisibility(View.GONE);
                } else {
                    tvCost1.setText(CommonUtils.formatMoney(bean.getRewardOrderRealCost().doubleValue()));
                    tvCostTitle1.setVisibility(View.VISIBLE);
                    tvCost1.setVisibility(View.VISIBLE);

                }
            } else {
                if (bean.getCost().doubleValue() == 0) {
                    tvCostTitle1.setVisibility(View.GONE);
                    tvCost1.setVisibility(View.GONE);
                } else {
                    tvCostTitle1.setVisibility(View.VISIBLE);
                    tvCost1.setVisibility(View.VISIBLE);
                    tvCost1.setText(CommonUtils.formatMoney(bean.getCost().doubleValue()));
                }
            }
        } else {
            //订单类型是报价单

            tvPrice.setText(StringUtils.equals("0", bean.getLocksmithId()) || StringUtils.equals("-1", bean.getLocksmithId()) ? CommonUtils.formatMoney(bean.getQuotedPrice().doubleValue()) : CommonUtils.formatMoney(bean.getCost().doubleValue()));
            // For quote orders, locksmithId "0" or "-1" shows the quoted price and any other id
            // shows cost. Visibility: id "0" with a zero quote hides the price. Id "0" with a
            // non-zero quote, or another locksmith's order, shows it. The current locksmith's own
            // order shows the price only in the statuses listed below.
            if (StringUtils.equals(bean.getLocksmithId(), "0") && bean.getQuotedPrice().doubleValue() == 0) {
                tvPriceTitle.setVisibility(View.GONE);
                tvPrice.setVisibility(View.GONE);
            } else if ((StringUtils.equals(bean.getLocksmithId(), "0") && bean.getQuotedPrice().doubleValue() != 0) || !StringUtils.equals(bean.getLocksmithId(), bean.getCurrentLocksmithId())) {
                tvPriceTitle.setVisibility(View.VISIBLE);
                tvPrice.setVisibility(View.VISIBLE);
            } else {
                if (StringUtils.equals("Appointment", bean.getLocksmithOrderStatus()) || StringUtils.equals("UploadCompletePicture", bean.getLocksmithOrderStatus())) {
                    tvPriceTitle.setVisibility(View.VISIBLE);
                    tvPrice.setVisibility(View.VISIBLE);
                } else if (StringUtils.equals("OrderCompleted", bean.getLocksmithOrderStatus()) && bean.getConfirmStatus() == 2) {
                    tvPriceTitle.setVisibility(View.VISIBLE);
                    tvPrice.setVisibility(View.VISIBLE);
                } else if (StringUtils.equals("WaitApproved", bean.getLocksmithOrderStatus())) {
                    tvPriceTitle.setVisibility(View.VISIBLE);
                    tvPrice.setVisibility(View.VISIBLE);
                } else if (StringUtils.equals("Approved", bean.getLocksmithOrderStatus())) {
                    tvPriceTitle.setVisibility(View.VISIBLE);
                    tvPrice.setVisibility(View.VISIBLE);
                } else {
                    tvPriceTitle.setVisibility(View.GONE);
                    tvPrice.setVisibility(View.GONE);
                }
            }
        }

        TextView tvNumber = helper.getView(R.id.tv_number);
        // The quantity goes through formatMoney, and only the part before the first dot is kept.
        // So if the formatted text is "3.00", the label reads "共3套商品".
        String number = CommonUtils.formatMoney(bean.getQuantity().intValue()).split("\\.")[0];
        tvNumber.setText(new StringBuilder("共").append(number).append("套商品").toString());

        RecyclerView mRecyclerView = helper.getView(R.id.rv_labels);
        if (bean.getServiceItems() != null && bean.getServiceItems().size() > 0) {
            mRecyclerView.setLayoutManager(new FlexboxLayoutManager(mContext));
            mRecyclerView.setAdapter(new OrderListServiceItemsAdapter(bean.getServiceItems()));
        } else {
            mRecyclerView.setAdapter(null);
        }

        // Tapping the whole row is handled by FixedPriceClick for this bean.
        helper.itemView.setOnClickListener(new FixedPriceClick(ReceivedOrderListAdapter.this, bean));

        // Registers the remark row as a child view, so its clicks reach the base adapter's
        // child-click listener instead of being handled here.
        helper.addOnClickListener(R.id.ll_remark);
        LinearLayout llMark = helper.getView(R.id.ll_remark);
        // The remark row is hidden in both quote list kinds. Elsewhere, an empty remark shows
        // placeholder text and hides the edit icon, while a non-empty remark shows "我的备注："
        // followed by the remark.
        if (!StringUtils.equals("QUOTED_WAIT_HIRE_ORDER", defaultId) && !StringUtils.equals("QUOTED_UN_HIRED_ORDER", defaultId)) {
            llMark.setVisibility(View.VISIBLE);
            TextView textView = helper.getView(R.id.tv_remark);
            ImageView imageView = helper.getView(R.id.iv_edit_label);
            if (StringUtils.isTrimEmpty(bean.getToDoRemark())) {
                llMark.setBackgroundResource(2131231204);
                textView.setText(mContext.getString(2131755333));
                textView.setTextColor(ContextCompat.getColor(mContext, 2131100031));
                imageView.setVisibility(View.GONE);
            } else {
                llMark.setBackgroundResource(2131231217);
                textView.setText("我的备注：" + bean.getToDoRemark());
                textView.setTextColor(ContextCompat.getColor(mContext, 2131099888));
                imageView.setVisibility(View.VISIBLE);
            }
        } else {
            llMark.setVisibility(View.GONE);
        }


        // Each bind subscribes a new click stream on the refund label. throttleFirst passes the
        // first click and drops further clicks for the next 5 seconds.
        Observable<Object> throttleFirst = RxView.clicks(tvRefundState).throttleFirst(5L, TimeUnit.SECONDS);
        throttleFirst.subscribe(new RefundConsumer(bean));

        double distance = bean.getDistance().doubleValue();
        // A distance of 0 or below shows the placeholder "-.--km" instead of a formatted value.
        helper.setText(R.id.tv_distance, distance > 0 ? CommonUtils.formatMoney(bean.getDistance().doubleValue()) + "km" : "-.--km");

        bindCallCustomer(helper, bean);
        LinearLayout llCenter = helper.getView(R.id.ll_center);
        LinearLayout llRightOrder = helper.getView(R.id.ll_right_order);

        // Listeners are attached on every bind. Visibility below decides whether either row can
        // actually be tapped.
        llCenter.setOnClickListener(new SettlementAccountClick(ReceivedOrderListAdapter.this));
        llRightOrder.setOnClickListener(new ResignClick(ReceivedOrderListAdapter.this));
        // The action rows can appear only for an Approved auto-withdraw order with payFlag set.
        // Example: viewMode 2 shows only the centre row, and viewMode 0 hides both rows.
        if (bean.isAutoWithdraw() && StringUtils.equals("Approved", bean.getLocksmithOrderStatus()) && payFlag) {
            switch (viewMode) {
                case 1:
                    llRightOrder.setVisibility(View.VISIBLE);
                    llCenter.setVisibility(View.GONE);
                    break;
                case 2:
                    llRightOrder.setVisibility(View.GONE);
                    llCenter.setVisibility(View.VISIBLE);
                    break;
                default:
                    llRightOrder.setVisibility(View.GONE);
                    llCenter.setVisibility(View.GONE);
                    break;
            }
        } else {
            llRightOrder.setVisibility(View.GONE);
            llCenter.setVisibility(View.GONE);
        }

        LinearLayout lLEvaluation = helper.getView(R.id.ll_evaluation);
        // The evaluation row is hidden for completed orders and in the quoted-but-not-hired list.
        // For "AcceptByOtherCompleted", it is hidden only when the quote order hired someone else.
        if ((StringUtils.equals("OrderCompleted", bean.getLocksmithOrderStatus())) ||
                StringUtils.equals("QUOTED_UN_HIRED_ORDER", defaultId)) {
            lLEvaluation.setVisibility(View.GONE);
        } else if (StringUtils.equals("AcceptByOtherCompleted", bean.getLocksmithOrderStatus())) {
            if (bean.isQuoteOrderHiredOther()) {
                lLEvaluation.setVisibility(View.GONE);
            } else {
                lLEvaluation.setVisibility(View.VISIBLE);
            }
        } else {
            lLEvaluation.setVisibility(View.VISIBLE);
        }
        lLEvaluation.setOnClickListener(new OrderFeedbackClick(ReceivedOrderListAdapter.this, bean));
        bindCallCustomer(helper, bean);
        LinearLayout llChangeWorker = helper.getView(R.id.ll_change_worker);
        // isChangeWorker returns a boxed Boolean, so null is treated as false. Clicks are
        // throttled to one per 2 seconds.
        if (bean.isChangeWorker() != null && bean.isChangeWorker()) {
            llChangeWorker.setVisibility(View.VISIBLE);
            Observable<Object> rxView = RxView.clicks(llChangeWorker);
            Observable<Object> objectObservable = rxView.throttleFirst(2, TimeUnit.SECONDS);
            objectObservable.subscribe(new ChangeWorkerAuditConsumer(ReceivedOrderListAdapter.this, bean));
        } else {
            llChangeWorker.setVisibility(View.GONE);
        }


        // Runs after the price text is set, because it parses that text to hide zero or negative
        // amounts.
        showPriceIfValid(helper);

        TextView tvPriceDesc = helper.getView(R.id.tv_price_desc);
        tvPriceDesc.setText("");
        // "到手工钱" appears only for non-quote orders whose price is still visible and non-blank
        // after showPriceIfValid.
        if (bean.getOrderType() != 1) {
            TextView cost = helper.getView(R.id.tv_price);
            if (cost.getVisibility() == View.VISIBLE && !StringUtils.isTrimEmpty(cost.getText().toString().trim())) {
                tvPriceDesc.setText("到手工钱");
            }
        }


        LinearLayout lLTopStatus = helper.getView(R.id.ll_evaluation);
        View lView = helper.getView(R.id.line_gray);
        LinearLayout btmLayout = helper.getView(R.id.layout_bottom);
        // The divider and bottom bar are hidden only when the evaluation row, refund label and
        // status badge are all gone. lLTopStatus is the same view as lLEvaluation.
        if (lLTopStatus.getVisibility() == View.GONE && tvRefundState.getVisibility() == View.GONE && tvOrderStatus.getVisibility() == View.GONE) {
            lView.setVisibility(View.GONE);
            btmLayout.setVisibility(View.GONE);
        } else {
            lView.setVisibility(View.VISIBLE);
            btmLayout.setVisibility(View.VISIBLE);
        }
        Integer orderUrgeScene = bean.getOrderUrgeScene();
        ImageView ivUrging = helper.getView(R.id.iv_urging);
        TextView tv = helper.getView(R.id.tv_order_status);

        // The urge icon depends on the badge's final visibility and text. Scene 0 needs "预约安装".
        // Scene 1 needs one of five install, after-sales or measure labels. Any other combination
        // hides the icon.
        if (orderUrgeScene == 0 && tv.getVisibility() == View.VISIBLE && tv.getText().toString().equals("预约安装")) {
            ivUrging.setVisibility(View.VISIBLE);
            Glide.with(mContext)
                    .load(2131624477)
                    .into(ivUrging);
        } else if (orderUrgeScene == 1 && tv.getVisibility() == View.VISIBLE &&
                (tv.getText().toString().equals("检测结果") || tv.getText().toString().equals("售后完工") || tv.getText().toString().equals("提货验收") || tv.getText().toString().equals("安装结算") || tv.getText().toString().equals("提交数据"))) {
            ivUrging.setVisibility(View.VISIBLE);
            Glide.with(mContext)
                    .load(2131624478)
                    .into(ivUrging);
        } else {
            ivUrging.setVisibility(View.GONE);
        }
        // The status badge's click handler is set on every bind, whether the badge is visible or
        // not.
        tvOrderStatus.setOnClickListener(new PickUpGoodsClick(ReceivedOrderListAdapter.this, bean));
    }

    /**
     * Parses the displayed price and hides the price and its title when the amount is 0 or
     * negative; "0.00" parses to 0 and is hidden. Text that does not parse, such as "1,200.00",
     * throws; the exception is logged and the price stays visible. Hidden or blank prices are left
     * untouched.
     */
    public final void showPriceIfValid(MyViewHolder helper) {
        TextView mtitle = helper.getView(R.id.tv_price_title);
        TextView cost = helper.getView(R.id.tv_price);
        try {
            if (cost.getVisibility() == View.VISIBLE && cost.getText() != null && !StringUtils.isTrimEmpty(cost.getText().toString()) && Double.parseDouble(cost.getText().toString()) <= 0) {
                cost.setVisibility(View.GONE);
                mtitle.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            Log.d("TG", new StringBuilder("priceShow: ").append(e.toString()).toString());
        }
    }

    /**
     * Stops the holder's previous timer, because the holder may have been bound to another bean.
     * It then starts a countdown on the given view and records it both on the holder and in
     * timers. If countDownTo returns null, nothing is registered and the holder's timer becomes
     * null.
     */
    public final void bindCountdown(MyViewHolder helper, TextView activityMalfunctionDetailStatusDesc, String s, String countDownDeadline) {
        if (helper.timer != null) {
            helper.timer.cancel();
        }
        helper.timer = CommonUtils.countDownTo(activityMalfunctionDetailStatusDesc, s, countDownDeadline);
        if (helper.timer != null) {
            timers.put(activityMalfunctionDetailStatusDesc.hashCode(), helper.timer);
        }
    }

    /**
     * Works the same way as bindCountdown but passes one more text. Call sites pass the prefix, a
     * trailing label and the deadline, in that order.
     */
    public final void bindCountdownLabel(MyViewHolder helper, TextView activityMalfunctionDetailStatusDesc, String s, String countDownDeadline, String time) {
        if (helper.timer != null) {
            helper.timer.cancel();
        }
        helper.timer = CommonUtils.countDownTo(activityMalfunctionDetailStatusDesc, s, countDownDeadline, time);
        if (helper.timer != null) {
            timers.put(activityMalfunctionDetailStatusDesc.hashCode(), helper.timer);
        }
    }

    public static class MyViewHolder extends BaseViewHolder {

        public MyViewHolder(View view) {
            super(view);
        }

        /**
         * Follows the recycled view rather than the bean, so any path that writes fixed status
         * text cancels it first.
         */
        public CountDownTimer timer;
    }


}
