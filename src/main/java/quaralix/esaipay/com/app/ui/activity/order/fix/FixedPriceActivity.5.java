package quaralix.esaipay.com.app.ui.activity.order.fix;

import android.annotation.SuppressLint;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.format.AppHelper;
import app.order.fix.ui.OrderFixView;
import app.util.MapNavigator;
import app.util.OrderHelper;
import app.order.action.ActionCallback;
import app.order.action.ActionUtils;

import butterknife.BindView;
import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import common.text.StringUtils;

import kotlin.reflect.jvm.internal.impl.types.typeUtil.TypeUtilsKt;

import l.h.a.f_2;

import quaralix.esaipay.com.app.R;
import quaralix.esaipay.com.app.adapter.FixedPriceAdapter;
import quaralix.esaipay.com.app.adapter.FixedPriceExpressAdapter;
import quaralix.esaipay.com.app.adapter.FixedSumAdapter;
import quaralix.esaipay.com.app.base.BaseMvpActivity;
import quaralix.esaipay.com.app.base.Config;
import quaralix.esaipay.com.app.bean.OrderDetailBean;
import quaralix.esaipay.com.app.bean.WaitHandleTraderPenaltiesBean;
import quaralix.esaipay.com.app.bean.account.MyAccountBean;
import quaralix.esaipay.com.app.router.FixedPriceExpressRouter;

@SuppressLint("NonConstantResourceId")
public class FixedPriceActivity extends BaseMvpActivity implements OrderFixView, SwipeRefreshLayout.OnRefreshListener, FixedPriceExpressRouter {

    @BindView
    public RecyclerView recyclerWd;
    @BindView
    public TextView wdTaoshu;

    @BindView
    public TextView textTime;

    @BindView
    public TextView tvQuotedCount;

    @BindView
    public LinearLayout llCancelOrder;

    @BindView
    public ImageView imgType;
    @BindView
    public LinearLayout measure;

    @BindView
    public TextView tvWuliudanhao;

    @BindView
    public TextView tvFuzhi;

    @BindView
    public ImageView img_shouhouweixiushuomingtupian;
    @BindView
    public TextView text1;

    @BindView
    public TextView text2;

    @BindView
    public TextView text3;

    @BindView
    public TextView text4;

    @BindView
    public LinearLayout lin_shouhouweixiushuoming;
    @BindView
    public LinearLayout lin_shouhouweixiutishi;
    @BindView
    public LinearLayout lin_shouhouweixiujieguo;

    @BindView
    public LinearLayout linShangchuanchubaoping;

    @BindView
    public LinearLayout linBeiwanglu;

    @BindView
    public TextView tvBeiwanglu;

    @BindView
    public LinearLayout linKongpaofei;

    @BindView
    public TextView tvKongpaofei;

    @BindView
    public LinearLayout linZengxiangbukuanxainshi;

    @BindView
    public TextView tvZengxiangbukuan;

    @BindView
    public LinearLayout linHeji;
    @BindView
    public LinearLayout linWangongshijian;

    @BindView
    public LinearLayout linWuliudanhao;

    @BindView
    public LinearLayout linJiajifei;
    @BindView
    public LinearLayout linCuhaopingfei;

    @BindView
    public LinearLayout linCuhaopingfeishijian;

    @BindView
    public LinearLayout linJiesuanshijian;

    @BindView
    public LinearLayout lin_sangjiadianhuatishi;

    @BindView
    public LinearLayout lin_shouhouheji;

    @BindView
    public LinearLayout lin_beizhu;

    @BindView
    public LinearLayout llHopeMoney;

    @BindView
    public LinearLayout llMainButton;

    @BindView
    public LinearLayout llBottomCommonOrder;
    @BindView
    public LinearLayout llBottomAfterSalesOrder;
    @BindView
    public LinearLayout llApplyMoney;
    @BindView
    public LinearLayout llPauseWork;
    @BindView
    public LinearLayout llCustomerService;
    @BindView
    public LinearLayout llBottomButton;

    @BindView
    public TextView tvSangjiaqiwangjiage;

    @BindView
    public TextView tvBaojiajiajiajidan;
    @BindView
    public TextView tvYikoujiajiajidan;
    @BindView
    public TextView tvJiajifei;

    @BindView
    public TextView tvCuhaopingfei;

    @BindView
    public TextView tv_jianceshuoming;

    @BindView
    public TextView tv_jiancejiaguotishi;

    @BindView
    public TextView tv_jianchejieguotizhuan;
    @BindView
    public TextView tv_pingtaichouyong;
    @BindView
    public TextView tv_hejidingdan;
    @BindView
    public TextView tv_shouhoujiage2;

    @BindView
    public TextView tvCuhaopingfeishijian;
    @BindView
    public TextView tv_sangjiadianhuatishi;

    @BindView
    public TextView tvDingdanbianhao;
    @BindView
    public TextView tvDingdanshijian;
    @BindView
    public LinearLayout linDingdanpaojia;

    @BindView
    public LinearLayout linJiedanshijian;

    @BindView
    public TextView tvJiedanshijian;

    @BindView
    public TextView tvWangongshijian;

    @BindView
    public TextView tvJiesuanshijian;

    @BindView
    public TextView gongQian;
    @BindView
    public TextView inappropriate;
    @BindView
    public TextView tv_pao;
    @BindView
    public TextView tvGong;
    @BindView
    public TextView wdGongQian;
    @BindView
    public TextView tvShopPhone;
    @BindView
    public TextView tvBeizhu;

    @BindView
    public View lltCallConsignee;

    @BindView
    public LinearLayout wdLin;

    @BindView
    public LinearLayout yikoujiaLin;

    @BindView
    public TextView tvMainButton;

    @BindView
    public TextView tvChakantupian;

    @BindView
    public View lltShopPhone;

    @BindView
    public View tvCopyOrder;

    public String orderId;

