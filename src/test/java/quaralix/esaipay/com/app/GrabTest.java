/*
 * Tests grabbing and quoting orders and the auto-grab and auto-quote screens, driving the
 * activities under Robolectric against the shared test server. The helpers reach into the server's
 * JSON state by reflection, each under a lock on that state object. They add orders copied from
 * seeded ones, read or change order fields, replace a key on the first worker, and set the first
 * penalty's status. Several tests read the worker's settings with workerJson first and write them
 * back in finally, so later tests see the earlier values. Results are checked both in the UI
 * (button texts, dialogs, started intents) and in the server state.
 */
package quaralix.esaipay.com.app;

import static quaralix.esaipay.com.app.OrderSupport.await;
import static quaralix.esaipay.com.app.OrderSupport.login;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import app.ui.dialog.common.ContentDialog;
import quaralix.esaipay.com.app.view.dialog.TRToast;
import quaralix.esaipay.com.app.ui.activity.auto.AutoGrabOrderActivity;
import quaralix.esaipay.com.app.ui.activity.auto.AutoQuoteActivity;
import quaralix.esaipay.com.app.ui.activity.login_reg.LoginNewActivity;
import quaralix.esaipay.com.app.ui.activity.order.fix.FixedPriceActivity;
import quaralix.esaipay.com.app.ui.activity.order.scu.OrderScuActivity;
import quaralix.esaipay.com.app.ui.activity.order.register.RegisterInformationActivity2;
import server.StubServer;

/** Grabbing an order, auto-grab and auto-quote. */
@RunWith(AppTestRunner.class)
public class GrabTest {
    /**
     * Adds an open order to the server, copied from a seeded one under a new id, and returns the id.
     * Reflection, because the server's Gson classes live outside Robolectric's class loader.
     */
    static String newOrder(String fromId, String stage) throws Exception {
        StubServer server = TestServer.get();
        Object state = StubServer.class.getField("state").get(server);
        // The new id is a fixed prefix plus nanoTime modulo 1000, zero padded. For example, a
        // nanoTime ending in 45007 gives 7, and so 2026199007.
        String id = "2026199" + String.format("%03d", (int) (System.nanoTime() % 1000));
        synchronized (state) {
            // Finds the order whose payOrderId equals fromId and deep-copies it, so that editing
            // the copy leaves the seeded order unchanged. If several orders match, the last one
            // wins.
            Object orders = state.getClass().getMethod("getAsJsonArray", String.class).invoke(state, "orders");
            Object copy = null;
            for (Object o : (Iterable<?>) orders) {
                Object v = o.getClass().getMethod("get", String.class).invoke(o, "payOrderId");
                if (fromId.equals(v.getClass().getMethod("getAsString").invoke(v))) copy = o.getClass().getMethod("deepCopy").invoke(o);
            }
            // The copy gets the new payOrderId, a tradeOrderId of "T" plus the id, and the
            // requested stage, and is then appended to the orders array.
            java.lang.reflect.Method put = copy.getClass().getMethod("addProperty", String.class, String.class);
            put.invoke(copy, "payOrderId", id);
            put.invoke(copy, "tradeOrderId", "T" + id);
            put.invoke(copy, "stage", stage);
            // JsonElement is loaded through the orders array's own class loader. The add method
            // has to be looked up with the parameter type from that loader, not with the test's
            // copy of Gson.
            orders.getClass().getMethod("add", Class.forName("com.google.gson.JsonElement", false, orders.getClass().getClassLoader())).invoke(orders, copy);
        }
        return id;
    }

    /** A field of a server order, as a string (null when absent or null). */
    static String orderField(String id, String field) throws Exception {
        StubServer server = TestServer.get();
        Object state = StubServer.class.getField("state").get(server);
        synchronized (state) {
            Object orders = state.getClass().getMethod("getAsJsonArray", String.class).invoke(state, "orders");
            for (Object o : (Iterable<?>) orders) {
                Object v = o.getClass().getMethod("get", String.class).invoke(o, "payOrderId");
                if (id.equals(v.getClass().getMethod("getAsString").invoke(v))) {
                    Object f = o.getClass().getMethod("get", String.class).invoke(o, field);
                    // Both a missing key and a JSON null value give null.
                    if (f == null || (Boolean) f.getClass().getMethod("isJsonNull").invoke(f)) return null;
                    return String.valueOf(f.getClass().getMethod("getAsString").invoke(f));
                }
            }
        }
        // Also returns null when no order has that id.
        return null;
    }

