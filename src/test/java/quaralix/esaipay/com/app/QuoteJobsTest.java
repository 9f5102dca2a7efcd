/*
 * Robolectric tests that drive the app's quoting screens (quote records, order detail, the quote
 * form and the penalty payment flow) against the in-process StubServer. Each test logs in, builds
 * an activity from an Intent and clicks its views, then waits with await for the asynchronous
 * result. It then checks three things: the last request the server recorded, what the screen
 * shows, and the server's JSON state. The helpers reach that state by reflection and lock on it
 * while reading or changing orders, workers and the message board. The penalty tests share the
 * static quote field, which quoteBlockedByPenalty fills before its callers use it.
 */
package quaralix.esaipay.com.app;

import static quaralix.esaipay.com.app.OrderSupport.text;
import static quaralix.esaipay.com.app.OrderSupport.await;
import static quaralix.esaipay.com.app.OrderSupport.login;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import androidx.fragment.app.Fragment;

import app.binding.TabPagerBinding;
import quaralix.esaipay.com.app.ui.MainActivity;
import quaralix.esaipay.com.app.ui.activity.order.fix.FixedPriceActivity;
import quaralix.esaipay.com.app.ui.activity.order.quote.nextquote.NextQuoteActivity;
import quaralix.esaipay.com.app.ui.activity.order_list.QuotedRecordActivity;
import quaralix.esaipay.com.app.ui.fragment.order.OrderFragment;
import quaralix.esaipay.com.app.ui.fragment.order.list.ReceivedOrderListFragment;
import server.StubServer;

/** Quoting — counter-quote submit, message templates, penalty that blocks a quote, my quote, withdrawing it, quote records, not-hired reason (quoting on a bidding order and the way into a counter-quote are in QuoteTest). */
@RunWith(AppTestRunner.class)
public class QuoteJobsTest {
    /** Sets a string field of a server order (or of the seeded worker when id is null), by reflection. */
    private static void setField(String id, String field, String value) throws Exception {
        // The server's state is read by reflection, through its public state field and the Gson
        // method names, so no Gson type is needed at compile time.
        StubServer server = TestServer.get();
        Object state = StubServer.class.getField("state").get(server);
        // The state object is locked for the whole scan so the edit cannot interleave with the
        // server handling a request on another thread.
        synchronized (state) {
            // With a null id the worker list is searched, matched on its id field; otherwise the
            // order list is searched, matched on payOrderId.
            Object list = state.getClass().getMethod("getAsJsonArray", String.class).invoke(state, id == null ? "workers" : "orders");
            for (Object o : (Iterable<?>) list) {
                Object v = o.getClass().getMethod("get", String.class).invoke(o, id == null ? "id" : "payOrderId");
                // A null id falls back to the seeded worker 10001. The loop does not stop at a
                // match, so every entry with that id gets the property, and no entry matching
                // means no change.
                if ((id == null ? "10001" : id).equals(v.getClass().getMethod("getAsString").invoke(v))) {
                    // addProperty with a String sets the value as a JSON string, so a number such
                    // as orderType is stored as "0", not 0.
                    o.getClass().getMethod("addProperty", String.class, String.class).invoke(o, field, value);
                }
            }
        }
    }

    /** The text of the app's latest toast (ToastUtils shows its own view). */
    private static String toast() {
        // Null comes back when no toast has been shown, or when the toast has no custom view.
        android.widget.Toast t = org.robolectric.shadows.ShadowToast.getLatestToast();
        // The text is read from the common_toast_alert_text view inside the toast's own layout,
        // because the app's toasts carry that view rather than a plain message.
        return t == null || t.getView() == null ? null : String.valueOf(((TextView) t.getView().findViewById(R.id.common_toast_alert_text)).getText());
    }

