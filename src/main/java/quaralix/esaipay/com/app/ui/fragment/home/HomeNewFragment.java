/*
 * Drives the worker's home screen, which has a pager of three order lists with count badges on
 * their tabs. A separate list container replaces it when CommonUtils.isLoggedIn() is false, and
 * banners cover notifications, location permission, a missing service address or skill, and a
 * receiving tutorial. initPresenter creates a HomeDataPresenter, and the WorkerHomeView methods
 * here (the show* methods) apply the data it loads to the views. initViews builds the child
 * fragments and makes the first loads, onSupportVisible re-evaluates the banners and restarts
 * location on every visit, and onLogin reloads the lists after a login. onCreate registers with
 * the router and starts a repeating broadcast poll, and onDestroy undoes both and releases the
 * location client.
 */
package quaralix.esaipay.com.app.ui.fragment.home;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.StringUtils;
import com.didi.chameleon.sdk.CmlEngine;
import com.didi.chameleon.sdk.R;
import com.google.android.material.tabs.TabLayout;
import com.zhouyou.http.EasyHttp;

import androidx.fragment.app.FragmentTransaction;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import app.util.CommonUtils;


import okhttp3.MediaType;
import okhttp3.RequestBody;

import quaralix.esaipay.com.app.BaseApp;
import quaralix.esaipay.com.app.base.BaseContentFragment;
import quaralix.esaipay.com.app.base.BasePresenter;
import quaralix.esaipay.com.app.bean.BooleanBean;
import quaralix.esaipay.com.app.bean.PersonInfoCompletedBean;
import quaralix.esaipay.com.app.bean.auto_grab_order.ShowAutoReceiveOrderTabData;
import quaralix.esaipay.com.app.cml.CmlUrl;
import quaralix.esaipay.com.app.router.GetACode;
import quaralix.esaipay.com.app.router.LoginRouter;
import quaralix.esaipay.com.app.router.RushOrderMun;
import quaralix.esaipay.com.app.router.ShowCash;
import quaralix.esaipay.com.app.service.IAutoGrabOrderApiService;
import quaralix.esaipay.com.app.service.IOrderApiService;
import quaralix.esaipay.com.app.ui.MainActivity;
import quaralix.esaipay.com.app.ui.activity.login_reg.firstlogin.servicearea.ServiceAreaActivity;
import quaralix.esaipay.com.app.ui.activity.skill.ServiceSkillsActivity;
import quaralix.esaipay.com.app.ui.fragment.home.wait.WaitingOrderListOfFixedPriceFragment;
import quaralix.esaipay.com.app.ui.fragment.home.wait.WaitingOrderListOfQuotedPriceFragment;
import quaralix.esaipay.com.app.ui.fragment.me.notification.NotificationActivity;

import app.home.order.AutoReceiveTabObserver;
import app.home.order.PendingOrderObserver2;
import app.home.order.HomeDataPresenter;
import app.home.order.HomeLocationListener;
import app.main.common.lib.ui.fragment.home.HomePageChangeListener;
import app.home.order.HomePagerAdapter;
import app.home.order.HomeTabSelectedListener;
import app.home.order.PendingOrderObserver;
import app.home.order.WorkerHomeView;
import app.home.order.WorkerLearnCallBack;
import app.order.filter.NearbyOrderFragment;
import app.order.quoteprice.QuotedPriceOrderPresenter;
import app.util.NotificationDialogCallback;
import app.util.NotificationUtils;
import app.util.OrderHelper;
import app.util.RetrofitManager;
import app.dialog.PermissionRequestDialog;
import app.ui.dialog.common.ContentDialog;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Home screen holding three order tabs (fixed-price/reward, quoted, nearby), a list shown when
 * CommonUtils.isLoggedIn() is false, a notification banner, a location hint, a bottom tip and a broadcast
 * marquee.
 */
