/*
 * Robolectric tests that log in against the stub server, open the main screen's Order tab and
 * check its to-do list, status counters and search. They work by driving views and reading the
 * intents those views start. Each test calls login() and then openOrderTab(), which selects the
 * tab and holds until the appointment counter shows a positive count, so later steps see loaded
 * data. Before a tap, a test clears the application's started-activity queue, and afterwards it
 * takes the next queued intent and builds the follow-up screen from it. Server traffic is checked
 * with StubServer.last for a path and its params.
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


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import quaralix.esaipay.com.app.ui.MainActivity;
import quaralix.esaipay.com.app.ui.activity.order.fix.FixedPriceActivity;
import quaralix.esaipay.com.app.ui.activity.order_list.OrderListActivity;
import quaralix.esaipay.com.app.ui.activity.search.SearchOrderListActivity;
import quaralix.esaipay.com.app.ui.fragment.order.OrderFragment;
import quaralix.esaipay.com.app.ui.fragment.order.todo.ToDoOrderListFragment;
import server.StubServer;

/** The Order tab's lists, to-dos and search. */
@RunWith(AppTestRunner.class)
public class OrderTabTest {
    /** Opens the main screen on the Order tab and waits for the status counters. */
    private static OrderFragment openOrderTab() throws InterruptedException {
        // setup() takes the activity through create, start and resume, so its fragments exist
        // before the tab is selected.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.navigation.setSelectedItemId(R.id.navigation_order);
        OrderFragment tab = null;
        // Scans every fragment, and the last OrderFragment found wins; with none, tab stays null
        // and the assertion below fails.
        for (Object f : main.fragments) if (f instanceof OrderFragment) tab = (OrderFragment) f;
        assertNotNull("order tab", tab);
        // The loop reassigns tab, so the lambda below needs this single-assignment copy.
        OrderFragment order = tab;
        // The pattern accepts only a positive number without a leading zero: "3" and "12" pass,
        // while "", "0" and "05" keep it waiting.
        await(() -> order.tvNumberOfAppointment != null && order.tvNumberOfAppointment.getText().toString().trim().matches("[1-9][0-9]*"));
        return order;
    }

    /**
     * Robolectric removes the intent it returns from the queue, and returns null when nothing was
     * started.
     */
    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The Order tab's 今日 to-do tab lists today's visits; a tap opens the order's detail. */
    @Test
    public void todayToDoOpensDetail() throws Exception {
        // the seeded visit of 2026120008 is moved to today (the other active visits are later)
        GrabTest.setOrderField("2026120008", "subscribeTime",
                new java.text.SimpleDateFormat("yyyy-MM-dd 09:00:00", java.util.Locale.CHINA).format(new java.util.Date()));
        login();
        StubServer server = TestServer.get();
        OrderFragment order = openOrderTab();
        // Index 0 is the today to-do page; the label check below confirms it.
        ToDoOrderListFragment today = (ToDoOrderListFragment) order.todoFragments.get(0);
        await(() -> today.adapter != null && !today.adapter.getData().isEmpty());
        // The label is read only once the to-do request reached the server; otherwise null is
        // compared and the assertion fails, so one check covers both the request and the label.
        assertEquals("Today", server.last("transaction/order/workerToDoList") == null ? null : today.label);
        String shown = text(today.recyclerView);
        assertTrue(shown, shown.contains("卫浴五金安装") && !shown.contains("防盗门锁芯更换"));
        // Clearing drops any intents queued while the screen was set up, so nextStarted below
        // returns the one from the row tap.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        // Only rows currently laid out as children are checked; each row whose text contains the
        // visit's title is clicked.
        for (int i = 0; i < today.recyclerView.getChildCount(); i++) {
            if (text(today.recyclerView.getChildAt(i)).contains("卫浴五金安装")) today.recyclerView.getChildAt(i).performClick();
        }
        Intent next = nextStarted();
        assertNotNull(next);
        assertEquals(FixedPriceActivity.class.getName(), next.getComponent().getClassName());
        // The detail screen receives the order number under the extra key "Id".
        assertEquals("2026120008", next.getStringExtra("Id"));
    }

