/*
 * Robolectric tests of the Home tab's tips, popups, location upload and tutorial bar. Several
 * tests first edit the stub server's seeded JSON state through reflection, then log in through the
 * real login screen. Editing first matters because the Home tab reads that state on its first
 * loads. The call helper resolves public methods by name and argument types, and the state,
 * worker, order, str and set helpers build on it. Writes to the state are made while holding the
 * state object's lock.
 */
package quaralix.esaipay.com.app;

import static quaralix.esaipay.com.app.OrderSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.util.function.BooleanSupplier;

import com.amap.api.location.AMapLocationClient;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import app.dialog.PermissionRequestDialog;
import app.dialog.RepairOrderDialog;
import app.ui.dialog.common.ContentDialog;
import app.util.CommonUtils;
import quaralix.esaipay.com.app.cml.CmlUrl;
import quaralix.esaipay.com.app.ui.MainActivity;
import quaralix.esaipay.com.app.ui.activity.login_reg.LoginNewActivity;
import quaralix.esaipay.com.app.ui.activity.login_reg.firstlogin.servicearea.ServiceAreaActivity;
import quaralix.esaipay.com.app.ui.activity.order.register.RegisterInformationActivity2;
import quaralix.esaipay.com.app.ui.fragment.home.HomeNewFragment;
import quaralix.esaipay.com.app.ui.fragment.home.wait.WaitingOrderListOfFixedPriceFragment;
import server.StubServer;

/** The Home tab's tips, after-sales repair popup, location upload and tutorial bar. */
@RunWith(AppTestRunner.class)
public class HomeTipsTest {
    /**
     * Default seeded account used by tests that need no special seed.
     */
    private static final String PHONE = "13800000000";

    private static void login() throws InterruptedException {
        login(PHONE);
    }

