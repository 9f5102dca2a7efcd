/*
 * Shows a worker's order dashboard: order counts per status, a rotating broadcast marquee, three
 * to-do tabs with count badges, a settlement-guide banner and automatic-withdrawal prompts. Each
 * time the fragment becomes visible, onSupportVisible uses stored phone numbers to decide whether
 * the guide banner is shown. For a logged-in user it then refreshes the counts and queries the
 * automatic-withdrawal endpoint, handing this fragment to the callback objects. A self-restarting
 * CountDownTimer created in onViewCreated reloads the marquee through the OrderBroadcastPresenter,
 * and onDestroyView cancels it. Pull-to-refresh and onLogin also call refreshOrderCounts, which
 * fills the count views and the main bottom-navigation badge.
 */
package quaralix.esaipay.com.app.ui.fragment.order;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.didi.chameleon.sdk.CmlEngine;
import com.didi.chameleon.sdk.R;
import com.google.android.material.tabs.TabLayout;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.exception.ApiException;

import common.util.StringUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import app.util.CommonUtils;

import app.order.AutoWithdrawCallback;
import app.order.OrderBroadcastPresenter;
import app.order.OrderLearnShowTypeCallback;
import app.order.OrderPagerAdapter;
import app.order.OrderTabSelectListener;
import app.order.OrderTabWidth22Runnable;
import app.order.OrderTabWidth22RunnableB;
import app.order.OrderTabWidth22RunnableC;
import app.order.OrderTabWidth28Runnable;
import app.order.OrderTabWidth28RunnableB;
import app.order.OrderTabWidth28RunnableC;
import app.order.WithdrawChannelView;
import app.ui.dialog.common.ContentDialog;
import app.util.OrderHelper;
import app.util.ToastUtils;
import quaralix.esaipay.com.app.util.GsonUtil;
import com.blankj.utilcode.util.BarUtils;
import com.silencedut.router.Router;
import quaralix.esaipay.com.app.base.BaseContentFragment;
import quaralix.esaipay.com.app.base.BasePresenter;
import quaralix.esaipay.com.app.bean.AutoWithdrawChannel;
import quaralix.esaipay.com.app.bean.order.ReceivedOrderCountBean;
import quaralix.esaipay.com.app.cml.CmlUrl;
import quaralix.esaipay.com.app.router.LoginRouter;
import quaralix.esaipay.com.app.router.MainBadge;
import quaralix.esaipay.com.app.ui.MainActivity;
import quaralix.esaipay.com.app.ui.activity.login_reg.LoginActivity;
import quaralix.esaipay.com.app.ui.activity.order_list.OrderListActivity;
import quaralix.esaipay.com.app.ui.activity.order_list.QuotedRecordActivity;
import quaralix.esaipay.com.app.ui.activity.search.SearchOrderListActivity;
import quaralix.esaipay.com.app.ui.activity.withdraw.AutoWithdrawProtocolActivity;
import quaralix.esaipay.com.app.ui.fragment.order.todo.ToDoOrderListFragment;
import quaralix.esaipay.com.app.view.ViewPagerToDo;

/**
 * The class implements WithdrawChannelView, so showBroadcastList and showWithdrawChannel receive
 * results. It implements LoginRouter, so onLogin runs once it is registered with Router in
 * onViewCreated.
 */
@SuppressLint("NonConstantResourceId")
public class OrderFragment extends BaseContentFragment implements WithdrawChannelView, LoginRouter {


