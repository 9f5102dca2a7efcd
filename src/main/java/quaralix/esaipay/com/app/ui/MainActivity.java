/*
 * Hosts five tab fragments in one container and switches between them from the bottom navigation
 * bar. The selected tab is kept in currentIndex and carried through saved state and the "index"
 * intent extra. onCreate builds or reuses the fragments and adds each under a tag equal to its
 * array position; showFragment then hides all but one, and onNewIntent and onResume pick the tab
 * from the intent. The activity also receives router calls: a call dialog for a phone number, a
 * count badge on the order tab, skill notices and a message guide popup. Two back presses within
 * two seconds finish every tracked activity and end the process.
 */
package quaralix.esaipay.com.app.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.didi.chameleon.sdk.CmlEngine;
import com.didi.chameleon.weex.R;
import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.tencent.bugly.crashreport.CrashReport;
import com.zhouyou.http.EasyHttp;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;

import app.util.CommonUtils;

import quaralix.esaipay.com.app.App;
import quaralix.esaipay.com.app.base.BaseMvpActivity;
import quaralix.esaipay.com.app.base.BasePresenter;
import quaralix.esaipay.com.app.bean.CheckSkillInfoBean;
import quaralix.esaipay.com.app.bean.order.ReceivedOrderCountBean;
import quaralix.esaipay.com.app.router.GetACode;
import quaralix.esaipay.com.app.router.MainBadge;
import quaralix.esaipay.com.app.router.MessageShowGuide;
import quaralix.esaipay.com.app.router.PhoneM;
import quaralix.esaipay.com.app.router.ToFrament;
import quaralix.esaipay.com.app.service.IOrderApiService;
import quaralix.esaipay.com.app.ui.fragment.find.FindFragment;
import quaralix.esaipay.com.app.ui.fragment.home.HomeNewFragment;
import quaralix.esaipay.com.app.ui.fragment.me.MeFragment;
import quaralix.esaipay.com.app.ui.fragment.order.OrderFragment;

import app.worker.AppVersionObserver;
import app.worker.BottomNavListener;
import app.client.core.modules.home.CallPermissionDeniedAction;
import app.client.core.modules.home.CallPhoneAction;
import app.worker.HomePresenter;
import app.worker.HomeView;
import app.worker.OrderCountCallback;
import app.message.ui.MessageFragment;
import app.util.OrderHelper;
import app.util.RetrofitManager;
import app.util.SkillEnableCallback;
import app.util.SkillUpdateCallback;
import app.dialog.TwoButtonFragment;
import app.ui.dialog.common.ContentDialog;
import app.ui.popup.ActivityHolder;
import app.ui.popup.PopupDismissListener2;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * 主界面
 * 底部切换fragment
 */
public class MainActivity extends BaseMvpActivity implements  PhoneM, ToFrament,HomeView, MainBadge, MessageShowGuide {
    /**
     * Filled in by MainActivity_ViewBinding from the view with the same id, and set back to null
     * by its unbind.
     */
    @BindView(2131297307)
    @SuppressLint("NonConstantResourceId")
    public BottomNavigationView navigation;
    /**
     * bottomNavigation 的 选中监听
     */
    @SuppressLint("NonConstantResourceId")
    public BottomNavigationView.OnNavigationItemSelectedListener navigationListener = new BottomNavListener(this);


    /**
     * Set to this activity in initView; the back-press toast and the guide flag both read it, so
     * they depend on initView having run.
     */
    public Context appContext;
    /**
     * Position of the visible tab, used both as an index into fragments and as a menu item
     * position, so the two orders must match.
     */
    public int currentIndex = 0;
    /**
     * Order is home, order, find, message, me; each entry's position is also its fragment tag and
     * its bottom menu position.
     */
    public Fragment[] fragments;
    /**
     * Stays null until showMessageGuide first runs, which makes the guide appear at most once per
     * activity instance.
     */
    public ActivityHolder   messageGuide;