@SuppressLint("NonConstantResourceId")
public class HomeNewFragment extends BaseContentFragment implements GetACode, WorkerHomeView, LoginRouter {
    @BindView(R.id.toolBar)
    public Toolbar toolBar;
    @BindView(R.id.tv_bottom_tip_content)
    public TextView tvBottomTipContent;
    @BindView(R.id.tv_bottom_tip_button)
    public TextView tvBottomTipButton;
    @BindView(R.id.viewPager)
    public ViewPager viewPager;
    @BindView(R.id.tabLayout)
    public TabLayout tabLayout;
    @BindView(R.id.ll_selection_fixed)
    public LinearLayout llSelectionFixed;
    @BindView(R.id.tv_selection_fixed)
    public TextView tvSelectionFixed;
    @BindView(R.id.iv_selection_fixed)
    public ImageView ivSelectionFixed;
    @BindView(R.id.ll_selection_quoted)
    public LinearLayout llSelectionQuoted;
    @BindView(R.id.tv_selection_quoted)
    public TextView tvSelectionQuoted;
    @BindView(R.id.iv_selection_quoted)
    public ImageView ivSelectionQuoted;
    @BindView(R.id.ll_selection_near)
    public LinearLayout llSelectionNear;
    @BindView(R.id.tv_selection_near)
    public TextView tvSelectionNear;
    @BindView(R.id.iv_selection_near)
    public ImageView ivSelectionNear;
    @BindView(R.id.tv_open_location_permission)
    public TextView tvOpenLocationPermission;
    @BindView(R.id.rlt_notice)
    public View rltNotice;
    @BindView(R.id.tv_open_notification)
    public TextView tvOpenNotification;
    /**
     * Bottom tip row for a missing service address or service skill. Its current text, not a
     * separate flag, decides what the tip's close and action clicks do.
     */
    @BindView(R.id.ll_bottom_tip)
    public LinearLayout llBottomTip;
    @BindView(R.id.ll_not_login)
    public LinearLayout llNotLogin;
    @BindView(R.id.ll_login_on)
    public LinearLayout llLoginOn;
    /**
     * Receiving-tutorial row, hidden when the current phone is already in the stored list of
     * phones that have seen the guide.
     */
    @BindView(R.id.ll_bottom_jiedanjiaocheng)
    public LinearLayout llBottomJiedanjiaocheng;
    /**
     * Holds the marquee and the selection buttons. It is hidden whenever the notification banner
     * or the location hint is visible, so the banner or hint takes its place.
     */
    @BindView(R.id.ll_marquee_and_selection)
    public LinearLayout llMarqueeAndSelection;
    @BindView(R.id.vf_marquee)
    public ViewFlipper vfMarquee;
    @BindView(R.id.fake_status_bar)
    public View fakeStatusBar;
    @BindView(R.id.toolbar_title)
    public TextView toolbarTitle;
    /**
     * Placed by initViews into its own container through a child transaction, outside the pager,
     * and shown only while CommonUtils.isLoggedIn() is false.
     */
    public OrderListOfNotLoginFragment notLoginFragment;
    public WaitingOrderListOfQuotedPriceFragment quotedPriceFragment;
    public WaitingOrderListOfFixedPriceFragment fixedPriceFragment;
    public String[] tabTitles;
    public NearbyOrderFragment nearbyFragment;
    /**
     * The order of adds in initViews (fixed-price, quoted, nearby) matches tabTitles and the tab
     * indexes 0, 1 and 2 that setupTabNumber and refreshLocationPermissionHint rely on.
     */
    public List<Fragment> fragments = new ArrayList<>();
    public static final int defaultId = 0;
    /**
     * Repeating broadcast poll, created and started in onCreate and cancelled and cleared in
     * onDestroy.
     */
    public CountDownTimer timer;
    /**
     * Passed to the ShowCash router receiver at the end of every onSupportVisible.
     */
    public int payOrderId;
    public boolean bottomTipHidden = false;
    /**
     * Starts true and is overwritten by showPersonInfoCompleted. When it is false, closing the
     * address tip switches the text to the skills tip instead of hiding the row.
     */
    public boolean serverScope = true;


    @Override
    public int getContentViewResId() {
        return 2131493221;
    }

    @Override
    public void lazyFetchData() {
    }


