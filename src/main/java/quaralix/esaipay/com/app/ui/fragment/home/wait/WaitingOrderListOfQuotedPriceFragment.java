/*
 * Shows the list of orders waiting for a quote, with pull-to-refresh and paging. It also runs the
 * filter popup and the dialogs for penalties, after-sales repair orders, appeals and wallet
 * balance. The presenter from initPresenter loads data and calls back into the view methods:
 * showPendingOrders fills or extends the adapter, showQuoteOrderList builds the filter popup, and
 * the penalty and repair callbacks open dialogs. Filter choices live in public fields
 * (selectedSort, selectedDistance, selectedStatus, selectedCategoryIds, selectionSure) that the
 * listener objects built with this fragment can reach. The router registered in initViews delivers
 * quotation and detail-back events until onDestroy unregisters it. skipRefresh, set by
 * onOrderDetailBack and read in onSupportVisible, lets one return from an order detail skip the
 * reload.
 */
package quaralix.esaipay.com.app.ui.fragment.home.wait;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;


import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import app.util.CommonUtils;


import quaralix.esaipay.com.app.R;
import quaralix.esaipay.com.app.adapter.common.SelectTextAdapter;
import quaralix.esaipay.com.app.adapter.order.OrderSelectionAdapter;
import quaralix.esaipay.com.app.adapter.order.list.PendingOrderAdapter;
import quaralix.esaipay.com.app.base.BaseContentFragment;
import quaralix.esaipay.com.app.base.BaseErrorBean;
import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.base.BasePresenter;
import quaralix.esaipay.com.app.bean.OrderReceivingByPayOrderID;
import quaralix.esaipay.com.app.bean.PayResult;
import quaralix.esaipay.com.app.bean.PayloadAsBooleanBean;
import quaralix.esaipay.com.app.bean.PenaltyAppealStatusBean;
import quaralix.esaipay.com.app.bean.PersonInfoCompletedBean;
import quaralix.esaipay.com.app.bean.WaitHandleRepairOrder;
import quaralix.esaipay.com.app.bean.WaitHandleTraderPenaltiesBean;
import quaralix.esaipay.com.app.bean.account.MyAccountBean;
import quaralix.esaipay.com.app.bean.common.SelectTextBean;
import quaralix.esaipay.com.app.bean.order_list.PendingOrderBean;
import quaralix.esaipay.com.app.bean.order_list.PendingOrderListBean;
import quaralix.esaipay.com.app.bean.order_list.QuoteOrderCategoriesBean;
import quaralix.esaipay.com.app.bean.order_list.SelectionSureBean;
import quaralix.esaipay.com.app.router.LoginRouter;
import quaralix.esaipay.com.app.router.OrderDetailBackRouter;
import quaralix.esaipay.com.app.router.QuotationRouter;
import quaralix.esaipay.com.app.router.ShowCash;
import quaralix.esaipay.com.app.service.IOrderApiService;
import quaralix.esaipay.com.app.ui.activity.auto.AutoQuoteActivity;
import quaralix.esaipay.com.app.ui.activity.money.arrears.ArrearsDetailActivity;
import quaralix.esaipay.com.app.ui.activity.order.fix.FixedPriceActivity;
import quaralix.esaipay.com.app.ui.activity.order.register.RegisterInformationActivity2;
import quaralix.esaipay.com.app.ui.activity.order.shouhouweixiu.jujueshouhou.Jujueshouhouctivity;
import quaralix.esaipay.com.app.ui.activity.order.shouhouweixiu.zhifuchenggong.ChongzhichenggongActivity;
import quaralix.esaipay.com.app.ui.fragment.home.HomeNewFragment;
import quaralix.esaipay.com.app.ui.fragment.me.help.customerservice.CustomerActivity;
import quaralix.esaipay.com.app.view.DraggingButton;

import app.home.order.CustomLoadMoreView;
import app.order.quoteprice.EmptyLoadMoreListener;
import app.order.quoteprice.FeedbackClickListener;
import app.order.quoteprice.HelpClickListener;
import app.order.quoteprice.PenaltyDialogCallback;
import app.order.quoteprice.QuotedPriceAscendingOrderClickListener;
import app.order.quoteprice.QuotedPriceCategoryClickListener;
import app.order.quoteprice.QuotedPriceDialogDismissListener;
import app.order.quoteprice.QuotedPriceEmptyOrderClickListener;
import app.order.quoteprice.QuotedPriceFilterClickListener;
import app.order.quoteprice.QuotedPriceItemClickListener;
import app.order.quoteprice.QuotedPriceItemClickListener2;
import app.order.quoteprice.QuotedPriceLoadMoreListener;
import app.order.quoteprice.QuotedPriceNoopClickListener;
import app.order.quoteprice.QuotedPriceOrderPresenter;
import app.order.quoteprice.QuotedPriceOrderView;
import app.order.quoteprice.QuotedPriceRefreshClickListener;
import app.order.quoteprice.QuotedPriceRefreshListener;
import app.order.quoteprice.QuotedPriceWalletDialogListener;
import app.order.quoteprice.TickRefreshConsumer;
import app.order.quoteprice.WaitingOrderPresenter;
import app.util.AppHelper;
import app.util.OrderHelper;
import app.util.RetrofitManager;
import app.util.ToastUtils;
import app.order.action.ActionCallback2;
import app.dialog.RepairOrderDialog;
import app.ui.dialog.common.ContentDialog;
import app.view.dialog.paytype.PayTypeDialog;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Besides the list view callbacks, the class takes router events: onSubmitQuotation patches one
 * row, onOrderDetailBack suppresses the next refresh, showCash opens the wallet prompt and onLogin
 * does nothing. These arrive only while the instance is registered with the router, between
 * initViews and onDestroy.
 */
@SuppressLint("NonConstantResourceId")
public class WaitingOrderListOfQuotedPriceFragment extends BaseContentFragment implements QuotedPriceOrderView, LoginRouter, OrderDetailBackRouter, QuotationRouter, ShowCash {

    /**
     * Set by the item click just before the detail screen opens. onSubmitQuotation reads it to
     * find the row to patch. It is not reset after use, so it keeps pointing at the last opened
     * row even after the list is replaced.
     */
    public int clickedPosition = -1;  // 默认值表示没有点击

    //是否跳过下一次刷新
    public boolean skipRefresh = false;

    /**
     * Stays null when the parent is not a HomeNewFragment or the cast throws. Every use below
     * checks for null first, so the list still works without the parent's tab badge and filter
     * label.
     */
    public HomeNewFragment homeFragment;

