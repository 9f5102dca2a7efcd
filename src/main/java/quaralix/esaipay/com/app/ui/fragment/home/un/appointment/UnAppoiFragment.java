/*
 * Shows the orders loaded under the "ForAppointment" type in a pull-to-refresh RecyclerView, and
 * acts as the OrderView that OrderPresenterImpl reports back to. initViews wires the adapter, the
 * refresh and load-more listeners and the debounce subscription, and registers the fragment with
 * Router; onDestroy unregisters it and cancels the adapter's timers. Each reload issued here asks
 * for page 1, and the refresh and load-more indicators are closed by the OrderView callbacks such
 * as hideLoading, showError, hideSwipLoading and stopSwipLoading. Refunds take two steps:
 * TuikuanMoney stores the amount and order id, and showRefundDialog later reads that stored
 * amount. Withdrawal dialogs show currentWithdrawTip, which updateWithdrawTip and resetWithdrawTip
 * switch between the two tip strings.
 */
package quaralix.esaipay.com.app.ui.fragment.home.un.appointment;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import common.util.StringUtils;
import com.silencedut.router.Router;
import app.util.OrderHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.util.CommonUtils;

import quaralix.esaipay.com.app.base.BaseViewDefaults;
import quaralix.esaipay.com.app.ui.fragment.home.OrderLoadMoreView;
import common.app.shared.core.ui.fragment.order.OrderPresenterImpl;
import common.app.shared.core.ui.fragment.order.OrderView;
import common.app.shared.core.ui.fragment.order.WithdrawViewHelper;
import common.app.shared.core.ui.fragment.order.home.appointment.ChildClickListenerImpl;
import common.app.shared.core.ui.fragment.order.home.appointment.ConfirmCancelListener;
import common.app.shared.core.ui.fragment.order.home.appointment.DebounceAction;
import common.app.shared.core.ui.fragment.order.home.appointment.LoadMoreListenerHolder;
import common.app.shared.core.ui.fragment.order.home.appointment.RefreshListenerImpl;
import common.app.shared.core.ui.fragment.order.home.appointment.ScrollStateListener;
import app.util.ToastUtils;
import app.ui.dialog.common.ContentDialog;
import common.app.shared.core.widget.dialog.ConfirmDialog2;
import common.app.shared.core.widget.dialog.InputDialog;
import common.app.shared.core.widget.dialog.RefundDialog;

import quaralix.esaipay.com.app.R;
import quaralix.esaipay.com.app.adapter.WaitingAdapter;
import quaralix.esaipay.com.app.base.BaseMvpFragment;
import quaralix.esaipay.com.app.base.BasePresenter;
import quaralix.esaipay.com.app.bean.AutoWithdrawChannel;
import quaralix.esaipay.com.app.bean.BaseBean;
import quaralix.esaipay.com.app.bean.BaseBooleanData;
import quaralix.esaipay.com.app.bean.BaseStringData;
import quaralix.esaipay.com.app.bean.GetRefundReason;
import quaralix.esaipay.com.app.bean.IsPersonInfoCompleted;
import quaralix.esaipay.com.app.bean.OrderListNew;
import quaralix.esaipay.com.app.bean.PayloadAsBooleanBean;
import quaralix.esaipay.com.app.bean.WaitHandleRepairOrder;
import quaralix.esaipay.com.app.router.ReshOrder;
import quaralix.esaipay.com.app.router.RushOrderMun;
import quaralix.esaipay.com.app.router.Tuikuan;
import quaralix.esaipay.com.app.ui.activity.jujuetuikuan.JujuetuikuanActivity;

/**
 * Implements Tuikuan so that Router can deliver refund requests here while the fragment is
 * registered.
 */
public class UnAppoiFragment extends BaseMvpFragment implements OrderView, Tuikuan {
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;

    /**
     * Holds the list data, the empty view, the load-more state and per-item timers; it is created
     * in initViews, so callbacks that reach it before then would fail.
     */
    public WaitingAdapter adapter;
    public View emptyView;

