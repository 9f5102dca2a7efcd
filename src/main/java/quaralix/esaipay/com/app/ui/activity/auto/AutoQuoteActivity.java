/*
 * Runs the automatic-quote screen. It animates an ellipsis in the expected-quotation text, reloads
 * quote details from the view model on every resume, and builds the service-range popup. Six
 * LiveData streams are each watched by a separate observer class that is handed this activity, so
 * the public fields here are the state those observers share with the activity. showScopePopup
 * turns scopeValues into checkable entries and pre-checks the one matching selectedIndex.
 * updateButtonBackground and getSelectedContent colour the confirm button from the checked entry,
 * and payHandler turns a payment result message into navigation or a toast.
 */
package quaralix.esaipay.com.app.ui.activity.auto;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SpanUtils;

import com.blankj.utilcode.util.StringUtils;

import app.binding.AutoQuoteBinding;
import app.ui.auto.callback.AutoQuoteDetailObserver;
import app.ui.auto.callback.AutoQuoteRangeClickListener;
import app.ui.auto.callback.AutoQuoteStatusObserver;
import app.ui.auto.callback.QuoteDismissClickListener;
import app.ui.auto.callback.QuoteEmptyClickListener;
import app.ui.auto.callback.QuoteMessageObserver;
import app.ui.auto.callback.QuotePopupObserver;
import app.ui.auto.callback.QuoteSaveObserver;
import app.ui.auto.callback.QuoteStartObserver;
import app.ui.auto.callback.ScopeItemClickListener;
import app.ui.auto.callback.ServiceAreaSpan;
import app.util.ToastUtils;
import app.view.dialog.paytype.PayTypeDialog;
import app.viewmodel.AutoQuoteViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.util.CommonUtils;

import quaralix.esaipay.com.app.R;
import quaralix.esaipay.com.app.adapter.auto.ScopeAdapter;
import quaralix.esaipay.com.app.base.mvvm.BaseDataBindingActivity;
import quaralix.esaipay.com.app.bean.AutoQuoteDetailBean;
import quaralix.esaipay.com.app.bean.PayResult;
import quaralix.esaipay.com.app.bean.common.StringBooleanBean;
import quaralix.esaipay.com.app.ui.activity.order.shouhouweixiu.zhifuchenggong.ChongzhichenggongActivity;

/**
 * 自动报价页面
 */
public class AutoQuoteActivity extends BaseDataBindingActivity<AutoQuoteViewModel, AutoQuoteBinding> {

    /**
     * showScopePopup creates a new window here on each call but does not show it.
     */
    public PopupWindow popupWindow;
    public PayTypeDialog payTask;
    public AutoQuoteDetailBean.PayloadBean payload;    // 自动报价页面详情实体类
    public com.lzj.pass.dialog.DebtPayDialogBuilder dialog;
    /**
     * Compared as decimal text with each scope entry's content, so it holds a range value, not a
     * list position; 5 matches the entry "5".
     */
    public int selectedIndex;                  // 选中的服务范围
    public static final int DEFAULT_POSITION = 0;
    /**
     * Formatted with CommonUtils.formatMoney and passed to the success screen when the status is
     * "9000".
     */
    public double rechargeAmount;               // 充值金额
    /**
     * Each value becomes one popup entry, in the same order; an empty list gives an empty grid and
     * a gray confirm button.
     */
    public List<Integer> scopeValues = new ArrayList<>();           // 服务范围列表
    /**
     * onFinish restarts it, so it cycles until onDestroy cancels it.
     */
    public CountDownTimer countDownTimer;      // 报价提示动画倒计时器

