/*
 * Shows the worker's orders waiting for settlement ("ForSettlement") in a pull-to-refresh list,
 * and handles the refund and auto-withdraw-account flows for them. initPresenter creates an
 * OrderPresenterImpl, and every request goes through mPresenter cast to that type. The presenter
 * answers through the OrderView callbacks (showOrders, addMoreOrders, showEmpty, showLoadMoreEnd
 * and the loading hooks), which update the adapter and refresh layout. The fragment keeps shared
 * state between calls: refundMoney, withdrawChannel, accountTip and the single confirmDialog.
 * initViews registers the fragment with Router, and onDestroy unregisters it.
 */
package quaralix.esaipay.com.app.ui.fragment.home.un.account;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhouyou.http.EasyHttp;

import common.util.StringUtils;
import com.silencedut.router.Router;
import shared.toast.core.impl.util.ToastKit;

import notice.style.view.StyledToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.util.CommonUtils;

import quaralix.esaipay.com.app.base.BaseViewDefaults;
import common.app.module.core.ui.home.order.LoadMoreView;
import common.app.module.core.ui.home.order.OrderView;
import common.app.module.core.ui.home.order.OrderPresenterImpl;
import common.app.module.core.ui.home.order.settlement.listener.ConfirmCallback;
import common.app.module.core.ui.home.order.settlement.listener.ItemClickListener;
import app.search.order.callback.LoadMoreListener;
import app.search.order.callback.RefreshListener;
import common.app.module.core.ui.home.order.settlement.listener.RefreshLoadListener;
import common.app.module.core.ui.home.order.settlement.listener.RefreshSubscriber;
import com.hjq.toast.ToastUtils;
import app.ui.dialog.common.ContentDialog;
import common.app.module.core.widget.dialog.ConfirmDialog;
import common.app.module.core.widget.dialog.ConfirmDialog2;
import common.app.module.core.widget.dialog.EasyInputDialog;
import common.app.module.core.widget.dialog.RefundDialog;
import common.app.module.core.widget.dialog.TipDialog;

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
import quaralix.esaipay.com.app.router.AutoWithdrawalAccountRouter;
import quaralix.esaipay.com.app.router.ReshOrder;
import quaralix.esaipay.com.app.router.RushOrderMun;
import quaralix.esaipay.com.app.router.Tuikuan;
import quaralix.esaipay.com.app.ui.activity.jujuetuikuan.JujuetuikuanActivity;
import quaralix.esaipay.com.app.ui.activity.withdraw.AutoWithdrawProtocolActivity;
import quaralix.esaipay.com.app.ui.fragment.me.realname.RealNameActivity;

/**
 * Besides OrderView, it implements the Tuikuan and AutoWithdrawalAccountRouter interfaces and
 * registers itself with Router, so calls through the router can reach it.
 */
public class UnAccountFragment extends BaseMvpFragment implements OrderView, Tuikuan, AutoWithdrawalAccountRouter {

    @BindView(R.id.recycler_view_waiting)
    public RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;

    /**
     * Tab index; loadOrders requests page DEFAULT_TAB + 1 = 1, the same first page the dialogs
     * reload with a literal 1.
     */
    public static final int DEFAULT_TAB = 0;
    public WaitingAdapter adapter;
    /**
     * Stored by TuikuanMoney before the refund reason is fetched, and read later by
     * showRefundDialog to show the total and the remainder.
     */
    public double refundMoney;
    public String orderId;
    public View emptyView;
    /**
     * Stays null until setWithdrawChannel runs; handleWithdrawCheck passes it unchecked to the
     * protocol screen.
     */
    public AutoWithdrawChannel.PayloadBean withdrawChannel;
    /**
     * At most one dialog is held here: showConfirmDialog replaces it and onSaveResult dismisses
     * it.
     */
    public ConfirmDialog2 confirmDialog;
    public String defaultTip = "这笔订单完工结算后自动提现至您绑定的银行账户。";
    public String unboundTip = "这笔订单完工结算后自动提现至您绑定的银行账户，结算时请前往个人中心绑定自动提现账户。";
    /**
     * Null until updateAccountTip or resetAccountTip runs; the tip click handler falls back to
     * defaultTip while it is empty.
     */
    public String accountTip;

    @Override
    public int getContentViewResId() {
        return R.layout.order_list_waiting;
    }

    @Override
    public void lazyFetchData() {

    }

    @Override
    public void showOrders(List<OrderListNew.DataBean> orderList) {
        adapter.setNewData(orderList);
    }

