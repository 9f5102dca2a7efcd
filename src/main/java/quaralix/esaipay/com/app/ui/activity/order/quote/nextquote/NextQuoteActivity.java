/*
 * Drives a quote-entry screen where a worker types a whole-number amount, sees it added to an
 * optional advance freight fee, and confirms the result through a summary dialog. The activity is
 * the view of a QuoteMessagePresenter. onCreate requests the minimum-quote setting and the
 * message-board templates, and the presenter reports back through showAmountConfig,
 * showMessageBoard, setTemplateState and the result methods. initListener relies on freightFee,
 * defaultTypeface and messageTempAdapter, which initView sets. The dialog, callback and listener
 * classes are handed the activity itself and read its public fields. A one-shot AMap location
 * client is started on resume, stopped on pause and released on destroy.
 */
package quaralix.esaipay.com.app.ui.activity.order.quote.nextquote;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.StringUtils;
import com.didi.chameleon.sdk.R;

import io.reactivex.android.schedulers.AndroidSchedulers;


import app.util.CommonUtils;

import com.silencedut.router.Router;

import quaralix.esaipay.com.app.adapter.MessageTempAdapter;
import quaralix.esaipay.com.app.base.BaseErrorBean;
import quaralix.esaipay.com.app.base.BaseMvpActivity;
import quaralix.esaipay.com.app.base.BasePresenter;
import quaralix.esaipay.com.app.bean.BaseBean;
import quaralix.esaipay.com.app.bean.MessageBoardBean;
import quaralix.esaipay.com.app.bean.NextQuoteConfirmBean;
import quaralix.esaipay.com.app.bean.OrderNewQuoteBean;
import quaralix.esaipay.com.app.bean.PayResult;
import quaralix.esaipay.com.app.bean.QuoteAmountConfigBean;
import quaralix.esaipay.com.app.router.QuotationRouter;
import quaralix.esaipay.com.app.service.IOrderApiService;
import quaralix.esaipay.com.app.ui.activity.order.shouhouweixiu.zhifuchenggong.ChongzhichenggongActivity;
import quaralix.esaipay.com.app.view.WithdrawEditText;

import app.order.nextquote.NextQuoteItemChildClickListener;
import app.order.nextquote.NextQuoteTemplateClickListener;
import app.order.nextquote.NextQuoteView;
import app.order.nextquote.QuoteAmountObserver;
import app.order.nextquote.QuoteMessagePresenter;
import app.util.OrderHelper;
import app.util.RetrofitManager;
import app.util.ToastUtils;
import app.order.action.ActionCallback;
import app.order.action.ActionCallback2;
import app.order.action.DismissRequestDialogAction;
import app.order.action.PenaltyCallback;
import app.order.action.PenaltyPayloadObserver;
import app.order.action.RequestDialogShowConsumer;
import app.dialog.NextQuoteDialog;
import app.ui.dialog.common.ContentDialog;
import app.view.dialog.paytype.PayTypeDialog;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import io.reactivex.schedulers.Schedulers;

/**
 * 竞价报价
 * 报价详情页
 */
@SuppressLint("NonConstantResourceId")
public class NextQuoteActivity extends BaseMvpActivity implements NextQuoteView {
    /**
     * Holds the "orderType" intent extra, or -1 when it is absent. A value of 0 selects the short
     * input hint in showAmountConfig, and any value other than 1 hides the message layout.
     */
    public int addedMedia;
    @BindView(R.id.tvMessageCount)
    public TextView tvMessageCount;
    @BindView(R.id.tvJiage)
    public TextView tvJiage;
    @BindView(R.id.tvSetTemplate)
    public TextView tvSetTemplate;
    @BindView(R.id.tvSetTemplateTip)
    public TextView tvSetTemplateTip;
    @BindView(R.id.ivSetTemplateArrow)
    public ImageView ivSetTemplateArrow;
    @BindView(R.id.rvMessageTemplate)
    public RecyclerView rvMessageTemplate;
    /**
     * Amount in yuan, or null when the intent carries no "freight" extra. Only a positive value is
     * added to the total and listed in the confirm dialog.
     */
    public BigDecimal freightFee = BigDecimal.ZERO;
    public BigDecimal totalAmount = BigDecimal.ZERO;
    /**
     * Rewritten from the input text on every change, so the confirm dialog shows the last value
     * that was typed.
     */
    public BigDecimal quoteAmount = BigDecimal.ZERO;
    public AMapLocation location;
    public AMapLocationListener locationListener;
    /**
     * Keeps "2" unless onCreate maps a known listType to another value.
     */
    public String payOrderId = "2";
    public String listType;
    public Typeface defaultTypeface;