    @BindView(R.id.toolBar)
    public Toolbar toolBar;
    @BindView(R.id.toolbar_title)
    public TextView toolbarTitle;
    @BindView(R.id.ll_marquee)
    public LinearLayout llMarquee;
    @BindView(R.id.fake_statusBar)
    public View fakeStatusBar;
    @BindView(R.id.vf_marquee)
    public ViewFlipper vfMarquee;
    /**
     * Each of the following count views opens a filtered order list or the quotation record when
     * tapped (see onClick), and refreshOrderCounts writes its text.
     */
    @BindView(R.id.tv_number_of_appointment)
    public TextView tvNumberOfAppointment;
    @BindView(R.id.tv_number_of_service)
    public TextView tvNumberOfService;
    @BindView(R.id.tv_number_of_settlement)
    public TextView tvNumberOfSettlement;
    @BindView(R.id.tv_number_of_refund)
    public TextView tvNumberOfRefund;
    @BindView(R.id.tv_number_of_over)
    public TextView tvNumberOfOver;
    @BindView(R.id.tv_number_of_urge)
    public TextView tvNumberOfUrge;
    @BindView(R.id.tv_number_of_quotation_record)
    public TextView tvNumberOfQuotationRecord;
    /**
     * Its three tabs carry custom views inflated in initViews. updateTabBadge later finds the
     * badge views inside those custom views, so the custom view must be set before any badge
     * update can show.
     */
    @BindView(R.id.tab_layout)
    public TabLayout tabLayout;
    @BindView(R.id.view_pager)
    public ViewPagerToDo viewPager;
    @BindView(R.id.swipe_refresh)
    public SwipeRefreshLayout swipeRefresh;
    /**
     * Settlement-guide banner; onSupportVisible hides it when the current phone is in the stored
     * seen-list, and the close and open buttons in onClick hide it too.
     */
    @BindView(R.id.ll_bottom_jiesuanjiaocheng)
    public LinearLayout llBottomJiesuanjiaocheng;
    /**
     * Shown when no user is logged in; onSupportVisible and onLogin toggle it.
     */
    @BindView(R.id.ll_not_login)
    public LinearLayout llNotLogin;

    /**
     * Repeating marquee timer; null whenever the view is destroyed, so onDestroyView can cancel it
     * exactly once.
     */
    public CountDownTimer refreshTimer;

    /**
     * Holds the Today, Tomorrow and More lists in tab order; that order must match the title array
     * and the tab keys used by updateTabBadge.
     */
    public List<Fragment> todoFragments;
    /**
     * Last payload from showWithdrawChannel; the re-sign dialog's positive button reads this field
     * at click time, not at dialog creation.
     */
    public AutoWithdrawChannel.PayloadBean withdrawPayload;
    /**
     * Cached re-sign dialog, built once so repeated responses reuse it instead of stacking new
     * dialogs.
     */
    public ContentDialog withdrawDialog;


    /**
     * True until the first count response with a non-null payload arrives. While true,
     * refreshOrderCounts shows the spinner itself, because no pull gesture has started it.
     */
    public boolean firstLoad = true;

    //底部结算教程
    public boolean bottomGuideDismissed = false;

    /**
     * Layout that the base class inflates for this fragment.
     */
    @Override
    public int getContentViewResId() {
        return R.layout.fragment_order;
    }

    /**
     * The presenter must be an OrderBroadcastPresenter, because the timer tick and onLogin cast
     * mPresenter to that type.
     */
    @Override
    public BasePresenter initPresenter() {
        return new OrderBroadcastPresenter(this);
    }

    /**
     * 缓存子项的view
     */
    public void cacheItemView(View view, int position) {
        viewPager.pageViews.put(position, view);
    }


