/*
 * Drives the Me tab, the personal settings screen and their sub-screens under Robolectric against
 * the in-process StubServer, and checks both what they show and which requests they send. Each
 * test signs in a worker through OrderSupport.signIn, either a seeded phone or a fresh one from
 * newPhone, and then builds the screen under test. The test reads results from bound view fields,
 * the server's recorded requests and the application's started-activity queue. The helpers
 * seededNumber and setWorker change the server's worker records through reflection before or
 * during a test, and any test that changes shared state such as Build.BRAND or a seeded number
 * restores it in a finally block.
 */
package quaralix.esaipay.com.app;

import static quaralix.esaipay.com.app.CertificateTest.pickPhoto;
import static quaralix.esaipay.com.app.OrderSupport.signIn;
import static quaralix.esaipay.com.app.OrderSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import android.os.Build;
import android.view.View;

import org.robolectric.util.ReflectionHelpers;





import app.dialog.NoticeDialog;
import quaralix.esaipay.com.app.ui.activity.password.LoginPasswordModifyActivity;
import quaralix.esaipay.com.app.ui.fragment.me.account.AccountActivity;
import quaralix.esaipay.com.app.ui.fragment.me.account.phone.ChangePhoneActivity;
import quaralix.esaipay.com.app.ui.fragment.me.allset.modifyphone.emergency.EmergencyActivity;
import quaralix.esaipay.com.app.ui.fragment.me.allset.perset.PersonalSetActivity;
import quaralix.esaipay.com.app.ui.fragment.me.notification.NotificationActivity;
import app.ui.dialog.common.ContentDialog;
import quaralix.esaipay.com.app.ui.MainActivity;
import quaralix.esaipay.com.app.ui.activity.login_reg.LoginNewActivity;
import quaralix.esaipay.com.app.ui.fragment.me.MeFragment;
import quaralix.esaipay.com.app.ui.fragment.me.mywallet.MyWalletActivity;
import quaralix.esaipay.com.app.ui.fragment.me.account.modpassword.SetPasswordctivity;
import quaralix.esaipay.com.app.ui.activity.me.SettingsActivity;
import quaralix.esaipay.com.app.ui.fragment.me.allset.truename.TureNameActivity;
import server.StubServer;

/** The Me tab's personal settings and the displayed real name. */
@RunWith(AppTestRunner.class)
public class MeTest {
    /** A phone number no seeded worker has: its first login opens a new, not yet verified account. */
    private static String newPhone() {
        // Appends the last four decimal digits of System.nanoTime, zero-padded, to a seven-digit
        // prefix, giving eleven digits; for example a nanoTime ending in 0042 gives "13700000042".
        return "1370000" + String.format("%04d", (int) (System.nanoTime() % 10000));
    }