    // 支付状态
    @SuppressLint("HandlerLeak")
    public Handler payHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                @SuppressWarnings("unused")
                String resultInfo = payResult.getResult();
                String resultStatus = payResult.getResultStatus();
                String mMemo = payResult.getMemo();
                // StringUtils.equals tolerates null, so a null status falls through to the final
                // branch and shows the memo.
                if (StringUtils.equals(resultStatus, "9000")) {
                    // 判断resultStatus 为9000则代表支付成功
                    Intent intent = new Intent(AutoQuoteActivity.this, ChongzhichenggongActivity.class);
                    // The receiving activity has to read this exact literal key to get the amount.
                    intent.putExtra("充值金额", CommonUtils.formatMoney(rechargeAmount));
                    startActivity(intent);
                } else if (StringUtils.equals(resultStatus, "4000")) {   // 订单支付失败
                    ToastUtils.showToast(AutoQuoteActivity.this, "订单支付失败");
                } else if (StringUtils.equals(resultStatus, "6001")) {   // 用户中途取消
                    ToastUtils.showToast(AutoQuoteActivity.this, "用户中途取消");
                } else if (StringUtils.equals(resultStatus, "6002")) {   // 网络连接出错
                    ToastUtils.showToast(AutoQuoteActivity.this, "网络连接出错");
                }else {
                    // Any status not listed above shows the memo text from the result.
                    ToastUtils.showToast(mMemo);
                }
            }
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_auto_quote;
    }

    @Override
    public void onBoundViewModel() {
        // Gives the layout's click bindings a handle to this activity.
        mViewBinding.setQuote(new ViewBindingCallback());
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setToolBar(mViewBinding.toolbarBinding.toolbar);
        mViewBinding.toolbarBinding.title.setText("自动报价");

        // 循环显示省略号动画
        countDownTimer = new CountDownTimer(10 * 60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Skips the tick when the binding or its text is null.
                if (mViewBinding != null && mViewBinding.merchantExpectedQuotation.getText() != null) {
                    // Length 1 becomes "..", length 2 becomes "...", and any other length (0, 3 or
                    // initial text) becomes ".", giving the cycle . → .. → ... → .
                    switch (mViewBinding.merchantExpectedQuotation.getText().length()) {
                        case 1:
                            mViewBinding.merchantExpectedQuotation.setText("..");
                            break;
                        case 2:
                            mViewBinding.merchantExpectedQuotation.setText("...");
                            break;
                        default:
                            mViewBinding.merchantExpectedQuotation.setText(".");
                    }
                }
            }

            @Override
            public void onFinish() {
                // Restarting makes the animation endless; only the cancel in onDestroy stops it.
                if (countDownTimer != null) {
                    countDownTimer.start();
                }
            }
        };
        countDownTimer.start();

        // The observers are registered once, here, before the first load in onResume.
        mViewModel.autoQuoteDetail.observe(this, new AutoQuoteDetailObserver(this));
        mViewModel.quoteResult.observe(this, new AutoQuoteStatusObserver(this));
        mViewModel.quoteIntegerList.observe(this, new QuotePopupObserver(this));
        mViewModel.quoteFlagResult.observe(this, new QuoteMessageObserver(this));
        mViewModel.startAutoQuoteResult.observe(this, new QuoteStartObserver(this));
        mViewModel.quoteStatusResult.observe(this, new QuoteSaveObserver(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so details are refreshed when the user returns from another
        // screen.
        mViewModel.loadAutoQuoteDetail();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops ticks from touching the binding after the activity is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * Both fields point at the same outer activity and are read under different names by the
     * binding and the stop-quote listener.
     */
    public class ViewBindingCallback {
        public final AutoQuoteActivity outerActivity = AutoQuoteActivity.this; // the outer activity, read by the data binding's click dispatch
        public final AutoQuoteActivity activity = AutoQuoteActivity.this; // the same, under the name the stop-quote dialog listener reads
    }

    /**
     * 显示服务范围
     *
     * @param activity 当前活动页面
     */
    public static void showScopePopup(final AutoQuoteActivity activity) {
        // The layout is inflated without a parent, so the PopupWindow created below is its only
        // container.
        View contentView = LayoutInflater.from(activity).inflate(R.layout.pop_scope_layout, null);

        View background = contentView.findViewById(R.id.pop_background_view);
        RecyclerView mRecyclerView = contentView.findViewById(R.id.scope_recycler);
        RelativeLayout popDismiss = contentView.findViewById(R.id.pop_dismiss);
        TextView mScopeTv = contentView.findViewById(R.id.text_scope_tv);
        TextView mConfirmBtn = contentView.findViewById(R.id.pop_confirm_button);

        // 服务范围提示信息
        String message = "系统会根据您设置的范围自动报价";

        // The span starts from the gray bold prompt. Each later setForegroundColor applies to the
        // text appended after it, ending with a blue clickable link handled by ServiceAreaSpan.
        SpanUtils messageSpan = app.util.OutlinedCalls.spanStartingWith(mScopeTv, message);
        messageSpan.setForegroundColor(ContextCompat.getColor(activity, R.color.base_gray));
        messageSpan.setBold();
        messageSpan.append("。订单范围是指：从居住地址出发的距离。");

        messageSpan.setForegroundColor(ContextCompat.getColor(activity, R.color.base_gray));
        messageSpan.append("查看我的居住地 >");

        messageSpan.setForegroundColor(ContextCompat.getColor(activity, R.color.base_blue));
        messageSpan.setClickSpan(new ServiceAreaSpan(activity));
        messageSpan.create();

        //获取服务范围数据
        final List<StringBooleanBean> mList = new ArrayList<>();
        // Each integer becomes a StringBooleanBean whose content is its decimal text, for example
        // 10 becomes "10".
        if (activity.scopeValues.size() > 0) {
            for (int i = 0; i < activity.scopeValues.size(); i++) {
                mList.add(new StringBooleanBean("" + String.valueOf(activity.scopeValues.get(i))));
            }
        }

        // 回显服务范围
        for (int i = 0; i < mList.size(); i++) {
            // Every entry whose text equals selectedIndex is checked. If none matches, nothing is
            // checked and the button stays gray.
            if (StringUtils.equals(new StringBuilder().append(activity.selectedIndex).toString(), mList.get(i).getContent())) {
                mList.get(i).setChecked(true);
            }
        }

        // Sets the colour for the pre-checked state before any click happens.
        activity.updateButtonBackground(mConfirmBtn, mList);

        ScopeAdapter adapter = new ScopeAdapter(mList);
        // The listener gets the same list, adapter and button, so it can toggle entries and
        // recolour the button.
        adapter.setOnItemClickListener(new ScopeItemClickListener(activity, mList, adapter, mConfirmBtn));

        // Entries are laid out three per row.
        mRecyclerView.setLayoutManager(new GridLayoutManager(activity, 3));
        mRecyclerView.setAdapter(adapter);
        // The window is full width and as tall as its content.
        activity.popupWindow = new PopupWindow(contentView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT); // 将window view添加至PopupWindow
        background.setOnClickListener(new QuoteEmptyClickListener(activity));
        popDismiss.setOnClickListener(new QuoteDismissClickListener(activity));
        mConfirmBtn.setOnClickListener(new AutoQuoteRangeClickListener(activity, mList));
        activity.popupWindow.getContentView().setSystemUiVisibility(View.INVISIBLE);
    }

    /**
     * The button turns blue when some entry is checked with non-blank text and gray otherwise; a
     * null button is ignored.
     */
    public final void updateButtonBackground(TextView mConfirmBtn, List<StringBooleanBean> mList) {
        if (mConfirmBtn != null) {
            if (!StringUtils.isTrimEmpty(getSelectedContent(mList))) {
                mConfirmBtn.setBackgroundResource(R.drawable.logistics_btn_blue_bg);
            } else {
                mConfirmBtn.setBackgroundResource(R.drawable.logistics_btn_gray_bg);
            }
        }
    }

    /**
     * 获取当先选中的值
     *
     * @param mList 当前放入数据列表
     * @return 返回当前选中的值
     */
    public final String getSelectedContent(List<StringBooleanBean> mList) {
        // The loop returns the content of the last checked entry, or "" when the list is null,
        // empty or has nothing checked. With "3" and "5" both checked, it returns "5".
        String selectedValue = "";
        if (mList != null && mList.size() > 0) {
            for (int i = 0; i < mList.size(); i++) {
                if (mList.get(i).isChecked()) {
                    selectedValue = mList.get(i).getContent();
                }
            }
        }
        return selectedValue;
    }
}
