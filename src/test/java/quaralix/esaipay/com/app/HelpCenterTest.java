/*
 * Robolectric tests that drive the help-centre, customer-service and feedback screens against a
 * stub server. Most tests first sign in with login(), then open a screen either directly or by
 * tapping an entry on the Me tab. They wait with await until the asynchronous loads show up in the
 * views. Each then checks the request recorded by TestServer.get().last(path), the rows on screen,
 * and the Intent that the next tap starts. tapOnMeTab and nextStarted both read the application's
 * queue of started activities, so that queue has to be cleared or drained before the action whose
 * Intent a test wants.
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
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.binding.HelpCenterBindingImpl;
import app.ui.dialog.common.ContentDialog;
import quaralix.esaipay.com.app.ui.MainActivity;
import quaralix.esaipay.com.app.ui.activity.help.HelpCenterActivity;
import quaralix.esaipay.com.app.ui.activity.help.HelpCenterDetailActivity;
import quaralix.esaipay.com.app.ui.activity.help.HelpSearchActivity;
import quaralix.esaipay.com.app.ui.activity.help.ProblemListActivity;
import quaralix.esaipay.com.app.ui.fragment.me.MeFragment;
import quaralix.esaipay.com.app.ui.fragment.me.feedback.FeedbackActivity;
import quaralix.esaipay.com.app.ui.fragment.me.help.HelpActivity;
import quaralix.esaipay.com.app.ui.fragment.me.help.HelpDetailsActivity;
import quaralix.esaipay.com.app.ui.fragment.me.help.OnlineServiceActivity;
import quaralix.esaipay.com.app.ui.fragment.me.help.customerservice.CustomerActivity;
import server.StubServer;

/** Help centre, customer service and feedback. */
@RunWith(AppTestRunner.class)
public class HelpCenterTest {
    /** Taps an entry of the Me tab and returns the screen it starts. */
    static Intent tapOnMeTab(int id) throws InterruptedException {
        // setup() takes MainActivity through create, start and resume, so the bottom navigation
        // and its fragments exist before the tab is switched.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The condition never holds, so this call only lets queued work run for as long as await
        // waits before it returns.
        await(() -> false);
        main.navigation.setSelectedItemId(R.id.navigation_me);
        await(() -> false);
        MeFragment me = null;
        // Every fragment is checked and the last MeFragment found is kept; if there is none, me
        // stays null and the assertion below fails with "me tab".
        for (Object f : main.fragments) {
            if (f instanceof MeFragment) me = (MeFragment) f;
        }
        assertNotNull("me tab", me);
        // Clearing the queue drops any activities started while MainActivity was set up, so the
        // Intent read afterwards can only come from the click below.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        me.getView().findViewById(id).performClick();
        // The click may post its startActivity to the main looper, so the looper is idled before
        // the queue is read.
        ShadowLooper.idleMainLooper();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("a screen was started", next);
        return next;
    }

    /**
     * Idles the main looper first so that work posted by a click has run, then pops the oldest
     * queued Intent, or null if nothing was started.
     */
    private static Intent nextStarted() {
        ShadowLooper.idleMainLooper();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static <T extends Activity> T open(Class<T> cls, Intent intent) {
        // A null intent falls back to an explicit Intent for cls, so screens that need no extras
        // can be opened with open(cls, null).
        return Robolectric.buildActivity(cls, intent == null ? new Intent(RuntimeEnvironment.getApplication(), cls) : intent).setup().get();
    }

    /** Me > 帮助中心 shows the server's problem types; tapping one opens its problem list. */
    @Test
    public void helpCentreShowsProblemTypes() throws Exception {
        login();
        Intent intent = tapOnMeTab(R.id.ll_help_center);
        assertEquals(HelpCenterActivity.class.getName(), intent.getComponent().getClassName());
        HelpCenterActivity help = open(HelpCenterActivity.class, intent);
        // The check passes only once exactly three type rows are attached, so a partial or empty
        // load keeps await waiting.
        await(() -> help.mViewBinding.secondRecyclerView.getChildCount() == 3);

        assertNotNull(TestServer.get().last("qualifiedWorker/workerHelpCenter/getProblemType"));
        View first = help.mViewBinding.secondRecyclerView.getChildAt(0);
        assertEquals("订单问题", ((TextView) first.findViewById(R.id.tv_title)).getText().toString());
        first.performClick();
        Intent list = nextStarted();
        assertEquals(ProblemListActivity.class.getName(), list.getComponent().getClassName());
        assertEquals("order", list.getStringExtra("extra_name_classifyKey"));
        // The toolbar title is the type's title with 问题 appended, so the row titled 订单问题 gives
        // 订单问题问题.
        assertEquals("订单问题问题", list.getStringExtra("extra_name_toolbarTitle"));
    }

    /** A type's problem list shows its articles; tapping one opens the article page. */
    @Test
    public void problemListOpensArticle() throws Exception {
        login();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProblemListActivity.class)
                .putExtra("extra_name_classifyKey", "wallet").putExtra("extra_name_toolbarTitle", "钱包问题问题");
        ProblemListActivity list = open(ProblemListActivity.class, intent);
        await(() -> list.mViewBinding.problemList.getChildCount() > 0);

        assertEquals("wallet", TestServer.get().last("qualifiedWorker/workerHelpCenter/list").param("classifyKey"));
        assertEquals(1, list.mViewBinding.problemList.getChildCount());
        View row = list.mViewBinding.problemList.getChildAt(0);
        assertEquals("如何提现", ((TextView) row.findViewById(R.id.tv_title)).getText().toString());
        row.performClick();
        Intent article = nextStarted();
        assertEquals(HelpCenterDetailActivity.class.getName(), article.getComponent().getClassName());
        // The article is identified by the id extra H2, and the same id appears as the id query
        // parameter of the page loaded below.
        assertEquals("H2", article.getStringExtra("id"));

        HelpCenterDetailActivity detail = open(HelpCenterDetailActivity.class, article);
        // The binding's webView wraps an android.webkit.WebView; its shadow records the last URL
        // passed to it, so no page actually has to load.
        String url = shadowOf((android.webkit.WebView) detail.mViewBinding.webView.getView()).getLastLoadedUrl();
        assertTrue(url, url.endsWith("static/worker/law/helpdetails.html?id=H2"));
    }

