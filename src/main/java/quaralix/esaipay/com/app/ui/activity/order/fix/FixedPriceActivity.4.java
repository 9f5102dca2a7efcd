package quaralix.esaipay.com.app.ui.activity.order.fix;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import com.amap.api.location.AMapLocationListener;
import com.blankj.utilcode.util.SpanUtils;

import common.util.StringUtils;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.types.typeUtil.TypeUtilsKt;

import app.format.AppHelper;
import message.app.toast.ToastBuilder;
import quaralix.esaipay.com.app.R;
import quaralix.esaipay.com.app.adapter.FixedPriceExpressAdapter;
import quaralix.esaipay.com.app.base.BaseErrorBean;
import quaralix.esaipay.com.app.base.BaseMvpActivity;
import quaralix.esaipay.com.app.bean.AutoWithdrawChannel;
import quaralix.esaipay.com.app.bean.BaseStringData;
import quaralix.esaipay.com.app.bean.FixedPriceExpressBean;
import quaralix.esaipay.com.app.bean.OrderDetailBean;
import quaralix.esaipay.com.app.bean.OrderExpressInfoBean;
import quaralix.esaipay.com.app.bean.WaitHandleTraderPenaltiesBean;
import quaralix.esaipay.com.app.bean.account.MyAccountBean;
import quaralix.esaipay.com.app.router.FixedPriceExpressRouter;
import quaralix.esaipay.com.app.ui.activity.withdraw.AutoWithdrawProtocolActivity;
import quaralix.esaipay.com.app.ui.fragment.me.realname.RealNameActivity;
import shared.app.android.main.ui.activity.order.fix.FixedPricePresenter;
import app.order.fix.ui.OrderFixView;
import app.util.OrderHelper;
import shared.app.android.main.util.callback.ActionCallback;
import app.dialog.ThreeTextDialog;
import app.dialog.CommonDialog;

@SuppressLint("NonConstantResourceId")
public class FixedPriceActivity extends BaseMvpActivity implements OrderFixView, SwipeRefreshLayout.h, FixedPriceExpressRouter {
    public static final int DEFAULT_STATE = 0;
    
    @BindView
    public TextView tvMainButton;
    @BindView
    public TextView tvDingdantishiZidongtixian;
    @BindView
    public TextView tvDingdantishiJiaji;
    @BindView
    public TextView tvDingdantishiJiage;
    @BindView
    public TextView tvWagesSettlementTip;
    @BindView
    public LinearLayout llDingdantishi;
    
    public String orderId;

    public boolean autoWithdraw;
    
    public AutoWithdrawChannel.PayloadBean autoWithdrawPayload;
    public OrderDetailBean.PayloadBean orderDetail;
    public MyAccountBean.PayloadBean accountInfo;
    public LinearLayout container;
    public AMapLocationListener locationListener;
    public String address;
    public FixedPriceExpressAdapter expressAdapter;
    public long advanceFreightMoney = -1L;
    public WaitHandleTraderPenaltiesBean penaltiesBean; 
    public String customerPhone;