    //最小报价金额
    public static int minQuoteAmount = 30;

    @BindView(R.id.tvFreightHint)
    public TextView tvFreightHint;

    @BindView(R.id.tvQuoteTip)
    public TextView tvQuoteTip;

    @BindView(R.id.tv_cue1)
    public TextView tv_cue1;
    @BindView(R.id.tv_cue2)
    public TextView tv_cue2;

    /**
     * Created in initView and filled by showMessageBoard.
     */
    public MessageTempAdapter messageTempAdapter;

    //模板的开关
    public boolean templateState;

    @Override
    public void showMessageBoard(List<MessageBoardBean> messageBoardBeans) {
        // A null or empty list hides the whole template block and leaves the adapter's previous
        // data untouched.
        if (null == messageBoardBeans || messageBoardBeans.isEmpty()) {
            findViewById(R.id.messageTemplateRoot).setVisibility(View.GONE);
        } else {
            findViewById(R.id.messageTemplateRoot).setVisibility(View.VISIBLE);
            messageTempAdapter.setNewData(messageBoardBeans);
        }
    }


    @Override
    public void setTemplateState(boolean openState) {
        // Read by the message watcher and by showSetMessageResult. While it is false, the template
        // tip and arrow are never toggled.
        templateState = openState;

    }

    /*错误弹窗，确认后查询待处理的罚单*/
    @Override
    public void showErrorBean(BaseErrorBean baseErrorBean) {
        // Once the user confirms the error dialog, the waiting penalties are fetched on the io
        // scheduler and handled on the main thread. The request dialog opens on subscribe, and
        // doFinally closes it after success and after error alike.
        OrderHelper.showErrorDialog(this, baseErrorBean.getCode(), baseErrorBean.getError(), new ActionCallback2() {
            @Override
            public void onAction() {
                RetrofitManager.createService(IOrderApiService.class)
                        .getWaitHandleTraderPenalties()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(new RequestDialogShowConsumer(NextQuoteActivity.this))
                        .doFinally(new DismissRequestDialogAction(NextQuoteActivity.this))
                        .subscribe(new PenaltyPayloadObserver(
                                NextQuoteActivity.this, new app.order.action.NextQuotePenaltyCallback(NextQuoteActivity.this) {

                        }));
            }
        });

    }

    /*刷新价格信息*/
    @BindView(R.id.tvExpressAmount)
    public TextView tvExpressAmount;
    @BindView(R.id.tvTotalAmount)
    public TextView tvTotalAmount;


    /**
     * Because of the visibility guard, the freight line is built only the first time there is a
     * positive fee. After that, calls from the watcher return without redrawing it.
     */
    public final void updateFreightView() {
        if (freightFee != null && freightFee.compareTo(BigDecimal.ZERO) > 0 && tvExpressAmount.getVisibility() != View.VISIBLE) {
            tvFreightHint.setVisibility(View.VISIBLE);
            tvExpressAmount.setVisibility(View.VISIBLE);
            String freightFeeStr = CommonUtils.formatPrice(freightFee.doubleValue());
            // A trailing ".00" is dropped for whole amounts, so "12.00" is shown as "12".
            if (freightFeeStr.endsWith(".00")) {
                freightFeeStr = freightFeeStr.replace(".00", "");
            }
            TextView tvExpressAmount = this.tvExpressAmount;
            SpanUtils spanUtils = new SpanUtils(tvExpressAmount);
            spanUtils.append("垫付运费：");
            spanUtils.append("￥" + freightFeeStr);
            spanUtils.setForegroundColor(ContextCompat.getColor(NextQuoteActivity.this, 2131099888));
            spanUtils.create();
        }
    }


