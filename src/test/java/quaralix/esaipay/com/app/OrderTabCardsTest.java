package quaralix.esaipay.com.app;

import static quaralix.esaipay.com.app.OrderSupport.text;
import static quaralix.esaipay.com.app.OrderSupport.await;
import static quaralix.esaipay.com.app.OrderSupport.login;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.dialog.InputDialog;
import app.dialog.ThreeTextDialog;
import app.ui.dialog.common.ContentDialog;
import quaralix.esaipay.com.app.ui.MainActivity;
import quaralix.esaipay.com.app.ui.activity.order.shouhouweixiu.weixiukongpaofei.ShouhouweixiukongpaofeiActivity;
import quaralix.esaipay.com.app.ui.activity.order_list.OrderListActivity;
import quaralix.esaipay.com.app.ui.activity.search.SearchOrderListActivity;
import quaralix.esaipay.com.app.ui.activity.withdraw.AutoWithdrawProtocolActivity;
import quaralix.esaipay.com.app.ui.fragment.me.realname.RealNameActivity;
import quaralix.esaipay.com.app.ui.fragment.order.OrderFragment;
import quaralix.esaipay.com.app.bean.order_list.ReceivedOrderBean;
import quaralix.esaipay.com.app.ui.fragment.order.list.WaitForServiceFragment;
import quaralix.esaipay.com.app.ui.fragment.order.list.WaitForSettlementFragment;
import quaralix.esaipay.com.app.ui.fragment.order.todo.ToDoOrderListFragment;
import quaralix.esaipay.com.app.ui.fragment.wallet.walletdetails.next.PaymentRecordDetailsActivity;
import server.StubServer;

/** Actions on the Order tab's cards (remark, call, payout failure) and its settlement guide. */
@RunWith(AppTestRunner.class)
public class OrderTabCardsTest {
    /** Sets a field of a seeded order on the server (reflection: the server's Gson lives outside the sandbox). */
    private static void setOrder(String payOrderId, String key, Object value) throws Exception {
        Object state = StubServer.class.getField("state").get(TestServer.get());
        synchronized (state) {
            Object orders = state.getClass().getMethod("getAsJsonArray", String.class).invoke(state, "orders");
            for (Object o : (Iterable<?>) orders) {
                Object id = o.getClass().getMethod("get", String.class).invoke(o, "payOrderId");
                if (payOrderId.equals(id.getClass().getMethod("getAsString").invoke(id))) {
                    Class<?> type = value instanceof Boolean ? Boolean.class : String.class;
                    o.getClass().getMethod("addProperty", String.class, type).invoke(o, key, value);
                }
            }
        }
    }

    /** Reads a field of an order on the server (null when absent). */
    private static String orderField(String payOrderId, String key) throws Exception {
        Object state = StubServer.class.getField("state").get(TestServer.get());
        synchronized (state) {
            Object orders = state.getClass().getMethod("getAsJsonArray", String.class).invoke(state, "orders");
            for (Object o : (Iterable<?>) orders) {
                Object id = o.getClass().getMethod("get", String.class).invoke(o, "payOrderId");
                if (payOrderId.equals(id.getClass().getMethod("getAsString").invoke(id))) {
                    Object v = o.getClass().getMethod("get", String.class).invoke(o, key);
                    return v == null ? null : v.getClass().getMethod("getAsString").invoke(v).toString();
                }
            }
        }
        return null;
    }

    /** Sets a field of the seeded worker 10001 on the server. */
    private static void setWorker(String key, Object value) throws Exception {
        Object state = StubServer.class.getField("state").get(TestServer.get());
        synchronized (state) {
            Object workers = state.getClass().getMethod("getAsJsonArray", String.class).invoke(state, "workers");
            for (Object w : (Iterable<?>) workers) {
                Object id = w.getClass().getMethod("get", String.class).invoke(w, "id");
                if ("10001".equals(id.getClass().getMethod("getAsString").invoke(id))) {
                    w.getClass().getMethod("addProperty", String.class, value instanceof Number ? Number.class : String.class).invoke(w, key, value);
                }
            }
        }
    }

    private static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    /** The text of the app's own toast (ToastUtils shows a custom view). */
    private static String appToast() {
        Toast t = ShadowToast.getLatestToast();
        if (t == null) return null;
        if (t.getView() == null) return ShadowToast.getTextOfLatestToast();
        TextView v = t.getView().findViewById(R.id.common_toast_alert_text);
        return v == null ? null : v.getText().toString();
    }

