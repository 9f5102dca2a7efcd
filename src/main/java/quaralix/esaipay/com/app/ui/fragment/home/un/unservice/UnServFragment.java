/*
 * Shows the orders awaiting service in a pull-to-refresh list and reacts to the order presenter's
 * callbacks. initViews builds the adapter, wires the refresh and load-more listeners and registers
 * the fragment with Router. onDestroy unregisters it and stops the adapter timers, so those two
 * calls bracket its working life. Most reloads ask the presenter for page 1 of the "ForService"
 * list, and results come back through setOrders, appendOrders, showEmpty or showError. Refunds
 * take two steps: TuikuanMoney stores the amount and requests the reason, then showRefundDialog
 * builds its figures from that stored amount.
 */
package quaralix.esaipay.com.app.ui.fragment.home.un.unservice;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.request.GetRequest;

import common.util.StringUtils;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.util.CommonUtils;

import com.silencedut.router.Router;
import es.dmoral.toasty.Toasty;
import quaralix.esaipay.com.app.base.BaseViewDefaults;
import shared.app.module.core.ui.home.order.LoadMoreView;
import shared.app.module.core.ui.home.order.OrderPresenter;
import shared.app.module.core.ui.home.order.OrderPresenterImpl;
import shared.app.module.core.ui.home.order.OrderView;
import shared.app.module.core.ui.home.order.WithdrawViewHelper;
import app.search.order.callback.CancelDetailCallback;
import shared.app.module.core.ui.home.order.unservice.callback.UnServConfirmListener;
import shared.app.module.core.ui.home.order.unservice.callback.UnServItemChildClickListener;
import shared.app.module.core.ui.home.order.unservice.callback.UnServLoadMoreRequest;
import shared.app.module.core.ui.home.order.unservice.callback.UnServRefreshLayoutListener;
import shared.app.module.core.ui.home.order.unservice.callback.UnServRefreshListener;
import shared.app.module.core.ui.home.order.unservice.callback.UnServVisibleAction;
import com.hjq.toast.ToastUtils;
import app.ui.dialog.common.ContentDialog;
import shared.app.module.core.widget.dialog.ConfirmDialog2;
import shared.app.module.core.widget.dialog.InputTextDialog;
import shared.app.module.core.widget.dialog.RefundDialog;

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
import quaralix.esaipay.com.app.router.Shouhouweixiu;
import quaralix.esaipay.com.app.router.Tuikuan;
import quaralix.esaipay.com.app.ui.activity.jujuetuikuan.JujuetuikuanActivity;

/**
 * Serves as the presenter's OrderView and also implements the Shouhouweixiu and Tuikuan receiver
 * interfaces.
 */
