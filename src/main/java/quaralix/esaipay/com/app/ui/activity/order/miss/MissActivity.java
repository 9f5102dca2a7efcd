/*
 * Runs a missed-orders list screen: pull-to-refresh and load-more gestures on the
 * SmartRefreshLayout go to listener objects, and the presenter, built with this activity as its
 * view, fetches data and reports back through the MissView callbacks below. initView sets up the
 * toolbar, status bar and list, registers the listeners, starts the first load and then shows the
 * refresh spinner. Most callbacks pass this activity as context to ViewUtils, while the refresh
 * and error callbacks act on the refresh layout directly.
 */
package quaralix.esaipay.com.app.ui.activity.order.miss;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.uber.autodispose.AutoDisposeConverter;

import quaralix.esaipay.com.app.base.BaseActivity;
import app.base.listener.ViewUtils;
import app.order.miss.MissPresenter;
import app.order.miss.MissPresenterImpl;
import app.order.miss.MissView;
import app.order.miss.MissLoadMoreListener;
import app.order.miss.MissRefreshListener;

public class MissActivity extends BaseActivity implements MissView {


    @BindView(2131297675)
    public TextView toolbarTitle;
    @BindView(2131297673)
    public Toolbar toolBar;
    @BindView(2131297406)
    public RecyclerView recyclerView;
    @BindView(2131297408)
    public SmartRefreshLayout refreshLayout;
    @BindView(2131298210)
    public TextView tvTishi;


    /**
     * Inflated in initView but not attached to any parent in this class.
     */
    public View emptyView;
    /**
     * Built when the activity object is constructed, before onCreate and before any bound view
     * field is set.
     */
    public MissPresenter presenter = new MissPresenterImpl(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return 2131492979;
    }

    @Override
    public void initListener() {
        // 刷新监听
        refreshLayout.setOnRefreshListener(new MissRefreshListener(this));
        // 加载监听
        refreshLayout.setOnLoadMoreListener(new MissLoadMoreListener(this));
    }

    @Override
    public void initView() {
        setToolBar(toolBar, "");
        toolbarTitle.setText("错过的订单");
        // Sets dark status-bar icons, then pushes the toolbar down by the status bar height so it
        // is not drawn under the bar, then tints the bar.
        com.blankj.utilcode.util.BarUtils.setStatusBarLightMode(this, true);
        com.blankj.utilcode.util.BarUtils.addMarginTopEqualStatusBarHeight(toolBar);
        com.blankj.utilcode.util.BarUtils.setStatusBarColor(this, androidx.core.content.ContextCompat.getColor(this, 2131100104), false);
        LinearLayoutManager llManager = new LinearLayoutManager(this);
        // Gives a vertical single-column list; no adapter is attached here.
        llManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(llManager);
        recyclerView.setAdapter(null);
        // Passing the list's parent with attachToRoot false gives the view that parent's layout
        // params without adding it to the hierarchy.
        emptyView = getLayoutInflater().inflate(2131493321, (ViewGroup) recyclerView.getParent(), false);

        // Listeners are registered before the first load, so a pull gesture made during that load
        // is handled.
        initListener();

        // Passed to the presenter as its refresh flag for this first request.
        boolean onRefresh = true;
        ((MissPresenterImpl) presenter).loadOrders(onRefresh);
        // Plays only the refresh header animation without firing the refresh listener, so no
        // second load starts.
        showSwipLoading();
    }

    @Override
    public void showSwipLoading() {
        refreshLayout.autoRefreshAnimationOnly();
    }

    @Override
    public void hideSwipLoading() {
        refreshLayout.finishRefresh();
    }

    @Override
    public void showLoading() {
        ViewUtils.showLoading(this);
    }

    @Override
    public void hideLoading() {
        // Closes the load-more footer and reports it as successful.
        refreshLayout.finishLoadMore(true);
    }

    @Override
    public void showEmpty() {
        tvTishi.setVisibility(View.GONE);
        // always fails with a NullPointerException
        throw null;
    }

    @Override
    public void showError(String errorMsg) {
        // Ends the refresh header marked as failed, then shows the message in an error toast.
        refreshLayout.finishRefresh(false);
        es.dmoral.toasty.Toasty.error(this, errorMsg).show();
    }

    @Override
    public AutoDisposeConverter bindAutoDispose() {
        // Returns the converter the presenter can use to tie its streams to this activity's
        // lifecycle.
        return ViewUtils.bindAutoDispose(this);
    }

    @Override
    public void canLoadMore() {
        ViewUtils.canLoadMore(this);
    }

    @Override
    public void dismissLoadingDialog() {
        ViewUtils.dismissLoadingDialog(this);
    }

    @Override
    public void dismissPaysLoading() {
        ViewUtils.dismissPaysLoading(this);
    }

    @Override
    public void finishRefresh() {
        ViewUtils.finishRefresh(this);
    }

    @Override
    public void finishRefreshOrLoadMore() {
        ViewUtils.finishRefreshOrLoadMore(this);
    }

    @Override
    public void showErrorToast(String errorMsg) {
        ViewUtils.showErrorToast(this, errorMsg);
    }

    @Override
    public void showLoading(String message) {
        ViewUtils.showLoading(this, message);
    }

    @Override
    public void showLoadingDialog(String message) {
        ViewUtils.showLoadingDialog(this, message);
    }

    @Override
    public void showPayLoading() {
        ViewUtils.showPayLoading(this);
    }

    @Override
    public void showTrToast(String message) {
        ViewUtils.showTrToast(this, message);
    }

}
