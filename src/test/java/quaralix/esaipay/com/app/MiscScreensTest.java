/*
 * Robolectric tests for standalone screens: web pages and their JavaScript bridges, the captcha,
 * about, maintenance, the change-worker request, permission flows, video recording and playback,
 * praise proof, and the load-more adapter's change notifications. The helper open builds an
 * activity through setup(), using a plain explicit intent when none is given. nextStarted idles
 * the main looper and then takes one started intent from the queue. orderState, find and field
 * read and optionally overwrite the stub server's Gson state by reflection, under the server
 * state's lock. Tests that change seeded orders or requests save the old values first and write
 * them back in finally, so later tests see the same seed.
 */
package quaralix.esaipay.com.app;

import static quaralix.esaipay.com.app.OrderSupport.login;
import static quaralix.esaipay.com.app.OrderSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.didi.chameleon.sdk.container.CmlContainerActivity;


import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.binding.ChangeWorkerAuditBinding2;
import app.binding.HighOpinionGuideBinding;
import app.ui.dialog.common.ContentDialog;
import quaralix.esaipay.com.app.base.mvvm.BaseHolder;
import quaralix.esaipay.com.app.base.mvvm.BaseLoadMoreAdapter;
import quaralix.esaipay.com.app.ui.activity.change_worker.ChangeWorkerAuditActivity;
import quaralix.esaipay.com.app.ui.activity.h5.H5Activity;
import quaralix.esaipay.com.app.ui.activity.help.HelpCenterActivity;
import quaralix.esaipay.com.app.ui.activity.login_reg.regis.agreement.AgreenMentActivity;
import quaralix.esaipay.com.app.ui.activity.me.SettingsActivity;
import quaralix.esaipay.com.app.ui.activity.promote_high_opinion.HighOpinionGuideActivity;
import quaralix.esaipay.com.app.ui.activity.system_maintenance.SystemMaintenanceActivity;
import quaralix.esaipay.com.app.ui.activity.webview.CaptchaActivity;
import quaralix.esaipay.com.app.ui.activity.webview.WebViewActivity;
import quaralix.esaipay.com.app.ui.fragment.me.about.AboutActivity;
import quaralix.esaipay.com.app.ui.fragment.me.help.customerservice.CustomerActivity;
import quaralix.esaipay.com.app.view.dialog.TRToast;
import quaralix.esaipay.com.app.ui.activity.permissions.PermissionActivity;
import quaralix.esaipay.com.app.ui.activity.permissions.PermissionOverlayGuideActivity;
import quaralix.esaipay.com.app.ui.activity.promote_high_opinion.PromoteHighOpinionActivity;
import quaralix.esaipay.com.app.ui.activity.video.PlayVideoActivity;
import quaralix.esaipay.com.app.ui.activity.video.ShootVideoActivity;
import server.StubServer;

/** Web pages, about, video and other single screens. */
@RunWith(AppTestRunner.class)
public class MiscScreensTest {
    private static <T extends Activity> T open(Class<T> cls, Intent intent) {
        // With a null intent a plain explicit intent for cls is used; setup() runs create, start
        // and resume.
        return Robolectric.buildActivity(cls, intent == null ? new Intent(RuntimeEnvironment.getApplication(), cls) : intent).setup().get();
    }

    private static Intent nextStarted() {
        // Idling first lets any posted startActivity run, so it reaches the queue before it is
        // read; the result is null when nothing was started.
        ShadowLooper.idleMainLooper();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static String loadedUrl(com.tencent.smtt.sdk.WebView web) {
        // The app's web view wraps a platform WebView returned by getView(), and that inner view's
        // shadow records the last URL loaded.
        return shadowOf((android.webkit.WebView) web.getView()).getLastLoadedUrl();
    }

    /** The H5 page is loaded; its bridge calls the phone and closes the page. */
    @Test
    public void h5PageBridgeCallsAndCloses() {
        // The stub server's base URL is used, so the page request reaches the test server.
        String url = TestServer.get().url() + "h5/qualifiedworker/notice";
        H5Activity h5 = open(H5Activity.class, new Intent(RuntimeEnvironment.getApplication(), H5Activity.class).putExtra("url", url));
        assertEquals(url, loadedUrl(h5.webView));
        // The bridge is looked up under the JavaScript name "android", the name page script would
        // call.
        Object bridge = shadowOf((android.webkit.WebView) h5.webView.getView()).getJavascriptInterface("android");
        assertTrue("bridge registered", bridge instanceof H5Activity.JsBridge);

        // Granting CALL_PHONE first means the bridge's call goes straight to an intent rather than
        // to a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CALL_PHONE");
        ((H5Activity.JsBridge) bridge).callPhone("{\"phone\":\"13700000001\"}");
        // The bridge's JSON argument {"phone": ...} becomes a tel: URI, so 13700000001 yields
        // "tel:13700000001".
        Intent call = nextStarted();
        assertNotNull("call", call);
        assertEquals("tel:13700000001", String.valueOf(call.getData()));
        ((H5Activity.JsBridge) bridge).h5Finish();
        assertTrue(h5.isFinishing());
    }

    /** The plain web page screen loads the page it is given. */
    @Test
    public void webViewLoadsGivenPage() {
        String url = TestServer.get().url() + "static/worker/law/notice.html";
        // The page URL is passed under the extra key intent_url.
        WebViewActivity page = open(WebViewActivity.class, new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class).putExtra("intent_url", url));
        android.webkit.WebView web = page.findViewById(com.didi.chameleon.sdk.R.id.web_view);
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
    }

