/*
 * Shows the worker's orders in the "REFUND_AFTER_SALE" status in a pull-to-refresh list and serves
 * as the HomeView that WorkerOrderPresenter reports back to. initViews builds the adapter and
 * listeners, registers with Router, and asks for the auto-withdraw channel. The presenter then
 * fills, extends or empties the list and ends the refresh or load-more animations. Refund and
 * after-sale calls from Router land in TuikuanMoney and shouhouweixiu. The auto-withdraw flow
 * shares payloadBean, which showWithdrawChannel stores and resign and showStringData read. Saving
 * a remark goes through showRemarkDialog and ends in showBaseBean, which reloads the list.
 */
package quaralix.esaipay.com.app.ui.fragment.order.list;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.request.GetRequest;

import common.util.StringUtils;

import java.util.List;
import java.util.Objects;

import app.format.AppHelper;
import com.silencedut.router.Router;

import es.dmoral.toasty.Toasty;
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
import quaralix.esaipay.com.app.router.AutoWithdrawalAccountRouter;
import quaralix.esaipay.com.app.router.RushOrderMun;
import quaralix.esaipay.com.app.router.Shouhouweixiu;
import quaralix.esaipay.com.app.router.Tuikuan;
import quaralix.esaipay.com.app.ui.activity.withdraw.AutoWithdrawProtocolActivity;
import quaralix.esaipay.com.app.ui.fragment.me.realname.RealNameActivity;

import app.home.order.CustomLoadMoreView;
import app.home.order.HomePresenterContract;
import app.home.order.HomeView;
import app.home.order.WorkerOrderPresenter;
import app.order.list.callback.RefundAfterSaleChildClickListener;
import app.order.list.callback.RefundAfterSaleLoadMoreAdapterListener;
import app.order.list.callback.RefundAfterSaleLoadMoreListener;
import app.order.list.callback.RefundAfterSaleRefreshListener;
import app.order.list.callback.RefundAfterSaleTickConsumer;
import app.order.list.callback.RefundCancelDetailCallback;
import app.order.list.callback.RefundRemarkCallback;
import app.util.OrderHelper;
import app.util.ToastUtils;
import app.base.listener.ViewUtils;
import app.dialog.ThreeTextDialog;
import app.dialog.InputDialog;
import app.dialog.TitleConfirmDialog;

@SuppressLint("NonConstantResourceId")
public class RefundAfterSaleFragment extends BaseMvpFragment implements HomeView, Tuikuan, Shouhouweixiu, AutoWithdrawalAccountRouter {
    public static final int DEFAULT_INDEX = 0;

    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;

    /**
     * Created in initViews. showReceivedOrders, showMoreReceivedOrders and showEmpty use it
     * without a null check, so they rely on initViews having run first.
     */
    public ReceivedOrderListAdapter orderAdapter;
    /**
     * Inflated once against the RecyclerView's parent for layout params but not attached, then
     * reused by every showEmpty call.
     */
    public View emptyView;

    /**
     * Holds the latest remark dialog, so showRemarkDialog can dismiss a previous one and
     * showBaseBean can close it once the save succeeds.
     */
    public InputDialog tipDialog;
    /**
     * Always one of the two tips below, chosen by showContent or showPayloadBoolean.
     */
    public String tipText;
    public String shortTip = "这笔订单完工结算后自动提现至您绑定的银行账户。";
    public String longTip = "这笔订单完工结算后自动提现至您绑定的银行账户，结算时请前往个人中心绑定自动提现账户。";
    /**
     * Null until showWithdrawChannel runs. resign checks for that, but showStringData passes it on
     * as it is.
     */
    public AutoWithdrawChannel.PayloadBean payloadBean;

    // Replaces any open input dialog with a new one for the given order
    public static void showRemarkDialog(RefundAfterSaleFragment fragment, String orderId, String content) {
        // Dismissing first keeps at most one remark dialog on screen before the field is
        // overwritten.
        if (fragment.tipDialog != null) {
            fragment.tipDialog.dismiss();
        }
        InputDialog dialog = new InputDialog(fragment._mActivity, fragment.getString(2131755300), content, fragment.getString(2131755334), "", "");
        fragment.tipDialog = dialog;
        // The callback gets the fragment and the order id, so the entered remark is tied to this
        // order.
        dialog.listener = new RefundRemarkCallback(fragment, orderId);
        if (!dialog.isShowing()) {
            // initView must run before show so the dialog's content is built when it appears.
            fragment.tipDialog.initView();
            fragment.tipDialog.show();
        }
    }

    @Override
    public void showBooleanData(BaseBooleanData data) {
        // The presenter may answer before initViews has created the adapter, so this result is
        // dropped in that case.
        if (orderAdapter != null) {
            orderAdapter.setPayFlag(data);
        }
    }

    @Override
    public void showReceivedOrders(List<ReceivedOrderBean> receivedOrderBeans) {
        orderAdapter.setNewData(receivedOrderBeans);
    }

