/*
 * Robolectric tests that drive the Home tab of the main screen against a stub server. Each test
 * logs in (or deliberately does not), builds MainActivity, and uses await to poll until
 * asynchronously loaded lists are filled. It then checks three things: which server path was last
 * requested and with which parameters, what text the list shows, and which activity a tap starts.
 * Before each tap the started-activity queue is cleared, so the intent read afterwards can only
 * come from that tap. The @After hook removes the test location fix, so a fix set by one test does
 * not carry into the next.
 */
package quaralix.esaipay.com.app;

import static quaralix.esaipay.com.app.OrderSupport.text;
import static quaralix.esaipay.com.app.OrderSupport.await;
import static quaralix.esaipay.com.app.OrderSupport.login;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;


import org.junit.Test;
import com.amap.api.location.AMapLocationClient;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import app.order.filter.NearbyOrderFragment;
import app.ui.dialog.common.ContentDialog;
import org.robolectric.shadows.ShadowDialog;
import quaralix.esaipay.com.app.ui.activity.order_list.OrderListActivity;
import quaralix.esaipay.com.app.ui.activity.order.OrderFeedbackActivity;
import quaralix.esaipay.com.app.ui.MainActivity;
import quaralix.esaipay.com.app.ui.activity.login_reg.LoginNewActivity;
import quaralix.esaipay.com.app.ui.fragment.home.HomeNewFragment;
import quaralix.esaipay.com.app.bean.order_list.PendingOrderBean;
import quaralix.esaipay.com.app.ui.activity.order.fix.FixedPriceActivity;
import quaralix.esaipay.com.app.ui.fragment.home.wait.WaitingOrderListOfFixedPriceFragment;
import quaralix.esaipay.com.app.ui.fragment.home.wait.WaitingOrderListOfQuotedPriceFragment;
import server.StubServer;

