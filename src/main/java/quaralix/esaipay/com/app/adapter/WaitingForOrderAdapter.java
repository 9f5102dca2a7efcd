/*
 * Binds one pending-order element to one row of a list by filling text, choosing which views are
 * shown and attaching click handlers, all inside convert. The base adapter calls convert for each
 * visible position with a holder that may have been used for another order before, so most views
 * get their visibility set again on every bind. The row's status strings, order type and locksmith
 * ids decide the action button, the price area and its label, and the phone icon. Clicks are
 * passed to listener objects that receive this adapter and the element, so the actions themselves
 * run outside this class.
 */
package quaralix.esaipay.com.app.adapter;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.didi.chameleon.sdk.R;
import com.zhy.view.flowlayout.TagFlowLayout;

import common.util.StringUtils;

import java.text.SimpleDateFormat;
import java.util.concurrent.TimeUnit;

import app.util.CommonUtils;

import app.format.AppHelper;
import com.blankj.utilcode.util.TimeUtils;
import com.jakewharton.rxbinding2.view.RxView;

import quaralix.esaipay.com.app.bean.order_list.PendingOrderListBean;
import quaralix.esaipay.com.app.ui.activity.order.fix.FixedPriceActivity;

import app.listener.RefundConsumer;
import app.listener.WaitingOrderClickListener;
import app.listener.CallPhoneClickListener;
import app.listener.OrderFeedbackClickListener;
import app.listener.OrderFixClickListener;
import app.listener.WaitingTagAdapter;
import app.listener.DistanceNoticeClickListener;

/**
 * 待接订单列表的adapter
 */
