/*
 * Shows the after-sales refund orders (status "ARefund") in a pull-to-refresh RecyclerView and
 * starts the refund, after-sales cancel and auto-withdrawal account flows from that list. The
 * OrderPresenterImpl built in initPresenter does the requests, and the fragment implements
 * OrderView so it can fill the adapter, toggle the refresh indicators and open dialogs.
 * Registering with the silencedut Router in initViews lets router receivers reach the Tuikuan,
 * Shouhouweixiu and AutoWithdrawalAccountRouter methods until onDestroy unregisters it. Several
 * flows share state through fields: TuikuanMoney stores the amount read by showRefundReasonDialog,
 * setWithdrawChannel stores the channel used by handleCodeResult, and showDialog keeps the dialog
 * that onSaveResult closes.
 */
package quaralix.esaipay.com.app.ui.fragment.home.un.unsales;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.request.GetRequest;


import app.util.OutlinedCalls;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import app.util.CommonUtils;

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
import quaralix.esaipay.com.app.router.Shouhouweixiu;
import quaralix.esaipay.com.app.router.Tuikuan;
import quaralix.esaipay.com.app.ui.activity.jujuetuikuan.JujuetuikuanActivity;
import quaralix.esaipay.com.app.ui.activity.withdraw.AutoWithdrawProtocolActivity;
import quaralix.esaipay.com.app.ui.fragment.me.realname.RealNameActivity;

import quaralix.esaipay.com.app.base.BaseViewDefaults;
import quaralix.esaipay.com.app.ui.fragment.home.OrderLoadMoreView;
import shared.common.app.main.ui.home.order.OrderPresenter;
import shared.common.app.main.ui.home.order.OrderPresenterImpl;
import shared.common.app.main.ui.home.order.OrderView;
import app.search.order.callback.CancelDetailCallback;
import shared.common.app.main.ui.home.order.list.unsales.UnSalesConfirmListener;
import shared.common.app.main.ui.home.order.list.unsales.UnSalesDebounceConsumer;
import shared.common.app.main.ui.home.order.list.unsales.UnSalesItemChildClickListener;
import shared.common.app.main.ui.home.order.list.unsales.UnSalesLoadMoreListener;
import shared.common.app.main.ui.home.order.list.unsales.UnSalesRefreshLayoutListener;
import shared.common.app.main.ui.home.order.list.unsales.UnSalesRefreshListener;
import com.hjq.toast.ToastUtils;
import app.ui.dialog.common.ContentDialog;
import shared.common.app.main.widget.dialog.ConfirmDialog;
import shared.common.app.main.widget.dialog.ConfirmDialog2;
import shared.common.app.main.widget.dialog.InputTextDialog;
import shared.common.app.main.widget.dialog.RefundReasonDialog;
import shared.common.app.main.widget.dialog.TipDialog;

public class UnSalesFragment extends BaseMvpFragment implements OrderView, Tuikuan, Shouhouweixiu, AutoWithdrawalAccountRouter {
    public static final int DEFAULT_TYPE = 0;

    @BindView(2131297264)
    public RecyclerView recyclerView;
    @BindView(2131297267)
    public SmartRefreshLayout refreshLayout;

    /**
     * Both are set by TuikuanMoney: orderId is the key passed to getRefundReason, and refundMoney
     * is the gross amount that showRefundReasonDialog later formats and nets against the cost.
     */
    public String orderId;
    public double refundMoney;


    /**
     * Held in a field so showDialog can dismiss an earlier instance before it builds a new one,
     * and so onSaveResult can close it once the save returns.
     */
    public ConfirmDialog2 dialog;


    public WaitingAdapter adapter;
    public View emptyView;
    /**
     * Null until setWithdrawChannel runs, and handleCodeResult passes it unchanged to
     * AutoWithdrawProtocolActivity for codes "0" and "1015".
     */
    public AutoWithdrawChannel.PayloadBean withdrawChannel;


    /**
     * Null until updateTipText or resetTipText sets it to one of the two messages below.
     */
    public String tipText;
    public String withdrawTip = "这笔订单完工结算后自动提现至您绑定的银行账户。";
    public String withdrawTipDetailed = "这笔订单完工结算后自动提现至您绑定的银行账户，结算时请前往个人中心绑定自动提现账户。";


    @Override
    public int getContentViewResId() {
        return R.layout.fragment_un_sales;
    }