    /**
     * Reloads every list and the broadcasts. Nothing happens while CommonUtils.isLoggedIn() is false.
     */
    @Override
    public void onLogin() {

        // The checks run on each call, so a call made when CommonUtils.isLoggedIn() is false does
        // nothing.
        if (CommonUtils.isLoggedIn()) {
            if (quotedPriceFragment != null) {
                // The quoted list's filters are reset before its reload, so the reload uses the
                // cleared values read from the fragment's fields.
                quotedPriceFragment.resetFilters();
                if (CommonUtils.isLoggedIn() && quotedPriceFragment.mPresenter != null) {
                    ((QuotedPriceOrderPresenter) quotedPriceFragment.mPresenter).loadQuoteOrderList(true, 0,
                            quotedPriceFragment.selectedDistance, quotedPriceFragment.selectedCategoryIds,
                            quotedPriceFragment.selectedSort, quotedPriceFragment.selectedStatus);
                }
            }
            if (fixedPriceFragment != null) {
                // The fixed-price reload is issued with the fragment's current distance, category,
                // sort and price filters, and resetSelection only runs after it.
                if (CommonUtils.isLoggedIn() && fixedPriceFragment.mPresenter != null) {
                    ((QuotedPriceOrderPresenter) fixedPriceFragment.mPresenter).loadPendingOrderList(true, 0,
                            fixedPriceFragment.distanceFilter, fixedPriceFragment.selectedCategoryIds,
                            fixedPriceFragment.sortFilter, fixedPriceFragment.minPriceFilter,
                            fixedPriceFragment.maxPriceFilter);
                }
                fixedPriceFragment.resetSelection();
            }
            if (mPresenter != null) {
                ((HomeDataPresenter) mPresenter).loadBroadcastList();
            }
            // Also fetches the default first pages and the nearby list, whose results drive the
            // three tab badges.
            loadOrders();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Makes this fragment a receiver for router calls such as getACode; onDestroy unregisters
        // it.
        com.silencedut.router.Router.instance().register(this);
        // 200 minutes in total with a 20 minute interval. CountDownTimer ticks once right at start
        // and then about every 20 minutes, giving about ten ticks per run.
        timer = new CountDownTimer(1000L * 60 * 200, 20 * 60 * 1000) {
            @SuppressLint("SetTextI18n")
            @Override
            public void onTick(long l) {
                // 每20分钟获取一次广播消息
                if (CommonUtils.isLoggedIn() && mPresenter != null) {
                    ((HomeDataPresenter) mPresenter).loadBroadcastList();
                }
            }

            @Override
            public void onFinish() {
                // Restarting on finish keeps the polling going for as long as the fragment lives,
                // until onDestroy cancels it.
                timer.start();
            }
        };
        // Starts at creation, before any view exists, so the first tick only loads broadcasts if
        // mPresenter is already set and CommonUtils.isLoggedIn() is true.
        timer.start();
    }

    @Override
    public BasePresenter initPresenter() {
        return new HomeDataPresenter(this);
    }

    @Override
    public void initViews() {
        Log.e("TG", "initViews: home");
        // Tints the fake status bar view rather than the window, so the toolbar area keeps its own
        // background.
        com.blankj.utilcode.util.BarUtils.setStatusBarColor(fakeStatusBar, getResources().getColor(2131100104));
        try {
            MainActivity activity = (MainActivity) getActivity();
        } catch (Exception e) {
        }
        // The list for the CommonUtils.isLoggedIn() false state sits in its own container through a child
        // fragment transaction, outside the pager.
        notLoginFragment = new OrderListOfNotLoginFragment();
        // Uses the child fragment manager, so the list's lifecycle is tied to this fragment.
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        ft.replace(2131297095, notLoginFragment, null);
        ft.commit();
        tabTitles = new String[]{"一口价/悬赏", "报价订单", "附近更多订单"};
        Bundle args0 = new Bundle();
        fixedPriceFragment = new WaitingOrderListOfFixedPriceFragment();
        fixedPriceFragment.setArguments(args0);
        fragments.add(fixedPriceFragment);

        Bundle args1 = new Bundle();
        quotedPriceFragment = new WaitingOrderListOfQuotedPriceFragment();
        quotedPriceFragment.setArguments(args1);
        fragments.add(quotedPriceFragment);

        nearbyFragment = new NearbyOrderFragment();
        fragments.add(nearbyFragment);


        // The adapter receives this fragment and builds its pages from the same child fragment
        // manager.
        viewPager.setAdapter(new HomePagerAdapter(this, getChildFragmentManager()));

        viewPager.addOnPageChangeListener(new HomePageChangeListener(this));
        // Passing false for autoRefresh keeps TabLayout from repopulating tabs when the adapter
        // changes, so the custom tab views set below are not replaced.
        tabLayout.setupWithViewPager(viewPager, false);
        tabLayout.setSelectedTabIndicator(2131231387);
        // Each tab gets a custom view that holds the title and the badge views that setupTabNumber
        // later finds by id. Tab 0 starts bold and highlighted, matching the pager's first page.
        for (int i = 0; i < tabTitles.length; i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null) {
                // 为每个 Tab 设置自定义布局，选中的第一个加粗并高亮
                View tabView = LayoutInflater.from(getActivity()).inflate(2131493396, null);
                TextView tvTitle = tabView.findViewById(R.id.tv_title);
                tvTitle.setText(tabTitles[i]);
                if (i == 0) {
                    tvTitle.setTypeface(null, Typeface.BOLD);
                    tvTitle.setTextColor(getResources().getColor(R.color.colorPrimary));
                } else {
                    tvTitle.setTypeface(null, Typeface.NORMAL);
                    tvTitle.setTextColor(getResources().getColor(2131100053));
                }
                tab.setCustomView(tabView);
            }
        }

        tabLayout.addOnTabSelectedListener(new HomeTabSelectedListener(this));
        // A limit of three with three pages keeps every page alive, so the fragments' fields such
        // as draggingButton and mPresenter stay usable from this class.
        viewPager.setOffscreenPageLimit(tabTitles.length);
        // Builds the notification banner text as two spans: an explanation in one color and a bold
        // call-to-action in another.
        SpanUtils notificationSpan = new SpanUtils(tvOpenNotification);
        notificationSpan.append("打开消息通知可以第一时间收到新订单消息。\n");
        notificationSpan.setForegroundColor(getResources().getColor(2131100028));
        notificationSpan.append("立即开启 > ");
        notificationSpan.setForegroundColor(getResources().getColor(2131099888));
        notificationSpan.setBold();
        notificationSpan.create();
        // Location starts here only if the permissions in com.yanzhenjie.permission.runtime.Permission.Group.LOCATION are already granted. Otherwise
        // onSupportVisible retries on each visit.
        if (com.yanzhenjie.permission.AndPermission.hasPermissions(getActivity(), com.yanzhenjie.permission.runtime.Permission.Group.LOCATION)) {
            initLocation();
        }
        // Only with CommonUtils.isLoggedIn() true does the profile check run, and its result comes
        // back through showPersonInfoCompleted.
        if (CommonUtils.isLoggedIn()) {
            ((HomeDataPresenter) mPresenter).loadPersonInfoCompleted();
        }
        loadOrders();

    }