    private static final java.util.List<org.robolectric.android.controller.ActivityController<?>> screens = new java.util.ArrayList<>();

    /** Starts a screen; it is closed after the test, so that it no longer answers the router's calls in later tests. */
    private static <T extends android.app.Activity> T open(Class<T> screen, Intent intent) {
        org.robolectric.android.controller.ActivityController<T> c = intent == null ? Robolectric.buildActivity(screen) : Robolectric.buildActivity(screen, intent);
        screens.add(c);
        return c.setup().get();
    }

    @org.junit.After
    public void closeScreens() {
        for (org.robolectric.android.controller.ActivityController<?> c : screens) {
            try {
                c.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // a screen that finished by itself
            }
        }
        screens.clear();
    }

    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Opens the main screen on the Order tab. */
    private static OrderFragment openOrderTab() {
        MainActivity main = open(MainActivity.class, null);
        for (int i = 0; i < 10; i++) ShadowLooper.idleMainLooper();
        main.navigation.setSelectedItemId(R.id.navigation_order);
        return main.orderFragment;
    }

    /** Opens the Order tab and waits for today's to-do list to show the seeded order 2026120008 (booked for today). */
    private static ToDoOrderListFragment todayList() throws Exception {
        setOrder("2026120008", "subscribeTime", today() + " 09:00:00");
        OrderFragment tab = openOrderTab();
        await(() -> tab.todoFragments != null && ((ToDoOrderListFragment) tab.todoFragments.get(0)).orderList != null
                && !((ToDoOrderListFragment) tab.todoFragments.get(0)).orderList.isEmpty());
        ToDoOrderListFragment today = (ToDoOrderListFragment) tab.todoFragments.get(0);
        assertEquals("2026120008", today.orderList.get(0).getPayOrderId());
        return today;
    }

    /** The to-do card's 备注 opens the remark dialog; the typed remark is saved on the server and shown on the card. */
    @Test
    public void remarkOnToDoCardIsSavedAndShown() throws Exception {
        login();
        StubServer server = TestServer.get();
        ToDoOrderListFragment today = todayList();

        today.recyclerView.getChildAt(0).findViewById(R.id.ll_remarks).performClick();
        Dialog shown = ShadowDialog.getLatestDialog();
        assertTrue("remark dialog", shown instanceof InputDialog && shown.isShowing());
        InputDialog dialog = (InputDialog) shown;
        dialog.etInput.setText("带上梯子");
        dialog.findViewById(2131298116).performClick();
        await(() -> text(today.recyclerView).contains("我的备注：带上梯子"));

        StubServer.Req saved = server.last("transaction/order/workerToDoList/saveToDoRemark");
        assertNotNull("remark sent", saved);
        assertEquals("2026120008", saved.param("payOrderId"));
        assertEquals("带上梯子", saved.param("remark"));
        assertTrue(text(today.recyclerView), text(today.recyclerView).contains("我的备注：带上梯子"));
        assertTrue("dialog closed", !dialog.isShowing());
    }

    /** Rule: an empty remark is refused on the phone with a tip; nothing is sent and the dialog stays. */
    @Test
    public void emptyRemarkIsNotSent() throws Exception {
        login();
        StubServer server = TestServer.get();
        ToDoOrderListFragment today = todayList();

        today.recyclerView.getChildAt(0).findViewById(R.id.ll_remarks).performClick();
        InputDialog dialog = (InputDialog) ShadowDialog.getLatestDialog();
        dialog.etInput.setText("");
        dialog.findViewById(2131298116).performClick();
        ShadowLooper.idleMainLooper();

        assertEquals("请输入您需要备注的信息", appToast());
        assertNull(server.last("transaction/order/workerToDoList/saveToDoRemark"));
        assertTrue("dialog stays", dialog.isShowing());
    }

    /** From a status list: the 待服务 card's 备注 saves the remark through the list's own dialog and the reloaded card shows it. */
    @Test
    public void remarkOnListCardIsSavedAndShown() throws Exception {
        login();
        StubServer server = TestServer.get();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderListActivity.class).putExtra("order_label", "WAIT_FOR_SERVICE");
        OrderListActivity list = open(OrderListActivity.class, intent);
        WaitForServiceFragment fragment = (WaitForServiceFragment) list.getSupportFragmentManager().getFragments().get(0);
        await(() -> fragment.adapter != null && fragment.adapter.getData().size() > 0 && fragment.recyclerView.getChildCount() > 0);
        ReceivedOrderBean first = (ReceivedOrderBean) fragment.adapter.getData().get(0);