    @Override
    public void canLoadMore() {
        if (refreshLayout != null)
            refreshLayout.setNoMoreData(false);
    }

    @Override
    public void showMoreReceivedOrders(List<ReceivedOrderBean> list) {
        orderAdapter.addData(list);
    }

    @Override
    public void showEmpty() {
        // Clears the rows first so the empty view is what the adapter shows.
        orderAdapter.setNewData(null);
        orderAdapter.setEmptyView(emptyView);
    }

    @Override
    public void showEmpty2() {

    }

    @Override
    public void showContent() {
        tipText = shortTip;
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
    public void showError(String errorMsg) {
        // The toast is skipped once the fragment is detached, but the refresh still ends as
        // failed.
        if (getActivity() != null)
            OrderHelper.showToastApp(errorMsg);
        if (refreshLayout != null)
            refreshLayout.finishRefresh(false);
    }

    @Override
    public void showError9() {
        if (refreshLayout != null)
            refreshLayout.finishLoadMore(false);
    }

    @Override
    public void showLoading() {
        showRequestDialog();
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
    public void showTrToast(String msg) {
        ViewUtils.showDialog(this, msg);
    }

    @Override
    public void showLoading(String msg) {
        ViewUtils.showTip(this, msg);
    }

    @Override
    public void showErrorToast(String msg) {
        ViewUtils.showSnackbar(this, msg);
    }

    @Override
    public void hideLoading() {
        // Ends load-more as successful and also closes the request dialog opened by showLoading().
        if (refreshLayout != null)
            refreshLayout.finishLoadMore(true);
        dismissRequestDialog();
    }

    @Override
    public void finishRefreshOrLoadMore() {
        ViewUtils.showError(this);
    }

    @Override
    public void finishRefresh() {
        ViewUtils.showEmpty(this);
    }

    @Override
    public void showSwipLoading() {

    }

    @Override
    public void hideSwipLoading() {
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
        }
    }

    @Override
    public void hideRefresh() {
        if (refreshLayout != null) {
            // Marks the end on both the refresh layout and the adapter, so neither offers another
            // page.
            refreshLayout.finishLoadMoreWithNoMoreData();
            orderAdapter.loadMoreEnd();
        }
    }

    /**
     * Rechecks whether an auto-withdraw account is needed, reloads the list for this status, and
     * asks the RushOrderMun receiver to update. showBaseBean calls it after a save.
     */
    public final void refreshData() {
        ((HomePresenterContract) mPresenter).checkAutoAccountRequired();
        ((HomePresenterContract) mPresenter).loadReceivedOrders(true, "REFUND_AFTER_SALE");
        Router.instance().
                getReceiver(RushOrderMun.class)
                .rushOrderMun();
    }

    @Override
    public int getContentViewResId() {
        return R.layout.fragment_refund_after_sale;
    }

    @Override
    public BasePresenter initPresenter() {
        return new WorkerOrderPresenter(this, getActivity());
    }

    @Override
    public void initViews() {
        // Lets Router deliver Tuikuan, Shouhouweixiu and AutoWithdrawalAccountRouter calls to this
        // fragment. It is undone in onDestroy.
        Router.instance().register(this);
        // Starts with no data. showReceivedOrders fills it after the first load.
        orderAdapter = new ReceivedOrderListAdapter(null, "不错过");
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        mLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(orderAdapter);
        emptyView = getLayoutInflater().inflate(R.layout.common_empty_view, (ViewGroup) recyclerView.getParent(), false);

        // Pull-down and pull-up are handled by listeners that hold this fragment.
        refreshLayout.setOnRefreshListener(new RefundAfterSaleRefreshListener(this));
        refreshLayout.setOnLoadMoreListener(new RefundAfterSaleLoadMoreListener(this));

        orderAdapter.setOnLoadMoreListener(RefundAfterSaleLoadMoreAdapterListener.instance);
        orderAdapter.setLoadMoreView(new CustomLoadMoreView());
        orderAdapter.setOnItemChildClickListener(new RefundAfterSaleChildClickListener(this));

        // onSupportVisible pushes the current time through onNextByLifecycleObservable each time
        // the fragment becomes visible.
        subscribeAndDebounce(new RefundAfterSaleTickConsumer(this));

        ((HomePresenterContract) mPresenter).getAutoWithdrawChannel();
    }

    @Override
    public void lazyFetchData() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Router.instance().unregister(this);
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        onNextByLifecycleObservable(System.currentTimeMillis());
    }

    @Override
    public void showPayloadBoolean(PayloadAsBooleanBean payloadAsBooleanBean) {
        // Only an explicit false payload picks longTip. A null bean, a null payload or true all
        // give shortTip.
        if (payloadAsBooleanBean != null && payloadAsBooleanBean.getPayload() != null && !payloadAsBooleanBean.getPayload()) {
            tipText = longTip;
        } else {
            tipText = shortTip;
        }
    }

