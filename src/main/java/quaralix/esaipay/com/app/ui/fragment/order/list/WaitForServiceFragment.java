/*
 * Shows received orders in the "WAIT_FOR_SERVICE" status and serves as the view for a
 * WorkerOrderPresenter whose HomeView callbacks replace, append or clear the list and end the
 * refresh animations. initViews creates the adapter, registers with the silencedut Router so
 * TuikuanMoney and shouhouweixiu can be reached, and passes list events to callback classes bound
 * to this fragment. shouhouweixiu fetches cancel details over HTTP and hands the reply to
 * WaitForServiceCancelDetailCallback. After a save, showBaseBean runs refreshOrders, which reloads
 * the list and notifies the RushOrderMun receiver. tipDialog and tipText are shared between the
 * dialog helper and the presenter callbacks.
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
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.request.GetRequest;


import java.util.List;

import app.util.OutlinedCalls;

import quaralix.esaipay.com.app.base.BaseViewDefaults;
import app.home.order.CustomLoadMoreView;
import app.home.order.HomePresenterContract;
import app.home.order.HomeView;
import app.home.order.HomeViewHelper;
import app.home.order.WorkerOrderPresenter;
import app.order.list.callback.WaitForServiceCancelDetailCallback;
import app.order.list.callback.WaitForServiceChildClickListener;
import app.order.list.callback.WaitForServiceLoadMoreListener;
import app.order.list.callback.WaitForServiceRefreshListener;
import app.order.list.callback.WaitForServiceRemarkCallback;
import app.order.list.callback.WaitForServiceRequestLoadMoreListener;
import app.order.list.callback.WaitForServiceTickConsumer;
import app.util.OrderHelper;
import app.util.ToastUtils;
import app.dialog.InputDialog;

import quaralix.esaipay.com.app.R;
import quaralix.esaipay.com.app.adapter.order.list.ReceivedOrderListAdapter;
import quaralix.esaipay.com.app.base.BaseActivity;
import quaralix.esaipay.com.app.base.BaseMvpFragment;
import quaralix.esaipay.com.app.base.BasePresenter;
import quaralix.esaipay.com.app.bean.AutoWithdrawChannel;
import quaralix.esaipay.com.app.bean.BaseBean;
import quaralix.esaipay.com.app.bean.BaseBooleanData;
import quaralix.esaipay.com.app.bean.BaseStringData;
import quaralix.esaipay.com.app.bean.PayloadAsBooleanBean;
import quaralix.esaipay.com.app.bean.order_list.ReceivedOrderBean;
import quaralix.esaipay.com.app.router.RushOrderMun;
import quaralix.esaipay.com.app.router.Shouhouweixiu;
import quaralix.esaipay.com.app.router.Tuikuan;

/**
 * 待服务订单列表
 */
@SuppressLint("NonConstantResourceId")
public class WaitForServiceFragment extends BaseMvpFragment implements HomeView, Shouhouweixiu, Tuikuan {

    public static final int defaultStatus = 0;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    /**
     * Null until initViews runs; the list callbacks check it before use, so calls that arrive
     * earlier are ignored.
     */
    public ReceivedOrderListAdapter adapter;
    /**
     * Inflated in initViews without being attached; showEmpty installs it as the adapter's empty
     * placeholder.
     */
    public View emptyView;
    public String shortTip = "这笔订单完工结算后自动提现至您绑定的银行账户。";
    public String longTip = "这笔订单完工结算后自动提现至您绑定的银行账户，结算时请前往个人中心绑定自动提现账户。";
    /**
     * Holds shortTip or longTip, as set by showContent or showPayloadBoolean.
     */
    public String tipText;
    /**
     * Only one dialog is kept: showConfirmDialog dismisses the old one before replacing it, and
     * showBaseBean closes it after a successful save.
     */
    public InputDialog tipDialog;

    /**
     * Static helper on the given fragment. It replaces any earlier dialog with a new InputDialog
     * titled error_tip, passes id as the second argument and label_confirm as the button text.
     * WaitForServiceRemarkCallback is bound to payOrderId, and the dialog is cleared and shown
     * unless it already reports showing.
     */
    public static void showConfirmDialog(WaitForServiceFragment fragment, String payOrderId, String id) {
        if (fragment.tipDialog != null) {
            fragment.tipDialog.dismiss();
        }
        fragment.tipDialog = new InputDialog(fragment._mActivity, fragment.getString(R.string.error_tip), id,
                fragment.getString(R.string.label_confirm), "", "");
        fragment.tipDialog.listener = new WaitForServiceRemarkCallback(fragment, payOrderId);
        if (!fragment.tipDialog.isShowing()) {
            fragment.tipDialog.clearInput();
            fragment.tipDialog.show();
        }
    }

