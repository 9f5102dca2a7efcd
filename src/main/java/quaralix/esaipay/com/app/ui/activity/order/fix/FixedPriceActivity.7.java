package quaralix.esaipay.com.app.ui.activity.order.fix;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.blankj.utilcode.util.SpanUtils;
import com.didi.chameleon.sdk.CmlEngine;
import com.didi.chameleon.sdk.R;
import com.zhouyou.http.EasyHttp;

import j.z.t_2;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;

import kotlin.reflect.jvm.internal.impl.types.typeUtil.TypeUtilsKt;

import app.order.fix.ui.AgreeCancelObserver;
import app.order.fix.ui.DismissPaymentDialogListener;
import app.order.fix.ui.FixPriceClickListener;
import service.worker.app.core.ui.activity.order.fix.FixedPricePresenter;
import app.order.fix.ui.OrderFixView;
import app.order.fix.ui.PenaltyAppealStatusObserver;
import app.order.fix.ui.RequestLocationPermissionListener;
import app.order.fix.ui.SwipeLoadingStringCallback;
import app.util.NotificationUtils;
import app.util.OrderHelper;
import app.util.RetrofitManager;
import app.util.TimeUtils;
import app.util.ToastUtils;
import app.order.action.ActionCallback2;
import app.dialog.CommonDialog;
import app.dialog.ConfirmDialog;
import app.dialog.InputDialog;
import app.dialog.InputDialogFragment2;
import app.dialog.OrderNoticeFragment;

import quaralix.esaipay.com.app.adapter.FixedPriceAdapter;
import quaralix.esaipay.com.app.adapter.FixedPriceExpressAdapter;
import quaralix.esaipay.com.app.adapter.FixedSumAdapter;
import quaralix.esaipay.com.app.base.BaseErrorBean;
import quaralix.esaipay.com.app.base.BaseMvpActivity;
import quaralix.esaipay.com.app.base.BasePresenter;
import quaralix.esaipay.com.app.bean.BaseBean;
import quaralix.esaipay.com.app.bean.GetCustomerServiceCancelDetail;
import quaralix.esaipay.com.app.bean.OrderDetailBean;
import quaralix.esaipay.com.app.bean.WaitHandleTraderPenaltiesBean;
import quaralix.esaipay.com.app.bean.WalletPayPenalty;
import quaralix.esaipay.com.app.bean.account.MyAccountBean;
import quaralix.esaipay.com.app.cml.CmlUrl;
import quaralix.esaipay.com.app.router.FixedPriceExpressRouter;
import quaralix.esaipay.com.app.service.IAccountApiService;
import quaralix.esaipay.com.app.service.IOrderApiService;
import quaralix.esaipay.com.app.ui.activity.order.quote.nextquote.NextQuoteActivity;
import quaralix.esaipay.com.app.ui.activity.order.shouhouweixiu.weixiukongpaofei.ShouhouweixiukongpaofeiActivity;
import quaralix.esaipay.com.app.ui.activity.order.shouhouweixiu.zhifuchenggong.ChongzhichenggongActivity;
import quaralix.esaipay.com.app.ui.fragment.me.realname.RealNameActivity;

/**
 * Order detail screen for fixed-price orders. It receives the FixedPricePresenter view callbacks
 * and is its own pull-to-refresh listener. Reloads always pass orderId, tag and latitude together.
 */
