/*
 * Shows received orders in the "WAIT_FOR_APPOINTMENT" status and serves as the view for a
 * WorkerOrderPresenter. The presenter calls the HomeView callbacks here to replace, append or
 * clear the list, and to end the SmartRefreshLayout's pull-to-refresh and load-more animations.
 * initViews builds the adapter and registers the fragment with the silencedut Router so
 * TuikuanMoney can be reached through it. It also hands refresh, load-more and item-click events
 * to callback classes that receive this fragment. A save reported through showBaseBean triggers
 * refreshOrders, which reloads the list and notifies the RushOrderMun receiver.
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

import app.util.OutlinedCalls;

import quaralix.esaipay.com.app.base.BaseViewDefaults;
import app.home.order.CustomLoadMoreView;
import app.home.order.HomeView;
import app.home.order.HomeViewHelper;
import app.home.order.WorkerOrderPresenter;
import app.order.list.callback.WaitForAppointmentChildClickListener;
import app.order.list.callback.WaitForAppointmentRefreshListener;
import app.order.list.callback.WaitForAppointmentLoadMoreListener;
import app.order.list.callback.WaitForAppointmentRemarkCallback;
import app.order.list.callback.WaitForAppointmentRequestLoadMoreListener;
import app.order.list.callback.WaitForAppointmentTimerConsumer;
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
import quaralix.esaipay.com.app.router.Tuikuan;

/**
 * 待预约订单列表
 */
@SuppressLint("NonConstantResourceId")
public class WaitForAppointmentFragment extends BaseMvpFragment implements HomeView, Tuikuan {

    public static final int defaultStatus = 0;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    /**
     * Stays null until initViews runs, and showReceivedOrders, showMoreReceivedOrders and
     * showEmpty use it without a check, so those callbacks need initViews to have run first.
     */
    public ReceivedOrderListAdapter adapter;
    /**
     * Inflated once in initViews against the RecyclerView's parent without being attached to it;
     * showEmpty hands it to the adapter as the empty placeholder.
     */
    public View emptyView;
    public String shortTip = "这笔订单完工结算后自动提现至您绑定的银行账户。";
    public String longTip = "这笔订单完工结算后自动提现至您绑定的银行账户，结算时请前往个人中心绑定自动提现账户。";
    /**
     * Holds either shortTip or longTip; showContent and showPayloadBoolean are the only places
     * here that set it.
     */
    public String tipText;
    /**
     * At most one dialog is kept: showConfirmDialog dismisses the previous one before replacing
     * it, and showBaseBean dismisses it once the save succeeds.
     */
    public InputDialog tipDialog;

    /**
     * Static helper that works on the given fragment's state. It builds a fresh InputDialog titled
     * with error_tip, passes id as the second argument and label_confirm as the button text. It
     * binds WaitForAppointmentRemarkCallback to payOrderId so the input is tied to that order,
     * then clears and shows the dialog unless it already reports showing.
     */
    public static void showConfirmDialog(WaitForAppointmentFragment fragment, String payOrderId, String id) {
        if (fragment.tipDialog != null) {
            fragment.tipDialog.dismiss();
        }
        fragment.tipDialog = new InputDialog(fragment._mActivity, fragment.getString(R.string.error_tip), id,
                fragment.getString(R.string.label_confirm), "", "");
        fragment.tipDialog.listener = new WaitForAppointmentRemarkCallback(fragment, payOrderId);
        if (!fragment.tipDialog.isShowing()) {
            fragment.tipDialog.clearInput();
            fragment.tipDialog.show();
        }
    }

    @Override
    public int getContentViewResId() {
        return R.layout.fragment_wait_for_appointment;
    }

    @Override
    public void showSwipLoading() {
    }

    /**
     * Marks the current load-more as failed; the null check covers calls that arrive before the
     * view is bound or after it is unbound.
     */
    @Override
    public void showError9() {
        if (refreshLayout == null) {
            return;
        }
        refreshLayout.finishLoadMore(false);
    }

    /**
     * Replaces the whole list, unlike showMoreReceivedOrders, which appends a further page.
     */
    @Override
    public void showReceivedOrders(List<ReceivedOrderBean> receivedOrderList) {
        adapter.setNewData(receivedOrderList); // rebind
    }

