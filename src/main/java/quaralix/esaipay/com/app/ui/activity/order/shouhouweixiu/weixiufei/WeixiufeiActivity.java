/*
 * Shows the detail of an extra fee raised on an after-sales repair order (a repair fee or a
 * wasted-trip fee). From this screen the user can cancel the fee, escalate it, reapply, pay,
 * appeal, leave a message or call the merchant. initView reads the order id, penalty id, balance
 * and amount from the launching intent, sets up the list and the refresh indicator, and starts the
 * balance and order-info requests. onResume fetches the fee detail and, when a penalty id exists,
 * its appeal status again, so both refresh whenever the screen comes back to the front. Every
 * network result goes to an observer or callback built around the shared FeePresenter, which
 * reports back through the WeixiufeiView methods below; payment results arrive separately as
 * messages on payHandler.
 */
package quaralix.esaipay.com.app.ui.activity.order.shouhouweixiu.weixiufei;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.didi.chameleon.sdk.R;
import com.uber.autodispose.AutoDisposeConverter;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.request.PostRequest;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import app.util.CommonUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import app.format.AppHelper;
import com.lzj.pass.dialog.DebtPayDialogBuilder;
import quaralix.esaipay.com.app.util.GsonUtil;
import com.blankj.utilcode.util.BarUtils;
import androidx.core.content.ContextCompat;
import common.util.StringUtils;
import app.order.repair.penalty.AccountBalanceObserver;
import app.order.repair.penalty.CloseOrderObserver;
import app.order.repair.penalty.FeePresenter;
import app.order.repair.penalty.HideLoadingAction;
import app.order.repair.penalty.HideSwipLoadingAction;
import app.order.repair.penalty.PenaltyAppealStatusObserver;
import app.order.repair.penalty.RepairFeeDetailCallback;
import app.order.repair.penalty.RepairOrderInfoObserver;
import app.order.repair.penalty.RunningFeeCheckCallback;
import app.order.repair.penalty.ShowLoadingConsumer;
import app.order.repair.penalty.ShowSwipLoadingConsumer;
import app.order.repair.penalty.WaitHandlePenaltiesObserver;
import app.order.repair.penalty.WeixiufeiPresenter;
import app.order.repair.penalty.WeixiufeiView;
import app.util.OrderHelper;
import app.util.RetrofitManager;
import app.base.listener.ViewUtils;
import app.dialog.InputFragment;
import app.ui.dialog.common.ContentDialog;
import app.view.dialog.paytype.PayTypeDialog;

import quaralix.esaipay.com.app.adapter.WeixiufeiAdapter;
import quaralix.esaipay.com.app.base.BaseActivity;
import quaralix.esaipay.com.app.base.BaseView;
import quaralix.esaipay.com.app.bean.GetRepairFeeDetail;
import quaralix.esaipay.com.app.bean.PayResult;
import quaralix.esaipay.com.app.service.IAccountApiService;
import quaralix.esaipay.com.app.service.IOrderApiService;
import quaralix.esaipay.com.app.ui.activity.money.AppealRecordActivity;
import quaralix.esaipay.com.app.ui.activity.money.PenaltyAppealActivity;
import quaralix.esaipay.com.app.ui.activity.order.shouhouweixiu.chongxinshenqing.ChongxinshenqingActivity;
import quaralix.esaipay.com.app.ui.activity.order.shouhouweixiu.weixiukongpaofei.ShouhouweixiukongpaofeiActivity;
import quaralix.esaipay.com.app.ui.activity.order.shouhouweixiu.zhifuchenggong.ChongzhichenggongActivity;
import quaralix.esaipay.com.app.ui.activity.order.zhanhuanshigong.woyaoliuyan.WoyaoliuyanActivity;
import quaralix.esaipay.com.app.ui.fragment.me.help.customerservice.CustomerActivity;

// 售后维修
@SuppressLint(value={"NonConstantResourceId"})
public class WeixiufeiActivity extends BaseActivity implements WeixiufeiView {