        fragment.recyclerView.getChildAt(0).findViewById(R.id.ll_remark).performClick();
        Dialog shown = ShadowDialog.getLatestDialog();
        assertTrue("remark dialog", shown instanceof InputDialog && shown.isShowing());
        ((InputDialog) shown).etInput.setText("周末上门");
        shown.findViewById(2131298116).performClick();
        await(() -> text(fragment.recyclerView).contains("我的备注：周末上门"));

        assertEquals(first.getPayOrderId(), server.last("transaction/order/workerToDoList/saveToDoRemark").param("payOrderId"));
        assertEquals("周末上门", orderField(first.getPayOrderId(), "toDoRemark"));
        assertTrue(text(fragment.recyclerView), text(fragment.recyclerView).contains("我的备注：周末上门"));
        // on a search card the remark words sit in the view whose tap opens the remark
        View card = search("安装").recyclerView.getChildAt(0);
        assertEquals(card.findViewById(R.id.searchorder_todoremark), card.findViewById(R.id.tv_base_beizhu).getParent());
    }

    /** The to-do card's phone icon shows the owner's number; 呼叫 opens the dialer with it. */
    @Test
    public void callOwnerFromToDoCard() throws Exception {
        login();
        ToDoOrderListFragment today = todayList();

        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        today.recyclerView.getChildAt(0).findViewById(R.id.iv_call_customer).performClick();
        Dialog shown = ShadowDialog.getLatestDialog();
        assertTrue("phone dialog", shown instanceof ContentDialog && shown.isShowing());
        ContentDialog dialog = (ContentDialog) shown;
        assertEquals("业主电话", dialog.title);
        assertTrue(String.valueOf(dialog.listItems), dialog.listItems.contains("13700000008"));
        dialog.findViewById(2131298116).performClick();

        Intent dial = nextStarted();
        assertNotNull("dialer", dial);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13700000008", dial.getData().toString());
    }

    /** The seeded 13800000036's settlement card says its automatic payout failed; a tap opens that payment's record: amount, 提现异常, the reason and 重新绑定账户. */
    @Test
    public void failedPayoutCardOpensPaymentRecord() throws Exception {
        login("13800000036");
        StubServer server = TestServer.get();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderListActivity.class).putExtra("order_label", "WAIT_FOR_SETTLEMENT");
        OrderListActivity list = open(OrderListActivity.class, intent);
        await(() -> text(list.frameLayout).contains("提现异常"));
        WaitForSettlementFragment fragment = (WaitForSettlementFragment) list.getSupportFragmentManager().getFragments().get(0);
        View status = fragment.recyclerView.getChildAt(0).findViewById(R.id.activity_malfunction_detail_status_desc);
        assertEquals("提现异常，查看失败原因 > ", ((TextView) status).getText().toString());

        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        status.performClick();
        Intent next = nextStarted();
        assertNotNull(next);
        assertEquals(PaymentRecordDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("6361", next.getStringExtra("id"));
        PaymentRecordDetailsActivity record = open(PaymentRecordDetailsActivity.class, next);
        await(() -> "150.00".equals(record.tvMoney.getText().toString()) && "重新绑定账户".equals(record.tvButton.getText().toString()));
        assertEquals("6361", server.last("paycenter/account/workerPaymentDetail").param("id"));
        assertEquals("-", record.tvMoneyType.getText().toString());
        assertEquals("支出明细", record.toolbarTitle.getText().toString());
        String rows = text(record.rvContent);
        assertTrue(rows, rows.contains("交易状态：|") && rows.contains("|提现异常|"));
        assertTrue(rows, rows.contains("异常原因：|") && rows.contains("|支付宝账户异常，请核对账户后重新绑定|"));
        assertEquals(View.VISIBLE, record.tvButton.getVisibility());
    }

    /** Once the payout went through, a refresh rebinds the card, whose time line then no longer opens the failed payment's record. */
    @Test
    public void refreshedPayoutCardNoLongerOpensRecord() throws Exception {
        login("13800000036");
        OrderListActivity list = open(OrderListActivity.class, new Intent(RuntimeEnvironment.getApplication(), OrderListActivity.class).putExtra("order_label", "WAIT_FOR_SETTLEMENT"));
        await(() -> text(list.frameLayout).contains("提现异常"));
        setOrder("2026121636", "autoWithdrawFailed", false);
        WaitForSettlementFragment fragment = (WaitForSettlementFragment) list.getSupportFragmentManager().getFragments().get(0);
        fragment.refreshLayout.autoRefresh();
        await(() -> !text(list.frameLayout).contains("提现异常"));
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        fragment.recyclerView.getChildAt(0).findViewById(R.id.activity_malfunction_detail_status_desc).performClick();
        assertNull(nextStarted());
    }

    /** 13800000036 has no order 待预约, 服务中, 退款/售后 or 已结束; each of those lists says 暂无订单. */
    @Test
    public void emptyListsSaySo() throws Exception {
        login("13800000036");
        for (String label : new String[] {"WAIT_FOR_APPOINTMENT", "WAIT_FOR_SERVICE", "REFUND_AFTER_SALE", "FINISHED"}) {
            OrderListActivity list = open(OrderListActivity.class, new Intent(RuntimeEnvironment.getApplication(), OrderListActivity.class).putExtra("order_label", label));
            await(() -> text(list.frameLayout).contains("暂无订单"));
            assertTrue(label + ": " + text(list.frameLayout), text(list.frameLayout).contains("|暂无订单|"));
        }
    }

    /** A worker with no finished order sees the settlement guide bar; 查看 opens the H5 tutorial and the bar goes. */
    @Test
    public void settlementGuideOpensTutorial() throws Exception {
        login();
        setOrder("2026120010", "stage", "approved");
        setOrder("2026121507", "stage", "approved");
        OrderFragment tab = openOrderTab();
        await(() -> tab.llBottomJiesuanjiaocheng.getVisibility() == View.VISIBLE);
        assertNotNull(TestServer.get().last("qualifiedWorker/WorkerLearn/getWorkerLearnShowType"));
        assertEquals(View.VISIBLE, tab.llBottomJiesuanjiaocheng.getVisibility());

        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        ShadowLooper.idleMainLooper();
        tab.getView().findViewById(R.id.btn_jiesuan).performClick();
        Intent next = nextStarted();
        assertNotNull("tutorial page", next);
        assertTrue(next.getStringExtra("cml_url"), next.getStringExtra("cml_url").endsWith("guide/orderSettlementGuide"));
        assertEquals(View.GONE, tab.llBottomJiesuanjiaocheng.getVisibility());
    }

    /** Searches the worker's orders for the keyword and returns the screen once results show. */
    private static SearchOrderListActivity search(String keyword) throws InterruptedException {
        SearchOrderListActivity search = open(SearchOrderListActivity.class, new Intent(RuntimeEnvironment.getApplication(), SearchOrderListActivity.class));
        search.addContent.setText(keyword);
        ShadowLooper.idleMainLooper();
        search.findViewById(R.id.sign_in).performClick();
        await(() -> search.adapter != null && !search.adapter.getData().isEmpty() && search.recyclerView.getChildCount() > 0);
        return search;
    }

    /** Taps the first card's action button, which must read 售后审核, and waits for the merchant's request. */
    private static ContentDialog openCancelRequest(SearchOrderListActivity search) throws InterruptedException {
        TextView action = search.recyclerView.getChildAt(0).findViewById(R.id.tv_action);
        assertEquals("售后审核", action.getText().toString());
        action.performClick();
        ContentDialog[] shown = new ContentDialog[1];
        await(() -> (shown[0] = dialogOf(action, ContentDialog.class)) != null);
        assertEquals("2026121520", TestServer.get().last("api/Order/GetCustomerServiceCancelDetail").param("payOrderID"));
        ContentDialog dialog = shown[0];
        assertNotNull("request dialog", dialog);
        assertEquals("商家撤销售后", dialog.title);
        assertTrue(String.valueOf(dialog.listItems), dialog.listItems.contains("撤销理由：客户已自行修好"));
        return dialog;
    }

    /** The merchant's request to call off an after-sales order is shown from its card; 不申请空跑费 agrees and the order is cancelled. */
    @Test
    public void agreeToMerchantCancellation() throws Exception {
        login();
        StubServer server = TestServer.get();
        SearchOrderListActivity search = search("商家撤销售后");
        ContentDialog dialog = openCancelRequest(search);

        dialog.findViewById(2131298116).performClick();
        await(() -> server.last("transaction/order/workerCustomerServiceService/agreeCancel") != null);
        assertEquals("2026121520", server.last("transaction/order/workerCustomerServiceService/agreeCancel").param("payOrderId"));
        assertEquals("cancelled", orderField("2026121520", "stage"));
        assertNull("request handled", orderField("2026121520", "cancelRequest"));
    }

    /** Other answer: 申请空跑费 leads to the wasted-trip fee screen for that order instead. */
    @Test
    public void cancellationWithFeeOpensFeeScreen() throws Exception {
        login();
        SearchOrderListActivity search = search("商家撤销售后");
        ContentDialog dialog = openCancelRequest(search);

        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        dialog.findViewById(2131297959).performClick();
        Intent next = nextStarted();
        assertNotNull(next);
        assertEquals(ShouhouweixiukongpaofeiActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("2026121520", next.getStringExtra("Id"));
        assertEquals("售后审核", next.getStringExtra("方式"));
        assertEquals("inService", orderField("2026121520", "stage"));
    }

    /** Opens the 待结算 list, whose seeded order 2026120013 is approved for automatic payout, and waits for its 设置结算账户 button (shown without a refresh). */
    private static View settlementAccountButton() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderListActivity.class).putExtra("order_label", "WAIT_FOR_SETTLEMENT");
        OrderListActivity list = open(OrderListActivity.class, intent);
        WaitForSettlementFragment fragment = (WaitForSettlementFragment) list.getSupportFragmentManager().getFragments().get(0);
        int[] row = {-1};
        await(() -> {
            for (int i = 0; i < fragment.adapter.getData().size(); i++) if ("2026120013".equals(fragment.adapter.getData().get(i).getPayOrderId())) row[0] = i;
            return row[0] >= 0 && fragment.recyclerView.getChildCount() > row[0]
                    && fragment.recyclerView.getChildAt(row[0]).findViewById(R.id.ll_center).getVisibility() == View.VISIBLE;
        });
        View button = fragment.recyclerView.getChildAt(row[0]).findViewById(R.id.ll_center);
        assertEquals(View.VISIBLE, button.getVisibility());
        assertEquals("the button carries its word", "设置结算账户", OrderSupport.text(button).replace("|", ""));
        assertEquals("the card shows 设置结算账户 once (the other list's rows stay hidden)", 1, shown(fragment.recyclerView.getChildAt(row[0]), "设置结算账户"));
        return button;
    }

    /** How many shown texts in a view read the word. */
    private static int shown(View v, String word) {
        int n = v instanceof TextView && v.isShown() && word.contentEquals(((TextView) v).getText()) ? 1 : 0;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) n += shown(((android.view.ViewGroup) v).getChildAt(i), word);
        }
        return n;
    }

    /** The showing dialog of this type opened by the screen that holds the view (other tests' screens may still be registered). */
    private static <T extends Dialog> T dialogOf(View view, Class<T> type) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            android.content.Context c = d.getContext();
            while (c instanceof android.content.ContextWrapper && c != view.getContext()) c = ((android.content.ContextWrapper) c).getBaseContext();
            if (type.isInstance(d) && d.isShowing() && c == view.getContext()) return type.cast(d);
        }
        return null;
    }

    /** Finds the next started screen of this class among those started since the last clear. */
    private static Intent started(Class<?> screen) {
        for (Intent i = nextStarted(); i != null; i = nextStarted()) {
            if (i.getComponent() != null && screen.getName().equals(i.getComponent().getClassName())) return i;
        }
        return null;
    }

    /** An approved auto-payout order without a settlement account offers 设置结算账户; with real name done it leads to the payout agreement. */
    @Test
    public void setSettlementAccountOpensAgreement() throws Exception {
        login();
        View button = settlementAccountButton();
        assertNotNull(TestServer.get().last("qualifiedWorker/workerAccount/getAutoWithdrawChannel"));

        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        button.performClick();
        Intent[] agreement = new Intent[1];
        await(() -> (agreement[0] = started(AutoWithdrawProtocolActivity.class)) != null);
        assertNotNull("payout agreement", agreement[0]);
        assertNotNull(TestServer.get().last("qualifiedWorker/workerAccount/realNameAndAgreementCheck"));
    }

    /** Rule: without real name the server refuses (1011); the app asks to verify first and 立即认证 opens real-name verification. */
    @Test
    public void setSettlementAccountNeedsRealName() throws Exception {
        login();
        setWorker("checkStatus", 0);
        View button = settlementAccountButton();

        button.performClick();
        ThreeTextDialog[] shown = new ThreeTextDialog[1];
        await(() -> (shown[0] = dialogOf(button, ThreeTextDialog.class)) != null);
        ThreeTextDialog dialog = shown[0];
        assertNotNull("real-name prompt", dialog);
        assertEquals("需要实名认证才能设置自动提现账户", dialog.title);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        dialog.findViewById(2131298116).performClick();
        assertNotNull("real-name screen", started(RealNameActivity.class));
        assertNull(started(AutoWithdrawProtocolActivity.class));
    }
}
