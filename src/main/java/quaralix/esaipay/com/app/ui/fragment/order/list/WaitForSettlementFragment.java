/*
 * Shows the worker's orders that are waiting for settlement in a refreshable list and lets the
 * worker act on them. The WorkerOrderPresenter built in initPresenter calls back into the HomeView
 * methods, which fill the adapter and end the refresh or load-more states. The auto-withdraw
 * channel that initViews requests arrives in showWithdrawChannel and is kept in payload, which
 * showStringData and resign later pass to AutoWithdrawProtocolActivity. reloadOrders is the shared
 * refresh path; showBaseBean runs it after a settlement remark is saved.
 */
package quaralix.esaipay.com.app.ui.fragment.order.list;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhouyou.http.EasyHttp;

import common.util.StringUtils;

import java.util.List;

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
import quaralix.esaipay.com.app.router.Tuikuan;
import quaralix.esaipay.com.app.ui.activity.withdraw.AutoWithdrawProtocolActivity;
import quaralix.esaipay.com.app.ui.fragment.me.realname.RealNameActivity;

import app.home.order.CustomLoadMoreView;
import app.home.order.HomeView;
import app.home.order.WorkerOrderPresenter;
import app.order.list.callback.SettlementRemarkCallback;
import app.order.list.callback.WaitForSettlementItemClickListener;
import app.order.list.callback.WaitForSettlementLoadMoreAdapterListener;
import app.order.list.callback.WaitForSettlementLoadMoreListener;
import app.order.list.callback.WaitForSettlementRefreshListener;
import app.order.list.callback.WaitForSettlementTickConsumer;
import app.util.OrderHelper;
import app.util.ToastUtils;
import app.dialog.InputDialog;
import app.dialog.ThreeTextDialog;
import app.dialog.TitleConfirmDialog;
import app.home.order.RealNameCheckCallBack;

@SuppressLint("NonConstantResourceId")
public class WaitForSettlementFragment extends BaseMvpFragment implements Tuikuan, AutoWithdrawalAccountRouter, HomeView {

    public static final int STATE_NONE = 0;

    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;

    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;

    /**
     * Created in initViews, so callbacks that can arrive earlier or after teardown check it for
     * null.
     */
    public ReceivedOrderListAdapter adapter;
    public View emptyView;
    /**
     * Null until showWithdrawChannel runs; resign does nothing while it is null.
     */
    public AutoWithdrawChannel.PayloadBean payload;
    /**
     * Set by showContent and showPayloadBoolean to either shortTip or longTip.
     */
    public String tipText;
    public String shortTip = "这笔订单完工结算后自动提现至您绑定的银行账户。";
    public String longTip = "这笔订单完工结算后自动提现至您绑定的银行账户，结算时请前往个人中心绑定自动提现账户。";
    /**
     * Holds the most recent remark dialog so that showInputDialog can replace it and showBaseBean
     * can close it.
     */
    public InputDialog dialog;

    @Override
    public int getContentViewResId() {
        return R.layout.layout_swipe_refresh_layout_with_rv;
    }

    @Override
    public BasePresenter initPresenter() {
        return new WorkerOrderPresenter(this, getActivity());
    }

    @Override
    public void initViews() {
        // Registers this fragment with Router, and onDestroy unregisters it, so registration and
        // teardown stay paired.
        Router.instance().register(this);
        // Starts with no rows; showReceivedOrders and showMoreReceivedOrders supply the data
        // later.
        adapter = new ReceivedOrderListAdapter(null, "不错过");
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // Inflated against the RecyclerView's parent without attaching it, so layout params
        // resolve; showEmpty hands it to the adapter only when the list is empty.
        emptyView = getLayoutInflater().inflate(R.layout.empty_wait_for_settlement, (ViewGroup) (recyclerView.getParent()), false);
        refreshLayout.setOnRefreshListener(new WaitForSettlementLoadMoreListener(this));
        refreshLayout.setOnLoadMoreListener(new WaitForSettlementRefreshListener(this));
        adapter.setOnLoadMoreListener(WaitForSettlementLoadMoreAdapterListener.instance);
        adapter.setLoadMoreView(new CustomLoadMoreView());
        adapter.setOnItemChildClickListener(new WaitForSettlementItemClickListener(this));
        // Subscribes a debounced consumer; onSupportVisible emits timestamps through
        // onNextByLifecycleObservable.
        subscribeAndDebounce(new WaitForSettlementTickConsumer(this));
        ((WorkerOrderPresenter) mPresenter).getAutoWithdrawChannel();
    }