    public double amount;
    public FixedPriceAdapter fixedPriceAdapter;
    public FixedSumAdapter fixedSumAdapter;
    public String customerPhone;
    public OrderDetailBean.PayloadBean orderPayload;
    public OrderDetailBean.PayloadBean.PickUpGoodsResultBean pickUpGoodsResult;
    public FixedPriceExpressAdapter expressAdapter;
    public MapNavigator mapNavigator;
    public LinearLayout container;

    public long advanceFreightMoney = -1L;
    public WaitHandleTraderPenaltiesBean penaltiesBean;
    public MyAccountBean.PayloadBean accountInfo;

    // Binds the order detail to the views: visibility of rows and buttons per order status, texts and prices.
    @SuppressLint("SetTextI18n")
    @Override
    public void showOrderDetail(OrderDetailBean orderDetailBean) {
        // Only the bottom bar is reset here. Many branches below set it to GONE, so each bind
        // starts it from VISIBLE with the default background, and the later blocks decide whether
        // it stays.
        if (llBottomButton.getVisibility() != View.VISIBLE) {
            llBottomButton.setVisibility(View.VISIBLE);
            llMainButton.setBackgroundResource(R.drawable.bg_slice_purple);
        }

        // This reads llBottomCommonOrder's visibility before anything below changes it, so it sees
        // the state from the previous bind. The "Delivery" tag is set only when pickUpGoodsResult
        // exists and the previous bind hid the common bar. The tag is also refreshed when the
        // payload turns out to be null.
        if(pickUpGoodsResult!=null && llBottomCommonOrder.getVisibility()== View.GONE){
            llBottomCommonOrder.setTag("Delivery");
        }else{
            llBottomCommonOrder.setTag(null);
        }

        // A null body or payload returns here. Every view keeps its previous content, except the
        // bottom bar, which was already made visible above.
        if (orderDetailBean == null || orderDetailBean.getPayload() == null)
            return;
        orderPayload = orderDetailBean.getPayload();
        // For statuses 6 and 7, OrderHelper.checkRefundApply runs on every bind. The positive
        // choice does nothing here, and the negative choice is passed to ActionUtils.ignore.
        if (orderPayload != null && (orderPayload.getLocksmithOrderStatusCode() == 6 || orderPayload.getLocksmithOrderStatusCode() == 7)) {
            OrderHelper.checkRefundApply(this, orderId, new ActionCallback() {
                @Override
                public void onPositive() {
                }

                @Override
                public void onNegative() {
                    ActionUtils.ignore(this);
                }
            });
        }
        bindContactPhones();

        showOrderNote();

        refreshAutoWithdrawalTip();
        queryMeasureState();

        updateOrderInfo();

        // The memo row is shown only when a hold-on detail exists and its memo is not empty.
        if (orderPayload.getHoldOnDetail() == null || StringUtils.isEmpty(orderPayload.getHoldOnDetail().getMemo())) {
            linBeiwanglu.setVisibility(View.GONE);
        } else {
            linBeiwanglu.setVisibility(View.VISIBLE);
            tvBeiwanglu.setText(orderPayload.getHoldOnDetail().getMemo());
        }
        if (StringUtils.isNull(orderPayload.getAddItemExtension())) {
            linZengxiangbukuanxainshi.setVisibility(View.GONE);
        } else {
            linZengxiangbukuanxainshi.setVisibility(View.VISIBLE);
            tvZengxiangbukuan.setText(orderPayload.getAddItemExtension().get_ExtensionPyaDetail());
        }
        // Without a running-fee extension, canApplyFee 1 and 2 each choose one of two apply
        // labels, and any other value hides the row.
        if (StringUtils.isNull(orderPayload.getRuningFeeExtension())) {
            if ((orderPayload.getCanApplyFee()) == 1) {
                linKongpaofei.setVisibility(View.VISIBLE);
                tvKongpaofei.setText("\u7533\u8bf7\u7a7a\u8dd1\u8d39");
            } else if ((orderPayload.getCanApplyFee()) == 2) {
                linKongpaofei.setVisibility(View.VISIBLE);
                tvKongpaofei.setText("\u7533\u8bf7\u4e8c\u6b21\u4e0a\u95e8\u8d39");
            } else {
                linKongpaofei.setVisibility(View.GONE);
            }
            // This check runs after the canApplyFee choice, so any hold-on detail hides the row
            // even when canApplyFee is 1 or 2.
            if (!StringUtils.isNull(orderPayload.getHoldOnDetail())) {
                linKongpaofei.setVisibility(View.GONE);
            }

        } else {
            tvKongpaofei.setText(orderPayload.getRuningFeeExtension().get_ExtensionPyaDetail());
            if (orderPayload.getRuningFeeExtension() != null) {
                linKongpaofei.setVisibility(View.VISIBLE);
                // Pay types 4 and 5 pick the prefix label. For any other type the row is hidden,
                // although its text has already been set above.
                switch (orderPayload.getRuningFeeExtension().getExtensionPayType()) {
                    case 4:
                        tv_pao.setText("\u7a7a\u8dd1\u8d39\uff1a");
                        break;
                    case 5:
                        tv_pao.setText("\u4e8c\u6b21\u4e0a\u95e8\u8d39\uff1a");
                        break;
                    default:
                        linKongpaofei.setVisibility(View.GONE);
                        break;
                }
            }
        }

        showOrderStatus();


        // The sum adapter gets fresh data on every bind. This happens before the status branches
        // below attach it to recyclerWd.
        fixedSumAdapter.setNewData(orderPayload.getServiceTypeNum());
        tvGong.setText("\u5230\u624b\u5de5\u94b1\u5408\u8ba1\uff1a");
        // This block covers active orders: status 7 or lower, not received and not deleted. Status
        // 8 and above, and received or deleted orders, fall to the else block further down.
        if (orderPayload.getLocksmithOrderStatusCode() <= 7 && !orderPayload.isIsReceied() && !orderPayload.isIsDeleted()) {
            if ((orderPayload.getLocksmithOrderStatusCode() == 1)) {
                linDingdanpaojia.setVisibility(View.VISIBLE);
                // The hope price is saved into the amount field while it is tested. Only a
                // positive price shows the hope-price row, and 0 or less gets the placeholder text
                // with the row hidden.
                if ((amount = orderPayload.getHopePrice()) > 0) {
                    llHopeMoney.setVisibility(View.VISIBLE);
                    tvSangjiaqiwangjiage.setText(AppHelper.newStringBuilderFromString("\u00a5 ").append(TypeUtilsKt.F(amount)).toString());
                } else {
                    tvSangjiaqiwangjiage.setText("\u00a5 ---");
                    llHopeMoney.setVisibility(View.GONE);
                }

                if (orderPayload.isIsFactoryUrgent()) {
                    tvBaojiajiajiajidan.setVisibility(View.GONE);
                } else {
                    tvBaojiajiajiajidan.setVisibility(View.GONE);
                    linJiajifei.setVisibility(View.GONE);
                }

                tvMainButton.setText("\u7acb\u5373\u62a5\u4ef7");
            } else if ((orderPayload.getLocksmithOrderStatusCode() == 3)) {
                if (!orderPayload.isIsQuo()) {
                    linHeji.setVisibility(View.VISIBLE);
                    tv_hejidingdan.setText(orderPayload.getOrderTypeStr());
                    tv_pingtaichouyong.setText("");

                    wdLin.setVisibility(View.GONE);
                    yikoujiaLin.setVisibility(View.GONE);
                    if (llCancelOrder.getVisibility() == View.VISIBLE) {
                        llCancelOrder.setVisibility(View.GONE);
                    }
                    if (orderPayload.isIsFactoryUrgent()) {
                        linJiajifei.setVisibility(View.VISIBLE);
                        tvJiajifei.setText(AppHelper.newStringBuilderFromString("\uffe5 ").append(TypeUtilsKt.F(orderPayload.getFactoryUrgentCost().doubleValue())).toString());
                    } else {
                        tvYikoujiajiajidan.setVisibility(View.GONE);
                        linJiajifei.setVisibility(View.GONE);
                    }

                    if (orderPayload.isIsPromoteHighOpinion()) {
                        tvCuhaopingfei.setText(AppHelper.newStringBuilderFromString("\uffe5 ").append(TypeUtilsKt.F(orderPayload.getPromoteHighOpinionCost().doubleValue())).toString());
                    } else {
                        linCuhaopingfei.setVisibility(View.GONE);
                    }


                    linKongpaofei.setVisibility(View.GONE);
                    linZengxiangbukuanxainshi.setVisibility(View.GONE);
                    linBeiwanglu.setVisibility(View.GONE);

                    tvMainButton.setText("\u7acb\u5373\u62a2\u5355");
                }

                // Status 3 with a quote on order type 0: recyclerWd shows the per-service sums,
                // and the quote rows become visible.
                if (orderPayload.isIsQuo() && (orderPayload.getOrderType()) == 0) {
                    recyclerWd.setAdapter(fixedSumAdapter);
                    wdTaoshu.setText("\u5230\u624b\u5de5\u94b1\u5408\u8ba1\uff1a");
                    linHeji.setVisibility(View.VISIBLE);
                    tv_hejidingdan.setText(orderPayload.getOrderTypeStr());
                    tv_pingtaichouyong.setText("");


                    wdLin.setVisibility(View.VISIBLE);
                    yikoujiaLin.setVisibility(View.VISIBLE);

                    tvMainButton.setText("\u53d6\u6d88\u62a5\u4ef7");
                }


            } else if ((orderPayload.getLocksmithOrderStatusCode() == 4)) {

                // Status 4 on type 0 with a quote but not hired shows the quote rows and clears
                // the quote link. Every other status 4 order shows the total with the urgent and
                // good-review fee rows instead.
                if (!orderPayload.isIsHire() && (orderPayload.getOrderType()) == 0 && orderPayload.isIsQuo()) {
                    recyclerWd.setAdapter(fixedSumAdapter);
                    wdTaoshu.setText("\u5230\u624b\u5de5\u94b1\u5408\u8ba1\uff1a");


                    wdLin.setVisibility(View.VISIBLE);
                    yikoujiaLin.setVisibility(View.VISIBLE);

                    inappropriate.setVisibility(View.GONE);

                    inappropriate.setText("");

                } else {

                    linHeji.setVisibility(View.VISIBLE);
                    tv_hejidingdan.setText(orderPayload.getOrderTypeStr());
                    tv_pingtaichouyong.setText("");
                    if (orderPayload.isIsFactoryUrgent()) {
                        linJiajifei.setVisibility(View.VISIBLE);
                        tvJiajifei.setText(AppHelper.newStringBuilderFromString("\uffe5 ").append(TypeUtilsKt.F(orderPayload.getFactoryUrgentCost().doubleValue())).toString());
                    } else {
                        tvYikoujiajiajidan.setVisibility(View.GONE);
                        linJiajifei.setVisibility(View.GONE);
                    }



                    if (orderPayload.isIsPromoteHighOpinion()) {
                        tvCuhaopingfei.setText(AppHelper.newStringBuilderFromString("\uffe5 ").append(TypeUtilsKt.F(orderPayload.getPromoteHighOpinionCost().doubleValue())).toString());
                    } else {
                        linCuhaopingfei.setVisibility(View.GONE);
                    }

                }

                if (orderPayload.isIsHire() && (orderPayload.getOrderType()) == 1 && orderPayload.isIsQuo()) {
                    llCancelOrder.setVisibility(View.GONE);

                } else {
                    llCancelOrder.setVisibility(View.VISIBLE);
                }


                if ((orderPayload.getOrderType()) == 1) {
                    if (llCancelOrder.getVisibility() != View.VISIBLE) {
                        llCancelOrder.setVisibility(View.VISIBLE);
                    }
                }
                tvMainButton.setText("\u9884\u7ea6\u5b89\u88c5");

            } else if ((orderPayload.getLocksmithOrderStatusCode() == 5)) {
                linHeji.setVisibility(View.VISIBLE);
                tv_hejidingdan.setText(orderPayload.getOrderTypeStr());
                tv_pingtaichouyong.setText("");
                tvMainButton.setText("\u4e0a\u4f20\u5b8c\u5de5\u56fe\u7247\u7ed3\u7b97");
                // At status 5, an order whose service processes include "Delivery" hides the main
                // button, even though its label is set just above.
                if (orderPayload.getServiceProcesses() != null && orderPayload.getServiceProcesses().contains("Delivery")) {
                    tvMainButton.setVisibility(View.GONE);
                }
                llCancelOrder.setVisibility(View.VISIBLE);

                if (orderPayload.isIsFactoryUrgent()) {
                    linJiajifei.setVisibility(View.VISIBLE);
                    tvJiajifei.setText(AppHelper.newStringBuilderFromString("\uffe5 ").append(TypeUtilsKt.F(orderPayload.getFactoryUrgentCost().doubleValue())).toString());
                } else {
                    tvYikoujiajiajidan.setVisibility(View.GONE);
                    linJiajifei.setVisibility(View.GONE);
                }


                if (orderPayload.isIsPromoteHighOpinion()) {
                    tvCuhaopingfei.setText(AppHelper.newStringBuilderFromString("\uffe5 ").append(TypeUtilsKt.F(orderPayload.getPromoteHighOpinionCost().doubleValue())).toString());
                } else {
                    linCuhaopingfei.setVisibility(View.GONE);
                }

            } else if ((orderPayload.getLocksmithOrderStatusCode() == 6)) {
                linHeji.setVisibility(View.VISIBLE);
                tv_hejidingdan.setText(orderPayload.getOrderTypeStr());
                tv_pingtaichouyong.setText("");
                llCancelOrder.setVisibility(View.GONE);
                tvMainButton.setText("\u4e1a\u4e3b\u786e\u8ba4\u9a8c\u6536");
                if (orderPayload.isIsFactoryUrgent()) {
                    linJiajifei.setVisibility(View.VISIBLE);
                    tvJiajifei.setText(AppHelper.newStringBuilderFromString("\uffe5 ").append(TypeUtilsKt.F(orderPayload.getFactoryUrgentCost().doubleValue())).toString());
                } else {
                    tvYikoujiajiajidan.setVisibility(View.GONE);
                    linJiajifei.setVisibility(View.GONE);
                }


                if (orderPayload.isIsPromoteHighOpinion()) {
                    tvCuhaopingfei.setText(AppHelper.newStringBuilderFromString("\uffe5 ").append(TypeUtilsKt.F(orderPayload.getPromoteHighOpinionCost().doubleValue())).toString());
                } else {
                    linCuhaopingfei.setVisibility(View.GONE);
                }

            } else {
                // This branch covers status 0, 2 and 7, and any other value up to 7. These orders
                // never get bottom buttons here.
                if (orderPayload.isIsQuo() && (orderPayload.getOrderType().intValue() == 1)) {
                    if (linDingdanpaojia.getVisibility() == View.VISIBLE) {
                        linDingdanpaojia.setVisibility(View.GONE);
                    }
                    linHeji.setVisibility(View.VISIBLE);
                    tv_hejidingdan.setText(orderPayload.getOrderTypeStr());
                    tv_pingtaichouyong.setText("(\u62a5\u4ef7\u540e\u4e0d\u53ef\u4fee\u6539\u4ef7\u683c)");
                    recyclerWd.setAdapter(fixedSumAdapter);
                } else if (((orderPayload.getOrderType().intValue()) == 0) && !(orderPayload.isIsQuo())) {

                    linHeji.setVisibility(View.VISIBLE);
                    tv_hejidingdan.setText(orderPayload.getOrderTypeStr());
                    tv_pingtaichouyong.setText("");

                    recyclerWd.setAdapter(fixedSumAdapter);
                    if (orderPayload.isIsFactoryUrgent()) {
                        linJiajifei.setVisibility(View.VISIBLE);
                        tvJiajifei.setText(AppHelper.newStringBuilderFromString("\uffe5 ").append(TypeUtilsKt.F(orderPayload.getFactoryUrgentCost().doubleValue())).toString());
                    } else {
                        tvYikoujiajiajidan.setVisibility(View.GONE);
                        linJiajifei.setVisibility(View.GONE);
                    }
                    if (orderPayload.isIsPromoteHighOpinion()) {
                        tvCuhaopingfei.setText(AppHelper.newStringBuilderFromString("\uffe5 ").append(TypeUtilsKt.F(orderPayload.getPromoteHighOpinionCost().doubleValue())).toString());
                    } else {
                        linCuhaopingfei.setVisibility(View.GONE);
                    }

                }

                llBottomButton.setVisibility(View.GONE);
                // The total row is forced on unless the order is type 1 and its status is still 3
                // or lower.
                if (linHeji.getVisibility() == View.GONE) {
                    if ((orderPayload.getOrderType()) != 1 || (orderPayload.getLocksmithOrderStatusCode() > 3)) {
                        linHeji.setVisibility(View.VISIBLE);
                    }
                }
            }
        } else {
            if (orderPayload.isIsQuo() && (orderPayload.getOrderType() == 1)) {
                linHeji.setVisibility(View.VISIBLE);
                tv_hejidingdan.setText(orderPayload.getOrderTypeStr());
                tv_pingtaichouyong.setText("");
                recyclerWd.setAdapter(fixedSumAdapter);
            } else {
                linHeji.setVisibility(View.VISIBLE);
                tv_hejidingdan.setText(orderPayload.getOrderTypeStr());
                tv_pingtaichouyong.setText("");
                recyclerWd.setAdapter(fixedSumAdapter);
            }


            if (orderPayload.isIsFactoryUrgent()) {
                linJiajifei.setVisibility(View.VISIBLE);
                tvJiajifei.setText(AppHelper.newStringBuilderFromString("\uffe5 ").append(TypeUtilsKt.F(orderPayload.getFactoryUrgentCost().doubleValue())).toString());
            } else {
                tvYikoujiajiajidan.setVisibility(View.GONE);
                linJiajifei.setVisibility(View.GONE);
            }
            if (orderPayload.isIsPromoteHighOpinion()) {
                tvCuhaopingfei.setText(AppHelper.newStringBuilderFromString("\uffe5 ").append(TypeUtilsKt.F(orderPayload.getPromoteHighOpinionCost().doubleValue())).toString());
            } else {
                linCuhaopingfei.setVisibility(View.GONE);
            }

            // Received, deleted or later-status orders lose the bottom bar here. The repair-order,
            // status-7 and refund blocks further down can show it again.
            llBottomButton.setVisibility(View.GONE);
        }

        // the consignee call button is shown for statuses 4 to 7, and for status 3 on original-service repair orders
        if (orderPayload.getLocksmithOrderStatusCode() >= 4 && orderPayload.getLocksmithOrderStatusCode() != 9) {
            if (orderPayload.getLocksmithOrderStatusCode() >= 5) {
                if (orderPayload.getLocksmithOrderStatusCode() == 5 || orderPayload.getLocksmithOrderStatusCode() == 6 || orderPayload.getLocksmithOrderStatusCode() == 7) {
                    lltCallConsignee.setVisibility(View.VISIBLE);
                } else {
                    lltCallConsignee.setVisibility(View.GONE);
                }
            } else {
                lltCallConsignee.setVisibility(View.VISIBLE);
            }
        } else if (orderPayload.getLocksmithOrderStatusCode() == 3 && !StringUtils.isNull(orderPayload.getRepairOrderInfo()) && orderPayload.getRepairOrderInfo().isIsOriginService()) {
            lltCallConsignee.setVisibility(View.VISIBLE);
        } else {
            lltCallConsignee.setVisibility(View.GONE);
        }


        showOrderTips();


        // The contact phone is kept in customerPhone for later use. When the phone is empty, the
        // whole phone row is hidden.
        if (StringUtils.isEmpty(orderPayload.getOrderContactsPhone())) {
            lltShopPhone.setVisibility(View.GONE);
        } else {
            lltShopPhone.setVisibility(View.VISIBLE);
            customerPhone = orderPayload.getOrderContactsPhone();
            tvShopPhone.setText(TypeUtilsKt.P0(customerPhone));
            if (orderPayload != null && orderPayload.getOrderType() == 1) {
                tv_sangjiadianhuatishi.setText(AppHelper.newStringBuilderFromString("\u5982\u56e0\u7279\u6b8a\u539f\u56e0\u65e0\u6cd5\u5b89\u88c5\uff0c\u8bf7\u5e08\u5085\u8054\u7cfb\u4e0b\u5355\u5ba2\u6237\uff08")
                        .append(TypeUtilsKt.P0(customerPhone)).append("\uff09\u53d6\u6d88\u8ba2\u5355").toString());
                // For type 1 the customer-phone tip is hidden. Other types keep whatever
                // visibility the row already had, and the next check may still hide it.
                lin_sangjiadianhuatishi.setVisibility(View.GONE);
            } else {
                tv_sangjiadianhuatishi.setText(AppHelper.newStringBuilderFromString("\u5982\u56e0\u7279\u6b8a\u539f\u56e0\u65e0\u6cd5\u65bd\u5de5\uff0c\u8bf7\u5e08\u5085\u8054\u7cfb\u4e0b\u5355\u5ba2\u6237\uff08")
                        .append(TypeUtilsKt.P0(customerPhone)).append("\uff09").toString());
            }
            // At this point the after-sales tip row still has the visibility left by the previous
            // bind, because this method only sets it further down.
            if (lin_shouhouweixiutishi.getVisibility() == View.VISIBLE) {
                lltShopPhone.setVisibility(View.GONE);
            }
        }
        if (!(orderPayload.isIsShowCustomerPhone())) {
            lin_sangjiadianhuatishi.setVisibility(View.GONE);
        }

        if ((orderPayload.isShowUploadPromote())) {
            linShangchuanchubaoping.setVisibility(View.VISIBLE);
        } else {
            linShangchuanchubaoping.setVisibility(View.GONE);
        }
        // Measure processes, either curtain or common, hide the upload row even when
        // showUploadPromote is true.
        if (orderPayload.getServiceProcesses() != null && orderPayload.getServiceProcesses().size() > 0) {
            if (orderPayload.getServiceProcesses().contains("Curtain_Measure") || orderPayload.getServiceProcesses().contains("Common_Measure")) {
                linShangchuanchubaoping.setVisibility(View.GONE);
            }
        }
        tvDingdanbianhao.setText(orderPayload.getPayOrderId());


        tvDingdanshijian.setText(orderPayload.getDateCreated());

        // The receiving time is shown for statuses 4 through 8.
        if (orderPayload.getLocksmithOrderStatusCode() > 3 && orderPayload.getLocksmithOrderStatusCode() < 9) {
            linJiedanshijian.setVisibility(View.VISIBLE);
            tvJiedanshijian.setText(orderPayload.getReceivingTime());
        }

        // The finish time is shown for statuses 6 through 8, and only when it is not empty.
        // Measure orders hide the view-images link here.
        if (orderPayload.getLocksmithOrderStatusCode() > 5 && orderPayload.getLocksmithOrderStatusCode() < 9) {
            if (!StringUtils.isNullOrEmpty(orderPayload.getFinishedTime())) {

                linWangongshijian.setVisibility(View.VISIBLE);
                if (orderPayload.getServiceProcesses() != null && orderPayload.getServiceProcesses().size() > 0) {
                    if (orderPayload.getServiceProcesses().contains("Curtain_Measure") || orderPayload.getServiceProcesses().contains("Common_Measure")) {
                        tvChakantupian.setVisibility(View.GONE);
                    }
                }
                tvWangongshijian.setText(orderPayload.getFinishedTime());
            }
        }


        // The settlement time is shown only for status 8 orders that have been paid to the
        // locksmith.
        if (orderPayload.getLocksmithOrderStatusCode() == 8 && orderPayload.isIsPayForLocksmith()) {

            linJiesuanshijian.setVisibility(View.VISIBLE);
            tvJiesuanshijian.setText(orderPayload.getPayToLocksmithTime());
        }

        // The good-review pass time needs both a status of 3 or more and a non-empty time.
        // Otherwise the row is hidden.
        if (orderPayload.getPromoteHighOpinionStatus() >= 3 && !StringUtils.isEmpty(orderPayload.getPromoteHighOpinionPassTime())) {
            linCuhaopingfeishijian.setVisibility(View.VISIBLE);
            tvCuhaopingfeishijian.setText(orderPayload.getPromoteHighOpinionPassTime());
        } else {
            linCuhaopingfeishijian.setVisibility(View.GONE);
        }


        // "--" stands for no number: it is shown as is, and the copy button is hidden. Any other
        // value is shown as number(company), for example "12345(X)".
        if (!StringUtils.isNullOrEmpty(orderPayload.getPostNumber())) {
            linWuliudanhao.setVisibility(View.VISIBLE);
            if (StringUtils.isEqual(orderPayload.getPostNumber(), "--")) {
                tvWuliudanhao.setText("--");
                tvFuzhi.setVisibility(View.GONE);
            } else {
                tvWuliudanhao.setText(orderPayload.getPostNumber() + "(" + orderPayload.getPostCompanyName() + ")");
                tvFuzhi.setVisibility(View.VISIBLE);
            }
        } else {
            linWuliudanhao.setVisibility(View.GONE);
        }


        SpanUtils utils = SpanUtils.h(gongQian);
        utils.a("\uffe5 ");
        utils.a(TypeUtilsKt.F(orderPayload.getCost()));
        utils.g(getResources().getDimensionPixelSize(R.dimen.applet_text_16dp));
        utils.d();

        // getQuotedPrice is unboxed here, so the payload must always carry a quoted price. The
        // same rule holds for orderType and cost wherever they are unboxed in this method.
        wdGongQian.setText(AppHelper.newStringBuilderFromString("\uffe5 ").append(TypeUtilsKt.F(orderPayload.getQuotedPrice().doubleValue())).toString());


        fixedPriceAdapter.setNewData(orderPayload.getOrderGoodsItem());

        // An empty remark shows a fixed placeholder text instead of a blank line.
        if (StringUtils.isEmpty(orderPayload.getOrderRemark())) {
            tvBeizhu.setText("\u65e0");
        } else {
            tvBeizhu.setText(orderPayload.getOrderRemark());
        }




        // The "go quote" link is shown only for type 0 orders at status 3 that are not quoted and
        // not urgent, with a settle type other than PING_AN_PROFIT_SHARING. This runs late, so it
        // overrides the earlier clears.
        if (orderPayload.getOrderType().intValue() == 0 && orderPayload.getLocksmithOrderStatusCode() == 3) {
            if ((!orderPayload.isIsQuo()) && !orderPayload.isIsFactoryUrgent() && !StringUtils.isEqual("PING_AN_PROFIT_SHARING", orderPayload.getOrderSettleType())) {
                inappropriate.setVisibility(View.VISIBLE);
                inappropriate.setText("\u4ef7\u683c\u4e0d\u5408\u9002\uff0c\u53bb\u62a5\u4ef7>>");
            } else {
                inappropriate.setVisibility(View.GONE);
                inappropriate.setText("");
            }
        } else {
            inappropriate.setVisibility(View.GONE);
            inappropriate.setText("");
        }

        // The measure badge needs this exact category id and at least one measure service among
        // the goods.
        if (StringUtils.isEqual(orderPayload.getCategoriesId(), "1050315620140322824") && hasMeasureService(orderPayload.getOrderGoodsItem())) {
            measure.setVisibility(View.VISIBLE);
            imgType.setImageResource(R.drawable.measure_icon_import);
        } else {
            measure.setVisibility(View.GONE);
        }

        // Which bottom actions appear depends on the main button's text. These literals must match
        // the labels set in the status 5 and status 4 branches, or pause work and apply money will
        // never show.
        if (AppHelper.trimmedTextEquals(tvMainButton, "\u4e0a\u4f20\u5b8c\u5de5\u56fe\u7247\u7ed3\u7b97") || AppHelper.trimmedTextEquals(tvMainButton, "\u9884\u7ea6\u5b89\u88c5")) {
            llPauseWork.setVisibility(View.VISIBLE);
            llApplyMoney.setVisibility(View.VISIBLE);
            llCustomerService.setVisibility(View.GONE);
        } else {
            llPauseWork.setVisibility(View.GONE);
            llApplyMoney.setVisibility(View.GONE);
            llCustomerService.setVisibility(View.VISIBLE);
        }


        // after-sales repair order
        if (!StringUtils.isNull(orderPayload.getRepairOrderInfo())) {
            llBottomButton.setVisibility(View.VISIBLE);
            if (orderPayload.getLocksmithOrderStatusCode() == 3) {
                // At status 3, original-service repair orders swap the common bar for the
                // after-sales bar.
                if (orderPayload.getRepairOrderInfo().isIsOriginService()) {
                    llBottomCommonOrder.setVisibility(View.GONE);
                    llBottomAfterSalesOrder.setVisibility(View.VISIBLE);
                } else {
                    llBottomCommonOrder.setVisibility(View.VISIBLE);
                    llBottomAfterSalesOrder.setVisibility(View.GONE);
                }
            } else if (orderPayload.getLocksmithOrderStatusCode() == 5) {
                // A repair service status of 9 leaves only the main button, showing the review
                // label. Cancel, pause, apply and customer service are all hidden.
                if (orderPayload.getRepairOrderInfo().getServiceStatus() == 9) {
                    llBottomButton.setVisibility(View.VISIBLE);
                    llBottomCommonOrder.setVisibility(View.VISIBLE);
                    llBottomAfterSalesOrder.setVisibility(View.GONE);
                    llCustomerService.setVisibility(View.GONE);
                    llPauseWork.setVisibility(View.GONE);
                    llApplyMoney.setVisibility(View.GONE);
                    llCancelOrder.setVisibility(View.GONE);
                    tvMainButton.setText("\u552e\u540e\u5ba1\u6838");
                } else {
                    // Repair status 5 picks the main button label. Problem code 0 asks for the
                    // detection result. A needed repair asks for finish pictures, with the label
                    // depending on whether it is the original service. Otherwise the bar is
                    // hidden.
                    if (orderPayload.getRepairOrderInfo().getServiceProblem() == 0) {
                        llBottomCommonOrder.setVisibility(View.VISIBLE);
                        llBottomAfterSalesOrder.setVisibility(View.GONE);
                        tvMainButton.setText("\u4e0a\u4f20\u68c0\u6d4b\u7ed3\u679c");
                    } else if (orderPayload.getRepairOrderInfo().isNeedRepair()) {
                        llBottomCommonOrder.setVisibility(View.VISIBLE);
                        llBottomAfterSalesOrder.setVisibility(View.GONE);
                        if (orderPayload.getRepairOrderInfo().isIsOriginService()) {
                            tvMainButton.setText("\u4e0a\u4f20\u552e\u540e\u5b8c\u5de5\u56fe");
                        } else {
                            tvMainButton.setText("\u4e0a\u4f20\u7ef4\u4fee\u5b8c\u5de5\u56fe");
                        }
                    } else {
                        llBottomButton.setVisibility(View.GONE);
                    }
                }
            } else if (orderPayload.getLocksmithOrderStatusCode() > 6 || orderPayload.isIsDeleted() || orderPayload.isIsReceied()) {
                llBottomButton.setVisibility(View.GONE);
            }

            lin_shouhouweixiushuoming.setVisibility(View.VISIBLE);
            lin_shouhouweixiutishi.setVisibility(View.VISIBLE);
            tv_jianceshuoming.setText(orderPayload.getRepairOrderInfo().getApplyReason());
            if (!StringUtils.isEmptyList(orderPayload.getRepairOrderInfo().getPics()) &&
                    !StringUtils.isEmpty(orderPayload.getRepairOrderInfo().getPics().get(0))) {

                // A picture path containing "http" is used as it is. Any other path is prefixed
                // with Config.IMGURL2. Both get "?operateType=Thumb", so "a/b.jpg" becomes IMGURL2
                // + "a/b.jpg?operateType=Thumb".
                if (orderPayload.getRepairOrderInfo().getPics().get(0).contains("http")) {
                    String doorImg = AppHelper.appendTwoStrings(new StringBuilder(), orderPayload.getRepairOrderInfo().getPics().get(0), "?operateType=Thumb");
                    // When the activity is already destroyed, the image load is skipped and only a
                    // log line is written.
                    if (!isDestroyed()) {
                        f_2 requestBuilder = l.h.a.c.b(this).h.e(this).c();
                        requestBuilder.F = doorImg;
                        requestBuilder.I = true;
                        ((f_2) ((f_2) requestBuilder.c()).h(R.drawable.icon_image_default)).E(img_shouhouweixiushuomingtupian);
                    } else {
                        Log.i("ImageLoader", "Picture loading failed,activity is Destroyed");
                    }
                } else {
                    String doorImg = AppHelper.appendTwoStrings(new StringBuilder().append(Config.IMGURL2), orderPayload.getRepairOrderInfo().getPics().get(0), "?operateType=Thumb");
                    if (!isDestroyed()) {
                        f_2 requestBuilder = l.h.a.c.b(this).h.e(this).c();
                        requestBuilder.F = doorImg;
                        requestBuilder.I = true;
                        ((f_2) ((f_2) requestBuilder.c()).h(R.drawable.icon_image_default)).E(img_shouhouweixiushuomingtupian);
                    } else {
                        Log.i("ImageLoader", "Picture loading failed,activity is Destroyed");
                    }
                }
            }
            // Up to three repair descriptions fill text1 to text3. If the list has fewer entries,
            // the remaining views keep their old text.
            if (orderPayload.getRepairOrderInfo() != null && orderPayload.getRepairOrderInfo().getRepairDes() != null) {
                if (orderPayload.getRepairOrderInfo().getRepairDes().size() > 0) {
                    text1.setText(orderPayload.getRepairOrderInfo().getRepairDes().get(0));
                }
                if (orderPayload.getRepairOrderInfo().getRepairDes().size() > 1) {
                    text2.setText(orderPayload.getRepairOrderInfo().getRepairDes().get(1));
                }

                if (orderPayload.getRepairOrderInfo().getRepairDes().size() > 2) {
                    text3.setText(orderPayload.getRepairOrderInfo().getRepairDes().get(2));
                }
            }

            // The fourth description is shown only for original-service repairs, and only when the
            // list has more than three entries.
            if (orderPayload.getRepairOrderInfo() != null && orderPayload.getRepairOrderInfo().isIsOriginService()) {
                if (orderPayload.getRepairOrderInfo().getRepairDes() != null && orderPayload.getRepairOrderInfo().getRepairDes().size() > 3) {
                    text4.setVisibility(View.VISIBLE);
                    text4.setText(orderPayload.getRepairOrderInfo().getRepairDes().get(3));
                }
                // The shop phone is hidden for statuses 3 to 7 on original-service repairs, and
                // for statuses 4 to 7 on other repairs.
                if (orderPayload.getLocksmithOrderStatusCode() > 2 && orderPayload.getLocksmithOrderStatusCode() < 8) {
                    lltShopPhone.setVisibility(View.GONE);
                }

            } else {
                text4.setVisibility(View.GONE);
                if (orderPayload.getLocksmithOrderStatusCode() > 3 && orderPayload.getLocksmithOrderStatusCode() < 8) {
                    lltShopPhone.setVisibility(View.GONE);
                }
            }
            // Repair orders hide the regular total, remark, quote and quote-link rows, whatever
            // the status branches set above.
            linHeji.setVisibility(View.GONE);
            lin_beizhu.setVisibility(View.GONE);
            wdLin.setVisibility(View.GONE);
            linDingdanpaojia.setVisibility(View.GONE);
            inappropriate.setVisibility(View.GONE);
        } else {
            lin_shouhouweixiushuoming.setVisibility(View.GONE);
            lin_shouhouweixiujieguo.setVisibility(View.GONE);
            lin_shouhouweixiutishi.setVisibility(View.GONE);
            // A non-repair order shows the common bar again, since a repair bind earlier may have
            // hidden it.
            llBottomCommonOrder.setVisibility(View.VISIBLE);

        }

        if (!StringUtils.isNull(orderPayload.getRepairOrderInfo())) {
            linHeji.setVisibility(View.GONE);
            // The after-sales total row is shown only when the cost is greater than 0.
            if (orderPayload.getCost() > 0) {
                lin_shouhouheji.setVisibility(View.VISIBLE);
                tv_shouhoujiage2.setText(AppHelper.newStringBuilderFromString("\u00a5 ").append(TypeUtilsKt.F(orderPayload.getCost().doubleValue())).toString());
            } else {
                lin_shouhouheji.setVisibility(View.GONE);
            }
        }


        if (!StringUtils.isNull(orderPayload.getRepairOrderInfo())) {
            // With no repair id and no detection result, the result section is hidden. With no id
            // but a detection result, the section depends on constructionStatus, where 0 hides it.
            // With an id, the section is always shown.
            if (StringUtils.isNullOrEmpty(orderPayload.getRepairOrderInfo().getId())
                    && orderPayload.getRepairOrderInfo().getDetectionResult() == null) {
                lin_shouhouweixiujieguo.setVisibility(View.GONE);
            } else if (StringUtils.isNullOrEmpty(orderPayload.getRepairOrderInfo().getId())) {

                if (orderPayload.getConstructionStatus() == 0) {
                    lin_shouhouweixiujieguo.setVisibility(View.GONE);
                } else {
                    lin_shouhouweixiujieguo.setVisibility(View.VISIBLE);

                    tv_jianchejieguotizhuan.setText("\u552e\u540e\u5ba1\u6838");
                    if (orderPayload.getRepairOrderInfo().getDetectionResult() != null) {
                        tv_jiancejiaguotishi.setText(orderPayload.getRepairOrderInfo().getDetectionResult());
                    }
                }

            } else if (!StringUtils.isNullOrEmpty(orderPayload.getRepairOrderInfo().getId())) {
                lin_shouhouweixiujieguo.setVisibility(View.VISIBLE);
                tv_jianchejieguotizhuan.setText("\u68c0\u6d4b\u7ed3\u679c");
                if (orderPayload.getRepairOrderInfo().getDetectionResult() != null) {
                    tv_jiancejiaguotishi.setText(orderPayload.getRepairOrderInfo().getDetectionResult());
                }
            }

        }

        tvCopyOrder.setVisibility(View.VISIBLE);


        refreshOrderActions();
        updateExpressView();
        // Status 7 orders that need no measure get a bar with only customer service. The main
        // button and all other actions are hidden.
        if (orderPayload.getLocksmithOrderStatusCode() == 7 && !needsMeasure()) {
            llBottomButton.setVisibility(View.VISIBLE);
            llBottomCommonOrder.setVisibility(View.VISIBLE);
            llBottomAfterSalesOrder.setVisibility(View.GONE);
            llCancelOrder.setVisibility(View.GONE);
            llApplyMoney.setVisibility(View.GONE);
            llPauseWork.setVisibility(View.GONE);
            llCustomerService.setVisibility(View.VISIBLE);
            llMainButton.setVisibility(View.GONE);
        }


        updateDistanceText();
        updateQuotedCount();
        updateFeedbackView();
        if (orderPayload.isChangeWorker()) {
            showChangeWorkerDialog();
        }
        refreshExtraInfo();
        // The listener is set again on every bind. Positions 0, 1 and 2 of the last argument
        // select the damage, machine-use or new-goods pictures.
        fixedPriceAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.item_damage_pic:
                        showOrderImages(FixedPriceActivity.this,view,position,0);
                        break;
                    case R.id.item_use_machine_pic:
                        showOrderImages(FixedPriceActivity.this,view,position,1);
                        break;
                    case R.id.item_all_new_goods:
                        showOrderImages(FixedPriceActivity.this,view,position,2);
                        break;
                }
            }
        });

        // refund under review
        if ((orderPayload.getLocksmithOrderStatusCode() == 4 || orderPayload.getLocksmithOrderStatusCode() == 5) && (StringUtils.isEqual("5", orderPayload.getServiceStatus()) || StringUtils.isEqual("1", orderPayload.getServiceStatus()))) {
            textTime.setVisibility(View.GONE);

            llBottomCommonOrder.setVisibility(View.VISIBLE);
            llCancelOrder.setVisibility(View.GONE);
            llApplyMoney.setVisibility(View.GONE);
            llPauseWork.setVisibility(View.GONE);
            llCustomerService.setVisibility(View.GONE);
            llMainButton.setVisibility(View.VISIBLE);
            tvMainButton.setVisibility(View.VISIBLE);
            tvMainButton.setText("\u9000\u6b3e\u5ba1\u6838");
            tvQuotedCount.setVisibility(View.GONE);
        }
        // When neither sub-bar is visible, the whole bottom bar is hidden, so no empty bar stays
        // on screen.
        if (llBottomAfterSalesOrder.getVisibility() == View.GONE && llBottomCommonOrder.getVisibility() == View.GONE) {
            llBottomButton.setVisibility(View.GONE);
        }

        // This runs last, so a hope price of 0 or less hides the quote row even when the status 1
        // branch showed it.
        if(orderPayload.getHopePrice()<=0){

            linDingdanpaojia.setVisibility(View.GONE);
        }

    }

}