@SuppressLint({"NonConstantResourceId"})
public class FixedPriceActivity extends BaseMvpActivity implements OrderFixView, SwipeRefreshLayout.h, FixedPriceExpressRouter {
    public static final int REQUEST_CODE = 1;
    public l.u.a.a.a imageViewer;
    public InputDialog commonDialog;
    public String orderId;
    @BindView
    public TextView toolbarTitle;
    @BindView
    public Toolbar toolBar;
    public TextView detailText;
    public LinearLayout linBottom;
    public LinearLayout container;
    @BindView
    public RecyclerView recyclerHeji;
    @BindView
    public RecyclerView recyclerView;
    @BindView
    public RecyclerView recyclerWd;
    @BindView
    public SwipeRefreshLayout swipeRefresh;
    public FixedPriceExpressAdapter expressAdapter;
    public FixedSumAdapter fixedSumAdapter;
    public FixedPriceAdapter fixedPriceAdapter;
    public String listType;
    public OrderDetailBean.PayloadBean orderDetail;
    public MyAccountBean.PayloadBean accountInfo;
    public double amount;
    // Starts at -1. Until something assigns it, startNextQuote sends -1 as the "freight" extra.
    public long advanceFreightMoney = -1L;
    public String contactPhone;
    public int orderState;
    public String tag;
    @BindView
    public TextView tvHighOpinionCost;
    @BindView
    public LinearLayout ll_unemployed_reason;
    @BindView
    public TextView tv_yezhu_phone;
    @BindView
    public TextView tv_unemployed_reason;
    public String latitude;
    public String address;
    public AMapLocation location;
    public AMapLocationListener locationListener;
    public boolean autoWithdraw;
    public WaitHandleTraderPenaltiesBean penaltiesBean;

    @Override
    public void showCancelDetail(GetCustomerServiceCancelDetail orderInfo) {
        if (orderInfo.getData().getCancelExtensionPayId() != null) {
            t_2.T0("", orderInfo.getData().getCancelExtensionPayId());
        }
        CommonDialog.ContentDialog contentDialog = new CommonDialog.ContentDialog(this);
        contentDialog.showCloseButton = true;
        contentDialog.title = "商家撤销售后";
        String[] strings = {l.d.a.a.a.O("撤销理由：").append(orderInfo.getData().getCancelReason()).toString(), l.d.a.a.a.O("撤销说明：").append(t_2.u1(orderInfo.getData().getCancelInstructions()) ? "无" : orderInfo.getData().getCancelInstructions()).toString(), "空跑费：不支付"};
        // If filling the list fails, the error is logged and the dialog is still shown with
        // whatever items were added.
        try {
            contentDialog.listItems = new ArrayList<>();
            contentDialog.listItems.addAll(Arrays.asList(strings));
        } catch (Exception exception) {
            l.d.a.a.a.m0(exception, l.d.a.a.a.O("CommonDialog-setContent: "), "TG");
        }
        // Negative opens the empty-trip fee application for this order. Positive agrees to the
        // cancellation without applying for the fee.
        contentDialog.negativeText = "申请空跑费";
        contentDialog.positiveText = "不申请空跑费";
        contentDialog.listener = new CommonDialog.ContentDialog.ContentActionListener() {
            @Override
            public void onNegative() {
                Intent intent = new Intent(FixedPriceActivity.this, ShouhouweixiukongpaofeiActivity.class);
                intent.putExtra("方式", "售后审核");
                intent.putExtra("Id", FixedPriceActivity.this.orderId);
                FixedPriceActivity.this.startActivity(intent);
            }

            @Override
            public void onPositive() {
                // The agree-cancel request is sent only while the presenter is attached; otherwise
                // the tap does nothing. The loading indicator is shown before the request starts.
                FixedPricePresenter presenter = (FixedPricePresenter) FixedPriceActivity.this.mPresenter;
                String payOrderID = orderInfo.getData().getPayOrderID();
                if (presenter.isAttach()) {
                    presenter.mView.showSwipLoading();
                    RetrofitManager.createService(IOrderApiService.class).agreeCancel(payOrderID).subscribeOn(n.a.d0.a.b)
                            .observeOn(n.a.w.b.a.a()).subscribe(new AgreeCancelObserver(presenter));
                }
            }
        };
        contentDialog.show();
    }

