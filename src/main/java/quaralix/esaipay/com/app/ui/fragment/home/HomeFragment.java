/*
 * Shows a three-tab order pager whose tab badges carry order counts fetched from the server, plus
 * two banners that ask the user to turn on notifications or location permission. onCreate builds
 * the child fragment list and registers with the Router so other components can call reshOrder and
 * getACode; initViews later hands that same list to the pager adapter, so onCreate must run first.
 * loadOrderCount is wired through the base class's subscribeAndDebounce and also runs on
 * reshOrder. It changes badges only while the fragment is visible. onSupportVisible refreshes the
 * banners each time the fragment becomes visible.
 */
package quaralix.esaipay.com.app.ui.fragment.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;


import com.blankj.utilcode.util.GsonUtils;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import app.home.order.HomePagerAdapter;
import module.app.core.common.util.NoticeHelper;

import quaralix.esaipay.com.app.R;
import quaralix.esaipay.com.app.base.BaseContentFragment;
import quaralix.esaipay.com.app.base.BasePresenter;
import quaralix.esaipay.com.app.bean.GetOrderCount;
import quaralix.esaipay.com.app.router.GetACode;
import quaralix.esaipay.com.app.router.ReshOrder;
import quaralix.esaipay.com.app.router.RushOrderMun;
import quaralix.esaipay.com.app.ui.activity.seach.SeachActivity;
import quaralix.esaipay.com.app.ui.fragment.home.fini.FinshedFragment;
import quaralix.esaipay.com.app.ui.fragment.home.un.UnderewayFragment;
import quaralix.esaipay.com.app.ui.fragment.home.wait.WaitingFragment;
import quaralix.esaipay.com.app.ui.fragment.me.notification.NotificationActivity;

/**
 * Implements ReshOrder and GetACode so that Router calls from other screens land on this fragment
 * while it is registered.
 */
public class HomeFragment extends BaseContentFragment implements ReshOrder,GetACode {

    /**
     * Badge position of the first tab; the second and third tabs are addressed with the literals 1
     * and 2.
     */
    public static final int DEFAULT_TAB_INDEX;

    @BindView(R.id.Toolbar_title)
    public TextView toolbarTitle;
    @BindView(R.id.toolBar)
    public Toolbar toolBar;
    @BindView(R.id.vpProject)
    public ViewPager vpProject;
    @BindView(R.id.fake_status_bar)
    public View fakeStatusBar;

    @BindView(R.id.sliTab)
    public SlidingTabLayout sliTab;
    @BindView(R.id.rltNotice)
    public View rltNotice;
    @BindView(R.id.tvOpenNotification)
    public TextView tvOpenNotification;
    @BindView(R.id.tvOpenLocationPermission)
    public TextView tvOpenLocationPermission;

    /**
     * Filled in onCreate in tab order, so index i must match tabTitles[i]; the pager adapter reads
     * this same list.
     */
    public List<Fragment> fragments = new ArrayList<>();
    public String[] tabTitles;

    static {
        DEFAULT_TAB_INDEX = 0;
    }

    @Override
    public int getContentViewResId() {
        return R.layout.fragment_home;
    }

    @Override
    public BasePresenter initPresenter() {
        return null;
    }

    @Override
    public void initViews() {
        tabTitles = new String[]{"待接单", "进行中", "已结束"};
        // A limit equal to the tab count keeps all three pages alive, so swiping never recreates a
        // tab fragment.
        vpProject.setOffscreenPageLimit(tabTitles.length);
        vpProject.setAdapter(new HomePagerAdapter(getChildFragmentManager(), fragments, tabTitles));
        sliTab.setViewPager(vpProject);
        com.blankj.utilcode.util.BarUtils.setStatusBarColor(fakeStatusBar, getResources().getColor(R.color.main));
        // Count loading goes through the base class's debounce helper rather than being called
        // directly here.
        subscribeAndDebounce(o -> loadOrderCount());
        // SpanUtils colours each appended span with the setForegroundColor that follows it: a grey
        // explanation line, then an underlined action text. create() writes the result into
        // tvOpenNotification.
        SpanUtils utils = new SpanUtils(tvOpenNotification);
        utils.append("打开消息通知可以第一时间收到新订单消息。\n");
        utils.setForegroundColor(getResources().getColor(R.color.color_454));
        utils.append("立即开启 > ");
        utils.setForegroundColor(getResources().getColor(R.color.color_27B));
        utils.setUnderline();
        utils.create();
    }

