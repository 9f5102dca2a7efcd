/*
 * Runs an order search screen: the typed text is sent to the presenter as a search, matches appear
 * in a refreshable, paged list, and the screen offers dialogs for calls, to-do remarks, refunds
 * and automatic-withdrawal setup. The presenter is built with this activity as its SearchOrderView
 * and calls back into showLoading, hideLoading, handleLoadResult, showError and the other view
 * methods as requests finish. Several listeners and HTTP callbacks receive either this activity or
 * the presenter cast to SearchOrderPresenterImpl, so presenter must stay that concrete type or the
 * casts throw ClassCastException. withdrawPayload is only read here: resign skips when it is null,
 * while onStringData passes it on unchecked.
 */
package quaralix.esaipay.com.app.ui.activity.search;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.request.GetRequest;


import java.util.ArrayList;
import java.util.Arrays;


import app.search.order.callback.CancelDetailCallback;
import app.search.order.callback.ClearSearchClickListener;
import app.search.order.callback.ElementListConsumer;
import app.search.order.callback.LoadMoreListener;
import app.search.order.callback.NoOpLoadMoreListener;
import app.search.order.callback.OrderListConsumer;
import app.search.order.callback.OrderListLoadCallback;
import app.search.order.callback.RefreshListener;
import app.search.order.callback.RemarkInputListener;
import app.search.order.callback.OrderFlagCallback;
import app.search.order.callback.SearchOrderPresenter;
import app.search.order.callback.SearchOrderPresenterImpl;
import app.search.order.callback.SearchOrderView;
import app.search.order.callback.ShowKeyboardRunnable;
import app.search.order.callback.WithdrawChannelObserver;
import app.home.order.CustomLoadMoreView;
import app.util.OrderHelper;
import app.util.RetrofitManager;
import app.dialog.InputDialog;
import app.dialog.ThreeTextDialog;
import app.dialog.TitleConfirmDialog;
import app.ui.dialog.common.ContentDialog;

import quaralix.esaipay.com.app.R;
import quaralix.esaipay.com.app.adapter.SearchOrderListAdapter;
import quaralix.esaipay.com.app.base.BaseActivity;
import quaralix.esaipay.com.app.bean.AutoWithdrawChannel;
import quaralix.esaipay.com.app.bean.BaseStringData;
import quaralix.esaipay.com.app.bean.order.SearchOrderListBean;
import quaralix.esaipay.com.app.router.AutoWithdrawalAccountRouter;
import quaralix.esaipay.com.app.router.PhoneM;
import quaralix.esaipay.com.app.router.Shouhouweixiu;
import quaralix.esaipay.com.app.router.Tuikuan;
import quaralix.esaipay.com.app.service.IAccountApiService;
import quaralix.esaipay.com.app.ui.activity.order.fix.FixedPriceActivity;
import quaralix.esaipay.com.app.ui.activity.withdraw.AutoWithdrawProtocolActivity;
import quaralix.esaipay.com.app.ui.fragment.me.realname.RealNameActivity;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Besides SearchOrderView, the class implements four routing interfaces, so other components reach
 * TuikuanMoney, PhoneMeb, shouhouweixiu, settingSettlementAccount and resign through this
 * activity.
 */
@SuppressLint({"NonConstantResourceId"})
public class SearchOrderListActivity extends BaseActivity implements SearchOrderView , Shouhouweixiu, Tuikuan, PhoneM, AutoWithdrawalAccountRouter {
    // Inflated in initView, but attached to the adapter only when handleLoadResult runs for a
    // refresh.
    public View emptyView;
    // Holds at most one remark dialog; showRemarkInput dismisses the previous one before replacing
    // it.
    public InputDialog inputDialog;

    // Search text, bound by SearchOrderListActivity_ViewBinding and set back to null by its
    // unbind; intoOrderDetail and onViewClicked read it trimmed.
    @BindView(2131296341)
    public EditText addContent;

