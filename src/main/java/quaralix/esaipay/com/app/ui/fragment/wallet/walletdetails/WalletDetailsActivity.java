/*
 * Shows the 账户明细 list in a RecyclerView inside a SmartRefreshLayout, and acts as the
 * WalletDetailsView that the presenter calls back into. initView sets up the adapter and the empty
 * view, then asks the presenter for the first load. initListener attaches listeners, built with
 * this activity, for pull-to-refresh and pull-up load-more. The hide and show callbacks end or
 * start the matching refresh animation.
 */
package quaralix.esaipay.com.app.ui.fragment.wallet.walletdetails;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import quaralix.esaipay.com.app.R;
import quaralix.esaipay.com.app.adapter.WalletDetailsAdapter;
import quaralix.esaipay.com.app.base.BaseActivity;

public class WalletDetailsActivity extends BaseActivity implements WalletDetailsView {
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.toolbarTitle)
    public TextView toolbarTitle;
    @BindView(R.id.toolBar)
    public Toolbar toolBar;
    //声明presenter
    public WalletDetailsPresenter presenter = new WalletDetailsPresenterImpl(this);
    //定义adapter
    public WalletDetailsAdapter adapter;
    /**
     * Inflated once in initView, and given to the adapter only when showEmpty is called.
     */
    public View emptyView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initListener() {
        //    下拉刷新
        refreshLayout.setOnRefreshListener(new WalletDetailsRefreshListener(this));
        //    上拉加载
        refreshLayout.setOnLoadMoreListener(new WalletDetailsLoadMoreListener(this));
    }

    @Override
    public void initView() {
        setToolBar(toolBar, "");
        toolbarTitle.setText("账户明细");
        //      状态栏设置
        com.blankj.utilcode.util.BarUtils.setStatusBarLightMode(this, true);
        com.blankj.utilcode.util.BarUtils.addMarginTopEqualStatusBarHeight(toolBar);
        com.blankj.utilcode.util.BarUtils.setStatusBarColor(this, androidx.core.content.ContextCompat.getColor(this, 2131100103));
        // Created with null data; it must exist before showEmpty runs, since that method uses it
        // without a null check.
        adapter = new WalletDetailsAdapter(R.layout.layout_walletdetails_item, null);
        // Load-more starts switched off, so only pull-to-refresh is active until something enables
        // it again.
        refreshLayout.setEnableLoadMore(false);
        //      列表的创建
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // The adapter is attached before the empty view is inflated and before the first load
        // starts, so presenter callbacks find both ready; the empty view takes layout params from
        // the RecyclerView's parent but is not added to it.
        recyclerView.setAdapter(adapter);
        //      处理空布局
        emptyView = getLayoutInflater().inflate(R.layout.layout_none,
                (ViewGroup) recyclerView.getParent(), false);

        ((WalletDetailsPresenterImpl) presenter).loadData(true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.wallet_details_layout;
    }

    @Override
    public void hideLoading() {
        // Ends a load-more pass and marks it successful.
        refreshLayout.finishLoadMore(true);
    }

    @Override
    public void hideSwipLoading() {
        // Ends a pull-to-refresh pass with the default success state.
        refreshLayout.finishRefresh();
    }

    @Override
    public void showError(String errorMsg) {
        // Ends a pull-to-refresh pass and marks it failed.
        refreshLayout.finishRefresh(false);
    }

    @Override
    public void showSwipLoading() {
        // Plays only the refresh animation and does not fire the refresh listener, so showing the
        // spinner does not start a second load.
        refreshLayout.autoRefreshAnimationOnly();
    }

    @Override
    public void showEmpty() {
        adapter.setEmptyView(emptyView);
    }

}