    /**
     * 底部切换fragment
     */
    public void showFragment(int currentIndex) {
        // Only the upper bound is checked, so callers must pass an index of zero or more; with
        // five fragments, an index of 5 returns here without doing anything.
        if (fragments == null || fragments.length < 1 || fragments.length <= currentIndex) {
            return;
        }

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Every other tab is hidden in the same transaction, so exactly one fragment is visible
        // after the commit.
        for (int i = 0; i < fragments.length; i++) {
            if (i != currentIndex) {
                transaction.hide(fragments[i]);
            }
        }
        // A fragment is added only when it is neither attached nor already registered under its
        // index tag, so the same tab is never added twice.
        if (!fragments[currentIndex].isAdded()) {
            if(fragmentManager.findFragmentByTag(""+currentIndex)==null){
                transaction.add(2131296601, fragments[currentIndex],""+currentIndex );
            }
        }
        transaction.show(fragments[currentIndex]);
        // Allows the commit even after state has been saved, since this method also runs from
        // onRestoreInstanceState and onResume.
        transaction.commitAllowingStateLoss();

    }

    public HomeNewFragment homeFragment;
    public OrderFragment orderFragment;
    public FindFragment findFragment;
    public MessageFragment pageFragment;
    public MeFragment meFragment;

    // 缓存已附加的各页fragment
    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        // Fragments restored by the FragmentManager are attached during super.onCreate, so these
        // fields already hold the restored instances before onCreate's null checks run. The first
        // instance of each type wins.
        if (homeFragment == null && fragment instanceof HomeNewFragment) {
            homeFragment = (HomeNewFragment) fragment;
        }else if (orderFragment == null&& fragment instanceof OrderFragment) {
            orderFragment = (OrderFragment) fragment;
        } else if (findFragment == null&&fragment instanceof FindFragment) {
            findFragment = (FindFragment) fragment;
        }else if (pageFragment == null&&fragment instanceof MessageFragment) {
            pageFragment = (MessageFragment) fragment;
        }
        else if (meFragment == null&&fragment instanceof MeFragment) {
            meFragment = (MeFragment) fragment;
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //清楚上传集合
        CommonUtils.putString(this,"key_string_uploadedApiNameList","");
        // New fragments are created only for tabs that were not restored, which keeps old and new
        // copies from stacking in the container.
        if (homeFragment == null) {
            homeFragment = new HomeNewFragment();
        }
        if (orderFragment == null) {
            orderFragment = new OrderFragment();
        }
        if (findFragment == null) {
            findFragment = new FindFragment();
        }
        if (pageFragment == null) {
            pageFragment = new MessageFragment();
        }
        if (meFragment == null) {
            meFragment = new MeFragment();
        }
        // This order fixes the mapping used everywhere else: index 1 is the order tab, which the
        // badge code relies on.
        fragments = new Fragment[]{
            homeFragment,
            orderFragment,
            findFragment,
            pageFragment,
            meFragment
        };
        //底部切换fragment  特殊处理逆向打开
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // The tabs are added from tag "4" down to "0", so home is added last. Each tag string
        // equals the array index that showFragment looks up.
        if (!meFragment.isAdded()) {
            if(fragmentManager.findFragmentByTag("4")==null){
                transaction.add(2131296601, meFragment, "4");
            }
        }
        if (!pageFragment.isAdded()) {
            if(fragmentManager.findFragmentByTag("3")==null){
                transaction.add(2131296601, pageFragment, "3");
            }
        }
        if (!findFragment.isAdded()) {
            if(fragmentManager.findFragmentByTag("2")==null){
                transaction.add(2131296601, findFragment, "2");
            }
        }
        if (!orderFragment.isAdded()) {
            if(fragmentManager.findFragmentByTag("1")==null){
                transaction.add(2131296601, orderFragment, "1");
            }
        }
        if (!homeFragment.isAdded()) {
            if(fragmentManager.findFragmentByTag("0")==null){
                transaction.add(2131296601, homeFragment, "0");
            }
        }
        // Only home is shown here; the other added tabs are hidden when onResume calls
        // showFragment.
        transaction.show(homeFragment);
        transaction.commit();
        // The find tab is not included in these visibility hints.
        orderFragment.setUserVisibleHint(false);
        pageFragment.setUserVisibleHint(false);
        meFragment.setUserVisibleHint(false);
        currentIndex = 0;
        // An "index" extra in the launching intent can select a tab right away, before onResume
        // applies it again.
        switchTabByIndex(getIntent());
        // A non-blank "cmlUrl" extra opens that page through CmlEngine on top of the tabs.
        if(!StringUtils.isTrimEmpty(getIntent().getStringExtra("cmlUrl"))){
            String cmlUrl=getIntent().getStringExtra("cmlUrl");
            CmlEngine.getInstance().launchPage(this,cmlUrl , null);
        }

        // The crash report user id is attached only when user info, its payload and a valid id are
        // all present.
        if (OrderHelper.getUserInfo() != null && OrderHelper.getUserInfo().getPayload() != null&&OrderHelper.isValid(OrderHelper.getUserInfo().getPayload().getId())) {
            CrashReport.putUserData(this, "userId", OrderHelper.getUserInfo().getPayload().getId());
            CrashReport.setUserId(OrderHelper.getUserInfo().getPayload().getId());
        }
    }


