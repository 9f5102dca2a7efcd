/*
 * Shows the list of orders in the "FINISHED" state and serves as the HomeView of a
 * WorkerOrderPresenter built with this fragment. Results come back through the callbacks here,
 * which replace or append adapter rows, show the empty view, or close the refresh and load-more
 * indicators of refreshLayout. initViews wires the list, the pull-to-refresh and load-more
 * handlers and the row-child click handler, which are helper objects given this fragment. When a
 * BaseBean result arrives, showBaseBean closes the confirm dialog, toasts the message and reloads
 * the list. currentTip is state shared by showPayloadBoolean and showContent.
 */
package quaralix.esaipay.com.app.ui.fragment.order.list;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.StringUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;


import java.util.List;

import quaralix.esaipay.com.app.R;
import quaralix.esaipay.com.app.adapter.order.list.ReceivedOrderListAdapter;
import quaralix.esaipay.com.app.base.BaseFragment;
import quaralix.esaipay.com.app.bean.AutoWithdrawChannel;
import quaralix.esaipay.com.app.bean.BaseBean;
import quaralix.esaipay.com.app.bean.BaseBooleanData;
import quaralix.esaipay.com.app.bean.BaseStringData;
import quaralix.esaipay.com.app.bean.PayloadAsBooleanBean;
import quaralix.esaipay.com.app.bean.order_list.ReceivedOrderBean;

import quaralix.esaipay.com.app.base.BaseViewDefaults;
import app.order.list.callback.FinishedItemClickListener;
import app.order.list.callback.FinishedLoadMoreAdapterListener;
import app.order.list.callback.FinishedLoadMoreListener;
import app.order.list.callback.FinishedRefreshListener;
import app.order.list.callback.FinishedRemarkListener;
import app.order.list.callback.FinishedTickConsumer;
import app.home.order.CustomLoadMoreView;
import app.home.order.HomePresenterContract;
import app.home.order.HomeView;
import app.home.order.HomeViewHelper;
import app.home.order.WorkerOrderPresenter;
import app.util.ToastUtils;
import app.dialog.InputDialog;

/**
 * 已完结订单
 */
@SuppressLint("NonConstantResourceId")
public class FinishedFragment extends BaseFragment implements HomeView {

    /**
     * Bound by FinishedFragment_ViewBinding, which sets both fields to null on unbind. That is why
     * the callbacks below check refreshLayout for null before using it.
     */
    @BindView(2131297406)
    public RecyclerView recyclerView;
    @BindView(2131297408)
    public SmartRefreshLayout refreshLayout;

    /**
     * Created in initViews. Callbacks that arrive before then do nothing with it, except
     * showEmpty, which has no null check.
     */
    public ReceivedOrderListAdapter adapter;

    public static final int INITIAL_STATE = 0;
    public String defaultTip = "这笔订单完工结算后自动提现至您绑定的银行账户。";
    public String alternateTip = "这笔订单完工结算后自动提现至您绑定的银行账户，结算时请前往个人中心绑定自动提现账户。";
    /**
     * Set only by showPayloadBoolean and showContent, so it stays null until one of them runs.
     */
    public String currentTip;
    /**
     * Built during field initialisation, before initViews runs, with this fragment as the view it
     * reports to.
     */
    public HomePresenterContract presenter = new WorkerOrderPresenter(this, getActivity());
    /**
     * At most one dialog is kept. showConfirmDialog dismisses any previous one before replacing
     * it, and showBaseBean closes it when a result arrives.
     */
    public InputDialog confirmDialog;
    public View emptyView;

