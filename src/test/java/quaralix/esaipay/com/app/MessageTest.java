/*
 * Robolectric tests for the Message tab, its unread badge and the push entry screens, run against
 * a shared stub server. The helper serverUnread and the @After method restoreMessages reach into
 * the server's Gson state by reflection, under the same lock the server uses. They reset the
 * seeded read flags and the worker's guide flag so each test starts from the same unread count.
 * Most tests log in, open MainActivity, switch to the Message tab and wait with await. They then
 * check rendered rows, the last request the server recorded for a path, or the intents the
 * application started.
 */
package quaralix.esaipay.com.app;

import static quaralix.esaipay.com.app.OrderSupport.login;
import static quaralix.esaipay.com.app.OrderSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.TextView;


import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import app.binding.OrderDetailBinding;
import app.message.ui.MessageFragment;
import quaralix.esaipay.com.app.push.ali.AliPushPopupActivity;
import quaralix.esaipay.com.app.push.ali.AliPushTransitiveActivity;
import quaralix.esaipay.com.app.ui.activity.order_list.OrderListActivity;
import quaralix.esaipay.com.app.ui.MainActivity;
import quaralix.esaipay.com.app.ui.activity.splash.SplashActivity;
import quaralix.esaipay.com.app.ui.activity.login_reg.LoginNewActivity;
import quaralix.esaipay.com.app.ui.activity.order.fix.FixedPriceActivity;
import server.StubServer;

/** In-app messages, the message badge and push. */
@RunWith(AppTestRunner.class)
public class MessageTest {
    /**
     * Sets the read flag of every seeded message (9001 and 9002 unread, 9003 read) back; reads it with
     * unread = -1. Reflection, because the server's Gson classes live outside Robolectric's loader.
     */
    private static int serverUnread(boolean reset) throws Exception {
        // The stub server is one shared instance for the run, so state written here is seen by
        // every later test until it is put back.
        StubServer server = TestServer.get();
        Object state = StubServer.class.getField("state").get(server);
        // Holding the state object's monitor keeps this walk from interleaving with server threads
        // that change the same JSON while handling requests.
        synchronized (state) {
            Object list = state.getClass().getMethod("getAsJsonArray", String.class).invoke(state, "messages");
            // n is the number of message entries; unread counts entries whose read flag is false
            // once any reset has been written.
            int n = (Integer) list.getClass().getMethod("size").invoke(list), unread = 0;
            for (int i = 0; i < n; i++) {
                Object m = list.getClass().getMethod("get", int.class).invoke(list, i);
                Object id = m.getClass().getMethod("get", String.class).invoke(m, "id");
                String mid = (String) id.getClass().getMethod("getAsString").invoke(id);
                // With reset, read becomes true only for id 9003, so over the three ids 9001, 9002
                // and 9003 the count that follows comes to 2, the badge value asserted later.
                if (reset) m.getClass().getMethod("addProperty", String.class, Boolean.class).invoke(m, "read", "9003".equals(mid));
                // The flag is read back after the optional write, so a reset call returns the
                // count it has just produced and a plain call returns the live count.
                Object r = m.getClass().getMethod("get", String.class).invoke(m, "read");
                if (!(Boolean) r.getClass().getMethod("getAsBoolean").invoke(r)) unread++;
            }
            return unread;
        }
    }

    /** Puts the seeded messages' read flags and the worker's message-guide flag back, for the tests that follow. */
    @After
    public void restoreMessages() throws Exception {
        // The unread count returned here is not needed; only the reset matters.
        serverUnread(true);
        Object state = StubServer.class.getField("state").get(TestServer.get());
        synchronized (state) {
            // Worker index 0 is the worker whose guide flag is cleared, so the Message tab's guide
            // dialog can appear again in the next test.
            Object workers = state.getClass().getMethod("getAsJsonArray", String.class).invoke(state, "workers");
            Object w = workers.getClass().getMethod("get", int.class).invoke(workers, 0);
            w.getClass().getMethod("addProperty", String.class, Boolean.class).invoke(w, "messageGuideShown", false);
        }
    }

    /** Opens the main screen on the Message tab and waits for the first page. */
    private static MainActivity messageTab() throws Exception {
        // setup() runs the activity through create, start and resume before the tab is switched.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The condition is never true, so this call returns only through await's own limit, which
        // gives startup requests time to finish.
        await(() -> false);
        main.navigation.setSelectedItemId(R.id.navigation_message);
        // The tab is usable once its adapter holds at least one message from the first page
        // request.
        await(() -> main.pageFragment.messageAdapter().getData().size() > 0);
        Dialog guide = ShadowDialog.getLatestDialog();
        // The latest dialog, if any, is dismissed, so a first-visit guide cannot cover the list;
        // getLatestDialog can return null when none was shown.
        if (guide != null) guide.dismiss();
        return main;
    }