    /**
     * Drives the real login screen: request a code, wait for the stub server to record it, type
     * it, tap iv_check, submit, and wait for the screen to finish.
     */
    private static void login(String phone) throws InterruptedException {
        StubServer server = TestServer.get();
        // Removes any code from an earlier test, so the containsKey wait below ends only after
        // this login's code request.
        server.codes.remove(phone);
        LoginNewActivity login = Robolectric.buildActivity(LoginNewActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_phone)).setText(phone);
        login.findViewById(R.id.tv_count_down).performClick();
        await(() -> server.codes.containsKey(phone));
        ((EditText) login.findViewById(R.id.et_code)).setText(server.codes.get(phone));
        login.findViewById(R.id.iv_check).performClick();
        login.findViewById(R.id.tv_login).performClick();
        // The login screen finishes itself on success, so finishing marks the end of the login.
        await(login::isFinishing);
        assertTrue("logged in", login.isFinishing());
    }

    /**
     * Unlike the order tests, this opener does not wait for any list; each test waits for what it
     * needs.
     */
    private static HomeNewFragment openHome() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        return (HomeNewFragment) main.fragments[0];
    }

    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @After
    public void clearLocation() {
        AMapLocationClient.clearTestLocation();
    }

    // ---- server state (its JSON classes live outside the sandbox, so they are reached by reflection) ----

    private static Object call(Object target, String method, Object... args) throws Exception {
        // getMethods() includes inherited public methods. A candidate must have the same name and
        // argument count, and every argument must be an instance of its parameter type.
        for (java.lang.reflect.Method m : target.getClass().getMethods()) {
            if (m.getName().equals(method) && m.getParameterCount() == args.length) {
                Class<?>[] types = m.getParameterTypes();
                boolean fits = true;
                for (int i = 0; i < args.length; i++) {
                    // Primitive parameters are mapped to a wrapper: int becomes Integer, and any
                    // other primitive is treated as Boolean. So call(arr, "get", 0) matches
                    // get(int) through the boxed Integer, and addProperty with a Boolean argument
                    // matches only the Boolean overload.
                    Class<?> t = types[i].isPrimitive() ? (types[i] == int.class ? Integer.class : Boolean.class) : types[i];
                    fits &= t.isInstance(args[i]);
                }
                // The first fitting method wins; getMethods() gives no guaranteed order, so
                // overloads that fit the same arguments would be picked arbitrarily.
                if (fits) return m.invoke(target, args);
            }
        }
        // Reached when no method fits the name, count and types; the test then fails with this
        // exception.
        throw new NoSuchMethodException(method);
    }

    private static Object state() throws Exception {
        // The stub server exposes its state as the public field "state"; it is read reflectively
        // from the shared server instance.
        return StubServer.class.getField("state").get(TestServer.get());
    }

    private static Object seededWorker() throws Exception {
        // Element 0 of the workers array is the seeded worker the default login uses.
        return call(call(state(), "getAsJsonArray", "workers"), "get", 0);
    }

    private static Object order(String payOrderId) throws Exception {
        Object orders = call(state(), "getAsJsonArray", "orders");
        // size() returns a boxed Integer, unboxed by the cast; it is read again on every loop
        // iteration.
        for (int i = 0; i < (int) call(orders, "size"); i++) {
            Object o = call(call(orders, "get", i), "getAsJsonObject");
            if (payOrderId.equals(str(o, "payOrderId"))) return o;
        }
        // Fails the test when no seeded order has that payOrderId.
        throw new AssertionError("no order " + payOrderId);
    }

    private static String str(Object json, String key) throws Exception {
        Object e = call(json, "get", key);
        // Returns null both for a missing key and for an explicit JSON null, and the string value
        // otherwise.
        return e == null || (boolean) call(e, "isJsonNull") ? null : (String) call(e, "getAsString");
    }

    private static void set(Object json, String key, Object value) throws Exception {
        // Holds the lock of the state object while writing; this excludes only code that also
        // locks that same object.
        synchronized (state()) {
            call(json, "addProperty", key, value);
        }
    }

    /** The seeded pending after-sales repair pops up on refreshing the Home list; accepting it tells the server and offers 立即预约, which opens the booking screen (售后维修). */
    @Test
    public void repairPopupAcceptAndBook() throws Exception {
        // The default seeded worker is not the one with the pending repair, so a specific account
        // logs in.
        login("13800000037"); // the seeded worker whose repair 2026121601 waits
        StubServer server = TestServer.get();
        HomeNewFragment home = openHome();
        WaitingOrderListOfFixedPriceFragment list = home.fixedPriceFragment;
        await(() -> list.orderAdapter != null && !list.orderAdapter.getData().isEmpty());
        // Refreshing the list is what triggers the pending-repair check and its popup.
        list.refreshLayout.autoRefresh();
        await(() -> list.receiveOrderDialog != null && list.receiveOrderDialog.isShowing());
        assertNotNull(server.last("transaction/order/customerWorker/waitHandleRepairOrder"));
        RepairOrderDialog popup = list.receiveOrderDialog;
        assertEquals("门锁维修（售后待接单）", ((TextView) popup.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("广东省深圳市南山区科技园路1601号", ((TextView) popup.findViewById(R.id.tv_address)).getText().toString());
        // each control's word says what its tap does: taking the order, opening its detail, calling the owner
        assertEquals("接受售后|", OrderSupport.text((View) popup.findViewById(R.id.iv_map).getParent()));
        assertEquals("查看详情", ((TextView) popup.findViewById(R.id.tv_accept)).getText().toString());
        assertEquals("联系业主|", OrderSupport.text(popup.findViewById(R.id.ll_button)));

        // Tapping iv_map accepts the repair, which sends the order-receiving request and then
        // opens the booking dialog.
        popup.findViewById(R.id.iv_map).performClick();
        await(() -> ShadowDialog.getLatestDialog() instanceof ContentDialog);
        assertEquals("2026121601", server.last("transaction/order/workerOrder/orderReceivingByPayOrderId").param("payOrderId"));
        // The server's own order state is read back, proving that the acceptance was stored and
        // not just displayed.
        assertEquals("Accepted", str(call(order("2026121601"), "getAsJsonObject", "repair"), "status"));
        ContentDialog booked = (ContentDialog) ShadowDialog.getLatestDialog();
        assertEquals("立即预约", booked.positiveText);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        booked.listener.onPositive();
        Intent next = nextStarted();
        assertNotNull(next);
        assertEquals(RegisterInformationActivity2.class.getName(), next.getComponent().getClassName());
        assertEquals("2026121601", next.getStringExtra("Id"));
        // The booking screen receives its mode under the Chinese extra key 方式.
        assertEquals("售后维修", next.getStringExtra("方式"));
    }

    /** A worker without a service address gets the address tip (and, without location permission, the location hint); tapping the tip opens the service-area screen. */
    @Test
    public void addressTipOpensServiceArea() throws Exception {
        set(seededWorker(), "district", "");
        // The worker's district was blanked just before this login, so the profile check finds no
        // service address.
        login();
        StubServer server = TestServer.get();
        HomeNewFragment home = openHome();
        // The tip is decided after the isPersonInfoCompleted response, so its arrival is awaited
        // before reading the tip.
        await(() -> server.last("qualifiedWorker/workerInfo/isPersonInfoCompleted") != null);
        assertEquals(View.VISIBLE, home.llBottomTip.getVisibility());
        assertEquals("您还没有设置服务地址", home.tvBottomTipContent.getText().toString());
        // No location permission is granted in this test, so the location hint shows together with
        // the address tip.
        assertTrue(home.tvOpenLocationPermission.isShown());
        assertTrue(home.tvOpenLocationPermission.getText().toString().contains("开启位置信息"));

        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        home.tvBottomTipContent.performClick();
        Intent next = nextStarted();
        assertNotNull(next);
        assertEquals(ServiceAreaActivity.class.getName(), next.getComponent().getClassName());
    }

    /** With location allowed, the Home tab uploads the fix, and a newly registered worker who does not follow the public account gets the follow prompt. */
    @Test
    public void locationUploadedAndFollowPrompt() throws Exception {
        set(call(seededWorker(), "getAsJsonObject", "notice"), "isNoticeWx", Boolean.FALSE);
        // The worker was marked as not following the public account before login, which the follow
        // prompt depends on.
        login();
        // Marks this phone as newly registered on the device; the follow prompt is expected only
        // for such workers.
        CommonUtils.markPhoneRegistered(RuntimeEnvironment.getApplication());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);
        AMapLocationClient.setTestLocation(22.54, 113.94, "广东省", "深圳市", "南山区", "科技园路", "科技园");
        StubServer server = TestServer.get();
        openHome();
        // The follow prompt is a PermissionRequestDialog; it may show before the location upload
        // finishes.
        await(() -> ShadowDialog.getLatestDialog() instanceof PermissionRequestDialog);
        // the fix is uploaded on its own background call, which may end after the prompt shows
        await(() -> server.last("qualifiedWorker/workerInfo/updateLocksmithLatLngService") != null);
        // Lets outstanding requests finish, so the server state read below holds the uploaded fix.
        server.awaitQuiet(150, 3000);

        StubServer.Req upload = server.last("qualifiedWorker/workerInfo/updateLocksmithLatLngService");
        assertNotNull(upload);
        Object worker = seededWorker();
        // The upload is checked in the server state: the worker's lat and lng are now 22.54 and
        // 113.94 as strings.
        assertEquals("22.54", str(worker, "lat"));
        assertEquals("113.94", str(worker, "lng"));
        assertNotNull(server.last("qualifiedWorker/qualifiedWorkerService/remindFollowPublicAccount"));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // The latest dialog may be a different one, so the prompt is taken from all shown dialogs
        // by type.
        android.app.Dialog prompt = ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof PermissionRequestDialog).findFirst().get();
        String shown = OrderSupport.text(prompt.getWindow().getDecorView());
        assertTrue("the prompt says what 去授权 is for: " + shown, shown.contains("公众号") && shown.contains("去授权"));
    }

    /** The wallet reminder follows the balance: the seeded 13800000000 (1288.50, over the README's 1000.00) is reminded to withdraw. */
    @Test
    public void walletReminderOverThreshold() throws Exception {
        login();
        WaitingOrderListOfFixedPriceFragment list = openHome().fixedPriceFragment;
        // The wallet reminder opens after the account response, so it is awaited.
        await(() -> list.cashDialog != null && list.cashDialog.isShowing());
        // The reminder's first list item carries its message.
        assertEquals("您的钱包余额太多了，请及时提现。", list.cashDialog.listItems.get(0));
    }

    /** A seeded worker with 0.00 in the wallet (13800000036) gets no reminder to withdraw. */
    @Test
    public void noWalletReminderAtZero() throws Exception {
        login("13800000036");
        WaitingOrderListOfFixedPriceFragment list = openHome().fixedPriceFragment;
        // The account payload arriving means the balance has been seen, so a missing dialog
        // afterwards is meaningful rather than just early.
        await(() -> list.accountPayload != null);
        assertNotNull(list.accountPayload);
        // With a zero balance no reminder dialog is created, so the field stays null.
        assertEquals(null, list.cashDialog);
    }

    /** A worker who has never received an order sees the 接单教程 bar; tapping it opens the receiving guide page and hides the bar. */
    @Test
    public void tutorialBarOpensGuide() throws Exception {
        // Clears locksmithId on every seeded order assigned to 10001, so no order is linked to
        // that id when the Home tab loads.
        Object orders = call(state(), "getAsJsonArray", "orders");
        for (int i = 0; i < (int) call(orders, "size"); i++) {
            Object o = call(call(orders, "get", i), "getAsJsonObject");
            if ("10001".equals(str(o, "locksmithId"))) set(o, "locksmithId", "");
        }
        login();
        HomeNewFragment home = openHome();
        // Waits for both the bar and the learn-show-type request, so the bar's state follows that
        // response.
        await(() -> home.llBottomJiedanjiaocheng.getVisibility() == View.VISIBLE
                && TestServer.get().last("qualifiedWorker/WorkerLearn/getWorkerLearnShowType") != null);
        assertEquals(View.VISIBLE, home.llBottomJiedanjiaocheng.getVisibility());

        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        // The tap target is the view with id view_order_fragment_view_binding_9 inside the Home
        // fragment's view.
        home.getView().findViewById(R.id.view_order_fragment_view_binding_9).performClick();
        Intent page = nextStarted();
        assertNotNull(page);
        // The guide URL may sit in the intent's data or in its extras, so both are joined into one
        // string to search.
        String all = page.toUri(0) + " " + page.getExtras();
        assertTrue(all, all.contains(CmlUrl.H5_URL_GUIDE_RECEIVING));
        // Tapping the bar also hides it, so it is GONE after the guide opens.
        assertEquals(View.GONE, home.llBottomJiedanjiaocheng.getVisibility());
    }
}