    @Override
    public void showAmountConfig(QuoteAmountConfigBean dto) {
        if (null != dto && null != dto.getPayload()) {
            // The field is static, so a fetched minimum stays in place for later instances of this
            // screen in the same process. A null config keeps the previous value.
            minQuoteAmount = dto.getPayload().getMinQuoteAmount();
        }
        // When orderType is 0 the hint is the short form. Any other value gets the full "enter
        // quote amount" wording.
        if (addedMedia == 0) {
            bindCode.setHint(app.util.OutlinedCalls.newBuilder("不低于").append(minQuoteAmount).append("元").toString());
        } else {
            bindCode.setHint(app.util.OutlinedCalls.newBuilder("请输入报价金额（不低于").append(minQuoteAmount).append("元）").toString());
        }
    }

    /**
     * Sums the typed quote and any positive freight fee, then renders the total. For example,
     * quote "150" with freight 12 gives 162, shown as "162". With no freight and a quote of 0, the
     * text stays "0.00", is shortened to "0", and the view is hidden.
     */
    public final void updateTotalAmount(String quoteStr) {
        String totalAmountStr = "0.00";
        if (freightFee != null && freightFee.compareTo(BigDecimal.ZERO) > 0) {
            quoteAmount = new BigDecimal(quoteStr);
            totalAmount = quoteAmount.add(freightFee);
            totalAmountStr = CommonUtils.formatPrice(totalAmount.doubleValue());
        } else {
            quoteAmount = new BigDecimal(quoteStr);
            totalAmount = quoteAmount;
            if (quoteAmount.compareTo(BigDecimal.ZERO) > 0) {
                totalAmountStr = CommonUtils.formatPrice(totalAmount.doubleValue());
            }
        }
        // Skips rendering if the formatter returns an empty string.
        if (TextUtils.isEmpty(totalAmountStr)) {
            return;
        }
        if (totalAmountStr.endsWith(".00")) {
            totalAmountStr = totalAmountStr.replace(".00", "");
        }
        TextView tvTotalAmount = this.tvTotalAmount;
        SpanUtils spanUtils = new SpanUtils(tvTotalAmount);
        spanUtils.append("合计：");
        spanUtils.append("￥" + totalAmountStr);
        spanUtils.setForegroundColor(ContextCompat.getColor(this, 2131099888));
        spanUtils.create();
        // Visibility depends only on the quote, so a freight fee alone never shows the total line.
        if (quoteAmount != null && quoteAmount.compareTo(BigDecimal.ZERO) > 0) {
            if (tvTotalAmount.getVisibility() != View.VISIBLE) {
                tvTotalAmount.setVisibility(View.VISIBLE);
            }
        } else if (tvTotalAmount.getVisibility() != View.GONE) {
            tvTotalAmount.setVisibility(View.GONE);
        }
    }

    @Override
    public void hideLoading() {
        dismissRequestDialog();
    }

    @Override
    public void showEmpty() {
    }

    @Override
    public void hideSwipLoading() {
        // Stops the swipe spinner that showSwipLoading started.
        swipeRefresh.setRefreshing(false);
    }

    @Override
    public void initListener() {

        bindCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateFreightView();
                // Blank or whitespace-only input is passed as "0", which resets quoteAmount and
                // hides the total.
                updateTotalAmount(s != null && !TextUtils.isEmpty(s.toString().trim()) ? s.toString() : "0");
            }