    @Override
    public void onStringDataResult(BaseStringData baseStringData, int requestType) {
        // Server result codes are mapped to small cases; any code not listed falls to the default
        // branch, which shows the server message if it has one.
        String code = baseStringData.getCode();
        int iCode = -1;
        switch (code) {
            case "0":
                iCode = 0;
                break;
            case "1011":
                iCode = 1;
                break;
            case "1012":
                iCode = 2;
                break;
            case "1013":
                iCode = 3;
                break;
            case "1014":
                iCode = 4;
                break;
            case "1015":
                iCode = 5;
                break;
        }
        switch (iCode) {
            // Success continues the flow. Request type 2 goes straight to the quote page;
            // otherwise the next step depends on the main button's current label.
            case 0:
                if (requestType == 2) {
                    goToQuote();
                } else if (AppHelper.isTextEqual(tvMainButton, "立即抢单")) {
                    ((FixedPricePresenter) mPresenter).loadSkuLimit(orderId);
                } else if (AppHelper.isTextEqual(tvMainButton, "立即报价")) {
                    // The button is re-enabled before the penalty check so that it is not left
                    // disabled if that check stops the flow.
                    updateButtonState(true);
                    ((FixedPricePresenter) mPresenter).loadWaitHandleTraderPenalties("立即报价");
                }
                break;
            case 1:
                // Each failure case re-enables the main button first so the user can try again
                // after closing the dialog.
                updateButtonState(true);
                CommonDialog contentDialog = new CommonDialog(FixedPriceActivity.this);
                contentDialog.title = "提示";
                String[] contents = {"该订单为自动提现订单，需要实名认证并绑定自动提现到账账户才能抢单。"};
                try {
                    (contentDialog.contentList = new ArrayList<>()).addAll(Arrays.asList(contents));
                } catch (Exception e) {
                    AppHelper.logError(e, AppHelper.newBuilder("CommonDialog-setContent: "), "TG");
                }
                contentDialog.negativeText = "取消";
                contentDialog.positiveText = "立即认证";
                contentDialog.actionListener = new CommonDialog.ContentActionListener() {
                    @Override
                    public void onPositive() {
                        StringUtils.openActivity(FixedPriceActivity.this, RealNameActivity.class);
                    }

                    @Override
                    public void onNegative() {

                    }
                };
                contentDialog.show();
                break;
            case 2:
                updateButtonState(true);
                CommonDialog contentDialog2 = new CommonDialog(FixedPriceActivity.this);
                contentDialog2.title = "提示";
                String[] contents2 = {"实名认证待审核..."};
                try {
                    (contentDialog2.contentList = new ArrayList<>()).addAll(Arrays.asList(contents2));
                } catch (Exception e) {
                    AppHelper.logError(e, AppHelper.newBuilder("CommonDialog-setContent: "), "TG");
                }
                contentDialog2.positiveText = "确定";
                contentDialog2.show();
                break;
            case 3:
                updateButtonState(true);
                ThreeTextDialog textDialog = new ThreeTextDialog(FixedPriceActivity.this,
                        "很抱歉，实名认证未通过！\n" + "原因是：" + baseStringData.getPayload(),
                        "我再想想", "重新上传");
                textDialog.actionListener = new ThreeTextDialog.ActionListener() {
                    @Override
                    public void onPrimary() {

                    }

                    @Override
                    public void onSecondary() {
                        StringUtils.openActivity(FixedPriceActivity.this, RealNameActivity.class);
                    }
                };
                textDialog.show();
                break;
            // Cases 4 and 5 show the same prompt but open the auto-withdraw setup through
            // different entry points.
            case 4:
                updateButtonState(true);
                ThreeTextDialog goVMCDialog = new ThreeTextDialog(FixedPriceActivity.this,
                        "需设置自动提现账户才能接自动提现的订单。",
                        "我再想想", "立即设置");
                goVMCDialog.actionListener = new ThreeTextDialog.ActionListener() {
                    @Override
                    public void onPrimary() {

                    }

                    @Override
                    public void onSecondary() {
                        AutoWithdrawProtocolActivity.Companion.start(FixedPriceActivity.this, autoWithdrawPayload);
                    }
                };
                goVMCDialog.show();
                break;
            case 5:
                updateButtonState(true); 
                ThreeTextDialog goVMCDialog2 = new ThreeTextDialog(FixedPriceActivity.this,
                        "需设置自动提现账户才能接自动提现的订单。",
                        "我再想想", "立即设置");
                goVMCDialog2.actionListener = new ThreeTextDialog.ActionListener() {
                    @Override
                    public void onPrimary() {

                    }

                    @Override
                    public void onSecondary() {
                        AutoWithdrawProtocolActivity.launch(FixedPriceActivity.this, autoWithdrawPayload);
                    }
                };
                goVMCDialog2.show();
                break;
            default:
                if (!StringUtils.isEmpty(baseStringData.getMsg())) {
                    ToastBuilder.makeToast(FixedPriceActivity.this, baseStringData.getMsg()).show();
                }
                updateButtonState(true);
                break;
        }
    }

