package quaralix.esaipay.com.app.ui.activity.order.fix;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import com.amap.api.location.AMapLocationClient;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import j.z.t_2;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.dialog.CommonDialog;
import app.order.fix.ui.AlipayPenaltyTask;
import app.order.fix.ui.ExpressInfoObserver;
import app.order.fix.ui.FixedPricePresenter;
import app.order.fix.ui.OrderFixView;
import app.order.fix.ui.OrderQuoteObserver;
import app.util.OrderHelper;
import app.util.RetrofitManager;
import app.util.ToastUtils;
import quaralix.esaipay.com.app.R;
import quaralix.esaipay.com.app.base.BaseMvpActivity;
import quaralix.esaipay.com.app.bean.AgreeCancel;
import quaralix.esaipay.com.app.bean.ApplySettlementImmediatelyBean;
import quaralix.esaipay.com.app.bean.CompleteOrderCheckBean;
import quaralix.esaipay.com.app.bean.DoAlipayPenalty;
import quaralix.esaipay.com.app.bean.OrderDetailBean;
import quaralix.esaipay.com.app.bean.WaitHandleTraderPenaltiesBean;
import quaralix.esaipay.com.app.bean.account.MyAccountBean;
import quaralix.esaipay.com.app.router.FixedPriceExpressRouter;
import quaralix.esaipay.com.app.service.IOrderApiService;
import quaralix.esaipay.com.app.ui.activity.order.check.CheckCompletionActivity;
import quaralix.esaipay.com.app.ui.activity.result.SettlementResultActivity;
import quaralix.esaipay.com.app.ui.fragment.home.un.unservice.uplpic.UploadPicActivity;
import quaralix.esaipay.com.app.ui.fragment.me.help.customerservice.CustomerActivity;

@SuppressLint("NonConstantResourceId")
public class FixedPriceActivity extends BaseMvpActivity implements OrderFixView, SwipeRefreshLayout.OnRefreshListener, FixedPriceExpressRouter {
    public static final int REQUEST_CODE;
    public String tag;
    public String orderId;
    public String customerPhone;
    public OrderDetailBean.PayloadBean orderDetail;
    public l.u.a.a.a imageViewer;
    public boolean autoWithdraw;
    public TextView detailText;
    public LinearLayout linBottom;
    public FrameLayout contentContainer;
    public String callPhone;
    public WaitHandleTraderPenaltiesBean penaltiesBean;
    public MyAccountBean.PayloadBean accountInfo;
    public OrderDetailBean.PayloadBean.PickUpGoodsResultBean pickUpGoodsResult;