    // Chooses where "重新申请" leads: false opens ChongxinshenqingActivity with an amount, true opens
    // ShouhouweixiukongpaofeiActivity with the reason and pictures. This class only reads it.
    public boolean reapplyWithPics = false;
    // Set to this in initView and used for the reapply intents and the dialer, so it is null
    // before initView runs.
    public Context activityContext;
    public PayTypeDialog payTypeDialog;
    public DebtPayDialogBuilder dialogBuilder;
    // Set to true only when payHandler receives the success status; this class never reads it.
    public boolean paid;
    public WeixiufeiAdapter adapter;
    // Built during field initialization with this activity as its view. Every call site casts it
    // to FeePresenter, so assigning any other WeixiufeiView presenter here would make those casts
    // throw ClassCastException.
    public WeixiufeiPresenter presenter = new FeePresenter(this);

    // Comes from the "Id" extra. It is sent as payOrderID to the fee-detail request and passed to
    // the child screens under the keys "Id", "str_payOrderId" and "payOrderId".
    public String orderId;
    // Comes from the "PayId" extra and is used as the trader penalty id by the appeal-status,
    // pending-penalty, appeal and record calls. When it is non-empty, the merchant phone row is
    // hidden.
    public String payOrderId;
    // Comes from the "余额" extra; when it is null or empty, initView fetches the account balance
    // instead.
    public String balance;
    // Comes from the "支付金额" extra; it is passed as the debt amount to the appeal screen and as the
    // paid amount to the success screen.
    public String payAmount;

    // Only read here: shown in the call confirmation and handed to the dialer.
    public String merchantPhone;
    // Only read here. The reapply and message buttons check it and its data for null at tap time,
    // and the dialog callbacks read its id when the user confirms.
    public GetRepairFeeDetail repairFeeDetail;