    @Override
    public void initViews() {
        // Registration makes this fragment the receiver for the router interfaces it implements.
        // It must be matched by the unregister call in onDestroy, or the router keeps a reference
        // to a destroyed fragment.
        com.silencedut.router.Router.instance().register(this);
        adapter = new WaitingAdapter(R.layout.item_un_waiting, null,"不错过");
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.btn_explain){
                    if (StringUtils.isTrimEmpty(tipText)) {
                        tipText = withdrawTip;
                    }

                    ContentDialog dialog = new ContentDialog(mContext);
                    dialog.title = "自动提现";
                    String[] contents = {tipText};
                    try {
                        dialog.listItems = new ArrayList<>();
                        dialog.listItems.addAll(Arrays.asList(contents));
                    } catch (Exception e) {
                        OutlinedCalls.logError(e, new StringBuilder("CommonDialog-setContent: "), "TG");
                    }
                    dialog.positiveText = "好的，知道了";
                    dialog.show();
                }
            }
        });
        // The refresh layout's own load-more gesture is turned off, and paging is wired through
        // the adapter's listener and OrderLoadMoreView further down.
        refreshLayout.setEnableLoadMore(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        // The RecyclerView's parent is passed only so the inflated view gets layout params, and
        // false keeps it detached; showEmpty later hands it to the adapter.
        emptyView = getLayoutInflater().inflate(R.layout.empty_view_no_worker, (ViewGroup) recyclerView.getParent(), false);

        // Pull-to-refresh and load-more callbacks are separate listener objects that hold this
        // fragment, so they can call back into it.
        refreshLayout.setOnRefreshListener(new UnSalesRefreshLayoutListener(this));
        refreshLayout.setOnLoadMoreListener(new UnSalesRefreshListener(this));
        adapter.setOnLoadMoreListener(UnSalesLoadMoreListener.INSTANCE);
        adapter.setLoadMoreView(new OrderLoadMoreView());
        adapter.setOnItemChildClickListener(new UnSalesItemChildClickListener(this));
        subscribeAndDebounce(new UnSalesDebounceConsumer(this));

        // 获取自动提现通道
        ((OrderPresenter) mPresenter).getAutoWithdrawChannel();
    }

    @Override
    public void lazyFetchData() {

    }

    @Override
    public BasePresenter initPresenter() {
        return new OrderPresenterImpl(this, getActivity());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        com.silencedut.router.Router.instance().unregister(this);
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Pushes the current timestamp into the base class's lifecycle observable every time the
        // fragment becomes visible, because lazyFetchData is left empty.
        super.onNextByLifecycleObservable(System.currentTimeMillis());

    }

    @Override
    public void showLoading() {
        showRequestDialog();
    }

    @Override
    public void hideLoading() {
        // The null checks cover calls that arrive after the view bindings have been cleared.
        if (refreshLayout != null) {
            // Ends any pending load-more as successful, whereas stopRefreshing ends it as failed.
            refreshLayout.finishLoadMore(true);
        }
        dismissRequestDialog();
    }

    @Override
    public void showEmpty() {
        // The data is cleared first so the adapter has no rows and displays the empty view.
        adapter.setNewData(null);
        adapter.setEmptyView(emptyView);
    }

    @Override
    public void showError(String error) {
        // The toast is only shown while the fragment is attached, and then the refresh is finished
        // with a failed state.
        if (getActivity() != null) {
            ToastUtils.show(error);
        }
        if (refreshLayout != null) {
            refreshLayout.finishRefresh(false);
        }
    }

    @Override
    public void showSwipLoading() {
        if (refreshLayout != null) {
            // Plays only the refresh animation without firing the refresh listener, so
            // reloadData's own request is not duplicated by the listener.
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
    public void stopRefreshing() {
        if (refreshLayout != null) {
            refreshLayout.finishLoadMore(false);
        }
    }

    @Override
    public void setOrders(List<OrderListNew.DataBean> listBeen) {
        // Replaces the whole list, which is used for page one, while appendOrders adds rows after
        // the existing ones for later pages.
        adapter.setNewData(listBeen);
    }

    @Override
    public void appendOrders(List<OrderListNew.DataBean> listBeen) {
        adapter.addData(listBeen);
    }

    @Override
    public void onEmptyHook() {

    }

    @Override
    public void onLoadMoreEnd() {
        if (refreshLayout != null) {
            // Marks the layout as having no more data and stops the adapter's load-more footer as
            // well.
            refreshLayout.finishLoadMoreWithNoMoreData();
            adapter.loadMoreEnd();
        }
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
    public void showTrToast(String msg) {
        BaseViewDefaults.showTrToast(this, msg);
    }

    @Override
    public void TuikuanMoney(double money, String orderid) {
        // The amount is stored before the request because showRefundReasonDialog does not receive
        // it and reads this field instead.
        this.refundMoney = money;
        this.orderId = orderid;


        ((OrderPresenter) mPresenter).getRefundReason(orderId);

    }

    @Override
    public void showRefundReasonDialog(GetRefundReason refundReason) {
        RefundReasonDialog.Builder builder = new RefundReasonDialog.Builder(getActivity());
        // Five formatted values, in order: the stored refund amount, the reason, the description,
        // the cost, and CommonUtils.subtract(refundMoney, cost) as the remaining figure.
        builder.setRefundInfo(CommonUtils.formatAmount(refundMoney), refundReason.getPayload().getReason(), refundReason.getPayload().getDescription(), CommonUtils.formatAmount(refundReason.getPayload().getCost()), CommonUtils.formatAmount(CommonUtils.subtract(refundMoney, refundReason.getPayload().getCost())));
        final RefundReasonDialog dialog = (RefundReasonDialog) builder.build();
        dialog.show(getFragmentManager(), "easy-dialog");
        dialog.listener = new RefundReasonDialog.OnRefundClickListener() {
            @Override
            public void onAgree() {
                ((OrderPresenter) mPresenter).agreeRefund(refundReason.getPayload().getId());
            }

            @Override
            public void onReject() {
                Intent intent = new Intent(getActivity(), JujuetuikuanActivity.class);
                // Rejecting does not call the presenter; it opens a separate screen and passes the
                // refund payload's id under the "Id" extra.
                intent.putExtra("Id", refundReason.getPayload().getId());
                startActivity(intent);
            }
        };
    }

    @Override
    public void shouhouweixiu(String PayOrderID) {
        // A GET request for the cancel detail of the given pay order, with an Authorization header
        // built from the "Bearer " prefix by OutlinedCalls.addTokenHeader; the response goes to
        // CancelDetailCallback, which holds this fragment.
        GetRequest request = EasyHttp.get("api/Order/GetCustomerServiceCancelDetail");
        ((GetRequest) OutlinedCalls.addTokenHeader(new StringBuilder("Bearer "), request, "Authorization")).params("payOrderID", PayOrderID).execute(new CancelDetailCallback(this));
    }

    @Override
    public void showNoticeDialog(String str) {
        // Returns without showing anything when the fragment is detached, because the dialog needs
        // an Activity context.
        if (getActivity() == null) {
            return;
        }
        ContentDialog dialog = new ContentDialog(getActivity());
        dialog.title = "提示";
        String[] contents = {str};
        try {
            dialog.listItems = new ArrayList<>();
            dialog.listItems.addAll(Arrays.asList(contents));
        } catch (Exception e) {
            OutlinedCalls.logError(e, new StringBuilder("CommonDialog-setContent: "), "TG");
        }
        dialog.positiveText = "好的，知道了";
        dialog.listener = new ContentDialog.ContentActionListener() {
            @Override
            public void onPositive() {
                ((OrderPresenter) mPresenter).loadOrders(true, 1, "ARefund");
            }

            @Override
            public void onNegative() {
            }
        };
        dialog.show();
        // Both receivers are notified as soon as the dialog is shown, not when the user confirms
        // it.
        com.silencedut.router.Router.instance().getReceiver(RushOrderMun.class).rushOrderMun();
        com.silencedut.router.Router.instance().getReceiver(ReshOrder.class).reshOrder();


    }

    @Override
    public void showInputDialog(String rejectReason) {
        InputTextDialog.Builder builder = new InputTextDialog.Builder(getActivity());
        // Pre-fills the dialog text with the rejection reason, and setCancelable(false) below
        // leaves the buttons as the only way to close it.
        builder.bundle.putCharSequence("key_input_text", rejectReason);
        InputTextDialog dialog = (InputTextDialog) builder.build();
        dialog.show(getFragmentManager(), "easy-dialog");
        dialog.setCancelable(false);
        dialog.listener = new InputTextDialog.OnDialogClickListener() {
            @Override
            public void onConfirm() {
                ((OrderPresenter) mPresenter).loadOrders(true, 1, "ARefund");
            }

            @Override
            public void onCancel() {
            }
        };
    }

    @Override
    public void onRepairOrder(WaitHandleRepairOrder data) {
    }

    @Override
    public void setWithdrawChannel(AutoWithdrawChannel.PayloadBean data) {
        this.withdrawChannel = data;
    }

    @Override
    public void updateTipText(PayloadAsBooleanBean data) {
        // Only an explicit false selects the longer text. For example, a payload of false gives
        // withdrawTipDetailed, while true, a null payload or a null data all give withdrawTip.
        if (data != null && data.getPayload() != null && !data.getPayload()) {
            this.tipText = this.withdrawTipDetailed;
        } else {
            this.tipText = this.withdrawTip;
        }
    }

    @Override
    public void resetTipText() {
        this.tipText = this.withdrawTip;
    }

    @Override
    public void applyBooleanData(BaseBooleanData data) {
        if (this.adapter != null) {
            // The adapter is created in initViews, so a result that arrives before then is
            // dropped.
            this.adapter.updateWithdrawEnabled(data);
        }
    }

    @Override
    public void onSaveResult(BaseBean data) {
        // Closes the confirm dialog opened by showDialog, if it is still on screen.
        if (this.dialog != null && this.dialog.isShowing()) this.dialog.dismiss();
        if (!StringUtils.isTrimEmpty(data.getMsg())) {
            h.w.a.a.a.a.x(data.getMsg());
        } else {
            h.w.a.a.a.a.x("保存成功");
        }
        // After a save the list, the order counter and the refresh animation are all updated
        // through reloadData.
        this.reloadData();
    }

    @Override
    public void onPersonInfoChecked(IsPersonInfoCompleted data) {
        // 不使用

    }

    @Override
    public void handleCodeResult(BaseStringData data) {
        // The codes are compared as strings. "1011", "1012" and "1013" are real-name states, "0"
        // and "1015" open the auto-withdraw protocol screen through two different entry points,
        // and any other code shows an error toast.
        switch (data.getCode()) {
            case "1012":
                // 正在审核的实名
                new TipDialog(Objects.requireNonNull(this.getContext()), "实名认证待审核...", "确定").show();
                break;
            case "1011": {
                // 还没有传实名
                ConfirmDialog confirmDialog = new ConfirmDialog(Objects.requireNonNull(this.getContext()), "需要实名认证才能设置自动提现账户", "我再想想", "立即认证");
                confirmDialog.listener = new ConfirmDialog.ConfirmDialogListener() {
                    @Override
                    public void onConfirm() {
                        ActivityUtils.startActivity(Objects.requireNonNull(getActivity()), RealNameActivity.class);
                    }

                    @Override
                    public void onCancel() {

                    }
                };
                confirmDialog.show();
                break;
            }
            case "1013": {
                // 实名认证失败 重新上传
                ConfirmDialog confirmDialog = new ConfirmDialog(Objects.requireNonNull(this.getContext()), "很抱歉，实名认证未通过！\n原因是：" + data.getPayload(), "我再想想", "重新上传");
                confirmDialog.listener = new ConfirmDialog.ConfirmDialogListener() {
                    @Override
                    public void onConfirm() {
                        ActivityUtils.startActivity(Objects.requireNonNull(getActivity()), RealNameActivity.class);
                    }

                    @Override
                    public void onCancel() {

                    }
                };
                confirmDialog.show();
                break;
            }
            case "0":
                AutoWithdrawProtocolActivity.Companion.start(this.requireActivity(), this.withdrawChannel);
                break;
            case "1015":
                AutoWithdrawProtocolActivity.launch(this.requireActivity(), this.withdrawChannel);
                break;
            default:
                // Shows the server message, or a generic fallback when the message is blank.
                es.dmoral.toasty.Toasty.error(Objects.requireNonNull(this.getActivity()), StringUtils.isTrimEmpty(data.getMsg()) ? "系统异常，请稍后重试" : data.getMsg()).show();
                break;
        }
    }

    public final void reloadData() {
        ((OrderPresenter) mPresenter).refresh();
        ((OrderPresenter) mPresenter).loadOrders(true, 1, "ARefund");

        com.silencedut.router.Router.instance().getReceiver(RushOrderMun.class).rushOrderMun();

        this.showSwipLoading();
    }

    @Override
    public void settingSettlementAccount() {
        ((OrderPresenter) this.mPresenter).checkRealNameAndAgreement();
    }

    public static void showDialog(UnSalesFragment fragment, String code, String msg) {
        // Dismisses the previous dialog so that at most one instance is referenced from the
        // fragment field.
        if (fragment.dialog != null) {
            fragment.dialog.dismiss();
        }

        fragment.dialog = new ConfirmDialog2(fragment._mActivity, fragment.getString(R.string.confirm_open_auto_withdraw_tip), msg, fragment.getString(R.string.confirm_modify), "", "");
        // The code is passed to the listener so the confirm action knows which case started the
        // dialog.
        fragment.dialog.listener = new UnSalesConfirmListener(fragment, code);
        // The instance was just created, so it is normally not showing yet; setupView has to run
        // before show.
        if (!fragment.dialog.isShowing()) {
            fragment.dialog.setupView();
            fragment.dialog.show();
        }
    }
}