    /** The header shows the count per status; tapping 待预约 (its word too) opens that list, which shows the worker's order to book; 已结束 shows the finished ones. */
    @Test
    public void statusCounterOpensList() throws Exception {
        login();
        StubServer server = TestServer.get();
        OrderFragment order = openOrderTab();
        assertNotNull(server.last("transaction/order/workerReceivedOrder/count"));
        assertTrue(order.tvNumberOfAppointment.getText().toString(), Integer.parseInt(order.tvNumberOfAppointment.getText().toString().trim()) >= 1);
        // The status word is taken as the second child of the counter's parent.
        android.widget.TextView label = (android.widget.TextView) ((android.view.ViewGroup) order.tvNumberOfAppointment.getParent()).getChildAt(1);
        assertEquals("the status word sits beside its count", "待预约", label.getText().toString());
        android.graphics.Rect word = new android.graphics.Rect(), count = new android.graphics.Rect();
        label.getHitRect(word);
        order.tvNumberOfAppointment.getHitRect(count);
        // Both hit rects are in the parent's coordinates, so a word centre inside the count's rect
        // means a tap on the word is handled by the counter.
        assertTrue("a tap on the word lands on its count " + count + " " + word, count.contains(word.centerX(), word.centerY()));
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        order.tvNumberOfAppointment.performClick();
        Intent next = nextStarted();
        assertNotNull(next);
        assertEquals(OrderListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("WAIT_FOR_APPOINTMENT", next.getStringExtra("order_label"));

        // Building from the started intent hands the list its order_label extra.
        OrderListActivity list = Robolectric.buildActivity(OrderListActivity.class, next).setup().get();
        await(() -> text(list.frameLayout).contains("防盗门锁芯更换"));
        // The list request sends the same label as its orderLabel parameter.
        assertEquals("WAIT_FOR_APPOINTMENT", server.last("transaction/order/workerReceivedOrder/list").param("orderLabel"));
        assertEquals("待预约", list.toolbarTitle.getText().toString());
        assertTrue(text(list.frameLayout), text(list.frameLayout).contains("防盗门锁芯更换"));

        // Tapping the finished-orders counter starts another list screen, which is built straight
        // from the next queued intent.
        order.tvNumberOfOver.performClick();
        android.view.View over = Robolectric.buildActivity(OrderListActivity.class, nextStarted()).setup().get().findViewById(R.id.recycler_view_2);
        await(() -> text(over).contains("晾衣架安装"));
        // A nonzero height shows that the layout gives the recycler view space, not just that rows
        // were bound.
        assertTrue("the 已结束 list has room", over.getHeight() > 0);
    }

    /** The search bar opens the search screen; a keyword finds the worker's matching orders. */
    @Test
    public void searchFindsMyOrders() throws Exception {
        login();
        StubServer server = TestServer.get();
        OrderFragment order = openOrderTab();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        order.getView().findViewById(R.id.lr_jump_search).performClick();
        Intent next = nextStarted();
        assertNotNull(next);
        assertEquals(SearchOrderListActivity.class.getName(), next.getComponent().getClassName());

        SearchOrderListActivity search = Robolectric.buildActivity(SearchOrderListActivity.class, next).setup().get();
        // The keyword goes into addContent, and the sign_in view submits it.
        search.addContent.setText("卫浴");
        search.findViewById(R.id.sign_in).performClick();
        await(() -> search.adapter != null && !search.adapter.getData().isEmpty());
        assertEquals("卫浴", server.last("transaction/order/workerOrderSearch").param("keyword"));
        String shown = text(search.recyclerView);
        assertTrue(shown, shown.contains("卫浴五金安装") && !shown.contains("防盗门锁芯更换"));

        // A keyword with no match says so.
        search.addContent.setText("不存在的词");
        search.findViewById(R.id.sign_in).performClick();
        // Both conditions are needed: an emptied data set alone may come before the empty view is
        // attached.
        await(() -> search.adapter.getData().isEmpty() && search.adapter.getEmptyView() != null);
        // Runs pending main-thread work so the empty view is drawn before its text is read.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        assertEquals("暂无订单|", text(search.recyclerView));
    }
}