    @Override
    public void showRefundDialog(GetRefundReason refund) {
        RefundDialog.Builder antiShakeFragmentDialog = new RefundDialog.Builder(getActivity());
        // The last amount is refundMoney minus the payload cost, e.g. refundMoney 100 and cost 30
        // show 70; each amount is passed through CommonUtils.formatAmount.
        antiShakeFragmentDialog.setRefundInfo(CommonUtils.formatAmount(refundMoney), refund.getPayload().getReason(),
                refund.getPayload().getDescription(), CommonUtils.formatAmount(refund.getPayload().getCost()),
                CommonUtils.formatAmount(CommonUtils.subtract(refundMoney, refund.getPayload().getCost())));
        RefundDialog dialog = (RefundDialog) antiShakeFragmentDialog.build();
        dialog.show(getFragmentManager(), "easy-dialog");
        // The listener is assigned after show(), so it is in place only once show() has returned.
        dialog.listener = new RefundDialog.Listener() {
            @Override
            public void onDetail() {
                Intent intent = new Intent(getActivity(), JujuetuikuanActivity.class);
                intent.putExtra("Id", refund.getPayload().getId());
                startActivity(intent);
            }

            @Override
            public void onAgree() {
                ((OrderPresenterImpl) mPresenter).agreeRefund(refund.getPayload().getId());
            }
        };
    }

    @Override
    public void onRefundDone() {

    }

    @Override
    public void TuikuanMoney(double money, String id) {
        refundMoney = money;
        orderId = id;
        ((OrderPresenterImpl) mPresenter).getRefundReason(id);
    }

    @Override
    public void showInputDialog(String defaultText) {
        EasyInputDialog.Builder antiShakeFragmentDialog = new EasyInputDialog.Builder(getActivity());
        // Pre-fills the input through the builder's argument bundle under "key_input_text".
        antiShakeFragmentDialog.args.putCharSequence("key_input_text", defaultText);
        EasyInputDialog dialog = (EasyInputDialog) antiShakeFragmentDialog.build();
        dialog.show(getFragmentManager(), "easy-dialog");
        dialog.setCancelable(false);
        dialog.listener = new EasyInputDialog.InputListener() {
            @Override
            public void onConfirm() {
                ((OrderPresenterImpl) mPresenter).getOrderList(true, 1, "ForSettlement");
            }

            @Override
            public void onCancel() {

            }
        };
    }

    @Override
    public void setWithdrawChannel(AutoWithdrawChannel.PayloadBean data) {
        this.withdrawChannel = data;
    }

    @Override
    public void handleWithdrawCheck(BaseStringData data) {
        // Codes are compared as strings; a null code would throw NullPointerException from the
        // switch.
        switch (data.getCode()) {
            // Both "1015" and "0" open the protocol screen with the stored channel, but through
            // different entry points.
            case "1015":
                AutoWithdrawProtocolActivity.open(requireActivity(), withdrawChannel);
                break;
            case "0":
                AutoWithdrawProtocolActivity.Companion.start(requireActivity(), withdrawChannel);
                break;
            case "1011":
                ConfirmDialog dialog = new ConfirmDialog(requireContext(),
                        "需要实名认证才能设置自动提现账户", "我再想想", "立即认证");
                dialog.listener = new ConfirmDialog.ConfirmDialogListener() {
                    @Override
                    public void onConfirm() {
                        StringUtils.startActivity(requireActivity(), RealNameActivity.class);
                    }

                    @Override
                    public void onCancel() {

                    }
                };
                dialog.show();
                break;
            case "1012":
                new TipDialog(requireContext(), "实名认证待审核...", "确定").show();
                break;
            case "1013":
                ConfirmDialog dialog1 = new ConfirmDialog(
                        requireContext(),
                        "很抱歉，实名认证未通过！\n原因是：" + data.getPayload(),
                        "我再想想",
                        "重新上传"
                );
                dialog1.listener = new ConfirmDialog.ConfirmDialogListener() {
                    @Override
                    public void onConfirm() {
                        StringUtils.startActivity(requireActivity(), RealNameActivity.class);
                    }

                    @Override
                    public void onCancel() {
                    }
                };
                dialog1.show();
                break;
            default:
                // Any other code shows the server message, or a generic error text when that
                // message is empty.
                StyledToast.make(requireActivity(), StringUtils.isEmpty(data.getMsg()) ? "系统异常，请稍后重试" : data.getMsg()).show();
                break;
        }
    }

