/*
 * Shows a vertical list of detail records in a RecyclerView inside a SmartRefreshLayout that can
 * load more but never pull to refresh. initView sets up the toolbar, status bar, adapter and list,
 * then asks the presenter for the first page. initListener attaches a DetailLoadMoreListener that
 * asks for later pages. The presenter reports back through the IntegralDetailView callbacks: some
 * stop the DYLoadingView animation, finish the load-more state or set the adapter's empty view,
 * and several only pass this activity to a ViewUtils helper.
 */
package quaralix.esaipay.com.app.ui.fragment.me.grade.detail;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

import com.uber.autodispose.AutoDisposeConverter;

import quaralix.esaipay.com.app.R;
import quaralix.esaipay.com.app.adapter.DetailAdapter;
import quaralix.esaipay.com.app.base.BaseActivity;
import quaralix.esaipay.com.app.bean.GetIntegralList;
import quaralix.esaipay.com.app.view.DYLoadingView;

import app.base.listener.ViewUtils;
import app.grade.detail.DetailLoadMoreListener;
import app.grade.detail.IntegralDetailPresenterImpl;
import app.grade.detail.IntegralDetailPresenter;
import app.grade.detail.IntegralDetailView;
import app.ui.dialog.LoadingStartRunnable;

public class DetailActivity extends BaseActivity implements IntegralDetailView {


    @BindView(R.id.toolbar_title)
    public TextView toolbarTitle;
    @BindView(R.id.tool_bar)
    public Toolbar toolBar;
    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.loading)
    public DYLoadingView loading;
    /**
     * Built when the activity object is constructed, with this activity as its view. It therefore
     * already exists when initView casts it to IntegralDetailPresenterImpl to start loading.
     */
    public IntegralDetailPresenter presenter = new IntegralDetailPresenterImpl(this);

    @Override
    public int getLayoutId() {
        return 2131492945;
    }

    @Override
    public void initView() {
        // The toolbar gets an empty title because the visible title is written into toolbarTitle.
        setToolBar(toolBar, "");
        toolbarTitle.setText("积分明细");
        // The margin pushes the toolbar below the status bar. The status bar is then given a fixed
        // colour and light mode, so its icons are drawn dark.
        com.blankj.utilcode.util.BarUtils.addMarginTopEqualStatusBarHeight(toolBar);
        int bgcolor = androidx.core.content.ContextCompat.getColor(this, 2131100104);
        com.blankj.utilcode.util.BarUtils.setStatusBarColor(this, bgcolor, false);
        com.blankj.utilcode.util.BarUtils.setStatusBarLightMode(this, true);
        // The adapter starts with no data list, so the list is empty until items are supplied.
        adapter = new DetailAdapter(2131493289, null);
        // Pull-to-refresh is turned off. Load-more also cannot fire while the items do not fill
        // the screen, so a short first page never asks for another.
        refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        refreshLayout.setEnableRefresh(false);
        LinearLayoutManager linearManager = new LinearLayoutManager(this);
        linearManager.setOrientation(OrientationHelper.VERTICAL);
        recyclerView.setLayoutManager(linearManager);
        recyclerView.setAdapter(adapter);
        ((IntegralDetailPresenterImpl) presenter).loadIntegralList(true);
        // The layout is inflated against the list's parent only for its layout parameters and is
        // not attached (false). showEmpty hands it to the adapter later.
        emptyView = getLayoutInflater().inflate(2131493294, (ViewGroup) recyclerView.getParent(), false);


    }


    @Override
    public void showTrToast(String tip) {
        ViewUtils.showDialog(this, tip);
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
    public void showPayLoading() {
        ViewUtils.resetView(this);
    }

    @Override
    public void dismissPaysLoading() {
        ViewUtils.showContent(this);
    }

    @Override
    public void showLoading() {
        ViewUtils.dismissDialog(this);
    }

    @Override
    public void hideLoading() {
        // Ends the current load-more as successful, which lets the layout start the next one.
        refreshLayout.finishLoadMore(true);
    }

    @Override
    public void canLoadMore() {
        ViewUtils.showLoading(this);
    }

    @Override
    public void finishRefreshOrLoadMore() {
        ViewUtils.showError(this);
    }

    public DetailAdapter adapter;
    public View emptyView;

    @Override
    public void showEmpty() {
        // Shows the inflated empty layout in place of list rows. The loader is then stopped and
        // hidden, but only if it is visible, so repeated calls do no extra work.
        adapter.setEmptyView(emptyView);
        if (loading.getVisibility() == View.VISIBLE) {
            loading.stop();
            loading.setVisibility(View.GONE);
        }
    }

    public List<GetIntegralList.PayloadBean.ElementListBean.ItemListBean> integralList;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initListener() {
        // Every load-more gesture goes to a DetailLoadMoreListener that holds this activity.
        refreshLayout.setOnLoadMoreListener(new DetailLoadMoreListener(this));
    }


    @Override
    public void showLoading(String tip) {
        ViewUtils.showTip(this, tip);
    }

    public void stopLoading() {
        // Marks the list as fully loaded, so the footer stops asking for more pages.
        refreshLayout.finishLoadMoreWithNoMoreData();
        if (loading.getVisibility() == View.VISIBLE) {
            loading.stop();
            loading.setVisibility(View.GONE);
        }
    }

    @Override
    public void showError(String msg) {
        if (loading.getVisibility() == View.VISIBLE) {
            loading.stop();
            loading.setVisibility(View.GONE);
        }
        // The loader is hidden first so the error toast is not shown over a running animation.
        es.dmoral.toasty.Toasty.error(this, msg).show();
    }

    @Override
    public void showSwipLoading() {
        loading.setVisibility(View.VISIBLE);
        // create the animation on first use, restart it if it is already running
        if (loading.animator == null) {
            loading.initAnimator();
        }
        if (loading.animator.isRunning()) {
            loading.animator.cancel();
        }
        // The start is posted rather than run directly, so it runs on a later pass of the UI
        // thread, after the visibility change and any cancel above.
        loading.post(new LoadingStartRunnable(loading));
    }

    @Override
    public void hideSwipLoading() {
        // Ends any refresh state on the layout, even though pull-to-refresh is switched off in
        // initView.
        refreshLayout.finishRefresh();
    }

    @Override
    public void showErrorToast(String msg) {
        ViewUtils.showSnackbar(this, msg);
    }

    @Override
    public void finishRefresh() {
        ViewUtils.showEmpty(this);
    }



    @Override
    public AutoDisposeConverter bindAutoDispose() {
        // Returns whatever ViewUtils.getLoadingHelper gives for this activity as the
        // AutoDisposeConverter.
        return ViewUtils.getLoadingHelper(this);
    }
}