    @BindView(value=R.id.toolbar_title)
    public TextView toolbarTitle;
    @BindView(value=R.id.toolBar)
    public Toolbar toolBar;
    @BindView(value=R.id.tv_zhuangtai)
    public TextView tvZhuangtai;
    @BindView(value=R.id.tv_congxinshenqing)
    public TextView tvCongxinshenqing;
    @BindView(value=R.id.tv_record)
    public TextView tvRecord;
    @BindView(value=R.id.tv_pay)
    public TextView tvPay;
    @BindView(value=R.id.tv_shijan)
    public TextView tvShijan;
    @BindView(value=R.id.tv_dierhangtishi)
    public TextView tvDierhangtishi;
    @BindView(value=R.id.tv_disanhangtishi)
    public TextView tvDisanhangtishi;
    @BindView(value=R.id.tv_dianhua)
    public TextView tvDianhua;
    @BindView(value=R.id.tv_woyaoliuyan)
    public TextView tvWoyaoliuyan;
    @BindView(value=R.id.tv_appeal)
    public TextView tvAppeal;
    @BindView(value=R.id.tv_lianxifangshi)
    public TextView tv_lianxifangshi;
    @BindView(value=R.id.lin_bottom)
    public LinearLayout linBottom;
    @BindView(value=R.id.lin_shifouyishangmen)
    public LinearLayout linShifouyishangmen;
    @BindView(value=R.id.lin_dianhua)
    public LinearLayout lin_dianhua;
    @BindView(value=R.id.ll_customer_service)
    public LinearLayout llCustomerService;
    @BindView(value=R.id.swipeRefresh)
    public SwipeRefreshLayout swipeRefresh;
    @BindView(value=R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(value=R.id.statusLayout)
    public LinearLayout statusLayout;

    @Override
    public int getLayoutId() {
        return R.layout.activity_weixiufei;
    }

    @Override
    public void initView() {
        // Must be set first because the listeners created later resolve their intents and the
        // dialer through this context.
        this.activityContext = this;
        this.setToolBar(this.toolBar, "");
        // Only the id, penalty id, balance and amount extras are kept in fields; all are null when
        // the launcher did not supply them.
        this.orderId = this.getIntent().getStringExtra("Id");
        this.getIntent().getStringExtra("方式");
        this.payOrderId = this.getIntent().getStringExtra("PayId");
        this.balance = this.getIntent().getStringExtra("余额");
        this.payAmount = this.getIntent().getStringExtra("支付金额");
        AppHelper.applyRefreshOffset(4, this.swipeRefresh, true);
        this.swipeRefresh.setColorSchemeResources(R.color.colorPrimary);
        // Pull-to-refresh is disabled, so the spinner moves only through showSwipLoading and
        // hideSwipLoading.
        this.swipeRefresh.setEnabled(false);
        BarUtils.setStatusBarLightMode(this, true);
        BarUtils.addMarginTopEqualStatusBarHeight(this.toolBar);
        BarUtils.setStatusBarColor(this, ContextCompat.getColor(this, 2131100104), false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        this.recyclerView.setLayoutManager(layoutManager);
        // The adapter starts with no data; rows are not filled anywhere in this class.
        this.adapter = new WeixiufeiAdapter(R.layout.item_weixiufei, null);
        this.recyclerView.setAdapter(this.adapter);
        // TextUtils.isEmpty treats both null and "" as missing, so either case triggers the
        // balance fetch.
        if (TextUtils.isEmpty(this.balance)) {
            FeePresenter weixiufeiPresenter = (FeePresenter) this.presenter;
            BaseView view = weixiufeiPresenter.view;
            // The request runs only while the presenter still holds a view. The spinner is started
            // first, and AccountBalanceObserver handles the result on the main thread.
            if (view != null) {
                view.showSwipLoading();
                RetrofitManager.createService(IOrderApiService.class).getMyAccount().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new AccountBalanceObserver(weixiufeiPresenter));
            }
        }
        // With a penalty id the merchant phone row is hidden; otherwise it is shown.
        if (!StringUtils.isEmpty(this.payOrderId)) {
            this.lin_dianhua.setVisibility(View.GONE);
        } else {
            this.lin_dianhua.setVisibility(View.VISIBLE);
        }
        // Order extended info is fetched only when an order id was passed; otherwise no request is
        // made.
        if (!StringUtils.isEmpty(this.orderId)) {
            FeePresenter feePresenter = (FeePresenter) this.presenter;
            RetrofitManager.createService(IOrderApiService.class).getOrderExtendedInfo(this.orderId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new RepairOrderInfoObserver(feePresenter));
        }
    }

    @Override
    public void initListener() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        FeePresenter feePresenter = (FeePresenter) this.presenter;
        // Runs on every resume, not just once, so returning from the reapply, appeal or message
        // screens reloads the fee detail. The request posts orderId as a form parameter with a
        // Bearer Authorization header, and RepairFeeDetailCallback receives the reply.
        PostRequest request = EasyHttp.post("api/ApplyExtension/GetRepairFeeDetail");
        ((PostRequest) AppHelper.addHeader(AppHelper.newBuilder("Bearer "), request, "Authorization")).params("payOrderID", this.orderId).execute(new RepairFeeDetailCallback(feePresenter));
        if (!StringUtils.isEmpty(this.payOrderId)) {
            FeePresenter appealPresenter = (FeePresenter) this.presenter;
            // observeOn comes before subscribeOn here, but the subscription still happens on the
            // io scheduler and results are still delivered on the main thread to
            // PenaltyAppealStatusObserver.
            RetrofitManager.createService(IAccountApiService.class).getPenaltyAppealStatus(this.payOrderId).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new PenaltyAppealStatusObserver(appealPresenter));
        }
    }

    @OnClick(value={R.id.tv_congxinshenqing, R.id.tv_record, R.id.tv_pay, R.id.tv_woyaoliuyan, R.id.tv_appeal, R.id.lin_dianhua, R.id.ll_customer_service})
    public void onViewClicked(View view) {
        // Each bound view id opens a screen, shows a dialog or starts a request; any other id does
        // nothing.
        switch (view.getId()) {
            case R.id.ll_customer_service: {
                Intent openIntent = new Intent(this, CustomerActivity.class);
                // The customer-service screen receives the order id, not the penalty id, even
                // though the extra key is "payOrderId".
                openIntent.putExtra("payOrderId", this.orderId);
                this.startActivity(openIntent);
                break;
            }

            case R.id.tv_appeal: {
                Intent intent = new Intent(this, PenaltyAppealActivity.class);
                // The appeal screen needs the penalty id, the order id and the amount owed; the
                // record screen below receives the same two ids without the amount.
                intent.putExtra("str_traderPenaltyId", this.payOrderId);
                intent.putExtra("str_payOrderId", this.orderId);
                intent.putExtra("str_debtMoney", this.payAmount);
                this.startActivity(intent);
                break;
            }

            case R.id.tv_record: {
                Intent intent = new Intent(this, AppealRecordActivity.class);
                intent.putExtra("str_payOrderId", this.orderId);
                intent.putExtra("str_traderPenaltyId", this.payOrderId);
                this.startActivity(intent);
                break;
            }

            case R.id.tv_pay: {
                FeePresenter presenter = (FeePresenter) this.presenter;
                String traderPenaltyId = this.payOrderId;
                // Fetches the pending penalties for this penalty id. The loading dialog is shown
                // on subscribe and hidden in doFinally, which runs on success, error or dispose,
                // so the dialog cannot stay open after a failure.
                RetrofitManager.createService(IOrderApiService.class).getWaitHandleTraderPenalties(traderPenaltyId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(new ShowLoadingConsumer(presenter)).doFinally(new HideLoadingAction(presenter)).subscribe(new WaitHandlePenaltiesObserver(presenter));
                break;
            }

            case R.id.tv_congxinshenqing: {
                // Nothing happens until the fee detail has loaded. After that, the button's
                // trimmed text is compared with three labels in turn; the first match runs and
                // returns, and any other text falls through to break.
                if (this.repairFeeDetail == null || this.repairFeeDetail.getData() == null) break;
                // The cancel path: the dialog warns that a cancelled request cannot be
                // resubmitted.
                if ((AppHelper.trimmedTextEquals(this.tvCongxinshenqing, "撤销申请"))) {
                    InputFragment.InputFragmentBuilder materialDialogBuilder = new InputFragment.InputFragmentBuilder(this);
                    Bundle bundle = materialDialogBuilder.args;
                    bundle.putCharSequence("key_input_text", "撤销之后不能再次申请，您确定撤销费用申请吗？");
                    InputFragment dialogFrag = (InputFragment) materialDialogBuilder.build();
                    dialogFrag.show(this.getSupportFragmentManager(), "easy-dialog");
                    // The dialog cannot be dismissed by back or an outside tap, so the user must
                    // press confirm or cancel.
                    dialogFrag.setCancelable(false);
                    dialogFrag.listener = new InputFragment.InputListener() {

                        @Override
                        public void onConfirm() {
                            WeixiufeiPresenter presenter = WeixiufeiActivity.this.presenter;
                            // The cancel call is sent as a JSON body, not form parameters. For
                            // example, a fee-detail id "A1" becomes the body {"id":"A1"} with a
                            // UTF-8 JSON content type. The swipe spinner shows while the call
                            // runs, and CloseOrderObserver handles the reply.
                            String orderExtensionPayId = WeixiufeiActivity.this.repairFeeDetail.getData().getId();
                            FeePresenter feePresenter = (FeePresenter) presenter;
                            HashMap hashMap = new HashMap();
                            hashMap.put("id", orderExtensionPayId);
                            RetrofitManager.createService(IOrderApiService.class).postCancelRepairFee(
                                    RequestBody.create(
                                            MediaType.parse("application/json;charset=utf-8"),
                                            GsonUtil.toJson(hashMap))).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(new ShowSwipLoadingConsumer(feePresenter)).doFinally(new HideSwipLoadingAction(feePresenter)).subscribe(new CloseOrderObserver(feePresenter));
                        }

                        @Override
                        public void onCancel() {
                        }
                    };
                    break;
                }
                // The escalation path: a two-button confirmation asks whether to request
                // customer-service intervention.
                if ((AppHelper.trimmedTextEquals(this.tvCongxinshenqing, "申请客服"))) {
                    ContentDialog dialog = new ContentDialog(this);
                    dialog.title = "提示";
                    String[] contents = {"您确定申请客服介入吗？"};
                    // If filling the content list throws, the error is only logged and the dialog
                    // is still shown, but without its message line.
                    try {
                        dialog.listItems = new ArrayList<>();
                        dialog.listItems.addAll(Arrays.asList(contents));
                    } catch (Exception e) {
                        AppHelper.logError(e, AppHelper.newBuilder("CommonDialog-setContent: "), "TG");
                    }
                    dialog.negativeText = "取消";
                    dialog.positiveText = "确定";
                    dialog.listener = new ContentDialog.ContentActionListener() {

                        @Override
                        public void onNegative() {
                        }

                        @Override
                        public void onPositive() {
                            WeixiufeiPresenter presenter = WeixiufeiActivity.this.presenter;
                            String orderExtensionPayId = WeixiufeiActivity.this.repairFeeDetail.getData().getId();
                            FeePresenter feePresenter = (FeePresenter) presenter;
                            // Escalation posts the fee-detail id as the form field "id" with the
                            // Bearer header; RunningFeeCheckCallback handles the reply.
                            PostRequest request = EasyHttp.post("api/ApplyExtension/WaitCheck");
                            ((PostRequest) AppHelper.addHeader(AppHelper.newBuilder("Bearer "), request, "Authorization")).params("id", orderExtensionPayId).execute(new RunningFeeCheckCallback(feePresenter));
                        }
                    };
                    dialog.show();
                    break;
                }
                if ((AppHelper.trimmedTextEquals(this.tvCongxinshenqing, "重新申请"))) {
                    if (!this.reapplyWithPics) {
                        // Extension pay type 8 reapplies in repair-fee mode ("维修费"); any other
                        // type reapplies in wasted-trip-fee mode ("空跑费"). Both pass the previously
                        // applied amount string.
                        if (this.repairFeeDetail.getData().getExtensionPayType() == 8) {
                            Intent intent = new Intent(this.activityContext, ChongxinshenqingActivity.class);
                            intent.putExtra("Id", this.orderId);
                            intent.putExtra("方式", "维修费");
                            intent.putExtra("金额", this.repairFeeDetail.getData().getApplyMoneyStr());
                            this.startActivity(intent);
                            break;
                        }
                        Intent intent = new Intent(this.activityContext, ChongxinshenqingActivity.class);
                        intent.putExtra("Id", this.orderId);
                        intent.putExtra("方式", "空跑费");
                        intent.putExtra("金额", this.repairFeeDetail.getData().getApplyMoneyStr());
                        this.startActivity(intent);
                        break;
                    }
                    // With pictures, the other form opens in reapply mode, prefilled with the
                    // earlier reason and pictures.
                    Intent intent = new Intent(this.activityContext, ShouhouweixiukongpaofeiActivity.class);
                    intent.putExtra("方式", "重新申请");
                    intent.putExtra("Id", this.orderId);
                    intent.putExtra("申请理由", this.repairFeeDetail.getData().getApplyReason());
                    // The cast is needed because putStringArrayListExtra accepts only an
                    // ArrayList.
                    intent.putStringArrayListExtra("图片集合", (ArrayList) CommonUtils.copyPics(this.repairFeeDetail.getData().getPics()));
                    this.startActivity(intent);
                }
                break;
            }

            case R.id.lin_dianhua: {
                InputFragment.InputFragmentBuilder materialDialogBuilder = new InputFragment.InputFragmentBuilder(this);
                // The confirmation text is the prompt followed by merchantPhone.
                materialDialogBuilder.setInputText(AppHelper.newBuilder("您确定拨打：").append(this.merchantPhone).toString());
                InputFragment supDialog = (InputFragment) materialDialogBuilder.build();
                supDialog.show(this.getSupportFragmentManager(), "easy-dialog");
                supDialog.setCancelable(false);
                supDialog.listener = new InputFragment.InputListener() {

                    @Override
                    @SuppressLint(value={"MissingPermission"})
                    public void onConfirm() {
                        WeixiufeiActivity activity = WeixiufeiActivity.this;
                        // The number is dialed only after confirmation, using the saved activity
                        // context.
                        CommonUtils.openDialer(activity.activityContext, activity.merchantPhone);
                    }

                    @Override
                    public void onCancel() {
                    }
                };
                break;
            }

            case R.id.tv_woyaoliuyan: {
                // Leaving a message needs both the order id and the fee-detail id, so the button
                // does nothing until the detail has loaded.
                if (this.repairFeeDetail == null || this.repairFeeDetail.getData() == null) break;
                Intent intent = new Intent(this, WoyaoliuyanActivity.class);
                intent.putExtra("Id", this.orderId);
                intent.putExtra("orderExtensionPayID", this.repairFeeDetail.getData().getId());
                this.startActivity(intent);
                break;
            }

            default:
                break;
        }
    }

    // From here down are the WeixiufeiView callbacks that the presenter's observers invoke. Each
    // one forwards to the helper shown, so what the user sees is decided by that helper.
    @Override
    public void showPayLoading() {
        ViewUtils.resetView(this);
    }

    @Override
    public void dismissPaysLoading() {
        ViewUtils.showContent(this);
    }

    // These two open and close the activity's blocking request dialog.
    @Override
    public void showLoading() {
        showRequestDialog();
    }

    @Override
    public void hideLoading() {
        dismissRequestDialog();
    }

    @Override
    public void showError(String msg) {
        // Shows the message as a toast; the 0 argument is passed through to OrderHelper.
        OrderHelper.showToast(this, msg, 0);
    }

    @Override
    public void showLoading(String msg) {
        ViewUtils.showTip(this, msg);
    }

    // Drives the spinner that initView starts directly before the balance request.
    @Override
    public void showSwipLoading() {
        swipeRefresh.setRefreshing(true);
    }

    @Override
    public void hideSwipLoading() {
        swipeRefresh.setRefreshing(false);
    }

    @Override
    public void showEmpty() {
    }

    @Override
    public void finishRefreshOrLoadMore() {
        ViewUtils.showError(this);
    }

    @Override
    public void canLoadMore() {
        ViewUtils.showLoading(this);
    }

    @Override
    public void dismissLoadingDialog() {
        ViewUtils.hideLoading(this);
    }

    @Override
    public void showTrToast(String e) {
        ViewUtils.showDialog(this, e);
    }

    @Override
    public void finishRefresh() {
        ViewUtils.showEmpty(this);
    }

    @Override
    public void showErrorToast(String e) {
        ViewUtils.showSnackbar(this, e);
    }

    @Override
    public void showLoadingDialog(String hint) {
        ViewUtils.showWarning(this, hint);
    }

    // Returns the converter the presenter's streams can use to bind their lifetime to this screen.
    @Override
    public AutoDisposeConverter bindAutoDispose() {
        return ViewUtils.getLoadingHelper(this);
    }

    // The Handler is created with no Looper argument, so it binds to the Looper of the thread that
    // builds the activity. Only messages with what == 1 are handled, and their obj must be a Map
    // that PayResult can read; all other messages are ignored.
    @SuppressLint(value={"HandlerLeak"})
    public Handler payHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                PayResult payResult = new PayResult((Map) msg.obj);
                payResult.getResult();
                String resultStatus = payResult.getResultStatus();
                String memo = payResult.getMemo();
                // "9000" counts as success: the screen is marked paid and the pay and appeal
                // buttons are hidden so they cannot be tapped again. The success screen then opens
                // with payAmount, and the return skips the memo toast below.
                if (StringUtils.isEqual(resultStatus, "9000")) {
                    WeixiufeiActivity.this.paid = true;
                    WeixiufeiActivity.this.tvPay.setVisibility(View.GONE);
                    WeixiufeiActivity.this.tvAppeal.setVisibility(View.GONE);

                    Intent intent = new Intent(WeixiufeiActivity.this, ChongzhichenggongActivity.class);
                    intent.putExtra("充值金额", WeixiufeiActivity.this.payAmount);
                    WeixiufeiActivity.this.startActivity(intent);
                    return;
                }
                // "4000", "6001" and "6002" each show a fixed toast: payment failed, cancelled by
                // the user midway, and network error.
                if (StringUtils.isEqual(resultStatus, "4000")) {
                    OrderHelper.showToastApp("订单支付失败");
                    return;
                }
                if (StringUtils.isEqual(resultStatus, "6001")) {
                    OrderHelper.showToastApp("用户中途取消");
                    return;
                }
                if (StringUtils.isEqual(resultStatus, "6002")) {
                    OrderHelper.showToastApp("网络连接出错");
                    return;
                }
                // Any status outside the four checked values shows the result's own memo text as
                // the toast.
                OrderHelper.showToastApp(memo);
            }

        }
    };

}