    @Override
    public void showExpressInfo(OrderExpressInfoBean expressInfo) {
        // Without express data the container stays as it was and the list is not replaced.
        if (expressInfo == null || expressInfo.getData() == null) {
            return;
        }
        if (container != null) {
            container.setVisibility(View.VISIBLE);
        }
        attachContainer();
        OrderExpressInfoBean.Data expressInfoData = expressInfo.getData();

        List<FixedPriceExpressBean> datas = new ArrayList<>();
        // A predicted arrival date is shown only for undelivered goods; the status and date are
        // combined with the let_format resource.
        if (TextUtils.equals("Not_Arrive", expressInfoData.getDeliveryStatus())) {
            if (StringUtils.isEmpty(expressInfoData.getPredictArrivalDate())) {
                // 预计到货时间为空时，仅提供部分信息
                datas.add(new FixedPriceExpressBean("是否到货：", expressInfoData.getDeliveryStatusDescription(), 0, null));
            } else {
                // 预计到货时间不为空
                String value= String.format(getString(R.string.let_format), expressInfoData.getDeliveryStatusDescription(), expressInfoData.getPredictArrivalDate());
                datas.add(new FixedPriceExpressBean("是否到货：", value, 0, null));
            }
        } else {
            // 不是 Not_Arrive
            datas.add(new FixedPriceExpressBean("是否到货：", expressInfoData.getDeliveryStatusDescription(), 0, null));
        }
        if (!TextUtils.isEmpty(expressInfoData.getExpressCompany())) {
            datas.add(new FixedPriceExpressBean("物流公司：", expressInfoData.getExpressCompany(), 0, null));
        }
        if (!TextUtils.isEmpty(expressInfoData.getExpressNo())) {
            datas.add(new FixedPriceExpressBean("物流单号：", expressInfoData.getExpressNo(), 0, "复制"));
        }
        // An empty, non-positive or unparsable count still adds the row, with a blank value, so
        // the row is always present.
        if (StringUtils.isEmpty(expressInfoData.getGoodsCount())) {
            datas.add(new FixedPriceExpressBean("包裹数量：", "", 0, null));
        } else {
            try {
                if (Integer.parseInt(expressInfoData.getGoodsCount()) > 0) {
                    datas.add(new FixedPriceExpressBean("包裹数量：", expressInfoData.getGoodsCount() + " 件", 0, null));
                } else {
                    datas.add(new FixedPriceExpressBean("包裹数量：", "", 0, null));
                }
            } catch (Exception e) {
                datas.add(new FixedPriceExpressBean("包裹数量：", "", 0, null));
            }
        }
        String goodsVolume = "";
        String goodsVolumeStr = "";
        // The volume is parsed as a double and trailing zeros are stripped, so "2.500" shows as
        // "2.5 立方". A zero value or a parse failure leaves the row out.
        if(!StringUtils.isBlank(expressInfoData.getGoodsVolume())){
            goodsVolume = expressInfoData.getGoodsVolume();
            try {
                BigDecimal goodsVolumeBig = BigDecimal.valueOf(Double.parseDouble(goodsVolume));
                if(!StringUtils.textEquals("0", goodsVolumeBig.stripTrailingZeros().toPlainString())) {
                    goodsVolumeStr = goodsVolumeBig.stripTrailingZeros().toPlainString();
                }
            } catch (Exception ex) {

            }
        }
        if(!StringUtils.isEmpty(goodsVolumeStr)){
            datas.add(new FixedPriceExpressBean("货物体积：", AppHelper.concatPlain(goodsVolumeStr, " 立方")
                    , 0, null));
        }
        if (!TextUtils.isEmpty(expressInfoData.getCarDescription())) {
            datas.add(new FixedPriceExpressBean("车辆类型：", expressInfoData.getCarDescription(), 0, null));
        }

        // A null freight amount counts as 0, which is shown as "不需要".
        advanceFreightMoney = expressInfoData.getAdvanceFreightMoney() != null ? expressInfoData.getAdvanceFreightMoney() : 0L;

        if (StringUtils.isEmpty(expressInfoData.getPickUpGoodsPhone())) {
            datas.add(new FixedPriceExpressBean("提货电话：", "", 0, null));
        } else {
            // The pickup phone is callable only when the order status code is 4 or higher and the
            // number has no '*'. A number containing '*' or a lower status shows text only.
            // orderDetail must already be loaded here.
            if (orderDetail.getLocksmithOrderStatusCode() >= 4) {
                if (expressInfoData.getPickUpGoodsPhone().contains("*")) {
                    datas.add(new FixedPriceExpressBean("提货电话：", expressInfoData.getPickUpGoodsPhone(),
                            0, "", "", "", ""));
                } else {
                    datas.add(new FixedPriceExpressBean("提货电话：", expressInfoData.getPickUpGoodsPhone(),
                            R.mipmap.ic_main_service_call, "联系物流", "", "",
                            expressInfoData.getPickUpGoodsPhone()));
                }
            } else {
                datas.add(new FixedPriceExpressBean("提货电话：", expressInfoData.getPickUpGoodsPhone(),
                        0, "", "", "", ""));
            }
        }
        if (StringUtils.isEmpty(expressInfoData.getPickUpGoodsAddress())) {
            datas.add(new FixedPriceExpressBean("提货地址：", "", 0, null));
        } else {
            // The coordinates are passed so the "查看导航" action can start navigation to the pickup
            // address.
            datas.add(new FixedPriceExpressBean("提货地址：", expressInfoData.getPickUpGoodsAddress(),
                    R.mipmap.ic_order_map, "查看导航",
                    expressInfoData.getPickUpGoodsAddressLatitude(),
                    expressInfoData.getPickUpGoodsAddressLongitude(), ""));
        }
        String advanceFreight;
        // Only a positive amount shows a price and the "运费提示" action; zero or a negative amount
        // shows "不需要" with an empty action.
        if (advanceFreightMoney <= 0) {
            advanceFreight = "不需要";
        } else {
            advanceFreight = TypeUtilsKt.n(advanceFreightMoney) + "元";
        }
        if (advanceFreightMoney <= 0) {
            datas.add(new FixedPriceExpressBean("垫付运费：", advanceFreight, 0, ""));
        } else {
            datas.add(new FixedPriceExpressBean("垫付运费：", advanceFreight, 0, "运费提示"));
        }
        advanceFreightMoney = expressInfoData.getAdvanceFreightMoney() != null ? expressInfoData.getAdvanceFreightMoney() : 0L;

        // Replaces the whole list, so rows from an earlier call are not kept.
        expressAdapter.setNewData(datas);
    }