    /**
     * Sets up the status bar, pull-to-refresh, the three-page to-do pager and the custom tab
     * views.
     */
    @Override
    public void initViews() {
        BarUtils.setStatusBarColor(fakeStatusBar, getResources().getColor(R.color.home_status_bar));
        swipeRefresh.setColorSchemeResources(R.color.color_main);
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                OrderFragment.this.refreshOrderCounts();
            }
        });


        // Titles, fragments and tab loop all assume exactly three entries in the same order;
        // adding a tab means changing all three together.
        final String[] stringArray = {"今日待办", "明日待办", "更多待办"};
        todoFragments = new ArrayList<>();
        // These keys are the same strings that updateTabBadge switches on to pick tab 0, 1 or 2.
        todoFragments.add(ToDoOrderListFragment.newInstance("Today"));
        todoFragments.add(ToDoOrderListFragment.newInstance("Tomorrow"));
        todoFragments.add(ToDoOrderListFragment.newInstance("More"));
        viewPager.setAdapter(new OrderPagerAdapter(this, getChildFragmentManager(), stringArray));
        // With three pages, a limit of 2 keeps every page alive from any position, so switching
        // tabs does not rebuild the lists.
        viewPager.setOffscreenPageLimit(2);
        tabLayout.setupWithViewPager(viewPager, false);
        //Tab带角标
        for (int i = 0; i < 3; i++) {
            TabLayout.Tab tabAt = tabLayout.getTabAt(i);
            if (tabAt != null) {
                View tabBtn = LayoutInflater.from(getActivity()).inflate(R.layout.view_order_tab_btn, null);
                TextView titleTv = (TextView) tabBtn.findViewById(R.id.tv_title);
                titleTv.setText(stringArray[i]);
                // Only the first tab starts bold and dark, matching the pager's initial page 0.
                if (i == 0) {
                    titleTv.setTextColor(getResources().getColor(R.color.color_2E2E4C));
                    titleTv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                } else {
                    titleTv.setTextColor(getResources().getColor(R.color.color_6E6E93));
                    titleTv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                }
                tabAt.setCustomView(tabBtn);
            }
        }

        //Tab切换监听
        tabLayout.addOnTabSelectedListener(new OrderTabSelectListener(this));
    }


    /**
     * Left empty; data is loaded from onSupportVisible and the marquee timer instead.
     */
    @Override
    public void lazyFetchData() {

    }


    @OnClick({R.id.tv_number_of_appointment, R.id.tv_number_of_service, R.id.tv_number_of_settlement, R.id.tv_number_of_refund, R.id.tv_number_of_over, R.id.tv_number_of_quotation_record, R.id.tv_number_of_urge, R.id.lr_jump_search, R.id.btn_login, R.id.iv_close, R.id.btn_jiesuan})
    @SuppressLint("NonConstantResourceId")
    public void onClick(View view) {
        // Each count view maps to an order_label value that OrderListActivity receives, for
        // example the settlement count opens the list labelled WAIT_FOR_SETTLEMENT.
        switch (view.getId()) {
            case R.id.tv_number_of_appointment:
                openOrderList("WAIT_FOR_APPOINTMENT");
                break;
            case R.id.tv_number_of_quotation_record:
                StringUtils.startActivity(requireActivity(), QuotedRecordActivity.class);
                break;
            case R.id.tv_number_of_urge:
                openOrderList("ORDER_URGE");
                break;
            case R.id.tv_number_of_service:
                openOrderList("WAIT_FOR_SERVICE");
                break;
            case R.id.tv_number_of_settlement:
                openOrderList("WAIT_FOR_SETTLEMENT");
                break;
            case R.id.tv_number_of_refund:
                openOrderList("REFUND_AFTER_SALE");
                break;
            case R.id.tv_number_of_over:
                openOrderList("FINISHED");
                break;
            case R.id.lr_jump_search:
                StringUtils.startActivity(Objects.requireNonNull(getActivity()), SearchOrderListActivity.class);
                break;
            case R.id.btn_login:
                // Sends the user to the login screen through LoginActivity's own restart method.
                LoginActivity.restartToLogin();
                break;
            case R.id.iv_close:
                bottomGuideDismissed = true;
                llBottomJiesuanjiaocheng.setVisibility(View.GONE);
                break;
            case R.id.btn_jiesuan:

                // The seen-mark is recorded first, so the banner stays hidden on the next
                // onSupportVisible even if launching the page fails.
                CommonUtils.markSettlementGuideSeen(getContext());

                CmlEngine instance = CmlEngine.getInstance();
                // The page URL is the Chameleon H5 worker root joined with the settlement-guide
                // path.
                instance.launchPage(Objects.requireNonNull(getActivity()), CmlUrl.CML_H5_WORKER_ROOT + CmlUrl.H5_URL_GUIDE_SETTLEMENT, null);

                llBottomJiesuanjiaocheng.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    /**
     * A null or empty list, or an unbound marquee container, leaves the marquee exactly as it was;
     * it is not hidden.
     */
    @Override
    public void showBroadcastList(List<String> list) {
        if (list != null && list.size() > 0 && llMarquee != null) {
            llMarquee.setVisibility(View.VISIBLE);
            // The visible item's text is blanked before removeAllViews, so the old text is gone
            // before the flipper is refilled.
            if (vfMarquee.getCurrentView() != null) {
                TextView tvItem = vfMarquee.getCurrentView().findViewById(R.id.tv_item);
                if (tvItem != null)
                    tvItem.setText("");
            }
            vfMarquee.removeAllViews();
            try {
                // One inflated item per string, added at index i, so the flipper shows the strings
                // in list order. An inflation error stops the loop and is logged; items added
                // before it remain.
                for (int i = 0; i < list.size(); i++) {
                    LinearLayout item = (LinearLayout) View.inflate(getActivity(), R.layout.item_order_marquee, null);
                    TextView tvItem = item.findViewById(R.id.tv_item);
                    tvItem.setText(list.get(i));
                    vfMarquee.addView(item, i);
                }
            } catch (Exception e) {
                app.util.OutlinedCalls.logError(e, app.util.OutlinedCalls.newBuilder("OrderFragment-onTick: "), "TG");
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Matches the register() in onViewCreated.
        Router.instance().unregister(this);
        // Without cancel the timer would keep ticking and calling the presenter after the views
        // are gone.
        if (refreshTimer != null) {
            refreshTimer.cancel();
            refreshTimer = null;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Router.instance().register(this);
        // 12000 * 1000 ms spans ten intervals of 2 * 600 * 1000 ms, so a ten-interval cycle runs
        // before onFinish.
        refreshTimer = new CountDownTimer(12000 * 1000, 2 * 600 * 1000) { //倒计时200分钟,20分钟执行一次
            @SuppressLint("SetTextI18n")
            @Override
            public void onTick(long l) {
                // Logged-out users get no marquee reloads, but the timer keeps running so reloads
                // resume after login.
                if (CommonUtils.isLoggedIn()) {
                    if (mPresenter != null)
                        ((OrderBroadcastPresenter) mPresenter).loadBroadcastList();
                }
            }

            @Override
            public void onFinish() {
                // Restarting in onFinish turns the countdown into an endless repeating timer,
                // stopped only by onDestroyView.
                refreshTimer.start();
            }
        };
        refreshTimer.start();
    }


    /**
     * Called through Router after login; it loads the marquee only if it has not been shown yet,
     * then hides the login bar and refreshes the counts.
     */
    @Override
    public void onLogin() {
        if (CommonUtils.isLoggedIn()) {
            if (llMarquee.getVisibility() == View.GONE && mPresenter != null)
                ((OrderBroadcastPresenter) mPresenter).loadBroadcastList();
        }
        llNotLogin.setVisibility(View.GONE);
        refreshOrderCounts();
    }


    @SuppressLint("SetTextI18n")
    public void updateTabBadge(String tab, int count) {
        if (StringUtils.isEmpty(tab))
            return;
        try {
            switch (tab) {
                case "Today":   //今日待办
                    if (tabLayout != null && tabLayout.getTabAt(0) != null && tabLayout.getTabAt(0).getCustomView() != null) {
                        LinearLayout llCount = tabLayout.getTabAt(0).getCustomView().findViewById(R.id.ll_count);
                        TextView count_tv = tabLayout.getTabAt(0).getCustomView().findViewById(R.id.tv_num);
                        if (count <= 0) {
                            llCount.setVisibility(View.GONE);
                        } else {
                            llCount.setVisibility(View.VISIBLE);
                            count_tv.setText(count + "");
                        }
                        // The badge container gets a different runnable for two-digit and
                        // single-digit counts. post delays the runnable until the current UI work
                        // is done, so it runs after the new visibility and text are applied.
                        if (count > 9) {
                            llCount.post(new OrderTabWidth28Runnable(this,llCount));
                        } else {
                            llCount.post(new OrderTabWidth22RunnableB(this,llCount));
                        }
                    }
                    break;
                case "Tomorrow": //明日待办
                    if (tabLayout != null && tabLayout.getTabAt(1) != null && tabLayout.getTabAt(1).getCustomView() != null) {
                        LinearLayout llCount = tabLayout.getTabAt(1).getCustomView().findViewById(R.id.ll_count);
                        TextView count_tv = tabLayout.getTabAt(1).getCustomView().findViewById(R.id.tv_num);
                        if (count <= 0) {
                            llCount.setVisibility(View.GONE);
                        } else {
                            llCount.setVisibility(View.VISIBLE);
                            count_tv.setText(count + "");
                        }
                        if (count > 9) {
                            llCount.post(new OrderTabWidth28RunnableB(this,llCount));
                        } else {
                            llCount.post(new OrderTabWidth22Runnable(this,llCount));
                        }
                    }
                    break;
                case "More": //更多待办
                    if (tabLayout != null && tabLayout.getTabAt(2) != null && tabLayout.getTabAt(2).getCustomView() != null) {
                        LinearLayout llCount = tabLayout.getTabAt(2).getCustomView().findViewById(R.id.ll_count);
                        TextView count_tv = tabLayout.getTabAt(2).getCustomView().findViewById(R.id.tv_num);
                        if (count <= 0) {
                            llCount.setVisibility(View.GONE);
                        } else {
                            llCount.setVisibility(View.VISIBLE);
                            count_tv.setText(count + "");
                        }
                        if (count > 9) {
                            llCount.post(new OrderTabWidth28RunnableC(this,llCount));
                        } else {
                            llCount.post(new OrderTabWidth22RunnableC(this,llCount));
                        }
                    }
                    break;
            }
        } catch (Exception e) {
            app.util.OutlinedCalls.logError(e, app.util.OutlinedCalls.newBuilder("Home: "), "TG");
        }


    }


    /**
     * Caps the displayed value: 150 becomes "99+", 99 stays "99", and zero or negative counts are
     * shown as they are.
     */
    public static String formatCount(OrderFragment fragment, int count) {
        if (count > 99) {
            return "99+";
        } else {
            return String.valueOf(count);
        }
    }

    /**
     * Runs every time the fragment becomes visible, so the banner, counts and withdrawal check are
     * refreshed on each return to this screen.
     */
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // The stored value is a comma-separated list of phone numbers; "a,b" is split into a and
        // b, and the banner stays hidden if either equals the current phone.
        String sawSettlementGuide = CommonUtils.getString(getContext(), "key_string_sawSettlementGuide");
        boolean saw = false;
        if (!StringUtils.isEmpty(sawSettlementGuide)) {
            for (String phone : sawSettlementGuide.split(",")) {
                if (StringUtils.equalsText(phone, OrderHelper.getPhone())) {
                    saw = true;
                    break;
                }
            }
        }
        if (saw) {
            llBottomJiesuanjiaocheng.setVisibility(View.GONE);
        } else {
            // The learn-show-type request runs only when the guide is unseen and a user is logged
            // in, and its callback gets this fragment.
            if (CommonUtils.isLoggedIn()) {
                EasyHttp.get("qualifiedWorker/WorkerLearn/getWorkerLearnShowType")
                        .execute(new OrderLearnShowTypeCallback(this));
            }
        }

        if (CommonUtils.isLoggedIn()) {
            llNotLogin.setVisibility(View.GONE);
            refreshOrderCounts();
        } else {
            llNotLogin.setVisibility(View.VISIBLE);
        }
        // Asks whether an automatic-withdrawal account must be set; the callback gets this
        // fragment.
        if (CommonUtils.isLoggedIn()) {
            EasyHttp.get("qualifiedWorker/workerAccount/requiredSetAutoAccount")
                    .execute(new AutoWithdrawCallback(this));
        }
        setUserVisibleHint(true);
    }


    /**
     * mContext comes from the base fragment; the label chooses which filtered list the activity
     * shows.
     */
    public final void openOrderList(String orderLabel) {
        Intent intent = new Intent(mContext, OrderListActivity.class);
        intent.putExtra("order_label", orderLabel);
        startActivity(intent);
    }

    @Override
    public void showWithdrawChannel(AutoWithdrawChannel channel) {
        withdrawPayload = channel.getPayload();
        if (withdrawPayload != null) {
            if (withdrawPayload.isReSign()) {
                // Only the first re-sign response builds the dialog; later ones reuse it, and the
                // isShowing check stops a second show while it is already open.
                if (withdrawDialog == null) {
                    ContentDialog dialog = new ContentDialog(requireActivity());
                    dialog.title = "提示";
                    String[] content = {"您的订单中有自动提现的订单，自动提现功能已升级，重新签约即可正常提现"};
                    try {
                        dialog.listItems = new ArrayList<>();
                        dialog.listItems.addAll(Arrays.asList(content));
                    } catch (Exception e) {
                        app.util.OutlinedCalls.logError(e, app.util.OutlinedCalls.newBuilder("CommonDialog-setContent: "), "TG");
                    }
                    dialog.negativeText = "晚点再签";
                    dialog.positiveText = "重新签约";
                    dialog.listener = new ContentDialog.ContentActionListener() {
                        @Override
                        public void onPositive() {
                            // Passes the payload field as it is at click time; a later
                            // showWithdrawChannel call may already have replaced it.
                            AutoWithdrawProtocolActivity.start(requireActivity(), withdrawPayload);
                        }

                        @Override
                        public void onNegative() {

                        }
                    };
                    withdrawDialog = dialog;
                }
                if (withdrawDialog != null && !withdrawDialog.isShowing())
                    withdrawDialog.show();
            } else {
                // Unlike the re-sign dialog, a new binding dialog is built and shown on every
                // call.
                ContentDialog dialog = new ContentDialog(getActivity());
                dialog.title = "绑卡提示";
                String[] content = {"您订单中有自动提现的订单，您需要绑定银行卡或支付宝才能自动提现工钱，请尽快绑定"};
                try {
                    dialog.listItems = new ArrayList<>();
                    dialog.listItems.addAll(Arrays.asList(content));
                } catch (Exception e) {
                    app.util.OutlinedCalls.logError(e, app.util.OutlinedCalls.newBuilder("CommonDialog-setContent: "), "TG");
                }
                dialog.negativeText = "稍后再说";
                dialog.positiveText = "立即绑定";
                dialog.listener = new ContentDialog.ContentActionListener() {
                    @Override
                    public void onPositive() {
                        try {
                            // The cast needs the host to be a MainActivity; any exception,
                            // including a failed cast, is caught and logged so the click does
                            // nothing.
                            OrderHelper.loadAutoWithdrawChannel((MainActivity) getActivity());
                        } catch (Exception e) {
                            app.util.OutlinedCalls.logError(e, app.util.OutlinedCalls.newBuilder("rightClick: "), "TG");
                        }
                    }

                    @Override
                    public void onNegative() {

                    }
                };
                dialog.show();
            }
        }
    }

    /**
     * Fetches all per-status counts in one request; it is called by pull-to-refresh, onLogin and
     * onSupportVisible.
     */
    public final void refreshOrderCounts() {
        EasyHttp.get("transaction/order/workerReceivedOrder/count")
                .execute(new CallBack<String>() {
                    @Override
                    public void onStart() {
                        // Only the first load starts the spinner here, and only if a pull gesture
                        // has not already started it.
                        if (swipeRefresh != null && !swipeRefresh.isRefreshing() && firstLoad) {
                            swipeRefresh.setRefreshing(true);
                        }
                    }

                    @Override
                    public void onCompleted() {
                        if (swipeRefresh != null && swipeRefresh.isRefreshing()) {
                            swipeRefresh.setRefreshing(false);
                        }
                    }

                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onSuccess(String s) {
                        // Responses that arrive while the fragment is hidden are dropped, which
                        // also keeps requireActivity from running without a host.
                        if (!isSupportVisible())
                            return;

                        try {
                            ReceivedOrderCountBean receivedOrderCountBean = GsonUtil.fromJson(s, ReceivedOrderCountBean.class);
                            if (StringUtils.isNull(receivedOrderCountBean)) {
                                ToastUtils.showToast(requireActivity(), "系统异常，请稍后重试");
                                return;
                            }
                            if (receivedOrderCountBean.getPayload() == null) {
                                ToastUtils.showToast(requireActivity(), "系统异常，请稍后重试");
                                return;
                            }
                            // Cleared only after a usable payload, so a failed first load still
                            // shows the spinner on the next request.
                            firstLoad = false;
                            if (tvNumberOfAppointment != null && tvNumberOfService != null && tvNumberOfSettlement != null
                                    && tvNumberOfRefund != null && tvNumberOfOver != null) {
                                tvNumberOfAppointment.setText(formatCount(OrderFragment.this, receivedOrderCountBean.getPayload().getWaitForAppointmentCount()));
                                tvNumberOfService.setText(formatCount(OrderFragment.this, receivedOrderCountBean.getPayload().getWaitForServiceCount()));//服务中订单
                                tvNumberOfSettlement.setText(formatCount(OrderFragment.this, receivedOrderCountBean.getPayload().getWaitForSettlementCount()));//待结算订单
                                tvNumberOfRefund.setText(formatCount(OrderFragment.this, receivedOrderCountBean.getPayload().getRefundOrAfterSaleCount()));//退款/售后订单
                                tvNumberOfOver.setText(formatCount(OrderFragment.this, receivedOrderCountBean.getPayload().getFinishedOrderCount()));//已结束订单
                                tvNumberOfUrge.setText(formatCount(OrderFragment.this, receivedOrderCountBean.getPayload().getOrderUrgeCount()));//工人催单
                                tvNumberOfQuotationRecord.setText(formatCount(OrderFragment.this, receivedOrderCountBean.getPayload().getWaitHireOrderCount()));//报价记录
                                // The badge sums only appointment, service, settlement and refund
                                // counts; for example 3, 2, 1 and 0 send 6, and finished, urge and
                                // quotation counts are left out.
                                int unread = receivedOrderCountBean.getPayload().getWaitForAppointmentCount()
                                        + receivedOrderCountBean.getPayload().getWaitForServiceCount()
                                        + receivedOrderCountBean.getPayload().getWaitForSettlementCount()
                                        + receivedOrderCountBean.getPayload().getRefundOrAfterSaleCount();
                                Router.instance().getReceiver(MainBadge.class).showBottomNavigationBadge(unread, 1);
                            }
                        } catch (Exception e) {
                            app.util.OutlinedCalls.logError(e, app.util.OutlinedCalls.newBuilder("onSuccess: "), "TG");
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        // Hidden fragments skip both the spinner reset and the toast; a visible
                        // one stops the spinner and shows the server's error message.
                        if (!isSupportVisible())
                            return;
                        if (swipeRefresh != null && swipeRefresh.isRefreshing()) {
                            swipeRefresh.setRefreshing(false);
                        }
                        ToastUtils.showToast(requireActivity(), e.getMessage());
                    }
                });
    }

}