    /**
     * Unchecked wrapper around quoteCount so it can be called inside await lambdas, which cannot
     * throw checked exceptions; any reflection failure comes back as an IllegalStateException.
     */
    private static int count(String id) {
        try {
            return quoteCount(id);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** How many quotes a server order holds. */
    private static int quoteCount(String id) throws Exception {
        Object state = StubServer.class.getField("state").get(TestServer.get());
        synchronized (state) {
            // Orders are matched on payOrderId, and the first match returns the size of its quotes
            // array.
            for (Object o : (Iterable<?>) state.getClass().getMethod("getAsJsonArray", String.class).invoke(state, "orders")) {
                Object v = o.getClass().getMethod("get", String.class).invoke(o, "payOrderId");
                if (id.equals(v.getClass().getMethod("getAsString").invoke(v))) {
                    Object q = o.getClass().getMethod("getAsJsonArray", String.class).invoke(o, "quotes");
                    return (Integer) q.getClass().getMethod("size").invoke(q);
                }
            }
        }
        // -1 marks that no order has this id, which keeps it apart from an order with zero quotes.
        return -1;
    }

    /** An order the worker quoted on that went to another worker. */
    /** The seeded quote order that went to another worker. */
    private static String lostOrder() {
        // The id of a seeded order, not one made by the test, so it is the same in every test.
        return "2026121606";
    }

    /** Order tab > 报价记录 opens the two quote-record tabs: 待中选 lists the quoted order, 未中选 the lost one; a tap opens its detail. */
    @Test
    public void quoteRecordsListBothTabs() throws Exception {
        login();
        String lost = lostOrder();
        StubServer server = TestServer.get();
        // setup() runs the activity through create, start and resume, so its fragments exist
        // before the tab is switched.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.navigation.setSelectedItemId(R.id.navigation_order);
        OrderFragment order = null;
        // The last OrderFragment in main.fragments is kept, and null means the order tab was never
        // built.
        for (Object f : main.fragments) if (f instanceof OrderFragment) order = (OrderFragment) f;
        assertNotNull("order tab", order);
        ShadowLooper.idleMainLooper();
        // Cleared so that getNextStartedActivity afterwards returns the activity started by this
        // click rather than an earlier one.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        order.getView().findViewById(R.id.tv_number_of_quotation_record).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(QuotedRecordActivity.class.getName(), next.getComponent().getClassName());

        // The records screen is built from the captured Intent itself, so it gets the same extras
        // the app sent.
        QuotedRecordActivity records = Robolectric.buildActivity(QuotedRecordActivity.class, next).setup().get();
        TabPagerBinding binding = (TabPagerBinding) records.mViewBinding;
        ReceivedOrderListFragment waiting = null;
        ReceivedOrderListFragment unHired = null;
        for (Fragment f : records.getSupportFragmentManager().getFragments()) {
            if (!(f instanceof ReceivedOrderListFragment)) continue;
            // The two lists are told apart by orderLabel: QUOTED_WAIT_HIRE_ORDER is the 待中选 list,
            // and any other ReceivedOrderListFragment is taken as 未中选.
            if ("QUOTED_WAIT_HIRE_ORDER".equals(((ReceivedOrderListFragment) f).orderLabel)) waiting = (ReceivedOrderListFragment) f;
            else unHired = (ReceivedOrderListFragment) f;
        }
        assertNotNull("待中选 list", waiting);
        // Copied into an effectively final local so the await lambda can capture it.
        ReceivedOrderListFragment w = waiting;
        await(() -> text(w.recyclerView).contains("电动窗帘安装"));
        // Each tab must show its own order and not the other tab's, which checks that the two
        // labels filter the server's list apart.
        assertTrue(text(w.recyclerView), text(w.recyclerView).contains("电动窗帘安装") && !text(w.recyclerView).contains("阳台晾衣架安装"));
        ShadowLooper.idleMainLooper();
        // A list hidden or laid out at zero size would still hold its text, so shown state and
        // size are checked on their own.
        assertTrue("the list lies in the screen's pager, not in the toolbar", w.recyclerView.isShown() && w.recyclerView.getWidth() > 0 && w.recyclerView.getHeight() > 0);
        TextView quoted = w.recyclerView.getChildAt(0).findViewById(R.id.tv_price); // the card shows my quote on 2026120005
        assertTrue("my quote shows: " + quoted.getText(), quoted.isShown() && "200.00".equals(quoted.getText().toString()));

        // Selecting the second tab may be what creates its fragment, so the search for the 未中选
        // list runs again below if the first pass missed it.
        binding.tabLayout.getTabAt(1).select();
        ShadowLooper.idleMainLooper();
        if (unHired == null) {
            for (Fragment f : records.getSupportFragmentManager().getFragments()) {
                if (f instanceof ReceivedOrderListFragment && "QUOTED_UN_HIRED_ORDER".equals(((ReceivedOrderListFragment) f).orderLabel)) unHired = (ReceivedOrderListFragment) f;
            }
        }
        assertNotNull("未中选 list", unHired);
        ReceivedOrderListFragment u = unHired;
        await(() -> text(u.recyclerView).contains("阳台晾衣架安装"));
        assertTrue(text(u.recyclerView), text(u.recyclerView).contains("阳台晾衣架安装") && !text(u.recyclerView).contains("电动窗帘安装"));

        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        // The first card of the 未中选 list is the lost order, so the detail Intent must carry that
        // id under Id.
        u.recyclerView.getChildAt(0).performClick();
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(detail);
        assertEquals(FixedPriceActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(lost, detail.getStringExtra("Id"));
    }

    /** The detail of an order that went to another worker shows 已结束 and the server's reason why I was not hired. */
    @Test
    public void notHiredDetailShowsReason() throws Exception {
        login();
        String lost = lostOrder();
        StubServer server = TestServer.get();
        // Location permissions are granted before the detail screen is built, as openDetail also
        // does.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FixedPriceActivity.class);
        intent.putExtra("Id", lost);
        // QUOTED_UN_HIRED_ORDER opens the detail as a lost quote, which is the case that fetches
        // and shows the not-hired reason.
        intent.putExtra("listType", "QUOTED_UN_HIRED_ORDER");
        FixedPriceActivity detail = Robolectric.buildActivity(FixedPriceActivity.class, intent).setup().get();
        // The reason arrives in a later request, so the test waits for the section to be both
        // visible and filled.
        await(() -> detail.ll_unemployed_reason.getVisibility() == View.VISIBLE && detail.tv_unemployed_reason.getText().length() > 0);

        assertNotNull(server.last("qualifiedWorker/unEmployedReason"));
        assertEquals(View.VISIBLE, detail.ll_unemployed_reason.getVisibility());
        assertEquals("业主选择了报价更合适的师傅", detail.tv_unemployed_reason.getText().toString());
        assertEquals("已结束", detail.slante.getText().toString());
    }

    /**
     * Opens the order detail as an order on the 待中选 list, with location permissions granted first.
     */
    private static FixedPriceActivity openDetail(String id) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FixedPriceActivity.class);
        intent.putExtra("Id", id);
        intent.putExtra("listType", "QUOTED_WAIT_HIRE_ORDER");
        return Robolectric.buildActivity(FixedPriceActivity.class, intent).setup().get();
    }

    /** The detail of an order I quoted on asks the server for my quote and shows it as 我的报价 with its total. */
    @Test
    public void quotedDetailShowsMyQuote() throws Exception {
        login();
        StubServer server = TestServer.get();
        FixedPriceActivity detail = openDetail("2026120005");
        // The quote total loads after the screen starts, so the wait needs both the 我的报价 title and
        // an amount containing 200.
        await(() -> "我的报价".equals(detail.tv_hejidingdan.getText().toString()) && detail.gongQian.getText().toString().contains("200"));

        // Checks that the quote request carried this order's id as payOrderId.
        assertEquals("2026120005", server.last("transaction/order/quoteService/getQuote").param("payOrderId"));
        assertEquals("我的报价", detail.tv_hejidingdan.getText().toString());
        assertTrue(detail.gongQian.getText().toString(), detail.gongQian.getText().toString().contains("200"));
    }

    /** 取消报价 on an order I counter-quoted, confirmed: the server drops my quote and the detail reloads with 取消成功. */
    @Test
    public void cancelQuoteDropsIt() throws Exception {
        login();
        StubServer server = TestServer.get();
        // A new waitGrab order made by GrabTest.newOrder from seed 2026120005, so withdrawing the
        // quote leaves the shared seed order as it was.
        String id = GrabTest.newOrder("2026120005", "waitGrab");
        // orderType 0 on the server makes the order one where the detail offers 取消报价, as the wait
        // below checks.
        setField(id, "orderType", "0");
        FixedPriceActivity detail = openDetail(id);
        await(() -> "取消报价".equals(detail.tvMainButton.getText().toString().trim()));
        assertEquals("取消报价", detail.tvMainButton.getText().toString().trim());

        // The click on the main button must put up the confirm dialog under the tag easy-dialog,
        // as asserted next.
        detail.findViewById(2131297077).performClick();
        // The dialog fragment is added through a posted transaction, so the main looper is run
        // before it is looked up.
        ShadowLooper.idleMainLooper();
        Fragment notice = detail.getSupportFragmentManager().findFragmentByTag("easy-dialog");
        assertNotNull("confirm dialog", notice);
        // A DialogFragment whose getView is null keeps its views in the dialog window, so the
        // decor view is searched instead.
        View root = notice.getView() != null ? notice.getView() : ((androidx.fragment.app.DialogFragment) notice).getDialog().getWindow().getDecorView();
        root.findViewById(2131297601).performClick();
        await(() -> "取消成功".equals(toast()));
        // After the toast the detail reloads, and the button leaves 取消报价 only once the new state
        // has arrived.
        await(() -> !"取消报价".equals(detail.tvMainButton.getText().toString().trim()));

        assertEquals(id, server.last("api/Order/UpdateQuotedState").param("payOrderID"));
        assertEquals("取消成功", toast());
        assertEquals("立即抢单", detail.tvMainButton.getText().toString().trim());
        // quoteCount reads the server directly, so 0 proves the quote was removed and not just
        // hidden on screen.
        assertEquals(0, quoteCount(id));
    }

    /** Submitting (QuoteTest covers the way in): a counter-quote on an open fixed-price order is stored and the order stays open to grab. */
    @Test
    public void counterQuoteIsStored() throws Exception {
        login();
        StubServer server = TestServer.get();
        // A new waitGrab order made from seed 2026120001, so the stored quote is counted on an
        // order no other test uses.
        String id = GrabTest.newOrder("2026120001", "waitGrab");
        Intent next = new Intent(RuntimeEnvironment.getApplication(), NextQuoteActivity.class);
        next.putExtra("Id", id);
        next.putExtra("orderType", 0);
        next.putExtra("listType", "waitingOrderList");
        NextQuoteActivity quote = Robolectric.buildActivity(NextQuoteActivity.class, next).setup().get();
        // Typing waits until the amount config request has been sent, so the screen's own handling
        // of that config runs before the amount is set.
        await(() -> server.last("transaction/order/quoteService/getWorkerQuoteAmountConfig") != null);
        quote.bindCode.setText("180");
        quote.findViewById(R.id.tv_sure).performClick();
        android.app.Dialog shown = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // Pressing 确定 must first open the NextQuoteDialog, and only its right button sends the
        // quote.
        assertTrue(String.valueOf(shown), shown instanceof app.dialog.NextQuoteDialog);
        shown.findViewById(R.id.tv_right_button).performClick();
        // count is used here because await lambdas cannot throw the checked exceptions of
        // quoteCount.
        await(() -> count(id) == 1);
        // At most 100 rounds, each sleeping 20 ms and moving the main looper on by 100 ms, so up
        // to about 10 s of looper time. The 2 s close takes about 20 rounds.
        for (int i = 0; i < 100 && !quote.isFinishing(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS); // the 报价成功 toast closes the screen after 2 s
        }

        // The amount is sent as text, so it is parsed and compared with a 0.001 margin: typing 180
        // gives 180.0.
        assertEquals(180.0, Double.parseDouble(server.last("transaction/order/quoteService/qualifiedWorkerQuote").param("workerQuoteCost")), 0.001);
        assertEquals(1, quoteCount(id));
        // A counter-quote leaves the order in waitGrab, so it can still be grabbed.
        assertEquals("waitGrab", GrabTest.orderField(id, "stage"));
        assertTrue("screen closes", quote.isFinishing());
    }

    private static int boardSize() throws Exception {
        Object state = StubServer.class.getField("state").get(TestServer.get());
        synchronized (state) {
            // The size of the server's messageBoard array, the stored message templates, read
            // under the state lock.
            Object b = state.getClass().getMethod("getAsJsonArray", String.class).invoke(state, "messageBoard");
            return (Integer) b.getClass().getMethod("size").invoke(b);
        }
    }

    /** On the quote screen a typed message is saved as a template, picked back into the message box, and deleted after confirming. */
    @Test
    public void messageTemplatesSavePickDelete() throws Exception {
        login();
        StubServer server = TestServer.get();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NextQuoteActivity.class);
        // orderType 1 with a waitQuote order opens the quote screen on an order to quote on, and
        // that screen loads the message board list waited on below.
        intent.putExtra("Id", GrabTest.newOrder("2026120003", "waitQuote"));
        intent.putExtra("orderType", 1);
        intent.putExtra("listType", "waitingOrderList");
        NextQuoteActivity quote = Robolectric.buildActivity(NextQuoteActivity.class, intent).setup().get();
        await(() -> server.last("qualifiedWorker/locksmithQuoteService/getWorkerQuoteMessageBoardList") != null);
        quote.etMessage.setText("周末全天可上门");
        // The 设为模板 button must be visible once a message is typed; clicking a hidden one would
        // prove nothing.
        assertEquals(View.VISIBLE, quote.tvSetTemplate.getVisibility());
        quote.tvSetTemplate.performClick();
        await(() -> quote.messageTempAdapter.getData().size() == 1);
        assertEquals(1, boardSize());
        assertEquals(View.VISIBLE, quote.findViewById(R.id.messageTemplateRoot).getVisibility());

        // The box is emptied first so that picking the template visibly fills it again.
        quote.etMessage.setText("");
        quote.rvMessageTemplate.getChildAt(0).findViewById(R.id.tv_2).performClick();
        assertEquals("周末全天可上门", quote.etMessage.getText().toString());

        // The main looper runs so the row views are up to date before the delete icon of the first
        // row is clicked.
        ShadowLooper.idleMainLooper();
        quote.rvMessageTemplate.getChildAt(0).findViewById(R.id.iv_del).performClick();
        android.app.Dialog confirm = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // Deleting asks first in a ContentDialog, and its first list item is the question shown.
        assertTrue(String.valueOf(confirm), confirm instanceof app.ui.dialog.common.ContentDialog);
        assertEquals("确定删除该模板吗？", ((app.ui.dialog.common.ContentDialog) confirm).listItems.get(0));
        confirm.findViewById(2131298116).performClick();
        // Deleting the only template hides the whole template area, so GONE shows the list is now
        // empty.
        await(() -> quote.findViewById(R.id.messageTemplateRoot).getVisibility() == View.GONE);
        assertEquals(0, boardSize());
        assertEquals(View.GONE, quote.findViewById(R.id.messageTemplateRoot).getVisibility());
    }