    /** The slider captcha's result is verified by the server, whose token becomes the session cookie. */
    @Test
    public void sliderCaptchaVerifies() throws Exception {
        // Opened with no extras, so the captcha screen loads its default page.
        CaptchaActivity captcha = open(CaptchaActivity.class, null);
        assertEquals("人机验证", captcha.toolbar_title.getText().toString());
        assertTrue(shadowOf(captcha.webView).getLastLoadedUrl().endsWith("static/law/locksmith-captcha.html"));
        // The slider's result reaches native code through the interface registered as
        // "testInterface".
        CaptchaActivity.CaptchaSlideBridge bridge = (CaptchaActivity.CaptchaSlideBridge) shadowOf(captcha.webView).getJavascriptInterface("testInterface");
        bridge.getSlideData("{\"sessionId\":\"s1\",\"sig\":\"sig1\",\"token\":\"t1\",\"scene\":\"login\"}");
        // The screen finishes only after the server's verify response is handled.
        await(captcha::isFinishing);

        StubServer.Req req = TestServer.get().last("verifyOperationService/verifyOperation");
        assertEquals("sig1", req.param("sig"));
        // The app's toast uses a custom view, so its text is read from that view's alert text
        // field.
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(R.id.common_toast_alert_text);
        assertEquals("验证通过", toast.getText().toString());
        assertTrue(captcha.isFinishing());
    }

    /** Me > 关于 shows the version, opens the service agreement, and checks for updates in the market. */
    @Test
    public void aboutShowsVersionAgreementAndMarket() throws Exception {
        login();
        AboutActivity about = open(AboutActivity.class, null);
        // The version shown comes from the server's version request, so the screen waits for that
        // request before checking the text.
        await(() -> TestServer.get().last("metaconfig/workerAppVersionInfo/getWorkerAppVersion") != null);
        assertEquals("5.4.0", ((TextView) about.findViewById(R.id.tv_version)).getText().toString());

        about.findViewById(R.id.tv_service_agreement).performClick();
        // The click only queues an intent; the agreement screen is then built by hand from that
        // intent, because Robolectric does not launch it.
        Intent agreement = nextStarted();
        assertEquals(AgreenMentActivity.class.getName(), agreement.getComponent().getClassName());
        AgreenMentActivity page = open(AgreenMentActivity.class, agreement);
        // The condition is never true, so await returns through its own limit, giving the
        // agreement page time to load its URL.
        await(() -> false);
        String url = shadowOf((android.webkit.WebView) page.findViewById(R.id.wv_tech_content)).getLastLoadedUrl();
        assertTrue(url, url.endsWith("api/WeixinOpen/ServiceStatementPage"));

        about.findViewById(R.id.tv_update_version).performClick();
        Intent market = nextStarted();
        assertNotNull("market", market);
        assertEquals("market://details?id=" + about.getPackageName(), String.valueOf(market.getData()));
    }