    @Override
    public void initViews() {
        adapter = new ReceivedOrderListAdapter(null, "不错过");
        // The layout is shared with ReceivedOrderListFragment, whose refresh area and list come first in it;
        // hidden here, so this list's own refresh area takes the page.
        mRootView.findViewById(R.id.refreshLayout).setVisibility(View.GONE);
        // Load more is switched on here. After hideRefresh has marked the list as having no more
        // data, canLoadMore clears that mark again.
        refreshLayout.setEnableLoadMore(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        // The list's parent is passed only for layout params (attachToRoot is false); the view
        // stays detached until showEmpty hands it to the adapter.
        emptyView = getLayoutInflater().inflate(R.layout.layout_list_empty, (ViewGroup) recyclerView.getParent(), false);

        // Registered as the pull-to-refresh handler; the FinishedRefreshListener below is the
        // load-more handler.
        FinishedLoadMoreListener finishedLoadMoreListener = new FinishedLoadMoreListener(this);
        refreshLayout.setOnRefreshListener(finishedLoadMoreListener);

        FinishedRefreshListener finishedRefreshListener = new FinishedRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(finishedRefreshListener);

        // The adapter's own load-more hook gets a separate listener that holds no reference to the
        // fragment.
        FinishedLoadMoreAdapterListener adapterListener = new FinishedLoadMoreAdapterListener();
        adapter.setOnLoadMoreListener(adapterListener);

        // 自定义的加载更多view
        adapter.setLoadMoreView(new CustomLoadMoreView());
        adapter.setOnItemChildClickListener(new FinishedItemClickListener(this));

        subscribeAndDebounce(new FinishedTickConsumer(this));
    }

    /**
     * Static, so a caller that holds only a fragment reference can open the dialog. receivedId
     * goes to the FinishedRemarkListener that handles the dialog, and oriStr goes to the dialog
     * constructor between the title and the save label.
     */
    public static void showConfirmDialog(FinishedFragment finishedFragment, String receivedId, String oriStr) {
        // Dismissing first keeps an earlier dialog from staying on screen once its reference is
        // overwritten.
        if (finishedFragment.confirmDialog != null) {
            finishedFragment.confirmDialog.dismiss();
        }

        finishedFragment.confirmDialog =
                new InputDialog(finishedFragment._mActivity, finishedFragment.getString(R.string.confirm_order_has_arrived),
                        oriStr, finishedFragment.getString(R.string.save), "", "");
        finishedFragment.confirmDialog.listener = new FinishedRemarkListener(finishedFragment, receivedId);
        // clearInput runs before show, and only when the dialog is not already visible.
        if (!finishedFragment.confirmDialog.isShowing()) {
            finishedFragment.confirmDialog.clearInput();
            finishedFragment.confirmDialog.show();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void lazyFetchData() {
    }

    @Override
    public int getContentViewResId() {
        return R.layout.fragment_received_order_list;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Each time the page becomes visible it passes the current time in milliseconds to
        // onNextByLifecycleObservable. Nothing else here reacts to visibility, and lazyFetchData
        // is empty.
        onNextByLifecycleObservable(System.currentTimeMillis());
    }

    @Override
    public void showReceivedOrders(List<ReceivedOrderBean> results) {
        if (adapter != null) {
            adapter.setNewData(results);
        }
    }

    @Override
    public void showMoreReceivedOrders(List<ReceivedOrderBean> results) {
        if (adapter != null) {
            adapter.addData(results);
        }
        if (refreshLayout != null) {
            refreshLayout.finishLoadMore(true);
        }
    }

    @Override
    public void showPayloadBoolean(PayloadAsBooleanBean resp) {
        // Only an explicit false payload selects alternateTip. A null response, a null payload or
        // true all leave defaultTip: payload false gives alternateTip, and payload null gives
        // defaultTip.
        if (resp != null && resp.getPayload() != null && !resp.getPayload()) {
            currentTip = alternateTip;
        } else {
            currentTip = defaultTip;
        }
    }

    @Override
    public void showBaseBean(BaseBean resp) {
        if (confirmDialog != null && confirmDialog.isShowing()) {
            confirmDialog.dismiss();
        }
        // isTrimEmpty treats null, empty and whitespace-only messages alike, so any of these falls
        // back to the fixed "保存成功" toast.
        if (!StringUtils.isTrimEmpty(resp.getMsg())) {
            ToastUtils.show(requireActivity(), resp.getMsg());
        } else {
            ToastUtils.show(requireActivity(), "保存成功");
        }
        // The FINISHED list is reloaded after every result, whichever message was shown.
        presenter.loadReceivedOrders(true, "FINISHED");
    }

    @Override
    public void showEmpty() {
        // Rows are cleared before the empty view is set, so the empty view replaces the old rows
        // instead of sitting beside them.
        adapter.setNewData(null);
        adapter.setEmptyView(emptyView);
    }

    @Override
    public void showEmpty2() {

    }

    /**
     * Marks a pull-to-refresh as failed; a failed load-more is closed separately by showError9.
     */
    @Override
    public void showError(String error) {
        if (refreshLayout != null) {
            refreshLayout.finishRefresh(false);
        }
    }

    @Override
    public void showErrorToast(String error) {
        BaseViewDefaults.showErrorToast(this, error);
    }

    @Override
    public void showError9() {
        if (refreshLayout != null) {
            refreshLayout.finishLoadMore(false);
        }
    }

    @Override
    public void showTrToast(String msg) {
        BaseViewDefaults.showTrToast(this, msg);
    }

    @Override
    public void showPayLoading() {
        BaseViewDefaults.showPayLoading(this);
    }

    @Override
    public void dismissPaysLoading() {
        BaseViewDefaults.dismissPaysLoading(this);
    }

    @Override
    public void showSwipLoading() {

    }

    @Override
    public void showLoading(String msg) {
        BaseViewDefaults.showLoading(this, msg);
    }

    @Override
    public void showLoading() {
        showRequestDialog();
    }

    @Override
    public void showContent() {
        currentTip = defaultTip;
    }

    /**
     * Sets two no-more-data marks: the refresh layout's footer and the adapter's own load-more
     * state. canLoadMore undoes only the layout's mark.
     */
    @Override
    public void hideRefresh() {
        if (refreshLayout != null) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
        if (adapter != null) {
            adapter.loadMoreEnd();
        }
    }

    @Override
    public void hideLoading() {
        // Ends a load-more as successful, then closes the request dialog that showLoading()
        // opened.
        if (refreshLayout != null) {
            refreshLayout.finishLoadMore(true);
        }
        dismissRequestDialog();
    }

    @Override
    public void hideSwipLoading() {
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
        }
    }

    @Override
    public void dismissLoadingDialog() {
        BaseViewDefaults.dismissLoadingDialog(this);
    }

    @Override
    public void finishRefresh() {
        BaseViewDefaults.finishRefresh(this);
    }

    @Override
    public void finishRefreshOrLoadMore() {
        BaseViewDefaults.finishRefreshOrLoadMore(this);
    }

    @Override
    public void showLoadingDialog(String message) {
        BaseViewDefaults.showLoadingDialog(this, message);
    }

    @Override
    public void canLoadMore() {
        if (refreshLayout != null) {
            refreshLayout.setNoMoreData(false);
        }
    }

    @Override
    public void showBooleanData(BaseBooleanData resp) {
        HomeViewHelper.showBooleanData(this, resp);
    }

    @Override
    public void showStringData(BaseStringData resp) {
        HomeViewHelper.showStringData(this, resp);
    }

    @Override
    public void showWithdrawChannel(AutoWithdrawChannel.PayloadBean payload) {
        HomeViewHelper.showWithdrawChannel(this, payload);
    }
}