            @Override
            public void afterTextChanged(Editable s) {

                // Empty input restores the typeface captured in initView and the smaller size, and
                // disables submit.
                if (null == s || s.length() == 0) {
                    bindCode.setTypeface(defaultTypeface);
                    bindCode.setTextSize(16);
                    tvSure.setEnabled(false);
                } else {
                    if (s.length() > 1) {

                        // Strips leading zeros by parsing to an int. For example, "05" becomes
                        // "5", and because the lengths differ the text is rewritten and the cursor
                        // moved to the end. That setText fires this watcher again, which then sees
                        // equal lengths and stops. A single character is never rewritten, so "0"
                        // is kept.
                        String value = String.valueOf(Integer.valueOf(Integer.parseInt(s.toString())));
                        if (value.length() != s.length()) {
                            bindCode.setText(value);
                            bindCode.setSelection(value.length());
                        }
                    }
                    // Any non-empty amount is shown bold at 32sp and enables the submit view.
                    bindCode.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    bindCode.setTextSize(32);
                    tvSure.setEnabled(true);
                }
            }
        });
        // Renders the initial state before the user types anything.
        updateFreightView();
        updateTotalAmount("0");

        etMessage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter shows the message length against a limit of 100.
                tvMessageCount.setText(s.length() + "/" + 100);
                // The template button follows whether the message has text. The tip and arrow
                // follow it only while templating is switched on.
                if (s.length() > 0) {
                    tvSetTemplate.setVisibility(View.VISIBLE);
                    if (templateState) {
                        tvSetTemplateTip.setVisibility(View.VISIBLE);
                        ivSetTemplateArrow.setVisibility(View.VISIBLE);
                    }
                } else {
                    tvSetTemplate.setVisibility(View.GONE);
                    if (templateState) {
                        tvSetTemplateTip.setVisibility(View.GONE);
                        ivSetTemplateArrow.setVisibility(View.GONE);
                    }
                }

            }
        });

        // Clicks on template rows and on the set-template button are handled by listener classes
        // that receive this activity.
        messageTempAdapter.setOnItemChildClickListener(new NextQuoteItemChildClickListener(this));


        tvSetTemplate.setOnClickListener(new NextQuoteTemplateClickListener(this));


    }

    /*初始化presenter*/
    @Override
    public BasePresenter initPresenter() {
        return new QuoteMessagePresenter(this);
    }

    @Override
    public void initView() {
        // Sets up the toolbar and status bar, then draws the three highlighted notice texts with
        // SpanUtils.
        setToolBar(toolBar, "");
        com.blankj.utilcode.util.BarUtils.setStatusBarLightMode(this, true);
        toolbarTitle.setText("报价");
        com.blankj.utilcode.util.BarUtils.addMarginTopEqualStatusBarHeight(toolBar);
        com.blankj.utilcode.util.BarUtils.setStatusBarColor(this, getResources().getColor(2131100104), false);
        SpanUtils spanUtils = app.util.OutlinedCalls.spanStartingWith(tvQuoteTip, "*");
        spanUtils.setForegroundColor(getResources().getColor(2131099888));
        spanUtils.append("报价快，中选高，报价多少到手多少");
        spanUtils.create();

        SpanUtils spanUtils2 = app.util.OutlinedCalls.spanStartingWith(tv_cue1, "*");
        spanUtils2.setForegroundColor(getResources().getColor(2131099888));
        spanUtils2.append("温馨提示：");
        spanUtils2.create();


        SpanUtils spanUtils3 = new SpanUtils(tv_cue2);
        spanUtils3.append("1、合理报价可提高中选率，获得更多订单推送；\n2、报价金额包含所有附加费用，");
        spanUtils3.append("提交后不可修改，不可中途加价及拒绝服务。");
        spanUtils3.setForegroundColor(getResources().getColor(2131099888));
        spanUtils3.create();

        // Captured before any input so that the empty-input branch of the watcher can restore it.
        defaultTypeface = bindCode.getTypeface();
        app.util.OutlinedCalls.setRefreshEndTarget(4, swipeRefresh, true);
        swipeRefresh.setColorSchemeResources(R.color.colorPrimary);
        // Pull-to-refresh is disabled. The layout serves only as a loading spinner driven by
        // showSwipLoading and hideSwipLoading.
        swipeRefresh.setEnabled(false);
        Intent intent = getIntent();
        // A missing extra reads as 0, which hides the expected-quote line. Only a positive value
        // is shown, with a trailing ".00" removed.
        double merchantExpectedQuotation = intent.getDoubleExtra("double_merchantExpectedQuotation", 0);
        if (merchantExpectedQuotation > 0) {
            tvHopeMoney.setVisibility(View.VISIBLE);
            String expectFeeStr = CommonUtils.formatMoney(merchantExpectedQuotation);
            if (expectFeeStr.endsWith(".00")) {
                expectFeeStr = expectFeeStr.replace(".00", "");
            }
            SpanUtils spanUtils1 = app.util.OutlinedCalls.spanStartingWith(tvHopeMoney, "商家期望报价：");
            spanUtils1.append("￥" + expectFeeStr);
            spanUtils1.setForegroundColor(ContextCompat.getColor(this, 2131099888));
            spanUtils1.create();
        } else {
            tvHopeMoney.setVisibility(View.GONE);
        }

        addedMedia = intent.getIntExtra("orderType", -1);
        if (addedMedia != 1) {
            messageLayout.setVisibility(View.GONE);
        }
        // The freight extra is in fen, with -1 meaning none. Otherwise it is converted to yuan
        // through fenToYuan before being wrapped in a BigDecimal.
        long freight = getIntent().getLongExtra("freight", -1);
        if (freight == -1) {
            freightFee = null;
        } else {
            freightFee = new BigDecimal(CommonUtils.fenToYuan(freight));
        }

        rvMessageTemplate.setLayoutManager(new LinearLayoutManager(this));
        messageTempAdapter = new MessageTempAdapter();
        rvMessageTemplate.setAdapter(messageTempAdapter);

    }


    /*删除结果*/
    @Override
    public void showDeleteResult(BaseBean baseBean) {
        // A successful delete reloads the template list. The server message is shown as a toast in
        // both cases.
        if (baseBean.isSuccess()) {
            ((QuoteMessagePresenter) mPresenter).loadMessageBoard();
        }
        OrderHelper.showToastApp(baseBean.getMsg());
    }

    //报价提交结果
    @Override
    public void showNewQuote(OrderNewQuoteBean orderNewQuoteBean) {
        if (orderNewQuoteBean != null && orderNewQuoteBean.getPayload() != null) {
            // The reported total is divided by 100 before it is passed to the router receiver, so
            // 16200 becomes 162.0. The toast then finishes the activity whether or not a payload
            // arrived.
            Router.instance().getReceiver(QuotationRouter.class).onSubmitQuotation(orderNewQuoteBean.getPayload().getPayOrderId(), orderNewQuoteBean.getPayload().getTotalMoney() / 100.0D);
        }
        OrderHelper.showDefaultToast(this, "报价成功", this::finish);
    }


    /*模板设置结果*/
    @Override
    public void showSetMessageResult(BaseBean baseBean) {
        // After a successful save the board is reloaded, and the message visibility is checked
        // again only while templating is on.
        if (baseBean.isSuccess()) {
            ((QuoteMessagePresenter) mPresenter).loadMessageBoard();
            if (templateState) {
                ((QuoteMessagePresenter) mPresenter).checkShowMessage();
            }
        }
    }

    @BindView(R.id.swipeRefresh)
    public SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.bind_code)
    public WithdrawEditText bindCode;
    @BindView(R.id.et_message)
    public EditText etMessage;
    @BindView(R.id.messageLayout)
    public View messageLayout;
    @BindView(R.id.tvSure)
    public TextView tvSure;


    public PayTypeDialog payTypeDialog;
    public com.lzj.pass.dialog.DebtPayDialogBuilder debtPayDialogBuilder;

    @Override
    @OnClick
    public void onClick(final View view) {
        // Only the submit id is handled. Other clicked views do nothing.
        int id = view.getId();
        if (id == R.id.tv_sure) {
            if (StringUtils.isEmpty(bindCode.getText().toString().trim())) {
                OrderHelper.showToastApp("报价金额不能为空");
                return;
            }
            // The text is parsed again here and compared with minQuoteAmount. For example, 25
            // against a minimum of 30 opens the notice dialog and stops before the confirm dialog.
            double maxAmountValue = CommonUtils.parseDouble(bindCode.getText().toString().trim());
            if (new BigDecimal(maxAmountValue).compareTo(new BigDecimal(minQuoteAmount)) < 0) {
                String content = app.util.OutlinedCalls.appendToString(app.util.OutlinedCalls.newBuilder("报价金额不能低于"), minQuoteAmount, "元，请重新报价。");
                ContentDialog contentDialog = new ContentDialog(this);
                contentDialog.title = "提示";
                String[] contents = {content};
                // A failure while filling the dialog's lines is logged, and the dialog is still
                // shown.
                try {
                    contentDialog.listItems = new ArrayList<>();
                    contentDialog.listItems.addAll(Arrays.asList(contents));
                } catch (Exception exception) {
                    app.util.OutlinedCalls.logError(exception, app.util.OutlinedCalls.newBuilder("CommonDialog-setContent: "), "TG");
                }
                contentDialog.positiveText = "好的，知道了";
                contentDialog.show();
                return;
            }
            // The freight row is added first and only when the fee is positive. The quote row
            // takes quoteAmount, which the text watcher set.
            ArrayList<NextQuoteConfirmBean> quoteList = new ArrayList<>();
            if (freightFee != null && freightFee.compareTo(BigDecimal.ZERO) > 0) {
                quoteList.add(new NextQuoteConfirmBean("垫付运费：", freightFee.doubleValue()));
            }
            quoteList.add(new NextQuoteConfirmBean("我的报价：", quoteAmount.doubleValue()));
            NextQuoteDialog nextQuoteDialog = new NextQuoteDialog(this);
            nextQuoteDialog.title = "合计报价金额（元）";
            nextQuoteDialog.quoteList = quoteList;
            nextQuoteDialog.subtitle = "*提交后不可修改，不可中途加价及拒绝服务";
            nextQuoteDialog.leftButtonText = "返回修改";
            nextQuoteDialog.rightButtonText = "确定提交";
            // Confirming in the dialog goes through QuoteConfirmCallback, which holds this
            // activity.
            nextQuoteDialog.callback = new QuoteConfirmCallback(this);
            nextQuoteDialog.show();
        }
    }


    /**
     * Formatted with formatMoney and passed to the success screen when the handler receives a
     * status of "9000".
     */
    public double rechargeAmount;
    /** "longitude,latitude" of the last fix, sent with the quote (set by NextQuoteDialog). */
    public String lonAndLat;

    /** The quote dialog's confirm callback; the dialog reads this screen through activity. */
    public static class QuoteConfirmCallback implements NextQuoteDialog.Callback {
        /**
         * Final reference through which the dialog callback reads this screen's fields.
         */
        public final NextQuoteActivity activity;

        public QuoteConfirmCallback(NextQuoteActivity activity) {
            this.activity = activity;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Maps the "listType" extra to payOrderId: "moreOrderList" gives "1", "waitingOrderList"
        // gives "2" and "pushNotification" gives "3". Any other value keeps the current one.
        if (getIntent() != null) {
            String listType = getIntent().getStringExtra("listType");
            if (StringUtils.equals("moreOrderList", listType)) {
                payOrderId = "1";
            } else if (StringUtils.equals("waitingOrderList", listType)) {
                payOrderId = "2";
            } else if (StringUtils.equals("pushNotification", listType)) {
                payOrderId = "3";
            }
        }
        // Stores the latest fix. location stays null until the client delivers its first callback.
        locationListener = new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                location = aMapLocation;
            }
        };
        // The client is created here and started in onResume, which runs after onCreate.
        locationClient = CommonUtils.createOnceLocationClient(locationListener);

        QuoteMessagePresenter presenter = (QuoteMessagePresenter) mPresenter;
        // The minimum-quote setting is loaded off the main thread. QuoteAmountObserver receives
        // the presenter, which passes the result to showAmountConfig.
        RetrofitManager.createService(IOrderApiService.class)
                .getWorkerQuoteAmountConfig()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new QuoteAmountObserver(presenter));
        ((QuoteMessagePresenter) mPresenter).checkShowMessage();
        ((QuoteMessagePresenter) mPresenter).loadMessageBoard();


    }

    @Override
    public void onResume() {
        super.onResume();
        // If the client was released, a new one is created here, but it is not started until the
        // next onResume.
        if (locationClient != null) {
            locationClient.startLocation();
        } else {
            locationClient = CommonUtils.createOnceLocationClient(locationListener);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (locationClient != null) {
            locationClient.stopLocation();
        }
    }

    @Override
    public void onDestroy() {
        // The client is stopped before it is destroyed, and the field is nulled so that no later
        // call reaches the released instance.
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
            locationClient = null;
        }
        super.onDestroy();
    }

    @Override
    public void showLoading(String content) {
        showRequestDialog(content);
    }

    @Override
    public void showError(String message) {
        // Null-checked because showError may be called when the view is not bound.
        if (swipeRefresh != null) {
            swipeRefresh.setRefreshing(false);
        }
        OrderHelper.showToast(this, message, Toast.LENGTH_SHORT);
    }

    @Override
    public void showSwipLoading() {
        swipeRefresh.setRefreshing(true);
    }

    @Override
    public int getLayoutId() {
        return 2131492992;
    }


    @BindView(R.id.tvHopeMoney)
    public TextView tvHopeMoney;

    @BindView(R.id.toolBar)
    public Toolbar toolBar;

    @BindView(R.id.toolbarTitle)
    public TextView toolbarTitle;

    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    String memo = payResult.getMemo();
                    // 通过resultStatus判断支付结果
                    if (StringUtils.equals(resultStatus, "9000")) {
                        // On success the recharge-success screen opens, with the formatted
                        // recharge amount under the "充值金额" extra.
                        Intent intent1 = new Intent(NextQuoteActivity.this, ChongzhichenggongActivity.class);
                        intent1.putExtra("充值金额", CommonUtils.formatMoney(rechargeAmount));
                        startActivity(intent1);
                    } else if (StringUtils.equals(resultStatus, "4000")) {
                        // 交易失败、订单支付失败
                        ToastUtils.showToast(NextQuoteActivity.this, "订单支付失败");
                    } else if (StringUtils.equals(resultStatus, "6001")) {
                        // 中途取消
                        ToastUtils.showToast(NextQuoteActivity.this, "用户中途取消");
                    } else if (StringUtils.equals(resultStatus, "6002")) {
                        // 网络连接出错
                        ToastUtils.showToast(NextQuoteActivity.this, "网络连接出错");
                    } else {
                        // Any unlisted status shows the memo that came back with the payment
                        // result.
                        ToastUtils.showToast(memo);
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Created in onCreate or onResume, and set to null only in onDestroy.
     */
    public AMapLocationClient locationClient;


}