    // Clear-text icon, visible only while the search box holds at least one character.
    @BindView(2131296757)
    public ImageView iv_delete;

    @BindView(2131297406)
    public RecyclerView recyclerView;

    @BindView(2131297408)
    public SmartRefreshLayout refreshLayout;

    @BindView(2131297673)
    public Toolbar toolBar;

    @BindView(2131297675)
    public TextView toolbarTitle;

    @BindView(2131297924)
    public TextView tv_into_order;
    // Created with no data in initView; onDestroy cancels the countdown timers it keeps.
    public SearchOrderListAdapter adapter;
    // Built when the field is initialised, so it already exists when initView and initListener
    // cast it.
    public SearchOrderPresenter presenter = new SearchOrderPresenterImpl(this);
    public static final int defaultId = 0;
    // Starts null and takes the repair hint string the first time the repair-money child view is
    // clicked with it blank.
    public String contentText;
    public AutoWithdrawChannel.PayloadBean withdrawPayload;

    // Opens FixedPriceActivity with the trimmed search text as "Id" and a fixed "waitingOrderList"
    // list type; the text is not checked for emptiness here.
    @OnClick({2131297924})
    public void intoOrderDetail() {
        Intent in = new Intent(this, FixedPriceActivity.class);
        in.putExtra("Id", this.addContent.getText().toString().trim());
        in.putExtra("listType", "waitingOrderList");
        startActivity(in);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search;
    }

