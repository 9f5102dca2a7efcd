/*
 * Shows the received orders for one order label in a vertical RecyclerView inside a
 * SmartRefreshLayout, and reacts to a presenter through the HomeView callbacks. The label arrives
 * in the arguments and is read in onCreate. initViews then builds the adapter and sets up the
 * listeners, the Router registration and a debounced tick consumer. The presenter fills, appends
 * or empties the list and ends the refresh and load-more states, with many callbacks handed to
 * ViewUtils or HomeViewHelper. After a save result, showBaseBean and refreshOrderList reload the
 * list. onDestroy undoes the Router registration and stops the adapter timers.
 */
package quaralix.esaipay.com.app.ui.fragment.order.list;

import android.annotation.SuppressLint;
import android.os.Bundle;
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
import app.format.AppHelper;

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

import app.home.order.CustomLoadMoreView;
import app.home.order.HomePresenterContract;
import app.home.order.HomeView;
import app.home.order.HomeViewHelper;
import app.home.order.WorkerOrderPresenter;
import app.order.list.callback.ReceivedOrderCancelCallback;
import app.order.list.callback.ReceivedOrderItemClickListener;
import app.order.list.callback.ReceivedOrderLoadMoreAdapterListener;
import app.order.list.callback.ReceivedOrderLoadMoreListener;
import app.order.list.callback.ReceivedOrderRefreshListener;
import app.order.list.callback.ReceivedOrderRemarkListener;
import app.order.list.callback.ReceivedOrderTickConsumer;
import app.util.OrderHelper;
import app.util.ToastUtils;
import app.base.listener.ViewUtils;
import app.dialog.InputDialog;

@SuppressLint("NonConstantResourceId")
public class ReceivedOrderListFragment extends BaseMvpFragment implements HomeView, Shouhouweixiu, Tuikuan {

  public static final int initialIndex = 0;
  public ReceivedOrderListAdapter adapter;
  public String orderLabel;
  @BindView(R.id.recyclerView) public RecyclerView recyclerView;
  @BindView(R.id.refreshLayout) public SmartRefreshLayout refreshLayout;
  public View emptyView;
  public InputDialog dialog;
  public String tipText;

  /**
   * Static and takes the fragment as a parameter. Any dialog already held is dismissed first, so
   * the fragment keeps at most one cancel dialog in dialog. The remark listener receives the
   * payload string, so the text entered is tied to that order.
   */
  public static void showConfirmDialog(ReceivedOrderListFragment o, String payloadBean, String msg) {
    if (o.dialog != null) o.dialog.dismiss();
    o.dialog =
        new InputDialog(o._mActivity, o.getString(R.string.cancel_order), msg,
            o.getString(R.string.confirm), "", "");
    o.dialog.listener = new ReceivedOrderRemarkListener(o, payloadBean);
    // A newly built dialog is not yet showing, so the input is cleared and the dialog shown.
    if (!o.dialog.isShowing()) {
      o.dialog.clearInput();
      o.dialog.show();
    }
  }