    /**
     * Grants location permission, opens the detail for the id and list type, and waits until the
     * main button reads untilButton. That text shows the order has loaded in the expected state.
     */
    static FixedPriceActivity openDetail(String id, String listType, String untilButton) throws InterruptedException {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FixedPriceActivity.class);
        intent.putExtra("Id", id);
        intent.putExtra("listType", listType);
        FixedPriceActivity detail = Robolectric.buildActivity(FixedPriceActivity.class, intent).setup().get();
        // The condition tolerates a null button, so polling can begin before the view field has
        // been set.
        await(() -> detail.tvMainButton != null && untilButton.equals(detail.tvMainButton.getText().toString().trim()));
        assertEquals(untilButton, detail.tvMainButton.getText().toString().trim());
        return detail;
    }

    /** 立即抢单 on an open fixed-price order, confirmed in the requirements dialog: the server gives the order to the worker and the app opens OrderScuActivity. */
    @Test
    public void grabOpensOrderSuccess() throws Exception {
        login();
        StubServer server = TestServer.get();
        String id = newOrder("2026120001", "waitGrab");
        FixedPriceActivity detail = openDetail(id, "waitingOrderList", "立即抢单");
        // Clears earlier started intents, so the one asserted at the end is the result of this
        // grab.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        detail.findViewById(R.id.ll_main_button).performClick();
        await(() -> ShadowDialog.getLatestDialog() instanceof ContentDialog && ShadowDialog.getLatestDialog().isShowing());
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue("requirements dialog", confirm instanceof ContentDialog);
        ((ContentDialog) confirm).listener.onPositive();
        // Waits first for the server-side stage to become toAppointment, then for the app to start
        // an activity.
        await(() -> "toAppointment".equals(stage(id)));
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);

        assertEquals(id, server.last("transaction/order/workerOrder/orderReceivingByPayOrderId").param("payOrderId"));
        // The server order now carries locksmithId 10001.
        assertEquals("10001", orderField(id, "locksmithId"));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("success screen", next);
        assertEquals(OrderScuActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(id, next.getStringExtra("Id"));
    }

    /** Grab refused: the order went to another worker while the detail was open; the server's message shows in a dialog and the worker stays on the detail. */
    @Test
    public void grabOfTakenOrderShowsServerMessage() throws Exception {
        login();
        String id = newOrder("2026120001", "waitGrab");
        FixedPriceActivity detail = openDetail(id, "waitingOrderList", "立即抢单");
        // The stage is changed on the server after the detail has loaded. The app still shows
        // 立即抢单, but the server will refuse the grab.
        setOrderField(id, "stage", "lost");
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        detail.findViewById(R.id.ll_main_button).performClick();
        await(() -> ShadowDialog.getLatestDialog() instanceof ContentDialog && ShadowDialog.getLatestDialog().isShowing());
        ContentDialog confirm = (ContentDialog) ShadowDialog.getLatestDialog();
        confirm.listener.onPositive();
        // errorDialog only looks at dialogs shown after the confirmation, so the confirmation
        // itself is never taken for the error.
        await(() -> errorDialog(confirm) != null);

        ContentDialog error = errorDialog(confirm);
        assertNotNull("error dialog " + ShadowDialog.getShownDialogs(), error);
        // The server's message appears among the error dialog's listItems.
        assertTrue(String.valueOf(error.listItems), error.listItems.contains("订单已被抢走或不可抢"));
        assertEquals("lost", stage(id));
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // After the refusal, the main button must be enabled again.
        assertTrue("main button usable again", detail.findViewById(R.id.ll_main_button).isEnabled());
    }

    /** Sets the seeded worker's auto-grab (or auto-quote) settings on the server, from JSON. Reflection, as above. */
    static void setWorkerJson(String key, String json) throws Exception {
        StubServer server = TestServer.get();
        Object state = StubServer.class.getField("state").get(server);
        // Uses the server state's class loader for JsonParser and JsonElement, so the parsed value
        // is an object the server's Gson accepts.
        ClassLoader cl = state.getClass().getClassLoader();
        Object value = Class.forName("com.google.gson.JsonParser", true, cl).getMethod("parseString", String.class).invoke(null, json);
        synchronized (state) {
            Object workers = state.getClass().getMethod("getAsJsonArray", String.class).invoke(state, "workers");
            // Only the first worker in the array is changed. JsonObject.add replaces any earlier
            // value under the key.
            Object w = workers.getClass().getMethod("get", int.class).invoke(workers, 0);
            w.getClass().getMethod("add", String.class, Class.forName("com.google.gson.JsonElement", false, cl)).invoke(w, key, value);
        }
    }

    /** With a range and a quote category set and no unpaid penalty, 开始报价 (after the notice) starts auto-quote on the server; 停止报价, confirmed, stops it. */
    @Test
    public void autoQuoteStartsAndStops() throws Exception {
        login();
        StubServer server = TestServer.get();
        String saved = workerJson("autoQuote");
        // Sets quoting up as stopped, with a range of 10 and one category with a price.
        setWorkerJson("autoQuote", "{\"display\":false,\"started\":false,\"range\":10,\"categories\":[{\"categoryId\":\"C2\",\"price\":200}]}");
        setPenaltyStatus("Paid"); // an unpaid penalty stops auto-quoting
        try {
            AutoQuoteActivity auto = Robolectric.buildActivity(AutoQuoteActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), AutoQuoteActivity.class)).setup().get();
            await(() -> auto.payload != null && "开始报价".equals(auto.mViewBinding.quoteButton.getText().toString()));
            assertNotNull(server.last("transaction/order/autoQuoteOrderInfoService/getAutoQuoteDetail"));
            auto.mViewBinding.startQuoteText.performClick();
            // A notice dialog may appear first. When it does, its positive text must be 开始报价, and
            // it is confirmed.
            if (ShadowDialog.getLatestDialog() instanceof ContentDialog) {
                ContentDialog tip = (ContentDialog) ShadowDialog.getLatestDialog();
                assertEquals("开始报价", tip.positiveText);
                tip.listener.onPositive();
            }
            await(() -> "停止报价".equals(auto.mViewBinding.quoteButton.getText().toString()));
            assertNotNull(server.last("transaction/order/autoQuoteOrderInfoService/startQuote"));
            // Uses the stored JSON as the failure message, so a failing check prints the worker's
            // actual settings.
            assertTrue(workerJson("autoQuote"), workerJson("autoQuote").contains("\"started\":true"));
            assertEquals("停止报价", auto.mViewBinding.quoteButton.getText().toString());

            auto.mViewBinding.startQuoteText.performClick();
            // Stopping is expected to ask for confirmation with the title 停止报价. The cast fails the
            // test if the latest dialog is anything else.
            ContentDialog stop = (ContentDialog) ShadowDialog.getLatestDialog();
            assertEquals("停止报价", stop.title);
            stop.listener.onPositive();
            await(() -> "开始报价".equals(auto.mViewBinding.quoteButton.getText().toString()));
            assertTrue(workerJson("autoQuote"), workerJson("autoQuote").contains("\"started\":false"));
        } finally {
            // Writes the saved autoQuote JSON back even when an assertion failed.
            setWorkerJson("autoQuote", saved);
        }
    }

    /** After a grab, the worker ticks the platform rules (stored on the server) and 预约安装 goes on to book the visit. */
    @Test
    public void afterGrabTickRulesThenBook() throws Exception {
        login();
        StubServer server = TestServer.get();
        // Copies a seeded order that is already at stage toAppointment, the state a successful
        // grab leaves.
        String id = newOrder("2026120006", "toAppointment");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderScuActivity.class);
        intent.putExtra("Id", id);
        intent.putExtra("电话", "13900000001");
        OrderScuActivity scu = Robolectric.buildActivity(OrderScuActivity.class, intent).setup().get();
        await(() -> "预约安装".equals(scu.tvButton.getText().toString()));
        assertEquals("预约安装", scu.tvButton.getText().toString());
        // Waits for the server to go quiet and then idles the looper, so the rules' state has been
        // received and applied before the tip and list are read.
        server.awaitQuiet(300, 3000); // the rules' state has come in too
        ShadowLooper.idleMainLooper();
        assertEquals("接单后请遵守以下平台规则，违规将按规则扣除信用分", scu.tvPrecautionsTip.getText().toString());
        assertEquals(3, scu.rvPrecautions.getAdapter().getItemCount());
        // Ticks the rules only when they are not already ticked, since the ticked state comes back
        // from the server.
        if (!scu.rulesChecked) {
            scu.findViewById(2131296745).performClick();
            await(() -> scu.rulesChecked);
        }
        assertTrue("rules ticked", scu.rulesChecked);
        assertNotNull(server.last("qualifiedWorker/precautions/precautionsOperation"));
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        scu.findViewById(2131297156).performClick();
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("booking screen", next);
        assertEquals(RegisterInformationActivity2.class.getName(), next.getComponent().getClassName());
        assertEquals(id, next.getStringExtra("Id"));
        // The booking screen gets the order id and the 方式 extra 立即接单.
        assertEquals("立即接单", next.getStringExtra("方式"));
    }

    /** The auto-grab price popup saves the worker's price range on the server and marks the price condition set. */
    @Test
    public void autoGrabSavesPriceRange() throws Exception {
        login();
        StubServer server = TestServer.get();
        String saved = workerJson("autoReceive");
        try {
            AutoGrabOrderActivity auto = Robolectric.buildActivity(AutoGrabOrderActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), AutoGrabOrderActivity.class)).setup().get();
            // 开始抢单 means the settings have loaded and auto-grab is currently off.
            await(() -> "开始抢单".equals(auto.orderInfo.getBottomButtonText()));
            // A new ClickHandler bound to this activity opens the price popup without tapping its
            // row.
            auto.new ClickHandler().showDistancePopup();
            android.view.View popup = auto.distancePopup.getContentView();
            ((EditText) popup.findViewById(R.id.edt_min)).setText("80");
            ((EditText) popup.findViewById(R.id.edt_max)).setText("500");
            popup.findViewById(2131298121).performClick();
            // Polls the server state until the minimum of 80 is stored. autoReceive wraps checked
            // exceptions so that it can be used in the lambda.
            await(() -> autoReceive().contains("\"minAmount\":80"));

            assertNotNull(server.last("transaction/order/autoReceiveOrder/saveAmount"));
            assertTrue(workerJson("autoReceive"), workerJson("autoReceive").contains("\"maxAmount\":500"));
            // After the toast, idling for three seconds lets delayed work run before the amount
            // status is polled.
            await(() -> ShadowDialog.getLatestDialog() instanceof TRToast);
            ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS);
            await(() -> "已设置".equals(auto.orderInfo.getAmountStatus()));
            assertEquals("已设置", auto.orderInfo.getAmountStatus());
        } finally {
            setWorkerJson("autoReceive", saved);
        }
    }

    /** Sets the status of the seeded penalty (5001) on the server. */
    static void setPenaltyStatus(String status) throws Exception {
        StubServer server = TestServer.get();
        Object state = StubServer.class.getField("state").get(server);
        synchronized (state) {
            Object list = state.getClass().getMethod("getAsJsonArray", String.class).invoke(state, "penalties");
            // Only the first penalty in the array is changed.
            Object p = list.getClass().getMethod("get", int.class).invoke(list, 0);
            p.getClass().getMethod("addProperty", String.class, String.class).invoke(p, "status", status);
        }
    }

    /** Blocked: an unpaid penalty stops the start; the server's 13026 makes the app look up the penalty's appeal state and offer 立即支付 for it. */
    @Test
    public void autoGrabBlockedByPenalty() throws Exception {
        login();
        StubServer server = TestServer.get();
        String saved = workerJson("autoReceive");
        // AUTO_OFF has every condition set and auto-grab stopped. The penalty keeps its current
        // status, which autoGrabStartsAndStops puts back to WaitPay, so the penalty is what blocks
        // the start.
        setWorkerJson("autoReceive", AUTO_OFF);
        try {
            AutoGrabOrderActivity auto = Robolectric.buildActivity(AutoGrabOrderActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), AutoGrabOrderActivity.class)).setup().get();
            await(() -> "已设置".equals(auto.orderInfo.getServiceType()));
            auto.mViewBinding.actionButton.performClick();
            // Confirms the notice dialog when one is showing.
            if (ShadowDialog.getLatestDialog() instanceof ContentDialog) ((ContentDialog) ShadowDialog.getLatestDialog()).listener.onPositive();
            // penaltyBean is set once the app has looked up the penalty after the refusal.
            await(() -> auto.penaltyBean != null);

            assertNotNull(server.last("transaction/order/autoReceiveOrder/startAutoReceiveOrder"));
            assertEquals("5001", auto.penaltyBean.getId());
            // The penalty money is compared as a double, within 0.001.
            assertEquals(30.0, auto.penaltyBean.getPenaltyMoney().doubleValue(), 0.001);
            assertTrue(workerJson("autoReceive"), workerJson("autoReceive").contains("\"started\":false"));
            assertEquals("开始抢单", auto.orderInfo.getBottomButtonText());
            // Scans every dialog shown, not only the latest, for a showing ContentDialog whose
            // positive text is 立即支付 and whose text names the penalized order. A later dialog could
            // otherwise hide it.
            BooleanSupplier payShown = () -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof ContentDialog && d.isShowing()
                    && "立即支付".equals(((ContentDialog) d).positiveText) && OrderSupport.text(d.getWindow().getDecorView()).contains("订单 2026120011 存在因“超时未上门”"));
            await(payShown);
            assertTrue("立即支付 dialog naming the penalty " + OrderSupport.sent(), payShown.getAsBoolean());
        } finally {
            setWorkerJson("autoReceive", saved);
        }
    }

    /**
     * Wraps workerJson's checked exception in an unchecked one, so it can be called inside an
     * await lambda.
     */
    private static String autoReceive() {
        try {
            return workerJson("autoReceive");
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Returns the first worker's value for the key as JSON text. String.valueOf turns a missing
     * key into the text "null".
     */
    static String workerJson(String key) throws Exception {
        StubServer server = TestServer.get();
        Object state = StubServer.class.getField("state").get(server);
        synchronized (state) {
            Object workers = state.getClass().getMethod("getAsJsonArray", String.class).invoke(state, "workers");
            Object w = workers.getClass().getMethod("get", int.class).invoke(workers, 0);
            return String.valueOf(w.getClass().getMethod("get", String.class).invoke(w, key));
        }
    }

    /**
     * Auto-grab stopped, with a price range, a distance range, a service type and a third-level
     * skill set.
     */
    private static final String AUTO_OFF = "{\"display\":false,\"started\":false,\"minAmount\":50,\"maxAmount\":1000,\"range\":10,"
            + "\"serviceTypes\":[\"Install\"],\"skillIds\":[],\"threeSkillIds\":[\"S101\"]}";

    /** With every condition set, 开始抢单 (after the rules notice) starts auto-grab on the server; 停止抢单, confirmed, stops it. */
    @Test
    public void autoGrabStartsAndStops() throws Exception {
        login();
        StubServer server = TestServer.get();
        String saved = workerJson("autoReceive");
        setWorkerJson("autoReceive", AUTO_OFF);
        // The penalty is marked paid only for this test and set back to WaitPay in finally.
        setPenaltyStatus("Paid");
        try {
            AutoGrabOrderActivity auto = Robolectric.buildActivity(AutoGrabOrderActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), AutoGrabOrderActivity.class)).setup().get();
            await(() -> "已设置".equals(auto.orderInfo.getServiceType()));
            assertEquals("开始抢单", auto.orderInfo.getBottomButtonText());
            auto.mViewBinding.actionButton.performClick();
            if (ShadowDialog.getLatestDialog() instanceof ContentDialog) {
                ContentDialog tip = (ContentDialog) ShadowDialog.getLatestDialog();
                assertEquals("开始抢单", tip.positiveText);
                tip.listener.onPositive();
            }
            await(() -> "停止抢单".equals(auto.orderInfo.getBottomButtonText()));
            assertNotNull(server.last("transaction/order/autoReceiveOrder/startAutoReceiveOrder"));
            assertTrue(workerJson("autoReceive"), workerJson("autoReceive").contains("\"started\":true"));
            assertEquals("停止抢单", auto.orderInfo.getBottomButtonText());

            auto.mViewBinding.actionButton.performClick();
            ContentDialog stop = (ContentDialog) ShadowDialog.getLatestDialog();
            assertEquals("停止抢单", stop.title);
            stop.listener.onPositive();
            await(() -> "开始抢单".equals(auto.orderInfo.getBottomButtonText()));
            assertTrue(workerJson("autoReceive"), workerJson("autoReceive").contains("\"started\":false"));
            assertEquals("开始抢单", auto.orderInfo.getBottomButtonText());
        } finally {
            setWorkerJson("autoReceive", saved);
            setPenaltyStatus("WaitPay");
        }
    }

    /** Rule: with no grab category set, 开始抢单 only shows 请设置抢单品类 and nothing is sent. */
    @Test
    public void autoGrabNeedsCategories() throws Exception {
        login();
        StubServer server = TestServer.get();
        AutoGrabOrderActivity auto = Robolectric.buildActivity(AutoGrabOrderActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AutoGrabOrderActivity.class)).setup().get();
        // 未设置 relies on the worker's stored settings having no grab category.
        await(() -> "未设置".equals(auto.orderInfo.getTypeStatus()));
        int before = server.received.size();
        auto.mViewBinding.actionButton.performClick();
        ShadowLooper.idleMainLooper();
        Dialog toast = ShadowDialog.getLatestDialog();
        assertTrue(String.valueOf(toast), toast instanceof TRToast);
        assertEquals("请设置抢单品类", ((TRToast) toast).message);
        // Checks every request that arrived after the click. None may end in
        // startAutoReceiveOrder.
        for (int i = before; i < server.received.size(); i++) {
            assertTrue(!server.received.get(i).path.endsWith("startAutoReceiveOrder"));
        }
    }

    /** The content dialog shown after the given one, if any. */
    private static ContentDialog errorDialog(Dialog after) {
        // Starts the scan one past the given dialog. If that dialog is not in the list, indexOf
        // returns -1 and the scan starts at the first shown dialog.
        java.util.List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.indexOf(after) + 1; i < shown.size(); i++) {
            if (shown.get(i) instanceof ContentDialog) return (ContentDialog) shown.get(i);
        }
        return null;
    }

    /**
     * Sets a string property on every order with that id. An unknown id changes nothing.
     */
    static void setOrderField(String id, String field, String value) throws Exception {
        StubServer server = TestServer.get();
        Object state = StubServer.class.getField("state").get(server);
        synchronized (state) {
            Object orders = state.getClass().getMethod("getAsJsonArray", String.class).invoke(state, "orders");
            for (Object o : (Iterable<?>) orders) {
                Object v = o.getClass().getMethod("get", String.class).invoke(o, "payOrderId");
                if (id.equals(v.getClass().getMethod("getAsString").invoke(v))) {
                    o.getClass().getMethod("addProperty", String.class, String.class).invoke(o, field, value);
                }
            }
        }
    }

    /**
     * Reads the order's server-side stage, wrapping the checked exception for use in await
     * lambdas.
     */
    private static String stage(String id) {
        try {
            return orderField(id, "stage");
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Blocked: with a penalty unpaid, 开始报价 is refused by the server, its message shows and quoting stays off. */
    @Test
    public void autoQuoteBlockedByPenalty() throws Exception {
        login();
        // Sets quoting up without marking the penalty paid, so an unpaid penalty is what the
        // server sees.
        setWorkerJson("autoQuote", "{\"display\":false,\"started\":false,\"range\":10,\"categories\":[{\"categoryId\":\"C2\",\"price\":200}]}");
        AutoQuoteActivity auto = Robolectric.buildActivity(AutoQuoteActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AutoQuoteActivity.class)).setup().get();
        await(() -> auto.payload != null && "开始报价".equals(auto.mViewBinding.quoteButton.getText().toString()));
        auto.mViewBinding.startQuoteText.performClick();
        if (ShadowDialog.getLatestDialog() instanceof ContentDialog) ((ContentDialog) ShadowDialog.getLatestDialog()).listener.onPositive();
        // Waits for the server's refusal message to appear as a toast.
        await(() -> "您有未缴纳的罚款，请先缴纳后再开启自动报价".equals(MoneySupport.toast()));
        assertEquals(OrderSupport.sent(), "您有未缴纳的罚款，请先缴纳后再开启自动报价", MoneySupport.toast());
        // After the refusal, the stored settings still show quoting as not started.
        assertTrue(workerJson("autoQuote"), workerJson("autoQuote").contains("\"started\":false"));
    }

    /** With a wait: a worker who must wait between orders (the seeded 13800000024, 30 s) is shown the success screen counting down before 预约安装. */
    @Test
    public void grabSuccessCountsDownTheWait() throws Exception {
        // Signs in as the account given by this phone number instead of the default one.
        login("13800000024");
        String id = newOrder("2026120001", "waitGrab");
        FixedPriceActivity detail = openDetail(id, "waitingOrderList", "立即抢单");
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        detail.findViewById(R.id.ll_main_button).performClick();
        await(() -> ShadowDialog.getLatestDialog() instanceof ContentDialog && ShadowDialog.getLatestDialog().isShowing());
        ((ContentDialog) ShadowDialog.getLatestDialog()).listener.onPositive();
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(OrderSupport.sent(), OrderScuActivity.class.getName(), next.getComponent().getClassName());
        // Builds the success screen from the started intent, because Robolectric only records the
        // intent and does not launch the activity.
        OrderScuActivity success = Robolectric.buildActivity(OrderScuActivity.class, next).setup().get();
        await(() -> success.tvButton.getText().toString().startsWith("预约安装（"));
        String shown = success.tvButton.getText().toString();
        // Accepts 30, 29 or 28 seconds, which allows for the countdown ticking during setup.
        assertTrue(shown, shown.matches("预约安装（(30|29|28)秒）"));
    }

    /** With a wait, quoting: 13800000024 taps 立即报价 on an open quote order; the success screen counts down before 立即报价 also when the platform lists no rules. */
    @Test
    public void quoteWaitCountsDownWithoutRules() throws Exception {
        login("13800000024");
        // Empties the platform rules on the server by replacing newPrecautions.items with a new,
        // empty JsonArray.
        Object state = StubServer.class.getField("state").get(TestServer.get());
        synchronized (state) {
            Object rules = state.getClass().getMethod("getAsJsonObject", String.class).invoke(state, "newPrecautions");
            ClassLoader gson = state.getClass().getClassLoader();
            // Both JsonElement and JsonArray come from the server's class loader, so that add can
            // be found and accepts the new array.
            rules.getClass().getMethod("add", String.class, gson.loadClass("com.google.gson.JsonElement"))
                    .invoke(rules, "items", gson.loadClass("com.google.gson.JsonArray").getConstructor().newInstance());
        }
        String id = newOrder("2026120003", "waitQuote");
        FixedPriceActivity detail = openDetail(id, "waitingOrderList", "立即报价");
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        // For 立即报价 the test waits directly for a started activity, with no confirmation dialog in
        // between.
        detail.findViewById(R.id.ll_main_button).performClick();
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(OrderSupport.sent(), OrderScuActivity.class.getName(), next.getComponent().getClassName());
        OrderScuActivity success = Robolectric.buildActivity(OrderScuActivity.class, next).setup().get();
        // Waits for the server to go quiet and idles the looper, so the success screen's loaded
        // data is applied before the button text is read.
        TestServer.get().awaitQuiet(300, 3000);
        ShadowLooper.idleMainLooper();
        String shown = success.tvButton.getText().toString();
        assertTrue(shown, shown.matches("立即报价（(30|29|28)秒）"));
    }
}
