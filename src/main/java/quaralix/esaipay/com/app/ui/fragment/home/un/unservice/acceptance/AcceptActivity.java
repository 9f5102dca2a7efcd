/*
 * Shows an order's acceptance screen: a QR code image fetched for the Id extra, which is swapped
 * for a completion layout once fetched order detail reports a status above 6. initView picks one
 * of two toolbar modes from the 方式 extra, builds styled and clickable hint text, fires a
 * limit-type request, starts a repeating 5-second timer and requests the auto-withdraw channel.
 * onResume reloads order detail every time the screen returns to the front, and showLocalOrder
 * cancels the shared pollTimer once the order completes, as onDestroy also does. The AcceptView
 * methods render results: QR image, attach info, withdraw channel and a code-driven outcome. The
 * payloadBean stored by showWithdrawChannel is later handed to the auto-withdraw protocol screen.
 */
package quaralix.esaipay.com.app.ui.fragment.home.un.unservice.acceptance;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.didi.chameleon.sdk.CmlEngine;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;

import io.reactivex.android.schedulers.AndroidSchedulers;


import java.util.Objects;
import java.util.Timer;

import quaralix.esaipay.com.app.R;
import quaralix.esaipay.com.app.base.BaseMvpActivity;
import quaralix.esaipay.com.app.base.BasePresenter;
import quaralix.esaipay.com.app.base.Config;
import quaralix.esaipay.com.app.bean.AttachInfoBean;
import quaralix.esaipay.com.app.bean.AutoWithdrawChannel;
import quaralix.esaipay.com.app.bean.BaseStringData;
import quaralix.esaipay.com.app.bean.OrderDetailByPayOrderID;
import quaralix.esaipay.com.app.bean.WeixinQrCode;
import quaralix.esaipay.com.app.cml.CmlUrl;
import quaralix.esaipay.com.app.service.IAccountApiService;
import quaralix.esaipay.com.app.service.IOrderApiService;
import quaralix.esaipay.com.app.ui.MainActivity;
import quaralix.esaipay.com.app.ui.activity.promote_high_opinion.PromoteHighOpinionActivity;
import quaralix.esaipay.com.app.ui.activity.withdraw.AutoWithdrawProtocolActivity;
import quaralix.esaipay.com.app.ui.fragment.me.help.customerservice.CustomerActivity;
import quaralix.esaipay.com.app.ui.fragment.me.realname.RealNameActivity;

import app.ui.fragment.home.acceptance.presenter.AcceptFinishClickListener;
import app.ui.fragment.home.acceptance.presenter.AcceptPresenter;
import app.ui.fragment.home.acceptance.presenter.AcceptSettlementCallBack;
import app.ui.fragment.home.acceptance.presenter.AcceptSubmitCallBack;
import app.ui.fragment.home.acceptance.presenter.AcceptTimerTask;
import app.ui.fragment.home.acceptance.presenter.AcceptView;
import app.ui.fragment.home.acceptance.presenter.AttachStringObserver;
import app.ui.fragment.home.acceptance.presenter.HideLoadingAction;
import app.ui.fragment.home.acceptance.presenter.ShowLoadingConsumer;
import app.ui.fragment.home.acceptance.presenter.WeixinQrCodeObserver;
import app.ui.fragment.home.acceptance.presenter.WithdrawChannelObserver;
import app.util.JsonUtils;
import app.util.RetrofitManager;
import app.util.ToastUtils;
import app.dialog.ThreeTextDialog;
import app.dialog.TitleConfirmDialog;
import io.reactivex.schedulers.Schedulers;

/**
 * State shared across callbacks lives in pollTimer, Destroyed, payOrderId, payloadBean and
 * customerPhone; the bound view fields are filled and cleared by AcceptActivity_ViewBinding.
 */