    /**
     * Views bound by ButterKnife from order_waiting. initViews uses recyclerView and refreshLayout
     * without a null check, so the layout must contain both ids.
     */
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.draggingButton)
    public DraggingButton draggingButton;

    /**
     * Set to true when the server answers with the age or order-limit error codes while the parent
     * fragment is present. Cleared again by any successful page with code "0".
     */
    public boolean limitReached;

    /**
     * Created in initViews with no data. It backs every list operation: replace on refresh, append
     * on load-more, and the shared empty view.
     */
    public PendingOrderAdapter pendingOrderAdapter;

    /**
     * One inflated empty view serves three states: no orders, age not eligible, and order limit
     * reached. Each state sets the visibility of every child it uses, so switching between states
     * leaves no stale text or buttons.
     */
    public View emptyView;
    public TextView emptyTitle, emptySubtitle, emptyActionText, emptyHint;
    public ImageView emptyImage;
    public LinearLayout emptyActionLayout;

    /**
     * Holds the repair dialog while it is on screen. showRepairOrder refuses to open a second one
     * while this is showing. The dialog's callbacks set it back to null.
     */
    public RepairOrderDialog repairDialog;
    public double extraAmount;
    public double secondaryAmount;
    /**
     * Passed as the third argument of getReceivingOrder when the user calls from the repair
     * dialog.
     */
    public String receivingSource;
    /**
     * The last repair-order response with code "0", kept even when its data is empty. onCall,
     * onDismiss and showReceivingOrder read the order id and customer phone from it.
     */
    public WaitHandleRepairOrder repairOrder;

    /**
     * Set only by showTraderPenalties when the payload is not empty. showAppealStatus's payment
     * branch, both "查看详情" buttons and payHandler's success case all dereference its payload, so
     * they depend on a penalty having been loaded first.
     */
    public WaitHandleTraderPenaltiesBean penaltiesBean;
    /**
     * Latest account payload from loadMyAccount. The penalty pay dialog takes the wallet balance
     * from it when present and otherwise leaves the balance unset.
     */
    public MyAccountBean.PayloadBean accountPayload;
    /**
     * The payment-password view's digits are cleared through it in showTrToast after a failed
     * attempt, so the user types the password again from scratch.
     */
    public com.lzj.pass.dialog.DebtPayDialogBuilder stateView;
    /**
     * Built lazily on the first wallet prompt and then reused. This keeps one dialog instance and
     * lets showWalletDialog skip show() while it is already visible.
     */
    public ContentDialog cashDialog;

    /**
     * Each option pairs a display label with a value string. The value is what gets copied into
     * the selected* fields and compared with the saved SelectionSureBean.
     */
    public List<SelectTextBean> sortOptions; // 排序方式
    public List<SelectTextBean> statusOptions; // 已报价筛选
    public List<SelectTextBean> distanceOptions; // 可接单范围

    //分类集合
    public QuoteOrderCategoriesBean categoryBean;
    /**
     * All four adapters are recreated each time showQuoteOrderList builds the popup. resetFilters
     * only notifies them, so it refreshes whatever popup was built last.
     */
    public OrderSelectionAdapter categoryAdapter;
    public SelectTextAdapter sortAdapter;
    public SelectTextAdapter statusAdapter;
    public SelectTextAdapter distanceAdapter;

    /**
     * Rebuilt on every showQuoteOrderList call. showPendingOrders dismisses it when a filter
     * request (type 2) returns at least one order.
     */
    public PopupWindow filterPopup;

    /**
     * An empty string means no distance limit. Together with the "Comprehensive" sort, an empty
     * category list and the "Unlimited" status, it forms the unfiltered state that
     * showPendingOrders checks and resetFilters restores.
     */
    public String selectedDistance = "";
    /**
     * Starts empty. resetFilters clears it in place rather than replacing the list, so any holder
     * of this reference sees the cleared contents.
     */
    public List<String> selectedCategoryIds = new ArrayList<>();
    // 排序对应的筛选
    public String selectedSort = "Comprehensive";
    /**
     * "Unlimited" is not one of the statusOptions values. It stands for "no status option
     * checked".
     */
    public String selectedStatus = "Unlimited";

    /**
     * The last saved filter choices. showQuoteOrderList re-checks the matching options from it
     * each time the popup opens. resetFilters sets it to null, so the next opening starts with
     * nothing checked.
     */
    public SelectionSureBean selectionSure;

    /**
     * Intentionally empty: the first load happens in onLazyInitView, and later reloads are
     * triggered from onSupportVisible.
     */
    @Override
    public void lazyFetchData() {
    }

    /**
     * Builds the option lists, the adapter, the layout manager, the empty view and all listeners.
     * It must run before any presenter callback, because those use the adapter and option lists
     * without checking for null.
     */
    @Override
    public void initViews() {
        // Registration is what lets the router deliver QuotationRouter, OrderDetailBackRouter,
        // ShowCash and LoginRouter events here. onDestroy undoes it.
        com.silencedut.router.Router.instance().register(this);

        // getParentFragment returns null when there is no parent, and the cast throws
        // ClassCastException for another parent type. Either way homeFragment ends up null and the
        // error is only logged.
        try {
            homeFragment = (HomeNewFragment) getParentFragment();
        } catch (Exception e) {
            Log.e("TG", "initViews: " + e.getMessage());
        }

        // The floating button is optional in the layout. When it is present, a tap opens the
        // auto-quote screen.
        if (draggingButton != null) {
            draggingButton.setClickListener(new DraggingButton.ClickListener() {
                @Override
                public void onClick() {
                    ActivityUtils.startActivity(AutoQuoteActivity.class);
                }
            });
        }

        //排序方式参数
        sortOptions = new ArrayList<>();
        // "Comprehensive", the default sort, is not one of these options. It is used only when no
        // sort option is checked.
        sortOptions.add(new SelectTextBean("距离优先", "Distance"));
        sortOptions.add(new SelectTextBean("未报价优先", "NoQuote"));
        //可接单范围
        distanceOptions = new ArrayList<>();
        // Values are the kilometre counts shown in the labels, kept as strings so they compare
        // directly with SelectionSureBean.getDistanceLessThan().
        distanceOptions.add(new SelectTextBean("5km内", "5"));
        distanceOptions.add(new SelectTextBean("15km内", "15"));
        distanceOptions.add(new SelectTextBean("30km内", "30"));

        //已报价筛选
        statusOptions = new ArrayList<>();
        statusOptions.add(new SelectTextBean("已报价", "Quoted"));
        statusOptions.add(new SelectTextBean("未报价", "NoQuote"));

        // A null list leaves the quick adapter empty. Data arrives later through setNewData or
        // addData.
        pendingOrderAdapter = new PendingOrderAdapter(null);

        // With this off, a first page too short to fill the screen does not trigger load-more by
        // itself.
        refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        refreshLayout.setNestedScrollingEnabled(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // A tap marks the order as seen, redraws that row, remembers its position and opens the
        // fixed-price detail screen.
        pendingOrderAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                try {
                    // The try/catch also covers a position that is no longer valid because the
                    // data changed between layout and tap.
                    final PendingOrderBean pendingOrderBean = (PendingOrderBean) adapter.getData().get(position);
                    if (pendingOrderBean == null) {
                        return;
                    }
                    //标记为已查看
                    pendingOrderBean.setSeen(true);
                    // Redraws only this row so its seen state shows at once without rebinding the
                    // whole list.
                    adapter.notifyItemChanged(position);
                    // Remembered so that a later QuotationRouter callback can patch this same row
                    // instead of reloading the list.
                    clickedPosition = position;
                    Log.e("TG", "onItemClick: " + clickedPosition);
                    // "Id" carries the order id and "listType" tells the detail screen which list
                    // opened it. The repair dialog's accept path sends the same values.
                    Intent intent = new Intent(mContext, FixedPriceActivity.class);
                    intent.putExtra("Id", pendingOrderBean.getPayOrderId());
                    intent.putExtra("listType", "waitingOrderList");
                    startActivity(intent);
                } catch (Exception e) {
                    Log.e("TG", "onItemClick: " + e.getMessage());
                }
            }
        });

        // Child clicks go to FeedbackClickListener. The adapter is also given the id of the child
        // view that counts as the feedback button.
        pendingOrderAdapter.setOnItemChildClickListener(new FeedbackClickListener(this));
        pendingOrderAdapter.feedbackViewId = R.id.add_order_feedback;

        recyclerView.setAdapter(pendingOrderAdapter);

        // Inflated against the RecyclerView's parent only to get layout params, and not attached
        // (false). The adapter attaches it later through setEmptyView.
        emptyView = getLayoutInflater().inflate(R.layout.custom_empty_view, (ViewGroup) recyclerView.getParent(), false);
        emptyImage = emptyView.findViewById(R.id.ivRelogin);
        emptyTitle = emptyView.findViewById(R.id.tvLoginFailure);
        emptySubtitle = emptyView.findViewById(R.id.tv_reload);
        emptyActionText = emptyView.findViewById(R.id.tv_empty_contact);
        emptyActionLayout = emptyView.findViewById(R.id.llEmptyContact);
        emptyHint = emptyView.findViewById(R.id.tv_relogin_tip);

        // Actions on the empty view: the title, the action text and the help row each have their
        // own listener bound to this fragment.
        emptyTitle.setOnClickListener(new QuotedPriceEmptyOrderClickListener(this));
        emptyActionText.setOnClickListener(new QuotedPriceAscendingOrderClickListener(this));
        emptyActionLayout.setOnClickListener(new HelpClickListener(this));

        // The refresh layout's listeners drive refresh and paging. The adapter's own load-more
        // gets the shared EmptyLoadMoreListener instance, and finishLoadMore ends both footers
        // together.
        refreshLayout.setOnRefreshListener(new QuotedPriceRefreshListener(this));
        refreshLayout.setOnLoadMoreListener(new QuotedPriceLoadMoreListener(this));
        pendingOrderAdapter.setOnLoadMoreListener(EmptyLoadMoreListener.INSTANCE);
        pendingOrderAdapter.setLoadMoreView(new CustomLoadMoreView());
        // Hands TickRefreshConsumer to the base class's debounced subscription. onSupportVisible
        // pushes the current time through onNextByLifecycleObservable.
        subscribeAndDebounce(new TickRefreshConsumer(this));
    }

    /**
     * Every presenter call below casts mPresenter to QuotedPriceOrderPresenter. The object
     * returned here must therefore be one, or those casts throw ClassCastException.
     */
    @Override
    public BasePresenter initPresenter() {
        return new WaitingOrderPresenter(this);
    }

    @Override
    public int getContentViewResId() {
        return R.layout.order_waiting;
    }

    /**
     * Shows the message as a toast and stops the refresh spinner so the header does not stay in
     * its loading state.
     */
    @Override
    public void showError(String msg) {
        ToastUtils.showToast(requireActivity(), msg);
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
        }
    }

    /**
     * Puts the refresh layout into its no-more-data state and ends the adapter's load-more. Paging
     * stays stopped until canLoadMore calls setNoMoreData(false).
     */
    public void finishLoadMore() {
        if (refreshLayout != null) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }

        if (pendingOrderAdapter != null) {
            pendingOrderAdapter.loadMoreEnd();
        }

    }

    /**
     * Undoes the no-more-data state left by finishLoadMore, so pulling up requests the next page
     * again.
     */
    @Override
    public void canLoadMore() {
        if (refreshLayout != null) {
            refreshLayout.setNoMoreData(false);
        }
    }

    /**
     * Ends both the refresh and the load-more animations as successful, then dismisses any request
     * dialog.
     */
    @Override
    public void hideLoading() {
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore(true);
        }
        dismissRequestDialog();
    }

    @Override
    public void showMorePendingOrders(PendingOrderListBean listBean, boolean swipe, int type) {
        // The fixed-price list's callback: this list never receives it.
        QuotedPriceOrderViewUtils.showMorePendingOrders(this, listBean, swipe, type);
    }

    /**
     * swipe true means a fresh first page that replaces the list; false means another page
     * appended at the end. type 2 marks the response to a filter request: results close the popup,
     * and no results show a toast.
     */
    @Override
    public void showPendingOrders(PendingOrderListBean listBean, boolean swipe, int type) {
        if (listBean == null) {
            return;
        }
        // Only code "0" counts as success. Any other code, or a null payload, stops paging without
        // touching the current rows.
        if (StringUtils.equals("0", listBean.getCode())) {
            if (listBean.getPayload() == null) return;
            // 解除限制标记（成功获取数据）
            limitReached = false;

            // Tab 1 of the parent gets the server's total order count, not the number of rows
            // loaded so far.
            if (homeFragment != null)
                homeFragment.setupTabNumber(1, listBean.getPayload().getTotalElements());

            if (homeFragment != null) {
                //根据是否有筛选条件调整样式
                if (homeFragment.tvSelectionQuoted != null) {
                    // True only when all four filter fields hold their defaults. Example:
                    // selectedDistance "15" makes it false, so the parent's label turns orange and
                    // the arrow points up.
                    boolean isResult = StringUtils.equals("Comprehensive", selectedSort) &&
                            StringUtils.isTrimEmpty(selectedDistance) &&
                            selectedCategoryIds.isEmpty() &&
                            StringUtils.equals("Unlimited", selectedStatus);

                    // 当 isResult 为 true 时执行的逻辑（如未筛选状态）
                    if (isResult) {
                        homeFragment.tvSelectionQuoted.setTextColor(androidx.core.content.ContextCompat.getColor(requireActivity(), R.color.first_txt_color));
                        homeFragment.ivSelectionQuoted.setImageResource(R.mipmap.arrow_down);
                    }
                    // 当 isResult 为 false 时执行的逻辑（如已筛选状态）
                    else {
                        homeFragment.tvSelectionQuoted.setTextColor(androidx.core.content.ContextCompat.getColor(requireActivity(), R.color.org_txt_color));
                        homeFragment.ivSelectionQuoted.setImageResource(R.mipmap.up);
                    }
                }
            }

            // Only for a filter request: if orders came back, any popup still open is closed;
            // otherwise the popup stays open and a toast says there are no matching orders.
            if (type == 2) {
                //判断是否筛选
                if (listBean.getPayload().getElementList() != null && listBean.getPayload().getElementList().size() > 0) {
                    /**
                     * 筛选按钮处理
                     */

                    if (filterPopup != null) {
                        //如果窗口还在展示着，需要隐藏
                        if (filterPopup.isShowing()) {
                            filterPopup.dismiss();
                        }
                    }
                } else {
                    //提示无匹配订单
                    OrderHelper.showToast(requireActivity(), "暂无匹配订单，更换选项试试吧", Toast.LENGTH_SHORT);
                }

            }

            // A total of 0 or an empty page means no data. On refresh the empty view is shown and
            // the spinner stopped; on load-more, paging is just ended.
            final PendingOrderListBean.PayloadBean payload = listBean.getPayload();
            if (payload.getTotalElements().intValue() == 0 ||
                    payload.getElementList() == null ||
                    payload.getElementList().size() == 0) {
                if (swipe) {
                    showEmpty();
                    hideSwipLoading();
                } else {
                    finishLoadMore();
                }
            }

            // An empty or missing page also ends paging when swipe is true, so the footer does not
            // offer another page after an empty refresh.
            if (payload.getElementList() == null || payload.getElementList().isEmpty()) {
                finishLoadMore();
            }

            // A refresh replaces all rows and jumps back to the top, so the list never shows old
            // rows above the new first page.
            if (swipe) {
                List<PendingOrderListBean.PayloadBean.ElementListBean> orderListBeans = payload.getElementList();
                // 设置数据
                pendingOrderAdapter.setNewData(AppHelper.transformPendingOrderList(orderListBeans));
                recyclerView.scrollToPosition(0);
            } else {
                List<PendingOrderListBean.PayloadBean.ElementListBean> orderListBeans = payload.getElementList();
                // Load-more appends the transformed page after the existing rows and does not
                // change the scroll position.
                pendingOrderAdapter.addData(AppHelper.transformPendingOrderList(orderListBeans));
            }

            // Pages are treated as 10 rows long. A page of 7 rows ends paging here. A full page of
            // 10 keeps paging on, and if the next page comes back empty it is stopped by the check
            // above.
            if (payload.getElementList() != null && payload.getElementList().size() < 10) {
                finishLoadMore();
            }

        } else {
            finishLoadMore();
        }
    }

    /**
     * With swipe true the category list is replaced and its subcategories are re-checked from
     * selectionSure. With swipe false the cached categoryBean is reused with whatever checks it
     * already has. Either way a new popup is built and shown.
     */
    @Override
    public void showQuoteOrderList(QuoteOrderCategoriesBean quoteOrderCategoriesBean, boolean swipe) {
        if (swipe) {
            categoryBean = quoteOrderCategoriesBean;

            //默认选中
            if (selectionSure != null && selectionSure.getCategoryIds() != null && selectionSure.getCategoryIds().size() > 0) {
                if (categoryBean != null && categoryBean.getPayload() != null && categoryBean.getPayload().size() > 0) {

                    // Checks every subcategory whose categoryId equals a saved id. Example: saved
                    // ids ["a","c"] against subcategories a, b, c checks a and c and leaves b as
                    // it was.
                    for (int k = 0; k < selectionSure.getCategoryIds().size(); k++) {

                        for (int i = 0; i < categoryBean.getPayload().size(); i++) {
                            if (categoryBean.getPayload().get(i) != null && categoryBean.getPayload().get(i).getSubCategoriesList() != null && categoryBean.getPayload().get(i).getSubCategoriesList().size() > 0)
                                for (int j = 0; j < categoryBean.getPayload().get(i).getSubCategoriesList().size(); j++) {

                                    if (StringUtils.equals(selectionSure.getCategoryIds().get(k), categoryBean.getPayload().get(i).getSubCategoriesList().get(j).getCategoryId())) {
                                        categoryBean.getPayload().get(i).getSubCategoriesList().get(j).setChecked(true);
                                    }

                                }
                        }
                    }
                }
            }
        }

        // Inflated without a root, so its size comes from the MATCH_PARENT values passed to the
        // PopupWindow below.
        LayoutInflater inflater = LayoutInflater.from(requireActivity());
        // 加载筛选导航对应的布局代码
        View layout = inflater.inflate(R.layout.dialog_quoted_filter, null);

        View outSideView = layout.findViewById(R.id.outSideView);
        RelativeLayout rl_close = layout.findViewById(R.id.rl_close);
        TextView tv_reset = layout.findViewById(R.id.tv_reset);
        TextView tv_top_sure = layout.findViewById(R.id.tv_top_sure);

        RecyclerView rvSortType = layout.findViewById(R.id.rv_sort_type);
        // Each option group is reset to its default and unchecked, then re-checked only from
        // selectionSure. Choices picked in a popup that was closed without saving therefore do not
        // carry over.
        selectedSort = "Comprehensive";
        // 设置默认选中项可能为空
        if (sortOptions != null && sortOptions.size() > 0) {
            for (int i = 0; i < sortOptions.size(); i++) {
                sortOptions.get(i).setChecked(false);
            }
        }
        if (selectionSure != null && !StringUtils.isTrimEmpty(selectionSure.getSortTypeOfQuoted())) {
            // Not null-checked here: this relies on initViews having filled sortOptions. A saved
            // value that matches no option leaves the sort at "Comprehensive".
            for (int i = 0; i < sortOptions.size(); i++) {
                if (StringUtils.equals(selectionSure.getSortTypeOfQuoted(), sortOptions.get(i).getValue())) {
                    sortOptions.get(i).setChecked(true);
                    selectedSort = sortOptions.get(i).getValue();//默认值选中
                }
            }
        }
        sortAdapter = new SelectTextAdapter(sortOptions);
        sortAdapter.setOnItemClickListener(new QuotedPriceItemClickListener2(this));
        // All three option grids use 3 columns. Sort and status have 2 options each and fit on one
        // row; distance has exactly 3.
        rvSortType.setLayoutManager(new GridLayoutManager(requireActivity(), 3));
        rvSortType.setAdapter(sortAdapter);

        //处理距离
        RecyclerView rvDistanceType = layout.findViewById(R.id.rv_distance_type);
        // Same rebuild as for the sort: the empty default, then the option matching
        // getDistanceLessThan() is checked and copied into selectedDistance.
        selectedDistance = "";
        // 设置默认选中项可能为空
        if (distanceOptions != null && distanceOptions.size() > 0) {
            for (int i = 0; i < distanceOptions.size(); i++) {
                distanceOptions.get(i).setChecked(false);
            }
        }
        if (selectionSure != null && !StringUtils.isTrimEmpty(selectionSure.getDistanceLessThan())) {
            for (int i = 0; i < distanceOptions.size(); i++) {
                if (StringUtils.equals(selectionSure.getDistanceLessThan(), distanceOptions.get(i).getValue())) {
                    distanceOptions.get(i).setChecked(true);
                    selectedDistance = distanceOptions.get(i).getValue();//默认值选中
                }
            }
        }
        //注意设置默认值
        distanceAdapter = new SelectTextAdapter(distanceOptions);
        // Distance taps are handled by QuotedPriceCategoryClickListener, while status taps use
        // QuotedPriceItemClickListener and sort taps use QuotedPriceItemClickListener2.
        distanceAdapter.setOnItemClickListener(new QuotedPriceCategoryClickListener(this));
        rvDistanceType.setLayoutManager(new GridLayoutManager(requireActivity(), 3));
        rvDistanceType.setAdapter(distanceAdapter);

        //处理已报价筛选
        selectedStatus = "Unlimited";
        // 设置默认选中项可能为空
        if (statusOptions != null && statusOptions.size() > 0) {
            for (int i = 0; i < statusOptions.size(); i++) {
                statusOptions.get(i).setChecked(false);
            }
        }
        // Status restore works the same way. A blank saved quote status leaves selectedStatus at
        // "Unlimited" and nothing checked.
        if (selectionSure != null && !StringUtils.isTrimEmpty(selectionSure.getQuoteStatus())) {
            for (int i = 0; i < statusOptions.size(); i++) {
                if (StringUtils.equals(selectionSure.getQuoteStatus(), statusOptions.get(i).getValue())) {
                    statusOptions.get(i).setChecked(true);
                    selectedStatus = statusOptions.get(i).getValue();//默认值选中
                }
            }
        }
        RecyclerView rv_status_type = layout.findViewById(R.id.rv_status_type);
        //注意设置默认值
        statusAdapter = new SelectTextAdapter(statusOptions);
        statusAdapter.setOnItemClickListener(new QuotedPriceItemClickListener(this));
        rv_status_type.setLayoutManager(new GridLayoutManager(requireActivity(), 3));
        rv_status_type.setAdapter(statusAdapter);

        //处理分类,注意有可能数据不存在哦
        if (categoryBean != null) {
            //处理一级分类
            RecyclerView rv_sub = layout.findViewById(R.id.rv_sub);

            if (categoryBean != null && categoryBean.getPayload() != null) {
                categoryAdapter = new OrderSelectionAdapter(categoryBean.getPayload());
                rv_sub.setLayoutManager(new LinearLayoutManager(requireActivity()));
                rv_sub.setAdapter(categoryAdapter);
            }
        }

        // Full-screen popup. Because it is focusable it takes key and touch input, including Back,
        // while it is shown.
        filterPopup = new PopupWindow(layout,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        // 设置焦点等属性
        filterPopup.setFocusable(true);
        // Touches outside the window are not dismissal taps. The dimmed outSideView gets its own
        // listener, and closing goes through rl_close.
        filterPopup.setOutsideTouchable(false);
        outSideView.setOnClickListener(new QuotedPriceNoopClickListener(this));
        rl_close.setOnClickListener(new QuotedPriceDialogDismissListener(this));
        tv_reset.setOnClickListener(new QuotedPriceRefreshClickListener(this));
        tv_top_sure.setOnClickListener(new QuotedPriceFilterClickListener(this));
        //设置全屏
        final View decorView = filterPopup.getContentView();
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

        // Anchored to the activity's decor view at the center with no offset, which together with
        // MATCH_PARENT covers the whole window.
        filterPopup.showAtLocation(requireActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    /**
     * 重置
     */
    public void resetFilters() {
        // Dropping selectionSure means the next showQuoteOrderList opens with nothing checked. The
        // fields go back to the four defaults that showPendingOrders treats as unfiltered, and
        // each adapter is notified so the open popup redraws unchecked.
        selectionSure = null;
        selectedSort = "Comprehensive";
        // 清除原来的排序选择
        if (sortOptions != null && sortOptions.size() > 0) {
            for (int i = 0; i < sortOptions.size(); i++) {
                sortOptions.get(i).setChecked(false);
            }
        }

        if (sortAdapter != null) {
            sortAdapter.notifyDataSetChanged();
        }

        // 清除原来的已报价筛选
        selectedStatus = "Unlimited";
        //注意设置默认值
        if (statusOptions != null && statusOptions.size() > 0) {
            for (int i = 0; i < statusOptions.size(); i++) {
                statusOptions.get(i).setChecked(false);
            }
        }
        if (statusAdapter != null) {
            statusAdapter.notifyDataSetChanged();
        }

        //清空之前的,可接单范围
        selectedDistance = "";
        if (distanceOptions != null && distanceOptions.size() > 0) {
            for (int i = 0; i < distanceOptions.size(); i++) {
                distanceOptions.get(i).setChecked(false);
            }
        }
        if (distanceAdapter != null) {
            distanceAdapter.notifyDataSetChanged();
        }

        // 清除原来的分类选择
        if (categoryBean != null && categoryBean.getPayload() != null && categoryBean.getPayload().size() > 0) {

            for (int i = 0; i < categoryBean.getPayload().size(); i++) {
                // Unchecks every subcategory of every top-level category. selectedCategoryIds is
                // then cleared so the fields agree with the visible state.
                if (categoryBean.getPayload().get(i).getSubCategoriesList() != null && categoryBean.getPayload().get(i).getSubCategoriesList().size() > 0)
                    for (int j = 0; j < categoryBean.getPayload().get(i).getSubCategoriesList().size(); j++) {
                        categoryBean.getPayload().get(i).getSubCategoriesList().get(j).setChecked(false);

                    }

            }
        }
        selectedCategoryIds.clear();

        if (categoryAdapter != null) {
            categoryAdapter.notifyDataSetChanged();
        }
    }


    /**
     * On success with a non-empty payload, the penalty is stored for later dialogs and its id and
     * penaltyBaseOn are sent to submitFeedback. An empty payload does nothing.
     */
    @Override
    public void showTraderPenalties(WaitHandleTraderPenaltiesBean penaltiesBean) {
        if (penaltiesBean.isSuccess()) {
            if (!ObjectUtils.isEmpty(penaltiesBean.getPayload())) {
                this.penaltiesBean = penaltiesBean;
                ((QuotedPriceOrderPresenter) mPresenter).submitFeedback(penaltiesBean.getPayload().getId(), penaltiesBean.getPayload().getPenaltyBaseOn());
            }
        } else {
            // A blank or whitespace-only server message falls back to a fixed "system error,
            // please try again later" text.
            String errorMsg = StringUtils.isTrimEmpty(penaltiesBean.getMsg()) ? "系统异常，请稍后重试" : penaltiesBean.getMsg();
            OrderHelper.showToastApp(errorMsg);
        }
    }

    /**
     * Opens the repair-order dialog for a code "0" response with data. A non-zero code shows the
     * server message as a toast, and a null response is ignored.
     */
    @Override
    public void showRepairOrder(WaitHandleRepairOrder orderBean) {
        if (orderBean == null) {
            return;
        }
        if (StringUtils.equals("0", orderBean.getCode())) {
            // Returns before updating repairOrder, so a response that arrives while the dialog is
            // visible is dropped entirely.
            if (repairDialog != null && repairDialog.isShowing()) {
                return;
            }
            // Stored even when the data is empty, so the callbacks below always read the latest
            // successful response.
            repairOrder = orderBean;
            if (!ObjectUtils.isEmpty(orderBean.getData())) {
                repairDialog = new RepairOrderDialog(getActivity());
                repairDialog.order = orderBean;
                repairDialog.callback = new RepairOrderDialog.RepairOrderCallback() {
                    @Override
                    public void onAccept() {
                        // Accepting opens the fixed-price screen with the same "Id" and "listType"
                        // extras as a list tap, plus the extra "type" value "不错过".
                        if (orderBean.getData() != null) {
                            Intent intent = new Intent(getActivity(), FixedPriceActivity.class);
                            intent.putExtra("Id", orderBean.getData().getPayOrderId());
                            intent.putExtra("type", "不错过");
                            intent.putExtra("listType", "waitingOrderList");
                            startActivity(intent);
                        }
                    }

                    @Override
                    public void onReject() {
                        /**
                         * 协商沟通弹框
                         */
                        FragmentActivity activity = getActivity();
                        ContentDialog contentDialog = new ContentDialog(activity);
                        contentDialog.title = "提示";
                        String[] contents = {getString(R.string.dialog_content_2025)};
                        try {
                            contentDialog.listItems = new ArrayList<>();
                            contentDialog.listItems.addAll(Arrays.asList(contents));
                        } catch (Exception e) {
                            Log.e("TG", "CommonDialog-setContent: " + e.getMessage());
                        }
                        contentDialog.negativeText = "确定";
                        contentDialog.positiveText = "点错了";
                        contentDialog.listener = new ContentDialog.ContentActionListener() {
                            @Override
                            public void onNegative() {
                                if (orderBean.getData() != null) {
                                    Intent intent = new Intent(getActivity(), Jujueshouhouctivity.class);
                                    intent.putExtra("Id", orderBean.getData().getPayOrderId());
                                    startActivity(intent);
                                }
                                // Clearing the reference lets the next repair-order response open
                                // a new dialog instead of hitting the isShowing guard.
                                WaitingOrderListOfQuotedPriceFragment.this.repairDialog = null;
                            }

                            @Override
                            public void onPositive() {
                                ((QuotedPriceOrderPresenter) mPresenter).clearPenaltyState();
                                WaitingOrderListOfQuotedPriceFragment.this.repairDialog = null;
                            }
                        };
                        contentDialog.show();
                    }


                    @Override
                    public void onCall() {
                        // Calls only when the stored order has a non-blank id, sending "2" and
                        // receivingSource. The answer comes back through showReceivingOrder.
                        if (repairOrder != null && repairOrder.getData() != null &&
                                !StringUtils.isTrimEmpty(repairOrder.getData().getPayOrderId())) {
                            ((QuotedPriceOrderPresenter) mPresenter).getReceivingOrder(repairOrder.getData().getPayOrderId(), "2", receivingSource);
                        }
                        WaitingOrderListOfQuotedPriceFragment.this.repairDialog = null;
                    }

                    @Override
                    public void onSelectReason(String payOrderId) {
                        Intent intent1 = new Intent(requireActivity(), CustomerActivity.class);
                        intent1.putExtra("payOrderId", payOrderId);
                        startActivity(intent1);
                    }

                    @Override
                    public void onDismiss() {
                        // Offers the customer's phone number only when repairOrder holds a
                        // non-blank one. "呼叫" (call) opens the dialer and "取消" (cancel) clears the
                        // penalty state.
                        if (repairOrder != null && repairOrder.getData() != null &&
                                !StringUtils.isTrimEmpty(repairOrder.getData().getCustomerPhone())) {
                            FragmentActivity activity = requireActivity();
                            ContentDialog contentDialog = new ContentDialog(activity);
                            contentDialog.title = "业主电话";
                            String[] contents = {orderBean.getData().getCustomerPhone()};
                            try {
                                contentDialog.listItems = new ArrayList<>();
                                contentDialog.listItems.addAll(Arrays.asList(contents));
                            } catch (Exception e) {
                                Log.e("TG", "CommonDialog-setContent: " + e.getMessage());
                            }
                            contentDialog.negativeText = "取消";
                            contentDialog.positiveText = "呼叫";
                            contentDialog.listener = new ContentDialog.ContentActionListener() {
                                @Override
                                public void onNegative() {
                                    ((QuotedPriceOrderPresenter) mPresenter).clearPenaltyState();
                                    repairDialog = null;
                                }

                                @Override
                                public void onPositive() {
                                    CommonUtils.openDialer(getActivity(), orderBean.getData().getCustomerPhone());
                                    repairDialog = null;
                                }
                            };
                            contentDialog.show();
                        }
                    }
                };
                repairDialog.show();
            }
        } else {
            ToastUtils.showToast(requireActivity(), orderBean.getMsg());
        }
    }

    /**
     * Builds the message and then the dialog from the appeal status. Only the exact status "审核中"
     * (under review) counts as under review; any other status is treated as an unpaid penalty.
     */
    @Override
    public void showAppealStatus(PenaltyAppealStatusBean appealStatusBean, String payOrderId) {
        if (appealStatusBean.getPayload() != null) {
            SpannableStringBuilder builder = new SpannableStringBuilder();
            if (StringUtils.equals("审核中", appealStatusBean.getPayload().getStatus())) {
                String prefix = "订单";
                // The order id is colored by span offsets. Example: prefix "订单" has length 2 and
                // id "ABC123" length 6, so the span covers indices 2 to 8, exactly the id.
                builder.append(prefix).append(payOrderId).append("正在申诉审核中…");
                builder.setSpan(new ForegroundColorSpan(androidx.core.content.ContextCompat.getColor(mContext, R.color.org_txt_color)), prefix.length(),
                        prefix.length() + payOrderId.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            } else {
                // Requires penaltiesBean to be set; the whole message comes from
                // AppHelper.buildPenaltySpan for that penalty.
                builder = AppHelper.buildPenaltySpan(penaltiesBean.getPayload());
            }

            // Under review, the dialog only informs the user and offers the detail screen.
            // Otherwise it also offers immediate payment.
            if (StringUtils.equals("审核中", appealStatusBean.getPayload().getStatus())) {
                ContentDialog contentDialog = new ContentDialog(mContext);
                contentDialog.title = "提示";
                SpannableStringBuilder[] builders = {builder};
                try {
                    contentDialog.spanItems = new ArrayList<>();
                    contentDialog.spanItems.addAll(Arrays.asList(builders));
                } catch (Exception e) {
                    Log.e("TG", "CommonDialog-setContent: " + e.getMessage());
                }
                contentDialog.body = "申诉过程中，暂时不能接单、提现等操作";
                contentDialog.negativeText = "查看详情";
                contentDialog.positiveText = "我知道了";
                contentDialog.listener = new ContentDialog.ContentActionListener() {
                    @Override
                    public void onNegative() {
                        Intent intent = new Intent(requireActivity(), ArrearsDetailActivity.class);
                        intent.putExtra("PenaltyId", penaltiesBean.getPayload().getId());
                        startActivity(intent);
                    }

                    @Override
                    public void onPositive() {
                    }
                };
                contentDialog.show();
            } else {
                ContentDialog contentDialog = new ContentDialog(mContext);
                contentDialog.title = "提示";
                contentDialog.showCloseButton = true;
                SpannableStringBuilder[] builders = {builder};
                try {
                    contentDialog.spanItems = new ArrayList<>();
                    contentDialog.spanItems.addAll(Arrays.asList(builders));
                } catch (Exception e) {
                    Log.e("TG", "CommonDialog-setContent: " + e.getMessage());
                }
                contentDialog.body = "支付成功后，才能继续接单、提现等操作";
                contentDialog.negativeText = "查看详情";
                contentDialog.positiveText = "立即支付";
                contentDialog.listener = new ContentDialog.ContentActionListener() {
                    @Override
                    public void onNegative() {
                        Intent intent = new Intent(requireActivity(), ArrearsDetailActivity.class);
                        intent.putExtra("PenaltyId", penaltiesBean.getPayload().getId());

                        startActivity(intent);
                    }

                    @Override
                    public void onPositive() {

                        // The amount is the penalty money. The balance is set only if an account
                        // payload has been loaded. Wallet payment is hidden while cash and bank
                        // are offered, and PenaltyDialogCallback receives the choice.
                        PayTypeDialog payTypeDialog = new PayTypeDialog(mContext);
                        payTypeDialog.amount = penaltiesBean.getPayload().getPenaltyMoney();
                        if (accountPayload != null) {
                            payTypeDialog.balance = accountPayload.getWalletBalance();
                        }
                        payTypeDialog.showWallet = Boolean.FALSE;
                        payTypeDialog.showCash = payTypeDialog.showBank = Boolean.TRUE;
                        payTypeDialog.listener = new PenaltyDialogCallback(WaitingOrderListOfQuotedPriceFragment.this);
                        payTypeDialog.show();

                    }
                };
                contentDialog.show();


            }
        }
    }

    /**
     * Plays the refresh animation without calling the refresh listener, so no second load is
     * started.
     */
    @Override
    public void showSwipLoading() {
        if (refreshLayout != null) {
            Log.e("TG", "showSwipLoading: ");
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
    public void showLoadingDialog(String loadingMsg) {
        showRequestDialog(loadingMsg);
    }

    @Override
    public void dismissLoadingDialog() {
        dismissRequestDialog();
    }

    /**
     * Shows the error dialog for the code and message, and its action reloads the pending
     * penalties.
     */
    @Override
    public void showPenaltiesError(BaseErrorBean baseErrorBean) {
        OrderHelper.showErrorDialog(requireActivity(), baseErrorBean.getCode(), baseErrorBean.getError(), new ActionCallback2() {
            @Override
            public void onAction() {
                ((QuotedPriceOrderPresenter) mPresenter).getWaitHandleTraderPenalties();
            }
        });
    }

    /**
     * On a refresh only HTTP 400 surfaces the message. On load-more the footer is marked as failed
     * instead. Either way, the two codes below switch the list to a special empty state.
     */
    @Override
    public void showCompleteError(BaseErrorBean baseErrorBean, boolean isSwipe) {
        if (isSwipe) {
            if (baseErrorBean.getHttpState() == 400) {
                showError(baseErrorBean.getError());
            }
        } else {
            refreshLayout.finishLoadMore(false);
        }
        // "13061" shows the age-not-eligible state and "13006" the order-limit state. Both hide
        // the parent's filter row and empty the list. Any other code leaves the current rows as
        // they are.
        if (StringUtils.equals("13061", baseErrorBean.getCode())) {
            if (homeFragment != null) {
                // 标记达到限制状态
                homeFragment.llSelectionQuoted.setVisibility(View.GONE);
                limitReached = true;
            }
            // Clearing the data first makes the adapter show the empty view set below instead of
            // leftover rows.
            pendingOrderAdapter.setNewData(null);
            if (emptyImage != null) emptyImage.setImageResource(R.mipmap.order_empty_age);
            if (emptyTitle != null) emptyTitle.setText("接单年龄不符");
            if (emptyHint != null) emptyHint.setVisibility(View.GONE);
            if (emptySubtitle != null) {
                emptySubtitle.setVisibility(View.VISIBLE);
                emptySubtitle.setText("您的年龄不在平台接单年龄范围（18~59岁)内，不支持接单呦~");
            }
            if (emptyActionText != null) emptyActionText.setVisibility(View.GONE);
            if (emptyActionLayout != null) emptyActionLayout.setVisibility(View.GONE);
            pendingOrderAdapter.setEmptyView(emptyView);
        } else if (StringUtils.equals("13006", baseErrorBean.getCode())) {
            if (homeFragment != null) {
                // 标记达到限制状态
                homeFragment.llSelectionQuoted.setVisibility(View.GONE);
                limitReached = true;
            }
            pendingOrderAdapter.setNewData(null);
            if (emptyImage != null) emptyImage.setImageResource(R.mipmap.empty_order_upper);
            if (emptyTitle != null) emptyTitle.setText("接单已达上限");
            if (emptyHint != null) emptyHint.setVisibility(View.GONE);
            if (emptySubtitle != null) {
                emptySubtitle.setVisibility(View.VISIBLE);
                emptySubtitle.setText("您有大量订单未完工，已达平台规定的接单上限，请及时预约/完工已接的订单后再来接单哦~");
            }
            if (emptyActionText != null) emptyActionText.setVisibility(View.VISIBLE);
            if (emptyActionLayout != null) emptyActionLayout.setVisibility(View.GONE);
            pendingOrderAdapter.setEmptyView(emptyView);
        }
    }

    /**
     * Answers the call made from the repair dialog. Code "0" offers to book a visit now, and any
     * other code shows an error dialog whose action reloads penalties.
     */
    @Override
    public void showReceivingOrder(OrderReceivingByPayOrderID orderReceivingID) {
        if (StringUtils.equals("0", orderReceivingID.getCode())) {
            FragmentActivity activity = getActivity();
            ContentDialog contentDialog = new ContentDialog(activity);
            contentDialog.title = "提示";
            String[] contents = {"您已同意售后，请及时与业主预约上门时间"};
            try {
                contentDialog.listItems = new ArrayList<>();
                contentDialog.listItems.addAll(Arrays.asList(contents));
            } catch (Exception e) {
                Log.e("TG", "CommonDialog-setContent: " + e.getMessage());
            }
            contentDialog.negativeText = "稍后再说";
            contentDialog.positiveText = "立即预约";
            contentDialog.listener = new ContentDialog.ContentActionListener() {
                @Override
                public void onNegative() {
                }

                @Override
                public void onPositive() {
                    // Opens the booking screen with the stored order's id and phone when
                    // available. The "方式" (mode) extra is always "售后维修" (after-sales repair).
                    Intent intent1 = new Intent(getActivity(), RegisterInformationActivity2.class);
                    if (repairOrder != null && repairOrder.getData() != null) {
                        intent1.putExtra("Id", repairOrder.getData().getPayOrderId());
                        intent1.putExtra("电话", repairOrder.getData().getCustomerPhone());
                    }
                    intent1.putExtra("方式", "售后维修");
                    startActivity(intent1);
                }
            };
            contentDialog.show();
        } else {
            OrderHelper.showErrorDialog(requireActivity(), orderReceivingID.getCode(), orderReceivingID.getMsg(), new ActionCallback2() {
                @Override
                public void onAction() {
                    ((QuotedPriceOrderPresenter) mPresenter).getWaitHandleTraderPenalties();
                }
            });
        }


    }

    /**
     * Any message containing "支付密码不正确" (payment password incorrect) is replaced by a shorter
     * wording. The password input is then emptied so the next try starts blank.
     */
    @Override
    public void showTrToast(String msg) {
        if (msg.contains("支付密码不正确")) {
            ToastUtils.showToast(requireActivity(), "支付密码错误");
        } else {
            ToastUtils.showToast(requireActivity(), msg);
        }
        if (stateView != null) {
            stateView.getPayView().cleanAllTv();
        }
    }

    @Override
    public void showPayloadResult(PayloadAsBooleanBean bean) {
        if (bean != null && bean.getPayload() != null && !bean.getPayload()) {
            getString(R.string.no_pay_password);
        } else {
            getString(R.string.pay_password);
        }
    }

    @Override
    public void showEmptyState() {
        getString(R.string.pay_password);
    }


    @Override
    public void showPersonInfo(PersonInfoCompletedBean bean) {
        com.yanzhenjie.permission.AndPermission.hasPermissions(mContext, com.yanzhenjie.permission.runtime.Permission.Group.LOCATION);
    }

    @Override
    public void showPayLoading() {
        showRequestDialog("处理中...");
    }

    @Override
    public void dismissPaysLoading() {
        dismissRequestDialog();
    }

    /**
     * Router entry point. It does nothing when logged out; otherwise it loads the account with
     * show set to true so a quoteType of 1 can raise the wallet prompt.
     */
    @Override
    public void showCash(int quoteType) {
        if (CommonUtils.isLoggedIn()) {
            loadMyAccount(true, quoteType);
        }
    }

    /**
     * The plain "no orders" variant of the shared empty view. It shows the hint, the action text
     * and the help row, which the two limit states hide.
     */
    @Override
    public void showEmpty() {
        pendingOrderAdapter.setNewData(null);
        if (emptyImage != null) emptyImage.setImageResource(R.mipmap.empty_order);
        if (emptyTitle != null) emptyTitle.setText("暂无订单，查看更多赚钱机会>");
        if (emptyHint != null) emptyHint.setVisibility(View.VISIBLE);
        if (emptySubtitle != null) emptySubtitle.setVisibility(View.GONE);
        if (emptyActionText != null) emptyActionText.setVisibility(View.VISIBLE);
        if (emptyActionLayout != null) emptyActionLayout.setVisibility(View.VISIBLE);
        pendingOrderAdapter.setEmptyView(emptyView);
    }

    /**
     * Fetches the account on the io scheduler and delivers the result on the main thread. Failures
     * are swallowed by the empty onError.
     */
    @SuppressLint("AutoDispose")
    public void loadMyAccount(boolean show, int quoteType) {
        IOrderApiService service = RetrofitManager.createService(IOrderApiService.class);
        service.getMyAccount()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver() {
                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    @Override
                    public void onSuccess(Object obj) {
                        final MyAccountBean body = (MyAccountBean) obj;
                        // accountPayload is updated on every successful response. The wallet
                        // dialog opens only when show is true, quoteType is 1 and the fragment is
                        // still attached. Errors leave the previous payload in place.
                        if (body.isSuccess()) {
                            if (show && getActivity() != null) {
                                if (quoteType == 1) {
                                    showWalletDialog(body.getPayload().getHasShowCash());
                                }
                            }
                            accountPayload = body.getPayload();
                        }
                    }

                    @Override
                    public void onError(BaseErrorBean errorBean) {

                    }
                });
    }

    //钱包余额弹窗
    private void showWalletDialog(boolean show) {
        // Shows only when both the server's hasShowCash flag and OrderHelper.isCashTipNeeded()
        // agree. The dialog is built once, and show() is skipped while it is already visible.
        if (show && OrderHelper.isCashTipNeeded()) {
            if (cashDialog == null) {
                FragmentActivity activity = requireActivity();
                ContentDialog contentDialog = new ContentDialog(activity);
                contentDialog.title = "提示";
                contentDialog.showCloseButton = true;
                String[] contents = {"您的钱包余额太多了，请及时提现。"};
                try {
                    contentDialog.listItems = new ArrayList<>();
                    contentDialog.listItems.addAll(Arrays.asList(contents));
                } catch (Exception e) {
                    Log.e("TG", "CommonDialog-setContent: " + e.getMessage());
                }
                // The negative button is "今日不再提醒" (don't remind me today) and the positive one
                // "立即提现" (withdraw now). QuotedPriceWalletDialogListener handles both.
                contentDialog.negativeText = "今日不再提醒";
                contentDialog.positiveText = "立即提现";
                contentDialog.listener = new QuotedPriceWalletDialogListener(this);
                cashDialog = contentDialog;
            }

            if (!cashDialog.isShowing()) {
                cashDialog.show();
            }
        }
    }

    /**
     * First load of the list, done only when the user is logged in. Without a login the list stays
     * empty until a later refresh.
     */
    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        if (CommonUtils.isLoggedIn()) {
            ((QuotedPriceOrderPresenter) mPresenter).loadPendingOrders();
        }
    }

    /**
     * Runs every time the page becomes visible. A login clears the penalty state first. The reload
     * is then skipped exactly once if skipRefresh was set, and the flag is consumed so the next
     * visit reloads.
     */
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        //处理刷新,每次页面显现的时候会进入
        if (CommonUtils.isLoggedIn()) {
            ((QuotedPriceOrderPresenter) mPresenter).clearPenaltyState();
        }

        if (skipRefresh) {
            //不刷新
            skipRefresh = false;
        } else {
            // The current time is pushed into the base class's lifecycle stream on each visit that
            // is not skipped.
            onNextByLifecycleObservable(System.currentTimeMillis());
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        com.yanzhenjie.permission.AndPermission.hasPermissions(mContext, com.yanzhenjie.permission.runtime.Permission.Group.LOCATION);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initViews, so router events stop reaching a destroyed
        // fragment.
        com.silencedut.router.Router.instance().unregister(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Patches the remembered row in place instead of reloading. Example: clickedPosition 3, five
     * rows, and a matching order id gives that row the label "我的报价" (my quote) and the new price.
     * An id that does not match, because the list changed since the tap, leaves it untouched.
     */
    @Override
    public void onSubmitQuotation(String payOrderId, double quoteMoney) {
        if (clickedPosition >= 0) {
            try {
                if (pendingOrderAdapter != null && pendingOrderAdapter.getData().size() > clickedPosition) {
                    PendingOrderBean pendingOrderBean = pendingOrderAdapter.getData().get(clickedPosition);
                    // 验证 payOrderId 是否匹配
                    if (StringUtils.equals(payOrderId, pendingOrderBean.getPayOrderId())) {
                        pendingOrderBean.setOrderTypeText("我的报价");
                        pendingOrderBean.setPriceTip("");
                        // A quote of 0 or less keeps the row's old price and price text; only the
                        // label and the cleared tip change.
                        if (quoteMoney > 0) {
                            pendingOrderBean.setPrice(quoteMoney);
                            pendingOrderBean.setPriceText(CommonUtils.formatMoney(quoteMoney));
                        }
                        pendingOrderAdapter.notifyItemChanged(clickedPosition);
                    }
                }
            } catch (Exception e) {
                Log.e("TG", "onSubmitQuotation: " + e.getMessage());
            }
        }
    }

    @Override
    public void onOrderDetailBack() {
        // Makes the next onSupportVisible skip its reload, so returning from an order detail keeps
        // the list and clickedPosition as they were.
        skipRefresh = true;
    }

    @Override
    public void onLogin() {
    }

    /**
     * Handles only messages with what == 1, whose obj must be a Map<String,String> of payment
     * result fields. Any other what value is ignored.
     */
    @SuppressLint("HandlerLeak")
    public Handler payHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what != 1) {
                return;
            }

            @SuppressWarnings("unchecked")
            PayResult payResult = new PayResult((Map<String, String>) msg.obj);

            payResult.getResult();
            //判断支付是否成功
            String resultStatus = payResult.getResultStatus();
            String memo = payResult.getMemo();

            // Status "9000" opens the success screen with the formatted penalty money, which
            // relies on penaltiesBean being set. "4000", "6001" and "6002" show fixed toasts, and
            // any other status shows the returned memo.
            if (StringUtils.equals(resultStatus, "9000")) {
                Intent intent = new Intent(getActivity(), ChongzhichenggongActivity.class);
                intent.putExtra("充值金额", CommonUtils.formatMoney(penaltiesBean.getPayload().getPenaltyMoney().doubleValue()));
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
        }
    };

}
