/*
 * Runs a pull-to-refresh order list screen that acts as the view for an order presenter. The
 * presenter is created in initViews and calls back into this fragment: setOrders replaces the
 * list, addOrders appends to it, and the finish and hide methods end the refresh or load-more
 * states. An auto-withdraw tip string is chosen by updateAutoWithdrawTip or resetAutoWithdrawTip
 * and shown in a dialog when an item's auto_withdraw_check child is tapped. onSaveResult closes
 * the confirm dialog opened by showAutoWithdrawDialog, shows a message and reloads the orders.
 */
package quaralix.esaipay.com.app.ui.fragment.home.fini;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;


import h.w.a.a.a.a;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import quaralix.esaipay.com.app.base.BaseViewDefaults;
import app.common.shared.core.ui.home.order.LoadMoreView;
import app.common.shared.core.ui.home.order.finished.DebounceSubscriber;
import app.search.order.callback.LoadMoreListener;
import app.search.order.callback.RefreshListener;
import app.common.shared.core.ui.home.order.finished.ItemChildClickListener;
import app.common.shared.core.ui.home.order.finished.DialogClickListener;
import app.common.shared.core.ui.home.order.finished.RefreshLoadListener;
import app.common.shared.core.ui.home.order.OrderPresenter;
import app.common.shared.core.ui.home.order.WithdrawViewHelper;
import app.common.shared.core.ui.home.order.OrderView;
import app.common.shared.core.ui.home.order.OrderPresenterImpl;
import app.ui.dialog.common.ContentDialog;
import app.common.shared.core.widget.dialog.ConfirmDialog2;

import quaralix.esaipay.com.app.R;
import quaralix.esaipay.com.app.adapter.WaitingAdapter;
import quaralix.esaipay.com.app.base.BaseFragment;
import quaralix.esaipay.com.app.bean.AutoWithdrawChannel;
import quaralix.esaipay.com.app.bean.BaseBean;
import quaralix.esaipay.com.app.bean.BaseBooleanData;
import quaralix.esaipay.com.app.bean.BaseStringData;
import quaralix.esaipay.com.app.bean.GetRefundReason;
import quaralix.esaipay.com.app.bean.IsPersonInfoCompleted;
import quaralix.esaipay.com.app.bean.OrderListNew;
import quaralix.esaipay.com.app.bean.PayloadAsBooleanBean;
import quaralix.esaipay.com.app.bean.WaitHandleRepairOrder;

public class FinshedFragment extends BaseFragment implements OrderView {

    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;

    /**
     * Created in initViews; every view callback checks it for null, so a callback that arrives
     * before setup does nothing.
     */
    public WaitingAdapter adapter;
    /**
     * Built at most once, because initViews only creates it when the field is still null.
     */
    public OrderPresenter presenter;

    /**
     * Inflated once in initViews and only attached to the adapter when showEmpty runs.
     */
    public View emptyView;

    /**
     * Only one dialog is held at a time: showAutoWithdrawDialog dismisses the old one before
     * replacing it, and onSaveResult closes it.
     */
    public ConfirmDialog2 confirmDialog;

    @Override
    public int getContentViewResId() {
        return R.layout.fragment_waiting;
    }

    @Override
    public void lazyFetchData() {

    }

