/*
 * Drives the auto-grab and auto-quote settings screens under Robolectric against a stub server,
 * then checks both the request each screen sent and the worker state the server kept. Each test
 * logs in, builds the activity, waits with await until the screen's data has loaded, then acts
 * through click handlers, bound views or popup children, idling the main looper so posted work
 * runs. The server side is read in two ways: server.last gives the latest recorded request for a
 * path, and worker gives the seeded worker's stored settings as JSON text, so assertions look for
 * fixed substrings in it. Popup buttons and lists are found through the numeric view ids held in
 * the constants.
 */
package quaralix.esaipay.com.app;

import static quaralix.esaipay.com.app.OrderSupport.await;
import static quaralix.esaipay.com.app.OrderSupport.login;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;

import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import quaralix.esaipay.com.app.ui.activity.auto.AutoGrabOrderActivity;
import quaralix.esaipay.com.app.ui.activity.auto.AutoQuoteActivity;
import quaralix.esaipay.com.app.ui.activity.auto.QuoteCategoryAndPriceActivity;
import quaralix.esaipay.com.app.ui.activity.login_reg.LoginNewActivity;
import quaralix.esaipay.com.app.ui.MainActivity;
import quaralix.esaipay.com.app.ui.fragment.home.HomeNewFragment;
import app.ui.dialog.common.ContentDialog;
import server.StubServer;

/** Auto-grab settings (service types, range, skills, Home display) and auto-quote settings (range, categories and prices, display). */
@RunWith(AppTestRunner.class)
public class AutoGrabTest {
    /**
     * View id of the save button inside each auto-grab popup, looked up on the popup's content
     * view rather than on the activity.
     */
    private static final int SAVE = 2131298121;
    /**
     * View id of the select-all control shared by the service-type and skill popups.
     */
    private static final int SELECT_ALL = 2131298125;
    /**
     * View id of the list inside a popup, and inside each category row of the price screen, whose
     * children are tapped by position.
     */
    private static final int LIST = 2131297484;

    /** The seeded worker's settings under the key (autoReceive / autoQuote), as JSON text. */
    private static String worker(String key) {
        try {
            // The checked exception is wrapped because this helper is called inside await
            // conditions and assertion messages, which as lambdas or plain expressions cannot
            // throw checked exceptions.
            return GrabTest.workerJson(key);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static AutoGrabOrderActivity openAutoGrab() throws InterruptedException {
        // Login comes first because setup() runs create, start and resume at once, so any load the
        // screen starts during them runs as the logged-in worker.
        login();
        AutoGrabOrderActivity auto = Robolectric.buildActivity(AutoGrabOrderActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AutoGrabOrderActivity.class)).setup().get();
        // The bottom button text is used as the sign that the conditions have arrived; reading the
        // status getters before it would see placeholder values.
        await(() -> "开始抢单".equals(auto.orderInfo.getBottomButtonText()));
        return auto;
    }

    private static AutoQuoteActivity openAutoQuote() throws InterruptedException {
        login();
        AutoQuoteActivity auto = Robolectric.buildActivity(AutoQuoteActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AutoQuoteActivity.class)).setup().get();
        // payload stays null until the detail request answers; the assertNotNull after the wait
        // gives a named failure if it ends without it.
        await(() -> auto.payload != null);
        assertNotNull("auto-quote detail", auto.payload);
        return auto;
    }

    private static boolean showing(PopupWindow popup) {
        // The null check lets await poll a popup field that the click's work has not yet assigned.
        return popup != null && popup.isShowing();
    }

