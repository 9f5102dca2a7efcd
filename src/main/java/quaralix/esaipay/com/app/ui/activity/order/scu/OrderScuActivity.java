/*
 * Screen shown after a technician takes an order (any type other than 1) or before they submit a
 * quote (type 1). It loads the precautions text, the rule-agreement state and a wait time from the
 * order API. The OrderDetailView callbacks below fill the views and start a countdown. The submit
 * button opens the next step only after the rules are ticked and any countdown has ended. The
 * rulesChecked flag and the button's text carry the state shared between the network callbacks and
 * the click handler.
 */
package quaralix.esaipay.com.app.ui.activity.order.scu;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SpanUtils;
import com.didi.chameleon.sdk.R;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;

import app.order.detail.presenter.AutoWithdrawChannelObserver;
import app.order.detail.presenter.BaseResultObserver;
import app.order.detail.presenter.LoadingHideAction;
import app.order.detail.presenter.LoadingShowConsumer;
import app.order.detail.presenter.LocksmithWaitTimeObserver;
import app.order.detail.presenter.OrderDetailPresenter;
import app.order.detail.presenter.OrderDetailView;
import app.order.detail.presenter.PayloadBooleanObserver;
import app.order.detail.presenter.PrecautionsObserver;
import app.util.OrderHelper;
import app.util.RetrofitManager;
import app.util.ToastUtils;
import app.order.action.ActionCallback;
import app.ui.dialog.common.ContentDialog;
import com.blankj.utilcode.util.BarUtils;
import common.util.StringUtils;

import quaralix.esaipay.com.app.adapter.Precautions2Adapter;
import quaralix.esaipay.com.app.base.BaseMvpActivity;
import quaralix.esaipay.com.app.base.BasePresenter;
import quaralix.esaipay.com.app.bean.AutoWithdrawChannel;
import quaralix.esaipay.com.app.bean.BaseBean;
import quaralix.esaipay.com.app.bean.LocksmithOrderWaitTimeBean;
import quaralix.esaipay.com.app.bean.NewPrecautionsBean;
import quaralix.esaipay.com.app.bean.PayloadAsBooleanBean;
import quaralix.esaipay.com.app.service.IAccountApiService;
import quaralix.esaipay.com.app.service.IOrderApiService;
import quaralix.esaipay.com.app.ui.MainActivity;
import quaralix.esaipay.com.app.ui.activity.help.HelpCenterDetailActivity;
import quaralix.esaipay.com.app.ui.activity.order.cancel.CancelOrderActivity;
import quaralix.esaipay.com.app.ui.activity.order.quote.nextquote.NextQuoteActivity;
import quaralix.esaipay.com.app.ui.activity.order.register.RegisterInformationActivity2;
import quaralix.esaipay.com.app.ui.fragment.me.help.customerservice.CustomerActivity;

/**
 * 接单成功 / 报价单注意事项
 */
@SuppressLint("NonConstantResourceId")
public class OrderScuActivity extends BaseMvpActivity implements OrderDetailView {

    public static final int defaultRequestCode = 0x0;

    @BindView(2131298503)
    public Toolbar toolbar;
    @BindView(2131298504)
    public TextView tvTitle;
    @BindView(2131297744)
    public ImageView ivTop;
    @BindView(2131297536)
    public LinearLayout llSuccessTip;
    @BindView(2131297532)
    public TextView tv_appoint_quick;
    @BindView(2131297530)
    public LinearLayout llQuotedTip;
    @BindView(2131297145)
    public TextView tvPrecautionsTitle;
    @BindView(2131297141)
    public TextView tvPrecautionsTip;
    @BindView(2131297215)
    public RecyclerView rvPrecautions;

    @BindView(2131297538)
    public LinearLayout llCustomerService;
    @BindView(2131297529)
    public LinearLayout llCancelOrder;
    @BindView(2131296744)
    public ImageView ivCheckPlatformRules;
    @BindView(2131297547)
    public LinearLayout llThink;
    @BindView(2131298194)
    public TextView tvButton;
    @BindView(2131297533)
    public LinearLayout llSubmit;

    /**
     * Changed only by updateRulesCheckState, from the server's stored state or a confirmed toggle.
     * The submit and "book first" paths read it before moving on.
     */
    public boolean rulesChecked;

    /**
     * Read from the "type" extra; 1 selects quote mode. The "orderType" extra forwarded to the
     * quote screen is a separate key and is not this field.
     */
    public int orderType;
    public String orderId;

