/*
 * Shows the list of fixed-price orders waiting to be taken, with pull-to-refresh, paging, a
 * full-screen filter popup, and the dialogs for after-sale repair orders, penalties, refund
 * reviews, wallet cash-out and notification or location permissions. The presenter calls back into
 * the view methods here. The fragment keeps the filter state in plain fields: sortFilter,
 * distanceFilter, minPriceFilter, maxPriceFilter, selectedCategoryIds and the last confirmed
 * selectionBean. showFixedPriceOrders reads these fields to pre-check the popup, and
 * resetSelection clears them. Listener classes built with `this` act on the public fields.
 * initViews registers the fragment with Router and onDestroy unregisters it. The wallet data
 * loaded by fetchMyAccount must be present before a penalty can be paid.
 */
package quaralix.esaipay.com.app.ui.fragment.home.wait;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import common.util.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import app.util.CommonUtils;

import com.lzj.pass.dialog.DebtPayDialogBuilder;
import com.yanzhenjie.permission.AndPermission;
import com.silencedut.router.Router;

import quaralix.esaipay.com.app.R;
import quaralix.esaipay.com.app.adapter.common.SelectTextAdapter;
import quaralix.esaipay.com.app.adapter.order.OrderSelectionAdapter;
import quaralix.esaipay.com.app.adapter.order.list.PendingOrderAdapter;
import quaralix.esaipay.com.app.base.BaseContentFragment;
import quaralix.esaipay.com.app.base.BaseErrorBean;
import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.base.BasePresenter;
import quaralix.esaipay.com.app.bean.GetAfterSaleRefundCount;
import quaralix.esaipay.com.app.bean.OrderReceivingByPayOrderID;
import quaralix.esaipay.com.app.bean.PayResult;
import quaralix.esaipay.com.app.bean.PayloadAsBooleanBean;
import quaralix.esaipay.com.app.bean.PenaltyAppealStatusBean;
import quaralix.esaipay.com.app.bean.PersonInfoCompletedBean;
import quaralix.esaipay.com.app.bean.WaitHandleRepairOrder;
import quaralix.esaipay.com.app.bean.WaitHandleTraderPenaltiesBean;
import quaralix.esaipay.com.app.bean.account.MyAccountBean;
import quaralix.esaipay.com.app.bean.common.SelectTextBean;
import quaralix.esaipay.com.app.bean.order_list.FixedPriceOrderCategoriesBean;
import quaralix.esaipay.com.app.bean.order_list.PendingOrderBean;
import quaralix.esaipay.com.app.bean.order_list.PendingOrderListBean;
import quaralix.esaipay.com.app.bean.order_list.QuoteOrderCategoriesBean;
import quaralix.esaipay.com.app.bean.order_list.SelectionSureBean;
import app.base.listener.ViewUtils;
import app.order.quoteprice.*;
import quaralix.esaipay.com.app.router.LoginRouter;
import quaralix.esaipay.com.app.router.OrderDetailBackRouter;
import quaralix.esaipay.com.app.router.ShowCash;
import quaralix.esaipay.com.app.service.IOrderApiService;
import quaralix.esaipay.com.app.ui.activity.auto.AutoGrabOrderActivity;
import quaralix.esaipay.com.app.ui.activity.login_reg.LoginActivity;
import quaralix.esaipay.com.app.ui.activity.money.arrears.ArrearsDetailActivity;
import quaralix.esaipay.com.app.ui.activity.order.fix.FixedPriceActivity;
import quaralix.esaipay.com.app.ui.activity.order.register.RegisterInformationActivity2;
import quaralix.esaipay.com.app.ui.activity.order.shouhouweixiu.jujueshouhou.Jujueshouhouctivity;
import quaralix.esaipay.com.app.ui.activity.order.shouhouweixiu.zhifuchenggong.ChongzhichenggongActivity;
import quaralix.esaipay.com.app.ui.activity.order_list.OrderListActivity;
import app.home.order.CustomLoadMoreView;
import quaralix.esaipay.com.app.ui.fragment.home.HomeNewFragment;
import quaralix.esaipay.com.app.ui.fragment.me.help.customerservice.CustomerActivity;
import app.util.ActivityDialogCallback;
import app.util.AppHelper;
import app.util.NotificationUtils;
import app.util.OrderHelper;
import app.util.RetrofitManager;
import app.util.TimeUtils;
import app.util.ToastUtils;
import app.order.action.ActionCallback2;
import quaralix.esaipay.com.app.view.DraggingButton;
import app.dialog.ConfirmDialog;
import app.dialog.RepairOrderDialog;
import app.ui.dialog.common.ContentDialog;
import app.view.dialog.paytype.PayTypeDialog;

/**
 * 定价单列表
 */