    @BindView(R.id.swipe_refresh)
    public SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.linJiajifei)
    public LinearLayout linJiajifei;
    @BindView(R.id.linWuliudanhao)
    public LinearLayout linWuliudanhao;
    @BindView(R.id.tvQuotedCount)
    public TextView tvQuotedCount;
    @BindView(R.id.textTime)
    public TextView textTime;
    @BindView(R.id.ivFeedbackArrow)
    public ImageView ivFeedbackArrow;
    @BindView(R.id.llApplyMoney)
    public LinearLayout llApplyMoney;
    @BindView(R.id.llCancelOrder)
    public LinearLayout llCancelOrder;
    @BindView(R.id.llPauseWork)
    public LinearLayout llPauseWork;
    @BindView(R.id.llCustomerService)
    public LinearLayout llCustomerService;
    @BindView(R.id.tvMainButton)
    public TextView tvMainButton;
    @BindView(R.id.llMainButton)
    public LinearLayout llMainButton;
    @BindView(R.id.llBottomCommonOrder)
    public LinearLayout llBottomCommonOrder;
    @BindView(R.id.lltFeedback)
    public LinearLayout lltFeedback;
    @BindView(R.id.fltExpressBottom)
    public FrameLayout fltExpressBottom;
    @BindView(R.id.fltExpressTop)
    public FrameLayout fltExpressTop;
    @BindView(R.id.tvFloor)
    public TextView tvFloor;
    public String address;
    public AMapLocationClient locationClient;

    @Override
    public void showPayLoading() {
        showRequestDialog("处理中...");
    }

    @Override
    public void showSwipLoading() {
        swipeRefresh.setRefreshing(true);
    }

    @Override
    public void showTrToast(String msg) {
        // The exact server text "支付密码不正确" is replaced by a shorter message, and any other text is
        // shown as is. The viewer call below sits outside this if, so it runs whether or not a
        // message was shown.
        if (!t_2.u1(msg))
            if (msg.contains("支付密码不正确")) {
                ToastUtils.showToast(this, "支付密码错误");
            } else {
                ToastUtils.showToast(this, msg);
            }
        if (imageViewer != null) {
            imageViewer.b().a();
        }
    }

    @Override
    public void showCompleteCheck(CompleteOrderCheckBean data) {
        // A null or empty check list goes straight to picture upload, and otherwise the completion
        // check screen opens. The two screens take different extra keys for the order id and the
        // way, so each key must match its target. The main button's current label is passed as the
        // way, so it must be set before this runs.
        if (data.getPayload() == null || data.getPayload().size() <= 0) {
            Intent intent = new Intent(this, UploadPicActivity.class);
            intent.putExtra("Id", orderId);
            intent.putExtra("方式", tvMainButton.getText().toString().trim());
            if (orderDetail != null && !t_2.u1(orderDetail.getCustomerPhoneExtension())) {
                intent.putExtra("str_customerPhoneExtension", orderDetail.getCustomerPhoneExtension());
            }
            startActivity(intent);
        } else {
            Intent intent = new Intent(this, CheckCompletionActivity.class);
            intent.putExtra("str_payOrderId", orderId);
            intent.putExtra("str_way", tvMainButton.getText().toString().trim());
            if (orderDetail != null && !t_2.u1(orderDetail.getCustomerPhoneExtension())) {
                intent.putExtra("str_customerPhoneExtension", orderDetail.getCustomerPhoneExtension());
            }
            startActivity(intent);
        }
    }

    /**
     * Returns true as soon as any goods item has a service type name containing "测量". An empty
     * list gives false. The list and each item's service types must not be null, and each entry is
     * cast to String.
     */
    public final boolean hasMeasureService(List<OrderDetailBean.PayloadBean.OrderGoodsItemBean> goods) {
        for (int i = 0; i < goods.size(); i++) {
            OrderDetailBean.PayloadBean.OrderGoodsItemBean item = goods.get(i);
            for (int index = 0; index < item.getServiceTypes().size(); index++) {
                String serviceTypeName = (String) item.getServiceTypes().get(index);
                if (serviceTypeName.indexOf("测量") != -1) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * A null order detail gives false. Otherwise the result is true only when the service
     * processes contain "Curtain_Measure" or "Common_Measure", and the goods are not looked at.
     */
    public final boolean needsMeasure() {
        if (orderDetail == null) {
            return false;
        }
        boolean result = false;
        if (orderDetail.getServiceProcesses() != null && orderDetail.getServiceProcesses().size() > 0) {
            if (orderDetail.getServiceProcesses().contains("Curtain_Measure") || orderDetail.getServiceProcesses().contains("Common_Measure")) {
                result = true;
            }
        }
        return result;
    }

    @Override
    public void showAlipayPenalty(DoAlipayPenalty penalty) {

        // Code 0 runs the payment task on a new thread, off the main thread. Code -1 with result
        // text shows a dialog offering customer service, and -1 without text shows a toast with
        // "支付失败". Any other code shows the result text, or that default when there is none.
        if (penalty == null) {
            return;
        }
        if (penalty.getCode() == 0) {
            new Thread(new AlipayPenaltyTask(this, penalty)).start();
        } else {
            if (penalty.getCode() == -1) {
                if (!t_2.u1(penalty.getResult())) {
                    CommonDialog dialog = new CommonDialog(this);
                    dialog.title = "提示";
                    String[] contents = {penalty.getResult()};
                    // A failure while filling the dialog content is only logged, and the dialog is
                    // still shown.
                    try {
                        dialog.content = new ArrayList<>();
                        dialog.content.addAll(Arrays.asList(contents));
                    } catch (Exception ex) {
                        Log.e("TG", "CommonDialog-setContent: " + ex.getMessage());
                    }
                    dialog.negativeText = "联系客服";
                    dialog.positiveText = "好的，知道了";
                    dialog.listener = new CommonDialog.ContentActionListener() {
                        @Override
                        public void onNegative() {
                            Intent intent = new Intent(FixedPriceActivity.this, CustomerActivity.class);
                            intent.putExtra("payOrderId", orderId);
                            startActivity(intent);
                        }

                        @Override
                        public void onPositive() {

                        }
                    };
                    dialog.show();
                } else {
                    OrderHelper.showToast(this, "支付失败", Toast.LENGTH_SHORT);
                }
            } else {
                String message = "支付失败";
                if (!t_2.u1(penalty.getResult())) {
                    message = penalty.getResult();
                }
                OrderHelper.showToast(this, message, Toast.LENGTH_SHORT);
            }
        }
    }

    @Override
    public void showAgreeCancel(AgreeCancel agree) {
        // Only code "0" closes the screen. The message is shown in both cases, also after
        // finish().
        if (agree.getCode().equals("0")) {
            finish();
        }
        OrderHelper.showToastApp(agree.getMsg());
    }

    public final void refreshOrderActions() {
        if (orderDetail == null) {
            return;
        }

        // For order type 1, a quote is fetched when isQuo is set and the status is below 4 or
        // exactly 9. Otherwise the total is shown only for status above 1. For example, status 3
        // with isQuo fetches the quote, status 3 without it shows the total, and status 1 without
        // it shows neither.
        if (orderDetail.getOrderType().intValue() == 1) {
            if (orderDetail.getLocksmithOrderStatusCode() < 4
                    && orderDetail.isIsQuo()
                    || orderDetail.getLocksmithOrderStatusCode() == 9
                            && orderDetail.isIsQuo()) {
                FixedPricePresenter presenter = (FixedPricePresenter) mPresenter;
                // The quote result goes to the presenter on the main thread through
                // OrderQuoteObserver.
                RetrofitManager.create(IOrderApiService.class).getQuote(orderId)
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new OrderQuoteObserver(presenter));
            } else if (orderDetail.getLocksmithOrderStatusCode() > 1) {
                showTotalMoney();
            }
        }

        // Order types other than 1 always show the total. The extra-fee row is hidden at the end
        // in every case.
        if (orderDetail.getOrderType().intValue() != 1) {
            showTotalMoney();
        }
        if (linJiajifei.getVisibility() != View.GONE) {
            linJiajifei.setVisibility(View.GONE);
        }
    }

    @Override
    public void showWarning(String phone) {
        // The phone is stored first so it is already set when callShop runs.
        this.customerPhone = phone;
        callShop();
    }

    @Override
    public void showSettlementApply(ApplySettlementImmediatelyBean bean, boolean interim) {
        // A missing bean or payload opens nothing.
        if (bean == null || bean.getPayload() == null)
            return;
        Intent intent = new Intent(this, SettlementResultActivity.class);
        intent.putExtra("ser_bean", bean.getPayload());
        startActivity(intent);
    }

    public final void updateExpressView() {
        if (orderDetail == null) {
            return;
        }
        // Only orders whose service processes include "Delivery" get the express views. Other
        // orders have the bottom bar's tag cleared and return before either express container is
        // touched.
        if (orderDetail.getServiceProcesses() == null || !orderDetail.getServiceProcesses().contains("Delivery")) {
            llBottomCommonOrder.setTag(null);
            return;
        }
        if (orderDetail != null) {
            FixedPricePresenter presenter = (FixedPricePresenter) mPresenter;
            RetrofitManager.create(IOrderApiService.class).getTransportInformation(orderDetail.getPayOrderId())
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ExpressInfoObserver(presenter));
            // Builds the floor line. For example, "Normal_Elevator" with floor "5" gives "有电梯 所在楼层
            // 5 楼". An unknown elevator value together with an empty floor leaves tvFloor as it
            // was, neither shown nor hidden.
            StringBuffer buffer = new StringBuffer();
            if (TextUtils.equals(orderDetail.getElevator(), "Normal_Elevator")) {
                buffer.append("有电梯");
                buffer.append(" ");
            } else if (TextUtils.equals(orderDetail.getElevator(), "No_Elevator")) {
                buffer.append("无电梯");
                buffer.append(" ");
            }
            if (!TextUtils.isEmpty(orderDetail.getFloor())) {
                buffer.append("所在楼层 ");
                buffer.append(orderDetail.getFloor());
                buffer.append(" 楼");
            }
            if (!TextUtils.isEmpty(buffer)) {
                tvFloor.setVisibility(View.VISIBLE);
                tvFloor.setText(buffer);
            }

            if (pickUpGoodsResult != null) {
                // This reads the pickup result kept from the previous refresh, because the field
                // is only reassigned further down. The bar is hidden only when its tag is
                // "Delivery".
                if (TextUtils.equals((String) llBottomCommonOrder.getTag(), "Delivery")) {
                    llBottomCommonOrder.setVisibility(View.GONE);
                }
            }
            linWuliudanhao.setVisibility(View.GONE);
        }

        // Both express containers are shown first and then one is hidden. Status above 4 (except
        // 9) keeps the top one, any other status keeps the bottom one, and contentContainer points
        // at the one left visible.
        fltExpressBottom.setVisibility(View.VISIBLE);
        fltExpressTop.setVisibility(View.VISIBLE);
        if (orderDetail.getLocksmithOrderStatusCode() > 4 && orderDetail.getLocksmithOrderStatusCode() != 9) {
            this.attachContainer();
            if (orderDetail != null) {
                pickUpGoodsResult = orderDetail.getPickUpGoodsResult();
                if (pickUpGoodsResult == null) {
                    linBottom.setVisibility(View.GONE);
                    tvMainButton.setVisibility(View.VISIBLE);
                } else {
                    // Inside this branch the status is above 4 and not 9, so this gate only lets
                    // statuses from 5 up to below 6 change the main button.
                    if (orderDetail.getLocksmithOrderStatusCode() < 6) {
                        if (tvMainButton.getVisibility() == View.VISIBLE) {
                            tvMainButton.setVisibility(View.GONE);
                        }
                    }
                    // Despite its name, callPhone holds the goods condition here. The branches
                    // below handle "Good", "Bad" and any other value, including null.
                    callPhone = pickUpGoodsResult.getGoodsCondition();
                    if (t_2.T0(callPhone, "Good")) {
                        linBottom.setVisibility(View.VISIBLE);
                        detailText.setText("提货正常");
                        detailText.setTextColor(ContextCompat.getColor(this, R.color.green));

                        if (orderDetail.getLocksmithOrderStatusCode() < 6) {
                            tvMainButton.setText("上传完工图片结算");
                            tvMainButton.setVisibility(View.VISIBLE);
                        }
                    } else if (t_2.T0(callPhone, "Bad")) {
                        //提货异常
                        if (t_2.u1(pickUpGoodsResult.getPickedUpAt()) && t_2.u1(pickUpGoodsResult.getCancelPickedUpAt())) {
                            //没有提货 提货异常
                            linBottom.setVisibility(View.VISIBLE);
                            detailText.setText("提货异常");
                            if (orderDetail.getLocksmithOrderStatusCode() < 6) {
                                llBottomCommonOrder.setVisibility(View.VISIBLE);
                                tvMainButton.setText("提货验收");
                                tvMainButton.setVisibility(View.VISIBLE);
                            }
                        } else if (!TextUtils.isEmpty(pickUpGoodsResult.getPickedUpAt()) && TextUtils.isEmpty(pickUpGoodsResult.getCancelPickedUpAt())) {
                            //已提货 提货异常
                            linBottom.setVisibility(View.VISIBLE);
                            detailText.setText("提货异常，继续提货");
                            if (orderDetail.getLocksmithOrderStatusCode() < 6) {
                                tvMainButton.setText("上传完工图片结算");
                                tvMainButton.setVisibility(View.VISIBLE);
                                llBottomCommonOrder.setVisibility(View.VISIBLE);
                            }
                        } else if (TextUtils.isEmpty(pickUpGoodsResult.getPickedUpAt()) && !TextUtils.isEmpty(pickUpGoodsResult.getCancelPickedUpAt())) {
                            //放弃提货 提货异常
                            linBottom.setVisibility(View.VISIBLE);
                            detailText.setText("提货异常，放弃提货");
                            if (orderDetail.getLocksmithOrderStatusCode() < 6) {
                                llBottomCommonOrder.setVisibility(View.GONE);
                                // The bar is hidden first and shown again with pickup acceptance
                                // only when there is no running-fee extension.
                                if (orderDetail.getRuningFeeExtension() == null) {
                                    llBottomCommonOrder.setVisibility(View.VISIBLE);
                                    tvMainButton.setText("提货验收");
                                    tvMainButton.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    } else {
                        linBottom.setVisibility(View.GONE);
                        if (pickUpGoodsResult != null) {
                            // An appointment with neither timestamp means not yet picked up. A
                            // cancel time is checked before a pickup time, so cancelled wins when
                            // both are set.
                            if (!TextUtils.isEmpty(pickUpGoodsResult.getAppointmentTime())
                                    && TextUtils.isEmpty(pickUpGoodsResult.getPickedUpAt())
                                    && TextUtils.isEmpty(pickUpGoodsResult.getCancelPickedUpAt())) {
                                //未提货
                                tvMainButton.setText("提货验收");
                                tvMainButton.setVisibility(View.VISIBLE);
                                llBottomCommonOrder.setVisibility(View.VISIBLE);
                            } else if (!TextUtils.isEmpty(pickUpGoodsResult.getCancelPickedUpAt())) {
                                //已放弃提货
                                llBottomCommonOrder.setVisibility(View.GONE);
                            } else if (!TextUtils.isEmpty(pickUpGoodsResult.getPickedUpAt())) {
                                tvMainButton.setText("上传完工图片结算");
                                tvMainButton.setVisibility(View.VISIBLE);
                                llBottomCommonOrder.setVisibility(View.VISIBLE);
                            }
                            if (((orderDetail.getLocksmithOrderStatusCode() == 4) || (orderDetail.getLocksmithOrderStatusCode() == 5))
                                    && (t_2.T0("5", orderDetail.getServiceStatus())
                                    || (t_2.T0("1", orderDetail.getServiceStatus())))) {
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
                    // This runs after all the goods-condition branches, so the refund review
                    // layout overrides any button text set above. In this branch the status is
                    // above 4 and not 9, so of 4 or 5 only status 5 can reach it, with service
                    // status matched against "5" or "1".
                    if (((orderDetail.getLocksmithOrderStatusCode() == 4) || (orderDetail.getLocksmithOrderStatusCode() == 5))
                            && (t_2.T0("5", orderDetail.getServiceStatus())
                            || (t_2.T0("1", orderDetail.getServiceStatus())))) {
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

            // Later content goes into the top container.
            contentContainer = fltExpressTop;
            fltExpressBottom.setVisibility(View.GONE);
        } else {
            contentContainer = fltExpressBottom;
            fltExpressTop.setVisibility(View.GONE);
        }
    }

    /**
     * 反馈按钮根据订单状态是否隐藏
     */
    public final void updateFeedbackView() {
        // Must only be called after orderDetail is loaded. Feedback is hidden for status 8, and
        // for status 9 when the quote order hired someone else. The arrow is always made visible.
        if (orderDetail.getLocksmithOrderStatusCode() == 8) {
            lltFeedback.setVisibility(View.GONE);
        } else if (orderDetail.getLocksmithOrderStatusCode() == 9) {
            if (orderDetail.isQuoteOrderHiredOther()) {
                lltFeedback.setVisibility(View.GONE);
            } else {
                lltFeedback.setVisibility(View.VISIBLE);
            }
        } else {
            lltFeedback.setVisibility(View.VISIBLE);
        }
        ivFeedbackArrow.setVisibility(View.VISIBLE);
    }

}