    @Override
    public int getContentViewResId() {
        return R.layout.fragment_wait_for_service;
    }

    @Override
    public void showSwipLoading() {
    }

    /**
     * Ends the current load-more as failed; the null check covers calls made while the view is
     * unbound.
     */
    @Override
    public void showError9() {
        if (refreshLayout == null) {
            return;
        }
        refreshLayout.finishLoadMore(false);
    }

    /**
     * Replaces all rows, whereas showMoreReceivedOrders appends a page.
     */
    @Override
    public void showReceivedOrders(List<ReceivedOrderBean> orderList) {
        if(null != adapter){
            adapter.setNewData(orderList);
        }
    }

    /**
     * Only customerOrderID is used. A failed BaseActivity cast, a detached fragment in
     * requireActivity, or a failure inside loadRefundReason is logged under tag "TG" instead of
     * propagating.
     */
    @Override
    public void TuikuanMoney(double moneys, String customerOrderID) {
        try {
            OrderHelper.loadRefundReason((BaseActivity) requireActivity(),customerOrderID);
        }catch (Exception e){
            OutlinedCalls.logError(e, OutlinedCalls.newBuilder("TuikuanMoney: "), "TG");
        }
    }

    @Override
    public void showLoading(String msg) {
        BaseViewDefaults.showLoading(this, msg);
    }

    @Override
    public void showLoadingDialog(String msg) {
        BaseViewDefaults.showLoadingDialog(this, msg);
    }

    @Override
    public void showTrToast(String errorMessage) {
        BaseViewDefaults.showTrToast(this, errorMessage);
    }