    /**
     * Set only when a wait-time bean arrives in the intent in quote mode; otherwise the wait time
     * is fetched.
     */
    public LocksmithOrderWaitTimeBean waitTimeBean;

    /**
     * Created by showLocksmithWaitTime and cancelled in onDestroy so ticks stop touching views
     * after the screen closes.
     */
    public CountDownTimer waitCountDownTimer;


    @Override
    public BasePresenter initPresenter() {
        return new OrderDetailPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return 2131492997;
    }

    @Override
    public void initView() {

        BarUtils.addMarginTopEqualStatusBarHeight(toolbar);
        BarUtils.setStatusBarColor(this, this.getResources().getColor(R.color.colorPrimary), false);
        setToolBar(toolbar, "");

        // Defaults to 0 when the extra is absent, which selects the order-taken layout.
        orderType = getIntent().getIntExtra("type", 0);
        orderId = getIntent().getStringExtra("Id");

        // Mode 1 swaps the header, tip block and button label and hides customer service and
        // cancel. The label text set here is what the submit click later compares against.
        if (orderType == 1){
            ivTop.setImageResource(2131624035);
            tvTitle.setText("报价单注意事项");
            llSuccessTip.setVisibility(View.GONE);
            llQuotedTip.setVisibility(View.VISIBLE);

            llCustomerService.setVisibility(View.GONE);
            llCancelOrder.setVisibility(View.GONE);

            llThink.setVisibility(View.VISIBLE);
            tvButton.setText("立即报价");

        }else{
            ivTop.setImageResource(2131624266);
            tvTitle.setText("接单成功");
            llSuccessTip.setVisibility(View.VISIBLE);
            llQuotedTip.setVisibility(View.GONE);

            llCustomerService.setVisibility(View.VISIBLE);
            llCancelOrder.setVisibility(View.VISIBLE);

            llThink.setVisibility(View.GONE);
            tvButton.setText("预约安装");

            // Builds one styled sentence: grey segments alternate with bold primary-colour
            // segments that stress booking a time and the two-hour limit.
            SpanUtils.with(tv_appoint_quick)
                    .append("请尽快联系业主")
                    .setForegroundColor(getResources().getColor(2131100058))
                    .append("预约上门服务时间")
                    .setBold()
                    .setForegroundColor(getResources().getColor(R.color.colorPrimary))
                    .append("，并在订单中登记时间，")
                    .setForegroundColor(getResources().getColor(2131100058))
                    .append("超过2小时不预约平台将取消订单")
                    .setBold()
                    .setForegroundColor(getResources().getColor(R.color.colorPrimary))
                    .append("。")
                    .setForegroundColor(getResources().getColor(2131100058))
                    .create();
        }

        // All three requests below run on the IO scheduler and deliver on the main thread. Each
        // observer is given the presenter. Their payload types match showPrecautions,
        // showLocksmithWaitTime and showPayloadAsBoolean. Only the precautions request shows and
        // hides the loading dialog.
        OrderDetailPresenter presenter = (OrderDetailPresenter) mPresenter;
        Observable<NewPrecautionsBean> newPrecautions = RetrofitManager.create(IOrderApiService.class).getNewPrecautions();
        Scheduler io = Schedulers.io();
        newPrecautions.subscribeOn(io).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new LoadingShowConsumer(presenter))
                .doFinally(new LoadingHideAction(presenter))
                .subscribe(new PrecautionsObserver(presenter));