    /** Waits for the saved toast and lets it close: the screen reloads its conditions when it does. */
    private static void closeToast() throws InterruptedException {
        // Seeing the toast dialog means the save response has been handled; the three-second idle
        // then advances the main looper's clock so the toast's delayed close and the reload it
        // starts can run.
        await(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof quaralix.esaipay.com.app.view.dialog.TRToast);
        ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS);
    }

    /** Taps the item at the position of a popup's list. */
    private static void tapItem(View popup, int position) {
        // getChildAt counts laid-out children, so a position matches the adapter position only
        // while the list shows from its first row; the range tests tap 3 and expect the stored
        // range to become 20.
        ViewGroup list = popup.findViewById(LIST);
        list.getChildAt(position).performClick();
        // Idling runs the selection update the click posts, so a following save sees the tapped
        // item.
        ShadowLooper.idleMainLooper();
    }

    /** 服务类型 loads the types; 全选 then 保存 stores them on the server and the condition shows 已设置. */
    @Test
    public void autoGrabSavesServiceTypes() throws Exception {
        // The stub server records each request by path and holds the worker state the assertions
        // read.
        StubServer server = TestServer.get();
        AutoGrabOrderActivity auto = openAutoGrab();
        assertEquals("未设置", auto.orderInfo.getServiceType());
        // Calling the handler opens the same popup the row's tap would, without locating the row
        // view.
        auto.new ClickHandler().showServicePopup();
        await(() -> showing(auto.servicePopup));
        View popup = auto.servicePopup.getContentView();
        popup.findViewById(SELECT_ALL).performClick();
        // Select-all must settle before save, otherwise save could send the earlier, empty
        // selection.
        ShadowLooper.idleMainLooper();
        popup.findViewById(SAVE).performClick();
        closeToast();
        // The status is only re-read after the toast closes and the conditions reload, hence a
        // second wait.
        await(() -> "已设置".equals(auto.orderInfo.getServiceType()));

        assertNotNull(server.last("transaction/order/autoReceiveOrder/saveServiceType"));
        // The stored JSON is the failure message, so a mismatch shows the full saved settings; the
        // check expects both types in this order.
        assertTrue(worker("autoReceive"), worker("autoReceive").contains("\"serviceTypes\":[\"INSTALL\",\"REPAIR\"]"));
        assertEquals("已设置", auto.orderInfo.getServiceType());
        android.widget.TextView value = auto.mViewBinding.serviceTypeStatusText;
        await(() -> "已设置".equals(value.getText().toString()));
        assertTrue("the 服务类型 row shows its value", value.isShown());
        // The label check proves the status text sits in the 服务类型 row: the row's first child is
        // its title, and the value is a sibling of it.
        assertEquals("服务类型", ((android.widget.TextView) ((ViewGroup) value.getParent()).getChildAt(0)).getText().toString());
    }

    /** 抢单范围 checks the home address, loads the ranges; picking 20 and 保存 stores range 20. */
    @Test
    public void autoGrabSavesRange() throws Exception {
        StubServer server = TestServer.get();
        AutoGrabOrderActivity auto = openAutoGrab();
        // The range popup opens only once the home-address check passes, so showing it implies the
        // range list request was made.
        auto.new ClickHandler().checkLocksmithAddress();
        await(() -> showing(auto.scopePopup));
        assertNotNull(server.last("transaction/order/autoReceiveOrder/findRangeSettings"));
        View popup = auto.scopePopup.getContentView();
        // Fourth row of the range list, the one the assertions below expect to store 20.
        tapItem(popup, 3);
        popup.findViewById(SAVE).performClick();
        // No toast is waited for here; polling the stored JSON waits for the save to reach the
        // server.
        await(() -> worker("autoReceive").contains("\"range\":20"));

        // param gives the sent value as text, so range 20 compares as "20".
        assertEquals("20", server.last("transaction/order/autoReceiveOrder/saveRange").param("range"));
        assertTrue(worker("autoReceive"), worker("autoReceive").contains("\"range\":20"));
    }

    /** The price popup: a bound beyond the whole-number range (99999999999) is refused with a message and nothing is saved. */
    @Test
    public void autoGrabPriceOutOfRangeIsRefused() throws Exception {
        StubServer server = TestServer.get();
        AutoGrabOrderActivity auto = openAutoGrab();
        auto.new ClickHandler().showDistancePopup();
        await(() -> showing(auto.distancePopup));
        View popup = auto.distancePopup.getContentView();
        ((EditText) popup.findViewById(R.id.edt_min)).setText("50");
        ((EditText) popup.findViewById(R.id.edt_max)).setText("99999999999");
        popup.findViewById(SAVE).performClick();
        ShadowLooper.idleMainLooper();

        assertEquals("价格格式错误，请重新输入", OrderSupport.toast());
        // A null last request proves the refusal happened before any save was sent.
        assertNull(server.last("transaction/order/autoReceiveOrder/saveAmount"));
    }

    /** 抢单品类 loads the worker's skills; 全选 then 保存 stores the skill ids and the condition shows 已设置. */
    @Test
    public void autoGrabSavesSkills() throws Exception {
        StubServer server = TestServer.get();
        AutoGrabOrderActivity auto = openAutoGrab();
        // The seeded worker starts with no skills set, so 已设置 afterwards can only come from this
        // save.
        assertEquals("未设置", auto.orderInfo.getTypeStatus());
        auto.new ClickHandler().showSkillPopup();
        await(() -> showing(auto.typePopup));
        View popup = auto.typePopup.getContentView();
        popup.findViewById(SELECT_ALL).performClick();
        ShadowLooper.idleMainLooper();
        popup.findViewById(SAVE).performClick();
        closeToast();
        await(() -> "已设置".equals(auto.orderInfo.getTypeStatus()));

        assertNotNull(server.last("transaction/order/autoReceiveOrder/saveThreeSkillIds"));
        // Only the start of the id list is checked, so the assertion holds whatever number of
        // skills the worker has, as long as the ids begin with S.
        assertTrue(worker("autoReceive"), worker("autoReceive").contains("\"threeSkillIds\":[\"S"));
        assertEquals("已设置", auto.orderInfo.getTypeStatus());
    }

    /** The display switch sends display=true, the screen shows （显示中）, and Home then shows the auto-grab button. */
    @Test
    public void autoGrabShowsOnHome() throws Exception {
        StubServer server = TestServer.get();
        AutoGrabOrderActivity auto = openAutoGrab();
        // The seeded worker starts hidden; waiting for （不显示） makes sure the click below switches
        // from off to on.
        await(() -> "（不显示）".equals(auto.orderInfo.getMainActButtonShowStatus()));
        // The root view's click is the display switch on this screen.
        auto.mViewBinding.rootView.performClick();
        await(() -> "（显示中）".equals(auto.orderInfo.getMainActButtonShowStatus()));

        assertEquals("true", server.last("transaction/order/autoReceiveOrder/saveDisplay").param("display"));
        assertTrue(worker("autoReceive"), worker("autoReceive").contains("\"display\":true"));
        assertEquals(View.GONE, auto.mViewBinding.hiddenTip.getVisibility());

        // Home is built after the save so its tab request sees display already stored as true.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeNewFragment home = (HomeNewFragment) main.fragments[0];
        // The fixed-price fragment and its dragging button can both still be null while Home
        // loads, so the condition checks them before the visibility.
        await(() -> home.fixedPriceFragment != null && home.fixedPriceFragment.draggingButton != null
                && home.fixedPriceFragment.draggingButton.getVisibility() == View.VISIBLE);
        assertNotNull(server.last("transaction/order/autoReceiveOrder/showAutoReceiveOrderTab"));
        assertEquals("Home auto-grab button", View.VISIBLE, home.fixedPriceFragment.draggingButton.getVisibility());
    }

    /** 订单范围 loads the ranges; picking 20 and confirming stores range 20 for auto-quote. */
    @Test
    public void autoQuoteSavesRange() throws Exception {
        StubServer server = TestServer.get();
        AutoQuoteActivity auto = openAutoQuote();
        // The cast to the generated binding implementation exposes its mboundView row fields.
        app.binding.AutoQuoteBindingImpl binding = (app.binding.AutoQuoteBindingImpl) auto.mViewBinding;
        // The range text is filled only after the detail loads, so an empty text means the row is
        // not ready to tap.
        await(() -> binding.rangeStatusText.getText().length() > 0);
        // The parent check ties the range text to mboundView4, so clicking mboundView4 is clicking
        // the range row.
        assertTrue("the 订单范围 row holds its value", binding.rangeStatusText.isShown() && binding.rangeStatusText.getParent() == binding.mboundView4);
        binding.mboundView4.performClick();
        await(() -> showing(auto.popupWindow));
        View popup = auto.popupWindow.getContentView();
        ((ViewGroup) popup.findViewById(R.id.scope_recycler)).getChildAt(3).performClick();
        ShadowLooper.idleMainLooper();
        popup.findViewById(R.id.pop_confirm_button).performClick();
        await(() -> worker("autoQuote").contains("\"range\":20"));

        assertEquals("20", server.last("transaction/order/autoQuoteOrderInfoService/saveOrderRang").param("range"));
        assertTrue(worker("autoQuote"), worker("autoQuote").contains("\"range\":20"));
    }

    /** Without a home address (the seeded 13800000034): 订单范围 asks to set the address first and offers 设置居住地址. */
    @Test
    public void autoQuoteRangeNeedsAddress() throws Exception {
        // Logs in as the seeded worker who has no home address, instead of the default account.
        login("13800000034");
        AutoQuoteActivity auto = Robolectric.buildActivity(AutoQuoteActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AutoQuoteActivity.class)).setup().get();
        await(() -> auto.payload != null);
        ((app.binding.AutoQuoteBindingImpl) auto.mViewBinding).onItemClick(4, null);
        await(() -> ShadowDialog.getLatestDialog() instanceof ContentDialog);
        ContentDialog dialog = (ContentDialog) ShadowDialog.getLatestDialog();
        assertEquals("请设置居住地址后再设置抢单范围哦！", dialog.listItems.get(0));
        assertEquals("设置居住地址", dialog.positiveText);
        // The address prompt replaces the popup, so the popup must not be showing.
        assertTrue("no range popup", !showing(auto.popupWindow));
    }

    /** 报价品类及价格 opens the category screen; a price of 200 on the first item and 提交 stores it on the server. */
    @Test
    public void autoQuoteSavesCategoryPrice() throws Exception {
        StubServer server = TestServer.get();
        AutoQuoteActivity auto = openAutoQuote();
        // Earlier recorded launches are cleared so getNextStartedActivity returns the one this
        // click starts.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        app.binding.AutoQuoteBindingImpl binding = (app.binding.AutoQuoteBindingImpl) auto.mViewBinding;
        assertTrue("the category row holds its value", binding.categoryStatusText.getParent() == binding.mboundView6);
        binding.mboundView6.performClick();
        // Robolectric records the started intent instead of running it; the test builds the next
        // screen from that intent so its extras carry over.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("category screen", next);
        assertEquals(QuoteCategoryAndPriceActivity.class.getName(), next.getComponent().getClassName());

        QuoteCategoryAndPriceActivity prices = Robolectric.buildActivity(QuoteCategoryAndPriceActivity.class, next).setup().get();
        // Categories fill asynchronously from the server, so rows exist only once the list is
        // non-empty.
        await(() -> prices.categories.size() > 0);
        ViewGroup category = (ViewGroup) prices.mViewBinding.categoryRecycler.getChildAt(0);
        ViewGroup goods = category.findViewById(LIST);
        ((EditText) goods.getChildAt(0).findViewById(2131296537)).setText("200");
        prices.mViewBinding.submitText.performClick();
        // Polling the stored JSON waits for the submit to reach the server before the request is
        // checked.
        await(() -> worker("autoQuote").contains("200"));

        assertNotNull(server.last("transaction/order/autoQuoteOrderInfoService/saveAutoQuoteOrderCategory"));
        // The amount is stored as the text "200", not as a number.
        assertTrue(worker("autoQuote"), worker("autoQuote").contains("\"quoteAmount\":\"200\""));
    }

    /** The auto-quote display switch sends display=true and the server keeps it. */
    @Test
    public void autoQuoteShowsOnHome() throws Exception {
        StubServer server = TestServer.get();
        AutoQuoteActivity auto = openAutoQuote();
        // The detail starts with display off, so one switch click must turn it on.
        assertTrue("hidden at first", !auto.payload.isDisplay());
        ((app.binding.AutoQuoteBindingImpl) auto.mViewBinding).onItemClick(1, null);
        await(() -> worker("autoQuote").contains("\"display\":true"));

        assertEquals("true", server.last("transaction/order/autoQuoteOrderInfoService/saveDisplay").param("display"));
        // The payload is reloaded after the save, so the wait shows the screen's own state
        // followed the server.
        await(() -> auto.payload.isDisplay());
        assertTrue("detail reloaded", auto.payload.isDisplay());
    }
}
