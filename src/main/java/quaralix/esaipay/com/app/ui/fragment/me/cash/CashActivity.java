/*
 * Drives the deposit screen through a presenter. Both onResume and pull-to-refresh ask the
 * presenter to load the finance data, and the presenter answers through the CashView callbacks
 * implemented below. The two buttons and two rows all route through onViewClicked. The refund
 * button needs ensureFinance to be loaded first. The deposit button instead fetches real-name auth
 * info off the main thread and hands the result to a RealNameAuthObserver built on the same
 * presenter.
 */
package quaralix.esaipay.com.app.ui.fragment.me.cash;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.didi.chameleon.sdk.CmlEngine;
import com.didi.chameleon.sdk.R;
import com.uber.autodispose.AutoDisposeConverter;

import io.reactivex.android.schedulers.AndroidSchedulers;


import app.util.CommonUtils;

import quaralix.esaipay.com.app.base.BaseActivity;
import quaralix.esaipay.com.app.bean.GetEnsureFinance;
import quaralix.esaipay.com.app.cml.CmlUrl;
import quaralix.esaipay.com.app.service.IAccountApiService;
import quaralix.esaipay.com.app.ui.fragment.me.cash.payrecord.PayRecordActivity;
import quaralix.esaipay.com.app.ui.fragment.me.cash.restitution.RutrnPayActivity;
import quaralix.esaipay.com.app.ui.fragment.me.help.customerservice.CustomerActivity;

import app.base.listener.ViewUtils;
import app.payment.CashEnsurePresenter;
import app.payment.CashPresenter;
import app.payment.CashView;
import app.payment.RealNameAuthObserver;
import app.util.RetrofitManager;
import io.reactivex.schedulers.Schedulers;