    /** Error: the quote is already gone on the server when 取消报价 is confirmed: the server answers 0 and the app shows 更新数据失败. */
    @Test
    public void cancelGoneQuoteShowsFailure() throws Exception {
        login();
        StubServer server = TestServer.get();
        String id = GrabTest.newOrder("2026120005", "waitGrab");
        setField(id, "orderType", "0");
        FixedPriceActivity detail = openDetail(id);
        await(() -> "取消报价".equals(detail.tvMainButton.getText().toString().trim()));
        detail.findViewById(2131297077).performClick();
        ShadowLooper.idleMainLooper();
        Fragment notice = detail.getSupportFragmentManager().findFragmentByTag("easy-dialog");
        View root = notice.getView() != null ? notice.getView() : ((androidx.fragment.app.DialogFragment) notice).getDialog().getWindow().getDecorView();
        // The quote is removed from the server after the confirm dialog is open but before 确定, so
        // the app's request finds no quote to withdraw.
        Object state = StubServer.class.getField("state").get(server);
        synchronized (state) {
            for (Object o : (Iterable<?>) state.getClass().getMethod("getAsJsonArray", String.class).invoke(state, "orders")) {
                Object v = o.getClass().getMethod("get", String.class).invoke(o, "payOrderId");
                if (!id.equals(v.getClass().getMethod("getAsString").invoke(v))) continue;
                Object q = o.getClass().getMethod("getAsJsonArray", String.class).invoke(o, "quotes");
                // remove(int) on the quotes array drops the first quote, the one this order was
                // made with.
                q.getClass().getMethod("remove", int.class).invoke(q, 0); // withdrawn meanwhile
            }
        }
        root.findViewById(2131297601).performClick();
        await(() -> "更新数据失败".equals(toast()));

        // The failure comes from the server's answer, so the request must still have been sent
        // with this order's id.
        assertEquals(id, server.last("api/Order/UpdateQuotedState").param("payOrderID"));
        assertEquals("更新数据失败", toast());
    }

