/*
 * Runs an order search screen and the follow-up actions for its results. The query in the input
 * box goes to the presenter's search, and the router interfaces implemented here open a call
 * dialog, request refund reasons, fetch after-sales cancel details, or check real-name and
 * agreement status before the auto-withdraw protocol screen. Replies arrive through observer and
 * callback objects built around the presenter or this activity. handleResult and showTipDialog
 * turn a reply's code or message into dialogs. Countdown timers kept by the adapter are cancelled
 * in onDestroy.
 */
package quaralix.esaipay.com.app.ui.activity.seach;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.request.GetRequest;



import java.util.ArrayList;
import java.util.Arrays;

import quaralix.esaipay.com.app.base.BaseViewDefaults;
import app.util.RetrofitManager;
import shared.app.core.base.ui.activity.search.AutoWithdrawChannelObserver;
import shared.app.core.base.ui.activity.search.CallPhoneAction;
import shared.app.core.base.ui.activity.search.CallPhoneDeniedAction;
import shared.app.core.base.ui.activity.search.CancelDetailCallback;
import shared.app.core.base.ui.activity.search.RealNameAgreementCheckCallback;
import shared.app.core.base.ui.activity.search.RefundReasonFinallyAction;
import shared.app.core.base.ui.activity.search.RefundReasonObserver;
import shared.app.core.base.ui.activity.search.RefundReasonSubscribeConsumer;
import shared.app.core.base.ui.activity.search.RequiredSetAutoAccountCallback;
import shared.app.core.base.ui.activity.search.SeachLoadMoreListener;
import shared.app.core.base.ui.activity.search.SeachPresenter;
import shared.app.core.base.ui.activity.search.SeachPresenterImpl;
import shared.app.core.base.ui.activity.search.SeachRefreshListener;
import shared.app.core.base.ui.activity.search.SeachView;
import app.ui.dialog.common.ContentDialog;
import shared.app.core.base.widget.dialog.ConfirmDialog;
import shared.app.core.base.widget.dialog.EasyDialog;
import shared.app.core.base.widget.dialog.HintDialog;
import quaralix.esaipay.com.app.R;
import quaralix.esaipay.com.app.adapter.SeachAdapter;
import quaralix.esaipay.com.app.base.BaseActivity;
import quaralix.esaipay.com.app.bean.AutoWithdrawChannel;
import quaralix.esaipay.com.app.bean.BaseStringData;
import quaralix.esaipay.com.app.router.AutoWithdrawalAccountRouter;
import quaralix.esaipay.com.app.router.PhoneM;
import quaralix.esaipay.com.app.router.ReshOrder;
import quaralix.esaipay.com.app.router.RushOrderMun;
import quaralix.esaipay.com.app.router.Shouhouweixiu;
import quaralix.esaipay.com.app.router.Tuikuan;
import quaralix.esaipay.com.app.service.IAccountApiService;
import quaralix.esaipay.com.app.service.IOrderApiService;
import quaralix.esaipay.com.app.ui.activity.withdraw.AutoWithdrawProtocolActivity;
import quaralix.esaipay.com.app.ui.fragment.me.realname.RealNameActivity;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * des:搜索
 */