    /**
     * The short tip says the order is withdrawn automatically to the bound bank account after
     * settlement; the full tip adds a prompt to bind an automatic-withdrawal account in the
     * personal centre.
     */
    public String withdrawTipShort = "这笔订单完工结算后自动提现至您绑定的银行账户。";
    public String withdrawTipFull = "这笔订单完工结算后自动提现至您绑定的银行账户，结算时请前往个人中心绑定自动提现账户。";
    /**
     * Starts as null and is only filled by updateWithdrawTip, resetWithdrawTip or the empty-check
     * fallback below.
     */
    public String currentWithdrawTip;
    @Override
    public int getContentViewResId() {
        return R.layout.fragment_noconfirm;
    }

    @Override
    public BasePresenter initPresenter() {
        return new OrderPresenterImpl(this,getActivity());
    }

    @Override
    public void initViews() {
        Router.instance().register(this);
        // Starts with null data, so the list stays empty until setOrders supplies the first page.
        adapter = new WaitingAdapter(R.layout.item_pending_list,null,"不错过");
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                if(view.getId() == R.id.from_url_layout){
                    if (StringUtils.isEmpty(currentWithdrawTip)){
                        currentWithdrawTip = withdrawTipShort;
                    }
                    ContentDialog commonDialog = new ContentDialog(mContext);
                    commonDialog.title = "自动提现";
                    String[] contents = {currentWithdrawTip};
                    try {
                        commonDialog.listItems = new ArrayList<>();
                        commonDialog.listItems.addAll(Arrays.asList(contents));
                    } catch (Exception e) {
                        app.util.OutlinedCalls.logError(e, app.util.OutlinedCalls.newBuilder("CommonDialog-setContent: "), "TG");
                    }
                    commonDialog.positiveText = "好的，知道了";
                    commonDialog.show();
                }
            }
        });
        // Paging is driven by the adapter's own load-more listener set below, not by the refresh
        // layout's footer.
        refreshLayout.setEnableLoadMore(false);
        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        llm.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(llm);
        recyclerView.setAdapter(adapter);
        // The parent is passed only so the layout params are resolved; with attachToRoot false the
        // view stays detached until showEmpty hands it to the adapter.
        emptyView = getLayoutInflater().inflate(R.layout.placeholder_orders,
                (ViewGroup) recyclerView.getParent(), false);
        refreshLayout.setOnRefreshListener(new ScrollStateListener(this));
        refreshLayout.setOnLoadMoreListener(new RefreshListenerImpl(this));
        adapter.setOnLoadMoreListener(LoadMoreListenerHolder.INSTANCE);
        adapter.setLoadMoreView(new OrderLoadMoreView());
        // Set after the listener above, so this is the child-click handler the adapter ends up
        // with.
        adapter.setOnItemChildClickListener(new ChildClickListenerImpl(this));
        // onSupportVisible feeds the current time into onNextByLifecycleObservable each time the
        // fragment becomes visible.
        subscribeAndDebounce(new DebounceAction(this));
    }

    @Override
    public void showTrToast(String msg) {
        BaseViewDefaults.showTrToast(this, msg);
    }

    @Override
    public void dismissPaysLoading() {
        BaseViewDefaults.dismissPaysLoading(this);
    }

    @Override
    public void showPayLoading() {
        BaseViewDefaults.showPayLoading(this);
    }

    @Override
    public void lazyFetchData() {
    }



    @Override
    public void onPersonInfo(IsPersonInfoCompleted dto) {

    }

    @Override
    public void onNoop() {

    }

    @Override
    public void onWaitHandle(WaitHandleRepairOrder dto) {
    }

    @Override
    public void setOrders(List<OrderListNew.DataBean> dataList) {
        // Replaces the whole list, which is what a page-1 reload needs.
        adapter.setNewData(dataList);
    }

    @Override
    public void addOrders(List<OrderListNew.DataBean> dataList) {
        // Appends to the existing rows, for pages after the first.
        adapter.addData(dataList);
    }

    @Override
    public void showEmpty() {
        // Clearing the data first makes the adapter empty, so the placeholder set next is what is
        // displayed.
        adapter.setNewData(null);
        adapter.setEmptyView(emptyView);
    }

    @Override
    public void showLoading() {
        showRequestDialog();
    }

    @Override
    public void hideLoading() {
        // The null check covers calls made after the view binding has cleared refreshLayout.
        if (refreshLayout != null)
            refreshLayout.finishLoadMore(true);
        dismissRequestDialog();
    }

    @Override
    public void showError(String msg) {
        // Skips the toast when the fragment is detached; the refresh is still marked as failed.
        if (getActivity() != null)
            ToastUtils.showToast(msg);
        if (refreshLayout != null)
            refreshLayout.finishRefresh(false);
    }

    @Override
    public void stopRefresh() {
        // Ends the load-more animation as failed, unlike hideLoading, which ends it as successful.
        if(refreshLayout != null)
            refreshLayout.finishLoadMore(false);
    }

    @Override
    public void showSwipLoading() {
        if (refreshLayout != null)
            refreshLayout.autoRefreshAnimationOnly();
    }

    @Override
    public void hideSwipLoading() {
        if (refreshLayout != null)
            refreshLayout.finishRefresh();
    }

    @Override
    public void stopSwipLoading() {
        if (refreshLayout != null) {
            // Both the layout footer and the adapter are told there is no more data, so neither
            // asks for another page.
            refreshLayout.finishLoadMoreWithNoMoreData();
            adapter.loadMoreEnd();
        }

    }

    /**
     * Only one confirm dialog is kept; showConfirmDialog dismisses the previous one before
     * replacing it.
     */
    public ConfirmDialog2 confirmDialog;

    /**
     * Static and takes the fragment explicitly; the listener gets orderId so that the confirm
     * action knows which order it acts on.
     */
    public static void showConfirmDialog(UnAppoiFragment fragment, String orderId, String content) {
        if(fragment.confirmDialog != null){
            fragment.confirmDialog.dismiss();
        }
        fragment.confirmDialog = new ConfirmDialog2(fragment._mActivity, fragment.getString(R.string.tip), content, fragment.getString(R.string.confirm), "", "");
        fragment.confirmDialog.listener = new ConfirmCancelListener(fragment, orderId);
        if (fragment.confirmDialog.isShowing()) return;
        fragment.confirmDialog.init();
        fragment.confirmDialog.show();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void TuikuanMoney(double refundMoney, String orderId) {
        // Both values are stored before the reason is requested, because showRefundDialog reads
        // refundMoney and has no amount parameter of its own.
        this.refundMoney = refundMoney;
        this.orderId = orderId;
        ((OrderPresenterImpl) mPresenter).getRefundReason(orderId);
    }

    public double refundMoney;
    public String orderId;

    @Override
    public void showRefundDialog(GetRefundReason e) {
        RefundDialog.Builder builder = new RefundDialog.Builder(getActivity());
        // Every amount goes through CommonUtils.formatAmount. The last value is built by CommonUtils.subtract from
        // the stored refundMoney and the payload cost.
        builder.setContent(
                CommonUtils.formatAmount(refundMoney),
                e.getPayload().getReason(),
                e.getPayload().getDescription(),
                CommonUtils.formatAmount(e.getPayload().getCost()),
                CommonUtils.formatAmount(CommonUtils.subtract(refundMoney, e.getPayload().getCost()))
        );
        RefundDialog dialogFragment = (RefundDialog) builder.create();
        dialogFragment.show(getFragmentManager(), "easy-dialog");
        // Both actions use the payload id rather than the stored orderId.
        dialogFragment.callback = new RefundDialog.Callback() {

            @Override
            public void onRefund() {
                ((OrderPresenterImpl) mPresenter).confirmRefund(e.getPayload().getId());
            }

            @Override
            public void onDetail() {
                Intent intent = new Intent(getActivity(), JujuetuikuanActivity.class);
                // The receiving activity reads the payload id under the "Id" key.
                intent.putExtra("Id", e.getPayload().getId());
                startActivity(intent);
            }
        };
    }

    @Override
    public void showRefundInputDialog(String newPrice) {
        //使用Builder类构建DialogFragment
        InputDialog.Builder builder = new InputDialog.Builder(getActivity());
        // Prefills the input with newPrice through the dialog's arguments bundle.
        builder.arguments.putCharSequence("key_input_text", newPrice);

        //通过show方法，显示DialogFragment
        InputDialog dialogFragment = (InputDialog) builder.create();
        dialogFragment.show(getFragmentManager(), "easy-dialog");

        // Not cancelable, so the dialog is closed through its buttons rather than by tapping
        // outside or pressing back.
        dialogFragment.setCancelable(false);
        dialogFragment.callback = new InputDialog.Callback() {
            @Override
            public void onConfirm() {
                ((OrderPresenterImpl) mPresenter).loadOrders(true,1,"ForAppointment");
            }

            @Override
            public void onCancel() {

            }
        };
    }

    @Override
    public void  updateWithdrawTip(PayloadAsBooleanBean payloadAsBooleanBean){
        // Only an explicit false payload selects the full tip; for example a null bean, a null
        // payload or a true payload all give the short tip.
        if (payloadAsBooleanBean != null && payloadAsBooleanBean.getPayload() != null && !payloadAsBooleanBean.getPayload()) {
            currentWithdrawTip = withdrawTipFull;
        } else {
            currentWithdrawTip = withdrawTipShort;
        }
    }
    @Override
    public void resetWithdrawTip() {
        currentWithdrawTip = withdrawTipShort;
    }

    @Override
    public void showWithdrawString(BaseStringData baseStringData) {
        WithdrawViewHelper.showWithdrawString(this, baseStringData);
    }

    @Override
    public void onSaveResult(BaseBean baseBean) {
        // The saved result closes any open confirm dialog before the list reloads.
        if (null != confirmDialog && confirmDialog.isShowing()) {
            confirmDialog.dismiss();
        }
        // Falls back to the fixed "saved successfully" text when the server message is empty.
        if (StringUtils.isEmpty(baseBean.getMsg())) {
            OrderHelper.showToastApp("保存成功");
        } else {
            OrderHelper.showToastApp(baseBean.getMsg());
        }
        refreshOrders();
    }

    public final void refreshOrders() {
        ((OrderPresenterImpl) mPresenter).loadOrders(true, 1, "ForAppointment");
        // Besides reloading page 1, notifies the RushOrderMun receiver through Router so it can
        // update its count.
        Router.instance().getReceiver(RushOrderMun.class).rushOrderMun();
        // Plays only the refresh animation, without firing the refresh listener, because the
        // reload has already been requested.
        showSwipLoading();
    }

    @Override
    public void showAutoWithdraw(AutoWithdrawChannel.PayloadBean payload) {
        WithdrawViewHelper.showAutoWithdraw(this, payload);
    }

    @Override
    public void updateWithdrawEnabled(BaseBooleanData data) {
        WithdrawViewHelper.updateWithdrawEnabled(this, data);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Router.instance().unregister(this);
        // The null check covers a fragment destroyed before initViews created the adapter.
        if (null != adapter) {
            adapter.cancelAllTimers();
        }
    }

    public static final int START_PAGE = 0;

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // The timestamp goes to the lifecycle stream that subscribeAndDebounce in initViews
        // listens to.
        onNextByLifecycleObservable(System.currentTimeMillis());
    }

    @Override
    public void showTip(String msg) {
        // No dialog can be built without an activity, so detached calls do nothing.
        if(getActivity() == null)
            return;

        ContentDialog commonDialog = new ContentDialog(getActivity());
        commonDialog.title = "提示";
        String[] contents = {msg};
        try {
            commonDialog.listItems = new ArrayList<>();
            commonDialog.listItems.addAll(Arrays.asList(contents));
        } catch (Exception e) {
            app.util.OutlinedCalls.logError(e, app.util.OutlinedCalls.newBuilder("CommonDialog-setContent: "), "TG");
        }
        commonDialog.positiveText = "好的，知道了";
        // Confirming reloads page 1 of the list.
        commonDialog.listener = new ContentDialog.ContentActionListener() {
            @Override
            public void onPositive() {
                ((OrderPresenterImpl) mPresenter).loadOrders(true, 1, "ForAppointment");
            }

            @Override
            public void onNegative() {
            }
        };
        commonDialog.show();

        // Both receivers are notified as soon as the dialog is shown, without waiting for the
        // user's answer.
        Router.instance().getReceiver(RushOrderMun.class).rushOrderMun();
        Router.instance().getReceiver(ReshOrder.class).reshOrder();
    }
}