    @Override
    public void lazyFetchData() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy.
        com.silencedut.router.Router.instance().register(this);
        // Only the first tab gets an arguments bundle, and it is empty. The add order fixes the
        // tab order.
        Bundle args = new Bundle();
        Fragment waitingFragment = new WaitingFragment();
        waitingFragment.setArguments(args);
        fragments.add(waitingFragment);
        fragments.add(new UnderewayFragment());
        fragments.add(new FinshedFragment());
    }

    @OnClick(R.id.search)
    public void onViewClicked() {
        ActivityUtils.startActivity(getActivity(), SeachActivity.class);
    }

    public final void loadOrderCount() {
        PostRequest request = EasyHttp.post("api/Order/GetOrderCount");
        // adds the "Authorization: Bearer <token>" header
        ((PostRequest) app.util.OutlinedCalls.addTokenHeader(app.util.OutlinedCalls.newBuilder("Bearer "), request, "Authorization")).execute(new CallBack<String>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(ApiException e) {
                // Results are dropped while the fragment is hidden; errors are otherwise ignored
                // and the badges keep their old values.
                if (!isSupportVisible()) {
                    return;
                }
            }

            @Override
            public void onSuccess(String response) {
                if (!isSupportVisible()) {
                    return;
                }
                GetOrderCount orderCount = GsonUtils.fromJson(response, GetOrderCount.class);
                // An empty or unparsable body ends silently and leaves the badges unchanged.
                if (ObjectUtils.isEmpty(orderCount)) {
                    return;
                }
                // Code 0 is success. Each count hides its badge when zero or negative and shows
                // the number otherwise. For example, newordercount 3 puts "3" on tab 0, and 0
                // removes it. Any other code shows the server's msg in an error toast.
                if (orderCount.getCode() == 0) {
                    if (!ObjectUtils.isEmpty(orderCount.getData().getNewordercount())) {
                        //待接单
                        if (orderCount.getData().getNewordercount()<=0) {
                            sliTab.hideMsg(DEFAULT_TAB_INDEX);
                        }else{
                            sliTab.showMsg(DEFAULT_TAB_INDEX,orderCount.getData().getNewordercount());
                        }
                    }
                    if (!ObjectUtils.isEmpty(orderCount.getData().getProcessingordercount())) {
                        //进行中
                        if (orderCount.getData().getProcessingordercount()<=0) {
                            sliTab.hideMsg(1);
                        }else{
                            sliTab.showMsg(1,orderCount.getData().getProcessingordercount());
                        }
                    }
                    // The third tab's badge is cleared on every successful response, whatever the
                    // counts.
                    sliTab.hideMsg(2);
                }else{
                    Toasty.error(getActivity(),orderCount.getMsg()).show();
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        com.silencedut.router.Router.instance().unregister(this);
    }

    @Override
    public void reshOrder() {
        loadOrderCount();
    }

    @OnClick({R.id.rltNotice, R.id.tvOpenLocationPermission, R.id.ivClose})
    public void onNoticeClick(View view) {
        // One handler serves the notice banner, the location prompt and the close icon, so it
        // branches on the clicked view's id.
        switch (view.getId()) {
            case R.id.ivClose:
                NoticeHelper.setNotificationHintDisable(rltNotice);
                break;
            case R.id.tvOpenLocationPermission:
                if (getActivity() == null) {
                    return;
                }
                // asked before and no rationale to show: send the user to the settings screen
                if(!androidx.core.app.ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), "android.permission.ACCESS_FINE_LOCATION")&&h.w.a.a.a.a.e(getActivity(), "key_boolean_requestLocationPermission")){
                    // Opens the app's system settings page with request code 1.
                    com.yanzhenjie.permission.AndPermission.with(getActivity()).runtime().setting().start(1);
                }else{
                    // The grant and deny callbacks do nothing. The outcome only shows the next
                    // time onSupportVisible checks the permission and decides whether to show the
                    // prompt.
                    com.yanzhenjie.permission.AndPermission.with(getActivity()).runtime()
                            .permission(com.yanzhenjie.permission.runtime.Permission.Group.LOCATION)
                            .onGranted(permissions -> { })
                            .onDenied(permissions -> { })
                            .start();
                    h.w.a.a.a.a.p(getActivity(), "key_boolean_requestLocationPermission", true);
                }
                break;
            case R.id.rltNotice:
                Context activity = getActivity();
                activity.startActivity(new Intent(activity, NotificationActivity.class));
                break;
        }

    }

    @Override
    public void getACode(int value) {
        // Only value 1 has an effect; it forwards to the RushOrderMun receiver through the Router.
        // Other values are ignored.
        if (ObjectUtils.isEmpty(value)) {
            return;
        }
        switch (value) {
            case 1:
                com.silencedut.router.Router.instance().getReceiver(RushOrderMun.class).rushOrderMun();
                break;
        }
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // The notification hint is refreshed only while the fragment is attached and its views are
        // bound.
        if (getActivity() != null && rltNotice != null) {
            NoticeHelper.refreshNotificationHint(getActivity(),rltNotice);
            onNextByLifecycleObservable(System.currentTimeMillis());
        }
        // At most one banner shows at a time. The notification banner wins, and the location
        // prompt appears only when that banner is hidden and the LOCATION group is not granted.
        if(rltNotice.getVisibility()==View.VISIBLE){
            tvOpenLocationPermission.setVisibility(View.GONE);
            return;
        }
        if(com.yanzhenjie.permission.AndPermission.hasPermissions(getActivity(), com.yanzhenjie.permission.runtime.Permission.Group.LOCATION)){
            tvOpenLocationPermission.setVisibility(View.GONE);
            return;
        }
        tvOpenLocationPermission.setVisibility(View.VISIBLE);
        // The prompt text is rebuilt each time the fragment becomes visible, using the same colour
        // and underline pattern as the notification banner.
        SpanUtils utils = new SpanUtils(tvOpenLocationPermission);
        utils.append("平台会根据您的临时地址和居住地址推送订单，开启位置信息，订单推送更精准。");
        utils.setForegroundColor(getResources().getColor(R.color.color_454));
        utils.append("立即开启 > ");
        utils.setForegroundColor(getResources().getColor(R.color.color_27B));
        utils.setUnderline();
        utils.create();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

}