    /** The search box of the help centre lists the articles whose titles hold the keyword. */
    @Test
    public void searchListsMatchingArticles() throws Exception {
        login();
        HelpCenterActivity help = open(HelpCenterActivity.class, null);
        ((HelpCenterBindingImpl) help.mViewBinding).searchLayout.performClick();
        Intent intent = nextStarted();
        assertEquals(HelpSearchActivity.class.getName(), intent.getComponent().getClassName());

        HelpSearchActivity search = open(HelpSearchActivity.class, intent);
        // Setting text is enough to trigger the search, and the keyword is sent as the title
        // parameter of the list request.
        search.mViewBinding.searchEdit.setText("区域");
        await(() -> search.mViewBinding.resultList.getChildCount() > 0);

        assertEquals("区域", TestServer.get().last("qualifiedWorker/workerHelpCenter/list").param("title"));
        assertEquals(1, search.mViewBinding.resultList.getChildCount());
        assertEquals("如何设置服务区域",
                ((TextView) search.mViewBinding.resultList.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
    }

    /** Me > 客服中心 opens customer service; 拨打 in the hotline dialog starts a call. */
    @Test
    public void hotlineDialogCalls() throws Exception {
        login();
        Intent intent = tapOnMeTab(R.id.ll_customer_service_center);
        assertEquals(CustomerActivity.class.getName(), intent.getComponent().getClassName());
        CustomerActivity customer = open(CustomerActivity.class, intent);
        // accountInfo is filled asynchronously from the server; the buttons are only used after it
        // is set.
        await(() -> customer.accountInfo != null);
        assertNotNull("worker site loaded", customer.accountInfo);

        // The permission is granted before the click so that the call path, not the permission
        // path, is taken; hotlineWithoutPermissionDoesNotCall covers the refusal.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CALL_PHONE");
        customer.findViewById(R.id.view_call_service_button).performClick();
        ContentDialog dialog = (ContentDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The dialog's first list item is the hotline number that the call will dial.
        assertEquals("400-555-0100", dialog.listItems.get(0));
        // The positive callback is invoked directly instead of clicking a dialog button, which
        // keeps the test independent of the dialog's layout.
        dialog.listener.onPositive();
        Intent call = nextStarted();
        assertNotNull("dialer", call);
        assertEquals(Intent.ACTION_CALL, call.getAction());
        // String.valueOf turns a null Uri into "null", so a missing number fails with a readable
        // message rather than a NullPointerException.
        assertTrue(String.valueOf(call.getData()), String.valueOf(call.getData()).startsWith("tel:"));
    }

    /** With an order, 在线客服 loads the order and opens online service with the order card. */
    @Test
    public void onlineServiceCarriesOrderCard() throws Exception {
        login();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CustomerActivity.class).putExtra("payOrderId", "2026120001");
        CustomerActivity customer = open(CustomerActivity.class, intent);
        await(() -> customer.accountInfo != null);
        customer.findViewById(R.id.view_order_detail_button).performClick();
        // A one-element array lets the lambda store the Intent it finds, since a local captured by
        // a lambda must be effectively final.
        Intent[] chat = new Intent[1];
        // The order detail is fetched before online service starts, so the queue is polled until
        // an Intent appears instead of being read once.
        await(() -> (chat[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);

        assertEquals("2026120001", TestServer.get().last("transaction/order/orderDetailService/orderDetailByPayOrderId").param("payOrderId"));
        assertNotNull("online service", chat[0]);
        assertEquals(OnlineServiceActivity.class.getName(), chat[0].getComponent().getClassName());
        // The order id is carried in a nested bundle under intent_bundle, while the phone number
        // is a top-level extra.
        assertEquals("2026120001", chat[0].getBundleExtra("intent_bundle").getString("tmporderid"));
        assertEquals("13800000000", chat[0].getStringExtra("intent_phone"));
        OnlineServiceActivity online = open(OnlineServiceActivity.class, chat[0]);
        String url = shadowOf((android.webkit.WebView) online.webView.getView()).getLastLoadedUrl();
        // Both values end up as query parameters of the chat page URL: tmporderid=2026120001 and
        // mobile=13800000000.
        assertTrue(url, url.contains("tmporderid=2026120001") && url.contains("mobile=13800000000"));
    }

    /** The old help list shows the server's articles; a row opens its detail. */
    @Test
    public void oldHelpListOpensDetail() throws Exception {
        login();
        HelpActivity help = open(HelpActivity.class, null);
        await(() -> help.recyclerView.getChildCount() == 3);
        assertEquals(3, help.adapter.getData().size());
        // A height of zero would mean the list was laid out without space, even if its three rows
        // are attached.
        assertTrue("the list has room", help.recyclerView.getHeight() > 0);
        help.recyclerView.getChildAt(1).performClick();
        Intent detail = nextStarted();
        assertNotNull("detail", detail);
        assertEquals(HelpDetailsActivity.class.getName(), detail.getComponent().getClassName());
        open(HelpDetailsActivity.class, detail);
    }

    /** Feedback text reaches the server and the screen closes. */
    @Test
    public void feedbackIsStored() throws Exception {
        login();
        FeedbackActivity feedback = open(FeedbackActivity.class, null);
        // The text is padded with spaces; the assertion below expects the trimmed 接单提醒声音太小 to be
        // sent.
        feedback.addContent.setText("  接单提醒声音太小  ");
        feedback.findViewById(R.id.bt_submit).performClick();
        // The screen finishes only after the submit succeeds, so isFinishing doubles as the wait
        // condition.
        await(feedback::isFinishing);

        assertEquals("接单提醒声音太小", TestServer.get().last("ProductWXprogram/AddFeedBack").param("FeedBackContent"));
        assertTrue("closes", feedback.isFinishing());
    }

    /** An empty feedback is refused on the screen and nothing is sent. */
    @Test
    public void emptyFeedbackIsRefused() throws Exception {
        // No login is done here, because the empty check is expected to refuse the submit before
        // any request is made.
        FeedbackActivity feedback = open(FeedbackActivity.class, null);
        // The last recorded request, possibly null, is kept so the identity check at the end can
        // show that no new one was recorded.
        StubServer.Req before = TestServer.get().last("ProductWXprogram/AddFeedBack");
        feedback.findViewById(R.id.bt_submit).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("请输入您的意见", ShadowToast.getTextOfLatestToast());
        assertFalse(feedback.isFinishing());
        // A reference comparison is used because a new request would be a different Req object
        // even if its contents matched.
        assertTrue(before == TestServer.get().last("ProductWXprogram/AddFeedBack"));
    }

    /** A keyword no article holds shows the empty result. */
    @Test
    public void searchWithoutMatchShowsEmpty() throws Exception {
        login();
        HelpSearchActivity search = open(HelpSearchActivity.class, null);
        search.mViewBinding.searchEdit.setText("发票");
        // The wait requires both that the result area is visible and that the latest list request
        // carried 发票, so a result left over from an earlier search cannot satisfy it.
        await(() -> search.mViewBinding.resultLayout.getVisibility() == View.VISIBLE && TestServer.get().last("qualifiedWorker/workerHelpCenter/list") != null
                && "发票".equals(TestServer.get().last("qualifiedWorker/workerHelpCenter/list").param("title")));
        // Gives the response time to replace the list with the empty view before the assertions
        // run.
        await(() -> false);

        assertEquals("发票", TestServer.get().last("qualifiedWorker/workerHelpCenter/list").param("title"));
        assertEquals(View.VISIBLE, search.mViewBinding.emptyView.getVisibility());
        assertEquals("没有找到相关问题", ((TextView) search.mViewBinding.emptyView.getChildAt(0)).getText().toString());
        assertEquals(0, search.mViewBinding.resultList.getChildCount());
    }

    /** With the call permission refused, 拨打 starts no call and explains the missing permission instead. */
    @Test
    public void hotlineWithoutPermissionDoesNotCall() throws Exception {
        login();
        CustomerActivity customer = open(CustomerActivity.class, null);
        // Denying the permission after the screen opens means the refusal is met when the
        // hotline's positive action runs.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions("android.permission.CALL_PHONE");
        customer.findViewById(R.id.view_call_hot_line_button).performClick();
        ContentDialog hotline = (ContentDialog) ShadowDialog.getLatestDialog();
        hotline.listener.onPositive();
        ShadowLooper.idleMainLooper();

        Intent next;
        // Every queued Intent is drained, so a call started anywhere after the click is caught,
        // not only the first Intent.
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            assertFalse("no call", Intent.ACTION_CALL.equals(next.getAction()));
        }
        Dialog shown = ShadowDialog.getLatestDialog();
        // The latest dialog has to be a different one from the hotline dialog and has to be
        // showing, which is the permission explanation.
        assertTrue("permission explained", shown != hotline && shown.isShowing());
    }
}