public class UnServFragment extends BaseMvpFragment implements
        OrderView, Shouhouweixiu, Tuikuan {

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;

    public WaitingAdapter adapter;
    public View emptyView;

    public ConfirmDialog2 confirmDialog;

    /**
     * Refund total saved by TuikuanMoney; showRefundDialog subtracts the cost from it, so it must
     * be set before that dialog is built.
     */
    public double refundAmount;

    public String defaultNotice = "这笔订单完工结算后自动提现至您绑定的银行账户。";
    public String bindNotice = "这笔订单完工结算后自动提现至您绑定的银行账户，结算时请前往个人中心绑定自动提现账户。";
    /**
     * Auto-withdraw text, null until setAutoWithdrawStatus or resetNotice runs, and then always
     * one of defaultNotice or bindNotice.
     */
    public String notice;


    /**
     * Replaces any open confirmation with a new one that shows price. The old dialog is dismissed
     * first so two never stack, and the new listener is given orderId for the confirm action.
     */
    public static void showConfirmDialog(UnServFragment unServFragment, String orderId, String price) {
        Dialog dialog = unServFragment.confirmDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        unServFragment.confirmDialog = new ConfirmDialog2(unServFragment._mActivity, unServFragment.getString(R.string.success), price, unServFragment.getString(R.string.ok), "", "");
        unServFragment.confirmDialog.listener = new UnServConfirmListener(unServFragment, orderId);
        if (!unServFragment.confirmDialog.isShowing()) {
            unServFragment.confirmDialog.prepare();
            unServFragment.confirmDialog.show();
        }
    }

    public static final int defaultCount = 0;

    @Override
    public void TuikuanMoney(double number, String orderId) {
        // Stored before the reason request goes out, so that showRefundDialog can compute the
        // remainder from it.
        refundAmount = number;
        ((OrderPresenter)mPresenter).getRefundReason(orderId);
    }

    @Override
    public BasePresenter initPresenter() {
        return new OrderPresenterImpl(this, getActivity());
    }

    @Override
    public void initViews() {
        // Paired with the unregister call in onDestroy.
        Router.instance().register(this);
        // Starts with no data; rows arrive later through setOrders and appendOrders.
        adapter = new WaitingAdapter(
                R.layout.item_order_normal_wait_grad, null,"不错过");
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.iv_percent) {
                    if(StringUtils.isEmpty(notice)){
                        notice = defaultNotice;
                    }
                    ContentDialog dialog =
                            new ContentDialog(mContext);
                    dialog.title = "自动提现";
                    String[] contents = {notice};
                    try {
                        (dialog.listItems = new ArrayList<>()).addAll(Arrays.asList(contents));
                    } catch (Exception e) {
                        app.util.OutlinedCalls.logError(e, app.util.OutlinedCalls.newBuilder("CommonDialog-setContent: "), "TG");
                    }
                    dialog.positiveText = "好的，知道了";
                    dialog.show();
                }
            }
        });
        // Pull-up loading on the refresh layout is switched off, which leaves paging to the
        // adapter's own load-more listener set below.
        refreshLayout.setEnableLoadMore(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // Inflated against the list's parent to get its layout params, but not attached; showEmpty
        // hands it to the adapter when there are no orders.
        emptyView = getLayoutInflater().inflate(R.layout.layout_empty,(ViewGroup) recyclerView.getParent(), false);
        refreshLayout.setOnRefreshListener(new UnServRefreshLayoutListener(this));
        refreshLayout.setOnLoadMoreListener(new UnServRefreshListener(this));
        adapter.setOnLoadMoreListener(UnServLoadMoreRequest.INSTANCE);
        adapter.setLoadMoreView(new LoadMoreView());
        adapter.setOnItemChildClickListener(new UnServItemChildClickListener(this));
        subscribeAndDebounce(new UnServVisibleAction(this));
    }

    @Override
    public int getContentViewResId() {
        return R.layout.fragment_withdraw_department;
    }

    @Override
    public void lazyFetchData() {

    }

    @Override
    public void showTipDialog(String text) {
        // Dialogs need an attached activity. When the fragment is detached nothing is shown, and
        // the receiver notifications below are skipped as well.
        if (getActivity() == null){
            return;
        }
        ContentDialog dialog =
                new ContentDialog(getActivity());
        dialog.title = "提示";
        String[] contents = {text};
        try {
            dialog.listItems = new ArrayList<>();
            dialog.listItems.addAll(Arrays.asList(contents));
        } catch (Exception e) {
            app.util.OutlinedCalls.logError(e, app.util.OutlinedCalls.newBuilder("CommonDialog-setContent: "), "TG");
        }
        dialog.positiveText = "好的，知道了";
        // Confirming the tip reloads page 1 of the ForService list.
        dialog.listener = new ContentDialog.ContentActionListener() {
            @Override
            public void onPositive() {
                ((OrderPresenter)mPresenter).getOrderList(true,1,"ForService");
            }

            @Override
            public void onNegative() {

            }
        };
        dialog.show();
        // These run as soon as the dialog is shown, not when it is confirmed, so the RushOrderMun
        // and ReshOrder receivers are notified before the user responds.
        Router.instance().getReceiver(RushOrderMun.class).rushOrderMun();
        Router.instance().getReceiver(ReshOrder.class).reshOrder();
    }

    @Override
    public void shouhouweixiu(String orderId) {
        // Requests the cancel detail for one order with a Bearer token Authorization header and
        // the payOrderID parameter; CancelDetailCallback, given this fragment, handles the
        // response.
        GetRequest request = EasyHttp.get("api/Order/GetCustomerServiceCancelDetail");
        ((GetRequest) ((GetRequest) app.util.OutlinedCalls.addTokenHeader(app.util.OutlinedCalls.newBuilder("Bearer "), request, "Authorization"))
                .params("payOrderID",orderId))
                .execute(new CancelDetailCallback(this));
    }

    @Override
    public void appendOrders(List<OrderListNew.DataBean> dataBeans) {
        // The adapter is null until initViews runs, so results that arrive earlier are dropped.
        if (adapter != null){
            adapter.addData(dataBeans);
        }
    }

    @Override
    public void setOrders(List<OrderListNew.DataBean> dataBeans) {
        if (adapter != null){
            adapter.setNewData(dataBeans);
        }
    }

    @Override
    public void showSwipLoading() {
        refreshLayout.autoRefreshAnimationOnly();
    }

    @Override
    public void onLoadMoreEnd() {
        if (refreshLayout != null){
            // Both the refresh layout and the adapter are marked as finished, so neither offers
            // further pages.
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
        if (adapter != null){
            adapter.loadMoreEnd();
        }
    }

    @Override
    public void onRefreshFailed() {
        if (refreshLayout != null){
            refreshLayout.finishLoadMore(false);
        }
    }

    @Override
    public void hideSwipLoading() {
        if (refreshLayout != null){
            refreshLayout.finishRefresh();
        }
    }

    @Override
    public void showEmpty() {
        if (adapter != null) {
            // Rows are cleared first so that the empty view is what remains visible.
            adapter.setNewData(null);
            adapter.setEmptyView(emptyView);
        }
        if (refreshLayout != null){
            refreshLayout.finishRefresh();
        }
    }

    @Override
    public void showError(String msg) {
        if (getActivity() != null){
            ToastUtils.show(msg);
        }
        if (refreshLayout != null){
            // Passing false ends the refresh as a failure.
            refreshLayout.finishRefresh(false);
        }
    }

    @Override
    public void showLoading() {
        showRequestDialog();
    }

    @Override
    public void hideLoading() {
        if (refreshLayout != null){
            // Also closes any pending load-more as successful before the blocking request dialog
            // is removed.
            refreshLayout.finishLoadMore(true);
        }
        dismissRequestDialog();
    }

    @Override
    public void onSaveResult(BaseBean baseBean) {
        // Closes the confirmation left open by showConfirmDialog, if it is still showing.
        if (confirmDialog!=null){
            if(confirmDialog.isShowing()){
                confirmDialog.dismiss();
            }
        }
        // A server message takes precedence; an empty one falls back to the fixed success text.
        if (!StringUtils.isEmpty(baseBean.getMsg())){
            ToastUtils.show(baseBean.getMsg());
        }else {
            ToastUtils.show("保存成功");
        }
        refreshOrders();
    }

    /**
     * Reloads page 1 of the ForService list and notifies the RushOrderMun receiver. Only the
     * refresh animation is played, because the data request has already been made.
     */
    public final void refreshOrders() {
        ((OrderPresenter)mPresenter).getOrderList(true,1,"ForService");
        Router.instance().getReceiver(RushOrderMun.class).rushOrderMun();
        refreshLayout.autoRefreshAnimationOnly();
    }

    @Override
    public void onRepairOrder(WaitHandleRepairOrder repairOrder) {

    }

    @Override
    public void onOrderEmpty() {

    }

    @Override
    public void showRefundDialog(GetRefundReason data) {

        RefundDialog.Builder builder = new RefundDialog.Builder(getActivity());

        // The last value is the refund left after the cost. With refundAmount 100.0 and a cost of
        // 30.0, subtract gives 70.0, which is then formatted.
        builder.setRefundInfo(CommonUtils.formatAmount(refundAmount), data.getPayload().getReason(),data.getPayload().getDescription(),
               CommonUtils.formatAmount(data.getPayload().getCost()),
                CommonUtils.formatAmount(CommonUtils.subtract(refundAmount,data.getPayload().getCost())));

        RefundDialog dialog = (RefundDialog) builder.build();

        // 显示dialog
        dialog.show(getFragmentManager(),"easy-dialog");


        // Agreeing sends the payload id to the presenter; rejecting opens JujuetuikuanActivity
        // with the same id under the "Id" extra.
        dialog.listener = new RefundDialog.Listener() {
            @Override
            public void onAgree() {
                ((OrderPresenter)mPresenter).agreeRefund(data.getPayload().getId());
            }

            @Override
            public void onReject() {
                Intent intent = new Intent(getActivity(), JujuetuikuanActivity.class);
                intent.putExtra("Id",data.getPayload().getId());
                startActivity(intent);
            }
        };
    }

    @Override
    public void setAutoWithdrawStatus(PayloadAsBooleanBean bodyBean) {
        // A true payload keeps the short text and false switches to the text that prompts binding
        // an account. A missing bean or payload falls back to the short text.
        if (bodyBean != null && bodyBean.getPayload() != null){
            if (bodyBean.getPayload()){
                notice = defaultNotice;
            }else {
                notice = bindNotice;
            }
        }else {
            notice = defaultNotice;
        }
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Pushes the current time into the lifecycle stream each time the fragment becomes
        // visible.
        onNextByLifecycleObservable(System.currentTimeMillis());
    }

    @Override
    public void showInputDialog(String text) {

        InputTextDialog.Builder builder = new InputTextDialog.Builder(getActivity());

        // The text reaches the dialog through the builder's args under key_input_text.
        builder.args.putCharSequence("key_input_text",text);

        InputTextDialog dialog = (InputTextDialog) builder.build();

        // 显示dialog
        dialog.show(getFragmentManager(),"easy-dialog");

        // Not cancelable, so the user must press one of its buttons; confirming reloads page 1.
        dialog.setCancelable(false);

        dialog.listener = new InputTextDialog.Listener() {
            @Override
            public void onConfirm() {
                ((OrderPresenter)mPresenter).getOrderList(true,1,"ForService");
            }

            @Override
            public void onCancel() {

            }
        };

    }

    @Override
    public void resetNotice() {
        notice = defaultNotice;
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
    public void onPersonInfoChecked(IsPersonInfoCompleted data) {
    }

    @Override
    public void onWithdrawChannel(AutoWithdrawChannel.PayloadBean data) {
        WithdrawViewHelper.onWithdrawChannel(this,data);
    }

    @Override
    public void onStringResult(BaseStringData data) {
        WithdrawViewHelper.onStringResult(this,data);
    }

    @Override
    public void onBooleanResult(BaseBooleanData data) {
        WithdrawViewHelper.onBooleanResult(this,data);
    }

    @Override
    public void showTrToast(String msg) {
        BaseViewDefaults.showTrToast(this,msg);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register call in initViews; timers are cancelled only when initViews has
        // created the adapter.
        Router.instance().unregister(this);
        if (adapter != null)
            adapter.cancelAllTimers();
    }
}