    @Override
    public void showErrorToast(String errorMessage) {
        BaseViewDefaults.showErrorToast(this, errorMessage);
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
    public void dismissLoadingDialog() {
        BaseViewDefaults.dismissLoadingDialog(this);
    }

    @Override
    public void lazyFetchData() {

    }

    /**
     * Undoes the no-more-data state that hideRefresh sets, so load-more can fire again.
     */
    @Override
    public void canLoadMore() {
        if (refreshLayout == null) {
            return;
        }
        refreshLayout.setNoMoreData(false);
    }

    @Override
    public void showBaseBean(BaseBean baseData) {
        // Closes the remark dialog behind the save, if it is still visible, before the toast.
        if (null != tipDialog && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        // The server message is shown unless StringUtils.isTrimEmpty rejects it; otherwise the fixed "保存成功" text is
        // shown.
        if (!StringUtils.isTrimEmpty(baseData.getMsg())) {
            ToastUtils.showToast(requireActivity(), baseData.getMsg());
        } else {
            ToastUtils.showToast(requireActivity(), "保存成功");
        }
        // Reloads the list so the saved change is shown.
        refreshOrders();
    }

    @Override
    public void showStringData(BaseStringData baseData) {
        HomeViewHelper.showStringData(this, baseData);
    }

    @Override
    public void showMoreReceivedOrders(List<ReceivedOrderBean> orderList) {
        if(null != adapter){
            adapter.addData(orderList);
        }
    }

    /**
     * The toast is skipped when the fragment is detached; finishRefresh(false) ends the
     * pull-to-refresh as failed.
     */
    @Override
    public void showError(String errorMessage) {
        if (getActivity() != null) {
            OrderHelper.showToastApp(errorMessage);
        }
        if (refreshLayout == null) {
            return;
        }
        refreshLayout.finishRefresh(false);
    }

    @Override
    public void dismissPaysLoading() {
        BaseViewDefaults.dismissPaysLoading(this);
    }

    @Override
    public void showWithdrawChannel(AutoWithdrawChannel.PayloadBean payload) {
        HomeViewHelper.showWithdrawChannel(this, payload);
    }

    @Override
    public void showBooleanData(BaseBooleanData baseData) {
        HomeViewHelper.showBooleanData(this, baseData);
    }

    @Override
    public void showPayLoading() {
        BaseViewDefaults.showPayLoading(this);
    }

    @Override
    public void showLoading() {
        showRequestDialog();
    }

    /**
     * Ends load-more as successful and closes the dialog opened by showLoading.
     */
    @Override
    public void hideLoading() {
        if (refreshLayout != null) {
            refreshLayout.finishLoadMore(true);
        }
        dismissRequestDialog();
    }

    @Override
    public void hideSwipLoading() {
        if (refreshLayout != null) { //停止下拉刷新
            refreshLayout.finishRefresh(); // 完成一次刷新
        }
    }

    @Override
    public void showContent() {
        tipText = shortTip;
    }

    /**
     * Requests WAIT_FOR_SERVICE orders with the flag set to true through the presenter contract,
     * then calls rushOrderMun on the receiver the Router returns. mPresenter has to implement
     * HomePresenterContract for the cast to succeed.
     */
    public final void refreshOrders() {
        ((HomePresenterContract) mPresenter).loadReceivedOrders(true, "WAIT_FOR_SERVICE");

        RushOrderMun rushOrderMun = com.silencedut.router.Router.instance().getReceiver(RushOrderMun.class);
        rushOrderMun.rushOrderMun();
    }

    @Override
    public BasePresenter initPresenter() {
        return new WorkerOrderPresenter(this, getActivity());
    }

    @Override
    public void initViews() {
        // 注册到路由
        com.silencedut.router.Router.instance().register(this);
        // Created without data; showReceivedOrders supplies the first page.
        adapter = new ReceivedOrderListAdapter(null,"不错过");
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        // The parent supplies layout params while attachToRoot false leaves placement to the
        // adapter.
        emptyView = getLayoutInflater().inflate(R.layout.layout_blank, (ViewGroup) recyclerView.getParent(), false);
        //下拉刷新监听
        refreshLayout.setOnRefreshListener(new WaitForServiceRefreshListener(this));
        //加载更多监听
        refreshLayout.setOnLoadMoreListener(new WaitForServiceLoadMoreListener(this));
        // Shared singleton listener, the only one here not bound to this fragment.
        adapter.setOnLoadMoreListener(WaitForServiceRequestLoadMoreListener.INSTANCE);
        adapter.setLoadMoreView(new CustomLoadMoreView());
        adapter.setOnItemChildClickListener(new WaitForServiceChildClickListener(this));

        // 防抖
        subscribeAndDebounce(new WaitForServiceTickConsumer(this));
    }

    /**
     * 隐藏刷新
     */
    @Override
    public void hideRefresh() {
        // The two checks are separate, so the footer and the adapter each stop load-more
        // independently when present.
        if (refreshLayout != null) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
        if(null != adapter){
            adapter.loadMoreEnd();
        }
    }

    @Override
    public void onDestroy() {
        // Unregistering removes this fragment from the Router, and cancelTimers stops the
        // adapter's timers; the adapter check covers a destroy that comes before initViews.
        super.onDestroy();
        // 从路由注销
        com.silencedut.router.Router.instance().unregister(this);
        if (adapter != null) {
            adapter.cancelTimers();
        }
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        onNextByLifecycleObservable(System.currentTimeMillis());
    }

    @Override
    public void showPayloadBoolean(PayloadAsBooleanBean payloadAsMapBean) {
        // Only an explicit false payload gives longTip; a null bean, a null payload or true each
        // give shortTip.
        if (payloadAsMapBean == null || payloadAsMapBean.getPayload() == null || payloadAsMapBean.getPayload()) {
            tipText = shortTip;
        } else {
            tipText = longTip;
        }
    }

    @Override
    public void shouhouweixiu(String customerOrderNumber) {
        // Builds a GET to the GetCustomerServiceCancelDetail endpoint with a "Bearer " plus token
        // Authorization header and the order number sent as payOrderID.
        GetRequest headers = EasyHttp.get("api/Order/GetCustomerServiceCancelDetail")
                .headers("Authorization", OutlinedCalls.newBuilder("Bearer ").append(OrderHelper.getToken())
                        .toString())
                .params("payOrderID", customerOrderNumber);
        // The reply is handled asynchronously by WaitForServiceCancelDetailCallback, which is
        // bound to this fragment.
        headers.execute(new WaitForServiceCancelDetailCallback(this));
    }

    @Override
    public void showEmpty() {
        // Clears the rows before setting the empty view, then stops any running pull-to-refresh so
        // an empty result also ends the spinner.
        if(null != adapter){
            adapter.setNewData(null);
            adapter.setEmptyView(emptyView);
        }
        if (refreshLayout != null) { //停止下拉刷新
            refreshLayout.finishRefresh(); // 完成一次刷新
        }
    }

    @Override
    public void showEmpty2() {
    }
}