    @Override
    public void initViews() {
        // Keeps an existing presenter if initViews runs again, so pending requests keep reporting
        // to the same instance.
        if (presenter == null)
            presenter = new OrderPresenterImpl(this, getActivity());
        //init RecyclerView
        adapter = new WaitingAdapter(R.layout.item_order_log, null,"不错过");
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.auto_withdraw_check:
                        // The tip stays null until updateAutoWithdrawTip or resetAutoWithdrawTip
                        // runs, so a blank or unset tip falls back to the default text.
                        if (StringUtils.isTrimEmpty(autoWithdrawTip)) {
                            autoWithdrawTip = autoWithdrawTipDefault;
                        }
                        ContentDialog dialog = new ContentDialog(mContext);
                        dialog.title = "自动提现";
                        String[] contents = {autoWithdrawTip};
                        // If filling the content list fails, the error is logged and the dialog is
                        // still shown with its title and button.
                        try {
                            (dialog.listItems = new ArrayList<>()).addAll(Arrays.asList(contents));
                        } catch (Exception e) {
                            app.util.OutlinedCalls.logError(e, app.util.OutlinedCalls.newBuilder("CommonDialog-setContent: "), "TG");
                        }
                        dialog.positiveText = "好的，知道了";
                        dialog.show();
                        break;
                }
            }
        });
        // Load-more on the refresh layout is switched off here. Paging is driven by the adapter's
        // own load-more listener set below.
        refreshLayout.setEnableLoadMore(false);
        // primary colors for the header, the footer and the layout itself
        int[] colors = {getResources().getColor(R.color.orange)};
        refreshLayout.setPrimaryColors(colors);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // The parent is passed only for layout params and attachToRoot is false, so the view is
        // not added until showEmpty sets it.
        emptyView = getLayoutInflater().inflate(R.layout.layout_incoming_empty_view,
                (ViewGroup) recyclerView.getParent(), false);
        //listener
        // refreshLayout
        refreshLayout.setOnRefreshListener(new RefreshListener(this));
        refreshLayout.setOnLoadMoreListener(new RefreshLoadListener(this));

        // loadmore
        adapter.setOnLoadMoreListener(LoadMoreListener.INSTANCE);
        adapter.setLoadMoreView(new LoadMoreView());

        // item child
        adapter.setOnItemChildClickListener(new ItemChildClickListener(this));
        subscribeAndDebounce(new DebounceSubscriber(this));
    }

    @Override
    public void onNoMoreOrders() {

    }

    @Override
    public void showEmpty() {
        // Passing null clears the list so that only the empty view is visible.
        adapter.setNewData(null);
        adapter.setEmptyView(emptyView);
    }

    @Override
    public void hideLoading() {
        // Uses null checks because unbind in the view binding sets refreshLayout to null.
        if (refreshLayout != null)
            refreshLayout.finishLoadMore(true);
        // Closes the request dialog that showLoading opened.
        dismissRequestDialog();
    }

    @Override
    public void hideSwipLoading() {
        if (refreshLayout != null)
            refreshLayout.finishRefresh();
    }

    @Override
    public void addOrders(List<OrderListNew.DataBean> orders) {
        if (adapter != null)
            adapter.addData(orders);
        // Ends the load-more state as successful after the new page has been appended.
        if (refreshLayout != null)
            refreshLayout.finishLoadMore(true);
    }

    @Override
    public void hideLoadMore() {
        // Passing false marks the load-more attempt as failed rather than finished.
        if (refreshLayout != null)
            refreshLayout.finishLoadMore(false);
    }

    @Override
    public void showError(String error) {
        // The error text is ignored. The only effect is that the refresh is marked as failed.
        if (refreshLayout != null)
            refreshLayout.finishRefresh(false);
    }

    @Override
    public void showLoading() {
        showRequestDialog();
    }

    @Override
    public void showSwipLoading() {
        // Plays the refresh header animation without calling the refresh listener, so no second
        // load starts.
        if (refreshLayout != null)
            refreshLayout.autoRefreshAnimationOnly();
    }

    @Override
    public void setOrders(List<OrderListNew.DataBean> orders) {
        // Replaces the list contents, while addOrders appends to them.
        if (adapter != null)
            adapter.setNewData(orders);
    }


    public static final int PAGE_TYPE_DEFAULT = 0;
    public String autoWithdrawTipDefault = "这笔订单完工结算后自动提现至您绑定的银行账户。";
    public String autoWithdrawTipWithBinding = "这笔订单完工结算后自动提现至您绑定的银行账户，结算时请前往个人中心绑定自动提现账户。";
    /**
     * Holds one of the two strings above, or null before any update; the tap handler replaces null
     * or blank with the default.
     */
    public String autoWithdrawTip;

    @Override
    public void onWaitHandleRepairOrder(WaitHandleRepairOrder waitHandleRepairOrder) {

    }

    @Override
    public void onStringData(BaseStringData baseBean) {
        WithdrawViewHelper.onStringData(this, baseBean);
    }

    @Override
    public void onPayMessage(String message) {

    }

    @Override
    public void onBooleanData(BaseBooleanData baseBooleanData) {
        WithdrawViewHelper.onBooleanData(this, baseBooleanData);
    }

    @Override
    public void onSaveResult(BaseBean baseBean) {
        if (confirmDialog != null && confirmDialog.isShowing())
            confirmDialog.dismiss();
        // A message made only of whitespace counts as blank, so the fixed success text is shown
        // instead.
        if (!StringUtils.isTrimEmpty(baseBean.getMsg()))
            a.x(baseBean.getMsg());
        else
            a.x("保存成功");
        // The reload runs first, and showSwipLoading then only plays the animation, so exactly one
        // load is triggered.
        presenter.loadOrders(true, 2, "");
        showSwipLoading();
    }

    @Override
    public void onAutoWithdrawChannel(AutoWithdrawChannel.PayloadBean data) {
        WithdrawViewHelper.onAutoWithdrawChannel(this, data);
    }

    @Override
    public void onRefundReason(GetRefundReason getRefundReason) {

    }

    @Override
    public void updateAutoWithdrawTip(PayloadAsBooleanBean payloadAsBooleanBean) {
        // A payload of false selects the text that asks the user to bind an account. A payload of
        // true, a null payload or a null bean selects the default text.
        if (payloadAsBooleanBean != null && payloadAsBooleanBean.getPayload() != null) {
            if (!payloadAsBooleanBean.getPayload()) {
                autoWithdrawTip = autoWithdrawTipWithBinding;
            } else {
                autoWithdrawTip = autoWithdrawTipDefault;
            }
        } else {
            autoWithdrawTip = autoWithdrawTipDefault;
        }
    }

    @Override
    public void resetAutoWithdrawTip() {
        autoWithdrawTip = autoWithdrawTipDefault;
    }

    @Override
    public void showWarning(String warning) {
        WithdrawViewHelper.showWarning(this, warning);
    }

    @Override
    public void onPersonInfoChecked(IsPersonInfoCompleted isPersonInfoCompleted) {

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
    public void showTrToast(String message) {
        BaseViewDefaults.showTrToast(this, message);
    }



    /**
     * Builds a new ConfirmDialog2 on every call and gives it a DialogClickListener tied to
     * orderId. The fragment must be attached, because getString and _mActivity are read.
     */
    public static void showAutoWithdrawDialog(FinshedFragment orderFragment, String orderId, String autoWithdrawTip) {
        if (orderFragment.confirmDialog != null)
            orderFragment.confirmDialog.dismiss();
        orderFragment.confirmDialog = new ConfirmDialog2(orderFragment._mActivity, orderFragment.getString(R.string.dou), autoWithdrawTip,
                orderFragment.getString(R.string.sure_recieve_money), "", "");
        orderFragment.confirmDialog.clickListener = new DialogClickListener(orderFragment, orderId);
        // A newly built dialog is not yet showing, so prepare and show run on every call.
        if (!orderFragment.confirmDialog.isShowing()) {
            orderFragment.confirmDialog.prepare();
            orderFragment.confirmDialog.show();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Passes the current time in milliseconds each time the fragment becomes visible.
        onNextByLifecycleObservable(System.currentTimeMillis());
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void finishRefresh() {
        // Marks the list as having no more data on both the refresh layout and the adapter, so
        // neither of them requests further pages.
        if (refreshLayout != null)
            refreshLayout.finishLoadMoreWithNoMoreData();
        if (adapter != null)
            adapter.loadMoreEnd();
    }



}