    // The adapter and emptyView are created before initListener runs, so the refresh and load-more
    // listeners it registers can use them.
    @Override
    public void initView() {
        // The toolbar gets an empty title; the visible title goes into the separate toolbarTitle
        // view.
        setToolBar(this.toolBar, "");
        this.toolbarTitle.setText("订单搜索");
        com.blankj.utilcode.util.BarUtils.setStatusBarLightMode(this, true);
        // Adds a top margin equal to the status bar height to the toolbar.
        com.blankj.utilcode.util.BarUtils.addMarginTopEqualStatusBarHeight(this.toolBar);
        com.blankj.utilcode.util.BarUtils.setStatusBarColor(this, androidx.core.content.ContextCompat.getColor(this, R.color.themecolor), false);
        this.addContent.addTextChangedListener(new TextWatcher() {

            @Override // android.text.TextWatcher
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override // android.text.TextWatcher
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override // android.text.TextWatcher
            public void afterTextChanged(Editable s) {
                // For example, deleting the last character gives length 0 and hides the icon;
                // typing one character shows it again.
                if (s.length() != 0) {
                    SearchOrderListActivity.this.iv_delete.setVisibility(View.VISIBLE);
                } else {
                    SearchOrderListActivity.this.iv_delete.setVisibility(View.GONE);
                }
            }
        });
        // Shows the soft keyboard through ShowKeyboardRunnable 500 ms after setup rather than at
        // once.
        this.addContent.postDelayed(new ShowKeyboardRunnable(this), 500);
        this.iv_delete.setOnClickListener(new ClearSearchClickListener(this));

        // Starts with no data; rows arrive later through the presenter.
        this.adapter = new SearchOrderListAdapter(null);
        this.adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the repair-money and to-do-remark child views are handled; clicks on other
                // child views do nothing.
                if (view.getId() == R.id.searchorder_repair_money) {
                    if (StringUtils.isTrimEmpty(SearchOrderListActivity.this.contentText)) {
                        SearchOrderListActivity.this.contentText = SearchOrderListActivity.this.getString(R.string.repair_hint_message);
                    }
                    ContentDialog dialog = new ContentDialog(SearchOrderListActivity.this);
                    dialog.title = "自动提现";
                    String[] contents = {SearchOrderListActivity.this.contentText};
                    // A failure while filling the list is logged, and the dialog is still shown.
                    try {
                        dialog.listItems = new ArrayList<>();
                        dialog.listItems.addAll(Arrays.asList(contents));
                    } catch (Exception e) {
                        Log.e("TG", "CommonDialog-setContent: " + e.getMessage());
                    }
                    dialog.positiveText = "好的，知道了";
                    dialog.show();
                } else if (view.getId() == R.id.searchorder_todoremark) {
                    try {
                        // The row is looked up by position and cast; a bad index or type is caught
                        // and logged instead of crashing the click.
                        SearchOrderListBean.PayloadBean.ElementListBean item = (SearchOrderListBean.PayloadBean.ElementListBean) adapter.getData().get(position);
                        // Rows without a pay order ID open no remark dialog.
                        if (item != null && !StringUtils.isTrimEmpty(item.getPayOrderId())) {
                            SearchOrderListActivity.showRemarkInput(SearchOrderListActivity.this, item.getPayOrderId(), item.getToDoRemark());
                        }
                    } catch (Exception e) {
                        Log.e("TG", "onItemChildClick: " + e.getMessage());
                    }
                }
            }
        });
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        this.recyclerView.setLayoutManager(mLayoutManager);
        this.recyclerView.setAdapter(this.adapter);
        // Inflated against the list's parent but not attached (false), so it can be handed to the
        // adapter later.
        this.emptyView = getLayoutInflater().inflate(R.layout.view_empty, (ViewGroup) this.recyclerView.getParent(), false);
        // The adapter's own load-more hook is a no-op; paging is driven by the SmartRefreshLayout
        // listeners set in initListener.
        this.adapter.setOnLoadMoreListener(NoOpLoadMoreListener.INSTANCE, this.recyclerView);
        this.adapter.setLoadMoreView(new CustomLoadMoreView());
        initListener();
    }

    @Override
    public void initListener() {
        this.refreshLayout.setOnRefreshListener(new RefreshListener(this));
        this.refreshLayout.setOnLoadMoreListener(new LoadMoreListener(this));
        SearchOrderPresenterImpl searchOrderPresenter = (SearchOrderPresenterImpl) this.presenter;
        // Fetches the auto-withdraw channel on an IO thread and delivers the result on the main
        // thread to WithdrawChannelObserver, which holds the presenter.
        RetrofitManager.create(IAccountApiService.class).getAutoWithdrawChannel().observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new WithdrawChannelObserver(searchOrderPresenter));
    }

    @OnClick({2131298175})
    public void onViewClicked() {
        // Blank or whitespace-only input starts no request and leaves the keyboard open.
        if (!TextUtils.isEmpty(this.addContent.getText().toString().trim())) {
            SearchOrderPresenterImpl searchOrderPresenter = (SearchOrderPresenterImpl) this.presenter;
            // Two requests start together: an account-flag check answered through
            // OrderFlagCallback, and a refresh search that receives the untrimmed text.
            EasyHttp.get("qualifiedWorker/workerAccount/requiredSetAutoAccount").execute(new OrderFlagCallback(searchOrderPresenter));
            ((SearchOrderPresenterImpl) this.presenter).loadOrders(true, this.addContent.getText().toString());
            // hideSoftInput needs a view; when nothing has focus, a throwaway View stands in.
            View view = getCurrentFocus();
            if (view == null) {
                view = new View(this);
            }
            KeyboardUtils.hideSoftInput(view);
        }
    }

    // Marks the end of data on both the refresh layout and the adapter; the adapter step is
    // skipped while it is still null.
    public void showNoMoreData() {
        this.refreshLayout.finishLoadMoreWithNoMoreData();
        Log.e("TG", "loadNot: " + this.adapter);
        SearchOrderListAdapter searchOrderListAdapter = this.adapter;
        if (searchOrderListAdapter != null) {
            searchOrderListAdapter.loadMoreEnd();
        }
    }

    // Clears the no-more-data state so that load-more works again, for example after a new search.
    @Override
    public void canLoadMore() {
        SmartRefreshLayout smartRefreshLayout = this.refreshLayout;
        if (smartRefreshLayout != null) {
            smartRefreshLayout.setNoMoreData(false);
        }
    }

    // For a refresh, the list is cleared and the empty view is attached once (later calls keep
    // it); for a load-more, the layout is told there is no more data.
    public void handleLoadResult(boolean isRefresh) {
        if (isRefresh) {
            if (this.adapter.getEmptyView() == null) {
                this.adapter.setEmptyView(this.emptyView);
            }
            this.adapter.setNewData(null);
            return;
        }
        this.refreshLayout.finishLoadMoreWithNoMoreData();
    }

    // Ends any load-more animation as successful and closes the request dialog opened by
    // showLoading.
    @Override
    public void hideLoading() {
        this.refreshLayout.finishLoadMore(true);
        dismissRequestDialog();
    }

    @Override
    public void showLoading() {
        showRequestDialog();
    }

    @Override
    public void hideSwipLoading() {
        this.refreshLayout.finishRefresh();
    }

    @Override
    public void showSwipLoading() {
    }

    // Only stops the pull-to-refresh animation; the list contents are left as they are.
    @Override
    public void showEmpty() {
        this.refreshLayout.finishRefresh();
    }

    // Shows the message as a toast, then ends the refresh as failed.
    @Override
    public void showError(String error) {
        OrderHelper.showToast(this, error, 0);
        this.refreshLayout.finishRefresh(false);
    }

    // refundMoney is not used; only payOrderId is passed on to load refund reasons, and any
    // exception is logged.
    @Override
    public void TuikuanMoney(double refundMoney, String payOrderId) {
        try {
            OrderHelper.loadRefundReason(this, payOrderId);
        } catch (Exception e) {
            Log.e("TG", "TuikuanMoney: " + e.getMessage());
        }
    }

    // Cancels every timer in the adapter's SparseArray, walking it by index with keyAt so that
    // scattered keys are all reached.
    @Override
    public void onDestroy() {
        super.onDestroy();
        SearchOrderListAdapter searchOrderListAdapter = this.adapter;
        if (searchOrderListAdapter != null) {
            SparseArray<CountDownTimer> timers = searchOrderListAdapter.countDownTimers;
            if (timers != null && timers.size() > 0) {
                for (int i = 0; i < timers.size(); i++) {
                    CountDownTimer timer = timers.get(timers.keyAt(i));
                    if (timer != null) {
                        timer.cancel();
                    }
                }
            }
        }
    }

    // Works only while this activity is on top. When OrderHelper.isValid accepts xuni, the dialog
    // shows that value under the alternative title; on confirm, the call permission is requested
    // and OrderListConsumer still receives workerTelNo.
    @Override
    public void PhoneMeb(final String workerTelNo, String xuni) {
        if (ActivityUtils.getTopActivity() == this) {
            String title = "业主电话";
            String condition = workerTelNo;
            if (OrderHelper.isValid(xuni)) {
                title = "业主虚拟号";
                condition = xuni;
            }
            ContentDialog dialog = new ContentDialog(this);
            dialog.title = title;
            String[] contents = {condition};
            try {
                dialog.listItems = new ArrayList<>();
                dialog.listItems.addAll(Arrays.asList(contents));
            } catch (Exception e) {
                Log.e("TG", "CommonDialog-setContent: " + e.getMessage());
            }
            dialog.negativeText = "取消";
            dialog.positiveText = "呼叫";
            dialog.listener = new ContentDialog.ContentActionListener() {

                @Override
                public void onNegative() {
                }

                @Override
                @SuppressLint({"MissingPermission"})
                public void onPositive() {
                    com.yanzhenjie.permission.AndPermission.with(SearchOrderListActivity.this).runtime().permission(new String[]{Manifest.permission.CALL_PHONE}).onGranted(new OrderListConsumer(workerTelNo)).onDenied(new ElementListConsumer(SearchOrderListActivity.this)).start();
                }
            };
            dialog.show();
        }
    }


    public static void showRemarkInput(final SearchOrderListActivity activity, final String payOrderId, String todoRemark) {
        if (activity.inputDialog != null) {
            activity.inputDialog.dismiss();
        }
        String string = activity.getString(R.string.Todo_Title);
        String string2 = activity.getString(R.string.Confirm_Title);
        activity.inputDialog = new InputDialog(activity, string, todoRemark, string2, "", "");
        activity.inputDialog.listener = new RemarkInputListener(activity, payOrderId);
        if (!activity.inputDialog.isShowing()) {
            activity.inputDialog.clearInput();
            activity.inputDialog.show();
        }
    }

    // GETs the after-sales cancel detail with the bearer token and the payOrderID parameter, and
    // passes the response to CancelDetailCallback with this activity.
    @Override
    public void shouhouweixiu(String payOrderId) {
        GetRequest request = EasyHttp.get("api/Order/GetCustomerServiceCancelDetail");
        request.headers("Authorization", "Bearer " + OrderHelper.getToken()).params("payOrderID", payOrderId).execute(new CancelDetailCallback(this));
    }

    // Starts the real-name and agreement check; OrderListLoadCallback, holding the presenter,
    // handles the reply.
    @Override
    public void settingSettlementAccount() {
        SearchOrderPresenterImpl searchOrderPresenter = (SearchOrderPresenterImpl) this.presenter;
        EasyHttp.get("qualifiedWorker/workerAccount/realNameAndAgreementCheck").execute(new OrderListLoadCallback(searchOrderPresenter));
    }

    // Opens the protocol screen only when a withdrawal payload has been stored.
    @Override
    public void resign() {
        AutoWithdrawChannel.PayloadBean payloadBean = this.withdrawPayload;
        if (payloadBean != null) {
            AutoWithdrawProtocolActivity.start(this, payloadBean);
        }
    }

    // Switches on the response code string; a null code would throw NullPointerException at the
    // switch.
    public void onStringData(BaseStringData stringData) {
        String code = stringData.getCode();
        switch (code) {
            // Both this branch and "1015" open the protocol screen with withdrawPayload, even when
            // it is null.
            case "0":
                AutoWithdrawProtocolActivity.Companion.launch(this, this.withdrawPayload);
                break;
            // Offers real-name verification: the secondary action opens RealNameActivity, and the
            // primary action only closes the dialog.
            case "1011": {
                ThreeTextDialog dialog = new ThreeTextDialog(this, "需要实名认证才能设置自动提现账户", "我再想想", "立即认证");
                dialog.actionListener = new ThreeTextDialog.ActionListener() {

                    @Override
                    public void onSecondary() {
                        ActivityUtils.startActivity(SearchOrderListActivity.this, RealNameActivity.class);
                    }

                    @Override
                    public void onPrimary() {
                    }
                };
                dialog.show();
                break;
            }
            // Shows a single-button notice and nothing else.
            case "1012":
                new TitleConfirmDialog(this, "实名认证待审核...", "确定").show();
                break;
            // Appends the response payload to the message as the rejection reason; the secondary
            // action again opens RealNameActivity.
            case "1013": {
                ThreeTextDialog dialog2 = new ThreeTextDialog(this, "很抱歉，实名认证未通过！\n原因是：" + stringData.getPayload(), "我再想想", "重新上传");
                dialog2.actionListener = new ThreeTextDialog.ActionListener() {

                    @Override
                    public void onSecondary() {
                        ActivityUtils.startActivity(SearchOrderListActivity.this, RealNameActivity.class);
                    }

                    @Override
                    public void onPrimary() {
                    }
                };
                dialog2.show();
                break;
            }
            case "1015":
                AutoWithdrawProtocolActivity.start(this, this.withdrawPayload);
                break;
            // Any other code shows the server message as an error toast, or a generic retry
            // message when that message is blank.
            default:
                es.dmoral.toasty.Toasty.error(this, StringUtils.isTrimEmpty(stringData.getMsg()) ? "系统异常，请稍后重试" : stringData.getMsg()).show();
                break;
        }
    }
}
