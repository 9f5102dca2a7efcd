/*
 * Shows the user's payment records in a pull-to-refresh list. initView sets up the toolbar, status
 * bar, refresh spinner and a vertical RecyclerView, then asks the presenter to load the records.
 * Both the first load and every pull-to-refresh go through presenter.loadPaymentInfo(). The
 * presenter is given this activity as its PayRecordView and reports back through the view methods
 * below, most of which hand off to BaseViewDefaults. The swipe spinner is turned on and off
 * directly by showSwipLoading, hideSwipLoading and showError.
 */
package quaralix.esaipay.com.app.ui.fragment.me.cash.payrecord;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.didi.chameleon.sdk.R;
import com.uber.autodispose.AutoDisposeConverter;


import quaralix.esaipay.com.app.adapter.PayRecordAdapter;
import quaralix.esaipay.com.app.base.BaseActivity;
import quaralix.esaipay.com.app.base.BaseViewDefaults;
import quaralix.esaipay.com.app.ui.fragment.me.help.customerservice.CustomerActivity;
import app.payment.record.PayRecordPresenter;
import app.payment.record.PayRecordPresenterImpl;
import app.payment.record.PayRecordView;

public class PayRecordActivity extends BaseActivity implements PayRecordView, SwipeRefreshLayout.OnRefreshListener {


    @BindView(2131297406)
    public RecyclerView recyclerView;
    @BindView(2131297607)
    public SwipeRefreshLayout swipeRefresh;
    @BindView(2131296575)
    public View fake_status_bar;
    @BindView(2131297673)
    public Toolbar toolBar;
    @BindView(2131297675)
    public TextView toolbarTitle;
    /**
     * Built when the activity object is constructed, before onCreate and before any view is bound,
     * so the presenter gets this activity as its view while the bound fields are still null.
     */
    public PayRecordPresenter presenter = new PayRecordPresenterImpl(this);
    public View emptyView;
    public PayRecordAdapter adapter;

    @Override
    public int getLayoutId() {
        return 2131493005;
    }


    @Override
    public void initView() {
        setToolBar(toolBar, "");
        toolbarTitle.setText("缴纳记录");
        com.blankj.utilcode.util.BarUtils.setStatusBarColor(fake_status_bar, ContextCompat.getColor(this, 2131100104));
        com.blankj.utilcode.util.BarUtils.setStatusBarLightMode(this, true);
        swipeRefresh.setOnRefreshListener(this);
        app.util.OutlinedCalls.setRefreshEndTarget(4, swipeRefresh, true);
        swipeRefresh.setColorSchemeResources(R.color.colorPrimary);
        // The adapter starts with no data, so the list is empty until records are handed to it.
        adapter = new PayRecordAdapter(2131493334, null);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // The RecyclerView's parent is passed only to get layout params; attachToRoot is false, so
        // the inflated view is not added to the hierarchy here.
        emptyView = getLayoutInflater().inflate(2131493295, (ViewGroup) recyclerView.getParent(), false);
        // Runs last so the RecyclerView, adapter and refresh listener already exist when results
        // come back.
        presenter.loadPaymentInfo();
    }


    @Override
    public void initListener() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Wired to the service view by the generated binding and opens the customer service screen.
     */
    @OnClick(2131297363)
    public void onViewClicked() {
        ActivityUtils.startActivity(this, CustomerActivity.class);
    }


    @Override
    public void onRefresh() {
        // A pull-to-refresh triggers the same load as the first one in initView.
        presenter.loadPaymentInfo();
    }

    @Override
    public void showTrToast(String tag) {
        BaseViewDefaults.showTrToast(this, tag);
    }

    @Override
    public void showErrorToast(String msg) {
        BaseViewDefaults.showErrorToast(this, msg);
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
    public void dismissLoadingDialog() {
        BaseViewDefaults.dismissLoadingDialog(this);
    }

    @Override
    public void showLoadingDialog(String tag) {
        BaseViewDefaults.showLoadingDialog(this, tag);
    }

    @Override
    public void showPayLoading() {
        BaseViewDefaults.showPayLoading(this);
    }

    @Override
    public void dismissPaysLoading() {
        BaseViewDefaults.dismissPaysLoading(this);
    }

    /**
     * Besides the error toast, it stops the spinner so a failed refresh does not leave it
     * spinning.
     */
    @Override
    public void showError(String msg) {
        es.dmoral.toasty.Toasty.error(this, msg).show();
        swipeRefresh.setRefreshing(false);
    }

    /**
     * Has no body, so an empty result shows no placeholder from here.
     */
    @Override
    public void showEmpty() {
    }

    @Override
    public void showLoading() {
        BaseViewDefaults.showLoading(this);
    }

    @Override
    public void showLoading(String msg) {
        BaseViewDefaults.showLoadingMessage(this, msg);
    }

    /**
     * Has no body. Hiding the swipe spinner is done through hideSwipLoading instead.
     */
    @Override
    public void hideLoading() {
    }

    @Override
    public void finishRefresh() {
        BaseViewDefaults.finishRefresh(this);
    }

    @Override
    public void canLoadMore() {
        BaseViewDefaults.canLoadMore(this);
    }

    @Override
    public void finishRefreshOrLoadMore() {
        BaseViewDefaults.finishRefreshOrLoadMore(this);
    }

    @Override
    public AutoDisposeConverter bindAutoDispose() {
        return BaseViewDefaults.bindAutoDispose(this);
    }
}
