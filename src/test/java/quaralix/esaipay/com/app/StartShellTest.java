/*
 * Tests the splash screen's consent paths and the main screen's startup behaviour against the
 * shared StubServer from TestServer. Most checks drive an activity, wait with awaitTicking or
 * settle from OrderSupport, then inspect dialogs, started intents, preferences or the server's
 * request log via last and received. The server's JSON state lives in classes from another class
 * loader, so serverValue, seededWorker, put and newJsonArray reach it by reflection. The two
 * helpers that write lock the state object while doing so. Tests that change server fields for one
 * scenario keep the old value and put it back in a finally block where they do so.
 */
package quaralix.esaipay.com.app;

import static quaralix.esaipay.com.app.OrderSupport.settle;
import static quaralix.esaipay.com.app.OrderSupport.awaitTicking;
import static quaralix.esaipay.com.app.OrderSupport.login;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import app.dialog.AgreementDialog;
import app.dialog.ServiceAgreementSpan;
import app.ui.dialog.common.ContentDialog;
import app.ui.dialog2.UpdateTipDialog;
import app.util.CookieHelper;
import app.util.OrderHelper;
import okhttp3.HttpUrl;
import quaralix.esaipay.com.app.base.Config;
import quaralix.esaipay.com.app.router.PhoneM;
import quaralix.esaipay.com.app.ui.MainActivity;
import quaralix.esaipay.com.app.ui.activity.login_reg.regis.agreement.AgreenMentActivity;
import quaralix.esaipay.com.app.ui.activity.splash.SplashActivity;
import server.StubServer;

/** The splash screen's choices and the main screen's shell (version prompt, order badge, owner call). */
@RunWith(AppTestRunner.class)
public class StartShellTest {
    /** Reads or sets a property of an object in the server's state (reflection: the server's Gson lives outside the sandbox). */
    private static Object serverValue(String object, String key, Object set) throws Exception {
        // The object and key must already exist: a missing key yields null, and the reflective
        // call on it throws.
        StubServer server = TestServer.get();
        Object state = StubServer.class.getField("state").get(server);
        // Locks the same object the writing helpers use, so the server never sees a half-applied
        // change from this class.
        synchronized (state) {
            Object o = state.getClass().getMethod("getAsJsonObject", String.class).invoke(state, object);
            Object v = o.getClass().getMethod("get", String.class).invoke(o, key);
            // The old value comes back as a string, so a caller restoring a number must parse it
            // first.
            Object old = v.getClass().getMethod("getAsString").invoke(v);
            // The value's type picks the matching Gson addProperty overload. A null or any other
            // type leaves the field unchanged, which makes the call a plain read.
            if (set instanceof Number) o.getClass().getMethod("addProperty", String.class, Number.class).invoke(o, key, set);
            if (set instanceof String) o.getClass().getMethod("addProperty", String.class, String.class).invoke(o, key, set);
            return old;
        }
    }

    /** The seeded worker's object in the server's state. */
    private static Object seededWorker() throws Exception {
        // The state is read here without taking its lock.
        Object state = StubServer.class.getField("state").get(TestServer.get());
        Object workers = state.getClass().getMethod("getAsJsonArray", String.class).invoke(state, "workers");
        // Takes index 0 of the "workers" array, which throws if the array is empty.
        return workers.getClass().getMethod("get", int.class).invoke(workers, 0);
    }

    /** Puts a value (a Boolean, or a server-side JsonElement) into a server-side JSON object; returns the old element. */
    private static Object put(Object json, String key, Object value) throws Exception {
        Object state = StubServer.class.getField("state").get(TestServer.get());
        synchronized (state) {
            // The old element is null when the key was absent. Callers keep it to restore the
            // field later.
            Object old = json.getClass().getMethod("get", String.class).invoke(json, key);
            if (value instanceof Boolean) {
                json.getClass().getMethod("addProperty", String.class, Boolean.class).invoke(json, key, value);
            } else {
                // JsonElement is loaded through the JSON object's own class loader, because
                // getMethod needs the server's copy of the class and not the one inside the
                // sandbox.
                Class<?> element = Class.forName("com.google.gson.JsonElement", true, json.getClass().getClassLoader());
                json.getClass().getMethod("add", String.class, element).invoke(json, key, value);
            }
            return old;
        }
    }