@SuppressLint("NonConstantResourceId")
public class WaitingOrderListOfFixedPriceFragment extends BaseContentFragment
        implements QuotedPriceOrderView, LoginRouter , OrderDetailBackRouter , ShowCash {

    /**
     * Built in showFixedPriceOrders over the loaded category payload. resetSelection refreshes it
     * after unchecking every sub-category, so it stays null until the popup has been opened with
     * categories.
     */
    public OrderSelectionAdapter categoryAdapter;
    /**
     * Set by onOrderDetailBack. onSupportVisible reads it once to skip the reload after coming
     * back from an order detail page, then resets it to false.
     */
    public boolean returnedFromDetail = false;
    /**
     * Three option adapters rebuilt each time the filter popup opens. resetSelection null-checks
     * them because they do not exist before the first popup.
     */
    public SelectTextAdapter sortAdapter;
    public SelectTextAdapter priceRangeAdapter;
    public SelectTextAdapter distanceAdapter;
    /**
     * Bound to the EditTexts of the most recently opened popup. They stay null until the popup has
     * been shown once, which is why resetSelection checks them before clearing the text.
     */
    public EditText minPriceEdit;
    public EditText maxPriceEdit;
    /**
     * Floating button. initViews makes a tap open AutoGrabOrderActivity.
     */
    @BindView(R.id.draggingButton)
    public DraggingButton draggingButton;
    //空布局
    public View emptyView;
    public ImageView emptyImage;
    public TextView emptyTitle;
    public TextView emptySubtitle;
    public LinearLayout emptyActionLayout;
    public TextView emptyActionText;
    public TextView emptyHintText;
    //订单数据适配器
    public PendingOrderAdapter orderAdapter;
    /**
     * Non-null while a repair-order dialog exists. showRepairOrder refuses to open a second one
     * while it is showing, and the dialog callbacks set it back to null.
     */
    public RepairOrderDialog receiveOrderDialog;
    /**
     * Last successful repair-order response. The call and dismiss callbacks and the appointment
     * button in showReceivingOrder read the order id and customer phone from it.
     */
    public WaitHandleRepairOrder repairOrder;
    /**
     * Penalty record stored by showTraderPenalties. payResultHandler and the dialogs in
     * showAppealStatus read its amount and id.
     */
    public WaitHandleTraderPenaltiesBean penaltyBean;
    @BindView(R.id.llNoLocation)
    public LinearLayout llNoLocation;
    @BindView(R.id.llNotLogin)
    public LinearLayout llNotLogin;
    /**
     * Wallet data from the last successful fetchMyAccount. The penalty pay button needs its
     * balance and refetches it when it is still null.
     */
    public MyAccountBean.PayloadBean accountPayload;
    /**
     * Collects each account request's subscription so that onDestroy can clear it before the
     * callbacks touch a dead view.
     */
    private final CompositeDisposable accountDisposables = new CompositeDisposable();
    /**
     * Passed as the third argument of getReceivingOrder when the repair dialog's call action
     * fires.
     */
    public String receivingSource;
    /**
     * Parent fragment, taken in initViews. It stays null when the parent is not a HomeNewFragment,
     * so every use is null-checked.
     */
    public HomeNewFragment homeFragment;
    @BindView(R.id.rvSecondList)
    public RecyclerView recyclerView;
    @BindView(R.id.secondRefreshLayout)
    public SmartRefreshLayout refreshLayout;
    /**
     * Replaced each time showFixedPriceOrders runs. showMorePendingOrders dismisses it after a
     * filtered request returns orders.
     */
    public PopupWindow filterPopup;
    @SuppressLint("HandlerLeak")
    public Handler payResultHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    String memo = payResult.getMemo();
                    if (StringUtils.equals(resultStatus, "9000")) {
                        Intent intent = new Intent(getActivity(), ChongzhichenggongActivity.class);
                        intent.putExtra("充值金额", CommonUtils.formatMoney(penaltyBean.getPayload().getPenaltyMoney().doubleValue()));
                        startActivity(intent);
                    } else if (StringUtils.equals(resultStatus, "4000")) {
                        ToastUtils.showToast(requireActivity(), "订单支付失败");
                    } else if (StringUtils.equals(resultStatus, "6001")) {
                        ToastUtils.showToast(requireActivity(), "用户中途取消");
                    } else if (StringUtils.equals(resultStatus, "6002")) {
                        ToastUtils.showToast(requireActivity(), "网络连接出错");
                    } else {
                        ToastUtils.showToast(requireActivity(), memo);
                    }
                    break;
                default:
                    break;
            }
        }
    };
    //筛选选项
    public List<SelectTextBean> sortOptions;
    public List<SelectTextBean> priceOptions;
    public List<SelectTextBean> distanceOptions;
    /**
     * Created on the first cash tip and reused, so repeated account fetches show the same dialog
     * instead of stacking new ones.
     */
    public ContentDialog cashDialog;
    public PayTypeDialog walletDialog;
    /**
     * showTrToast clears the password digits on its pay view after a payment error.
     */
    public DebtPayDialogBuilder loadingDialogHelper;
    /**
     * Last confirmed filter selection. When it is null, the popup opens with nothing checked and
     * the sort set to "Comprehensive".
     */
    public SelectionSureBean selectionBean;
    public FixedPriceOrderCategoriesBean categoriesBean;
    /**
     * An empty string means the filter is unset. The default set, with sortFilter "Comprehensive",
     * all others empty and no category ids, is what showMorePendingOrders treats as "no filter"
     * when it colours the parent's filter entry.
     */
    public String distanceFilter = "";
    public List<String> selectedCategoryIds = new ArrayList<>();
    public String sortFilter = "Comprehensive";
    public String minPriceFilter = "";
    public String maxPriceFilter = "";
    /**
     * Set true when the server refuses to list orders for age or order-limit reasons, and set back
     * to false by any successful list response.
     */
    public boolean orderLimitReached = false;
    public boolean ignoreMinPriceChange = false;
    public boolean ignoreMaxPriceChange = false;

    public static final int defaultFlagValue = 0;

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
    public void showLoading() {
        showRequestDialog();
    }

    @Override
    public void hideLoading() {
        // Ends both the refresh and the load-more state, with load-more marked as successful,
        // before closing the blocking dialog.
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore(true);
        }
        dismissRequestDialog();
    }

    @Override
    public void showEmpty() {
        orderAdapter.setNewData(null);
        if (emptyImage != null) {
            emptyImage.setImageResource(R.drawable.ic_my_orders);
        }
        if (emptyTitle != null) {
            emptyTitle.setText("暂无订单，查看更多赚钱机会>");
        }
        if (emptyHintText != null)
            emptyHintText.setVisibility(View.VISIBLE);
        if (emptySubtitle != null) {
            emptySubtitle.setVisibility(View.GONE);
        }
        if (emptyActionText != null)
            emptyActionText.setVisibility(View.VISIBLE);
        if (emptyActionLayout != null) {
            emptyActionLayout.setVisibility(View.VISIBLE);
        }
        orderAdapter.setEmptyView(emptyView);
    }

    @Override
    public void canLoadMore() {
        if (refreshLayout != null) {
            refreshLayout.setNoMoreData(false);
        }
    }

    @Override
    public void showMorePendingOrders(PendingOrderListBean result, boolean isRefresh, int payOrderCount) {
        if (result == null) {
            return;
        }
        if (StringUtils.equals("0", result.getCode())) {
            if (result.getPayload() == null) {
                return;
            }
            orderLimitReached = false;
            if (homeFragment != null) {
                homeFragment.setupTabNumber(0, result.getPayload().getTotalElements());
            }
            if (homeFragment != null && homeFragment.tvSelectionQuoted != null) {
                boolean isDefaultSelection = StringUtils.equals("Comprehensive", sortFilter) && StringUtils.isEmpty(distanceFilter) && selectedCategoryIds.isEmpty() && StringUtils.isEmpty(minPriceFilter) && StringUtils.isEmpty(maxPriceFilter);
                if (isDefaultSelection) {
                    this.homeFragment.tvSelectionFixed.setTextColor(ContextCompat.getColor(requireActivity(), R.color.texto3));
                    this.homeFragment.ivSelectionFixed.setImageResource(R.drawable.office);
                } else {
                    this.homeFragment.tvSelectionFixed.setTextColor(ContextCompat.getColor(requireActivity(), R.color.blackRed));
                    this.homeFragment.ivSelectionFixed.setImageResource(R.drawable.quotient);
                }
            }
            // payOrderCount 2 is the case in which the filter popup is involved. If orders came
            // back, the popup closes. If none came back, a toast asks the user to change options
            // and the popup stays open.
            if (payOrderCount == 2) {
                if (result.getPayload().getElementList() != null
                        && result.getPayload().getElementList().size() > 0) {
                    if (filterPopup != null && filterPopup.isShowing()) {
                        filterPopup.dismiss();
                    }
                } else {
                    OrderHelper.showToast(requireActivity(), "暂无匹配订单，更换选项试试吧", Toast.LENGTH_SHORT);
                }
            }
            PendingOrderListBean.PayloadBean completePayload = result.getPayload();
            // A total of zero or an empty list ends in the empty view on refresh. On load-more it
            // only stops further paging.
            if (completePayload.getTotalElements() == 0
                    || completePayload.getElementList() == null
                    || completePayload.getElementList().size() == 0) {
                if (isRefresh) {
                    showEmpty();
                    hideSwipLoading();
                } else {
                    finishLoadMore();
                }
            }
            if (completePayload.getElementList() == null
                    || completePayload.getElementList().isEmpty()) {
                finishLoadMore();
            }
            List<PendingOrderListBean.PayloadBean.ElementListBean> completeElementListBeans;
            if (isRefresh) {
                completeElementListBeans = completePayload.getElementList();
                orderAdapter.setNewData(AppHelper.transformPendingOrderList(completeElementListBeans));
                recyclerView.scrollToPosition(0);
            } else {
                completeElementListBeans = completePayload.getElementList();
                orderAdapter.addData(AppHelper.transformPendingOrderList(completeElementListBeans));
            }
            // Fewer than 10 items is taken as the last page. A page of 7 stops paging, while a
            // full page of 10 still allows the next load-more.
            if (completePayload.getElementList() == null
                    || completePayload.getElementList().size() < 10) {
                finishLoadMore();
            }

        } else {
            finishLoadMore();
        }
    }

    @Override
    public void showCancelError(BaseErrorBean error, boolean isRefresh) {
        if (isRefresh) {
            if (error.getHttpState() == 400) {
                showError(error.getError());
            }
        } else if (refreshLayout != null) {
            refreshLayout.finishLoadMore(false);
        }
        // Age case: the subtitle explains the 18 to 59 age range, and both the action text and the
        // action layout are hidden.
        if (StringUtils.equals("13061", error.getCode())) {
            if (homeFragment != null) {
                homeFragment.llSelectionFixed.setVisibility(View.GONE);
                orderLimitReached = true;
            }
            orderAdapter.setNewData(null);
            if (emptyImage != null) {
                emptyImage.setImageResource(R.drawable.no_more);
            }
            if (emptyTitle != null) {
                emptyTitle.setText("接单年龄不符");
            }
            if (emptyHintText != null)
                emptyHintText.setVisibility(View.GONE);
            if (emptySubtitle != null) {
                emptySubtitle.setVisibility(View.VISIBLE);
                emptySubtitle.setText("您的年龄不在平台接单年龄范围（18~59岁)内，不支持接单呦~");
            }
            if (emptyActionText != null)
                emptyActionText.setVisibility(View.GONE);
            if (emptyActionLayout != null) {
                emptyActionLayout.setVisibility(View.GONE);
            }
            orderAdapter.setEmptyView(emptyView);
        } else if (StringUtils.equals("13006", error.getCode())) {
            if (homeFragment != null) {
                homeFragment.llSelectionFixed.setVisibility(View.GONE);
                orderLimitReached = true;
            }
            orderAdapter.setNewData(null);
            if (emptyImage != null) {
                emptyImage.setImageResource(R.drawable.sorry);
            }
            if (emptyTitle != null) {
                emptyTitle.setText("接单已达上限");
            }
            if (emptyHintText != null)
                emptyHintText.setVisibility(View.GONE);
            if (emptySubtitle != null) {
                emptySubtitle.setVisibility(View.VISIBLE);
                emptySubtitle.setText("您有大量订单未完工，已达平台规定的接单上限，请及时预约/完工已接的订单后再来接单哦~");
            }
            if (emptyActionText != null)
                emptyActionText.setVisibility(View.VISIBLE);
            if (emptyActionLayout != null) {
                emptyActionLayout.setVisibility(View.GONE);
            }
            orderAdapter.setEmptyView(emptyView);
        }
    }

    @Override
    public void showError(String error) {
        ToastUtils.showToast(requireActivity(), error);
        // 结束刷新
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
        }
    }

    @Override
    public void showReceivingOrder(OrderReceivingByPayOrderID receivingOrders) {
        if (StringUtils.equals("0", receivingOrders.getCode())) {
            ContentDialog dialog = new ContentDialog(this.getActivity());
            dialog.title = "提示";
            String[] contents = {"您已同意售后，请及时与业主预约上门时间"};
            // A failure while filling the dialog's items is only logged; the dialog is still shown
            // with whatever it holds.
            try {
                dialog.listItems = new ArrayList<>();
                dialog.listItems.addAll(Arrays.asList(contents));
            } catch (Exception e) {
                app.util.OutlinedCalls.logError(e, app.util.OutlinedCalls.newBuilder("CommonDialog-setContent: "), "TG");
            }
            dialog.negativeText = "稍后再说";
            dialog.positiveText = "立即预约";
            dialog.listener =
                    new ContentDialog.ContentActionListener() {
                        @Override
                        public void onNegative() {
                        }

                        @Override
                        public void onPositive() {
                            Intent intent = new Intent(getActivity(),
                                    RegisterInformationActivity2.class);
                            if (repairOrder != null && repairOrder.getData() != null) {
                                intent.putExtra("Id", repairOrder.getData().getPayOrderId());
                                intent.putExtra("电话",
                                        repairOrder.getData().getCustomerPhone());
                            }
                            intent.putExtra("方式", "售后维修");
                            startActivity(intent);
                        }
                    };
            dialog.show();
        } else {
            OrderHelper.showErrorDialog(requireActivity(), receivingOrders.getCode(),
                    receivingOrders.getMsg(),
                    new ActionCallback2() {
                        @Override
                        public void onAction() {
                            ((QuotedPriceOrderPresenter) mPresenter)
                                    .getWaitHandleTraderPenalties();
                        }
                    });
        }
    }

    @Override
    public void showEmptyState() {
        getString(R.string.network_error);
    }

    @Override
    public void showPayloadResult(PayloadAsBooleanBean result) {
        if (result != null && result.getPayload() != null && !result.getPayload()) {
            getString(2131755143);
        } else {
            getString(R.string.network_error);
        }
    }

    @Override
    public void showTrToast(String message) {
        if (message.contains("支付密码不正确")) {
            ToastUtils.showToast(requireActivity(), "支付密码错误");
        } else {
            ToastUtils.showToast(requireActivity(), message);
        }
        if (loadingDialogHelper != null) {
            loadingDialogHelper.getPayView().cleanAllTv();
        }
    }

    @Override
    public void showLoadingDialog(String message) {
        showRequestDialog(message);
    }

    @Override
    public void dismissLoadingDialog() {
        dismissRequestDialog();
    }

    @Override
    public void showTraderPenalties(WaitHandleTraderPenaltiesBean result) {
        if (result.isSuccess()) {
            if (!StringUtils.isNullOrEmpty(result.getPayload())) {
                this.penaltyBean = result;
                ((QuotedPriceOrderPresenter) mPresenter)
                        .submitFeedback(result.getPayload().getId(),
                                result.getPayload().getPenaltyBaseOn());
            }
        } else {
            // Falls back to a generic system-error text when the server message is empty.
            OrderHelper.showToastApp(StringUtils.isEmpty(result.getMsg()) ? "系统异常，请稍后重试" : result.getMsg());
        }
    }

    @Override
    public void dismissPaysLoading() {
        dismissRequestDialog();
    }

    @Override
    public void showPayLoading() {
        showRequestDialog("处理中...");
    }

    @Override
    public int getContentViewResId() {
        return R.layout.fragment_waiting;
    }

    @Override
    public BasePresenter initPresenter() {
        return new WaitingOrderPresenter(this);
    }

    @Override
    public void lazyFetchData() {
    }

    @Override
    public void initViews() {
        Router.instance().register(this);
        if (draggingButton != null) {
            draggingButton
                    .setClickListener(
                            new DraggingButton.ClickListener() {
                                @Override
                                public void onClick() {
                                    StringUtils.startActivity(AutoGrabOrderActivity.class);
                                }
                            });
        }
        try {
            // getParentFragment may return another type. The cast exception is logged and
            // homeFragment stays null.
            homeFragment = (HomeNewFragment) getParentFragment();
        } catch (Exception e) {
            app.util.OutlinedCalls.logError(e, app.util.OutlinedCalls.newBuilder("initViews: "), "TG");
        }

        // Each option pairs the label shown to the user with the value the filters compare
        // against; selectionBean stores values, not labels.
        sortOptions = new ArrayList<>();
        sortOptions.add(new SelectTextBean("价格优先", "Price"));
        sortOptions.add(new SelectTextBean("距离优先", "Distance"));

        priceOptions = new ArrayList<>();
        priceOptions.add(new SelectTextBean("0-100", "0-100"));
        priceOptions.add(new SelectTextBean("100-200", "100-200"));
        priceOptions.add(new SelectTextBean("200以上", "200-"));

        distanceOptions = new ArrayList<>();
        distanceOptions.add(new SelectTextBean("5km内", "5"));
        distanceOptions.add(new SelectTextBean("15km内", "15"));
        distanceOptions.add(new SelectTextBean("30km内", "30"));
        orderAdapter = new PendingOrderAdapter(null);
        // With this disabled, a list shorter than the screen does not trigger load-more on its
        // own.
        refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        refreshLayout.setNestedScrollingEnabled(false);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        // A tap marks the order as seen, redraws only that row and opens FixedPriceActivity with
        // the order id and list type "waitingOrderList".
        orderAdapter.setOnItemClickListener(
                new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // An exception, such as a stale position or an item of another type, is
                        // logged instead of crashing the tap.
                        try {
                            PendingOrderBean orderBean = (PendingOrderBean) adapter.getData().get(position);
                            if (orderBean == null) {
                                return;
                            }
                            orderBean.setSeen(true);
                            adapter.notifyItemChanged(position);
                            Intent intent = new Intent(mContext, FixedPriceActivity.class);
                            intent.putExtra("Id", orderBean.getPayOrderId());
                            intent.putExtra("listType", "waitingOrderList");
                            startActivity(intent);
                        } catch (Exception e) {
                            app.util.OutlinedCalls.logError(e, app.util.OutlinedCalls.newBuilder("onItemClick: "), "TG");
                        }
                    }
                });
        orderAdapter.setOnItemChildClickListener(
                new OrderFeedbackItemClickListener(this));
        orderAdapter.feedbackViewId = R.id.feedbackBtn;
        recyclerView.setAdapter(orderAdapter);
        // The empty view is inflated with the recycler's parent for its layout params but not
        // attached, because the adapter attaches it when setEmptyView is called.
        emptyView = getLayoutInflater().inflate(R.layout.item_empty, (ViewGroup) recyclerView.getParent(),
                false);
        emptyImage = emptyView.findViewById(R.id.iv_empty);
        emptyTitle = emptyView.findViewById(R.id.tv_msg);
        emptySubtitle = emptyView.findViewById(R.id.tvHintString);
        emptyActionText = emptyView.findViewById(R.id.tvQuickOfficeSubState);
        emptyActionLayout = emptyView.findViewById(R.id.fl_goodReputation);
        emptyHintText = emptyView.findViewById(R.id.tvPriceWarString);
        emptyTitle.setOnClickListener(new FixedPriceEmptyClickListener(this));
        emptyActionText.setOnClickListener(new AscendingOrderClickListener(this));
        emptyActionLayout.setOnClickListener(new HelpCenterClickListener(this));
        // Refresh and paging come from refreshLayout's listeners. The adapter gets a load-more
        // listener that does nothing, together with a custom footer view.
        refreshLayout.setOnRefreshListener(new FixedPriceRefreshListener(this));
        refreshLayout.setOnLoadMoreListener(new FixedPriceLoadMoreListener(this));
        orderAdapter.setOnLoadMoreListener(FixedPriceNoopLoadMoreListener.INSTANCE);
        orderAdapter.setLoadMoreView(new CustomLoadMoreView());
        // Hooks into the base class's debounced stream. onSupportVisible pushes the current time
        // into it through onNextByLifecycleObservable.
        subscribeAndDebounce(new FixedPriceTimerConsumer(this));
        FragmentActivity activity = getActivity();
        // When system notifications are off, any notification dialog already showing is closed
        // first, because the dialog is held in a shared static field. A new one is shown only when
        // NotificationUtils allows it, and the showing is recorded. showPersonInfo checks the same
        // static field to defer its own dialog.
        boolean notificationsEnabled = NotificationManagerCompat.from(activity).areNotificationsEnabled();
        if (!notificationsEnabled) {
            if (NotificationUtils.dialogCallback != null && NotificationUtils.dialogCallback.isShowing()) {
                NotificationUtils.dialogCallback.dismiss();
            }
            boolean shouldShowDialog = NotificationUtils.shouldShowNotificationDialog(activity);
            if (shouldShowDialog) {
                ContentDialog dialog = new ContentDialog(activity);
                dialog.title = "提示";
                String[] contents = {"避免错过接单赚钱机会，需开启系统通知才能收到订单实时推送。请尽快开启系统通知。"};
                try {
                    dialog.listItems = new ArrayList<>();
                    dialog.listItems.addAll(Arrays.asList(contents));
                } catch (Exception e) {
                    app.util.OutlinedCalls.logError(e, app.util.OutlinedCalls.newBuilder("CommonDialog-setContent: "), "TG");
                }
                dialog.negativeText = "暂不开启";
                dialog.positiveText = "立即开启";
                dialog.listener = new ActivityDialogCallback(activity);
                NotificationUtils.dialogCallback = dialog;
                CommonUtils.markNotificationDialogShown(activity);
                NotificationUtils.dialogCallback.show();
            }
        }
        // Uses type 0, the only type for which fetchMyAccount may show the cash-out tip.
        boolean isLoggedIn = CommonUtils.isLoggedIn();
        if (isLoggedIn) {
            fetchMyAccount(true, 0);
        }
    }

    @Override
    public void showPersonInfo(PersonInfoCompletedBean result) {
        boolean permissionGranted = AndPermission.hasPermissions(this.mContext, com.yanzhenjie.permission.runtime.Permission.Group.LOCATION);
        boolean shouldShowRequestRationale = true;
        if (!permissionGranted) {
            if (getContext() != null) {
                String dialogRejectionInfo = CommonUtils.getString(getContext(),
                        "key_string_locationPermissionDialog", "");
                if (!StringUtils.isEmpty(dialogRejectionInfo)) {
                    final String[] dialogRejectionInfos = dialogRejectionInfo.split(",");
                    // A stored value with only one entry, or one from another day, is ignored, so
                    // the prompt shows again.
                    if (dialogRejectionInfos.length > 1 && StringUtils.equals(TimeUtils.getCurrentDate(), dialogRejectionInfos[0])) {
                        shouldShowRequestRationale = true;
                        for (int i = 1; i < dialogRejectionInfos.length; i++) {
                            if (StringUtils.equals(OrderHelper.getPhone(), dialogRejectionInfos[i])) {
                                shouldShowRequestRationale = false;
                            }
                        }
                    }
                }
            }
            if (shouldShowRequestRationale) {
                if (NotificationUtils.dialogCallback != null && NotificationUtils.dialogCallback.isShowing()) {
                    NotificationUtils.dialogCallback
                            .setOnDismissListener(new FixedPriceDismissListener(this));
                } else {
                    final ConfirmDialog dialog = new ConfirmDialog(this.mContext);
                    dialog.listener = new FixedPriceLocationPermissionCallback(this);
                    dialog.show();
                    CommonUtils.markLocationPermissionDialogShown(this.mContext);
                }
            }
        }
        ((QuotedPriceOrderPresenter) mPresenter).getAfterSaleRefundCount();
    }

    /**
     * Marks both the refresh layout and the adapter as having no more data. canLoadMore reverses
     * only the refresh-layout side.
     */
    public void finishLoadMore() {
        if (refreshLayout != null) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
        orderAdapter.loadMoreEnd();
    }

    @Override
    public void showAfterSaleRefundCount(GetAfterSaleRefundCount result) {
        if (result != null && result.getPayload().getCount() > 0) {
            ContentDialog dialog = new ContentDialog(requireActivity());
            dialog.title = "提示";
            String[] contents = {"商家发起了订单退款申请，请到“退款/售后”订单列表点击“退款审核”"};
            try {
                dialog.listItems = new ArrayList<>();
                dialog.listItems.addAll(Arrays.asList(contents));
            } catch (Exception e) {
                app.util.OutlinedCalls.logError(e, app.util.OutlinedCalls.newBuilder("CommonDialog-setContent: "), "TG");
            }
            dialog.body = "*超时不审核，订单将自动结束";
            dialog.highlightBody = true;
            dialog.negativeText = "取消";
            dialog.positiveText = "去审核";
            dialog.listener = new ContentDialog.ContentActionListener() {
                @Override
                public void onNegative() {
                }

                @Override
                public void onPositive() {
                    Intent intent = new Intent(mContext, OrderListActivity.class);
                    intent.putExtra("order_label", "REFUND_AFTER_SALE");
                    startActivity(intent);
                }
            };
            dialog.show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void showFixedPriceOrders(FixedPriceOrderCategoriesBean categoriesBean,
                                     boolean transformToPendingOrderList) {
        if (transformToPendingOrderList) {
            this.categoriesBean = categoriesBean;
            if (selectionBean != null && selectionBean.getCategoryIds() != null
                    && selectionBean.getCategoryIds().size() > 0) {
                if (this.categoriesBean != null && this.categoriesBean.getPayload() != null
                        && this.categoriesBean.getPayload().size() > 0) {
                    for (int i = 0; i < selectionBean.getCategoryIds().size(); i++) {
                        for (int j = 0; j < this.categoriesBean.getPayload().size(); j++) {
                            if (this.categoriesBean.getPayload().get(j) != null
                                    && this.categoriesBean.getPayload().get(j).getSubCategoriesList() != null
                                    && this.categoriesBean.getPayload().get(j).getSubCategoriesList().size() > 0) {
                                for (int k = 0; k < this.categoriesBean.getPayload().get(j).getSubCategoriesList()
                                        .size(); k++) {
                                    if (StringUtils.equals(selectionBean.getCategoryIds().get(i), this.categoriesBean
                                            .getPayload().get(j).getSubCategoriesList().get(k).getCategoryId())) {
                                        this.categoriesBean.getPayload().get(j).getSubCategoriesList().get(k)
                                                .setChecked(true);
                                    }
                                }
                            }
                        }
                    }

                }
            }
        }
        View popupView = LayoutInflater.from(requireActivity())
                .inflate(R.layout.new_layout_popup_filter, null);
        final View background = popupView.findViewById(R.id.popup_background);
        final RelativeLayout resetButton = popupView.findViewById(R.id.layoutReset);
        final TextView cancelButton = popupView.findViewById(R.id.tvCancelTag);
        final TextView confirmButton = popupView.findViewById(R.id.tvFinishOrderStop);
        final RecyclerView sortRecyclerView = popupView.findViewById(R.id.recyclerView_sort);
        // The sort resets to "Comprehensive" and is overwritten only when a saved sort value
        // matches one of the options.
        sortFilter = "Comprehensive";
        if (sortOptions != null && sortOptions.size() > 0) {
            for (int j = 0; j < sortOptions.size(); j++) {
                sortOptions.get(j).setChecked(false);
            }
        }
        if (selectionBean != null && !StringUtils.isEmpty(selectionBean
                .getSortTypeOfFixed())) {
            for (int j = 0; j < sortOptions.size(); j++) {
                if (StringUtils.equals(selectionBean.getSortTypeOfFixed(),
                        sortOptions.get(j).getValue())) {
                    sortOptions.get(j).setChecked(true);
                    sortFilter = sortOptions.get(j).getValue();
                }
            }
        }
        sortAdapter = new SelectTextAdapter(sortOptions);
        sortAdapter
                .setOnItemClickListener(new FixedPriceSortItemClickListener(this));
        sortRecyclerView.setLayoutManager(new GridLayoutManager(requireActivity(),
                3));
        sortRecyclerView.setAdapter(sortAdapter);
        // Saved min and max prices are copied into the filters and into the new EditTexts. An
        // empty saved value leaves both the field and the filter blank.
        minPriceFilter = "";
        maxPriceFilter = "";
        minPriceEdit = popupView.findViewById(R.id.minPriceEdit);
        maxPriceEdit = popupView.findViewById(R.id.maxPriceEdit);
        if (selectionBean != null && !StringUtils.isEmpty(selectionBean.getMinPrice())) {
            minPriceFilter = selectionBean.getMinPrice();
        }
        if (selectionBean != null && !StringUtils.isEmpty(selectionBean.getMaxPrice())) {
            maxPriceFilter = selectionBean.getMaxPrice();
        }
        if (!StringUtils.isEmpty(minPriceFilter)) {
            minPriceEdit.setText(minPriceFilter);
        }
        if (!StringUtils.isEmpty(maxPriceFilter)) {
            maxPriceEdit.setText(maxPriceFilter);
        }
        if (priceOptions != null && priceOptions.size() > 0) {
            for (int j = 0; j < priceOptions.size(); j++) {
                priceOptions.get(j).setChecked(false);
            }
        }
        if (selectionBean != null
                && !StringUtils.isEmpty(selectionBean.getPriceValue())) {
            for (int j = 0; j < priceOptions.size(); j++) {
                if (StringUtils.equals(selectionBean.getPriceValue(),
                        priceOptions.get(j).getValue())) {
                    priceOptions.get(j).setChecked(true);
                }
            }
        }
        RecyclerView priceRangeRecyclerView = popupView.findViewById(R.id.recyclerView_price_range);
        priceRangeAdapter = new SelectTextAdapter(priceOptions);
        priceRangeAdapter.setOnItemClickListener(new FixedPriceCategoryClickListener(this));
        priceRangeRecyclerView.setLayoutManager(new GridLayoutManager(requireActivity(), 3));
        priceRangeRecyclerView.setAdapter(priceRangeAdapter);
        // The watchers are attached only after the initial text has been set, so filling the
        // fields from selectionBean does not fire them.
        minPriceEdit.addTextChangedListener(new FixedPriceMinPriceWatcher(this));
        maxPriceEdit.addTextChangedListener(new FixedPriceMaxPriceWatcher(this));
        RecyclerView distanceRecyclerView = popupView.findViewById(R.id.recyclerView_distance);
        // The distance is handled like the sort: cleared first, then set only when a saved value
        // matches an option.
        distanceFilter = "";
        if (distanceOptions != null && distanceOptions.size() > 0) {
            for (int j = 0; j < distanceOptions.size(); j++) {
                distanceOptions.get(j).setChecked(false);
            }
        }
        if (selectionBean != null && !StringUtils.isEmpty(selectionBean
                .getDistanceLessThan())) {
            for (int j = 0; j < distanceOptions.size(); j++) {
                if (StringUtils.equals(selectionBean.getDistanceLessThan(),
                        distanceOptions.get(j).getValue())) {
                    distanceOptions.get(j).setChecked(true);
                    distanceFilter = distanceOptions.get(j).getValue();
                }
            }
        }
        distanceAdapter = new SelectTextAdapter(distanceOptions);
        distanceAdapter.setOnItemClickListener(new FixedPriceItemClickListener(this));
        distanceRecyclerView.setLayoutManager(new GridLayoutManager(requireActivity(),
                3));
        distanceRecyclerView.setAdapter(distanceAdapter);
        // The category list is filled only when categories have been loaded; otherwise its
        // RecyclerView stays empty.
        if (this.categoriesBean != null) {
            RecyclerView categoryRecyclerView = popupView.findViewById(R.id.recyclerView_category);
            if (this.categoriesBean != null && this.categoriesBean.getPayload() != null) {
                categoryAdapter = new OrderSelectionAdapter(
                        this.categoriesBean.getPayload());
                categoryRecyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
                categoryRecyclerView.setAdapter(categoryAdapter);
            }
        }
        // Full-screen and focusable so the price EditTexts can take keyboard input. Outside
        // touches are not treated as dismissal.
        filterPopup = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        filterPopup.setFocusable(true);
        filterPopup.setOutsideTouchable(false);
        // Each listener receives this fragment and works on its public filter fields and its
        // popup.
        background.setOnClickListener(new FixedPriceNoOpClickListener(this));
        resetButton.setOnClickListener(new FixedPriceDismissClickListener(this));
        cancelButton.setOnClickListener(new FixedPriceReloadClickListener(this));
        confirmButton.setOnClickListener(new FixedPriceFilterConfirmClickListener(this));

        // Lays the popup out as if the status bar were hidden, so its background also covers the
        // top of the screen.
        filterPopup.getContentView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        filterPopup.showAtLocation(requireActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    @Override
    public void showPendingOrders(PendingOrderListBean result, boolean isRefresh,
                                      int payOrderCount) {
        QuotedPriceOrderViewUtils.showMorePendingOrders(this, result, isRefresh, payOrderCount);
    }

    @Override
    public void finishRefresh() {
        ViewUtils.finishRefresh(this);
    }

    @Override
    public void finishRefreshOrLoadMore() {
        ViewUtils.finishRefreshOrLoadMore(this);
    }

    @Override
    public void showQuoteOrderError(BaseErrorBean error, boolean isRefresh) {
        QuotedPriceOrderViewUtils.showQuoteOrderError(this, error, isRefresh);
    }

    @Override
    public void showErrorToast(String msg) {
        ViewUtils.showSnackbar(this, msg);
    }

    @Override
    public void showLoading(String message) {
        ViewUtils.showLoading(this, message);
    }

    @Override
    public void showPenaltyCheckError(BaseErrorBean error) {
        OrderHelper.showErrorDialog(requireActivity(), error.getCode(),
                error.getError(),
                new ActionCallback2() {
                    @Override
                    public void onAction() {
                        ((QuotedPriceOrderPresenter) mPresenter).
                                getWaitHandleTraderPenalties();
                    }
                });
    }

    @Override
    public void showQuoteOrderList(QuoteOrderCategoriesBean result, boolean isRefresh) {
        QuotedPriceOrderViewUtils.showQuoteOrders(this, result, isRefresh);
    }

    @Override
    public void showRepairOrder(WaitHandleRepairOrder result) {
        if (result == null) {
            return;
        }
        if (StringUtils.equals("0", result.getCode())) {
            if (receiveOrderDialog != null && receiveOrderDialog.isShowing()) {
                return;
            }
            repairOrder = result;
            if (!StringUtils.isNullOrEmpty(result.getData())) {
                receiveOrderDialog = new RepairOrderDialog(getActivity());
                receiveOrderDialog.order = result;
                receiveOrderDialog.callback =
                        new RepairOrderDialog.RepairOrderCallback() {
                            // Opens the fixed-price detail with the order id, type "不错过" and the
                            // waiting-list tag.
                            @Override
                            public void onAccept() {
                                Intent intent = new Intent(getActivity(), FixedPriceActivity.class);
                                if (result.getData() != null) {
                                    intent.putExtra("Id", result.getData().getPayOrderId());
                                }
                                intent.putExtra("type", "不错过");
                                intent.putExtra("listType", "waitingOrderList");
                                startActivity(intent);
                            }

                            @Override
                            public void onReject() {
                                ContentDialog dialog = new ContentDialog(getActivity());
                                dialog.title = "提示";
                                String[] contents = {getString(R.string.after_sale_warning)};
                                try {
                                    dialog.listItems = new ArrayList<>();
                                    dialog.listItems.addAll(Arrays.asList(contents));
                                } catch (Exception e) {
                                    app.util.OutlinedCalls.logError(e, app.util.OutlinedCalls.newBuilder("CommonDialog-setContent: "), "TG");
                                }
                                dialog.negativeText = "确定";
                                dialog.positiveText = "点错了";
                                dialog.listener =
                                        new ContentDialog.ContentActionListener() {
                                            @Override
                                            public void onNegative() {
                                                if (result.getData() != null) {
                                                    Intent intent = new Intent(getActivity(),
                                                            Jujueshouhouctivity.class);
                                                    intent.putExtra("Id", result.getData().getPayOrderId());
                                                    startActivity(intent);
                                                }
                                                receiveOrderDialog = null;
                                            }

                                            @Override
                                            public void onPositive() {
                                                ((QuotedPriceOrderPresenter) mPresenter)
                                                        .clearPenaltyState();
                                                receiveOrderDialog = null;
                                            }
                                        };
                                dialog.show();
                            }

                            @Override
                            public void onCall() {
                                if (repairOrder != null && repairOrder.getData() != null
                                        && !StringUtils.isEmpty(repairOrder.getData().getPayOrderId())) {
                                    ((QuotedPriceOrderPresenter) mPresenter)
                                            .getReceivingOrder(repairOrder.getData().getPayOrderId(), "2",
                                                    receivingSource);
                                }
                                receiveOrderDialog = null;
                            }

                            @Override
                            public void onSelectReason(String payOrderId) {
                                Intent intent = new Intent(requireActivity(), CustomerActivity.class);
                                intent.putExtra("payOrderId", payOrderId);
                                startActivity(intent);
                            }

                            @Override
                            public void onDismiss() {
                                if (repairOrder != null && repairOrder.getData() != null
                                        && !StringUtils.isEmpty(repairOrder.getData().getCustomerPhone())) {
                                    ContentDialog dialog = new ContentDialog(requireActivity());
                                    dialog.title = "业主电话";
                                    String[] contents = {result.getData().getCustomerPhone()};
                                    try {
                                        dialog.listItems = new ArrayList<>();
                                        dialog.listItems.addAll(Arrays.asList(contents));
                                    } catch (Exception e) {
                                        app.util.OutlinedCalls.logError(e, app.util.OutlinedCalls.newBuilder("CommonDialog-setContent: "), "TG");
                                    }
                                    dialog.negativeText = "取消";
                                    dialog.positiveText = "呼叫";
                                    dialog.listener =
                                            new ContentDialog.ContentActionListener() {
                                                @Override
                                                public void onNegative() {
                                                    ((QuotedPriceOrderPresenter) mPresenter)
                                                            .clearPenaltyState();
                                                    receiveOrderDialog = null;
                                                }

                                                @Override
                                                public void onPositive() {
                                                    CommonUtils.openDialer(getActivity(),
                                                            result.getData().getCustomerPhone());
                                                    receiveOrderDialog = null;
                                                }
                                            };
                                    dialog.show();
                                }
                            }
                        };
                receiveOrderDialog.show();
            }
        } else {
            ToastUtils.showToast(requireActivity(), result.getMsg());
        }
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        if (CommonUtils.isLoggedIn()) {
            ((QuotedPriceOrderPresenter) mPresenter)
                    .clearPenaltyState();
        }
        if (returnedFromDetail) {
            returnedFromDetail = false;
        } else {
            onNextByLifecycleObservable(System.currentTimeMillis());
        }
        refreshLoginState();
    }

    @OnClick({R.id.openPermission, R.id.llLogin})
    @SuppressLint("NonConstantResourceId")
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.openPermission) {
            if (getActivity() == null) {
                return;
            }
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.parse(app.util.OutlinedCalls.newBuilder("package:").append(getActivity().getPackageName()).toString()));
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
            startActivityForResult(intent, 200);
        } else if (viewId == R.id.llLogin) {
            getActivity();
            LoginActivity.restartToLogin();
        }
    }

    @Override
    public void onLogin() {
        refreshLoginState();
    }

    @Override
    public void onOrderDetailBack() {
        returnedFromDetail = true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        accountDisposables.clear();
        Router.instance().unregister(this);
    }

    /**
     * When logged in, only the not-logged-in banner is hidden. The location banner is shown or
     * hidden from the permission state only while logged out; when logged in, it is left as it
     * was.
     */
    public final void refreshLoginState() {
        if (CommonUtils.isLoggedIn()) {
            if (llNotLogin != null) {
                llNotLogin.setVisibility(View.GONE);
            }
        } else {
            if (llNotLogin != null) {
                llNotLogin.setVisibility(View.VISIBLE);
            }
            FragmentActivity activity = getActivity();
            if (AndPermission.hasPermissions(activity, com.yanzhenjie.permission.runtime.Permission.Group.LOCATION)) {
                if (llNoLocation != null) {
                    llNoLocation.setVisibility(View.GONE);
                }
            } else {
                if (llNoLocation != null) {
                    llNoLocation.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        if (CommonUtils.isLoggedIn()) {
            ((QuotedPriceOrderPresenter) mPresenter).loadPendingOrders();
        }
    }

    @Override
    public void showCash(int type) {
        boolean isLoggedIn = CommonUtils.isLoggedIn();
        if (isLoggedIn) {
            fetchMyAccount(true, type);
        }
    }

    /**
     * 清空筛选条件
     */
    public void resetSelection() {
        selectionBean = null;
        sortFilter = "Comprehensive";
        if (sortOptions != null && sortOptions.size() > 0) {
            for (int j = 0; j < sortOptions.size(); j++) {
                sortOptions.get(j).setChecked(false);
            }
        }
        if (sortAdapter != null) {
            sortAdapter.notifyDataSetChanged();
        }
        minPriceFilter = "";
        maxPriceFilter = "";
        if (minPriceEdit != null) {
            minPriceEdit.setText("");
        }
        if (maxPriceEdit != null) {
            maxPriceEdit.setText("");
        }
        if (priceOptions != null && priceOptions.size() > 0) {
            for (int j = 0; j < priceOptions.size(); j++) {
                priceOptions.get(j).setChecked(false);
            }
        }
        if (priceRangeAdapter != null) {
            priceRangeAdapter.notifyDataSetChanged();
        }
        distanceFilter = "";
        if (distanceOptions != null && distanceOptions.size() > 0) {
            for (int j = 0; j < distanceOptions.size(); j++) {
                distanceOptions.get(j).setChecked(false);
            }
        }
        if (distanceAdapter != null) {
            distanceAdapter.notifyDataSetChanged();
        }
        if (categoriesBean != null && categoriesBean.getPayload() != null
                && categoriesBean.getPayload().size() > 0) {
            for (int i = 0; i < categoriesBean.getPayload().size(); i++) {
                if (categoriesBean.getPayload().get(i).getSubCategoriesList() != null
                        && categoriesBean.getPayload().get(i).getSubCategoriesList().size() > 0) {
                    for (int k = 0; k < categoriesBean.getPayload().get(i).getSubCategoriesList().size(); k++) {
                        categoriesBean.getPayload().get(i).getSubCategoriesList().get(k).setChecked(false);
                    }
                }
            }
        }
        selectedCategoryIds.clear();
        if (categoryAdapter != null) {
            categoryAdapter.notifyDataSetChanged();
        }
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @SuppressLint("AutoDispose")
    public void fetchMyAccount(boolean showDialog, int type) {
        RetrofitManager.createService(IOrderApiService.class).getMyAccount()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {
                        accountDisposables.add(disposable);
                    }
                })
                .subscribe(new BaseObserver() {
                    @Override
                    public void onSuccess(Object result) {
                        MyAccountBean accountBean = (MyAccountBean) result;
                        if (accountBean.isSuccess()) {
                            if (showDialog && type == 0) {
                                WaitingOrderListOfFixedPriceFragment fragment = WaitingOrderListOfFixedPriceFragment.this;
                                boolean hasShowCash = accountBean.getPayload().getHasShowCash();
                                if (hasShowCash && OrderHelper.isCashTipNeeded()) {
                                    if (fragment.cashDialog == null) {
                                        ContentDialog dialog = new ContentDialog(fragment.requireActivity());
                                        dialog.title = "提示";
                                        dialog.showCloseButton = true;
                                        String[] contents = {"您的钱包余额太多了，请及时提现。"};
                                        try {
                                            dialog.listItems = new ArrayList<>();
                                            dialog.listItems.addAll(Arrays.asList(contents));
                                        } catch (Exception e) {
                                            app.util.OutlinedCalls.logError(e, app.util.OutlinedCalls.newBuilder("CommonDialog-setContent: "), "TG");
                                        }
                                        dialog.negativeText = "今日不再提醒";
                                        dialog.positiveText = "立即提现";
                                        dialog.listener = new FixedPriceWalletDialogCallback(fragment);
                                        fragment.cashDialog = dialog;
                                    }
                                    if (!fragment.cashDialog.isShowing()) {
                                        fragment.cashDialog.show();
                                    }
                                }
                            }
                            // Stored on every successful response, whether or not the tip was
                            // shown, so the penalty payment has a balance to use.
                            accountPayload = accountBean.getPayload();
                        } else {
                            ToastUtils.showToast(requireActivity(), "系统异常，请稍后重试");
                            if (refreshLayout != null) {
                                refreshLayout.finishRefresh();
                            }
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    @Override
                    public void onError(BaseErrorBean errorBean) {
                        WaitingOrderListOfFixedPriceFragment.this.showError(errorBean.getError());
                    }
                });
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void showAppealStatus(PenaltyAppealStatusBean result,
                                 String orderId) {
        if (result.getPayload() != null) {
            SpannableStringBuilder builder = new SpannableStringBuilder();
            if (StringUtils.equals("审核中", result.getPayload().getStatus())) {
                builder.append("订单").append(orderId).append("正在申诉审核中…");
                builder.setSpan(
                        new ForegroundColorSpan(
                                ContextCompat.getColor(mContext, R.color.blackRed)),
                        2, orderId.length() + 2, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            } else {
                builder = AppHelper.buildPenaltySpan(penaltyBean.getPayload());
            }
            if (StringUtils.equals("审核中", result.getPayload().getStatus())) {
                ContentDialog dialog = new ContentDialog(mContext);
                dialog.title = "提示";
                SpannableStringBuilder[] spanContents = {builder};
                try {
                    dialog.spanItems = new ArrayList<>();
                    dialog.spanItems.addAll(Arrays.asList(spanContents));
                } catch (Exception e) {
                    app.util.OutlinedCalls.logError(e, app.util.OutlinedCalls.newBuilder("CommonDialog-setContent: "), "TG");
                }
                dialog.body = "申诉过程中，暂时不能接单、提现等操作";
                dialog.negativeText = "查看详情";
                dialog.positiveText = "我知道了";
                dialog.listener =
                        new ContentDialog.ContentActionListener() {
                            @Override
                            public void onNegative() {
                                Intent intent = new Intent(requireActivity(), ArrearsDetailActivity.class);
                                intent.putExtra("PenaltyId", penaltyBean.getPayload().getId());
                                startActivity(intent);
                            }

                            @Override
                            public void onPositive() {
                            }
                        };
                dialog.show();
            } else {
                // "查看详情" opens ArrearsDetailActivity for the penalty. "立即支付" opens the pay-type
                // dialog with the penalty amount and the wallet balance. If no account data has
                // been loaded yet, it shows a toast and refetches with showDialog false, so no
                // cash tip appears.
                ContentDialog dialog = new ContentDialog(mContext);
                dialog.title = "提示";
                dialog.showCloseButton = true;
                SpannableStringBuilder[] spanContents = {builder};
                try {
                    dialog.spanItems = new ArrayList<>();
                    dialog.spanItems.addAll(Arrays.asList(spanContents));
                } catch (Exception e) {
                    app.util.OutlinedCalls.logError(e, app.util.OutlinedCalls.newBuilder("CommonDialog-setContent: "), "TG");
                }
                dialog.body = "支付成功后，才能继续接单、提现等操作";
                dialog.negativeText = "查看详情";
                dialog.positiveText = "立即支付";
                dialog.listener =
                        new ContentDialog.ContentActionListener() {
                            @Override
                            public void onNegative() {
                                Intent intent = new Intent(requireActivity(), ArrearsDetailActivity.class);
                                intent.putExtra("PenaltyId", penaltyBean.getPayload().getId());
                                startActivity(intent);
                            }

                            @Override
                            public void onPositive() {
                                PayTypeDialog payTypeDialog = new PayTypeDialog(mContext);
                                if (accountPayload == null) {
                                    ToastUtils.showToast(requireActivity(), "系统异常，请稍后重试");
                                    fetchMyAccount(false, 0);
                                    return;
                                }
                                double price = penaltyBean.getPayload().getPenaltyMoney();
                                double leftMoney = accountPayload.getWalletBalance();
                                payTypeDialog.amount = price;
                                payTypeDialog.balance = leftMoney;
                                payTypeDialog.showCash = Boolean.FALSE;
                                // The chained assignment sets both the bank and wallet options to
                                // TRUE, while cash is turned off above.
                                payTypeDialog.showBank = payTypeDialog.showWallet = Boolean.TRUE;
                                payTypeDialog.listener = new FixedPricePenaltyDialogListener(WaitingOrderListOfFixedPriceFragment.this);
                                walletDialog = payTypeDialog;
                                walletDialog.show();
                            }
                        };
                dialog.show();
            }
        }
    }
}