    /** Error: the fixed-price order is taken by someone else before the counter-quote is sent: the server's 400 message shows in a dialog and nothing is stored. */
    @Test
    public void counterQuoteOnTakenOrderShowsServerMessage() throws Exception {
        login();
        StubServer server = TestServer.get();
        String id = GrabTest.newOrder("2026120001", "waitGrab");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NextQuoteActivity.class);
        intent.putExtra("Id", id);
        intent.putExtra("orderType", 0);
        intent.putExtra("listType", "waitingOrderList");
        // The screen is loaded while the order is still open, so the client-side state allows the
        // quote.
        NextQuoteActivity quote = Robolectric.buildActivity(NextQuoteActivity.class, intent).setup().get();
        await(() -> server.last("transaction/order/quoteService/getWorkerQuoteAmountConfig") != null);
        // Only now is the order marked taken by worker 10002, so the server turns down the quote
        // the screen still offers.
        setField(id, "stage", "toAppointment");
        setField(id, "locksmithId", "10002");
        quote.bindCode.setText("150");
        quote.findViewById(R.id.tv_sure).performClick();
        // This presses 确定 on the quote form's confirm dialog, which sends the quote.
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.tv_right_button).performClick();
        // The server's message comes in a new ContentDialog, so the wait lasts until the latest
        // dialog is of that type.
        await(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof app.ui.dialog.common.ContentDialog);

        android.app.Dialog shown = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(String.valueOf(shown), shown instanceof app.ui.dialog.common.ContentDialog);
        assertEquals("该订单不是报价订单", ((app.ui.dialog.common.ContentDialog) shown).listItems.get(0));
        // No quote is stored on the refused order, and the screen stays open so the worker can see
        // the message.
        assertEquals(0, quoteCount(id));
        assertTrue("stays on the quote screen", !quote.isFinishing());
    }

    /** Rule: with 3 templates kept, saving another asks first (最多可设置3个模板); on 确定 the first one goes and the new one is listed. */
    @Test
    public void fourthTemplateReplacesFirst() throws Exception {
        login();
        StubServer server = TestServer.get();
        Object state = StubServer.class.getField("state").get(server);
        synchronized (state) {
            Object board = state.getClass().getMethod("getAsJsonArray", String.class).invoke(state, "messageBoard");
            // JsonObject is loaded through the board's own class loader, so the new entries are
            // the same class the server's JsonArray holds.
            Class<?> obj = board.getClass().getClassLoader().loadClass("com.google.gson.JsonObject");
            // Seeds three templates, MB1 to MB3 with contents 模板1 to 模板3, which is the most
            // allowed.
            for (int n = 1; n <= 3; n++) {
                Object m = obj.getConstructor().newInstance();
                obj.getMethod("addProperty", String.class, String.class).invoke(m, "id", "MB" + n);
                obj.getMethod("addProperty", String.class, String.class).invoke(m, "content", "模板" + n);
                // add is looked up with the superclass of JsonObject as its parameter type, since
                // the array's add method takes that wider type.
                board.getClass().getMethod("add", obj.getSuperclass()).invoke(board, m);
            }
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NextQuoteActivity.class);
        intent.putExtra("Id", GrabTest.newOrder("2026120003", "waitQuote"));
        intent.putExtra("orderType", 1);
        intent.putExtra("listType", "waitingOrderList");
        NextQuoteActivity quote = Robolectric.buildActivity(NextQuoteActivity.class, intent).setup().get();
        // Waiting for all three seeded templates means the screen has loaded the full board before
        // a fourth is saved.
        await(() -> quote.messageTempAdapter.getData().size() == 3);
        quote.etMessage.setText("模板4");
        quote.tvSetTemplate.performClick();
        android.app.Dialog ask = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(String.valueOf(ask), ask instanceof app.ui.dialog.common.ContentDialog);
        assertTrue(((app.ui.dialog.common.ContentDialog) ask).listItems.get(0).startsWith("最多可设置3个模板"));
        // Confirming replaces the first template.
        ask.findViewById(2131298116).performClick();
        // The new template is the last item in the list once the board reloads.
        await(() -> "模板4".equals(quote.messageTempAdapter.getData().get(quote.messageTempAdapter.getData().size() - 1).getContent()));

        // The board stays at three: 模板1 is gone, 模板2 moves to the front and 模板4 is added at the
        // end.
        assertEquals(3, boardSize());
        assertEquals("模板2", quote.messageTempAdapter.getData().get(0).getContent());
        assertEquals("模板4", quote.messageTempAdapter.getData().get(2).getContent());
    }

    /** The seeded 13800000022 owes penalty 5002, overdue since its dueTime: from the detail of the open quote order 2026120003, 立即报价 opens the quote screen; the quote submitted, the server answers 13071 and the app shows the penalty dialog (立即支付). */
    private static app.ui.dialog.common.ContentDialog quoteBlockedByPenalty() throws Exception {
        StubServer server = TestServer.get();
        // GrabTest.openDetail opens the detail of order 2026120003 as a waitingOrderList entry
        // whose main button reads 立即报价.
        FixedPriceActivity detail = GrabTest.openDetail(OVERDUE_ORDER, "waitingOrderList", "立即报价");
        // Cleared so the next started activity is the quote screen opened by the main button.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        detail.findViewById(R.id.ll_main_button).performClick();
        // peek waits without taking the Intent, so getNextStartedActivity below still returns it.
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(NextQuoteActivity.class.getName(), intent.getComponent().getClassName());
        // The quote screen is kept in the static field because callers use it after this returns,
        // such as for its payment dialog builder.
        quote = Robolectric.buildActivity(NextQuoteActivity.class, intent).setup().get();
        await(() -> server.last("transaction/order/quoteService/getWorkerQuoteAmountConfig") != null);
        quote.bindCode.setText("260");
        quote.findViewById(R.id.tv_sure).performClick();
        // This presses 确定 on the quote confirm dialog, which sends the quote the server refuses.
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.tv_right_button).performClick();
        await(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof app.ui.dialog.common.ContentDialog);
        // Returns the latest dialog, the penalty dialog offering to pay.
        return (app.ui.dialog.common.ContentDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
    }

    /** The seeded open quote order the worker with the overdue penalty quotes on. */
    private static final String OVERDUE_ORDER = "2026120003";

    /**
     * Set by quoteBlockedByPenalty and shared by the tests that call it, so it must be called
     * before quote is read.
     */
    private static NextQuoteActivity quote;

    /** A penalty left unpaid past its due time stops the quote (13071); the app offers 立即支付, the worker pays from the wallet with the pay password and sees the success screen. */
    @Test
    public void overduePenaltyPaidFromWallet() throws Exception {
        // This worker has the seeded overdue penalty, so the quote is refused.
        login("13800000022");
        StubServer server = TestServer.get();
        String id = OVERDUE_ORDER;
        app.ui.dialog.common.ContentDialog pay = quoteBlockedByPenalty();
        assertEquals("立即支付", pay.positiveText);
        assertNotNull(server.last("transaction/order/afterSaleService/waitHandleTraderPenalties"));
        // The penalty text is read from the whole dialog window, since the message is spread over
        // its views.
        String shown = OrderSupport.text(pay.getWindow().getDecorView());
        assertTrue(shown, shown.contains("订单 2026120021 存在因“未按时上传完工照片”而造成的20元损失费用"));
        // The refused quote adds nothing to the order on the server.
        assertEquals(0, quoteCount(id));

        // Pressing 立即支付 opens the PayTypeDialog to choose how to pay.
        pay.findViewById(2131298116).performClick();
        await(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof app.view.dialog.paytype.PayTypeDialog);
        android.app.Dialog type = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // layout_cash leads to the pay-password entry typed next.
        type.findViewById(R.id.layout_cash).performClick();
        // The main looper runs so the password view exists before the PIN is typed.
        ShadowLooper.idleMainLooper();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        // The PIN is typed into the pay view of the quote screen's payment dialog builder, so
        // quote must already be set.
        MoneySupport.typePin(quote.debtPayDialogBuilder.getPayView(), "123456");
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);

        // The wallet payment is sent for penalty 5002.
        assertEquals("5002", server.last("api/Wallet/WalletPayPenalty").param("id"));
        // MoneySupport.get returns the JSON text, so the status is compared with its quotes, as
        // "Paid".
        assertEquals("\"Paid\"", MoneySupport.get("penalties", "1", "status"));
        // Once the payment is done, ChongzhichenggongActivity must be started, as asserted below.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(quaralix.esaipay.com.app.ui.activity.order.shouhouweixiu.zhifuchenggong.ChongzhichenggongActivity.class.getName(), next.getComponent().getClassName());
    }

    /** Alipay: the payment order is made on the server and handed to Alipay; cancelled there, the app says 用户中途取消 and the penalty stays unpaid. */
    @Test
    public void penaltyAlipayCancelledStaysUnpaid() throws Exception {
        com.alipay.sdk.app.PayTask.reset(); // Alipay answers "cancelled"
        login("13800000022");
        StubServer server = TestServer.get();
        // Opens the pay choice from the penalty dialog, as the wallet test does.
        quoteBlockedByPenalty().findViewById(2131298116).performClick();
        await(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof app.view.dialog.paytype.PayTypeDialog);
        // layout_bank picks Alipay, which sends DoAlipayPenalty and then hands the order to the
        // PayTask.
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.layout_bank).performClick();
        await(() -> "用户中途取消".equals(toast()));

        assertEquals("5002", server.last("api/Wallet/DoAlipayPenalty").param("id"));
        // The payment order went to PayTask even though the payment was then cancelled.
        assertTrue("handed to Alipay", !com.alipay.sdk.app.PayTask.getPaidOrders().isEmpty());
        assertEquals("用户中途取消", toast());
        // The cancel leaves the penalty in WaitPay, compared as JSON text with its quotes.
        assertEquals("\"WaitPay\"", MoneySupport.get("penalties", "1", "status"));
    }
}