    @Override
    public void showBaseBean(BaseBean baseBean) {

        if (tipDialog != null && tipDialog.isShowing())
            tipDialog.dismiss();
        // Uses the server's message when there is one and otherwise a fixed success text.
        if (!StringUtils.isEmpty(baseBean.getMsg()))
            ToastUtils.showToast(requireActivity(), baseBean.getMsg());
        else
            ToastUtils.showToast(requireActivity(), "保存成功");
        refreshData();
    }

    @Override
    public void showWithdrawChannel(AutoWithdrawChannel.PayloadBean bean) {
        this.payloadBean = bean;
        if (orderAdapter != null) {
            // viewMode is 1 when the channel needs re-signing and 2 otherwise.
            // notifyDataSetChanged redraws the rows already shown with the new mode.
            orderAdapter.viewMode = bean.isReSign() ? 1 : 2;
            orderAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void resign() {
        // Does nothing until showWithdrawChannel has stored a channel.
        if (payloadBean != null) {
            AutoWithdrawProtocolActivity.start(requireActivity(), payloadBean);
        }
    }

    @Override
    public void settingSettlementAccount() {
        ((HomePresenterContract) mPresenter).checkRealNameAndAgreement();
    }

    @Override
    public void shouhouweixiu(String payOrderId) {
        // GET request authorised with the stored bearer token. The response is handled by
        // RefundCancelDetailCallback, which holds this fragment.
        EasyHttp.get("api/Order/GetCustomerServiceCancelDetail")
                .headers("Authorization", "Bearer " + OrderHelper.getToken())
                .params("payOrderID", payOrderId)
                .execute(new RefundCancelDetailCallback(this));
    }

    @Override
    public void TuikuanMoney(double money, String payOrderNo) {
        // requireActivity throws when detached, and the cast throws if the host is not a
        // BaseActivity. Both are caught and logged under "TG" instead of crashing.
        try {
            OrderHelper.loadRefundReason((BaseActivity) requireActivity(), payOrderNo);
        } catch (Exception ex) {
            AppHelper.logErrorWithMessage(ex, new StringBuilder("TuikuanMoney: "), "TG");
        }
    }

    @Override
    public void showStringData(BaseStringData data) {
        // Switching on a String throws NullPointerException if the code is null.
        switch (data.getCode()) {
            case "0":
                // Code "0" and code "1015" both open the protocol screen with payloadBean, by two
                // different entry points.
                AutoWithdrawProtocolActivity.Companion.launch(requireActivity(), payloadBean);
                break;
            case "1015":
                AutoWithdrawProtocolActivity.start(requireActivity(), payloadBean);
                break;
            // The second button opens real-name verification, and the first only closes the
            // dialog.
            case "1011": {
                Context context = this.getContext();
                Objects.requireNonNull(context);
                Context requireNonNull = context;
                ThreeTextDialog dialog = new ThreeTextDialog(requireNonNull, "需要实名认证才能设置自动提现账户", "我再想想", "立即认证");

                dialog.actionListener = new ThreeTextDialog.ActionListener() {
                    @Override
                    public void onPrimary() {
                    }

                    @Override
                    public void onSecondary() {
                        FragmentActivity activity = RefundAfterSaleFragment.this.getActivity();
                        Objects.requireNonNull(activity);
                        StringUtils.startActivity(activity, RealNameActivity.class);
                    }
                };
                dialog.show();
                break;
            }
            // Information only, with no action beyond closing the dialog.
            case "1012": {
                Context context = this.getContext();
                Objects.requireNonNull(context);
                Context requireNonNull = context;
                TitleConfirmDialog dialog = new TitleConfirmDialog(requireNonNull, "实名认证待审核...", "确定");
                dialog.show();
                break;
            }
            case "1013": {
                Context context = this.getContext();
                Objects.requireNonNull(context);
                Context requireNonNull = context;
                // The payload is appended as the reason the verification was rejected.
                String error = "很抱歉，实名认证未通过！\n原因是：" + data.getPayload();
                ThreeTextDialog dialog = new ThreeTextDialog(requireNonNull, error, "我再想想", "重新上传");

                dialog.actionListener = new ThreeTextDialog.ActionListener() {
                    @Override
                    public void onPrimary() {
                    }

                    @Override
                    public void onSecondary() {
                        FragmentActivity activity = RefundAfterSaleFragment.this.getActivity();
                        Objects.requireNonNull(activity);
                        StringUtils.startActivity(activity, RealNameActivity.class);
                    }
                };
                dialog.show();
                break;
            }
            default: {
                FragmentActivity activity = this.getActivity();
                Objects.requireNonNull(activity);
                // Any other code shows the server message, or a fixed fallback when it is empty.
                Toasty.error(activity, StringUtils.isEmpty(data.getMsg()) ? "系统异常，请稍后重试" : data.getMsg()).show();
                break;
            }
        }
    }
}