public class CashActivity extends BaseActivity implements CashView, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.toolbar_title)
    public TextView toolbarTitle;
    @BindView(R.id.toolBar)
    public Toolbar toolBar;
    @BindView(R.id.baozhengjinjiner)
    public TextView baozhengjinjiner;
    @BindView(R.id.tv_tishi)
    public TextView tvTishi;
    @BindView(R.id.swipe_refresh)
    public SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.jiaonabaozhengjin)
    public Button jiaonabaozhengjin;
    @BindView(R.id.shenqingtuifan)
    public Button shenqingtuifan;
    @BindView(R.id.phone)
    public TextView phone;
    @BindView(R.id.fake_status_bar)
    public View fake_status_bar;
    /**
     * Created at field initialisation with this activity as its view, so it exists before onCreate
     * runs. The deposit click later casts it back to CashEnsurePresenter, which works as long as
     * this field is not reassigned.
     */
    public CashPresenter presenter = new CashEnsurePresenter(this);
    /**
     * The refund branch does nothing until this and its data have been set by a finance load.
     */
    public GetEnsureFinance ensureFinance;

    /**
     * Opens a deposit page through the CmlEngine, using a URL made of the H5 root plus the
     * cash-deposit path. Nothing in this class calls it.
     */
    public static void openCashDeposit(Activity mContext) {
        CmlEngine.getInstance().launchPage(
                mContext,
                CmlUrl.CML_H5_WORKER_ROOT + CmlUrl.H5_URL_CASH_DEPOSIT,
                null,
                9527,
                null
        );
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_cash;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        setToolBar(toolBar, "");
        BarUtils.setStatusBarColor(fake_status_bar, ContextCompat.getColor(this, R.color.fontColortoubuhei));
        BarUtils.setStatusBarLightMode(this, true);
        toolbarTitle.setText("诚信保证金");
        // The refresh gesture calls onRefresh, which starts the same load that onResume triggers.
        swipeRefresh.setOnRefreshListener(this);
        app.util.OutlinedCalls.setRefreshEndTarget(4, swipeRefresh, true);
        swipeRefresh.setColorSchemeResources(R.color.colorPrimary);
    }

    @OnClick({R.id.jiaonabaozhengjin, R.id.shenqingtuifan, R.id.pay_history_rl, R.id.customer_service_rl})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.customer_service_rl:
                ActivityUtils.startActivity(this, CustomerActivity.class);
                break;

            case R.id.shenqingtuifan:
                // Guards against a click before any finance data has arrived. In that case the
                // refund screen is simply not opened.
                if (ensureFinance == null || ensureFinance.getData() == null) break;
                Intent rutrn_pay_intent = new Intent(this, RutrnPayActivity.class);
                // The balance is formatted by CommonUtils.formatMoney and passed under this exact
                // key, so RutrnPayActivity must read the same key.
                rutrn_pay_intent.putExtra("退款金额", CommonUtils.formatMoney(ensureFinance.getData().getEnsureBalance()));
                startActivity(rutrn_pay_intent);
                break;
            case R.id.jiaonabaozhengjin:
                // The deposit flow runs only when finance data is present, the button does not
                // show the pending-review text, and the ensure status is not 1. Trimming the
                // button text makes surrounding spaces irrelevant to the comparison.
                if (!ObjectUtils.isEmpty(ensureFinance) && !StringUtils.equals("退返申请正在审核中...", jiaonabaozhengjin.getText().toString().trim()) && ensureFinance.getData().getEnsureStatus() != 1) {
                    // Fetch the real-name auth info and hand the result to the presenter
                    CashEnsurePresenter ensurePresenter = (CashEnsurePresenter) presenter;
                    // The network call runs on the io scheduler and its result is delivered on the
                    // main thread, so the observer can safely touch the UI.
                    RetrofitManager.createService(IAccountApiService.class).getRealNameAuthInfo()
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new RealNameAuthObserver(ensurePresenter));
                }
                break;

            case R.id.pay_history_rl:
                ActivityUtils.startActivity(this, PayRecordActivity.class);
                break;
                }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every return to the screen, so the balance reflects any change made on the
        // refund or payment screens.
        presenter.loadEnsureFinance();
    }

    @Override
    public AutoDisposeConverter bindAutoDispose() {
        return ViewUtils.getLoadingHelper(this);
    }

    @Override
    public void showLoading(String msg) {
        ViewUtils.showTip(this, msg);
    }

    /**
     * Despite its name, this overload dismisses the dialog, while the overload taking a message
     * shows a tip.
     */
    @Override
    public void showLoading() {
        ViewUtils.dismissDialog(this);
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoadingDialog(String msg) {
        ViewUtils.showWarning(this, msg);
    }

    @Override
    public void dismissLoadingDialog() {
        ViewUtils.hideLoading(this);
    }

    @Override
    public void showSwipLoading() {
        swipeRefresh.setRefreshing(true);

    }

    @Override
    public void hideSwipLoading() {
        swipeRefresh.setRefreshing(false);
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh reuses the same presenter call as onResume, so both paths update the
        // screen in the same way.
        presenter.loadEnsureFinance();
    }

    @Override
    public void showErrorToast(String msg) {
        ViewUtils.showSnackbar(this, msg);
    }

    @Override
    public void showTrToast(String msg) {
        ViewUtils.showDialog(this, msg);
    }

    @Override
    public void finishRefresh() {
        ViewUtils.showEmpty(this);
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
    public void showEmpty() {

    }

    /**
     * Besides the error toast, the spinner is stopped here, so a failed load does not leave the
     * refresh indicator running.
     */
    @Override
    public void showError(String msg) {
        es.dmoral.toasty.Toasty.error(this, msg).show();
        swipeRefresh.setRefreshing(false);
    }

    @Override
    public void showPayLoading() {
        ViewUtils.resetView(this);
    }

    @Override
    public void dismissPaysLoading() {
        ViewUtils.showContent(this);
    }

    @Override
    public void initListener() {

    }
}