    @Override
    public void onErrorMessage(BaseErrorBean errorBean, String action) {
        // A null error means the checked step passed, so the action label decides how the flow
        // continues.
        if (errorBean == null) {
            if (StringUtils.textEquals("立即报价", action)) {
                ((FixedPricePresenter) mPresenter).loadLocksmithOrderWaitTime();
            } else if (StringUtils.textEquals("价格不合适，去报价", action)) {
                goToQuote();
            }
        } else {
            // The dialog callback reloads pending penalties under the "欠款" label so that the next
            // step can run.
            OrderHelper.showErrorDialog(FixedPriceActivity.this, errorBean.getCode(), errorBean.getMsg(), new ActionCallback() {
                @Override
                public void onAction() {
                    int state = FixedPriceActivity.DEFAULT_STATE;
                    ((FixedPricePresenter) mPresenter).loadWaitHandleTraderPenalties("欠款");
                }
            });
        }
    }

    /**
     * Shows the merchant phone in a dialog. The call is made only when the positive button is
     * pressed.
     */
    public final void callShop() {
        CommonDialog contentDialog = new CommonDialog(FixedPriceActivity.this);
        contentDialog.title = "商家电话";
        String[] contents = {this.customerPhone};
        try {
            contentDialog.contentList = new ArrayList<>();
            contentDialog.contentList.addAll(Arrays.asList(contents));
        } catch (Exception e) {
            AppHelper.logError(e, AppHelper.newBuilder("CommonDialog-setContent: "), "TG");
        }
        contentDialog.negativeText = "取消";
        contentDialog.positiveText = "呼叫";
        contentDialog.actionListener = new CommonDialog.ContentActionListener() {
            @Override
            public void onPositive() {
                TypeUtilsKt.j(FixedPriceActivity.this, customerPhone);
            }

            @Override
            public void onNegative() {

            }
        };
        contentDialog.show();
    }

