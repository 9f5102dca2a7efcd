/*
 * Shows a payment result screen. initView sets up the toolbar and shows the paid amount from the
 * intent extra "充值金额". initListener starts a penalty-and-balance request on an io thread and
 * delivers its result on the main thread to an ErrorObserver. That observer wraps the
 * ErrorPresenter created by initPresenter. When showBeanError receives error code 13012 with a
 * non-blank total, it reveals the debt line and the tvNotToPay button and retitles tvFinish.
 * onViewClicked reads that title to decide whether tvFinish opens the cash deposit screen before
 * closing.
 */
package quaralix.esaipay.com.app.ui.activity.order.shouhouweixiu.zhifuchenggong;

import android.annotation.SuppressLint;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;

import quaralix.esaipay.com.app.base.BaseErrorBean;
import quaralix.esaipay.com.app.base.BaseMvpActivity;
import quaralix.esaipay.com.app.base.BasePresenter;
import quaralix.esaipay.com.app.service.IOrderApiService;
import quaralix.esaipay.com.app.ui.fragment.me.cash.CashActivity;

import app.ui.presenter.error.EmptyRunErrorView;
import app.ui.presenter.error.ErrorObserver;
import app.ui.presenter.error.ErrorPresenter;
import app.util.RetrofitManager;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class ChongzhichenggongActivity extends BaseMvpActivity implements EmptyRunErrorView {
    @BindView(2131297673)
    public Toolbar toolBar;
    @BindView(2131297675)
    public TextView toolbarTitle;
    @SuppressLint("NonConstantResourceId")
    @BindView(2131297792)
    public TextView tvChongzhijiner;
    @SuppressLint("NonConstantResourceId")
    @BindView(2131297828)
    public TextView tvDebt;
    @SuppressLint("NonConstantResourceId")
    @BindView(2131297870)
    public TextView tvFinish;
    @SuppressLint("NonConstantResourceId")
    @BindView(2131298016)
    public TextView tvNotToPay;
    @SuppressLint("NonConstantResourceId")
    @BindView(2131298296)
    public TextView tvZhanghuyuer;

    /**
     * Any other code, a null payload or a blank total leaves the screen as initView built it, with
     * tvFinish keeping its layout text.
     */
    @Override
    public void showBeanError(BaseErrorBean errorBean) {
        // 13012: an unpaid amount is outstanding, offer to pay the deposit
        if (TextUtils.equals(errorBean.getCode(), "13012") && errorBean.getPayload() != null) {
            String total = errorBean.getPayload().get("total");
            if (!StringUtils.isTrimEmpty(total)) {
                // The debt line and the not-pay button appear only in this case.
                this.tvDebt.setVisibility(View.VISIBLE);
                this.tvNotToPay.setVisibility(View.VISIBLE);
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                // The string resource must contain a format specifier for total to fill. Total is
                // inserted exactly as the payload gives it, with no money formatting.
                String format = String.format(getString(2131755200), total);
                SpannableStringBuilder append = spannableStringBuilder.append(format);
                ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(getResources().getColor(2131099888));
                // Only the first occurrence of total in the formatted text is coloured. For example,
                // if total is "50" and first appears at index 4, the span covers 4 to 6.
                int indexOf = format.indexOf(total);
                append.setSpan(foregroundColorSpan, indexOf, total.length() + format.indexOf(total), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                this.tvDebt.setText(spannableStringBuilder);
                // This exact text is also the flag onViewClicked tests, so changing it here means
                // changing it there too.
                this.tvFinish.setText("缴纳保证金");
            }
        }
    }

    @Override
    public void initListener() {
        ErrorPresenter presenter = (ErrorPresenter) this.mPresenter;
        // The request starts as soon as listeners are set up. Results reach the presenter through
        // ErrorObserver rather than coming straight to this activity.
        RetrofitManager.create(IOrderApiService.class).workerTraderPenaltyAndBalance()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorObserver(presenter));
    }

    @Override
    public BasePresenter initPresenter() {
        // initListener casts mPresenter back to ErrorPresenter, so the presenter returned here
        // must stay of that type.
        return new ErrorPresenter(this);
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void initView() {
        setToolBar(this.toolBar, "");
        this.toolbarTitle.setText("支付结果");
        com.blankj.utilcode.util.BarUtils.setStatusBarLightMode(this, true);
        com.blankj.utilcode.util.BarUtils.addMarginTopEqualStatusBarHeight(this.toolBar);
        com.blankj.utilcode.util.BarUtils.setStatusBarColor(this, androidx.core.content.ContextCompat.getColor(this, 2131100104), false);
        // The amount is shown exactly as the caller put it in the extra, after a fixed prefix,
        // without any formatting.
        this.tvChongzhijiner.setText(app.util.OutlinedCalls.newBuilder("支付金额：￥").append(getIntent().getStringExtra("充值金额")).toString());
    }

    @OnClick
    @SuppressLint("NonConstantResourceId")
    public void onViewClicked(View view) {
        int id = view.getId();
        // tvFinish always closes the screen, but first opens the cash deposit screen if
        // showBeanError has retitled it. tvNotToPay only closes the screen, and any other id is
        // ignored.
        if (id != 2131297870) {
            if (id == 2131298016) {
                finish();
            }
        } else {
            if (app.util.OutlinedCalls.hasText(this.tvFinish, "缴纳保证金")) {
                CashActivity.openCashDeposit(this);
            }
            finish();
        }
    }

    @Override
    public int getLayoutId() {
        return 2131493066;
    }
}