    private static TextView badge(MainActivity main) {
        // The navigation view's first child holds the menu items, and index 3 is the Message item,
        // the same index the recreate test checks.
        View item = ((android.view.ViewGroup) main.navigation.getChildAt(0)).getChildAt(3);
        View badge = item.findViewById(R.id.badge);
        // Returns null when the badge view is missing or not visible, which lets callers wait for
        // it to appear or to go away.
        return badge == null || badge.getVisibility() != View.VISIBLE ? null : (TextView) badge.findViewById(R.id.badge_text);
    }

    /** The Message tab lists the server's messages newest first, and its badge shows the unread count. */
    @Test
    public void messageTabListsMessagesWithBadge() throws Exception {
        // Resetting first means two unread messages, whatever earlier tests marked read.
        serverUnread(true);
        login();
        MainActivity main = messageTab();
        MessageFragment page = main.pageFragment;
        // The badge is filled by its own count request, separate from the list page, so it gets
        // its own wait.
        await(() -> badge(main) != null);

        assertNotNull(TestServer.get().last("qualifiedWorker/workerMessage/findInAppMessagePage"));
        assertEquals(3, page.mViewBinding.recyclerView.getChildCount());
        View first = page.mViewBinding.recyclerView.getChildAt(0);
        // Row 0 is the newest message, and it is unread, so its red dot must be visible.
        assertEquals("新订单提醒", ((TextView) first.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(View.VISIBLE, first.findViewById(R.id.v_dot).getVisibility());
        assertEquals(View.VISIBLE, page.mViewBinding.recyclerView.getChildAt(0).getVisibility());
        assertNotNull(TestServer.get().last("qualifiedWorker/workerMessage/countUnReadInAppMessage"));
        assertEquals("2", badge(main).getText().toString());
    }

    /** The Message tab stays chosen when the main screen is recreated, as on rotation. */
    @Test
    public void messageTabSurvivesRecreate() throws Exception {
        login();
        // The controller is kept, not just the activity, because recreate() must be called on it.
        org.robolectric.android.controller.ActivityController<MainActivity> start = Robolectric.buildActivity(MainActivity.class).setup();
        await(() -> false);
        start.get().navigation.setSelectedItemId(R.id.navigation_message);
        // recreate() destroys and rebuilds the activity through saved instance state, so the
        // checks below show that the tab index is carried through that state.
        MainActivity again = start.recreate().get();
        await(() -> false);
        assertEquals(3, again.currentIndex);
        assertTrue(again.navigation.getMenu().getItem(3).isChecked());
        assertTrue(again.fragments[3].isVisible());
    }

    /** Tapping the title marks every message read on the server; the red dots and the badge go. */
    @Test
    public void markAllReadClearsDots() throws Exception {
        serverUnread(true);
        login();
        MainActivity main = messageTab();
        MessageFragment page = main.pageFragment;
        ((OrderDetailBinding) page.mViewBinding).titleView.performClick();
        // The first row's dot turning invisible shows that the request completed and the list was
        // redrawn.
        await(() -> page.mViewBinding.recyclerView.getChildAt(0).findViewById(R.id.v_dot).getVisibility() != View.VISIBLE);

        // All read flags on the server must now be true, so a plain read counts zero.
        assertEquals(0, serverUnread(false));
        for (int i = 0; i < page.mViewBinding.recyclerView.getChildCount(); i++) {
            assertFalse(page.mViewBinding.recyclerView.getChildAt(i).findViewById(R.id.v_dot).isShown());
        }
        // The badge is refreshed by a later count request, so it has its own wait before the
        // check.
        await(() -> badge(main) == null);
        assertTrue("badge hidden", badge(main) == null);
    }

    /** Tapping an order message marks it read and opens that order's detail. */
    @Test
    public void tappingOrderMessageOpensOrder() throws Exception {
        serverUnread(true);
        login();
        MainActivity main = messageTab();
        // Clearing the queue of started activities means the next intent read below comes from
        // this tap.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        main.pageFragment.mViewBinding.recyclerView.getChildAt(0).performClick();
        // Polls the server until one unread message remains, the tapped one now marked read; a
        // reflection failure counts as not done yet.
        await(() -> {
            try {
                return serverUnread(false) == 1;
            } catch (Exception e) {
                return false;
            }
        });

        // The tapped first row is message 9001, so that id must be the parameter of the set-read
        // request.
        assertEquals("9001", TestServer.get().last("qualifiedWorker/workerMessage/setMessageRead").param("id"));
        assertEquals(1, serverUnread(false));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("order detail", next);
        assertEquals(FixedPriceActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("2026120001", next.getStringExtra("Id"));
    }

    /** Logged out: the tab shows the empty text, which leads to the login screen. */
    @Test
    public void loggedOutTabLeadsToLogin() throws Exception {
        // No login here, so the tab has no session to load messages with.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        await(() -> false);
        main.navigation.setSelectedItemId(R.id.navigation_message);
        await(() -> false);
        MessageFragment page = main.pageFragment;
        assertTrue(page.mViewBinding.emptyText.isShown());
        assertEquals(0, page.messageAdapter().getData().size());
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        // Clicking the empty text starts the login screen, read from the queue cleared just
        // before.
        page.mViewBinding.emptyText.performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("login", next);
        assertEquals(LoginNewActivity.class.getName(), next.getComponent().getClassName());
    }

    /** A push notification's extraMap carries a message id; the app asks for its target and opens the order. */
    @Test
    public void pushNotificationOpensOrder() throws Exception {
        login();
        // extraMap is a JSON string holding only the message id; the target order comes from the
        // server lookup that follows.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AliPushTransitiveActivity.class)
                .putExtra("extraMap", "{\"id\":\"9001\"}");
        AliPushTransitiveActivity push = Robolectric.buildActivity(AliPushTransitiveActivity.class, intent).setup().get();
        // The routing screen finishes itself once it has started its target, so finishing marks
        // the end of the flow.
        await(push::isFinishing);

        assertEquals("9001", TestServer.get().last("messageCenter/deviceMessagePushParam/getDeviceMessagePushParam").param("id"));
        assertTrue(push.isFinishing());
        boolean order = false;
        Intent next;
        // Drains every started intent; a later FixedPriceActivity intent overrides the flag, so
        // the last one in the queue decides the result.
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (next.getComponent() != null && FixedPriceActivity.class.getName().equals(next.getComponent().getClassName())) {
                order = "2026120001".equals(next.getStringExtra("Id"));
            }
        }
        assertTrue("order detail opened", order);
    }

    /** Accepting the agreement starts push; the logged-in worker's device id and channels reach the server. */
    @Test
    public void pushRegistrationReportsDevice() throws Exception {
        login();
        // Kept so that a new report can be told apart by object identity, since each recorded
        // request is a separate Req object.
        StubServer.Req before = TestServer.get().last("qualifiedWorker/workerReportClient/reportDeviceId");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The splash screen shows the agreement dialog, and its agree button starts push
        // registration.
        await(() -> ShadowDialog.getLatestDialog() != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_agree).performClick();
        await(() -> TestServer.get().last("qualifiedWorker/workerReportClient/reportDeviceId") != before);

        StubServer.Req req = TestServer.get().last("qualifiedWorker/workerReportClient/reportDeviceId");
        assertTrue("reported", req != before);
        // A missing aliYunDeviceId falls back to "", which fails this check.
        assertFalse(req.param("aliYunDeviceId", "").isEmpty());
        // The request body is printed as the failure message so a missing channel entry can be
        // seen.
        assertTrue(req.body, req.body.contains("\"order\":\"new_order\""));
        assertNotNull(splash);
    }

    /** On a device with OPPO's push service, the main screen asks it for the notification permission. */
    @Test
    public void oppoDeviceAsksPushPermission() throws Exception {
        PackageInfo mcs = new PackageInfo();
        // Installing this package name makes the shadow package manager report the push service as
        // present.
        mcs.packageName = "com.heytap.mcs";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(mcs);
        // Clearing the log first means only entries written while the screen starts are counted.
        ShadowLog.clear();
        Robolectric.buildActivity(MainActivity.class).setup();
        // Success is judged only by at least one log entry under the tag "mcssdk".
        boolean asked = ShadowLog.getLogsForTag("mcssdk").size() > 0;
        assertTrue("notification permission asked", asked);
    }

    /** Vendor channel: a notification without a message id is routed by its type; 2060 opens the appointment order list. */
    @Test
    public void vendorNotificationOpensAppointments() throws Exception {
        login();
        // The extraMap has a Type but no id, so no server lookup is made and the type alone
        // chooses the screen.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AliPushPopupActivity.class)
                .putExtra("title", "预约提醒").putExtra("extraMap", "{\"Type\":\"2060\"}");
        Robolectric.buildActivity(AliPushPopupActivity.class, intent).setup();
        // Idling the main looper runs any posted navigation before the started intents are read.
        ShadowLooper.idleMainLooper();

        boolean list = false;
        Intent next;
        // Drains every started intent; the flag follows the last OrderListActivity intent and is
        // true only when its label is WAIT_FOR_APPOINTMENT.
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (next.getComponent() != null && OrderListActivity.class.getName().equals(next.getComponent().getClassName())) {
                list = "WAIT_FOR_APPOINTMENT".equals(next.getStringExtra("order_label"));
            }
        }
        assertTrue("appointment list opened", list);
    }
}