    @Override
    public void showTrToast(String errorMessage) {
        BaseViewDefaults.showTrToast(this, errorMessage);
    }

    @Override
    public void showErrorToast(String errorMessage) {
        BaseViewDefaults.showErrorToast(this, errorMessage);
    }

    /**
     * Only customerOrderID is used. The host activity is cast to BaseActivity. A
     * ClassCastException from that cast, an IllegalStateException from requireActivity when the
     * fragment is detached, or any failure inside loadRefundReason is logged under tag "TG" rather
     * than thrown.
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
     * Clears the no-more-data flag that hideRefresh sets, so the footer accepts load-more again.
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
        // Closes the remark dialog that started the save, if it is still on screen, before the
        // result toast appears.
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
        // Reloads the list so it reflects the saved change.
        refreshOrders();
    }

    @Override
    public void showStringData(BaseStringData baseData) {
        HomeViewHelper.showStringData(this, baseData);
    }

    @Override
    public void showMoreReceivedOrders(List<ReceivedOrderBean> receivedOrderList) {
        adapter.addData(receivedOrderList);
    }

    /**
     * The toast is skipped when the fragment is no longer attached. finishRefresh(false) ends the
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
     * Ends load-more as successful and closes the request dialog opened by showLoading.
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
     * Asks the presenter to load WAIT_FOR_APPOINTMENT orders with the flag set to true, then calls
     * rushOrderMun on the receiver fetched from the Router. mPresenter must be the
     * WorkerOrderPresenter from initPresenter, or the cast throws.
     */
    public final void refreshOrders() {
        ((WorkerOrderPresenter) mPresenter).loadReceivedOrders(true, "WAIT_FOR_APPOINTMENT");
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
        // Starts with no data; the first showReceivedOrders fills it.
        adapter = new ReceivedOrderListAdapter(null, "不错过");
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        // Passing the parent gives the inflated view its layout params, while attachToRoot false
        // leaves placement to the adapter.
        emptyView = getLayoutInflater().inflate(R.layout.layout_blank, (ViewGroup) recyclerView.getParent(), false);
        //下拉刷新监听
        refreshLayout.setOnRefreshListener(new WaitForAppointmentRefreshListener(this));
        //加载更多监听
        refreshLayout.setOnLoadMoreListener(new WaitForAppointmentLoadMoreListener(this));
        // A single shared listener instance, not bound to this fragment, unlike the other
        // listeners here.
        adapter.setOnLoadMoreListener(WaitForAppointmentRequestLoadMoreListener.INSTANCE);
        adapter.setLoadMoreView(new CustomLoadMoreView());
        adapter.setOnItemChildClickListener(new WaitForAppointmentChildClickListener(this));

        // 防抖
        subscribeAndDebounce(new WaitForAppointmentTimerConsumer(this));
    }

    /**
     * 隐藏刷新
     */
    @Override
    public void hideRefresh() {
        // Stops both the refresh footer and the adapter's own load-more so neither asks for
        // another page; the adapter call only happens when refreshLayout is bound.
        if (refreshLayout != null) {
            refreshLayout.finishLoadMoreWithNoMoreData();
            adapter.loadMoreEnd();
        }
    }

    @Override
    public void onDestroy() {
        // Unregistering drops the Router's reference to this fragment, and cancelTimers stops the
        // adapter's timers. The adapter check covers a destroy that comes before initViews.
        super.onDestroy();
        // 从路由注销
        com.silencedut.router.Router.instance().unregister(this);
        if (adapter != null) {
            adapter.cancelTimers();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        onNextByLifecycleObservable(System.currentTimeMillis());
    }

    @Override
    public void showPayloadBoolean(PayloadAsBooleanBean payloadAsMapBean) {
        // Only an explicit false payload selects longTip; a null bean, a null payload or true all
        // give shortTip.
        if (payloadAsMapBean == null || payloadAsMapBean.getPayload() == null || payloadAsMapBean.getPayload()) {
            tipText = shortTip;
        } else {
            tipText = longTip;
        }
    }

    @Override
    public void showEmpty() {
        // Clears the rows first so the empty view is what shows.
        adapter.setNewData(null);
        adapter.setEmptyView(emptyView);
    }

    @Override
    public void showEmpty2() {
    }
}