    @Override
    public void updateAccountTip(PayloadAsBooleanBean res) {

        // A null response or null payload counts as bound and gives defaultTip; only an explicit
        // false payload selects unboundTip.
        if (res == null || res.getPayload() == null || res.getPayload()) {
            accountTip = defaultTip;
        } else {
            accountTip = unboundTip;
        }
    }

    @Override
    public void resetAccountTip() {
        accountTip = defaultTip;
    }

    @Override
    public void onWithdrawEnabled(BaseBooleanData data) {
        // The adapter is null until initViews runs, so results arriving earlier are dropped.
        if (adapter != null) {
            adapter.updateWithdrawEnabled(data);
        }
    }

    @Override
    public BasePresenter initPresenter() {
        return new OrderPresenterImpl(this, getActivity());
    }

    @Override
    public void initViews() {
        Router.instance().register(this);

        // Starts with no data; showOrders or addMoreOrders fill the list later.
        adapter = new WaitingAdapter(R.layout.item_worker_order_waiting, null, "不错过");
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the auto-withdraw tip view in a row opens the dialog; clicks on other child
                // views are ignored.
                if (view.getId() != R.id.tv_auto_withdraw_tip) {
                    return;
                }
                if (StringUtils.isEmpty(accountTip)) {
                    accountTip = defaultTip;
                }
                ContentDialog dialog = new ContentDialog(mContext);
                dialog.title = "自动提现";
                String[] contents = {accountTip};
                try {
                    dialog.listItems = new ArrayList<>();
                    dialog.listItems.addAll(Arrays.asList(contents));
                } catch (Exception e) {
                    // If filling the list fails, the error is logged and the dialog is still shown
                    // with whatever content was set.
                    app.util.OutlinedCalls.logError(e, app.util.OutlinedCalls.newBuilder("CommonDialog-setContent: "), "TG");
                }
                dialog.positiveText = "好的，知道了";
                dialog.show();
            }
        });

        // Pulling up on the refresh layout is disabled; paging is left to the adapter's load-more
        // view.
        refreshLayout.setEnableLoadMore(false);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity());
        ((LinearLayoutManager) layoutManager).setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        // The parent is passed only for layout params (attachToRoot false); showEmpty hands this
        // view to the adapter when there are no orders.
        emptyView = getLayoutInflater().inflate(R.layout.item_empty2, (ViewGroup) recyclerView.getParent(), false);

        refreshLayout.setOnRefreshListener(new RefreshListener(this));
        refreshLayout.setOnLoadMoreListener(new RefreshLoadListener(this));

        adapter.setOnLoadMoreListener(LoadMoreListener.INSTANCE);
        adapter.setLoadMoreView(new LoadMoreView());
        adapter.setOnItemChildClickListener(new ItemClickListener(this));

        // The subscriber is debounced; onSupportVisible pushes the current time through
        // onNextByLifecycleObservable each time the fragment becomes visible.
        RefreshSubscriber refreshSubscriber = new RefreshSubscriber(this);
        subscribeAndDebounce(refreshSubscriber);

        ((OrderPresenterImpl) mPresenter).getAutoWithdrawChannel();
    }


    @Override
    public void onDestroy() {
        // Unregistering from Router here undoes the register call in initViews, so the router no
        // longer reaches this fragment once it is destroyed.
        super.onDestroy();
        Router.instance().unregister(this);
        if (adapter != null) {
            adapter.release();
        }
    }

    @Override
    public void showLoading() {
        showRequestDialog();
    }

    @Override
    public void hideLoading() {
        // The refresh layout can already be unbound when a late presenter callback arrives, hence
        // the null check here and in the other refresh hooks.
        if (refreshLayout != null) {
            // Ends load-more as a success; stopRefresh ends it as a failure instead.
            refreshLayout.finishLoadMore(true);
        }
        dismissRequestDialog();
    }

    @Override
    public void showError(String errorMsg) {
        if (getActivity() != null) {
            ToastUtils.show(errorMsg);
        }
        if (refreshLayout != null) {
            // Ends the pull-to-refresh animation as a failure after the toast.
            refreshLayout.finishRefresh(false);
        }
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        onNextByLifecycleObservable(System.currentTimeMillis());
    }

    @Override
    public void showTipDialog(String tip) {
        ContentDialog commonDialog = new ContentDialog(getActivity());
        commonDialog.title = "提示";
        String[] contents = {tip};
        try {
            commonDialog.listItems = new ArrayList<>();
            commonDialog.listItems.addAll(Arrays.asList(contents));
        } catch (Exception e) {
            app.util.OutlinedCalls.logError(e, app.util.OutlinedCalls.newBuilder("CommonDialog-setContent: "), "TG");
        }
        commonDialog.positiveText = "好的，知道了";
        commonDialog.listener = new ContentDialog.ContentActionListener() {
            @Override
            public void onPositive() {
                ((OrderPresenterImpl) mPresenter).getOrderList(true, 1, "ForSettlement");
            }

            @Override
            public void onNegative() {
            }
        };
        commonDialog.show();
        // Both receivers are notified as soon as the tip is shown, not when the user taps the
        // button.
        Router.instance().getReceiver(RushOrderMun.class).rushOrderMun();
        Router.instance().getReceiver(ReshOrder.class).reshOrder();
    }

    @Override
    public void showWaitHandleOrder(WaitHandleRepairOrder waitHandleRepairOrder) {

    }

    @Override
    public void onSaveResult(BaseBean res) {
        // Closes the confirmation dialog before the toast, then loadOrders reloads the first page.
        if (confirmDialog != null && confirmDialog.isShowing()) {
            confirmDialog.dismiss();
        }
        if(!StringUtils.isEmpty(res.getMsg())){
            ToastKit.show(res.getMsg());
        }else {
            ToastKit.show("保存成功");
        }

        loadOrders();
    }

    @Override
    public void settingSettlementAccount() {
        // Checks real-name status and agreement before the auto-withdraw account can be set
        OrderPresenterImpl presenter = (OrderPresenterImpl) mPresenter;
        // The result goes to the presenter's inner RealNameCheckCallback, which is created bound
        // to this presenter instance.
        EasyHttp.get("qualifiedWorker/workerAccount/realNameAndAgreementCheck")
                .execute(presenter.new RealNameCheckCallback());
    }

    @Override
    public void showLoadMoreEnd() {
        if (refreshLayout != null) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
        // The adapter is used without a null check, so this must not be called before initViews.
        adapter.loadMoreEnd();
    }

    @Override
    public void addMoreOrders(List<OrderListNew.DataBean> orderList) {
        adapter.addData(orderList);
    }

    @Override
    public void showEmpty() {
        // Clearing the data first lets the adapter show the empty view inflated in initViews.
        adapter.setNewData(null);
        adapter.setEmptyView(emptyView);
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
        }
    }

    @Override
    public void stopRefresh() {
        if (refreshLayout != null) {
            refreshLayout.finishLoadMore(false);
        }
    }

    @Override
    public void showSwipLoading() {
        if (refreshLayout != null) {
            refreshLayout.autoRefreshAnimationOnly();
        }
    }

    @Override
    public void hideSwipLoading() {
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
        }
    }

    @Override
    public void showPersonInfoStatus(IsPersonInfoCompleted isPersonInfoCompleted) {

    }

    @Override
    public void showPayLoading() {
        BaseViewDefaults.showPayLoading(this);
    }

    @Override
    public void showTrToast(String toast) {
        BaseViewDefaults.showTrToast(this, toast);
    }

    @Override
    public void dismissPaysLoading() {
        BaseViewDefaults.dismissPaysLoading(this);
    }

    /**
     * Static helper that needs an attached fragment, because it reads _mActivity and string
     * resources from it.
     */
    public static void showConfirmDialog(UnAccountFragment fragment, String orderId, String tip) {
        // Dismisses any previous dialog before the field is overwritten, so two confirmation
        // dialogs never stay open.
        if (fragment.confirmDialog != null) {
            fragment.confirmDialog.dismiss();
        }
        fragment.confirmDialog = new ConfirmDialog2(fragment._mActivity, fragment.getString(R.string.remind), tip,
                fragment.getString(R.string.sure), "", "");
        // ConfirmCallback receives the fragment and the order id so the confirm action can act on
        // that order.
        fragment.confirmDialog.listener = new ConfirmCallback(fragment, orderId);
        if (!fragment.confirmDialog.isShowing()) {
            fragment.confirmDialog.prepare();
            fragment.confirmDialog.show();
        }
    }

    /**
     * Resets the presenter's page counter before requesting page 1, so the list restarts from the
     * top; the refresh animation is started afterwards.
     */
    public final void loadOrders() {
        ((OrderPresenterImpl) mPresenter).resetPage();
        ((OrderPresenterImpl) mPresenter).getOrderList(true, DEFAULT_TAB + 1, "ForSettlement");
        Router.instance().getReceiver(RushOrderMun.class).rushOrderMun();
        this.showSwipLoading();
    }
}