    /** The maintenance page shows the outage text, or the maintenance time it is given. */
    @Test
    public void maintenancePageShowsTime() {
        SystemMaintenanceActivity plain = open(SystemMaintenanceActivity.class, null);
        // With no str_date extra the outage text is shown and the time row stays hidden.
        assertEquals("系统开了小差，工程师正在紧急处理，稍后再来哦!", ((app.binding.ToolbarContentBinding) plain.mViewBinding).tvContent.getText().toString());
        assertFalse(((app.binding.ToolbarContentBinding) plain.mViewBinding).llTimeTip.isShown());

        SystemMaintenanceActivity timed = open(SystemMaintenanceActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SystemMaintenanceActivity.class).putExtra("str_date", "02:00-04:00"));
        app.binding.ToolbarContentBinding b = (app.binding.ToolbarContentBinding) timed.mViewBinding;
        assertEquals("抱歉，系统维护中", b.tvContent.getText().toString());
        assertEquals("02:00-04:00", b.tvTimeTip.getText().toString());
        assertTrue(b.llTimeTip.isShown());
    }

    /** The praise guide closes from its back button. */
    @Test
    public void praiseGuideCloses() {
        HighOpinionGuideActivity guide = open(HighOpinionGuideActivity.class, null);
        ((HighOpinionGuideBinding) guide.mViewBinding).backLayout.performClick();
        assertTrue(guide.isFinishing());
    }

    /** The worker sees the pending change-worker request and agrees; the server ends the order. */
    @Test
    public void changeWorkerAcceptEndsOrder() throws Exception {
        login();
        // The screen is keyed by pay_order_id, and the seeded order 2026120008 has request CW1 on
        // the server.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChangeWorkerAuditActivity.class).putExtra("pay_order_id", "2026120008");
        ChangeWorkerAuditActivity audit = open(ChangeWorkerAuditActivity.class, intent);
        ChangeWorkerAuditBinding2 b = (ChangeWorkerAuditBinding2) audit.mViewBinding;
        // The request text arrives asynchronously, so a non-empty idText marks the load as done.
        await(() -> b.idText.getText().length() > 0);
        assertEquals("师傅未按约定时间上门", b.idText.getText().toString());
        assertEquals("业主申请更换师傅", b.nameText.getText().toString());
        assertTrue(b.statusText.getText().toString().endsWith("自动同意换师傅"));

        // Passing null for stage and status only reads: saved[0] is the order's stage, saved[1]
        // the request's status.
        String[] saved = orderState("2026120008", "CW1", null, null);
        try {
            b.tvAction.performClick();
            // tvAction opens a confirmation dialog first; nothing is sent until its positive
            // action runs.
            ContentDialog confirm = (ContentDialog) ShadowDialog.getLatestDialog();
            assertEquals("同意后订单将直接结束，确定同意换师傅吗？", confirm.listItems.get(0));
            // Calling the listener directly stands for tapping confirm, which sends the ACCEPT
            // decision for CW1.
            confirm.listener.onPositive();
            // Completion is marked by a TRToast becoming the latest dialog.
            await(() -> ShadowDialog.getLatestDialog() instanceof TRToast);

            assertEquals("已同意换师傅，订单结束", ((TRToast) ShadowDialog.getLatestDialog()).message);
            StubServer.Req req = TestServer.get().last("transaction/order/changeWorker/auditAction");
            assertEquals("ACCEPT", req.param("changeWorkerRecordStatusEnum"));
            assertEquals("CW1", req.param("id"));
            // Accepting moves the order's stage to cancelled, the state the confirm text warns
            // about.
            assertEquals("cancelled", orderState("2026120008", "CW1", null, null)[0]);
        } finally {
            // Restoring in finally puts stage and status back even when an assertion above fails.
            orderState("2026120008", "CW1", saved[0], saved[1]);
        }
    }

    /** Refusing keeps the order going; a second decision on the same request is refused by the server. */
    @Test
    public void changeWorkerRejectKeepsOrder() throws Exception {
        login();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChangeWorkerAuditActivity.class).putExtra("pay_order_id", "2026120008");
        ChangeWorkerAuditActivity audit = open(ChangeWorkerAuditActivity.class, intent);
        ChangeWorkerAuditBinding2 b = (ChangeWorkerAuditBinding2) audit.mViewBinding;
        await(() -> b.idText.getText().length() > 0);
        String[] saved = orderState("2026120008", "CW1", null, null);
        try {
            // In this layout tvTitle is the reject control, and its confirm dialog is accepted on
            // the next line.
            b.tvTitle.performClick();
            ((ContentDialog) ShadowDialog.getLatestDialog()).listener.onPositive();
            await(() -> ShadowDialog.getLatestDialog() instanceof TRToast);
            assertEquals("已拒绝换师傅，订单继续", ((TRToast) ShadowDialog.getLatestDialog()).message);
            // Rejecting leaves the stage as it was and sets only the request's status to Rejected.
            assertEquals(saved[0], orderState("2026120008", "CW1", null, null)[0]);
            assertEquals("Rejected", orderState("2026120008", "CW1", null, null)[1]);

            // A second decision on the same request goes through the view model directly; the
            // server refuses it, and the refusal shows up as errorBean on auditResult.
            audit.mViewModel.postAudit("CW1", "ACCEPT", "2026120008");
            await(() -> audit.mViewModel.auditResult.getValue().errorBean != null);
            // The refused ACCEPT must not cancel the order, so the stage still matches the saved
            // value.
            assertEquals(saved[0], orderState("2026120008", "CW1", null, null)[0]);
        } finally {
            orderState("2026120008", "CW1", saved[0], saved[1]);
        }
    }

    /** The seeded request's auto-accept moment (2026-12-16 08:00 UTC) has passed, so no time is left. */
    @Test
    public void changeWorkerPastDeadlineShowsNoTimeLeft() throws Exception {
        login();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChangeWorkerAuditActivity.class).putExtra("pay_order_id", "2026120008");
        ChangeWorkerAuditBinding2 b = (ChangeWorkerAuditBinding2) open(ChangeWorkerAuditActivity.class, intent).mViewBinding;
        await(() -> b.idText.getText().length() > 0);
        // With the auto-accept moment already past, the remaining time is shown as zero hours and
        // zero minutes.
        assertEquals("还剩00时00分自动同意换师傅", b.statusText.getText().toString());
    }

    /**
     * Reads (and, when given, sets) an order's stage and a change-worker request's status on the server.
     * Reflection, because the server's Gson classes live outside Robolectric's class loader.
     */
    private static String[] orderState(String payOrderId, String reviewId, String stage, String status) throws Exception {
        // The same state object and lock as the message helpers, so reads and writes cannot
        // interleave with request handling.
        Object state = StubServer.class.getField("state").get(TestServer.get());
        synchronized (state) {
            String[] out = new String[2];
            // If no order or request matches, find returns null and field then fails on that null,
            // so both ids must exist in the seed.
            out[0] = field(find(state, "orders", "payOrderId", payOrderId), "stage", stage);
            out[1] = field(find(state, "changeWorkerReviews", "id", reviewId), "status", status);
            return out;
        }
    }

    private static Object find(Object state, String list, String key, String value) throws Exception {
        // list names a JSON array in the server state, such as "orders" or "changeWorkerReviews".
        Object a = state.getClass().getMethod("getAsJsonArray", String.class).invoke(state, list);
        int n = (Integer) a.getClass().getMethod("size").invoke(a);
        for (int i = 0; i < n; i++) {
            Object o = a.getClass().getMethod("get", int.class).invoke(a, i);
            // Linear scan that returns the first entry whose key string equals value; value must
            // not be null, since equals is called on it.
            if (value.equals(field(o, key, null))) return o;
        }
        // No entry with that key value.
        return null;
    }

    private static String field(Object o, String name, String set) throws Exception {
        // The named property must exist, since getAsString is called on whatever get returns.
        Object v = o.getClass().getMethod("get", String.class).invoke(o, name);
        String old = (String) v.getClass().getMethod("getAsString").invoke(v);
        // addProperty replaces the existing value, and the old string is still returned, so
        // callers can save and later restore it.
        if (set != null) o.getClass().getMethod("addProperty", String.class, String.class).invoke(o, name, set);
        return old;
    }

    /** An H5 (Chameleon) page's navigateTo opens the native help centre, customer service and settings. */
    @Test
    public void h5PagesOpenNativeScreens() throws Exception {
        login();
        // The container activity loads the app's H5 index page from the stub server, and its
        // navigator module maps paths to native screens.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CmlContainerActivity.class)
                .putExtra(CmlContainerActivity.EXTRA_URL, TestServer.get().url() + "h5/qualifiedworker/index");
        CmlContainerActivity page = open(CmlContainerActivity.class, intent);
        // Each pair maps a navigateTo path to the native activity it must start.
        String[][] routes = {
                {"/pages/helpcenter/index", HelpCenterActivity.class.getName()},
                {"/pages/helpcenter/contactservice", CustomerActivity.class.getName()},
                {"/pages/personalset/index", SettingsActivity.class.getName()},
        };
        for (String[] route : routes) {
            // Cleared on each pass so nextStarted returns the intent from this route alone.
            shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
            // callModule must report the call as handled; naviType "1" is passed through as the
            // route's navigation type.
            assertTrue(page.callModule("ModuleNavigator", "navigateTo", new JSONObject().put("path", route[0]).put("naviType", "1"), "cb"));
            Intent next = nextStarted();
            assertNotNull(route[0], next);
            // The path serves as the assertion message, so a failure names the route that went
            // wrong.
            assertEquals(route[0], route[1], next.getComponent().getClassName());
        }
    }

    /** 错过的订单: the load-more after the refresh skips the ten orders of the first page. */
    @Test
    public void missedOrdersLoadMoreSkipsAPage() throws Exception {
        login();
        quaralix.esaipay.com.app.ui.activity.order.miss.MissActivity miss = open(quaralix.esaipay.com.app.ui.activity.order.miss.MissActivity.class, null);
        // The first request comes from the screen's initial refresh.
        await(() -> TestServer.get().last("api/Order/GetMissOrders") != null);
        // Lets the refresh traffic settle, so the request count taken next does not include late
        // refresh calls.
        TestServer.get().awaitQuiet(150, 3000);
        ShadowLooper.idleMainLooper();
        // Any request after this count must come from the load-more call below.
        int before = TestServer.get().received.size();
        ((app.order.miss.MissPresenterImpl) miss.presenter).loadOrders(false);
        await(() -> TestServer.get().received.size() > before);
        // The first page held ten orders, so load-more asks the server to skip 10.
        assertEquals("10", TestServer.get().last("api/Order/GetMissOrders").param("SkipCount"));
    }

    /** The permission screen lists storage; granting it empties the list and the screen closes with RESULT_OK. */
    @Test
    public void grantingLastPermissionClosesScreen() {
        // Only storage is denied and overlays are allowed, so the list holds a header and a single
        // storage item.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions("android.permission.WRITE_EXTERNAL_STORAGE");
        org.robolectric.shadows.ShadowSettings.setCanDrawOverlays(true);
        PermissionActivity screen = open(PermissionActivity.class, null);
        androidx.recyclerview.widget.RecyclerView list = screen.findViewById(R.id.recycler_content);
        // Idling lets the list lay out its rows before they are counted.
        ShadowLooper.idleMainLooper();
        assertEquals("header and one item", 2, list.getChildCount());

        // Tapping the storage row requests that permission from the system.
        list.getChildAt(1).performClick();
        String[] asked = shadowOf(screen).getLastRequestedPermission().requestedPermissions;
        assertEquals("android.permission.WRITE_EXTERNAL_STORAGE", asked[0]);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked);
        // Feeding a granted result back empties the list, and an empty list finishes the screen
        // with RESULT_OK; request code 100 is passed as given.
        screen.onRequestPermissionsResult(100, asked, new int[]{android.content.pm.PackageManager.PERMISSION_GRANTED});
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
    }

    /** Without the overlay permission, an item asks for it and opens the system setting with the overlay guide on top. */
    @Test
    public void overlayGuideShownOverSettings() {
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions("android.permission.WRITE_EXTERNAL_STORAGE");
        // With overlays refused, tapping the item first shows a dialog asking for the overlay
        // permission.
        org.robolectric.shadows.ShadowSettings.setCanDrawOverlays(false);
        PermissionActivity screen = open(PermissionActivity.class, null);
        androidx.recyclerview.widget.RecyclerView list = screen.findViewById(R.id.recycler_content);
        ShadowLooper.idleMainLooper();
        list.getChildAt(1).performClick();
        android.app.AlertDialog ask = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        // The positive button starts both the system overlay setting and the guide screen meant to
        // sit over it.
        ask.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();

        Intent settings = null, guide = null, next;
        // Drains every started intent and keeps the last one of each kind.
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (android.provider.Settings.ACTION_MANAGE_OVERLAY_PERMISSION.equals(next.getAction())) settings = next;
            if (next.getComponent() != null && PermissionOverlayGuideActivity.class.getName().equals(next.getComponent().getClassName())) guide = next;
        }
        assertNotNull("overlay setting", settings);
        assertNotNull("overlay guide", guide);
        PermissionOverlayGuideActivity overlay = open(PermissionOverlayGuideActivity.class, guide);
        // The guide's title must contain the app name from resources.
        assertTrue(((TextView) overlay.findViewById(R.id.tv_title)).getText().toString().contains(overlay.getString(R.string.app_name)));
        overlay.findViewById(R.id.tv_confirm).performClick();
        assertTrue(overlay.isFinishing());
    }

    /** Confirming the overlay dialog leaves the screen for the setting: the overlay guide starts once. */
    @Test
    public void overlayGuideStartedOnce() {
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions("android.permission.WRITE_EXTERNAL_STORAGE");
        org.robolectric.shadows.ShadowSettings.setCanDrawOverlays(false);
        // The controller is kept so the screen can be paused, as when the system setting covers
        // it.
        org.robolectric.android.controller.ActivityController<PermissionActivity> screen = Robolectric.buildActivity(PermissionActivity.class).setup();
        androidx.recyclerview.widget.RecyclerView list = screen.get().findViewById(R.id.recycler_content);
        ShadowLooper.idleMainLooper();
        list.getChildAt(1).performClick();
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // Pausing is the moment the screen loses focus to the setting; the guide must not be
        // started a second time here.
        screen.pause();
        int guides = 0;
        // Counts every queued guide intent, so a duplicate start from the click and from the pause
        // would make this 2.
        for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            if (next.getComponent() != null && PermissionOverlayGuideActivity.class.getName().equals(next.getComponent().getClassName())) guides++;
        }
        assertEquals(1, guides);
    }

    /** With camera and microphone allowed, the worker records, stops and hands the video file back to the upload screen. */
    @Test
    public void shootVideoHandsFileBack() throws Exception {
        // Camera, microphone and storage access are granted so the recording path runs without
        // permission prompts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA", "android.permission.RECORD_AUDIO",
                "android.permission.WRITE_EXTERNAL_STORAGE");
        org.robolectric.shadows.ShadowEnvironment.addExternalDir("sdcard");
        // Tying the package to this uid and allowing the manage-external-storage app-op lets the
        // screen pass its all-files access check and write the video file.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setPackagesForUid(android.os.Process.myUid(), RuntimeEnvironment.getApplication().getPackageName());
        android.app.AppOpsManager ops = RuntimeEnvironment.getApplication().getSystemService(android.app.AppOpsManager.class);
        shadowOf(ops).setMode(android.app.AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, android.os.Process.myUid(),
                RuntimeEnvironment.getApplication().getPackageName(), android.app.AppOpsManager.MODE_ALLOWED);
        // One-element arrays let the lambda record the file and position it receives; position
        // stays -1 if the router never delivers.
        java.io.File[] got = new java.io.File[1];
        int[] position = {-1};
        quaralix.esaipay.com.app.router.VideoRouter upload = (file, p) -> {
            got[0] = file;
            position[0] = p;
        };
        // Only this test's upload screen takes the file: drop video receivers that earlier tests left open.
        java.lang.reflect.Field receivers = com.silencedut.router.Router.class.getDeclaredField("receivers");
        receivers.setAccessible(true);
        synchronized (com.silencedut.router.Router.instance()) {
            ((java.util.List<?>) receivers.get(com.silencedut.router.Router.instance()))
                    .removeIf(r -> r instanceof quaralix.esaipay.com.app.router.VideoRouter);
        }
        // The test's upload receiver is registered only after the old ones are removed, so it is
        // the only one that receives the file.
        com.silencedut.router.Router.instance().register(upload);
        try {
            ShootVideoActivity shoot = open(ShootVideoActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), ShootVideoActivity.class).putExtra("int_position", 2));
            app.binding.ActivityShootVideoBindingImpl b = (app.binding.ActivityShootVideoBindingImpl) shoot.mViewBinding;
            android.view.SurfaceHolder holder = b.surfaceView.getHolder();
            // The fake holder never creates a surface itself, so each callback is told directly;
            // this is what opens the camera preview.
            for (android.view.SurfaceHolder.Callback c : shadowOf(b.surfaceView).getFakeSurfaceHolder().getCallbacks()) c.surfaceCreated(holder);

            // Starting to record creates the video file the screen will later hand back.
            b.recordButton.performClick();
            assertTrue("recording", shoot.recording);
            assertNotNull(shoot.videoFile);
            // Tapping the controls layout stops the recording.
            b.controlsLayout.performClick();
            assertFalse("stopped", shoot.recording);
            assertTrue(b.recordingLayout.isShown() || b.recordingLayout.getVisibility() == View.VISIBLE);
            // Tapping the status text delivers the file and the position through the router, then
            // finishes the screen.
            b.statusText.performClick();

            assertEquals(shoot.videoFile, got[0]);
            assertEquals(2, position[0]);
            assertTrue(shoot.isFinishing());
        } finally {
            // Unregistering in finally keeps this receiver from catching files in later tests.
            com.silencedut.router.Router.instance().unregister(upload);
        }
    }

    /** Sent to the background, the shooting screen lets its camera go; back on screen, the new surface opens it again. */
    @Test
    public void shootVideoReleasesCameraInBackground() {
        org.robolectric.android.controller.ActivityController<ShootVideoActivity> screen = Robolectric.buildActivity(ShootVideoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ShootVideoActivity.class)).setup();
        ShootVideoActivity shoot = screen.get();
        android.view.SurfaceView surface = shoot.mViewBinding.surfaceView;
        // The surface callback opens the camera and starts the preview, just as in the recording
        // test.
        for (android.view.SurfaceHolder.Callback c : shadowOf(surface).getFakeSurfaceHolder().getCallbacks()) c.surfaceCreated(surface.getHolder());
        assertTrue("previewing", shadowOf(shoot.camera).isPreviewing());

        // Pause then stop sends the screen to the background, where the camera must be released.
        screen.pause().stop();
        assertTrue("camera released in the background", shadowOf(shoot.camera).isReleased());

        // After returning, a fresh surfaceCreated opens the camera again, so shoot.camera is read
        // after the callbacks run.
        screen.restart().start().resume();
        for (android.view.SurfaceHolder.Callback c : shadowOf(surface).getFakeSurfaceHolder().getCallbacks()) c.surfaceCreated(surface.getHolder());
        assertFalse(shadowOf(shoot.camera).isReleased());
        assertTrue("previewing again", shadowOf(shoot.camera).isPreviewing());
    }

    /** The player prepares the given video, shows its length and starts playing. */
    @Test
    public void playVideoShowsLengthAndPlays() throws Exception {
        String path = "/sdcard/DCIM/service.mp4";
        // The shadow player is given a 65000 ms length for this path; 65000 ms is 65 s, which the
        // screen shows as "01:05".
        org.robolectric.shadows.ShadowMediaPlayer.addMediaInfo(org.robolectric.shadows.util.DataSource.toDataSource(path),
                new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(65000, 0));
        PlayVideoActivity play = open(PlayVideoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PlayVideoActivity.class).putExtra("string_path_or_url", path));
        android.view.SurfaceView surface = play.mViewBinding.surfaceView;
        for (android.view.SurfaceHolder.Callback c : shadowOf(surface).getFakeSurfaceHolder().getCallbacks()) c.surfaceCreated(surface.getHolder());
        // Playback starts only after the surface exists and the player has prepared.
        await(() -> play.mediaPlayer.isPlaying());

        assertTrue("playing", play.mediaPlayer.isPlaying());
        assertEquals("01:05", play.mViewBinding.tvTotalTime.getText().toString());
        assertEquals(View.GONE, play.mViewBinding.startPlayView.getVisibility());
        // Removing the progress handler's pending callbacks keeps its updates from running after
        // the test ends.
        play.progressHandler.removeCallbacksAndMessages(null);
    }

    /** The worker uploads a photo of the owner's good review and submits it; the screen then shows 审核中. */
    @Test
    public void praiseProofGoesToReview() throws Exception {
        login();
        // The screen is keyed by the order id under the extra "Id".
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PromoteHighOpinionActivity.class).putExtra("Id", "2026120009");
        PromoteHighOpinionActivity praise = open(PromoteHighOpinionActivity.class, intent);
        // The submit area appears once the order's praise state has loaded from the server.
        await(() -> praise.nsvSubmit.getVisibility() == View.VISIBLE);
        try {
            praise.tvSubmit.performClick();
            // Submitting without a picture is refused with a prompt, and nothing is sent.
            assertEquals("请上传好评凭证", ((TRToast) ShadowDialog.getLatestDialog()).message);

            ShadowLooper.idleMainLooper();
            praise.rlPicture.performClick();
            java.io.File photo = new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(), "praise.jpg");
            // A small file is written to the cache directory to serve as the picked image.
            java.nio.file.Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
            com.luck.picture.lib.entity.LocalMedia media = new com.luck.picture.lib.entity.LocalMedia(photo.getPath(), 0, "image/jpeg");
            // The selection is set before the picker activity is built, so the result that picker
            // returns carries this file.
            com.luck.picture.lib.PictureSelector.setPendingSelection(java.util.Collections.singletonList(media));
            // Tapping the picture area only queues a start-for-result intent; the picker is then
            // built by hand and its result is fed back to the screen.
            org.robolectric.shadows.ShadowActivity.IntentForResult pick = shadowOf(praise).getNextStartedActivityForResult();
            assertNotNull("picture selector", pick);
            com.luck.picture.lib.PictureSelectorActivity selector = Robolectric.buildActivity(com.luck.picture.lib.PictureSelectorActivity.class, pick.intent).setup().get();
            shadowOf(praise).receiveResult(pick.intent, shadowOf(selector).getResultCode(), shadowOf(selector).getResultIntent());
            // imageUrl is set only after the upload finishes.
            await(() -> praise.imageUrl != null);
            assertNotNull("uploaded", praise.imageUrl);

            ShadowLooper.idleMainLooper();
            praise.tvSubmit.performClick();
            // Waits until the latest dialog is a TRToast whose message is the success text.
            await(() -> ShadowDialog.getLatestDialog() instanceof TRToast && "提交成功".equals(((TRToast) ShadowDialog.getLatestDialog()).message));
            StubServer.Req req = TestServer.get().last("transaction/order/workerExtensionPay/saveReceivePraise");
            // The saved praise request must carry the URL returned by the upload.
            assertEquals(praise.imageUrl, req.param("imageUrl"));
            ShadowDialog.getLatestDialog().dismiss();
            // After the toast is dismissed the status area is shown with the pending text.
            await(() -> "审核中".equals(praise.tvStatus.getText().toString()));
            assertEquals("审核中", praise.tvStatus.getText().toString());
            assertTrue(praise.nsvStatus.getVisibility() == View.VISIBLE);
        } finally {
            Object state = StubServer.class.getField("state").get(TestServer.get());
            synchronized (state) {
                Object order = find(state, "orders", "payOrderId", "2026120009");
                // Removing the order's praise property puts the seeded order back for later tests.
                order.getClass().getMethod("remove", String.class).invoke(order, "praise");
            }
        }
    }

    /** The detail of an order whose orderer asked for another worker (the seeded 2026120008) says so, and 立即审核 opens the review. */
    @Test
    public void changeWorkerRequestShownOnDetail() throws Exception {
        login();
        quaralix.esaipay.com.app.ui.activity.order.fix.FixedPriceActivity detail = OrderDetailTest.open("2026120008");
        // Opening order 2026120008's detail shows a confirm dialog about the pending change-worker
        // request.
        await(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof app.dialog.TitleConfirmDialog);
        app.dialog.TitleConfirmDialog ask = (app.dialog.TitleConfirmDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertEquals("下单方申请换师傅，需审核后才能继续操作订单。", ask.title);
        // Confirming opens the change-worker screen for the same order.
        ask.listener.onConfirm();
        Intent next = OrderDetailTest.nextStarted(detail);
        assertEquals(ChangeWorkerAuditActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("2026120008", next.getStringExtra("pay_order_id"));
    }

    /** A load-more list's first footer and each appended page (more to come or the last) are told to the list as inserted rows, a hidden footer as a removed one. */
    @Test
    public void loadMoreRowsToldAsInsertedAndRemoved() {
        // A minimal adapter: rows are bare TextViews and binding does nothing, since only change
        // notifications are checked.
        BaseLoadMoreAdapter<String> adapter = new BaseLoadMoreAdapter<String>() {
            @Override public BaseHolder onCreateItemViewHolder(android.view.ViewGroup parent, int viewType) { return new BaseHolder(new TextView(parent.getContext())); }
            @Override public void onBindItemViewHolder(BaseHolder holder, int position) { }
        };
        // One item is added before the observer is registered, so this add is not among the
        // notices recorded.
        adapter.add("a");
        java.util.List<String> told = new java.util.ArrayList<>();
        adapter.registerAdapterDataObserver(new androidx.recyclerview.widget.RecyclerView.AdapterDataObserver() {
            @Override public void onItemRangeInserted(int positionStart, int itemCount) { told.add("inserted " + positionStart + "+" + itemCount); }
            @Override public void onItemRangeRemoved(int positionStart, int itemCount) { told.add("removed " + positionStart + "+" + itemCount); }
        });
        // With one item, the footer row goes at position 1, so this records "inserted 1+1".
        adapter.notifyLoadMoreData();
        adapter.getAll().addAll(java.util.Arrays.asList("b", "c"));
        // After b and c are added the list holds a, b, c; starting at 1, this is told as two
        // inserted rows, "inserted 1+2".
        adapter.notifyLoadMoreData(1);
        adapter.getAll().add("d");
        // After d is added, loading the whole page from 3 inserts one row, "inserted 3+1".
        adapter.notifyLoadWholeData(3);
        // With four items the footer sits at position 4, so hiding it is told as "removed 4+1".
        adapter.hideProgress();
        assertEquals("[inserted 1+1, inserted 1+2, inserted 3+1, removed 4+1]", told.toString());
    }
}