public class WaitingForOrderAdapter extends BaseQuickAdapter<PendingOrderListBean.PayloadBean.ElementListBean, BaseViewHolder> {
    /**
     * Runs once per bind; the only state it reads besides the holder and item is mContext from the
     * base adapter, used to load drawables and colours.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void convert(BaseViewHolder holder, PendingOrderListBean.PayloadBean.ElementListBean item) {
        // The first layout is shown or hidden by comparing a fixed string with null through
        // StringUtils.isEqual; the same test later picks between the two price blocks.
        LinearLayout oneLayout = holder.getView(R.id.one_layout);
        if (StringUtils.isEqual("错过", null)) {
            oneLayout.setVisibility(View.GONE);
        } else {
            oneLayout.setVisibility(View.VISIBLE);
        }
        // The three badge texts each follow one boolean flag, for example isFactoryUrgent true
        // shows weight_tv and false removes it from layout with GONE.
        if (item != null) {
            TextView jiaoTv = holder.getView(R.id.weight_tv);
            TextView youTv = holder.getView(R.id.gemeng_tv);
            TextView baoDanTv = holder.getView(R.id.baodan_tv);

            jiaoTv.setVisibility(item.isFactoryUrgent() ? View.VISIBLE : View.GONE);
            youTv.setVisibility(item.isPromoteHighOpinion() ? View.VISIBLE : View.GONE);
            baoDanTv.setVisibility(item.isAutoWithdraw() ? View.VISIBLE : View.GONE);

            // Registering baodan_tv as a child click lets the adapter's item-child click listener
            // receive taps on that badge.
            holder.addOnClickListener(R.id.baodan_tv);
        }

        holder.setText(R.id.title_tv, item.getTitle());

        TextView yuanTv = holder.getView(R.id.yuan_tv);
        TextView yyTv = holder.getView(R.id.cost_tv);

        LinearLayout twoLayout = holder.getView(R.id.two_layout);

        holder.setText(R.id.address_tv, item.getAddress());
        holder.setText(R.id.phone_tv, CommonUtils.formatCustomerPhone(item.getCustomerPhone(), false));
        TextView  yuYueTv = holder.getView(R.id.default_tv);
        // Countdown types 1 to 4 pick a prefix and all compute the remaining time from the current
        // time, formatted as yyyy-MM-dd HH:mm:ss, to the item's deadline; type 4 also adds a
        // suffix; any other value shows the subscribe time as it is.
        if (item.getCountdownType() == 1) {
            yuYueTv.setText(AppHelper.newBuilder("距离预约结束还剩：")
                    .append(CommonUtils.timeLeft(TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")),
                            item.getCountdownDeadline())).toString());
        } else if (item.getCountdownType() == 2) {
            yuYueTv.setText(AppHelper.newBuilder("施工倒计时：")
                    .append(CommonUtils.timeLeft(TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")),
                            item.getCountdownDeadline())).toString());
        } else if (item.getCountdownType() == 3) {
            yuYueTv.setText(AppHelper.newBuilder("完工倒计时：")
                    .append(CommonUtils.timeLeft(TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")),
                            item.getCountdownDeadline())).toString());
        } else if (item.getCountdownType() == 4) {
            yuYueTv.setText(AppHelper.newBuilder("还剩：")
                    .append(CommonUtils.timeLeft(TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")),
                            item.getCountdownDeadline())).append("自动结算").toString());
        } else {
            yuYueTv.setText(item.getSubscribeTime());
        }
        TextView bjTypeTv = holder.getView(R.id.bjtype_tv);
        Button commitButton = holder.getView(R.id.commit_bt);
        Button agreeButton = holder.getView(R.id.left_bt);
        // The refund-review button needs the order's locksmith to be the current locksmith, order
        // type 1, confirm status 3 and order status 4.
        if (StringUtils.isEqual(item.getLocksmithId(), item.getCurrentLocksmithId()) && item.getOrderType() == 1
                && item.getConfirmStatus() == 3 && item.getOrderStatus() == 4) {
            agreeButton.setVisibility(View.VISIBLE);
            agreeButton.setText("退款审核");
        } else {
            agreeButton.setVisibility(View.GONE);
            agreeButton.setText("退款审核");
        }

        // This check runs after the previous one and sets the visibility in both branches, so its
        // outcome is what the button keeps: it is visible only when the locksmith matches, service
        // status is 5 and construction status is above 0.
        if (StringUtils.isEqual(item.getLocksmithId(), item.getCurrentLocksmithId()) && item.getServiceStatus() == 5
                && item.getConstructionStatus() > 0) {
            agreeButton.setVisibility(View.VISIBLE);
            agreeButton.setText("退款审核");
        } else {
            agreeButton.setVisibility(View.GONE);
            agreeButton.setText("退款审核");
        }
        // The action button follows the locksmith order status: an immediate offer shows the quote
        // label, immediate accept shows the grab label, and Appointment or UploadCompletePicture
        // need a service status other than 5 and 1 before the button appears; any other status
        // hides it.
        if (StringUtils.isEqual("OfferImmediately", item.getLocksmithOrderStatus())) {
            commitButton.setVisibility(View.VISIBLE);
            commitButton.setText("报价");
            commitButton.setBackgroundDrawable(mContext.getResources().getDrawable(R.mipmap.baojia_draw));
        } else if (StringUtils.isEqual("AcceptImmediately", item.getLocksmithOrderStatus())) {
            commitButton.setVisibility(View.VISIBLE);
            commitButton.setText("抢单");
            commitButton.setBackground(mContext.getResources().getDrawable(R.mipmap.qiangdan_draw));
        } else if (StringUtils.isEqual("Appointment", item.getLocksmithOrderStatus())
                && item.getServiceStatus() != 5 && item.getServiceStatus() != 1) {
            commitButton.setVisibility(View.VISIBLE);
            twoLayout.setVisibility(View.VISIBLE);
            commitButton.setText("预约安装");
            commitButton.setBackgroundDrawable(mContext.getResources().getDrawable(R.mipmap.qiangdan_draw));
        } else if (StringUtils.isEqual("UploadCompletePicture", item.getLocksmithOrderStatus())
                && item.getServiceStatus() != 5 && item.getServiceStatus() != 1) {
            commitButton.setVisibility(View.VISIBLE);
            // For after-sales service (type 3) the label is chosen in order: service status 9
            // gives review, problem 0 gives detection result, problem 1 or 2 gives completion only
            // when repair is needed and otherwise hides the button; every other case is
            // installation settlement. Example: type 3, status 2, problem 1, needRepair false
            // hides the button.
            if (item.getServiceStatus() == 9 && item.getServiceType() == 3) {
                commitButton.setText("售后审核");
            } else if (item.getServiceProblem() == 0 && item.getServiceType() == 3) {
                commitButton.setText("检测结果");
            } else if ((item.getServiceProblem() == 1 || item.getServiceProblem() == 2) && item.getServiceType() == 3) {
                if (item.getNeedRepair()) {
                    commitButton.setText("售后完工");
                } else {
                    commitButton.setVisibility(View.GONE);
                }
            } else {
                commitButton.setText("安装结算");
            }
            commitButton.setBackgroundDrawable(mContext.getResources().getDrawable(R.mipmap.qiangdan_draw));
            twoLayout.setVisibility(View.VISIBLE);
        } else if (StringUtils.isEqual("WaitApproved", item.getLocksmithOrderStatus())) {
            commitButton.setVisibility(View.VISIBLE);
            commitButton.setText("待验收");
            commitButton.setBackgroundDrawable(mContext.getResources().getDrawable(R.mipmap.qiangdan_draw));
        } else {
            commitButton.setVisibility(View.GONE);
            commitButton.setText("我的报价");
        }
        //价格逻辑
        if (StringUtils.isEqual("错过", null)) {
            yuanTv.setVisibility(View.VISIBLE);
            yyTv.setVisibility(View.VISIBLE);
            // Non-quote orders show the real reward cost and label type 2 as a reward and others
            // as fixed price; quote orders show nothing when the locksmith id is "0" and no price
            // was quoted.
            if (item.getOrderType() != 1) {
                //悬赏单一口价
                if (item.getOrderType() == 2) {
                    yyTv.setText(CommonUtils.formatMoney(item.getRewardOrderRealCost()));
                    bjTypeTv.setVisibility(View.VISIBLE);
                    bjTypeTv.setText("悬赏");
                } else {
                    yyTv.setText(CommonUtils.formatMoney(item.getRewardOrderRealCost()));
                    bjTypeTv.setVisibility(View.VISIBLE);
                    bjTypeTv.setText("一口价");
                }
            } else {
                if (StringUtils.isEqual(item.getLocksmithId(),"0") && item.getQuotedPrice() == 0) {

                } else {
                    bjTypeTv.setVisibility(View.VISIBLE);
                    bjTypeTv.setText("报价订单");
                    // An assigned locksmith shows the real reward cost, while an unassigned one
                    // ("0") shows the quoted price only when it is not zero.
                    if (!StringUtils.isEqual(item.getLocksmithId(),"0")) {
                        yyTv.setText(CommonUtils.formatMoney(item.getRewardOrderRealCost()));
                    } else {
                        if (item.getQuotedPrice() != 0) {
                            yyTv.setText(CommonUtils.formatMoney(item.getQuotedPrice()));
                        }
                    }
                }
            }
        } else {
            if (item.getOrderType() != 1) {
                yuanTv.setVisibility(View.VISIBLE);
                yyTv.setVisibility(View.VISIBLE);
                if (item.getOrderType() == 2) {
                    // Reward orders fall back to the factory cost when the real reward cost is
                    // exactly 0.0; for example a real cost of 0.0 and a factory cost of 80 shows
                    // the formatted 80.
                    yyTv.setText(CommonUtils.formatMoney(item.getRewardOrderRealCost() != 0.0 ? item.getRewardOrderRealCost() : item.getFactoryCost()));
                   bjTypeTv.setVisibility(View.VISIBLE);
                    bjTypeTv.setText("悬赏");
                } else {
                    bjTypeTv.setVisibility(View.VISIBLE);
                   //一口价显示
                    if (item.getCost() == 0) {
                        yuanTv.setVisibility(View.GONE);
                        yyTv.setVisibility(View.GONE);
                    } else {
                       yuanTv.setVisibility(View.VISIBLE);
                        yyTv.setVisibility(View.VISIBLE);
                        yyTv.setText(CommonUtils.formatMoney(item.getCost()));
                    }
                    //售后订单
                    if (item.getServiceType() == 3) {
                        bjTypeTv.setText("售后");
                    } else {
                        bjTypeTv.setText("一口价");
                    }
                }
            } else {
                //报价单
                if ((StringUtils.isEqual(item.getLocksmithId(),"0") ||
                        StringUtils.isEqual(item.getLocksmithId(),"-1")) &&
                        item.getQuotedPrice() == 0) {
                    // An unassigned quote order ("0" or "-1") with no quoted price shows only the
                    // quote label and hides the price views.
                    bjTypeTv.setVisibility(View.VISIBLE);
                    if (item.getQuotedPrice() == 0) {
                        bjTypeTv.setText("报价");
                    } else {
                        bjTypeTv.setText("我的报价");
                    }
                    yuanTv.setVisibility(View.GONE);
                    yyTv.setVisibility(View.GONE);
                } else {
                    // For unassigned orders the quoted price is shown when above 0; for assigned
                    // ones a non-zero quoted price shows the order cost, not the quoted price.
                    // INVISIBLE keeps the row's spacing while hiding the price.
                    if (StringUtils.isEqual(item.getLocksmithId(),"0") || StringUtils.isEqual(item.getLocksmithId(),"-1")) {
                        if (item.getQuotedPrice() > 0) {
                            yuanTv.setVisibility(View.VISIBLE);
                            yyTv.setVisibility(View.VISIBLE);
                            yyTv.setText(CommonUtils.formatMoney(item.getQuotedPrice()));
                        } else {
                            yuanTv.setVisibility(View.INVISIBLE);
                            yyTv.setVisibility(View.INVISIBLE);
                            yyTv.setText("");
                        }
                    } else {
                        if (item.getQuotedPrice() == 0) {
                            yuanTv.setVisibility(View.INVISIBLE);
                            yyTv.setVisibility(View.INVISIBLE);
                            yyTv.setText("");
                        } else {
                            yuanTv.setVisibility(View.VISIBLE);
                            yyTv.setVisibility(View.VISIBLE);
                            yyTv.setText(CommonUtils.formatMoney(item.getCost()));
                        }
                    }
                    // Because && binds tighter than ||, this reads as (locksmith "0" and a quoted
                    // price) or (locksmith differs from the current locksmith).
                    if (StringUtils.isEqual(item.getLocksmithId(),"0") && item.getQuotedPrice() != 0 ||
                            !StringUtils.isEqual(item.getLocksmithId(), item.getCurrentLocksmithId())) {
                        yuanTv.setVisibility(View.VISIBLE);
                        yyTv.setVisibility(View.VISIBLE);
                        bjTypeTv.setVisibility(View.VISIBLE);
                        // A completed and confirmed order (confirm status 2) or one taken by
                        // another locksmith is labelled as a quote order; the current locksmith's
                        // own order gets the my-quote label; others show the unit only when the
                        // quoted price is above 0.
                        if (StringUtils.isEqual("OrderCompleted", item.getLocksmithOrderStatus())
                                && item.getConfirmStatus() == 2) {
                            bjTypeTv.setText("报价订单");
                        } else if (StringUtils.isEqual("AcceptByOtherCompleted", item.getLocksmithOrderStatus())) {
                            bjTypeTv.setText("报价订单");
                        } else if (StringUtils.isEqual(item.getLocksmithId(), item.getCurrentLocksmithId())) {
                            yuanTv.setVisibility(View.VISIBLE);
                            bjTypeTv.setText("我的报价");
                        } else {
                            if (item.getQuotedPrice() > 0) {
                                yuanTv.setVisibility(View.VISIBLE);
                            } else {
                                yuanTv.setVisibility(View.INVISIBLE);
                            }
                            bjTypeTv.setText("报价");
                        }
                    } else if (StringUtils.isEqual("Appointment",item.getLocksmithOrderStatus()) ||
                            StringUtils.isEqual("UploadCompletePicture", item.getLocksmithOrderStatus())) {
                        yuanTv.setVisibility(View.VISIBLE);
                        yyTv.setVisibility(View.VISIBLE);
                       bjTypeTv.setVisibility(View.VISIBLE);
                        bjTypeTv.setText("我的报价");
                    } else {
                        // Completed with confirm status 2, WaitApproved and Approved keep the
                        // price visible; every other status hides it.
                        if (StringUtils.isEqual("OrderCompleted", item.getLocksmithOrderStatus())
                                && item.getConfirmStatus() == 2) {
                            yuanTv.setVisibility(View.VISIBLE);
                            yyTv.setVisibility(View.VISIBLE);
                        } else if (StringUtils.isEqual("WaitApproved", item.getLocksmithOrderStatus())) {
                            yuanTv.setVisibility(View.VISIBLE);
                            yyTv.setVisibility(View.VISIBLE);
                        } else if (StringUtils.isEqual("Approved", item.getLocksmithOrderStatus())) {
                            yuanTv.setVisibility(View.VISIBLE);
                            yyTv.setVisibility(View.VISIBLE);
                        } else {
                            //隐藏区域
                            yuanTv.setVisibility(View.GONE);
                            yyTv.setVisibility(View.GONE);
                        }
                        bjTypeTv.setVisibility(View.VISIBLE);
                        bjTypeTv.setText("我的报价");
                    }
                    // This runs last in the quote-order branch, so it replaces any label chosen
                    // above: a quoted price of 0 gives the quote label and any other value gives
                    // the my-quote label.
                    if (item.getQuotedPrice() == 0) {
                        bjTypeTv.setText("报价");
                    } else {
                        bjTypeTv.setText("我的报价");
                    }
                }
            }
        }
        // Builds the quantity line with the number in the primary colour between dark text; with
        // SpanUtils each setForegroundColor applies to the text appended just before it.
        TextView nuCountTv = holder.getView(R.id.packet_count_tv);
        SpanUtils spanUtils = AppHelper.createSpan(nuCountTv, "共 ");
        spanUtils.setForegroundColor(mContext.getResources().getColor(R.color.BLACK_DARK));
        // Only the text before the first dot of the formatted quantity is kept, so a formatted
        // 3.00 is shown as 3.
        spanUtils.append(CommonUtils.formatMoney(item.getQuantity()).split("\\.")[0]);
        spanUtils.setForegroundColor(mContext.getResources().getColor(R.color.colorPrimary));
        spanUtils.append(" 套商品");
        spanUtils.setForegroundColor(mContext.getResources().getColor(R.color.BLACK_DARK));
        spanUtils.create();

        TagFlowLayout mFlowLayout = holder.getView(R.id.id_flowlayout);
        // Service-item tags are shown only for a non-null, non-empty list; otherwise the flow
        // layout is removed so no tags from an earlier bind remain.
        if (item.getServiceItems() != null && item.getServiceItems().size() > 0) {
            mFlowLayout.setVisibility(View.VISIBLE);
            mFlowLayout.setAdapter(new WaitingTagAdapter(this, item.getServiceItems(), mFlowLayout));
        } else {
            mFlowLayout.setVisibility(View.GONE);
        }
        // Listeners are attached again on every bind because the holder may be reused for a
        // different item, and each listener holds the item it was built with.
        holder.itemView.setOnClickListener(new OrderFixClickListener(this, item));

        commitButton.setOnClickListener(new WaitingOrderClickListener(this, commitButton, item));

        // throttleFirst passes only the first click in each 5-second window to RefundConsumer;
        // later clicks in that window are dropped.
        RxView.clicks(agreeButton).throttleFirst(5, TimeUnit.SECONDS).subscribe(new RefundConsumer(item));
        TextView buildingTv = holder.getView(R.id.building_tv);
        // The building line starts hidden on every bind and is shown only when the text built
        // below is not empty.
        buildingTv.setVisibility(View.GONE);
        // Elevator and floor details apply only to orders whose service processes contain
        // "Delivery". With No_Elevator and floor "5" the text is 无电梯5层; with Normal_Elevator the
        // floor is not added; any other elevator value leaves the text empty, so the line stays
        // hidden.
        if (FixedPriceActivity.containsString(item.getServiceProcesses(), "Delivery")) {
            StringBuffer buildingSf = new StringBuffer();
            //有电梯
            if (TextUtils.equals(item.getElevator(), "Normal_Elevator")) {
                buildingSf.append("有电梯");
                //无电梯
            } else if (TextUtils.equals(item.getElevator(), "No_Elevator")) {
                buildingSf.append("无电梯");
                if (!TextUtils.isEmpty(item.getFloor())) {
                    buildingSf.append(item.getFloor());
                    buildingSf.append("层");
                }
            }
            if (!TextUtils.isEmpty(buildingSf)) {
                holder.setVisible(R.id.building_tv, true);
                holder.setText(R.id.building_tv, buildingSf);
            }
        }
        // A null, zero or negative distance shows the placeholder, a value above 30 shows the
        // over-30km text, and anything else is shown as is; for example 12.5 gives 距您约12.5km.
        if (item.getDistance() != null) {
            if (item.getDistance() <= 0) {
                holder.setText(R.id.distance_tv, "-.--公里");
            } else if (item.getDistance() > 30) {
                holder.setText(R.id.distance_tv, "距您超过30km");
            } else {
                holder.setText(R.id.distance_tv, AppHelper.newBuilder("距您约").append(item.getDistance()).append("km").toString());
            }
        } else {
            holder.setText(R.id.distance_tv, "-.--公里");
        }
        // One listener object is shared by the distance text and its icon, so both open the same
        // notice.
        DistanceNoticeClickListener listener = new DistanceNoticeClickListener(this);
        holder.getView(R.id.distance_tv).setOnClickListener(listener);
        holder.getView(R.id.distance_iv).setOnClickListener(listener);
        View feedBackView = holder.getView(R.id.baofei_tv);
        // The feedback entry is hidden once the order is completed or taken by another locksmith
        // and shown for every other status.
        if (StringUtils.isEqual("OrderCompleted", item.getLocksmithOrderStatus())
                || StringUtils.isEqual("AcceptByOtherCompleted", item.getLocksmithOrderStatus())) {
            feedBackView.setVisibility(View.GONE);
        } else {
            feedBackView.setVisibility(View.VISIBLE);
        }

        feedBackView.setOnClickListener(new OrderFeedbackClickListener(this, item));
        // The remaining-places tip starts hidden and is shown only by the checks below.
        TextView enoughTv = holder.getView(R.id.enough_tv);
        enoughTv.setVisibility(View.GONE);
        // The tip is built for quote orders (type 1) or whenever a remaining-places count is
        // present. It becomes visible while nothing has been quoted (quoted price below 1) and
        // places remain; with 0 places and no quote its text is replaced by the limit-reached
        // message. Example: 3 places and quoted price 0 shows 还剩 3 个报价名额.
        if (item.getOrderType() == 1 || item.getQuotedRemainingPlaces() != null) {
            SpanUtils enSp = AppHelper.createSpan(enoughTv, "还剩 ");
            enSp.append(AppHelper.newBuilder("").append(item.getQuotedRemainingPlaces()).toString());
            enSp.setForegroundColor(mContext.getResources().getColor(R.color.colorPrimary));
            enSp.append(" 个报价名额");
            enSp.create();

            if (item.getQuotedPrice() < 1 && item.getQuotedRemainingPlaces() > 0) {
                enoughTv.setVisibility(View.VISIBLE);
            }

            if (item.getQuotedRemainingPlaces() == 0 && item.getQuotedPrice() < 1) {
                enoughTv.setText("报价名额已达上限");
                enoughTv.setVisibility(View.VISIBLE);
            }
        }

        //客户电话
        ImageView digImageView = holder.getView(R.id.dig_iv);
        // The phone icon is hidden first; the switch then decides. A String switch requires a
        // non-null locksmith order status.
        digImageView.setVisibility(View.GONE);
        switch (item.getLocksmithOrderStatus()) {
            case "AcceptByOtherCompleted":
            case "WaitingHired":
            case "AcceptImmediately":
            case "OfferImmediately":
                digImageView.setVisibility(View.GONE);
                break;
            // A completed order hides the phone only when confirm status is 2; other confirm
            // statuses keep it visible, and every unlisted status shows it.
            case "OrderCompleted":
                if (item.getConfirmStatus() == 2) {
                    digImageView.setVisibility(View.GONE);
                } else {
                    digImageView.setVisibility(View.VISIBLE);
                }
                break;
            default:
                digImageView.setVisibility(View.VISIBLE);
                break;
        }

        digImageView.setOnClickListener(new CallPhoneClickListener(item));

    }

    /**
     * Passes 0 to BaseQuickAdapter as the layout resource id; the protected access means other
     * code can only create it from this package or a subclass.
     */
    protected WaitingForOrderAdapter() {
        super(0);
    }
}