    /**
     * Loads the first page of ten for the quoted and fixed-price lists with default filters, and
     * the nearby list only once a location has been stored in lastLocation. Both list requests
     * send a JSON body built from a String map, e.g. {"page":"1","pageSize":"10",...}. They are
     * fetched on the io scheduler and delivered on the main thread to observers that hold the
     * presenter.
     */
    public final void loadOrders() {
        if (CommonUtils.isLoggedIn()) {
            if (mPresenter != null) {
                HomeDataPresenter presenter = (HomeDataPresenter) mPresenter;

                // 报价订单
                HashMap<String, String> quoteParams = new HashMap<>();
                quoteParams.put("page", String.valueOf(1));
                quoteParams.put("pageSize", String.valueOf(10));
                // Filters with no value are sent as empty strings, not left out of the body.
                quoteParams.put("distanceLessThan", "");
                quoteParams.put("sortType", "Comprehensive");
                quoteParams.put("quoteStatus", "Unlimited");
                RetrofitManager.create(IOrderApiService.class)
                        .getQuoteOrderList(RequestBody.create(MediaType.parse("application/json;charset=utf-8"),
                                com.blankj.utilcode.util.GsonUtils.toJson(quoteParams)))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new PendingOrderObserver(presenter));

                // 一口价/悬赏订单
                HashMap<String, String> fixedParams = new HashMap<>();
                fixedParams.put("page", String.valueOf(1));
                fixedParams.put("pageSize", String.valueOf(10));
                fixedParams.put("distanceLessThan", "");
                fixedParams.put("sortType", "Comprehensive");
                fixedParams.put("priceGreaterThan", "");
                fixedParams.put("priceLessThan", "");
                RetrofitManager.create(IOrderApiService.class)
                        .getFixedPriceRewardOrderList(RequestBody.create(MediaType.parse("application/json;charset=utf-8"),
                                com.blankj.utilcode.util.GsonUtils.toJson(fixedParams)))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new PendingOrderObserver2(presenter));

                // 附近更多
                if (lastLocation != null) {
                    // Longitude is passed before latitude.
                    presenter.loadNearbyOrders(lastLocation.getLongitude(), lastLocation.getLatitude());
                }
            }
        }
    }

    /**
     * A single handler serves all twelve clickable ids and picks the action in the switch.
     */
    @OnClick({2131296735, 2131297431, 2131296739, 2131297099, 2131297142, 2131297143, 2131297144, 2131297436, 2131297763, 2131297766, 2131297767, 2131298039})
    @SuppressLint("NonConstantResourceId")
    public void onNoticeClick(View view) {
        switch (view.getId()) {
            case 2131297436:
                // Dismisses the notification banner through NotificationUtils, then re-runs the
                // same banner rules as onSupportVisible so the location hint and the marquee row
                // update without waiting for the next visit.
                NotificationUtils.setNotificationHintDisable(rltNotice);
                if (CommonUtils.isLoggedIn()) {
                    if (rltNotice.getVisibility() == View.VISIBLE) {
                        tvOpenLocationPermission.setVisibility(View.GONE);
                    } else {
                        refreshLocationPermissionHint();
                    }
                    // The marquee row shows only when neither the notification banner nor the
                    // location hint is visible.
                    if (rltNotice.getVisibility() == View.VISIBLE || tvOpenLocationPermission.getVisibility() == View.VISIBLE) {
                        llMarqueeAndSelection.setVisibility(View.GONE);
                    } else {
                        llMarqueeAndSelection.setVisibility(View.VISIBLE);
                    }
                }
                break;
            case 2131296735:
            case 2131297431:
                // Hides the tutorial row for this view only; the stored seen-list is not updated
                // here, so onSupportVisible can show it again.
                bottomTipHidden = true;
                llBottomJiedanjiaocheng.setVisibility(View.GONE);
                break;
            case 2131296739:
                // Close on the bottom tip. If the tip shows the address text (the resource
                // showPersonInfoCompleted sets) and serverScope is false, the text is replaced
                // with the skills message and the row stays. In every other case the row is
                // hidden.
                if (llBottomTip.getVisibility() == View.VISIBLE) {
                    String string = getString(2131755516);
                    if (tvBottomTipContent.getText().toString().equals(string) && !serverScope) {
                        tvBottomTipContent.setText("您还没有设置服务技能");
                        break;
                    }
                    llBottomTip.setVisibility(View.GONE);
                }
                break;
            case 2131297763:
                // Records the guide as seen before opening the H5 receiving guide through
                // CmlEngine, which lets the seen-list check in onSupportVisible hide the row
                // later.
                CommonUtils.markReceivingGuideSeen(getContext());
                CmlEngine.getInstance().launchPage(requireActivity(), CmlUrl.CML_H5_WORKER_ROOT + CmlUrl.H5_URL_GUIDE_RECEIVING, null);
                llBottomJiedanjiaocheng.setVisibility(View.GONE);
                break;
            case 2131297766: // 设置服务地址或服务技能
            case 2131297767:
                // The destination is chosen from the tip text. The address resource text opens
                // ServiceAreaActivity, any other text containing "技能" opens ServiceSkillsActivity,
                // and blank text does nothing.
                if (!StringUtils.isTrimEmpty(tvBottomTipContent.getText().toString())) {
                    String string = getString(2131755516);
                    if (tvBottomTipContent.getText().toString().equals(string)) {
                        ActivityUtils.startActivity(ServiceAreaActivity.class);
                    } else if (tvBottomTipContent.getText().toString().contains("技能")) {
                        ActivityUtils.startActivity(ServiceSkillsActivity.class);
                    }
                }
                break;
            case 2131297142:
                // These three cases act only on the page currently visible to the user: the
                // fixed-price case calls loadCompletedOrders, the quoted case loadFixedPriceOrders
                // and the nearby case loadCategories.
                if (fixedPriceFragment != null && fixedPriceFragment.isSupportVisible()) {
                    ((QuotedPriceOrderPresenter) fixedPriceFragment.mPresenter).loadCompletedOrders();
                }
                break;
            case 2131297144:
                if (quotedPriceFragment != null && quotedPriceFragment.isSupportVisible()) {
                    ((QuotedPriceOrderPresenter) quotedPriceFragment.mPresenter).loadFixedPriceOrders();
                }
                break;
            case 2131297143:
                if (nearbyFragment != null && nearbyFragment.isSupportVisible()) {
                    nearbyFragment.loadCategories();
                }
                break;
            case 2131297099:
                Context context = getActivity();
                // Starts the notification list screen from the host activity's context.
                context.startActivity(new Intent(context, NotificationActivity.class));
                break;
            case 2131298039:
                // The system app settings page opens instead of the runtime prompt when
                // shouldShowRequestPermissionRationale returns false and CommonUtils.isFlagUnset
                // passes for the key this case sets to true after prompting.
                if (!androidx.core.app.ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION)
                        && CommonUtils.isFlagUnset(mContext, "key_boolean_requestLocationPermission")) {
                    // 权限被永久拒绝
                    com.yanzhenjie.permission.AndPermission.with(mContext).runtime().setting().start(1);
                    break;
                }
                com.yanzhenjie.permission.runtime.option.RuntimeOption request = com.yanzhenjie.permission.AndPermission.with(mContext).runtime();
                // Requests the location group. The granted and denied callbacks are empty, so the
                // hint and location client only refresh on the next onSupportVisible.
                request.permission(com.yanzhenjie.permission.runtime.Permission.Group.LOCATION)
                        .onGranted(data -> {
                        })
                        .onDenied(data -> {
                        })
                        .start();
                CommonUtils.putBoolean(mContext, "key_boolean_requestLocationPermission", true);
                break;
            default:
                break;
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Reverses the registration made in onCreate.
        com.silencedut.router.Router.instance().unregister(this);

        // The registration and the timer come from onCreate, so they end here, with the fragment.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        // Releases the location client and drops the option, so a later initLocation would build
        // both again.
        if (locationClient != null) {
            locationClient.onDestroy();
            locationClient = null;
            locationOption = null;
        }
    }

    /**
     * The latest fix that loadOrders reads for the nearby request. Until a fix is stored here, the
     * nearby list is not requested.
     */
    public AMapLocation lastLocation;
    public AMapLocationClientOption locationOption;
    public AMapLocationClient locationClient;
    public boolean locationReady;
    /**
     * Created with the fragment itself and handed to each location client that initLocation
     * creates.
     */
    public AMapLocationListener locationListener = new HomeLocationListener(this);

    /**
     * Builds the option once, creates the client through CommonUtils and starts it. Any exception
     * is only logged, which leaves locationClient possibly null; onSupportVisible then calls
     * initLocation again on the next visit while permission is granted.
     */
    public final void initLocation() {
        try {
            initLocationOption();
            // 初始化定位
            locationClient = CommonUtils.createLocationClient(locationOption, locationListener);
            // 启动定位
            if (locationClient != null) {
                locationClient.startLocation();
            }
        } catch (Exception e) {
            Log.e("TG", "initLocation: " + e.getMessage());
        }
    }

    /**
     * Decides the bottom tip from the profile payload. A missing address shows the tip, address
     * set but no skills shows the skills text, and both set hides it. A null bean or payload, or
     * an exception while reading it, also hides the tip.
     */
    @Override
    public void showPersonInfoCompleted(PersonInfoCompletedBean bean) {

        if (bean != null && bean.getPayload() != null) {
            // Stored before the branches so the tip close case in onNoticeClick can read it.
            serverScope = bean.getPayload().isServerScope();
            try {
                if (!bean.getPayload().isIsSettingAddress()) {
                    if (llBottomTip != null)
                        llBottomTip.setVisibility(View.VISIBLE);
                    // The address text is written only when the tip already has non-blank text
                    // that does not mention "技能", so an existing skills message is kept.
                    if (tvBottomTipContent != null && !StringUtils.isTrimEmpty(tvBottomTipContent.getText().toString())) {
                        if (!tvBottomTipContent.getText().toString().contains("技能")) {
                            tvBottomTipContent.setText(2131755516);
                        }
                    }
                } else {
                    if (!bean.getPayload().isServerScope()) {
                        if (llBottomTip != null)
                            llBottomTip.setVisibility(View.VISIBLE);
                        if (tvBottomTipContent != null) {
                            tvBottomTipContent.setText("您还没有设置服务技能");
                        }
                    } else {
                        if (llBottomTip != null)
                            llBottomTip.setVisibility(View.GONE);
                    }
                }
            } catch (Exception e) {
                // Any failure while applying the payload falls back to hiding the tip rather than
                // leaving it half updated.
                if (llBottomTip != null)
                    llBottomTip.setVisibility(View.GONE);
                Log.e("TG", "getPersonInfoCompletedSuccess: " + e.getMessage());
            }
        } else {
            if (llBottomTip != null)
                llBottomTip.setVisibility(View.GONE);
        }
    }

    /**
     * 根据位置权限授予情况，显示相应的提示信息
     */
    public void showLocationPermissionHint(int permissionStatus) {
        // The hint shows only while the location permission group is missing. Status 2 picks the
        // nearby-orders wording and any other value picks the address-based wording, each followed
        // by an underlined call-to-action.
        String[] permissions = com.yanzhenjie.permission.runtime.Permission.Group.LOCATION;
        if (com.yanzhenjie.permission.AndPermission.hasPermissions(getActivity(), permissions)) {
            tvOpenLocationPermission.setVisibility(View.GONE);
        } else {
            tvOpenLocationPermission.setVisibility(View.VISIBLE);
            if (permissionStatus == 2) {
                SpanUtils span = new SpanUtils(tvOpenLocationPermission);
                span.append("平台会根据您的位置推送订单，开启位置权限后，才能获取附近更多订单。");
                span.setForegroundColor(getResources().getColor(2131100053));
                span.append("立即开启 > ");
                span.setForegroundColor(getResources().getColor(2131099888));
                span.setUnderline();
                span.create();
            } else {
                SpanUtils span = new SpanUtils(tvOpenLocationPermission);
                span.append("平台会根据您的临时地址和居住地址推送订单，开启位置信息，订单推送更精准。");
                span.setForegroundColor(getResources().getColor(2131100053));
                span.append("立即开启 > ");
                span.setForegroundColor(getResources().getColor(2131099888));
                span.setUnderline();
                span.create();
            }
        }
    }

    @Override
    public void hideLoading() {
        dismissRequestDialog();
    }

    @Override
    public void showLoading() {
        showRequestDialog();
    }

    @Override
    public void showPendingOrderCount(int count) {
        // The pending count goes to tab 0 (fixed-price/reward), showOrderCount to tab 1 (quoted)
        // and showNearbyOrderCount to tab 2 (nearby).
        setupTabNumber(0, count);
    }

    @Override
    public void showOrderCount(int count) {
        setupTabNumber(1, count);
    }

    @Override
    public void showNearbyOrderCount(int count) {
        setupTabNumber(2, count);
    }

    @SuppressLint("SetTextI18n")
    public void setupTabNumber(int tabIndex, int count) {
        try {
            if (tabLayout.getTabCount() <= tabIndex || tabLayout.getTabAt(tabIndex) == null) {
                return;
            }
            TabLayout.Tab tab = tabLayout.getTabAt(tabIndex);
            if (tab == null) {
                return;
            }
            View tabView = tab.getCustomView();
            if (tabView == null) {
                return;
            }
            LinearLayout llNumber = tabView.findViewById(2131297100);
            TextView tvNumber = tabView.findViewById(2131298021);
            // Examples: 0 or a negative count hides the badge, 7 shows "7", and 150 shows "99+".
            if (count <= 0) {
                llNumber.setVisibility(View.GONE);
            } else if (count > 99) {
                llNumber.setVisibility(View.VISIBLE);
                tvNumber.setText("99+");
            } else {
                llNumber.setVisibility(View.VISIBLE);
                tvNumber.setText(count + "");

            }
        }catch (Exception e){
            Log.e("TG", "Home - setupTabNumber: " + e.getMessage());
        }
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
    }

    /**
     * Runs only when the payload is true and CommonUtils.isPhoneRegistered passes. The current phone is removed
     * from the stored list before the dialog shows.
     */
    @Override
    public void showAutoAcceptState(BooleanBean booleanBean) {

        // Runs only when the payload is true and CommonUtils.isPhoneRegistered passes, and it ends
        // by showing the permission dialog.
        if (booleanBean.isPayload() && CommonUtils.isPhoneRegistered(requireActivity())) {
            String registerPhones = CommonUtils.getString(requireActivity(), "key_string_registerPhone");
            if (!StringUtils.isTrimEmpty(registerPhones)) {
                // The stored value is a comma-separated phone list. Each entry equal to
                // OrderHelper.getPhone() is blanked here and skipped when the list is rebuilt.
                String[] split = registerPhones.split(",");
                if (split.length > 0) {
                    for (int i = 0; i < split.length; i++) {
                        if (StringUtils.equals(split[i], OrderHelper.getPhone())) {
                            split[i] = "";
                        }
                    }
                }
                StringBuilder remainingPhones = new StringBuilder();
                if (split.length > 0) {
                    for (String s : split) {
                        if (StringUtils.isTrimEmpty(s)) {
                            continue;
                        }
                        // Joins the remaining entries with commas, with no leading comma. For
                        // example, stored "A,B,C" with current phone B is written back as "A,C",
                        // and a list holding only the current phone becomes an empty string.
                        if (StringUtils.isTrimEmpty(remainingPhones.toString())) {
                            remainingPhones.append(s);
                        } else {
                            remainingPhones.append(",");
                            remainingPhones.append(s);
                        }
                    }
                    CommonUtils.putString(requireActivity(), "key_string_registerPhone", remainingPhones.toString());
                }
            }
            PermissionRequestDialog permissionRequestDialog = new PermissionRequestDialog(this.requireActivity());
            // The callback holds both the fragment and the dialog, so it can reach either when the
            // dialog reports back.
            permissionRequestDialog.permissionCallback = new HomeNewFragmentPermissionCallback(this, permissionRequestDialog);
            permissionRequestDialog.show();
        }
    }

    @Override
    public void showBroadcasts(List<String> messageList) {
        // A null or empty list leaves the marquee as it is, so the last broadcasts stay visible.
        if (messageList != null && messageList.size() > 0) {
            if (vfMarquee != null) {
                vfMarquee.setVisibility(View.VISIBLE);

                // Clears the text of the view currently showing before all children are removed.
                TextView tvMarquee = vfMarquee.getCurrentView() == null ? null : vfMarquee.getCurrentView().findViewById(2131297809);

                if (tvMarquee != null) {
                    tvMarquee.setText("");
                }

                vfMarquee.removeAllViews();
                try {
                    // Inflates one row per message and adds it at index i, which keeps the server
                    // order. An exception partway leaves only the rows added so far.
                    for (int i = 0; i < messageList.size(); i++) {
                        LinearLayout linearLayout = (LinearLayout) (View.inflate(getActivity(), 2131493389, null));
                        tvMarquee = linearLayout.findViewById(2131297809);
                        tvMarquee.setText(messageList.get(i));
                        vfMarquee.addView(linearLayout, i);
                    }
                } catch (Exception e) {
                    Log.e("TG", "HomeNewFragment-onTick: " + e.getMessage());
                }
            }
        }
    }

    @Override
    public void showAutoReceiveTab(ShowAutoReceiveOrderTabData data) {
        // A missing response or payload hides the fixed-price floating button.
        if (data == null || data.getPayload() == null) {
            if (fixedPriceFragment != null && fixedPriceFragment.draggingButton != null) {
                fixedPriceFragment.draggingButton.setVisibility(View.GONE);
            }
            return;
        }
        if (fixedPriceFragment != null && fixedPriceFragment.draggingButton != null) {
            // A system close hides the button whatever the other fields say. Otherwise the button
            // shows only when the payload is displayable and its status text is non-blank.
            if (data.getPayload().getHasSystemClose()) {
                fixedPriceFragment.draggingButton.setVisibility(View.GONE);
            } else if (data.getPayload().isDisplay()) {
                ShowAutoReceiveOrderTabData.PayloadBean payload = data.getPayload();
                if (StringUtils.isTrimEmpty(payload.getStatusMsg())) {
                    fixedPriceFragment.draggingButton.setVisibility(View.GONE);
                } else {
                    fixedPriceFragment.draggingButton.setVisibility(View.VISIBLE);
                    // 按状态文案切换悬浮按钮的图标，未知状态则隐藏
                    switch (payload.getStatusMsg()) {
                        // The two auto-grab texts share one icon and "立即预约" uses another. Any
                        // other status text hides the button, so new server texts need a case here
                        // to appear.
                        case "自动抢单中...":
                        case "开启自动抢单":
                            fixedPriceFragment.draggingButton.setIconAndText(2131624041, payload.getStatusMsg());
                            break;
                        case "立即预约":
                            fixedPriceFragment.draggingButton.setIconAndText(2131624250, payload.getStatusMsg());
                            break;
                        default:
                            fixedPriceFragment.draggingButton.setVisibility(View.GONE);
                            break;
                    }
                }
            } else {
                fixedPriceFragment.draggingButton.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onSupportVisible() {
        Log.e("TG", "onSupportVisible: home");
        super.onSupportVisible();
        Log.e("TG", "initViewsOfLoginStatus: " + CommonUtils.isLoggedIn());
        // Toggles between the logged-in layout and the list shown when CommonUtils.isLoggedIn() is
        // false on every visit, since the state can change while the fragment is hidden.
        if (CommonUtils.isLoggedIn()) {
            llNotLogin.setVisibility(View.GONE);
            llLoginOn.setVisibility(View.VISIBLE);
        } else {
            llNotLogin.setVisibility(View.VISIBLE);
            llLoginOn.setVisibility(View.GONE);
        }
        if (CommonUtils.isLoggedIn()) {
            FragmentActivity activity = getActivity();
            if (rltNotice != null && activity != null) {
                // Reads the app-wide notification switch through the application context, not the
                // activity.
                boolean isNotificationEnabled = androidx.core.app.NotificationManagerCompat.from(BaseApp.appContext).areNotificationsEnabled();
                // 通知提示开关按日期区分
                String currentDateString = new SimpleDateFormat("yyyy-MM-dd").format(new Date());

                // The key carries today's date, so a false value read for one day does not apply
                // to the next, where the default true brings the banner back.
                boolean isEnableHintEnabled = OrderHelper.getPrefBoolean(BaseApp.appContext, "notification_enable_hint_" + currentDateString, true);
                if (!isNotificationEnabled && isEnableHintEnabled) {
                    if (rltNotice.getVisibility() != View.VISIBLE) {
                        rltNotice.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (rltNotice.getVisibility() != View.GONE) {
                        rltNotice.setVisibility(View.GONE);
                    }

                    // With notifications on, any pending channel dialog is dismissed first. On
                    // Android O and later, a missing or IMPORTANCE_NONE "new_order" channel can
                    // trigger a new dialog.
                    if (isNotificationEnabled) {
                        String channelTitle = activity.getResources().getString(2131755326);
                        if (NotificationUtils.dialogCallback != null && NotificationUtils.dialogCallback.isShowing()) {
                            NotificationUtils.dialogCallback.dismiss();
                        }
                        //在8.0以后才有渠道的概念，所以先进行判断
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            // The preference key for this hint includes AppUtils.getAppVersionName(), so
                            // it differs for each such value.
                            String keyChannelHint = "notification_channel_hint_" + AppUtils.getAppVersionName();
                            // The channel-hint key includes AppUtils.getAppVersionName(), so each
                            // such value reads its own preference, defaulting to true.
                            boolean isChannelHintEnabled = OrderHelper.getPrefBoolean(BaseApp.appContext, keyChannelHint, true);
                            String channelId = "new_order";
                            NotificationChannel channel = NotificationUtils.getChannel(activity, channelId);
                            // 新订单渠道不存在或被关闭时提示开启
                            if (isChannelHintEnabled && (channel == null || channel.getImportance() == NotificationManager.IMPORTANCE_NONE)) {
                                // The dialog is built with a one-line message, and
                                // NotificationDialogCallback is given the hint key, the channel
                                // and its id for the button actions.
                                ContentDialog dialog = new ContentDialog(activity);
                                dialog.title = "提示";
                                String[] contents = {"避免错过接单赚钱机会，需开启系统通知才能收到订单实时推送。请尽快开启系统通知。"};
                                try {
                                    ArrayList<String> list = new ArrayList<>();
                                    dialog.listItems = list;
                                    list.addAll(Arrays.asList(contents));
                                } catch (Exception e) {
                                    Log.e("TG", "CommonDialog-setContent: " + e.getMessage());
                                }
                                dialog.negativeText = "暂不开启";
                                dialog.positiveText = "立即开启";
                                dialog.listener = new NotificationDialogCallback(keyChannelHint, channel, channelId, activity);
                                // The dialog is kept in NotificationUtils.dialogCallback so a
                                // later visit can dismiss it once notifications are enabled.
                                NotificationUtils.dialogCallback = dialog;

                                // The shown mark is recorded before shouldShowNotificationDialog
                                // is checked, and the dialog appears only if that check passes.
                                CommonUtils.markNotificationDialogShown(activity);
                                if (NotificationUtils.shouldShowNotificationDialog(activity)) {
                                    NotificationUtils.dialogCallback.show();
                                }
                            }
                        }
                    }
                }
            }
        }
        onNextByLifecycleObservable(System.currentTimeMillis());
        // Comma-separated phones that have seen the receiving guide. If the current phone is
        // listed, the tutorial row is hidden; otherwise, with CommonUtils.isLoggedIn() true, the
        // server decides the display type through WorkerLearnCallBack.
        String seeReceivingGuide = CommonUtils.getString(getContext(), "key_string_isSeeReceivingGuide");
        boolean exists = false;
        if (!StringUtils.isTrimEmpty(seeReceivingGuide)) {
            String[] seeReceivingGuideArray = seeReceivingGuide.split(",");
            for (String s : seeReceivingGuideArray) {
                if (StringUtils.equals(s, OrderHelper.getPhone())) {
                    exists = true;
                    break;
                }
            }
        }
        if (exists) {
            llBottomJiedanjiaocheng.setVisibility(View.GONE);
        } else {
            if (CommonUtils.isLoggedIn()) {
                // 请求接口，判断展示类型
                EasyHttp.get("qualifiedWorker/WorkerLearn/getWorkerLearnShowType")
                        .execute(new WorkerLearnCallBack(this));
            }
        }
        // Same rule as the banner-dismiss click: the location hint is hidden while the
        // notification banner is visible.
        if (CommonUtils.isLoggedIn()) {
            if (rltNotice.getVisibility() == View.VISIBLE) {
                tvOpenLocationPermission.setVisibility(View.GONE);
            } else {
                refreshLocationPermissionHint();
            }
        }
        // With the location permission granted, each visit restarts the existing client for a new
        // single fix, or creates one if initViews could not.
        String[] permissions = com.yanzhenjie.permission.runtime.Permission.Group.LOCATION;
        if (com.yanzhenjie.permission.AndPermission.hasPermissions(getActivity(), permissions)) {
            if (locationClient != null) {
                locationClient.startLocation();
            } else {
                initLocation();
            }
        }
        // Profile data is fetched again only while the tip is showing, so a tip hides once the
        // user has set the missing item.
        if (llBottomTip.getVisibility() == View.VISIBLE && CommonUtils.isLoggedIn()) {
            ((HomeDataPresenter) mPresenter).loadPersonInfoCompleted();
        }
        if (CommonUtils.isLoggedIn()) {
            //抢单开关
            HomeDataPresenter presenter = (HomeDataPresenter) mPresenter;
            // Asks the server whether to show the auto-grab tab; AutoReceiveTabObserver holds the
            // presenter, and the result feeds showAutoReceiveTab.
            RetrofitManager.create(IAutoGrabOrderApiService.class)
                    .getShowAutoReceiveOrderTab("1")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new AutoReceiveTabObserver(presenter));
            if (rltNotice.getVisibility() == View.VISIBLE || tvOpenLocationPermission.getVisibility() == View.VISIBLE) {
                llMarqueeAndSelection.setVisibility(View.GONE);
            } else {
                llMarqueeAndSelection.setVisibility(View.VISIBLE);
            }
        } else {
            // When CommonUtils.isLoggedIn() is false, both floating buttons and the marquee row are
            // hidden.
            if (fixedPriceFragment != null && fixedPriceFragment.draggingButton != null) {
                // When CommonUtils.isLoggedIn() is false, both floating buttons and the marquee
                // row are hidden.
                fixedPriceFragment.draggingButton.setVisibility(View.GONE);
            }
            if (quotedPriceFragment != null && quotedPriceFragment.draggingButton != null) {
                quotedPriceFragment.draggingButton.setVisibility(View.GONE);
            }
            llMarqueeAndSelection.setVisibility(View.GONE);
        }

        // Notifies the ShowCash receiver with payOrderId on each visit, for both login states.
        com.silencedut.router.Router.instance().getReceiver(ShowCash.class).showCash(payOrderId);
    }

    /**
     * Same hint texts as showLocationPermissionHint, but the wording is chosen from the pager:
     * page 2 (nearby) gets the nearby-orders text, and any other page gets the address-based one.
     */
    public void refreshLocationPermissionHint() {
        String[] permissions = com.yanzhenjie.permission.runtime.Permission.Group.LOCATION;
        if (com.yanzhenjie.permission.AndPermission.hasPermissions(getActivity(), permissions)) {
            tvOpenLocationPermission.setVisibility(View.GONE);
        } else {
            tvOpenLocationPermission.setVisibility(View.VISIBLE);
            if (viewPager.getCurrentItem() == 2) {
                SpanUtils span = new SpanUtils(tvOpenLocationPermission);
                span.append("平台会根据您的位置推送订单，开启位置权限后，才能获取附近更多订单。");
                span.setForegroundColor(getResources().getColor(2131100053));
                span.append("立即开启 > ");
                span.setForegroundColor(getResources().getColor(2131099888));
                span.setUnderline();
                span.create();
            } else {
                SpanUtils span = new SpanUtils(tvOpenLocationPermission);
                span.append("平台会根据您的临时地址和居住地址推送订单，开启位置信息，订单推送更精准。");
                span.setForegroundColor(getResources().getColor(2131100053));
                span.append("立即开启 > ");
                span.setForegroundColor(getResources().getColor(2131099888));
                span.setUnderline();
                span.create();
            }
        }
    }

    /**
     * Builds the option only on the first call and reuses it afterwards. Because setOnceLocation
     * is true, each startLocation produces a single fix, which is why onSupportVisible starts the
     * client again on every visit.
     */
    public final void initLocationOption() {
        if (locationOption == null) {
            //初始化定位参数
            locationOption = new AMapLocationClientOption();
            //设置定位模式为高精度模式
            locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //设置是否gps优先
            locationOption.setGpsFirst(false);
            //设置网络请求超时时间为30秒
            locationOption.setHttpTimeOut(30000);
            //设置定位间隔为2秒
            locationOption.setInterval(2000);
            //设置是否返回地址信息
            locationOption.setNeedAddress(true);
            //设置为单次定位
            locationOption.setOnceLocation(true);
            //设置是否等待wifi刷新
            locationOption.setOnceLocationLatest(false);
            //设置定位协议
            AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);
            //设置是否使用传感器
            locationOption.setSensorEnable(false);
            //设置是否开启wifi扫描
            locationOption.setWifiScan(true);
            //设置是否开启定位缓存机制
            locationOption.setLocationCacheEnable(true);
            //设置定位语言
            locationOption.setGeoLanguage(AMapLocationClientOption.GeoLanguage.DEFAULT);
        }
    }

    /**
     * Result code 1 forwards to the RushOrderMun router receiver, and other codes are ignored.
     */
    @Override
    public void getACode(int resultCode) {
        if (!ObjectUtils.isEmpty(resultCode)) {
            if (resultCode == 1) {
                com.silencedut.router.Router.instance().getReceiver(RushOrderMun.class).rushOrderMun();
            }
        }
    }
}