    @Override
    public void lazyFetchData() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Timers are cancelled only if initViews created the adapter, which avoids a null
        // dereference when the fragment is destroyed early.
        Router.instance().unregister(this);
        if (adapter != null) adapter.cancelTimers();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Emits the current time each time the fragment becomes visible, feeding the debounced
        // subscription from initViews.
        onNextByLifecycleObservable(System.currentTimeMillis());
    }

    /**
     * Rechecks whether an auto-withdraw account is required, reloads the first page (true) of
     * orders in state WAIT_FOR_SETTLEMENT, then asks the RushOrderMun receiver to update its
     * count.
     */
    public final void reloadOrders() {
        ((WorkerOrderPresenter) mPresenter).checkAutoAccountRequired();
        ((WorkerOrderPresenter) mPresenter).loadReceivedOrders(true, "WAIT_FOR_SETTLEMENT");
        Router.instance().getReceiver(RushOrderMun.class).rushOrderMun();
    }

    @Override
    public void showReceivedOrders(List<ReceivedOrderBean> data) {
        // Replaces the whole list; a later page goes through showMoreReceivedOrders, which appends
        // instead.
        adapter.setNewData(data);
    }

    @Override
    public void showMoreReceivedOrders(List<ReceivedOrderBean> data) {
        adapter.addData(data);
    }

    @Override
    public void showBooleanData(BaseBooleanData data) {
        if (adapter != null) {
            adapter.setPayFlag(data);
        }
    }

    @Override
    public void showStringData(BaseStringData data) {
        // Dispatches on the response code. Code 1011 offers real-name verification, 1012 reports a
        // pending review, and 1013 shows the rejection reason from the payload with a re-upload
        // option. Code 1015 opens protocol re-signing, and 0 opens protocol signing, both with the
        // stored payload. Any other code shows a toast.
        switch (data.getCode()) {
            case "1011": {
                ThreeTextDialog certDialog = new ThreeTextDialog(requireContext(), "需要实名认证才能设置自动提现账户", "我再想想", "立即认证");
                // onPrimary does nothing here; only the secondary button opens RealNameActivity.
                certDialog.actionListener = new ThreeTextDialog.ActionListener() {
                    @Override
                    public void onPrimary() {

                    }

                    @Override
                    public void onSecondary() {
                        StringUtils.startActivity(requireActivity(), RealNameActivity.class);
                    }
                };
                certDialog.show();
                break;
            }
            case "1012":
                new TitleConfirmDialog(requireContext(), "实名认证待审核...", "确定").show();
                break;
            case "1015":
                AutoWithdrawProtocolActivity.startForReSign(requireActivity(), payload);
                break;
            case "1013": {
                ThreeTextDialog rejectedDialog = new ThreeTextDialog(requireContext(), "很抱歉，实名认证未通过！\n原因是：" + data.getPayload(), "我再想想", "重新上传");
                rejectedDialog.actionListener = new ThreeTextDialog.ActionListener() {
                    @Override
                    public void onPrimary() {

                    }

                    @Override
                    public void onSecondary() {
                        StringUtils.startActivity(requireActivity(), RealNameActivity.class);
                    }
                };
                rejectedDialog.show();
                break;
            }
            case "0":
                AutoWithdrawProtocolActivity.Companion.start(requireActivity(), payload);
                break;
            default:
                // Falls back to a generic error text when the server message is empty.
                Toasty.error(requireActivity(), StringUtils.isEmpty(data.getMsg()) ? "系统异常，请稍后重试" : data.getMsg()).show();
                break;
        }
    }

    @Override
    public void showEmpty2() {

    }

    @Override
    public void canLoadMore() {
        // Clears the no-more-data flag set by hideRefresh, so load-more works again after a fresh
        // first page.
        if (refreshLayout != null) refreshLayout.setNoMoreData(false);
    }

    @Override
    public void settingSettlementAccount() {
        WorkerOrderPresenter presenter = (WorkerOrderPresenter) this.mPresenter;
        // Sends the real-name and agreement check over EasyHttp; RealNameCheckCallBack receives
        // the presenter to handle the result.
        EasyHttp.get("qualifiedWorker/workerAccount/realNameAndAgreementCheck").execute(new RealNameCheckCallBack(presenter));
    }

    @Override
    public void showWithdrawChannel(AutoWithdrawChannel.PayloadBean bean) {
        payload = bean;
        if (adapter != null) {
            // viewMode is 1 when re-signing is needed, otherwise 2; notifyDataSetChanged redraws
            // every row in the new mode.
            adapter.viewMode = payload.isReSign() ? 1 : 2;
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Closes any open input dialog and opens a new one whose result is reported for the given id.
     */
    public static void showInputDialog(WaitForSettlementFragment fragment, String id, String content) {
        // Dismisses any earlier dialog first, so at most one remark dialog is open and referenced.
        if (fragment.dialog != null) {
            fragment.dialog.dismiss();
        }
        InputDialog inputDialog = new InputDialog(fragment._mActivity, fragment.getString(2131755300), content, fragment.getString(2131755334), "", "");
        fragment.dialog = inputDialog;
        // The callback captures the order id, so the entered remark is saved for that order.
        inputDialog.listener = new SettlementRemarkCallback(fragment, id);
        // A newly built dialog is not yet showing, so in practice it is always reset and then
        // shown.
        if (!inputDialog.isShowing()) {
            fragment.dialog.reset();
            fragment.dialog.show();
        }
    }

    @Override
    public void showBaseBean(BaseBean bean) {
        // Runs when the remark save returns. It closes the dialog, toasts the server message or a
        // default saved message when that message is empty, then reloads the list.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        if (!StringUtils.isEmpty(bean.getMsg())) {
            ToastUtils.showToast(requireActivity(), bean.getMsg());
        } else {
            ToastUtils.showToast(requireActivity(), "保存成功");
        }
        reloadOrders();
    }

    @Override
    public void TuikuanMoney(double money, String id) {
        // Opens the refund-reason flow for the order id; failures, such as the host activity not
        // being a BaseActivity, are logged under tag TG and go no further.
        try {
            OrderHelper.loadRefundReason((BaseActivity) requireActivity(), id);
        } catch (Exception e) {
            app.util.OutlinedCalls.logError(e, new StringBuilder("TuikuanMoney: "), "TG");
        }
    }

    @Override
    public void hideSwipLoading() {
        if (refreshLayout != null) refreshLayout.finishRefresh();
    }

    @Override
    public void hideRefresh() {
        // Marks the list as fully loaded and ends the adapter's load-more, so no further page is
        // requested until canLoadMore.
        if (refreshLayout != null) refreshLayout.finishLoadMoreWithNoMoreData();
        adapter.loadMoreEnd();
    }

    @Override
    public void showEmpty() {
        // Clears the rows before attaching the empty view, so stale orders do not stay visible
        // behind it.
        adapter.setNewData(null);
        adapter.setEmptyView(emptyView);
        if (refreshLayout != null) refreshLayout.finishRefresh();
    }

    @Override
    public void showError(String errorMsg) {
        if (getActivity() != null) OrderHelper.showToastApp(errorMsg);
        // finishRefresh(false) ends the pull-to-refresh as failed.
        if (refreshLayout != null) refreshLayout.finishRefresh(false);
    }

    @Override
    public void hideLoading() {
        // Ends load-more as successful and closes the request dialog that showLoading opened.
        if (refreshLayout != null) refreshLayout.finishLoadMore(true);
        dismissRequestDialog();
    }

    @Override
    public void showError9() {
        // Ends load-more as failed.
        if (refreshLayout != null) refreshLayout.finishLoadMore(false);
    }

    @Override
    public void showLoading() {
        showRequestDialog();
    }

    @Override
    public void showContent() {
        tipText = shortTip;
    }

    @Override
    public void showPayloadBoolean(PayloadAsBooleanBean bean) {
        // longTip is used only when the payload is explicitly false; a null bean, a null payload
        // or true gives shortTip.
        if (bean != null && bean.getPayload() != null && !bean.getPayload()) {
            tipText = longTip;
        } else {
            tipText = shortTip;
        }
    }

    @Override
    public void resign() {
        if (payload != null) AutoWithdrawProtocolActivity.startForReSign(requireActivity(), payload);
    }

    @Override
    public void showSwipLoading() {
    }

}