public class SeachActivity extends BaseActivity implements SeachView ,Shouhouweixiu,
        Tuikuan, PhoneM , AutoWithdrawalAccountRouter {

    /**
     * The view fields are filled by SeachActivity_ViewBinding and set back to null by its unbind,
     * so they are only usable between those two points.
     */
    @BindView(R.id.toolbar_title)
    public TextView toolbarTitle;
    @BindView(R.id.tool_bar)
    public Toolbar toolBar;
    @BindView(R.id.addContent)
    public EditText addContent;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    /**
     * Besides the rows, the adapter owns a SparseArray of countdown timers that onDestroy cancels.
     */
    public SeachAdapter adapter;
    public View emptyView;

    /**
     * Starts null; the first tap on a row's explain span fills it from a string resource, and that
     * text is then reused on later taps.
     */
    public String defaultTip;   //弹窗提示
    //退款相关临时缓存
    public double refundAmount;
    public String refundReason;
    /**
     * Passed to the auto-withdraw protocol screen; resign does nothing while it is still null.
     */
    public AutoWithdrawChannel.PayloadBean withdrawChannelData;       //提现渠道数据
    /**
     * Built when the field is initialised, before onCreate runs. Several methods cast it to
     * SeachPresenterImpl, so assigning any other SeachPresenter implementation would throw
     * ClassCastException there.
     */
    public SeachPresenter presenter = new SeachPresenterImpl(this);

    @Override
    public int getLayoutId() {
        return R.layout.seach_activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        setToolBar(toolBar,"");
        toolbarTitle.setText("搜索");
        com.blankj.utilcode.util.BarUtils.setStatusBarLightMode(this, true);
        com.blankj.utilcode.util.BarUtils.addMarginTopEqualStatusBarHeight(toolBar);
        com.blankj.utilcode.util.BarUtils.setStatusBarColor(this, androidx.core.content.ContextCompat.getColor(this,R.color.colorPrimary));
        // The adapter starts with no data; the empty view is attached further down, after it is
        // inflated.
        adapter = new SeachAdapter(R.layout.mine_order_item,null);
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Only clicks on the span_explain child are handled; clicks on other child views do
            // nothing here.
            if (view.getId() == R.id.span_explain){
                // isTrimEmpty also treats a tip made only of spaces as missing, so whitespace
                // never reaches the dialog.
                if (StringUtils.isTrimEmpty(defaultTip)) {
                    defaultTip = getString(R.string.default_setting_account_desc);
                }
                ContentDialog commonDialog = new ContentDialog(SeachActivity.this);
                commonDialog.title = "自动提现";
                String[] contents = {defaultTip};
                try {
                    (commonDialog.listItems = new ArrayList<>()).addAll(Arrays.asList(contents));
                } catch (Exception e) {
                    // A failure while filling the dialog list is only logged, and the dialog is
                    // still shown without content.
                    app.util.OutlinedCalls.logError(e, app.util.OutlinedCalls.newBuilder("CommonDialog-setContent: "), "TG");
                }
                commonDialog.positiveText = "好的，知道了";
                commonDialog.show();
            }
        });
        refreshLayout.setEnableLoadMore(false);
        LinearLayoutManager layoutManager= new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // The RecyclerView's parent is given only for layout parameters; attachToRoot is false
        // because the adapter decides where the empty view is placed.
        emptyView = getLayoutInflater().inflate(R.layout.general_empty_view, (ViewGroup) recyclerView.getParent(), false);
        adapter.setEmptyView(emptyView);

        // Listener registration and the withdraw-channel request run once, as the last step of
        // initView.
        initListener();
    }

    @Override
    public void initListener() {
        refreshLayout.setOnRefreshListener(new SeachRefreshListener(this));
        refreshLayout.setOnLoadMoreListener(new SeachLoadMoreListener(this));
        SeachPresenterImpl searchPresenter = (SeachPresenterImpl) this.presenter;
        // The request runs on the io scheduler and its result comes back on the main thread. The
        // observer is handed the presenter, not the activity.
        RetrofitManager.create(IAccountApiService.class).getAutoWithdrawChannel().observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new AutoWithdrawChannelObserver(searchPresenter));
    }

    @Override
    public com.uber.autodispose.AutoDisposeConverter bindAutoDispose() {
        return BaseViewDefaults.bindAutoDispose(this);
    }

    @Override
    public void showSwipLoading() {
        // Plays the refresh animation without firing the refresh listener, so showing the spinner
        // does not start a second search.
        refreshLayout.autoRefreshAnimationOnly();
    }

    @Override
    public void hideSwipLoading() {
        refreshLayout.finishRefresh();
    }

    @Override
    public void showLoading() {
        BaseViewDefaults.showLoading(this);
    }

    @Override
    public void hideLoading() {
        // Only ends the load-more state, reported as successful.
        refreshLayout.finishLoadMore(true);
    }

    @Override
    public void showError(String errorMsg) {
        es.dmoral.toasty.Toasty.error(this, errorMsg).show();
        // Ends the pull-to-refresh state as failed after the error toast is shown.
        refreshLayout.finishRefresh(false);
    }

    @Override
    public void showEmpty() {
        refreshLayout.finishRefresh();
    }

    @Override
    public void showPayLoading() {
        BaseViewDefaults.showPayLoading(this);
    }

    @Override
    public void dismissPaysLoading() {
        BaseViewDefaults.dismissPaysLoading(this);
    }

    @Override
    public void showTrToast(String msg) {
        BaseViewDefaults.showTrToast(this, msg);
    }

    @OnClick({R.id.submit})
    public void onViewClicked() {
        // Blank input shows a "content cannot be empty" error and no request is sent.
        if (app.util.OutlinedCalls.isBlank(addContent)) {
            es.dmoral.toasty.Toasty.error(this, "内容不能为空").show();
        } else {
            SeachPresenterImpl searchPresenter = (SeachPresenterImpl) this.presenter;
            // Each search also asks the server whether an auto-withdraw account must be set. Both
            // requests start at once, and neither waits for the other.
            EasyHttp.get("qualifiedWorker/workerAccount/requiredSetAutoAccount").execute(new RequiredSetAutoAccountCallback(searchPresenter));
            ((SeachPresenterImpl) this.presenter).search(true, addContent.getText().toString());
            View currentFocus = getCurrentFocus();
            // hideSoftInput needs a view; when nothing has focus, a new View built from this
            // activity is used instead.
            KeyboardUtils.hideSoftInput(currentFocus == null ? new View(this) : currentFocus);
        }
    }

    @Override
    public void PhoneMeb(String phone, String phoneType) {
        // Shows the phone number with a call button and a dismiss button. A call is placed only
        // after onConfirm and a granted permission.
        EasyDialog.Builder builder = new EasyDialog.Builder(this);
        builder.setContent(phone, "呼叫", "消失");
        EasyDialog easyDialog = (EasyDialog) builder.build();
        easyDialog.show(getSupportFragmentManager(), "easy-dialog");
        easyDialog.dialogClickListener = new EasyDialog.OnDialogClickListener() {
            @Override
            @SuppressLint("MissingPermission")
            public void onConfirm() {
                com.yanzhenjie.permission.runtime.option.RuntimeOption runtimeOption = com.yanzhenjie.permission.AndPermission.with(SeachActivity.this).runtime();
                String[] permissions = {"android.permission.CALL_PHONE"};
                com.yanzhenjie.permission.runtime.PermissionRequest permissionRequest = runtimeOption.permission(permissions);
                // CALL_PHONE is requested at the moment of confirming. If granted, CallPhoneAction
                // receives the number; if denied, CallPhoneDeniedAction receives the anonymous
                // dialog listener, because that is what this means inside it.
                permissionRequest.onGranted(new CallPhoneAction(phone)).onDenied(new CallPhoneDeniedAction(this)).start();
            }

            @Override
            public void onCancel() {

            }
        };
    }

    @Override
    public void TuikuanMoney(double refundAmount, String refundReason) {
        // Only the reason is sent with the request; the amount is kept on the activity for later
        // use.
        this.refundAmount = refundAmount;
        this.refundReason = refundReason;

        SeachPresenterImpl searchPresenter = (SeachPresenterImpl) this.presenter;
        // The loading spinner is shown through the presenter's view field before the request is
        // built.
        searchPresenter.view.showSwipLoading();
        // doOnSubscribe and doFinally wrap the request, so the presenter-side hooks run at its
        // start and again when it ends, whether it succeeds or fails.
        RetrofitManager.create(IOrderApiService.class).getRefundReason(refundReason).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new RefundReasonSubscribeConsumer(searchPresenter))
                .doFinally(new RefundReasonFinallyAction(searchPresenter))
                .subscribe(new RefundReasonObserver(searchPresenter));
    }

    public void handleResult(BaseStringData baseData){
        // Codes are compared as strings. 1012 shows a pending-review hint, 1011 and 1013 ask the
        // user to go to RealNameActivity, 1015 and 0 open the protocol screen with the cached
        // channel, and any other code shows the reply's message. For example, code "1013" with
        // payload "X" shows a failure message that ends with the reason X.
        switch (baseData.getCode()) {
            case "1012":
                new HintDialog(this, "实名认证待审核...", "确定").show();
                break;
            case "1011": {
                ConfirmDialog confirmDialog = new ConfirmDialog(SeachActivity.this, "需要实名认证才能设置自动提现账户", "我再想想", "立即认证");
                confirmDialog.listener = new ConfirmDialog.ConfirmDialogListener() {
                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onConfirm() {
                        ActivityUtils.startActivity(SeachActivity.this,RealNameActivity.class);
                    }
                };
                confirmDialog.show();
                break;
            }
            case "1013": {
                ConfirmDialog confirmDialog = new ConfirmDialog(SeachActivity.this, "很抱歉，实名认证未通过！\n原因是：" + baseData.getPayload(), "我再想想", "重新上传");
                confirmDialog.listener = new ConfirmDialog.ConfirmDialogListener() {
                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onConfirm() {
                        ActivityUtils.startActivity(SeachActivity.this,RealNameActivity.class);
                    }
                };
                confirmDialog.show();
                break;
            }
            case "1015":
                AutoWithdrawProtocolActivity.launch(this, withdrawChannelData);
                break;
            case "0":
                AutoWithdrawProtocolActivity.Companion.start(this,  withdrawChannelData);
                break;
            default:
                // A null or blank message is replaced by a generic "system error, try again later"
                // text.
                es.dmoral.toasty.Toasty.error(this, StringUtils.isTrimEmpty(baseData.getMsg())
                        ? "系统异常，请稍后重试"
                        : baseData.getMsg()).show();
        }
    }

    @Override
    public void resign() {
        // Nothing happens until the withdraw channel has loaded.
        if (withdrawChannelData != null) {
            // Opens the protocol screen directly, with no real-name or agreement check first.
            AutoWithdrawProtocolActivity.start(this, withdrawChannelData);
        }
    }

    @Override
    public void settingSettlementAccount() {
        //检查实名认证与协议
        SeachPresenterImpl searchPresenter = (SeachPresenterImpl) this.presenter;
        // The result goes to a callback built around the presenter, not to this activity.
        EasyHttp.get("qualifiedWorker/workerAccount/realNameAndAgreementCheck").execute(new RealNameAgreementCheckCallback(searchPresenter));
    }

    @Override
    public void shouhouweixiu(String orderNo) {
        // Sends the order number as payOrderID with a Bearer Authorization header; the reply goes
        // to a callback holding this activity.
        GetRequest getRequest = EasyHttp.get("api/Order/GetCustomerServiceCancelDetail");
        ((GetRequest) app.util.OutlinedCalls.addTokenHeader(app.util.OutlinedCalls.newBuilder("Bearer "), getRequest, "Authorization"))
                .params("payOrderID", orderNo).execute(new CancelDetailCallback(this));
    }
    /**
     * 提示弹窗，点击按钮后重新搜索
     */
    public void showTipDialog(String tip) {
        ContentDialog commonDialog = new ContentDialog(this);
        commonDialog.title = "提示";
        String[] contents = {tip};
        try {
            commonDialog.listItems = new ArrayList<>();
            commonDialog.listItems.addAll(Arrays.asList(contents));
        } catch (Exception e) {
            app.util.OutlinedCalls.logError(e, app.util.OutlinedCalls.newBuilder("CommonDialog-setContent: "), "TG");
        }
        commonDialog.positiveText = "好的，知道了";
        commonDialog.listener = new ContentDialog.ContentActionListener() {
            @Override
            public void onNegative() {

            }

            @Override
            public void onPositive() {
                ((SeachPresenterImpl) presenter).search(true, addContent.getText().toString());
            }
        };
        commonDialog.show();
        //通知其他页面刷新数据
        com.silencedut.router.Router.instance().getReceiver(RushOrderMun.class).rushOrderMun();
        com.silencedut.router.Router.instance().getReceiver(ReshOrder.class).reshOrder();
    }

    @Override
    public void onDestroy() {
        // The base class is torn down first; the timers are cancelled afterwards so they cannot
        // keep firing once the screen is gone.
        super.onDestroy();
        if (adapter != null) {
            SparseArray<CountDownTimer> countDownTimers = adapter.countDownTimers;
            if (countDownTimers != null && countDownTimers.size() > 0) {
                // Walking by index and reading each key with keyAt handles sparse keys, and null
                // entries are skipped.
                for (int i = 0; i < adapter.countDownTimers.size(); i++) {
                    CountDownTimer timer = adapter.countDownTimers.get(
                            adapter.countDownTimers.keyAt(i));
                    if (timer != null) timer.cancel();
                }
            }
        }
    }
}