@SuppressLint("NonConstantResourceId")
public class AcceptActivity extends BaseMvpActivity implements AcceptView, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.fake_status_bar)
    public View fake_status_bar;

    @BindView(R.id.toolbar_title)
    public TextView toolbarTitle;

    @BindView(R.id.toolBar)
    public Toolbar toolBar;

    @BindView(R.id.iv_qr_code)
    public ImageView ivQrCode;

    @BindView(R.id.tv_daiyezhuyanshou)
    public TextView tvDaiyezhuyanshou;

    @BindView(R.id.tv_tip2)
    public TextView tvTip2;

    @BindView(R.id.ll_qr_code)
    public LinearLayout llQrCode;

    @BindView(R.id.ll_complete)
    public LinearLayout llComplete;

    @BindView(R.id.tv_cuhaoping)
    public TextView tvCuhaoping;

    @BindView(R.id.swipeRefresh)
    public SwipeRefreshLayout swipeRefresh;

    @BindView(R.id.tv_auto_withdrawal_hint)
    public TextView tvAutoWithdrawalHint;

    @BindView(R.id.tv_acceptance_success_hint)
    public TextView tvAcceptanceSuccessHint;

    @BindView(R.id.tv_setting_settlement_account)
    public TextView tvSettingSettlementAccount;

    /**
     * Created in initView and purged, cancelled and nulled by both showLocalOrder and onDestroy;
     * the null check in each lets either path run first without touching an already cancelled
     * timer.
     */
    public Timer pollTimer;

    public static final int ZERO_VALUE = 0;
    /**
     * Raised in onDestroy and checked in loadOrderDetail's success callback so a late response
     * doesn't update views; volatile makes the write visible to whichever thread reads it.
     */
    public volatile boolean Destroyed = false;
    /**
     * Read from the Id extra in onCreate and passed to CustomerActivity as payOrderId by both the
     * clickable 在线客服 span and the numeric-id button.
     */
    public String payOrderId;
    /**
     * Null until showWithdrawChannel runs; showStringData passes whatever is here to
     * AutoWithdrawProtocolActivity, so it goes through as null if the channel response hasn't
     * arrived yet.
     */
    public AutoWithdrawChannel.PayloadBean payloadBean;
    /**
     * Starts empty, so the owner-confirmation URL carries an empty phone parameter until
     * showLocalOrder fills it from order detail.
     */
    public String customerPhone = "";

    @Override
    public BasePresenter initPresenter() {
        return new AcceptPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return 2131492894;
    }

    @Override
    public void initView() {
        // StringUtils.equals is null-safe, so a missing 方式 extra just falls into the else branch;
        // only the 上传售后完工图片 mode wires AcceptFinishClickListener to the up arrow, and onKeyDown
        // checks the same extra to divert Back.
        if (StringUtils.equals("上传售后完工图片", getIntent().getStringExtra("方式"))) {
            toolBar.setTitle("");
            setSupportActionBar(toolBar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            toolbarTitle.setText("上传售后完工图片");
            toolBar.setNavigationOnClickListener(new AcceptFinishClickListener(this));

        } else {
            setToolBar(toolBar, "");
            toolbarTitle.setText("业主验收");
        }
        com.blankj.utilcode.util.BarUtils.setStatusBarColor(fake_status_bar, ContextCompat.getColor(this, 2131100104));
        com.blankj.utilcode.util.BarUtils.setStatusBarLightMode(this, true);

        app.util.OutlinedCalls.setRefreshEndTarget(4, swipeRefresh, true);
        swipeRefresh.setColorSchemeResources(R.color.colorPrimary);
        swipeRefresh.setOnRefreshListener(this);

        // Each SpanUtils styling call applies to the text segment appended just before it, so
        // colours and underline must follow the append they belong to.
        SpanUtils spanUtils = app.util.OutlinedCalls.spanStartingWith(tvDaiyezhuyanshou, "业主不在现场，代业主验收");
        spanUtils.setForegroundColor(ContextCompat.getColor(this, 2131099888));
        spanUtils.setUnderline();
        spanUtils.create();

        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(AcceptActivity.this, CustomerActivity.class);
                intent.putExtra("payOrderId", payOrderId);
                startActivity(intent);
            }
        };

        // Builds three segments: a lead-in, an underlined 在线客服 link whose ClickableSpan opens
        // CustomerActivity with payOrderId, and a closing 协助！ back in the lead-in colour.
        SpanUtils spanUtils1 = app.util.OutlinedCalls.spanStartingWith(tvTip2, "2、核销出现问题，请联系");
        spanUtils1.setForegroundColor(ContextCompat.getColor(this, 2131100030));
        spanUtils1.append("在线客服");
        spanUtils1.setForegroundColor(ContextCompat.getColor(this, 2131099888));
        spanUtils1.setUnderline();
        spanUtils1.setClickSpan(clickableSpan);
        spanUtils1.append("协助！");
        spanUtils1.setForegroundColor(ContextCompat.getColor(this, 2131100030));
        spanUtils1.create();

        PostRequest postRequest2 = EasyHttp.post("api/Personal/GetLocksmithLimitType");
        // addTokenHeader returns the request to use, so the cast result replaces postRequest
        // before execute; the response goes to AcceptSubmitCallBack.
        postRequest2 = (PostRequest) app.util.OutlinedCalls.addTokenHeader(new StringBuilder("Bearer "), postRequest2, "Authorization");
        postRequest2.execute(new AcceptSubmitCallBack(this));

        // First run comes 5000 ms after initView, then every 5000 ms until cancelled;
        // java.util.Timer runs AcceptTimerTask on its own background thread, not the main thread.
        pollTimer = new Timer();
        pollTimer.schedule(new AcceptTimerTask(this), 5000, 5000);

        AcceptPresenter presenter = (AcceptPresenter) mPresenter;
        // Fails fast if mPresenter was never set, instead of handing null to the observer.
        Objects.requireNonNull(presenter);
        // subscribeOn puts the network call on the io scheduler whatever its position in the
        // chain, while observeOn delivers the result on the main thread.
        RetrofitManager.create(IAccountApiService.class).getAutoWithdrawChannel()
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new WithdrawChannelObserver(presenter));

    }

    @Override
    public void initListener() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read after super.onCreate; the other methods re-read the same Id extra from the intent
        // rather than using this field.
        payOrderId = getIntent().getStringExtra("Id");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Raised after super.onDestroy; purge and cancel stop further AcceptTimerTask runs, and
        // nulling lets showLocalOrder skip the timer.
        Destroyed = true;
        if (pollTimer != null) {
            pollTimer.purge();
            pollTimer.cancel();
            pollTimer = null;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first Back event (repeat count 0) is intercepted; repeats from a held key go
        // straight to the default handler.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == ZERO_VALUE) {
            if (StringUtils.equals("上传售后完工图片", getIntent().getStringExtra("方式"))) {
                // In the 上传售后完工图片 mode Back finishes every activity above MainActivity, keeping
                // MainActivity itself, and returns false without calling super.
                ActivityUtils.finishToActivity(MainActivity.class, false, true);
                return false;
            } else {
                return super.onKeyDown(keyCode, event);
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh refetches only the QR code; order detail is reloaded in onResume.
        loadQrCode(getIntent().getStringExtra("Id"));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the foreground, so the screen switches to the completion layout
        // after the order moves past status 6 elsewhere.
        loadOrderDetail(getIntent().getStringExtra("Id"));
    }

    @Override
    @OnClick({R.id.iv_qr_code, R.id.tv_daiyezhuyanshou, R.id.tv_cuhaoping, R.id.tv_setting_settlement_account, 2131297072})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_qr_code:
                // Shows the same resource Glide uses as its placeholder before the refetch.
                ivQrCode.setImageResource(2131624145);
                loadQrCode(getIntent().getStringExtra("Id"));
                break;
            case R.id.tv_cuhaoping:
                Intent intent = new Intent(AcceptActivity.this, PromoteHighOpinionActivity.class);
                intent.putExtra("Id", getIntent().getStringExtra("Id"));
                startActivity(intent);
                break;
            case R.id.tv_daiyezhuyanshou:
                // Example: Id 88 with no phone loaded yet opens root + confirmation path +
                // ?id=88&phone= with an empty phone value.
                CmlEngine.getInstance().launchPage(this, CmlUrl.CML_H5_WORKER_ROOT + CmlUrl.H5_URL_CONFIRMATION_FOR_OWNER+"?id="+getIntent().getStringExtra("Id")
                        +"&phone="+customerPhone, null);
                break;
            case R.id.tv_setting_settlement_account:
                AcceptPresenter presenter = (AcceptPresenter) mPresenter;
                Objects.requireNonNull(presenter);
                // The check runs on the io scheduler and AttachStringObserver receives the outcome
                // on the main thread.
                RetrofitManager.create(IAccountApiService.class).checkRealNameAndAgreement().subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(new AttachStringObserver(presenter));
                break;
            case 2131297072:
                // Same CustomerActivity launch with payOrderId as the 在线客服 span in tvTip2.
                Intent intent1 = new Intent(this, CustomerActivity.class);
                intent1.putExtra("payOrderId", payOrderId);
                startActivity(intent1);
                break;
            default:
                break;
        }
    }

    @Override
    public void showSwipLoading() {
        // swipeRefresh becomes null once the binding's unbind runs, so each access is guarded.
        if (swipeRefresh != null) {
            swipeRefresh.setRefreshing(true);
        }
    }

    @Override
    public void hideSwipLoading() {
        // Only switches refreshing off when it is on, so several callback paths of one request can
        // call this.
        if (swipeRefresh != null && swipeRefresh.isRefreshing()) {
            swipeRefresh.setRefreshing(false);
        }
    }

    @Override
    public void showWeixinQrCode(WeixinQrCode weixinQrCode) {
        // Accepted only with code 0 and a non-empty payload; a null bean or any other case shows
        // the error image.
        if (weixinQrCode != null && weixinQrCode.getCode() == 0 && !TextUtils.isEmpty(weixinQrCode.getPayload())) {
            if (ivQrCode != null) {
                try {
                    String url = weixinQrCode.getPayload();
                    // Example: payload /qr/1.png becomes qr/1.png and, lacking http, Config.URL +
                    // qr/1.png; a payload containing http anywhere is loaded unchanged.
                    if (url.startsWith("/")) {
                        url = url.substring(1);
                    }
                    if (!url.contains("http")) {
                        url = Config.URL + url;
                    }
                    Glide.with(this)
                            .load(url)
                            .placeholder(2131624145)
                            .error(2131624144)
                            .into(ivQrCode);
                } catch (Exception e) {
                    // Exceptions from building the Glide request are caught and passed to logError
                    // with tag TG.
                    app.util.OutlinedCalls.logError(e, new StringBuilder("onSuccess: "), "TG");
                }
            }
        } else {
            if (ivQrCode != null) {
                ivQrCode.setImageResource(2131624144);
            }
        }
    }

    @Override
    public void showAttachInfo(AttachInfoBean attachInfo) {
        // The button shows only when the payload flag is set; a null bean or null payload hides
        // it.
        if (attachInfo != null && attachInfo.getPayload() != null && attachInfo.getPayload().isIsPromoteHighOpinion()) {
            tvCuhaoping.setVisibility(View.VISIBLE);
        } else {
            tvCuhaoping.setVisibility(View.GONE);
        }
    }

    @Override
    public void showWithdrawChannel(AutoWithdrawChannel.PayloadBean data) {
        payloadBean = data;
    }

    @Override
    public void showError7(String errorMsg) {
        if (ivQrCode != null) {
            ivQrCode.setImageResource(2131624144);
        }
    }

    @Override
    public void showStringData(BaseStringData data) {
        // Maps the response code: 0 and 1015 open the protocol screen through two entry points,
        // 1011 and 1013 offer a dialog whose onSecondary opens RealNameActivity, 1012 shows a
        // notice, and any other code toasts the server message or the default text.
        String message = "系统异常，请稍后重试";
        if (data == null || data.getCode() == null) {
            ToastUtils.showToast(this, "系统异常，请稍后重试");
            return;
        }
        String code = data.getCode();
        switch (code) {
            case "0":
                AutoWithdrawProtocolActivity.Companion.launch(this, payloadBean);
                break;
            case "1015":
                AutoWithdrawProtocolActivity.start(AcceptActivity.this, payloadBean);
                break;
            case "1011":
                ThreeTextDialog threeTextDialog = new ThreeTextDialog(this, "需要实名认证才能设置自动提现账户", "我再想想", "立即认证");
                threeTextDialog.actionListener = new ThreeTextDialog.ActionListener() {
                    @Override
                    public void onPrimary() {
                    }

                    @Override
                    public void onSecondary() {
                        ActivityUtils.startActivity(AcceptActivity.this, RealNameActivity.class);
                    }
                };
                threeTextDialog.show();
                break;
            case "1012":
                TitleConfirmDialog titleConfirmDialog = new TitleConfirmDialog(this, "实名认证待审核...", "确定");
                titleConfirmDialog.show();
                break;
            case "1013":
                // The server payload is appended after the line break as the reason text.
                ThreeTextDialog threeDialog = new ThreeTextDialog(this, "很抱歉，实名认证未通过！\n原因是："+ data.getPayload(), "我再想想", "重新上传");
                threeDialog.actionListener = new ThreeTextDialog.ActionListener() {
                    @Override
                    public void onPrimary() {
                    }

                    @Override
                    public void onSecondary() {
                        ActivityUtils.startActivity(AcceptActivity.this, RealNameActivity.class);
                    }
                };
                threeDialog.show();
                break;
            default:
                // A blank or whitespace-only message keeps the default text.
                if (!StringUtils.isTrimEmpty(data.getMsg())) {
                    message = data.getMsg();
                }
                ToastUtils.showToast(this, message);
        }
    }

    public final void loadQrCode(String id) {
        // Each call starts a new request; ShowLoadingConsumer runs when the subscription starts
        // and HideLoadingAction after success, error or disposal.
        AcceptPresenter presenter = (AcceptPresenter) mPresenter;
        Objects.requireNonNull(presenter);
        RetrofitManager.create(IOrderApiService.class).getWxQrCode(id)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .doOnSubscribe(new ShowLoadingConsumer(presenter))
                .doFinally(new HideLoadingAction(presenter))
                .subscribe(new WeixinQrCodeObserver(presenter));
    }

    public void loadOrderDetail(String orderId) {
        // Posts the Id with the bearer header; every callback except onStart calls
        // hideSwipLoading.
        PostRequest postRequest = EasyHttp.post("api/Order/OrderDetailByPayOrderID");
        postRequest = (PostRequest) app.util.OutlinedCalls.addTokenHeader(new StringBuilder("Bearer "), postRequest, "Authorization");
        postRequest.params("Id", orderId).execute(new CallBack() {
            @Override
            public void onStart() {
            }

            @Override
            public void onCompleted() {
                hideSwipLoading();
            }

            @Override
            public void onError(ApiException e) {
                hideSwipLoading();
            }

            @Override
            public void onSuccess(Object response) {
                // The raw response is treated as a JSON string and parsed into
                // OrderDetailByPayOrderID.
                String s = (String) response;
                hideSwipLoading();
                OrderDetailByPayOrderID orderDetailByPayOrderID = JsonUtils.fromJson(s, OrderDetailByPayOrderID.class);

                // Drops empty parses, and code -1 responses whose message contains did not login.
                if (ObjectUtils.isEmpty(orderDetailByPayOrderID) || (orderDetailByPayOrderID.getCode() == -1 && !TextUtils.isEmpty(orderDetailByPayOrderID.getMsg()) && orderDetailByPayOrderID.getMsg().contains("did not login"))) {
                    return;
                }
                // Continues only for code 0 or -3 while not destroyed: code -3 still renders, code
                // 1 is ignored.
                if ((orderDetailByPayOrderID.getCode() != 0 && orderDetailByPayOrderID.getCode() != -3) || Destroyed) {
                    return;
                }
                showLocalOrder(orderDetailByPayOrderID.getData());
            }
        });
    }

    /**
     * Caches the customer phone, turning a whitespace-only value into empty; for status above 6 (7
     * yes, 6 no) it swaps the QR layout for the completion layout, stops polling and, with
     * isAutoWithdraw set, fires a GET handled by AcceptSettlementCallBack.
     */
    private void showLocalOrder(OrderDetailByPayOrderID.DataBean dataBean) {
        if (dataBean != null) {
            if (StringUtils.isTrimEmpty(dataBean.getCustomerPhone())) {
                customerPhone = "";
            } else {
                customerPhone = dataBean.getCustomerPhone();
            }

            if (dataBean.getLocksmithOrderStatus() > 6) {
                if (dataBean.isAutoWithdraw()) {
                    EasyHttp.get("qualifiedWorker/workerAccount/requiredSetAutoAccount").execute(new AcceptSettlementCallBack(this));
                }
                llComplete.setVisibility(View.VISIBLE);
                llQrCode.setVisibility(View.GONE);
                if (pollTimer != null) {
                    pollTimer.purge();
                    pollTimer.cancel();
                    pollTimer = null;
                }
            }
        }
    }

}