    public final void showOrderTips() {
        if (orderDetail == null) {
            return;
        }
        // In SpanUtils each setForegroundColor applies to the segment appended just before it, so
        // the append/color order sets the alternating colors.
        SpanUtils spanUtils = new SpanUtils(tvDingdantishiJiaji);
        spanUtils.append("此单为加急单");
        spanUtils.setForegroundColor(getResources().getColor(R.color.sdk_color_FA7D00));
        spanUtils.append("，请师傅接单后（除21：00—次日8：00外）必须立即电话联系业主，并且以业主要求的时间为准，按时上门服务，否则");
        spanUtils.setForegroundColor(getResources().getColor(R.color.sdk_color_F6111D));
        spanUtils.append("随意抢加急单将受到严厉处罚");
        spanUtils.setForegroundColor(getResources().getColor(R.color.sdk_color_FA7D00));
        spanUtils.append("。");
        spanUtils.setForegroundColor(getResources().getColor(R.color.sdk_color_F6111D));
        spanUtils.create();

        // The urgent tip is shown only for factory-urgent orders.
        tvDingdantishiJiaji.setVisibility(orderDetail.isIsFactoryUrgent() ? View.VISIBLE : View.GONE);
        String content = orderDetail.getOrderMsg();
        // A server-provided message takes precedence. Otherwise types 0, 1 and 2 get a fixed
        // default text and any other type gets an empty text.
        if (StringUtils.isEmpty(orderDetail.getOrderMsg())) {
            switch (orderDetail.getOrderType()) {
                case 0:
                    content = "订单价格默认包含所有附加费用（远程费、玻璃胶等辅料费），接单后不得额外收费。接单完工订单越多，平台推送订单越多。";
                    break;
                case 1:
                    content = "报价默认包含所有附加费用（远程费、打孔费、玻璃胶等辅料费），接单后不得额外收费。接单完工订单越多，平台推送订单越多。";
                    break;
                case 2:
                    content = "订单价格默认包含所有附加费用（远程费、打孔费、玻璃胶等辅料费），接单后不得额外收费。接单完工订单越多，平台推送订单越多。";
                    break;
                default:
                    content = "";
                    break;
            }
        } else {
            content = orderDetail.getOrderMsg();
        }
        tvDingdantishiJiage.setText(content);

        // Quote orders (type 1) hide both the price tip and the wage settlement tip.
        if (orderDetail.getOrderType() == 1) {
            tvDingdantishiJiage.setVisibility(View.GONE);
            tvWagesSettlementTip.setVisibility(View.GONE);
        } else {
            tvDingdantishiJiage.setVisibility(View.VISIBLE);
            tvWagesSettlementTip.setVisibility(View.VISIBLE);
        }

        if (orderDetail.getOrderType() == 0 ||
                orderDetail.getOrderType() == 1 ||
                orderDetail.getOrderType() == 2) {
            llDingdantishi.setVisibility(View.VISIBLE);
        } else {
            llDingdantishi.setVisibility(View.GONE);
        }
        
        if (!StringUtils.isEmptyObject(orderDetail.getRepairOrderInfo())) {
        	llDingdantishi.setVisibility(View.GONE);
        }

        // This final check sets the tip container's visibility: it is shown whenever any of the
        // four tips is visible and hidden only when all of them are gone.
        if (tvDingdantishiJiaji.getVisibility() == View.GONE
        		&& tvDingdantishiJiage.getVisibility() == View.GONE
        		&& tvWagesSettlementTip.getVisibility() == View.GONE
        		&& tvDingdantishiZidongtixian.getVisibility() == View.GONE) {
            llDingdantishi.setVisibility(View.GONE);
        } else {
            llDingdantishi.setVisibility(View.VISIBLE);
        }
        
    }

}