  /**
   * The label goes into the arguments bundle under "order_label", so it survives fragment
   * recreation; onCreate reads it back with the same key.
   */
  public static ReceivedOrderListFragment newInstance(String orderLabel) {
    Bundle bundle = new Bundle();
    bundle.putString("order_label", orderLabel);
    ReceivedOrderListFragment fragment = new ReceivedOrderListFragment();
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  public void canLoadMore() {
    // The null checks in these callbacks cover presenter calls that arrive before the views are
    // bound or after unbind.
    if (refreshLayout != null) {
      refreshLayout.setNoMoreData(false);
    }
  }

  @Override
  public void finishRefresh() {
    ViewUtils.finishRefresh(this);
  }

  @Override
  public void hideLoading() {
    if (refreshLayout != null) {
      refreshLayout.finishLoadMore(true);
    }
    dismissRequestDialog();
  }

  @Override
  public int getContentViewResId() {
    return R.layout.fragment_received_order_list;
  }

  @Override
  public BasePresenter initPresenter() {
    return new WorkerOrderPresenter(this, getActivity());
  }

  @Override
  public void initViews() {
    Router.instance().register(this);
    adapter = new ReceivedOrderListAdapter(null, orderLabel);
    LinearLayoutManager layoutManager1 = new LinearLayoutManager(getActivity());
    layoutManager1.setOrientation(RecyclerView.VERTICAL);
    recyclerView.setLayoutManager(layoutManager1);
    recyclerView.setAdapter(adapter);
    // Inflated against the list's parent for correct layout params but not attached; it appears
    // only when showEmpty sets it on the adapter.
    emptyView = getLayoutInflater().inflate(R.layout.layout_empty, (ViewGroup) recyclerView.getParent(), false);
    refreshLayout.setOnRefreshListener(new ReceivedOrderLoadMoreListener(this));
    refreshLayout.setOnLoadMoreListener(new ReceivedOrderRefreshListener(this));
    adapter.setOnLoadMoreListener(ReceivedOrderLoadMoreAdapterListener.instance);
    adapter.setLoadMoreView(new CustomLoadMoreView());
    adapter.setOnItemChildClickListener(new ReceivedOrderItemClickListener(this));

    subscribeAndDebounce(new ReceivedOrderTickConsumer(this));
  }

  @Override
  public void lazyFetchData() {

  }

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
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Bundle arguments = getArguments();
    if (arguments != null) {
      orderLabel = arguments.getString("order_label");
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    Router.instance().unregister(this);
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
  public void dismissPaysLoading() {
    ViewUtils.dismissPaysLoading(this);
  }

  @Override
  public void showPayloadBoolean(PayloadAsBooleanBean resultBean) {
    if (resultBean != null && resultBean.getPayload() != null && !resultBean.getPayload()) {
      tipText = "这笔订单完工结算后自动提现至您绑定的银行账户，结算时请前往个人中心绑定自动提现账户。";
    } else {
      tipText = "这笔订单完工结算后自动提现至您绑定的银行账户。";
    }
  }

  @Override
  public void showStringData(BaseStringData resultBean) {
    HomeViewHelper.showStringData(this, resultBean);
  }

  @Override
  public void showBooleanData(BaseBooleanData resultBean) {
    HomeViewHelper.showBooleanData(this, resultBean);
  }

  @Override
  public void showWithdrawChannel(AutoWithdrawChannel.PayloadBean resultBean) {
    HomeViewHelper.showWithdrawChannel(this, resultBean);
  }

  @Override
  public void showError(String errorMsg) {
    if (getActivity() != null) {
      OrderHelper.showToastApp(errorMsg);
    }
    if (refreshLayout != null) {
      refreshLayout.finishRefresh(false);
    }
  }

  @Override
  public void showEmpty() {
    // setNewData(null) removes the old rows before the empty view is shown.
    if (adapter != null) {
      adapter.setNewData(null);
      adapter.setEmptyView(emptyView);
    }
    if (refreshLayout != null) {
      refreshLayout.finishRefresh();
    }
  }

  @Override
  public void showEmpty2() {
  }

  @Override
  public void showContent() {
    this.tipText = "这笔订单完工结算后自动提现至您绑定的银行账户。";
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
  public void showLoading() {
    showRequestDialog();
  }

  @Override
  public void showTrToast(String errorMsg) {
    ViewUtils.showDialog(this, errorMsg);
  }

  @Override
  public void showError9() {
    if (refreshLayout != null) {
      refreshLayout.finishLoadMore(false);
    }
  }

  @Override
  public void showErrorToast(String error) {
    ViewUtils.showSnackbar(this, error);
  }

  @Override
  public void showReceivedOrders(List<ReceivedOrderBean> newData) {
    if (adapter != null) {
      adapter.setNewData(newData);
    }
  }

  /**
   * The cast needs the presenter from initPresenter to implement HomePresenterContract. The
   * first-page load takes true and the current label. The RushOrderMun receiver from Router is
   * then notified.
   */
  public final void refreshOrderList() {
    ((HomePresenterContract) mPresenter).loadReceivedOrders(true, orderLabel);
    Router.instance().getReceiver(RushOrderMun.class).rushOrderMun();
  }

  @Override
  public void showMoreReceivedOrders(List<ReceivedOrderBean> data) {
    if (adapter != null) {
      adapter.addData(data);
    }
  }

  @Override
  public void shouhouweixiu(String ORDERNO) {
    EasyHttp.get("api/Order/GetCustomerServiceCancelDetail")
        .headers("Authorization", AppHelper.newStringBuilderFromString("Bearer ").append(OrderHelper.getToken()).toString())
        .params("payOrderID", ORDERNO)
        .execute(new ReceivedOrderCancelCallback(this));
  }


  @Override
  public void showBaseBean(BaseBean baseBean) {
    if (this.dialog != null && this.dialog.isShowing()) {
      this.dialog.dismiss();
    }
    if (!StringUtils.isEmpty(baseBean.getMsg())) {
      ToastUtils.showToast(requireActivity(), baseBean.getMsg());
    } else {
      ToastUtils.showToast(requireActivity(), "保存成功");
    }
    refreshOrderList();
  }

  @Override
  public void finishRefreshOrLoadMore() {
    ViewUtils.showError(this);
  }

  @Override
  public void TuikuanMoney(double orderPrice, String orderLabel) {
    try {
      OrderHelper.loadRefundReason((BaseActivity) requireActivity(), orderLabel);
    } catch (Exception ex) {
      AppHelper.logErrorWithMessage(ex, AppHelper.newStringBuilderFromString("TuikuanMoney: "), "TG");
    }
  }

  @Override
  public void showLoadingDialog(String loading_) {
    ViewUtils.showWarning(this, loading_);
  }

  @Override
  public void showLoading(String msg) {
    ViewUtils.showTip(this, msg);
  }

  @Override
  public void showPayLoading() {
    ViewUtils.resetView(this);
  }

  @Override
  public void dismissLoadingDialog() {
    ViewUtils.hideLoading(this);
  }
}