    /**
     * 处理Activity已经存在，然后又再次被调用了的情景下对新Intent的处理
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // 将activity默认的intent替换为新的Intent
        setIntent(intent);
        // 根据重新设置的intent做相应的逻辑
        switchTabByIndex(getIntent());

    }

    /**
     * 根据传入的intent，切换到相应的tab
     */
    public final void switchTabByIndex(Intent intent) {
        if (intent == null) {
            return;
        }
        // A missing extra reads as -1, which leaves the current tab unchanged.
        int index = intent.getIntExtra("index", -1);
        if (index >= 0) {
            // Selecting the menu item goes through navigationListener. An index past the menu
            // size, such as 7 with five items, throws and is only logged.
            try {
                navigation.setSelectedItemId(navigation.getMenu().getItem(index).getItemId());
            } catch (Exception e) {
                Log.e("TG", "switchTabByIndex: " + e.getMessage());
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Read back in onRestoreInstanceState so the same tab is shown after the activity is
        // recreated.
        outState.putInt("currentIndex", currentIndex);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // currentIndex is read from savedInstanceState, falling back to whatever the field holds
        // at this point.
        currentIndex = savedInstanceState.getInt("currentIndex", currentIndex);
        //回复原来的fragment
        showFragment(currentIndex);
        // Marks the menu item directly without going through navigationListener, since the
        // fragment has already been shown.
        navigation.getMenu().getItem(currentIndex).setChecked(true);
        currentIndex = currentIndex;
    }

    /**
     * 添加双击退出功能
     */
    public long lastBackPressTime;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // lastBackPressTime starts at 0, so the first press always shows the toast. Example: a
            // press at 10000 ms and another at 11500 ms are 1500 ms apart, which is within 2000,
            // so the app exits; at 12500 ms the gap is 2500, so the toast is shown again and the
            // timer resets.
            if(System.currentTimeMillis() - lastBackPressTime<=2000L){
                App app = App.instance;
                if (App.activities != null) {
                    // The app instance is used as the lock while App.activities is iterated.
                    synchronized (app) {
                        for (Activity activity : App.activities) {
                            activity.finish();
                        }
                    }
                }
                // The process is killed right after finish is requested, so no activity's later
                // lifecycle callbacks are relied on.
                android.os.Process.killProcess(android.os.Process.myPid());
                System.exit(0);
            }else{
                //再按一次退出
                Toast.makeText(appContext,"再按一次退出",Toast.LENGTH_SHORT).show();
                // Records the time of this press so the next press is measured against it.
                lastBackPressTime=System.currentTimeMillis();
            }

            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 分发点击事件
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The result of super is ignored, and true is returned for every event.
        super.dispatchTouchEvent(ev);
        if(ev.getAction()==MotionEvent.ACTION_DOWN){
            ev.getX();
        }

        return true;
    }

    @Override
    public void toFrament(String time) {
        // Both accepted strings lead to the same getACode(1) call; any other value does nothing.
        if (StringUtils.equals("时间已确定", time)) {
            com.silencedut.router.Router.instance().getReceiver(GetACode.class).getACode(1);
        }else if(StringUtils.equals("时间未确定",time)){
            com.silencedut.router.Router.instance().getReceiver(GetACode.class).getACode(1);
        }

    }

    @Override
    public void PhoneMeb(String phone, String virtualPhone) {
        // Returns early unless ActivityUtils.getTopActivity() returns this very activity.
        if (ActivityUtils.getTopActivity() != this) {
            return;
        }
        String title;
        // When the virtual number fails OrderHelper.isValid, the dialog switches to the other
        // title and shows the plain phone number instead.
        if (OrderHelper.isValid(virtualPhone)) {
            title = "业主虚拟号";
        } else {
            title = "业主电话";
            virtualPhone = phone;
        }
        ContentDialog dialog = new ContentDialog(this);
        dialog.title = title;
        // The single dialog entry is also the number that the call action dials, read as
        // contents[0].
        String[] contents = {virtualPhone};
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
            @SuppressLint("MissingPermission")
            public void onPositive() {
                // CALL_PHONE is requested at runtime when the positive button is pressed. If
                // granted, CallPhoneAction gets the shown number; if denied,
                // CallPermissionDeniedAction handles it.
                com.yanzhenjie.permission.runtime.option.RuntimeOption runtimeOption = com.yanzhenjie.permission.AndPermission.with(MainActivity.this).runtime();
                String[] permissions = {"android.permission.CALL_PHONE"};
                com.yanzhenjie.permission.runtime.PermissionRequest request = runtimeOption.permission(permissions);
                request.onGranted(new CallPhoneAction(contents[0])).onDenied(new CallPermissionDeniedAction(this)).start();
            }

            @Override
            public void onNegative() {
            }
        };
        dialog.show();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (com.heytap.msp.push.HeytapPushManager.isSupportPush(this)) {
            // OPPO push: asks for the notification permission (the SDK logs "please call the
            // register first!" when not registered, and rate-limits request 12313).
            com.heytap.msp.push.HeytapPushManager.requestNotificationPermission();
        }
        int index = getIntent().getIntExtra("index", -1);
        // An intent index is adopted only when it is in range and differs from the current tab.
        // Afterwards the extra is reset to -1. Example: index 2 while on tab 0 switches to tab 2,
        // and on the next resume the -1 fails the range check, so tab 2 stays.
        if (index != currentIndex && (index >= 0 && index < fragments.length)) {
            currentIndex = index;
        } else {
            currentIndex = currentIndex;
        }
        // Also hides the tabs that onCreate added without hiding them. It needs fragments from
        // onCreate to be non-null.
        showFragment(currentIndex);
        navigation.getMenu().getItem(currentIndex).setChecked(true);

        //每次重获取焦点时，把intent里传过来的index变掉
        getIntent().putExtra("index",-1);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView, so router calls stop reaching this activity
        // once it is destroyed.
        com.silencedut.router.Router.instance().unregister(this);
    }