/** The Home tab's order lists. */
@RunWith(AppTestRunner.class)
public class HomeOrdersTest {
    /**
     * Appends an indented dump of a view tree, one line per view. Each line has the simple class
     * name, the id in hex when it is positive, "(hidden)" when the view is not shown, and the
     * quoted text for TextViews. For example, a LinearLayout with id 0x7f0a0001 holding a visible
     * TextView reading 抢单 yields "LinearLayout #7f0a0001" followed by " TextView '抢单'".
     */
    static void texts(View v, StringBuilder out, String indent) {
        // Views without an id report View.NO_ID (-1), so the id > 0 test leaves the id out for
        // them rather than printing "#ffffffff".
        out.append(indent).append(v.getClass().getSimpleName()).append(v.getId() > 0 ? " #" + Integer.toHexString(v.getId()) : "")
                .append(v.isShown() ? "" : " (hidden)");
        if (v instanceof TextView) out.append(" '").append(((TextView) v).getText()).append("'");
        out.append('\n');
        if (v instanceof ViewGroup) {
            // Each recursion level adds one space to the indent, so nesting depth can be read from
            // the leading spaces.
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out, indent + " ");
        }
    }

    /** Opens the main screen (Home tab first) and waits until the fixed-price list has loaded. */
    private static HomeNewFragment openHome() throws InterruptedException {
        // setup() takes the activity through create, start, resume and visible, so its fragments
        // are attached and start their loads.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Slot 0 of the activity's fragment array holds the Home tab fragment.
        HomeNewFragment home = (HomeNewFragment) main.fragments[0];
        // The list loads asynchronously, and both the child fragment and its adapter may still be
        // null right after setup. This waits for non-empty adapter data, so callers may index
        // getData().get(0) safely.
        await(() -> home.fixedPriceFragment != null && home.fixedPriceFragment.orderAdapter != null
                && !home.fixedPriceFragment.orderAdapter.getData().isEmpty());
        return home;
    }

    /** Grants location and makes the location stand-in report this fix. */
    private static void locateAt(double lat, double lng) {
        // Grants both fine and coarse location on the shadow application, so permission checks in
        // the app code pass.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);
        // Every location request in the test now reports this latitude/longitude and these
        // province, city, district, street and area strings.
        AMapLocationClient.setTestLocation(lat, lng, "广东省", "深圳市", "南山区", "科技园路", "科技园");
    }

    @org.junit.After
    public void clearLocation() {
        // Runs after every test in this class, including failed ones.
        AMapLocationClient.clearTestLocation();
    }

    /**
     * Pops the oldest intent recorded by startActivity, or returns null when none is queued.
     */
    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The fixed-price/reward tab lists the open fixed-price orders; a tap marks the card seen and opens its detail. */
    @Test
    public void fixedPriceListOpensDetail() throws Exception {
        // Logs in before MainActivity is built, so the Home tab loads the worker's order lists
        // instead of the logged-out list.
        login();
        StubServer server = TestServer.get();
        HomeNewFragment home = openHome();
        WaitingOrderListOfFixedPriceFragment list = home.fixedPriceFragment;
        // last() returns the most recent request to that path, or null when the app never called
        // it.
        assertNotNull(server.last("transaction/order/workerPendingOrder/fixedPriceRewardOrderList"));
        String shown = text(list.recyclerView);
        assertTrue(shown, shown.contains("智能门锁安装") && shown.contains("150.00") && shown.contains("抢单"));
        PendingOrderBean first = (PendingOrderBean) list.orderAdapter.getData().get(0);
        // Login and MainActivity startup may already have queued intents; clearing them ensures
        // that nextStarted() below returns the tap's intent.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        // Clicks the first row on screen, which is expected to bind data index 0 (the bean read
        // just above).
        list.recyclerView.getChildAt(0).performClick();
        Intent next = nextStarted();
        assertNotNull("detail opened", next);
        assertEquals(FixedPriceActivity.class.getName(), next.getComponent().getClassName());
        // The detail screen receives the order's payOrderId under the extra "Id".
        assertEquals(first.getPayOrderId(), next.getStringExtra("Id"));
        assertEquals("waitingOrderList", next.getStringExtra("listType"));
        // The tap mutates the bean itself, so the seen flag is checked on the same object read
        // from the adapter.
        assertTrue("card marked seen", first.isSeen());
    }

    /** The quote tab (报价) lists the bidding orders with their quote count; a tap opens the detail. */
    @Test
    public void quoteListOpensDetail() throws Exception {
        login();
        StubServer server = TestServer.get();
        HomeNewFragment home = openHome();
        // Page 1 of the Home view pager is the quote list; switching to it is what brings its
        // fragment to load.
        home.viewPager.setCurrentItem(1);
        WaitingOrderListOfQuotedPriceFragment list = home.quotedPriceFragment;
        // Unlike the fixed-price list, this list is not awaited by openHome, so it gets its own
        // wait.
        await(() -> list.pendingOrderAdapter != null && !list.pendingOrderAdapter.getData().isEmpty());
        assertNotNull(server.last("transaction/order/workerPendingOrder/quoteOrderList"));
        String shown = text(list.recyclerView);
        // The quote count is checked only by its suffix text, since the number depends on the
        // seeded data.
        assertTrue(shown, shown.contains("窗帘轨道安装") && shown.contains("位师傅已报价"));
        PendingOrderBean first = (PendingOrderBean) list.pendingOrderAdapter.getData().get(0);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        list.recyclerView.getChildAt(0).performClick();
        Intent next = nextStarted();
        assertNotNull("detail opened", next);
        assertEquals(FixedPriceActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(first.getPayOrderId(), next.getStringExtra("Id"));
    }

    /** Logged out, the Home tab lists open orders (on a phone-sized screen, with room for them); tapping one leads to the login screen. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h740dp")
    public void loggedOutListLeadsToLogin() throws Exception {
        // No login here, so the app runs without a session and shows the logged-out fragment.
        StubServer server = TestServer.get();
        // The fix is set before the activity is built, so the first location request already sees
        // it.
        locateAt(22.54, 113.94);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeNewFragment home = (HomeNewFragment) main.fragments[0];
        // Waits for laid-out rows (child count) rather than adapter data, because the test reads
        // and clicks the row views.
        await(() -> home.notLoginFragment != null && home.notLoginFragment.recyclerView != null
                && home.notLoginFragment.recyclerView.getChildCount() > 0);
        assertNotNull(server.last("transaction/order/notLoginOrderListService/notLoginOrderList"));
        String shown = text(home.notLoginFragment.recyclerView);
        assertTrue(shown, shown.contains("智能门锁安装"));
        // The fixed-price list refreshes while empty (about a second after the start): answered without a session, it opens no login.
        OrderSupport.settle(40);
        server.awaitQuiet(200, 3000);
        ShadowLooper.idleMainLooper();
        assertNotNull(server.last("transaction/order/workerPendingOrder/fixedPriceRewardOrderList"));
        Intent early = nextStarted();
        // early may be null or an unrelated activity; only a queued LoginNewActivity intent fails
        // the check.
        assertTrue("no login before a tap: " + early, early == null || !LoginNewActivity.class.getName().equals(early.getComponent().getClassName()));
        assertFalse("no service-address tip logged out", home.llBottomTip.isShown());
        View box = (View) home.notLoginFragment.recyclerView.getParent();
        // The threshold is 120dp in pixels, so on a density-2 screen the list's parent must be
        // taller than 240 px; the w360dp-h740dp qualifier fixes the screen size this depends on.
        assertTrue("the list has room: " + box.getHeight(), box.getHeight() > 120 * box.getResources().getDisplayMetrics().density);
        View card = home.notLoginFragment.recyclerView.getChildAt(0);
        // All three card controls (feedback button, add-feedback, more) must be hidden; the
        // assertion fails if any one is shown.
        assertFalse("no feedback control logged out", card.findViewById(R.id.feedbackBtn).isShown()
                || card.findViewById(R.id.add_order_feedback).isShown() || card.findViewById(R.id.tv_more).isShown());
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        home.notLoginFragment.recyclerView.getChildAt(0).performClick();
        Intent next = nextStarted();
        assertNotNull("login opened", next);
        assertEquals(LoginNewActivity.class.getName(), next.getComponent().getClassName());
    }

    /** The fixed-price filter: a minimum price of 160 reloads the list with only the dearer order. */
    @Test
    public void fixedPriceFilterByMinPrice() throws Exception {
        login();
        StubServer server = TestServer.get();
        HomeNewFragment home = openHome();
        WaitingOrderListOfFixedPriceFragment list = home.fixedPriceFragment;
        // Opening the filter also requests the category list, which is checked once the popup is
        // showing.
        home.llSelectionFixed.performClick();
        await(() -> list.filterPopup != null && list.filterPopup.isShowing());
        assertNotNull(server.last("transaction/order/workerPendingOrder/fixedPriceRewardOrderCategories"));
        View popup = list.filterPopup.getContentView();
        ((EditText) popup.findViewById(R.id.minPriceEdit)).setText("160");
        // Confirming the popup reloads the list with the filter applied.
        popup.findViewById(R.id.tvFinishOrderStop).performClick();
        // With a minimum of 160, the seeded data leaves a single order, so a size of exactly 1
        // marks the reload as done.
        await(() -> list.orderAdapter.getData().size() == 1);

        // The minimum is sent as the raw entered text under priceGreaterThan.
        assertEquals("160", server.last("transaction/order/workerPendingOrder/fixedPriceRewardOrderList").param("priceGreaterThan"));
        String shown = text(list.recyclerView);
        assertTrue(shown, shown.contains("指纹锁安装") && !shown.contains("智能门锁安装"));
    }

    /** By category: ticking the sub-category 智能门锁安装 reloads the list with the orders of its category (门锁). */
    @Test
    public void fixedPriceFilterBySubCategory() throws Exception {
        login();
        StubServer server = TestServer.get();
        HomeNewFragment home = openHome();
        WaitingOrderListOfFixedPriceFragment list = home.fixedPriceFragment;
        home.llSelectionFixed.performClick();
        // The categories bean arrives in a separate response, so the wait includes it besides the
        // popup being visible.
        await(() -> list.filterPopup != null && list.filterPopup.isShowing() && list.categoriesBean != null);
        assertEquals("智能门锁安装", list.categoriesBean.getPayload().get(0).getSubCategoriesList().get(0).getName());
        // Ticks the sub-category on the data bean directly instead of tapping its view; the
        // confirm tap then reads the checked flags.
        list.categoriesBean.getPayload().get(0).getSubCategoriesList().get(0).setChecked(true);
        list.filterPopup.getContentView().findViewById(R.id.tvFinishOrderStop).performClick();
        // String.valueOf turns a missing request (null) into "null", so contains() runs without a
        // NullPointerException while polling. The wait ends only once S101 is sent and the
        // reloaded list shows the second lock order.
        await(() -> String.valueOf(paramOf(server, "transaction/order/workerPendingOrder/fixedPriceRewardOrderList", "categoryIds")).contains("S101")
                && text(list.recyclerView).contains("指纹锁安装"));

        String shown = text(list.recyclerView);
        // Both orders of the 门锁 category must show after filtering by one of its sub-categories.
        assertTrue(shown, shown.contains("智能门锁安装") && shown.contains("指纹锁安装"));
    }

    /** The quote-order filter: status 已报价 reloads the list with only the orders I quoted. */
    @Test
    public void quoteFilterByQuotedStatus() throws Exception {
        login();
        StubServer server = TestServer.get();
        HomeNewFragment home = openHome();
        home.viewPager.setCurrentItem(1);
        WaitingOrderListOfQuotedPriceFragment list = home.quotedPriceFragment;
        // This wait lets the initial quote list load first, so the filtered reload is not mistaken
        // for it.
        await(() -> list.pendingOrderAdapter != null && !list.pendingOrderAdapter.getData().isEmpty());
        home.llSelectionQuoted.performClick();
        await(() -> list.filterPopup != null && list.filterPopup.isShowing());
        assertNotNull(server.last("transaction/order/workerPendingOrder/quoteOrderCategories"));
        View popup = list.filterPopup.getContentView();
        ((RecyclerView) popup.findViewById(R.id.rv_status_type)).getChildAt(0).performClick();
        // tv_top_sure confirms the popup and triggers the reload.
        popup.findViewById(R.id.tv_top_sure).performClick();
        // The chosen status is sent as quoteStatus "Quoted".
        await(() -> "Quoted".equals(String.valueOf(paramOf(server, "transaction/order/workerPendingOrder/quoteOrderList", "quoteStatus"))));
        // The request can arrive before the list rebinds, so the visible list is awaited
        // separately.
        await(() -> !text(list.recyclerView).contains("晾衣架安装"));

        String shown = text(list.recyclerView);
        assertTrue(shown, shown.contains("电动窗帘安装") && !shown.contains("晾衣架安装"));
    }

    /** Opens the Home tab's third page, "附近更多订单", with location granted, and waits for its list. */
    private static NearbyOrderFragment openNearby(HomeNewFragment home) throws InterruptedException {
        // Page 2 of the Home view pager holds the nearby fragment.
        home.viewPager.setCurrentItem(2);
        NearbyOrderFragment nearby = home.nearbyFragment;
        // The visibility callback is invoked directly after the page switch, so the fragment acts
        // as visible before the data wait below.
        nearby.onSupportVisible();
        // Callers can then index the first adapter item safely.
        await(() -> !nearby.getAdapter().getData().isEmpty());
        return nearby;
    }

    /** With a location fix, the nearby page lists the open orders with their distance; a tap opens the detail (moreOrderList). */
    @Test
    public void nearbyListOpensDetail() throws Exception {
        login();
        locateAt(22.54, 113.94);
        StubServer server = TestServer.get();
        HomeNewFragment home = openHome();
        NearbyOrderFragment nearby = openNearby(home);
        StubServer.Req req = server.last("transaction/order/moreOrdersService/moreOrdersList");
        // The request carries the fix as decimal strings: longitude 113.94 and latitude 22.54,
        // exactly as passed to locateAt.
        assertEquals("113.94", req.param("longitude"));
        assertEquals("22.54", req.param("latitude"));
        View list = nearby.mViewBinding.itemList;
        String shown = text(list);
        // The "km" check confirms that a distance is rendered, without depending on its computed
        // value.
        assertTrue(shown, shown.contains("智能门锁安装") && shown.contains("km") && shown.contains("我的报价"));
        View card = ((ViewGroup) list).getChildAt(0);
        // On this list the 更多 control is shown and both feedback controls are hidden, the reverse
        // of the fixed-price card.
        assertTrue("the nearby card shows the 更多 its list answers", card.findViewById(R.id.tv_more).isShown());
        assertFalse(card.findViewById(R.id.feedbackBtn).isShown() || card.findViewById(R.id.add_order_feedback).isShown());
        PendingOrderBean first = (PendingOrderBean) nearby.getAdapter().getData().get(0);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        ((ViewGroup) list).getChildAt(0).performClick();
        Intent next = nextStarted();
        assertNotNull("detail opened", next);
        assertEquals(FixedPriceActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(first.getPayOrderId(), next.getStringExtra("Id"));
        // listType tells the detail screen which list opened it: here moreOrderList, against
        // waitingOrderList from the fixed-price tab.
        assertEquals("moreOrderList", next.getStringExtra("listType"));
    }

    /** The nearby filter: a price range of 0-100 reloads the list without the dearer orders and styles the filter title. */
    @Test
    public void nearbyFilterByPrice() throws Exception {
        login();
        locateAt(22.54, 113.94);
        StubServer server = TestServer.get();
        HomeNewFragment home = openHome();
        NearbyOrderFragment nearby = openNearby(home);
        home.llSelectionNear.performClick();
        // The popup is created on the first tap, so getPopupWindow() may be null until then.
        await(() -> nearby.getPopupWindow() != null && nearby.getPopupWindow().isShowing());
        assertNotNull(server.last("transaction/order/moreOrdersService/getCategoriesList"));
        View popup = nearby.getPopupWindow().getContentView();
        ((EditText) popup.findViewById(R.id.et_max_price)).setText("100");
        popup.findViewById(R.id.tvBottomDetermine).performClick();
        // "100".equals(...) is null-safe, so polling before the request exists simply keeps
        // waiting.
        await(() -> "100".equals(paramOf(server, "transaction/order/moreOrdersService/moreOrdersList", "maximumPrice")));
        await(() -> !text(nearby.mViewBinding.itemList).contains("指纹锁安装"));

        String shown = text(nearby.mViewBinding.itemList);
        // Both the fingerprint-lock order and the 150.00 price must be gone once the maximum is
        // 100.
        assertTrue(shown, !shown.contains("指纹锁安装") && !shown.contains("150.00"));
        // An active filter switches the Home tab's nearby filter title to the selected colour.
        assertEquals("filter title styled", RuntimeEnvironment.getApplication().getColor(R.color.home_quick_filter_title_selected),
                home.tvSelectionNear.getCurrentTextColor());
    }

    /** Tapping a price range fills both bounds and keeps the range chosen, so the filter sends it. */
    @Test
    public void nearbyFilterByPriceRange() throws Exception {
        login();
        locateAt(22.54, 113.94);
        StubServer server = TestServer.get();
        HomeNewFragment home = openHome();
        NearbyOrderFragment nearby = openNearby(home);
        home.llSelectionNear.performClick();
        await(() -> nearby.getPopupWindow() != null && nearby.getPopupWindow().isShowing());
        View popup = nearby.getPopupWindow().getContentView();
        ((RecyclerView) popup.findViewById(R.id.rv_price)).getChildAt(1).performClick();
        assertEquals("200", ((EditText) popup.findViewById(R.id.et_max_price)).getText().toString());
        // The option's checked flag must survive having filled the edit boxes, or the chosen range
        // would be dropped on confirm.
        assertTrue("100-200 stays chosen", nearby.getPriceOptions().get(1).isChecked());
        popup.findViewById(R.id.tvBottomDetermine).performClick();
        // Waits for the maximum of the reload request, then reads the minimum from that same
        // request.
        await(() -> "200".equals(paramOf(server, "transaction/order/moreOrdersService/moreOrdersList", "maximumPrice")));

        assertEquals("100", paramOf(server, "transaction/order/moreOrdersService/moreOrdersList", "minimumPrice"));
        // The selection object stores the range as the text "100-200".
        assertEquals("100-200", nearby.getSelection().getPriceValue());
    }

    /** The Home tab's marquee shows the server's who-grabbed-what broadcasts. */
    @Test
    public void marqueeShowsBroadcasts() throws Exception {
        login();
        StubServer server = TestServer.get();
        HomeNewFragment home = openHome();
        // The marquee flipper gains children only after the broadcast list arrives.
        await(() -> home.vfMarquee.getChildCount() > 0);
        assertNotNull(server.last("transaction/order/workerOrderBroadcastService/getWorkerHomeBroadcastList"));
        String shown = text(home.vfMarquee);
        assertTrue(shown, shown.contains("恭喜张师傅完成智能门锁安装订单") && shown.contains("平台新增电动窗帘安装品类"));
    }

    /** A pending after-sales refund is announced on the Home list; 去审核 opens the 退款/售后 order list, which shows the order. */
    @Test
    public void pendingRefundReminderOpensRefundList() throws Exception {
        login();
        StubServer server = TestServer.get();
        // openHome waits only for the fixed-price list; the dialogs come from later responses and
        // are awaited below.
        openHome();
        // the seeded pending repair pops up too; the refund reminder is the one asked for
        ContentDialog[] shown = new ContentDialog[1];
        // Among all dialogs shown so far, this picks the showing ContentDialog whose positive
        // button reads 去审核. This matters because the repair popup also opens at this point.
        await(() -> (shown[0] = (ContentDialog) ShadowDialog.getShownDialogs().stream()
                .filter(d -> d instanceof ContentDialog && d.isShowing() && "去审核".equals(((ContentDialog) d).positiveText)).findFirst().orElse(null)) != null);
        assertNotNull(server.last("transaction/order/afterSaleService/getAfterSaleRefundCount"));
        ContentDialog dialog = shown[0];
        assertEquals("去审核", dialog.positiveText);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        // Calls the positive listener directly instead of clicking the button view, then reads the
        // intent it queued.
        dialog.listener.onPositive();
        Intent next = nextStarted();
        assertNotNull(next);
        assertEquals(OrderListActivity.class.getName(), next.getComponent().getClassName());
        // The extra order_label selects the refund/after-sales tab of the order list.
        assertEquals("REFUND_AFTER_SALE", next.getStringExtra("order_label"));
        // Building the activity with the captured intent gives it the same extras the app sent.
        OrderListActivity page = Robolectric.buildActivity(OrderListActivity.class, next).setup().get();
        View list = page.findViewById(R.id.recycler_view_2);
        await(() -> text(list).contains("门锁维修"));
        // A non-zero height shows that the list was laid out with visible space.
        assertTrue("the after-sales list has room", list.getHeight() > 0);
        // the title 退款/售后 sits in the toolbar beside its back arrow, which closes the list
        assertEquals(page.toolBar, page.toolbarTitle.getParent());
        // The default is child 0; the loop then replaces it with the last ImageButton child, which
        // is taken as the toolbar's back arrow.
        View back = page.toolBar.getChildAt(0);
        for (int i = 0; i < page.toolBar.getChildCount(); i++) if (page.toolBar.getChildAt(i) instanceof android.widget.ImageButton) back = page.toolBar.getChildAt(i);
        // A drawable must be set, so the arrow is actually visible and not just present.
        assertTrue("back arrow shown", back instanceof android.widget.ImageButton && ((android.widget.ImageButton) back).getDrawable() != null);
        back.performClick();
        // Clicking back finishes the list activity instead of starting another screen.
        assertTrue(page.isFinishing());
    }

    /** The order-feedback screen lists the problems; choosing 价格太低 shows its explanation and the 去报价 action. */
    @Test
    public void feedbackExplainsChosenProblem() throws Exception {
        login();
        StubServer server = TestServer.get();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderFeedbackActivity.class);
        // The feedback screen reads the order under the extra key extra_name_payOrderId.
        intent.putExtra("extra_name_payOrderId", "2026120001");
        OrderFeedbackActivity feedback = Robolectric.buildActivity(OrderFeedbackActivity.class, intent).setup().get();
        // The problem list loads asynchronously; the row clicks below need it filled.
        await(() -> !feedback.problems.isEmpty());
        assertNotNull(server.last("qualifiedWorker/orderFeedbackProblem/list"));
        String shown = text(feedback.mViewBinding.recyclerView);
        assertTrue(shown, shown.contains("价格太低") && shown.contains("距离太远"));
        // Row 0 is expected to be 价格太低; selecting it fills the secondary text and the action text.
        feedback.mViewBinding.recyclerView.getChildAt(0).performClick();
        assertEquals("觉得价格偏低，可以对订单报价，商家会参考您的报价。", feedback.mViewBinding.secondaryText.getText().toString());
        assertEquals("去报价 >", feedback.mViewBinding.actionText.getText().toString());
        assertTrue(feedback.mViewBinding.actionText.isShown());
    }

    /** 反馈 on a fixed-price card opens the order-feedback screen for that card's order. */
    @Test
    public void cardFeedbackOpensFeedbackScreen() throws Exception {
        login();
        // openHome already waited for data, so row 0 and data index 0 exist.
        WaitingOrderListOfFixedPriceFragment list = openHome().fixedPriceFragment;
        PendingOrderBean first = (PendingOrderBean) list.orderAdapter.getData().get(0);
        View card = list.recyclerView.getChildAt(0);
        // The fixed-price card shows 反馈 and hides the add-feedback and 更多 controls, the reverse of
        // the nearby card.
        assertTrue("the card shows the 反馈 its list answers", card.findViewById(R.id.feedbackBtn).isShown());
        assertFalse(card.findViewById(R.id.add_order_feedback).isShown());
        assertFalse(card.findViewById(R.id.tv_more).isShown());
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        card.findViewById(R.id.feedbackBtn).performClick();
        Intent next = nextStarted();
        assertNotNull("feedback opened", next);
        assertEquals(OrderFeedbackActivity.class.getName(), next.getComponent().getClassName());
        // The feedback screen receives the card's payOrderId under extra_name_payOrderId.
        assertEquals(first.getPayOrderId(), next.getStringExtra("extra_name_payOrderId"));
    }

    /**
     * Returns the named parameter of the last request to path, or null when that path was never
     * requested.
     */
    private static String paramOf(StubServer server, String path, String name) {
        StubServer.Req r = server.last(path);
        return r == null ? null : r.param(name);
    }
}