        // A wait-time bean from the caller is used instead of a request. If it deserialises to
        // null, nothing is shown and no request is made, so no countdown runs.
        if (orderType == 1 && getIntent().hasExtra("waitTimeBean")) {
            waitTimeBean = (LocksmithOrderWaitTimeBean) getIntent().getSerializableExtra("waitTimeBean");
            if (waitTimeBean != null) {
                showLocksmithWaitTime(waitTimeBean);
            }
        } else {
            RetrofitManager.create(IOrderApiService.class).getLocksmithOrderWaitTime()
                    .subscribeOn(io).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new LocksmithWaitTimeObserver(presenter));
        }

        // Reads the stored rule-agreement state for "TAKE_ORDER" so the tick box starts as the
        // server has it.
        RetrofitManager.create(IOrderApiService.class).getPrecautionsCheckStatus("TAKE_ORDER")
                .subscribeOn(io).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PayloadBooleanObserver(presenter));

    }

    @Override
    public void initListener() {

    }

    /**
     * Cancelling the timer matters because its callbacks are posted to the main thread and would
     * otherwise keep firing after destroy.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (waitCountDownTimer != null) {
            waitCountDownTimer.cancel();
            waitCountDownTimer = null;
        }
    }

    /**
     * 监听返回键
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back sends the user to MainActivity with the stack cleared instead of just popping this
        // screen. The method returns false for every key and never calls super.
        if (keyCode == event.KEYCODE_BACK) {
            StringUtils.startActivityClearTop(MainActivity.class, false, false);
            return false;
        }
        return false;
    }

    @OnClick({2131297156, 2131298075, 2131296745,
            2131297025, 2131297048, 2131297164})
    public void onViewClicked(View view) {
        // Cases are keyed by raw view ids. The branches close the screen, confirm a cancel, toggle
        // the rules, open customer service, open a help article, or submit.
        switch (view.getId()) {
            case 2131297164:
                finish();
                break;

            case 2131297025:
                // Cancel confirmation: one list line, a highlighted penalty warning, and a
                // positive button that opens CancelOrderActivity. The negative button just
                // dismisses.
                ContentDialog dialog1 = new ContentDialog(this);
                dialog1.title = "提示";
                String[] contents = {
                        "若已联系业主预约过时间，请师傅您联系业主沟通说明情况再取消订单。",
                };
                try {
                    dialog1.listItems = new ArrayList<>();
                    dialog1.listItems.addAll(Arrays.asList(contents));
                } catch (Exception e) {
                    Log.e("TG", "CommonDialog-setContent: " + e.getMessage());
                }
                dialog1.highlightBody = true;
                dialog1.body = "*如因个人原因临时取消订单导致投诉，将按平台规则处罚。";

                dialog1.negativeText = "我再想想";
                dialog1.positiveText = "取消订单";
                dialog1.listener = new ContentDialog.ContentActionListener() {
                    @Override
                    public void onPositive() {
                        Intent intent2 = new Intent(OrderScuActivity.this, CancelOrderActivity.class);
                        // The order id is read again from the intent rather than from orderId.
                        // Both come from the same "Id" extra.
                        intent2.putExtra("Id", getIntent().getStringExtra("Id"));
                        startActivity(intent2);

                    }

                    @Override
                    public void onNegative() {
                        // do nothing
                    }
                };
                dialog1.show();
                break;

            case 2131296745: {
                // 只提交新的勾选状态，成功后再由回调更新
                OrderDetailPresenter presenter = (OrderDetailPresenter) mPresenter;
                // The flag itself is not flipped here. Two quick taps while rulesChecked is false
                // both post true, and the icon changes only when showBaseResult runs with that
                // value.
                Boolean newState = !rulesChecked;
                RetrofitManager.create(IOrderApiService.class).postPrecautionsChecked("TAKE_ORDER", newState)
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BaseResultObserver(presenter, newState));

                break;
            }

            // Opens customer service with the order id as "payOrderId" and closes this screen, so
            // returning does not come back here.
            case 2131297048:
                Intent intent = new Intent(OrderScuActivity.this, CustomerActivity.class);
                intent.putExtra("payOrderId", orderId);
                startActivity(intent);
                finish();
                break;

            case 2131298075:
                Intent intent3 = new Intent(this, HelpCenterDetailActivity.class);
                // Opens a fixed help-centre article by id; no order data is passed.
                intent3.putExtra("id", "1610929266737156097");
                startActivity(intent3);
                break;

            case 2131297156:

                // Exact text match is what blocks submission during a countdown. With a 30-second
                // wait the label reads "立即报价（30秒）", so neither branch matches and the tap is
                // ignored until onFinish restores the plain label.
                if (tvButton.getText().toString().equals("立即报价")) {

                    if(rulesChecked){
                        Intent intent2 = new Intent(OrderScuActivity.this, NextQuoteActivity.class);
                        // Forwards the caller's extras unchanged. Freight defaults to -1 and
                        // orderType to 0 when absent.
                        intent2.putExtra("orderType", getIntent().getIntExtra("orderType", 0));
                        intent2.putExtra("Id", orderId);
                        intent2.putExtra("freight", getIntent().getLongExtra("freight", -1L));
                        intent2.putExtra("listType", getIntent().getStringExtra("listType"));
                        // The merchant's expected quote is forwarded only when the incoming
                        // "orderType" extra is 1, defaulting to 0.0.
                        if (getIntent().getIntExtra("orderType", 0) == 1) {
                            // 商家预期报价
                            double merchantExpectedQuotation = getIntent().getDoubleExtra("double_merchantExpectedQuotation", 0);
                            intent2.putExtra("double_merchantExpectedQuotation", merchantExpectedQuotation);
                        }
                        startActivity(intent2);
                        finish();

                    }else{
                        ToastUtils.showToast(this, "请勾选阅读并同意惩罚规则");
                    }

                } else if (tvButton.getText().toString().equals("预约安装")) {

                    if (rulesChecked) {

                        // Auto-withdrawal orders first ask whether a withdrawal account is bound.
                        // The answer continues in showWithdrawChannel. Other orders go straight to
                        // the refund-apply check.
                        if (getIntent().getBooleanExtra("boo_isAutoWithdrawalOrder", false)) {
                            // 如果是自动提现的订单，需要先查询绑卡状态
                            OrderDetailPresenter presenter = (OrderDetailPresenter) mPresenter;
                            // subscribeOn still moves the request to IO even though it follows
                            // observeOn. Results are delivered on the main thread.
                            RetrofitManager.create(IAccountApiService.class).getAutoWithdrawChannel()
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribeOn(Schedulers.io())
                                    .subscribe(new AutoWithdrawChannelObserver(presenter));
                        } else {
                            // The registration screen opens only if OrderHelper calls onPositive.
                            // The "方式" extra tells it the booking comes from taking the order.
                            OrderHelper.checkRefundApply(this, orderId, new ActionCallback() {
                                @Override
                                public void onPositive() {
                                    Intent intent1 = new Intent(OrderScuActivity.this, RegisterInformationActivity2.class);
                                    intent1.putExtra("Id", getIntent().getStringExtra("Id"));
                                    intent1.putExtra("电话", getIntent().getStringExtra("电话"));
                                    intent1.putExtra("方式", "立即接单");
                                    startActivity(intent1);
                                    finish();
                                }
                            });
                        }
                    } else {
                        ToastUtils.showToast(this, "请勾选阅读并同意惩罚规则");
                    }
                }
                break;

            default:
                break;
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showLocksmithWaitTime(LocksmithOrderWaitTimeBean bean) {
        // A null bean or payload, or a wait of zero or less, leaves the button label and
        // background as initView set them, so submit works at once.
        if (bean != null && bean.getPayload() != null) {
            if (bean.getPayload().getWaitTime() > 0) {
                llSubmit.setBackgroundResource(2131231288);
                // The wait time is in seconds and is converted to milliseconds, ticking once per
                // second.
                waitCountDownTimer = new CountDownTimer(bean.getPayload().getWaitTime() * 1000, 1000) {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onTick(long millisUntilFinished) {
                        if (tvButton != null) {
                            String text = "";

                            if (orderType == 1) {
                                // Integer division drops the fraction, so 2,500 ms remaining shows
                                // as 2 seconds.
                                text = "立即报价" + "（" + (millisUntilFinished / 1000) + "秒）";
                            } else {
                                text = "预约安装" + "（" + (millisUntilFinished / 1000) + "秒）";
                            }
                            tvButton.setText(text);
                        }
                    }

                    @Override
                    public void onFinish() {
                        // Restoring the exact plain label here is what lets the submit click match
                        // again. The background is switched back from the one set at the start of
                        // the countdown.
                        if (tvButton != null) {

                            if (orderType == 1) {
                                tvButton.setText("立即报价");
                            } else {
                                tvButton.setText("预约安装");
                            }
                            llSubmit.setBackgroundResource(2131231286);
                        }
                    }
                };
                // Sets the full-second label before start so the button never shows the plain,
                // clickable text during the wait.
                if (orderType == 1) {
                    tvButton.setText("立即报价" + "（" + bean.getPayload().getWaitTime() + "秒）");
                } else {
                    tvButton.setText("预约安装" + "（" + bean.getPayload().getWaitTime() + "秒）");
                }
                waitCountDownTimer.start();
            }
        }
    }

    @Override
    public void showPayloadAsBoolean(PayloadAsBooleanBean bean) {
        // The bean is not null-checked here; only a null payload is handled, by
        // updateRulesCheckState.
        updateRulesCheckState(bean.getPayload());
    }

    /**
     * The single place that keeps the flag and the tick icon in step. A null payload counts as
     * unticked, so an unknown state never lets submission through.
     */
    public final void updateRulesCheckState(Boolean payload) {
        if (payload == null) {
            this.rulesChecked = false;
            ivCheckPlatformRules.setImageResource(2131624475);
        } else {
            if (payload) {
                // 已勾选
                this.rulesChecked = true;
                ivCheckPlatformRules.setImageResource(2131624071);
            } else {
                // 未勾选
                this.rulesChecked = false;
                ivCheckPlatformRules.setImageResource(2131624475);
            }
        }
    }

    @Override
    public void showBaseResult(BaseBean bean, Boolean newState) {
        // The response body is ignored; the state that was posted is applied, as carried by
        // BaseResultObserver.
        updateRulesCheckState(newState);
    }

    @Override
    public void showWithdrawChannel(AutoWithdrawChannel.PayloadBean payload) {
        //如果已经绑定了提现方式，直接继续接单
        //否则，提示需要先绑卡
        if (payload != null && !payload.isBindWithdrawalAccount()) {
            ContentDialog dialog1 = new ContentDialog(this);
            dialog1.showCloseButton = true;
            dialog1.title = "绑卡提示";
            String[] contents = {
                    "该订单需绑定银行卡或支付宝才能自动提现工钱，请尽快绑定"};
            try {
                dialog1.listItems = new ArrayList<>();
                dialog1.listItems.addAll(Arrays.asList(contents));
            } catch (Exception e) {
                Log.e("TG", "CommonDialog-setContent: " + e.getMessage());
            }
            dialog1.body = "也可以先预约安装时间再绑定";
            dialog1.negativeText = "先预约再绑定";
            dialog1.positiveText = "立即绑定";
            dialog1.listener = new ContentDialog.ContentActionListener() {
                @Override
                public void onPositive() {
                    // 去绑卡
                    OrderHelper.loadAutoWithdrawChannel(OrderScuActivity.this);
                }

                @Override
                public void onNegative() {
                    // The rule flag is checked again before "book now, bind later" continues to
                    // the same refund check and registration screen as the direct path.
                    if (rulesChecked) {
                        // 先预约再绑卡
                        OrderHelper.checkRefundApply(OrderScuActivity.this, orderId, new ActionCallback() {
                            @Override
                            public void onPositive() {
                                Intent intent = new Intent(OrderScuActivity.this, RegisterInformationActivity2.class);
                                intent.putExtra("Id", getIntent().getStringExtra("Id"));
                                intent.putExtra("电话", getIntent().getStringExtra("电话"));
                                intent.putExtra("方式", "立即接单");
                                startActivity(intent);
                                finish();
                            }
                        });
                    } else {
                        ToastUtils.showToast(OrderScuActivity.this, "请勾选平台规则");
                    }
                }
            };
            dialog1.show();
        } else {
            // Bound account: same refund check and registration screen as the non-auto-withdrawal
            // branch of the submit click.
            OrderHelper.checkRefundApply(this, orderId, new ActionCallback() {
                @Override
                public void onPositive() {
                    Intent intent = new Intent(OrderScuActivity.this, RegisterInformationActivity2.class);
                    intent.putExtra("Id", getIntent().getStringExtra("Id"));
                    intent.putExtra("电话", getIntent().getStringExtra("电话"));
                    intent.putExtra("方式", "立即接单");
                    startActivity(intent);
                    finish();
                }
            });
        }
    }

    @Override
    public void showPrecautions(NewPrecautionsBean bean) {
        // Title and detail are set whenever a payload exists. The list adapter is attached only
        // for a non-empty item list, so an empty list leaves the RecyclerView without an adapter.
        if (bean != null && bean.getPayload() != null) {

            tvPrecautionsTitle.setText(bean.getPayload().getTitle());
            tvPrecautionsTip.setText(bean.getPayload().getDetail());

            if (bean.getPayload().getItems() != null && bean.getPayload().getItems().size() > 0) {
                Precautions2Adapter adapter = new Precautions2Adapter(bean.getPayload().getItems());

                rvPrecautions.setLayoutManager(new LinearLayoutManager(this));
                rvPrecautions.setAdapter(adapter);
            }
        }
    }

    /**
     * 展示toast
     */
    @Override
    public void showErrorToast(String msg) {
        ToastUtils.showToast(this, msg);
    }

    @Override
    public void showLoading() {
        // Shows the base activity's request dialog; hideLoading dismisses it.
        showRequestDialog();
    }

    @Override
    public void hideLoading() {
        dismissRequestDialog();
    }
}