    public final void showHighOpinionCost() {
        if (this.orderDetail == null) {
            return;
        }
        // The flag is checked first. The cost must be non-null when the flag is set, because the
        // comparison unboxes it.
        if (this.orderDetail.isIsPromoteHighOpinion() && this.orderDetail.getPromoteHighOpinionCost() > 0.0) {
            String amount = l.d.a.a.a.O("¥").append(TypeUtilsKt.F(this.orderDetail.getPromoteHighOpinionCost().doubleValue())).toString();
            SpanUtils spanUtils = l.d.a.a.a.A0(this.tvHighOpinionCost, "促好评：");
            spanUtils.p = true;
            spanUtils.a("本订单促好评可获得");
            spanUtils.a(amount);
            spanUtils.e = j.j.b.a.b(this, 2131099762);
            spanUtils.a("元，如未促好评或好评审核不通过，则无法获得好评费。");
            spanUtils.d();
            this.tvHighOpinionCost.setVisibility(View.VISIBLE);
        } else {
            // Hiding the view in the else branch keeps earlier text from staying visible after a
            // reload without a premium.
            this.tvHighOpinionCost.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBaseResult(BaseBean remark) {
        // The input dialog is closed before the reload. A result with no message falls back to
        // "保存成功". The detail is always reloaded afterwards.
        if (this.commonDialog != null && this.commonDialog.isShowing()) {
            this.commonDialog.dismiss();
        }
        if (t_2.u1(remark.getMsg())) {
            OrderHelper.showToastApp("保存成功");
        } else {
            OrderHelper.showToastApp(remark.getMsg());
        }

        ((FixedPricePresenter) mPresenter).loadOrderDetail(orderId, tag, latitude);
    }


    @Override
    public void onFailure(BaseErrorBean baseError) {
        ToastUtils.showToast(this, baseError.getError());
    }

    @Override
    public void showToast(String phone) {
        // This sets the owner phone row rather than showing a toast. The row is hidden when
        // OrderHelper.isValid rejects the value.
        if (OrderHelper.isValid(phone)) {
            this.tv_yezhu_phone.setVisibility(View.VISIBLE);
            this.tv_yezhu_phone.setText("业主手机号码: " + phone);
        } else {
            this.tv_yezhu_phone.setVisibility(View.GONE);
        }
    }

    @Override
    public void hideLoading() {
        this.dismissRequestDialog();
    }

    @Override
    public void hideSwipLoading() {
        this.swipeRefresh.setRefreshing(false);
    }

    @Override
    public void showErrorBean(BaseErrorBean baseErrorBean) {

        Log.e("TG", l.d.a.a.a.O("getReceivingOrderError: ").append(baseErrorBean.getCode()).toString());
        // Buttons are re-enabled before the branches below, so every error code leaves them
        // usable.
        this.updateButtonState(true);
        if (t_2.T0("-2", baseErrorBean.getCode())) {
            OrderNoticeFragment.OrderNoticeBuilder orderNoticeBuilder = new OrderNoticeFragment.OrderNoticeBuilder(this);
            orderNoticeBuilder.setContent(baseErrorBean.getMsg(), "取消", "去认证", null, "提示");
            OrderNoticeFragment orderNoticeFragment = (OrderNoticeFragment) orderNoticeBuilder.d();
            orderNoticeFragment.show(getSupportFragmentManager(), "easy-dialog");
            // Set after show so the user has to pick a button; back and outside taps do not close
            // it.
            orderNoticeFragment.setCancelable(false);
            orderNoticeFragment.listener = new OrderNoticeFragment.OrderNoticeListener() {
                @Override
                public void onConfirm() {
                    t_2.J1(FixedPriceActivity.this, RealNameActivity.class);
                }

                @Override
                public void onCancel() {
                }
            };
        } else if (t_2.T0("-3", baseErrorBean.getCode())) {
            InputDialogFragment2.Builder builder = new InputDialogFragment2.Builder(this);
            String msg = baseErrorBean.getMsg();
            builder.args.putCharSequence("key_input_text", msg);
            builder.args.putCharSequence("key_input_hint", "我知道了");
            InputDialogFragment2 inputDialogFragment2 = (InputDialogFragment2) builder.d();
            inputDialogFragment2.show(getSupportFragmentManager(), "easy-dialog");
            inputDialogFragment2.setCancelable(false);
            inputDialogFragment2.listener = new InputDialogFragment2.InputListener() {
                @Override
                public void onClear() {
                }

                @Override
                public void onConfirm() {
                }
            };
        } else if (t_2.T0("-4", baseErrorBean.getCode())) {
            CommonDialog.ContentDialog contentDialog = new CommonDialog.ContentDialog(this);
            contentDialog.title = "提示";
            String msg = baseErrorBean.getMsg();
            String[] strings = {msg};
            try {
                contentDialog.listItems = new ArrayList<>();
                contentDialog.listItems.addAll(Arrays.asList(strings));
            } catch (Exception exception) {
                l.d.a.a.a.m0(exception, l.d.a.a.a.O("CommonDialog-setContent: "), "TG");
            }
            contentDialog.positiveText = "好的，知道了";
            contentDialog.show();
        } else if (t_2.T0("-7", baseErrorBean.getCode())) {
            ((FixedPricePresenter) this.mPresenter).loadOrderDetail(orderId, tag, latitude);
        } else {
            // Any other code shows a generic error dialog. Its action looks up pending penalties
            // with the "欠款" flag.
            OrderHelper.showErrorDialog(this, baseErrorBean.getCode(), baseErrorBean.getMsg(), new ActionCallback2() {
                @Override
                public void onAction() {
                    ((FixedPricePresenter) FixedPriceActivity.this.mPresenter).loadTraderPenalties("欠款");
                }
            });
        }
    }

    @Override
    public BasePresenter initPresenter() {
        return new FixedPricePresenter(this);
    }

    @Override
    public void initView() {
        this.setToolBar(this.toolBar, "");
        this.toolbarTitle.setText("订单详情");
        l.g.a.a.a.addMarginTopEqualStatusBarHeight(this.toolBar);
        l.g.a.a.a.f(this, true);
        l.g.a.a.a.d(this, this.getResources().getColor(2131100104), false);
        l.d.a.a.a.f0(4, this.swipeRefresh, true);
        this.swipeRefresh.setColorSchemeResources(R.color.colorPrimary);
        this.swipeRefresh.setOnRefreshListener(this);
        this.fixedPriceAdapter = new FixedPriceAdapter(2131493293, null);
        this.fixedSumAdapter = new FixedSumAdapter(2131493304, null);
        // Each RecyclerView gets its own LinearLayoutManager, because a layout manager can be
        // attached to only one RecyclerView at a time.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        linearLayoutManager.setAutoMeasureEnabled(true);
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(this);
        linearLayoutManager2.setOrientation(LinearLayoutManager.VERTICAL);
        linearLayoutManager2.setSmoothScrollbarEnabled(true);
        linearLayoutManager2.setAutoMeasureEnabled(true);
        LinearLayoutManager linearLayoutManager3 = new LinearLayoutManager(this);
        linearLayoutManager3.setOrientation(LinearLayoutManager.VERTICAL);
        linearLayoutManager3.setSmoothScrollbarEnabled(true);
        linearLayoutManager3.setAutoMeasureEnabled(true);
        // These lists are laid out inside an outer scrolling view, so their own nested scrolling
        // is turned off.
        this.recyclerView.setHasFixedSize(true);
        this.recyclerView.setNestedScrollingEnabled(false);
        this.recyclerView.setLayoutManager(linearLayoutManager);
        this.recyclerView.setAdapter(this.fixedPriceAdapter);
        this.recyclerHeji.setLayoutManager(linearLayoutManager2);
        this.recyclerHeji.setHasFixedSize(true);
        this.recyclerHeji.setNestedScrollingEnabled(false);
        // recyclerWd gets a layout manager but no adapter in this method.
        this.recyclerWd.setLayoutManager(linearLayoutManager3);
        this.recyclerWd.setHasFixedSize(true);
        this.recyclerWd.setNestedScrollingEnabled(false);
        this.recyclerHeji.setAdapter(this.fixedSumAdapter);
        // The container is inflated only once, so a repeated initView keeps the same
        // expressAdapter. It is inflated with no parent and is not attached here.
        if (this.container == null) {
            this.container = (LinearLayout) this.getLayoutInflater().inflate(2131493248, null, false);
            RecyclerView recyclerView = this.container.findViewById(2131297493);
            this.detailText = this.container.findViewById(2131297864);
            this.linBottom = this.container.findViewById(2131297198);
            this.expressAdapter = new FixedPriceExpressAdapter(this.getSupportFragmentManager(), new ArrayList<>());
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            recyclerView.setAdapter(this.expressAdapter);
            this.linBottom.setOnClickListener(new FixPriceClickListener(this));
        }

        String[] locationPermissions = l.g0.a.i.f_2.a;
        // The daily prompt below is considered only while the location permissions are not
        // granted.
        if (!((l.g0.a.f.e) l.g0.a.b.a).a(this, locationPermissions)) {
            String savedData = getSharedPreferences("esaipay_worker", 0).getString("key_string_locationPermissionDialog", "");
            boolean shouldShowDialog = true;
            // Saved as "date,phone,phone,...": skip the dialog if it was already shown today for this account
            if (!t_2.u1(savedData)) {
                String[] dataParts = savedData.split(",");
                if (dataParts.length > 1 && t_2.T0(TimeUtils.today(), dataParts[0])) {
                    shouldShowDialog = true;
                    // Index 0 holds the date, so phones start at 1. With today as D and a saved
                    // "D,p1,p2", a current phone of p2 suppresses the dialog. Any other phone, or
                    // an earlier date, shows it.
                    for (int i = 1; i < dataParts.length; i++) {
                        if (t_2.T0(OrderHelper.getPhone(), dataParts[i])) {
                            shouldShowDialog = false;
                        }
                    }
                }
            }
            if (shouldShowDialog) {
                // If that dialog is already showing, the permission prompt is handed to
                // DismissPaymentDialogListener for its dismissal instead of stacking a second
                // dialog now.
                if (NotificationUtils.dialogCallback != null && NotificationUtils.dialogCallback.isShowing()) {
                    NotificationUtils.dialogCallback.setOnDismissListener(new DismissPaymentDialogListener(this));
                } else {
                    ConfirmDialog confirmDialog = new ConfirmDialog(this);
                    confirmDialog.listener = new RequestLocationPermissionListener(this);
                    confirmDialog.show();
                    TypeUtilsKt.T0(this);
                }
            }
        }
    }

    public final void launchMeasurePage() {
        // orderDetail must be set, because it is dereferenced here. Values are appended as they
        // are without URL encoding, and a null field becomes the text "null".
        String targetUrl = CmlUrl.CML_H5_WORKER_ROOT +
                CmlUrl.H5_URL_MEASURE_INDEX +
                "?tradeOrderId=" + this.orderDetail.getTradeOrderId() +
                "&contactPhone=" + this.contactPhone +
                "&payOrderId=" + this.orderId +
                "&needCheck=true" +
                "&serviceObjectCode=" + this.orderDetail.getServiceObjectCode() +
                "&notLimitCount=1";
        CmlEngine.getInstance().launchPage(this, targetUrl, null);

    }

    @Override
    public void showWalletPenalty(WalletPayPenalty boolMap) {
        // Code 0 is success. The amount shown comes from penaltiesBean, so showTraderPenalties
        // must already have cached a penalty before this runs.
        if (boolMap.getCode() == 0) {
            this.imageViewer.a();
            Intent i = new Intent(this, ChongzhichenggongActivity.class);
            i.putExtra("充值金额", TypeUtilsKt.F(this.penaltiesBean.getPayload().getPenaltyMoney().doubleValue()));
            this.startActivity(i);
        } else if (!t_2.u1(boolMap.getMsg())) {
            // A wrong-password message is swapped for a shorter toast. An empty message shows
            // nothing.
            if (boolMap.getMsg().contains("支付密码不正确")) {
                ToastUtils.showToast(this, "支付密码错误");
            } else {
                ToastUtils.showToast(this, boolMap.getMsg());
            }
        }
    }

    @Override
    public void showTraderPenalties(WaitHandleTraderPenaltiesBean bolm, String flag) {
        // A non-empty payload means a penalty is pending. Caching it here is what lets
        // showWalletPenalty read the penalty amount later. Only then is the appeal status fetched.
        if (!t_2.m1(bolm.getPayload())) {
            //有违规,异常状态
            this.updateButtonState(true);
            //缓存数据
            this.penaltiesBean = bolm;
            FixedPricePresenter presenter = (FixedPricePresenter) this.mPresenter;
            String penaltyId = bolm.getPayload().getId();
            String penaltyBaseOn = bolm.getPayload().getPenaltyBaseOn();
            Objects.requireNonNull(presenter);
            RetrofitManager.createService(IAccountApiService.class).getPenaltyAppealStatus(penaltyId).observeOn(n.a.w.b.a.a()).subscribeOn(n.a.d0.a.b).subscribe(new PenaltyAppealStatusObserver(presenter, penaltyBaseOn));
        } else if (t_2.T0("欠款", flag)) {
            return;
        } else if (TextUtils.equals(flag, "立即报价")) {
            FixedPricePresenter fixedPricePresenter = (FixedPricePresenter) this.mPresenter;
            fixedPricePresenter.requestQuote();
            return;
        } else if (autoWithdraw) {
            FixedPricePresenter presenter = (FixedPricePresenter) this.mPresenter;
            Objects.requireNonNull(presenter);
            EasyHttp.get("qualifiedWorker/workerAccount/autoWithdrawTripleCheck").execute(new SwipeLoadingStringCallback(presenter, 1));
        } else {
            FixedPricePresenter presenter = (FixedPricePresenter) this.mPresenter;
            String payOrderId = this.orderId;
            presenter.checkOrder(payOrderId);
        }

    }

    @Override
    public void showAccountPayload(MyAccountBean.PayloadBean pp) {
        this.accountInfo = pp;
    }

    @Override
    public void showNotice(String noticeInfo) {
        if (OrderHelper.isValid(noticeInfo)) {
            this.ll_unemployed_reason.setVisibility(View.VISIBLE);
            StringBuilder stringBuilder = new StringBuilder(noticeInfo);
            // These patterns remove the two-character sequences backslash-r and backslash-n, not
            // real line breaks, and also remove double quotes. They run before the text is parsed
            // as HTML, so a\nb written with a literal backslash becomes "ab".
            String content = stringBuilder.toString().replace("\\r", "").replace("\\n", "").replace("\"", "");
            this.tv_unemployed_reason.setText(Html.fromHtml(content));
        } else {
            this.ll_unemployed_reason.setVisibility(View.GONE);
        }
    }

    // orderDetail must be set before this is called, because its fields are read right away.
    public final void startNextQuote() {
        Intent intent = new Intent(this, NextQuoteActivity.class);
        intent.putExtra("orderType", this.orderDetail.getOrderType());
        intent.putExtra("Id", this.orderId);
        intent.putExtra("名字", this.orderDetail.getTitle());
        intent.putExtra("套数", this.orderDetail.getSkuNumber());
        intent.putExtra("freight", this.advanceFreightMoney);
        intent.putExtra("listType", this.listType);
        // The merchant's expected quotation is sent only for order type 1.
        if (this.orderDetail != null && this.orderDetail.getOrderType().intValue() == 1) {
            intent.putExtra("double_merchantExpectedQuotation", this.amount);
        }

        this.startActivity(intent);
    }

}