    private static Object newJsonArray(Object like) throws Exception {
        // Creates an empty array in the server's class loader so it can be put into server-side
        // objects.
        return Class.forName("com.google.gson.JsonArray", true, like.getClass().getClassLoader()).getConstructor().newInstance();
    }

    /**
     * False when consent was never written, which is how a fresh install reads.
     */
    private static boolean agreed() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("esaipay_worker", 0)
                .getBoolean("key_boolean_isAgreeProtocol", false);
    }

    /** 不同意 shows the second, "reconsider" dialog; refusing again (退出应用) closes the splash without storing consent. */
    @Test
    public void refusingTwiceClosesSplashWithoutConsent() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The dialog is shown asynchronously after the splash starts, so the test waits for it
        // instead of reading it at once.
        awaitTicking(() -> ShadowDialog.getLatestDialog() instanceof AgreementDialog);
        AgreementDialog first = (AgreementDialog) ShadowDialog.getLatestDialog();
        assertEquals("不同意", ((TextView) first.findViewById(R.id.tv_disagree)).getText().toString());
        first.findViewById(R.id.tv_disagree).performClick();
        // The reconsider dialog is a new instance, so the wait is for the latest dialog to change.
        awaitTicking(() -> ShadowDialog.getLatestDialog() != first);

        AgreementDialog second = (AgreementDialog) ShadowDialog.getLatestDialog();
        assertFalse(first.isShowing());
        assertTrue(second.isShowing());
        // The reconsider dialog reports type 2, while a first-launch dialog reports type 1, as
        // checked at the end.
        assertEquals(2, second.type);
        assertEquals("退出应用", ((TextView) second.findViewById(R.id.tv_disagree)).getText().toString());
        assertFalse("splash still open after the first refusal", splash.isFinishing());

        second.findViewById(R.id.tv_disagree).performClick();
        awaitTicking(splash::isFinishing);
        assertTrue("splash closes", splash.isFinishing());
        assertFalse("consent not stored", agreed());
        assertNull("nothing else opens", shadowOf(splash).getNextStartedActivity());

        // A second launch with no stored consent must ask from the start. Waiting for a dialog
        // other than the second one picks up the new instance.
        Robolectric.buildActivity(SplashActivity.class).setup();
        awaitTicking(() -> ShadowDialog.getLatestDialog() != second);
        AgreementDialog again = (AgreementDialog) ShadowDialog.getLatestDialog();
        assertTrue("asked again on the next launch", again.isShowing());
        assertEquals(1, again.type);
    }

    /** The consent dialog's service-agreement link opens the agreement screen, which loads the service statement page. */
    @Test
    public void serviceAgreementLinkLoadsServiceStatement() throws Exception {
        Robolectric.buildActivity(SplashActivity.class).setup();
        awaitTicking(() -> ShadowDialog.getLatestDialog() instanceof AgreementDialog);
        AgreementDialog dialog = (AgreementDialog) ShadowDialog.getLatestDialog();
        // The cast requires the content text to carry spans, which is where the links live.
        Spanned text = (Spanned) dialog.contentView.getText();
        ClickableSpan link = null;
        // If several service-agreement spans exist, the last one wins.
        for (ClickableSpan span : text.getSpans(0, text.length(), ClickableSpan.class)) {
            if (span instanceof ServiceAgreementSpan) link = span;
        }
        assertNotNull("service agreement link", link);
        // Calling onClick directly triggers the link without simulating a touch.
        link.onClick(dialog.contentView);

        // The start is read from the application's shadow, not the splash's, because the intent is
        // checked there and not on an activity.
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(open);
        assertEquals(AgreenMentActivity.class.getName(), open.getComponent().getClassName());
        AgreenMentActivity page = Robolectric.buildActivity(AgreenMentActivity.class, open).setup().get();
        assertEquals(open.getStringExtra("标题"), page.toolbarTitle.getText().toString());
        // The exact URL must equal Config.URL followed by the service statement path.
        assertEquals(Config.URL + "api/WeixinOpen/ServiceStatementPage", shadowOf(page.wvTechContent).getLastLoadedUrl());
    }

    /** An incomplete registration left from before is logged out when the splash moves on to the main screen. */
    @Test
    public void incompleteRegistrationIsLoggedOutAtStart() throws Exception {
        // Written with commit, so consent is stored before the splash reads it and no dialog
        // appears.
        RuntimeEnvironment.getApplication().getSharedPreferences("esaipay_worker", 0).edit()
                .putBoolean("key_boolean_isAgreeProtocol", true).commit();
        // A user whose identity status is Incomplete is the leftover registration this test
        // expects to be logged out.
        OrderHelper.saveUserInfo("{\"code\":\"0\",\"payload\":{\"id\":\"W9\",\"phoneNumber\":\"13900009999\","
                + "\"qualifiedWorker\":{\"identityStatus\":\"Incomplete\"}}}");
        CookieHelper.setCookie(Config.URL, "QualifiedWorkerSession", "abc");
        // Two cookies are set so the check below can tell a selective logout from clearing every
        // cookie.
        CookieHelper.setCookie(Config.URL, "TurnRightSession", "robot1");

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        awaitTicking(splash::isFinishing);

        assertNull("login info cleared", OrderHelper.getUserInfo());
        StringBuilder names = new StringBuilder();
        // Names are joined with spaces, and the contains checks below match on them.
        for (okhttp3.Cookie c : CookieHelper.loadCookies(HttpUrl.parse(Config.URL))) names.append(c.name()).append(' ');
        assertFalse("session cookie dropped: " + names, names.toString().contains("QualifiedWorkerSession"));
        assertTrue("robot-check cookie kept: " + names, names.toString().contains("TurnRightSession"));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    /** When the server offers a higher version than the app's, the main screen shows the upgrade prompt. */
    @Test
    public void newerVersionShowsUpgradePrompt() throws Exception {
        // The previous values are kept as strings for the finally block.
        Object oldCode = serverValue("appVersion", "versionCode", 541);
        Object oldName = serverValue("appVersion", "versionName", "5.4.1");
        try {
            Robolectric.buildActivity(MainActivity.class).setup();
            awaitTicking(() -> ShadowDialog.getLatestDialog() instanceof UpdateTipDialog);
            // A non-null last entry proves the version request was made and not just that a dialog
            // appeared.
            assertNotNull(TestServer.get().last("metaconfig/workerAppVersionInfo/getWorkerAppVersion"));
            Dialog shown = ShadowDialog.getLatestDialog();
            assertTrue("upgrade prompt", shown instanceof UpdateTipDialog);
            assertTrue(shown.isShowing());
            assertEquals("发现新版本 V5.4.1", ((UpdateTipDialog) shown).message);
            assertEquals("修复已知问题", ((UpdateTipDialog) shown).description);
        } finally {
            // The code is parsed back to a number so it is stored as a JSON number again. This
            // runs even after a failure, so later tests see the original version.
            serverValue("appVersion", "versionCode", Integer.parseInt((String) oldCode));
            serverValue("appVersion", "versionName", oldName);
        }
    }

    /** Same version: no prompt. */
    @Test
    public void sameVersionShowsNoPrompt() throws Exception {
        StubServer server = TestServer.get();
        // Counting before the launch limits the search to requests from this launch.
        int before = server.received.size();
        Robolectric.buildActivity(MainActivity.class).setup();
        awaitTicking(() -> {
            // The list is locked while it is read, since the same list object is the lock used
            // here.
            synchronized (server.received) {
                return server.received.subList(before, server.received.size()).stream()
                        .anyMatch(r -> r.path.equals("metaconfig/workerAppVersionInfo/getWorkerAppVersion"));
            }
        });
        // The response is given time to be handled, because a missing prompt only counts once the
        // reply could have produced one.
        settle(15);
        assertFalse(ShadowDialog.getLatestDialog() instanceof UpdateTipDialog);
    }

    /** Logged in, the main screen asks for the received-order count and shows it as a badge on the order tab. */
    @Test
    public void orderTabShowsReceivedOrderBadge() throws Exception {
        // Logging in first makes the main screen request the order count.
        login();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The badge view may not exist until the count arrives, so both its presence and its text
        // are waited on.
        awaitTicking(() -> main.navigation.findViewById(R.id.badge_text) != null
                && !((TextView) main.navigation.findViewById(R.id.badge_text)).getText().toString().isEmpty());
        assertNotNull(TestServer.get().last("transaction/order/workerReceivedOrder/count"));
        TextView badge = main.navigation.findViewById(R.id.badge_text);
        assertNotNull("badge on the order tab", badge);
        int n = Integer.parseInt(badge.getText().toString());
        assertTrue("count " + n, n > 0);
        // The navigation's first child holds the tab items. Index 1 is the second tab, the order
        // tab in the order that StartApp also selects.
        android.view.ViewGroup menu = (android.view.ViewGroup) main.navigation.getChildAt(0);
        assertNotNull("badge sits on tab 1", menu.getChildAt(1).findViewById(R.id.badge_text));
    }

    /** The global owner-call dialog shows the virtual number; 呼叫 (with CALL_PHONE granted) calls it. */
    @Test
    public void callOwnerDialogCallsVirtualNumber() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle(15);
        // Permission is granted before the dialog exists, so tapping 呼叫 is expected to start the
        // call directly, without a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        // Of the two numbers passed, the dialog is expected to dial the second, as the tel: check
        // below shows.
        com.silencedut.router.Router.instance().getReceiver(PhoneM.class).PhoneMeb("13811112222", "17000001234");
        awaitTicking(() -> ShadowDialog.getLatestDialog() instanceof ContentDialog);
        ContentDialog dialog = (ContentDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("业主虚拟号", ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
        // Earlier starts are cleared so the next started activity read below is the call.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        dialog.findViewById(2131298116).performClick();
        settle(15);
        Intent call = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("dialer started", call);
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:17000001234", call.getData().toString());
        assertFalse(main.isFinishing());
    }

    /** A worker without skills gets the skill-upgrade notice; 立即设置 opens the skills screen and clears the notice. */
    @Test
    public void skillNoticeLeadsToSkills() throws Exception {
        Object worker = seededWorker();
        // The worker gets an empty skills array, which leads to the skill notice. The old element
        // is restored in finally.
        Object oldSkills = put(worker, "skillIds", newJsonArray(worker));
        try {
            login();
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            // The notice is a fragment tagged "easy-dialog", not a Dialog, so it is found through
            // the fragment manager and ShadowDialog would not see it.
            awaitTicking(() -> main.getSupportFragmentManager().findFragmentByTag("easy-dialog") != null);
            assertNotNull(TestServer.get().last("qualifiedWorker/qualifiedWorkerSkillService/checkSkillVersion"));
            app.dialog.TwoButtonFragment notice = (app.dialog.TwoButtonFragment) main.getSupportFragmentManager().findFragmentByTag("easy-dialog");
            assertNotNull("skill notice", notice);
            assertEquals("服务技能升级公告", ((TextView) notice.getRootView().findViewById(R.id.tv_title)).getText().toString());
            TextView now = notice.getRootView().findViewById(2131298116);
            assertEquals("立即设置", now.getText().toString());
            shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
            now.performClick();
            settle(15);
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertNotNull("skills screen", next);
            assertEquals(quaralix.esaipay.com.app.ui.activity.skill.ServiceSkillsActivity.class.getName(), next.getComponent().getClassName());
            // The preference defaults to true, so reading false proves the click wrote it.
            assertFalse(RuntimeEnvironment.getApplication().getSharedPreferences("esaipay_common", 0).getBoolean("notification_skill_enable", true));
        } finally {
            put(worker, "skillIds", oldSkills);
        }
    }

    /** The first visit to the message tab shows the full-screen guide once (the server says so) and remembers it. */
    @Test
    public void messageTabShowsGuideOnce() throws Exception {
        Object worker = seededWorker();
        // The flag is set false so the server reports that the guide should be shown.
        put(worker, "messageGuideShown", false);
        login();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle(15);
        main.navigation.setSelectedItemId(R.id.navigation_message);
        // messageGuide becomes non-null once MainActivity has shown the guide.
        awaitTicking(() -> main.messageGuide != null);

        assertNotNull(TestServer.get().last("qualifiedWorker/workerMessage/showMessageDialog"));
        assertNotNull("guide shown", main.messageGuide);
        android.widget.PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull(popup);
        assertTrue(popup.isShowing());
        String guide = OrderSupport.text(popup.getContentView());
        assertTrue("the guide shows its words: " + guide, guide.contains("消息"));
        // The stored flag is what lets later visits to the tab skip the guide.
        assertTrue(RuntimeEnvironment.getApplication().getSharedPreferences("esaipay_worker", 0)
                .getBoolean("key_boolean_isShownMessageGuidePw", false));
        // The dismissal is checked right after the click with no idling, so the tap must close the
        // popup synchronously.
        popup.getContentView().performClick();
        assertFalse("a tap dismisses it", popup.isShowing());
    }

    /** Logged in with notifications off, the home tab shows the notification banner (a tap opens the notification settings) and asks for the learning tips; a worker without skills gets the skills tip, and tapping it opens the skills screen. */
    @Test
    public void homeBannerAndSkillTip() throws Exception {
        Object worker = seededWorker();
        Object oldSkills = put(worker, "skillIds", newJsonArray(worker));
        try {
            login();
            // Notifications are disabled before launch, since the home fragment decides on the
            // banner while it starts.
            shadowOf((android.app.NotificationManager) RuntimeEnvironment.getApplication()
                    .getSystemService(android.content.Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            quaralix.esaipay.com.app.ui.fragment.home.HomeNewFragment home = main.homeFragment;
            // The banner, the tip and the tip request finish independently, so all three are
            // waited on together.
            awaitTicking(() -> home.rltNotice.getVisibility() == android.view.View.VISIBLE
                    && home.llBottomTip.getVisibility() == android.view.View.VISIBLE
                    && TestServer.get().last("qualifiedWorker/WorkerLearn/getWorkerLearnShowType") != null);
            assertEquals(android.view.View.VISIBLE, home.rltNotice.getVisibility());
            // Both parent checks confirm that the banner's text and its close control sit inside
            // the banner view itself.
            assertEquals("the banner holds its words and its 关闭", home.rltNotice, home.tvOpenNotification.getParent());
            assertEquals(home.rltNotice, home.getView().findViewById(R.id.rld_cancel).getParent());
            assertNotNull(TestServer.get().last("qualifiedWorker/WorkerLearn/getWorkerLearnShowType"));

            shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
            home.rltNotice.performClick();
            Intent notice = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(quaralix.esaipay.com.app.ui.fragment.me.notification.NotificationActivity.class.getName(), notice.getComponent().getClassName());
            // The queued work is run after the tap so the tip is checked after any pending
            // updates.
            ShadowLooper.idleMainLooper();

            assertEquals(android.view.View.VISIBLE, home.llBottomTip.getVisibility());
            assertEquals("您还没有设置服务技能", home.tvBottomTipContent.getText().toString());
            home.tvBottomTipContent.performClick();
            // The notification intent was already taken off the queue above, so the next started
            // activity here is the one from the tip tap.
            Intent skills = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertNotNull(skills);
            assertEquals(quaralix.esaipay.com.app.ui.activity.skill.ServiceSkillsActivity.class.getName(), skills.getComponent().getClassName());
        } finally {
            put(worker, "skillIds", oldSkills);
        }
    }
}