    /**
     * Opens personal settings as the Me tab's settings icon does, and waits for the profile to show.
     * The rows are read through the views the screen binds (its ButterKnife fields).
     */
    private static SettingsActivity openSettings(String untilState) throws InterruptedException {
        // setup() runs the activity through create, start and resume, so the screen has already
        // sent its profile request when await starts polling.
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SettingsActivity.class)).setup().get();
        // The real-name state text is the last thing to change once the profile is applied, so
        // waiting on it means the other rows are filled. Seeded verified workers show "已实名" and
        // fresh ones show "去实名".
        await(() -> untilState.equals(settings.tvWeirenzheng.getText().toString()));
        return settings;
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }

    /** Settings loads the worker's profile and shows the masked phones, the masked verified name and the real-name state. */
    @Test
    public void settingsShowsProfileState() throws Exception {
        // The seeded worker is the verified one, and its phones and name are the values the masked
        // rows below are checked against.
        signIn("13800000000");
        StubServer server = TestServer.get();
        SettingsActivity settings = openSettings("已实名");

        // server.last returns the most recent request to that path, or null if none was made, so a
        // non-null result proves the screen asked for it.
        assertNotNull("profile asked", server.last("qualifiedWorker/workerInfo/getBrPersonalInfo"));
        // The skill request can land after the profile has been shown, so it is polled for instead
        // of asserted at once.
        await(() -> server.last("qualifiedWorker/qualifiedWorkerSkillService/skillInfo") != null); // skills asked
        assertEquals("已实名", text(settings.tvWeirenzheng));
        // The masking keeps the first three and last four digits: "13800000000" shows as
        // "138****0000".
        assertEquals("138****0000", text(settings.tvLianxidianhua));
        assertEquals("139****0001", text(settings.tvJinjilianxidianhua));
        assertEquals("**国", text(settings.tvZhengshixingming));
        assertEquals("认证提高中选率", text(settings.tvCompanyCertificationTip));
        assertEquals("login password already set", "", text(settings.tvLoginPasswordTip));
        assertEquals("13800000000", settings.loginNumber);
        // each value sits in its named row (紧急联系电话, 联系电话, 实名认证, 真实姓名)
        int[] rows = {2131296908, 2131296917, 2131296939, 2131296968};
        TextView[] values = {settings.tvJinjilianxidianhua, settings.tvLianxidianhua, settings.tvWeirenzheng, settings.tvZhengshixingming};
        // Compares each value view's direct parent with the row view found by id, so a value shown
        // in the wrong row fails even when its text is right.
        for (int i = 0; i < rows.length; i++) assertEquals(settings.findViewById(rows[i]), values[i].getParent());
    }

    /** A verified worker (ID card, not card type 1 or 2) taps 实名认证: the real-name form does not open again. */
    @Test
    public void verifiedRealNameRowOpensNothing() throws Exception {
        signIn("13800000000");
        SettingsActivity settings = openSettings("已实名");
        // Clearing the queue first means the null checked below reflects only this click.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        // This id is the row whose child is tvWeirenzheng in settingsShowsProfileState.
        settings.findViewById(2131296939).performClick();
        assertNull("no real-name form", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** Opens TureNameActivity with the intent the settings' 正式姓名 row starts. */
    private static TureNameActivity openNameEditor(SettingsActivity settings) {
        // The queue is cleared so the intent read after the click is the one this row started, not
        // one left from earlier steps.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        settings.findViewById(2131296968).performClick(); // the 正式姓名 row, as SettingsActivity_ViewBinding binds it
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("正式姓名 opens the editor", next);
        assertEquals(TureNameActivity.class.getName(), next.getComponent().getClassName());
        // The editor is built from the captured intent so it receives exactly the extras settings
        // put in it.
        return Robolectric.buildActivity(TureNameActivity.class, next).setup().get();
    }

    /** An unverified worker edits the displayed name; the editor closes and settings then shows the stored name. */
    @Test
    public void editedNameIsStoredAndShown() throws Exception {
        // A fresh phone gives an unverified account, so the name row opens the editor and settings
        // shows "去实名".
        signIn(newPhone());
        StubServer server = TestServer.get();
        SettingsActivity settings = openSettings("去实名");
        TureNameActivity editor = openNameEditor(settings);

        EditText name = editor.etZhenshixingming;
        // The surrounding spaces check trimming: the request below must carry the name without
        // them.
        name.setText(" 李小龙 ");
        editor.findViewById(R.id.sure).performClick();
        await(() -> ShadowDialog.getLatestDialog() instanceof NoticeDialog);

        StubServer.Req req = server.last("qualifiedWorker/workerInfo/updateLocksmithInfo");
        assertNotNull("name sent", req);
        assertEquals("李小龙", req.param("locksmithName"));
        assertEquals("信息更新成功!", ((NoticeDialog) ShadowDialog.getLatestDialog()).message);
        // Advancing the looper by two seconds runs the delayed work that closes the editor after
        // the notice.
        ShadowLooper.idleMainLooper(2000, TimeUnit.MILLISECONDS);
        assertTrue("editor closes", editor.isFinishing());

        // A new settings instance is built so the name comes from a fresh profile load, not from
        // the first screen's cached views.
        SettingsActivity again = openSettings("去实名");
        // The real-name state can settle before the name row is filled, so the name is polled for
        // separately.
        await(() -> "李小龙".equals(text(again.tvZhengshixingming)));
        assertEquals("李小龙", text(again.tvZhengshixingming));
        assertEquals("李小龙", again.payload.getLocksmithName());
    }

    /** Rules: an empty name is not sent; a name the server refuses shows its message and the editor stays open. */
    @Test
    public void emptyOrRefusedNameKeepsEditorOpen() throws Exception {
        signIn(newPhone());
        StubServer server = TestServer.get();
        SettingsActivity settings = openSettings("去实名");
        TureNameActivity editor = openNameEditor(settings);
        // The last request is kept as an object; the identity check below proves no newer request
        // replaced it.
        StubServer.Req before = server.last("qualifiedWorker/workerInfo/updateLocksmithInfo");

        // Whitespace only must count as empty and produce the prompt dialog instead of a request.
        editor.etZhenshixingming.setText("  ");
        editor.findViewById(R.id.sure).performClick();
        ShadowLooper.idleMainLooper();
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertNotNull("prompt shown", prompt);
        assertEquals(app.dialog.TitleConfirmDialog.class, prompt.getClass());
        // The short sleep gives any background request time to reach the server before the
        // identity check.
        Thread.sleep(200);
        ShadowLooper.idleMainLooper();
        assertTrue("nothing sent", before == server.last("qualifiedWorker/workerInfo/updateLocksmithInfo"));

        // This name has eleven characters, one more than the limit the toast states.
        editor.etZhenshixingming.setText("一二三四五六七八九十一");
        // The looper is advanced a second before the second tap, so delayed tasks left from the
        // first attempt have run.
        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);
        editor.findViewById(R.id.sure).performClick();
        await(() -> "姓名不能超过10个字".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertEquals("姓名不能超过10个字", ShadowToast.getTextOfLatestToast());
        assertFalse("editor stays", editor.isFinishing());
        // Two seconds is the delay after which the editor closes on success in
        // editedNameIsStoredAndShown, so its still being open here rules out a late close.
        ShadowLooper.idleMainLooper(2000, TimeUnit.MILLISECONDS);
        assertFalse("editor still open", editor.isFinishing());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
    /** Opens the main screen on its Me tab (the fifth) and returns the tab's fragment. */
    private static MeFragment openMeTab() {
        // Built without an intent, the main screen starts on its default tab, and the Me tab is
        // selected afterwards.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        main.navigation.setSelectedItemId(R.id.navigation_me);
        ShadowLooper.idleMainLooper();
        // The fragment is read from the activity's field, so this check confirms that selecting
        // the tab created it.
        assertNotNull("me tab", main.meFragment);
        assertTrue(main.meFragment.getView().isShown());
        return main.meFragment;
    }

    /** Sets (or reads, with null) a number field of the seeded worker in the server's state. */
    private static int seededNumber(String field, Integer set) throws Exception {
        // Reads StubServer's public state field and uses Gson's JsonObject and JsonArray methods
        // by reflection. It holds the state's monitor while it reads and writes, and it only
        // touches the first worker in the workers array.
        Object state = StubServer.class.getField("state").get(TestServer.get());
        synchronized (state) {
            Object workers = state.getClass().getMethod("getAsJsonArray", String.class).invoke(state, "workers");
            Object w = workers.getClass().getMethod("get", int.class).invoke(workers, 0);
            Object v = w.getClass().getMethod("get", String.class).invoke(w, field);
            // The value before any change is returned, so a caller can restore it later, as
            // dashboardShowsWorkerAndRefreshes does in its finally block.
            int old = (Integer) v.getClass().getMethod("getAsInt").invoke(v);
            // With set null the call only reads the value; otherwise it overwrites the value as a
            // JSON number.
            if (set != null) w.getClass().getMethod("addProperty", String.class, Number.class).invoke(w, field, set);
            return old;
        }
    }

    /** The Me tab loads the dashboard (name, level, credit, balance) and a pull reloads what changed. */
    @Test
    public void dashboardShowsWorkerAndRefreshes() throws Exception {
        signIn("13800000000");
        StubServer server = TestServer.get();
        MeFragment me = openMeTab();
        // minePayload is assigned when the dashboard response has been applied, so the view checks
        // below do not race the request.
        await(() -> me.minePayload != null);

        assertNotNull("dashboard asked", server.last("qualifiedWorker/workerAccount/getMergeQualifiedWorkerMineSite"));
        assertEquals("**国", text(me.tvName));
        assertEquals("3", text(me.tvLevel));
        assertEquals("96", text(me.tvCredit));
        assertEquals(View.VISIBLE, me.ivElectronicWorkCard.getVisibility());
        // each value sits in one row with its name
        TextView[] values = {me.tvLevel, me.tvComprehensive, me.tvCredit, me.tvMoney, me.tvAddressTip, me.tvSkillsTip};
        String[] names = {"等级：", "综合评价：", "信用积分：", "钱包余额：", "服务区域：", "服务技能："};
        // OrderSupport.text joins a row's texts with '|', so each row must start with its label
        // followed directly by '|'; the value sits in the same row after it.
        for (int i = 0; i < values.length; i++) assertTrue(names[i], OrderSupport.text((View) values[i].getParent()).startsWith(names[i] + "|"));

        // Changing the seeded credit from its shown 96 to 90 makes the refresh's effect visible.
        int old = seededNumber("creditPoints", 90);
        try {
            // onRefresh is the pull-to-refresh callback; it reloads the dashboard from the server.
            me.onRefresh();
            await(() -> "90".equals(text(me.tvCredit)));
            assertEquals("90", text(me.tvCredit));
        } finally {
            // The old value is put back even if the refresh check fails, so later tests still see
            // the seeded credit.
            seededNumber("creditPoints", old);
        }
    }

    /** Logged out, the Me tab shows 点击登录/注册; tapping it opens the login screen. */
    @Test
    public void loggedOutNameOpensLogin() throws Exception {
        // This test calls no signIn before opening the tab, and expects the label shown to a
        // logged-out user.
        MeFragment me = openMeTab();
        await(() -> "点击登录/注册".equals(text(me.tvName)));
        assertEquals("点击登录/注册", text(me.tvName));
        // Clearing the queue makes the intent read after the click the one the name tap started.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        me.tvName.performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("login opened", next);
        assertEquals(LoginNewActivity.class.getName(), next.getComponent().getClassName());
    }

    /** 退出登录, confirmed: the server closes the session and the app goes back to the login screen. */
    @Test
    public void logoutReturnsToLogin() throws Exception {
        signIn(newPhone());
        StubServer server = TestServer.get();
        SettingsActivity settings = openSettings("去实名");
        // This id is the logout row on the settings screen; tapping it first shows a
        // ContentDialog.
        settings.findViewById(2131297970).performClick();
        ShadowLooper.idleMainLooper();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue("confirm dialog", confirm instanceof ContentDialog);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        // This id is the confirm button inside the ContentDialog.
        confirm.findViewById(2131298116).performClick();
        // Clearing the stored user info is the last step of the logout, so once it is null the
        // request and the screen change are done.
        await(() -> app.util.OrderHelper.getUserInfo() == null);

        assertNotNull("logout sent", server.last("qualifiedWorker/accounts/logout"));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(LoginNewActivity.class.getName(), next.getComponent().getClassName());
        assertNull("login cleared", app.util.OrderHelper.getUserInfo());
        assertTrue("settings closed", settings.isFinishing());
    }

    /** 给个好评 on a Xiaomi phone asks the server for the market deep link and opens it. */
    @Test
    public void rateOpensMarketDeepLink() throws Exception {
        signIn("13800000000");
        StubServer server = TestServer.get();
        MeFragment me = openMeTab();
        // Build.BRAND is a static field shared by every test in the process, so the original is
        // saved and put back in finally.
        String brand = Build.BRAND;
        ReflectionHelpers.setStaticField(Build.class, "BRAND", "Xiaomi");
        try {
            shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
            me.getView().findViewById(R.id.ll_score).performClick();
            // peekNextStartedActivity leaves the intent in the queue, so getNextStartedActivity
            // below still returns it.
            await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        } finally {
            ReflectionHelpers.setStaticField(Build.class, "BRAND", brand);
        }
        StubServer.Req req = server.last("metaconfig/deeplink/getMarketDeepLink");
        assertNotNull("deep link asked", req);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, next.getAction());
        assertTrue(next.getDataString(), next.getDataString().startsWith("mimarket://details?id="));
    }

    /** On a Xiaomi phone where no app opens the market deep link, the rating falls back to the store's web page. */
    @Test
    public void rateFallsBackToWebWhenDeepLinkHasNoApp() throws Exception {
        signIn("13800000000");
        MeFragment me = openMeTab();
        // Only this web intent is given a resolving activity; the market deep link is left with
        // none.
        Intent web = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("https://a.app.qq.com/o/simple.jsp?pkgname=quaralix.esaisj.com.app"));
        android.content.pm.ResolveInfo browser = new android.content.pm.ResolveInfo();
        browser.activityInfo = new android.content.pm.ActivityInfo();
        browser.activityInfo.packageName = "com.android.browser";
        browser.activityInfo.name = "com.android.browser.BrowserActivity";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(web, browser);
        String brand = Build.BRAND;
        ReflectionHelpers.setStaticField(Build.class, "BRAND", "Xiaomi");
        // With checkActivities on, Robolectric makes startActivity throw ActivityNotFoundException
        // for an intent no activity resolves. The deep link therefore fails and the screen has to
        // take its web fallback.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        try {
            shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
            me.getView().findViewById(R.id.ll_score).performClick();
            await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        } finally {
            ReflectionHelpers.setStaticField(Build.class, "BRAND", brand);
            // Activity checking is switched off again so later tests can start activities that
            // have no registered resolver.
            shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);
        }
        // Only the data URI is compared, because the started intent is created by the app, not
        // this exact object.
        assertEquals(web.getData(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getData());
    }

    /** The Me rows open their areas: wallet, income statistics, pay password, auto grab, auto quote and (after the real-name check) auto-withdraw signing. */
    @Test
    public void shortcutsOpenTheirScreens() throws Exception {
        signIn("13800000000");
        MeFragment me = openMeTab();
        await(() -> me.minePayload != null);
        // Each row id at index i must open the class name at the same index in screens.
        int[] rows = {R.id.ll_my_wallet, R.id.ll_income_statistics, R.id.tv_goSign, R.id.ll_AutoGrabOrder, R.id.ll_AutoQuote, R.id.ll_wxSign};
        String[] screens = {MyWalletActivity.class.getName(), "quaralix.esaipay.com.app.ui.activity.money.IncomeStatisticsActivity",
                SetPasswordctivity.class.getName(), "quaralix.esaipay.com.app.ui.activity.auto.AutoGrabOrderActivity",
                "quaralix.esaipay.com.app.ui.activity.auto.AutoQuoteActivity", "quaralix.esaipay.com.app.ui.activity.withdraw.AutoWithdrawProtocolActivity"};
        for (int i = 0; i < rows.length; i++) {
            shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
            me.getView().findViewById(rows[i]).performClick();
            // Some rows start their screen only after a request, so the loop waits for an intent
            // instead of reading the queue at once.
            await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertNotNull("row " + i + " opens a screen", next);
            assertEquals(screens[i], next.getComponent().getClassName());
        }
        // This request must have been made by the last row tapped, which starts its screen only
        // after the real-name check.
        assertNotNull("auto-withdraw checks real name first", TestServer.get().last("qualifiedWorker/workerAccount/realNameAndAgreementCheck"));
    }
    /** The avatar row picks a photo; it is uploaded, set as the profile photo and settings reloads it. */
    @Test
    public void avatarIsUploadedAndSet() throws Exception {
        signIn(newPhone());
        StubServer server = TestServer.get();
        SettingsActivity settings = openSettings("去实名");
        // This id is the avatar row; its click opens the picker that pickPhoto answers.
        settings.findViewById(2131296897).performClick();
        // pickPhoto, shared with CertificateTest, delivers the named image to the settings screen
        // as the picker's result.
        pickPhoto(settings, "avatar.jpg");
        await(() -> "头像上传成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));

        assertTrue("file uploaded", server.last("uploadByQualifiedWorker").uploads.size() > 0);
        String url = server.last("qualifiedWorker/workerInfo/updateProfilePhoto").param("profilePhotoUrl");
        // The profile photo URL must point into the stub server's files area, which shows it was
        // taken from the upload response.
        assertTrue(url, url.startsWith(server.url() + "files/"));
        assertEquals("头像上传成功", ShadowToast.getTextOfLatestToast());
        // After setting the photo, settings reloads its profile, so its payload takes the new URL
        // once that load finishes.
        await(() -> url.equals(settings.payload.getProfilePhoto()));
        assertEquals("settings reloads the new photo", url, settings.payload.getProfilePhoto());
    }

    /** 消息通知 shows the saved switches; phone alerts off (confirmed), new-order alerts off (confirmed, the auto-open picker then offers the server's times) and on again are saved and read back. */
    @Test
    public void notificationSwitchesAreSaved() throws Exception {
        signIn(newPhone());
        StubServer server = TestServer.get();
        SettingsActivity settings = openSettings("去实名");
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        // This id is the 消息通知 row on the settings screen.
        settings.findViewById(2131297099).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(NotificationActivity.class.getName(), next.getComponent().getClassName());
        NotificationActivity a = Robolectric.buildActivity(NotificationActivity.class, next).setup().get();
        // The screen is ready only when the auto-open times, the push settings request and the
        // shown time range are all present.
        await(() -> a.autoOpenPayloads != null && server.last("qualifiedWorker/pushSetting/getSettingPushInfo") != null
                && "08:00 - 21:00".equals(text(a.tvNewOrderNotificationTime)));
        assertTrue(a.isNotifyLocksmithApp);
        assertTrue(a.isPhoneNotifyOn);
        // The switch's parent is its row, and the row's first child is the label checked next.
        android.view.ViewGroup phoneRow = (android.view.ViewGroup) a.ivTelephoneNotification.getParent();
        assertEquals("the phone-alert switch sits in its named row", "电话提醒", text((TextView) phoneRow.getChildAt(0)));

        a.ivTelephoneNotification.performClick();
        ShadowLooper.idleMainLooper();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue("close needs confirming", confirm instanceof ContentDialog);
        // The same confirm button id as in the logout dialog; confirming sends the save.
        confirm.findViewById(2131298116).performClick();
        await(() -> server.last("qualifiedWorker/pushSetting/saveSettingPushInfo") != null);
        assertEquals("false", server.last("qualifiedWorker/pushSetting/saveSettingPushInfo").param("notifySwitch"));
        // onRefresh reloads the saved settings, so the flag checked next comes from the server,
        // not from the tap.
        a.onRefresh();
        await(() -> !a.isPhoneNotifyOn);
        assertFalse("phone alerts read back off", a.isPhoneNotifyOn);

        a.findViewById(R.id.ivNewOrderNotification).performClick();
        ShadowLooper.idleMainLooper();
        Dialog guide = ShadowDialog.getLatestDialog();
        assertTrue("turning off asks first", guide instanceof app.dialog.NotificationGuideDialog);
        // This id is a button in the NotificationGuideDialog; clicking it confirms turning
        // new-order alerts off.
        guide.findViewById(2131297764).performClick();
        await(() -> !a.isNotifyLocksmithApp);
        assertEquals("false", server.last("qualifiedWorker/workerInfo/updateNotice").param("notice"));
        assertFalse("new-order alerts read back off", a.isNotifyLocksmithApp);
        a.tvNewOrderNotificationTime.performClick();
        ShadowLooper.idleMainLooper();
        assertTrue("auto-open picker", a.autoOpenPicker.isShowing());
        String shown = OrderSupport.text(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        // The picker's texts joined with '|' must contain 立即开启 as a whole item.
        assertTrue(shown, shown.contains("|立即开启|"));
        a.autoOpenPicker.dismiss();

        // The looper is advanced a second before the switch is turned on again, so delayed tasks
        // from the previous steps have run.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        a.findViewById(R.id.ivNewOrderNotification).performClick();
        // After turning the alerts on, the shown range changes from "08:00 - 21:00" to "07:00 -
        // 21:00", and the test waits for both the flag and that text.
        await(() -> a.isNotifyLocksmithApp && "07:00 - 21:00".equals(text(a.tvNewOrderNotificationTime)));
        assertEquals("true", server.last("qualifiedWorker/workerInfo/updateNotice").param("notice"));
        assertEquals("07:00 - 21:00", text(a.tvNewOrderNotificationTime));
    }
    /** Sets a text field of a worker in the server's state, as its earlier edits would have. */
    private static void setWorker(String phone, String field, String value) throws Exception {
        // Unlike seededNumber, this helper finds workers by phone: it matches each worker's JSON
        // text against "phoneNumber":"<phone>" and sets the string field on every match. A phone
        // with no match changes nothing.
        Object state = StubServer.class.getField("state").get(TestServer.get());
        synchronized (state) {
            for (Object w : (Iterable<?>) state.getClass().getMethod("getAsJsonArray", String.class).invoke(state, "workers")) {
                if (w.toString().contains("\"phoneNumber\":\"" + phone + "\"")) {
                    w.getClass().getMethod("addProperty", String.class, String.class).invoke(w, field, value);
                }
            }
        }
    }

    /** The personal page, started by its intent, shows the profile; its rows open their editors and 退出登录 logs out. */
    @Test
    public void legacyPersonalPage() throws Exception {
        String phone = newPhone();
        signIn(phone);
        StubServer server = TestServer.get();
        // The worker's fields are set before the page is built, so its first load already returns
        // them.
        setWorker(phone, "locksmithName", "周师傅");
        setWorker(phone, "emergencyPhone", "13988889999");
        PersonalSetActivity page = Robolectric.buildActivity(PersonalSetActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PersonalSetActivity.class).putExtra("string_loginNumber", phone)).setup().get();
        await(() -> "周师傅".equals(text(page.tvZhengshixingming)));
        assertEquals("周师傅", text(page.tvZhengshixingming));
        assertEquals("13988889999", text(page.tvJinjilianxidianhua));
        assertEquals("未认证", text(page.tvWeirenzheng));

        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        // This id is the row that must start EmergencyActivity.
        page.findViewById(2131296860).performClick();
        ShadowLooper.idleMainLooper();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(EmergencyActivity.class.getName(), next.getComponent().getClassName());

        // This id is the logout row on the personal page.
        page.findViewById(2131297408).performClick();
        ShadowLooper.idleMainLooper();
        // the page's skill check may show 服务技能有更新 after this dialog: the one asking to log out is confirmed
        ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof ContentDialog && "提示".equals(((ContentDialog) d).title))
                .reduce((a, b) -> b).get().findViewById(2131298116).performClick();
        // Both the cleared user info and the logout request are awaited, since either can come
        // first.
        await(() -> app.util.OrderHelper.getUserInfo() == null && server.last("qualifiedWorker/accounts/logout") != null);
        assertNotNull(server.last("qualifiedWorker/accounts/logout"));
        assertEquals(LoginNewActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    /** 账号设置, started by its intent, reads the password states; its rows open the phone, password and pay-password screens. */
    @Test
    public void accountAndSecurityPage() throws Exception {
        String phone = newPhone();
        signIn(phone);
        StubServer server = TestServer.get();
        AccountActivity page = Robolectric.buildActivity(AccountActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AccountActivity.class).putExtra("电话", phone)).setup().get();
        // Loading is done only when the site info is set, the pay-password request was sent and
        // the refresh spinner has stopped.
        await(() -> page.siteInfo != null && server.last("paycenter/account/workerIsSetPayPassword") != null && !page.swipeRefresh.isRefreshing());
        assertNotNull(server.last("qualifiedWorker/workerIdentity/isExitLoginPw"));
        // A fresh account has no login password, so its tip must be visible.
        assertEquals("no login password yet: tip shown", View.VISIBLE, page.tvTipDenglumima.getVisibility());
        assertFalse(page.hasPayPassword);

        int[] rows = {R.id.login_password_line, R.id.change_phone_line};
        String[] screens = {LoginPasswordModifyActivity.class.getName(), ChangePhoneActivity.class.getName()};
        for (int i = 0; i < rows.length; i++) {
            shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
            page.findViewById(rows[i]).performClick();
            ShadowLooper.idleMainLooper();
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(screens[i], next.getComponent().getClassName());
        }
        // This id is the pay-password row; tapping it opens a popup of options.
        page.findViewById(2131296971).performClick();
        android.widget.PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((android.view.ViewGroup) popup.getContentView().findViewById(R.id.recyclerview)).getChildAt(0).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(SetPasswordctivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    /** The auto-withdraw row tells where withdrawals go (提现至支付宝 for 13800000022, who also gave vehicle info); for 13800000023, whose ID card expired since signing, it asks 重新签约 and opens the protocol to sign again. */
    @Test
    public void autoWithdrawTipFollowsTheWorker() throws Exception {
        // This seeded worker has withdrawals going to Alipay and vehicle info on record.
        signIn("13800000022");
        MeFragment me = openMeTab();
        await(() -> me.minePayload != null && text(me.tvAutoWithdrawalTip).length() > 0);
        assertEquals("提现至支付宝", text(me.tvAutoWithdrawalTip));
        assertEquals(View.VISIBLE, me.tvUpdateCarTip.getVisibility());

        // Signing in as a second worker and building a new main screen gives a Me tab loaded for
        // that worker.
        signIn("13800000023");
        MeFragment again = openMeTab();
        await(() -> again.minePayload != null && "重新签约".equals(text(again.tvAutoWithdrawalTip)));
        assertEquals("重新签约", text(again.tvAutoWithdrawalTip));
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        again.getView().findViewById(R.id.ll_wxSign).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(quaralix.esaipay.com.app.ui.activity.withdraw.AutoWithdrawProtocolActivity.class.getName(), next.getComponent().getClassName());
        // Re-signing passes the type "hlg" and the reSign flag to the protocol screen.
        assertEquals("hlg", next.getStringExtra("intent_type"));
        assertTrue(next.getBooleanExtra("intent_reSign", false));
    }
}