    @Override
    public int getLayoutId() {
        return 2131492977;
    }

    @Override
    public BasePresenter initPresenter() {
        // mPresenter is cast to HomePresenter in initView, which works because this method creates
        // that type.
        return new HomePresenter(this);
    }

    @Override
    public void initListener() {
    }


    @Override
    public void initView() {
        // Registers this activity as a receiver for router interfaces such as PhoneM and
        // MainBadge; it is undone in onDestroy.
        com.silencedut.router.Router.instance().register(this);
        appContext = this;
        com.blankj.utilcode.util.BarUtils.setStatusBarLightMode(this, true);
        // A null tint list makes the icons draw in their own colors instead of a tinted color.
        navigation.setItemIconTintList(null);
        if (navigation != null) {
            disableShiftMode(navigation);
        }
        navigation.setItemTextAppearanceActive(2131821114);
        navigation.setItemTextAppearanceInactive(2131821113);
        // Tab selection is handled by BottomNavListener, which is built with this activity.
        navigation.setOnNavigationItemSelectedListener(navigationListener);
        //检测版本
        HomePresenter presenter = (HomePresenter) mPresenter;
        // The version request runs on the io scheduler, and AppVersionObserver receives the result
        // on the main thread together with the presenter and this activity.
        RetrofitManager.create(IOrderApiService.class).getWorkerAppVersion()
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new AppVersionObserver(presenter, this));
        // The received-order count is requested only when CommonUtils.isLoggedIn() is true.
        if(CommonUtils.isLoggedIn()){
            HomePresenter countPresenter = (HomePresenter) mPresenter;
            // OrderCountCallback is built with the presenter, which is how the count can reach
            // showReceivedOrderCount.
            EasyHttp.get("transaction/order/workerReceivedOrder/count").execute(new OrderCountCallback(countPresenter));
        }

    }

    /**
     * 关闭底部导航的位移模式
     */
    private void disableShiftMode(BottomNavigationView view) {
        // The private field "mShifting" is turned off by reflection. If the field is missing, the
        // exception is logged and the per-item loop below is skipped, since it sits in the same
        // try block.
        BottomNavigationMenuView menuView = (BottomNavigationMenuView) view.getChildAt(0);
        try {
            Field shiftingField = menuView.getClass().getDeclaredField("mShifting");
            shiftingField.setAccessible(true);
            shiftingField.setBoolean(menuView, false);
            shiftingField.setAccessible(false);
            // Each item is set to non-shifting and given its current checked state again so it
            // redraws in the new mode.
            for (int i = 0; i < menuView.getChildCount(); i++) {
                BottomNavigationItemView itemView = (BottomNavigationItemView) menuView.getChildAt(i);
                itemView.setShifting(false);
                itemView.setChecked(itemView.getItemData().isChecked());
            }
        } catch (Exception e) {
            Log.e("TG", "disableShiftMode: " + e.getMessage());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 显示订单数
     */
    @Override
    public void showReceivedOrderCount(ReceivedOrderCountBean receivedOrderCountBean) {
        // An empty bean or a missing payload leaves the badge as it is.
        if(ObjectUtils.isEmpty(receivedOrderCountBean)||receivedOrderCountBean.getPayload()==null){
            return;
        }
        // The badge shows the sum of four counts. Example: 2 awaiting appointment, 3 awaiting
        // service, 0 awaiting settlement and 1 refund or after-sale give 6.
        int orderCount= receivedOrderCountBean.getPayload().getWaitForAppointmentCount();
        orderCount=orderCount
                +receivedOrderCountBean.getPayload().getWaitForServiceCount();
        orderCount=orderCount
                +receivedOrderCountBean.getPayload().getWaitForSettlementCount();
        orderCount=orderCount
                +receivedOrderCountBean.getPayload().getRefundOrAfterSaleCount();
        // Position 1 is the order tab in both the menu and the fragments array.
        showBottomNavigationBadge(orderCount,1);
    }

    /**
     * The two preference checks exclude each other. The upgrade notice shows when
     * notification_skill_enable is true; the new-item notice shows only when that flag is false
     * and notification_skill_update is true. The bean argument is not read.
     */
    @Override
    public void showSkillInfo(CheckSkillInfoBean checkSkillInfoBean) {
        //服务技能升级公告
        if (getSharedPreferences("esaipay_common", MODE_PRIVATE).getBoolean("notification_skill_enable", false)) {
            String tip="稍后设置";
            SpannableString sp = new SpannableString(tip);
            // Colors the whole left button label with one color taken from resources.
            sp.setSpan(new ForegroundColorSpan(getResources().getColor(2131100030)), 0, tip.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            TwoButtonFragment.TwoButtonBuilder builder = new TwoButtonFragment.TwoButtonBuilder(this);
            builder.setTexts("服务技能升级公告", "平台已对服务技能进行全面升级，设置越准确，订单推送越精准",
                              sp, "立即设置");
            TwoButtonFragment twoButtonFragment = (TwoButtonFragment) builder.build();
             twoButtonFragment.listener = new SkillEnableCallback(this);
            // Both notices use the same fragment tag, but at most one of them is shown per call.
            twoButtonFragment.show(getSupportFragmentManager(), "easy-dialog");
        }
        //新增商品的技能设置提示
        if (!getSharedPreferences("esaipay_common", MODE_PRIVATE).getBoolean("notification_skill_enable", false)
                && getSharedPreferences("esaipay_common", MODE_PRIVATE).getBoolean("notification_skill_update", false)) {
            String tip = "不擅长";
            SpannableString sp = new SpannableString(tip);
            sp.setSpan(new ForegroundColorSpan(getResources().getColor(2131100030)), 0, tip.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The stored skill names are put into the message text as they are; when none are
            // stored, the default is an empty string.
            String skills= getSharedPreferences("esaipay_common", MODE_PRIVATE)
                    .getString("notification_skills", "");
            TwoButtonFragment.TwoButtonBuilder builder = new TwoButtonFragment.TwoButtonBuilder(this);
            builder.setTexts("", "平台新增了"+skills+"商品，如您擅长服务以上商品，可点击立即设置前往设置页设置该技能",
                              sp, "立即设置");
            TwoButtonFragment twoButtonFragment = (TwoButtonFragment) builder.build();
            twoButtonFragment.listener = new SkillUpdateCallback(this);
            twoButtonFragment.show(getSupportFragmentManager(), "easy-dialog");
        }
    }


    /**
     * 底部红点提示
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void showBottomNavigationBadge(int count, int index) {
        // Without a menu view there is nothing to badge; otherwise index picks the menu item
        // child.
        BottomNavigationMenuView navigationMenuView = (BottomNavigationMenuView) navigation.getChildAt(0);
        if (navigationMenuView == null) {
            return;
        }
        BottomNavigationItemView itemView = (BottomNavigationItemView) navigationMenuView.getChildAt(index);
        //不为空，说明有角标了，需要直接显示出来
        View badge = itemView.findViewById(R.id.badge);
        // The badge view is inflated and attached only the first time, and later calls update the
        // same view.
        if (badge == null) {
            badge = LayoutInflater.from(this).inflate(2131493070, navigationMenuView, false);
            itemView.addView(badge);
        }
        TextView tvBadge = badge.findViewById(R.id.badge_text);
        // A count of zero or less hides the badge. Counts above 99 show as "99+", so 120 displays
        // "99+" and 45 displays "45".
        if (count <= 0) {
            badge.setVisibility(View.GONE);
        } else {
            badge.setVisibility(View.VISIBLE);
            if (count > 99) {
                tvBadge.setText("99+");
            } else {
                tvBadge.setText(String.valueOf(count));
            }
        }
    }

    /**
     * 显示消息引导
     */
    @Override
    public void showMessageGuide() {
        // Guarded by messageGuide, so later calls on the same activity do nothing.
        if (messageGuide == null) {
                    messageGuide = new ActivityHolder(this);
                    View containerView = findViewById(R.id.container);
                    View messageView = findViewById(R.id.page);
            if (this != null) {
                View guideView = LayoutInflater.from(this).inflate(2131493498, null);
                Rect rect = new Rect();
                containerView.getWindowVisibleDisplayFrame(rect);
                // Full width, with the height set to the bottom edge of the window's visible
                // display frame, so the guide covers the visible screen from the top.
                PopupWindow popupWindow = new PopupWindow(guideView, ViewGroup.LayoutParams.MATCH_PARENT, rect.bottom);
                View contentView = popupWindow.getContentView();
                contentView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
                // With clipping off, the popup may extend past the screen edges when it is shown
                // at the top of the decor view.
                popupWindow.setClippingEnabled(false);
                Window window = getWindow();
                popupWindow.showAtLocation(window.getDecorView(), Gravity.TOP, 0, 0);
                // Tapping anywhere on the guide dismisses the popup through PopupDismissListener2.
                guideView.setOnClickListener(new PopupDismissListener2(popupWindow));
            }
            // Records in preferences that the guide has been shown.
            CommonUtils.putBoolean(appContext,"key_boolean_isShownMessageGuidePw",true);
        }
    }
}
