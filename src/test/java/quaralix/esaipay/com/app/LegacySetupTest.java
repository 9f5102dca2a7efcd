/*
 * Exercises the older first-login setup screens under Robolectric: the service category screen
 * against the stub server after a fresh phone is signed in, and the starting-address city picker,
 * which needs no server. The category tests wait for both list requests and for the grid to fill.
 * They then check either the update requests, the success toast and the screen closing, or that no
 * api/Personal/Update request followed the click and the screen stays open. Toasts are read
 * through the app's own toast layout, so toastText gives null for any toast without that text
 * view.
 */
package quaralix.esaipay.com.app;

import static quaralix.esaipay.com.app.OrderSupport.awaitTicking;
import static quaralix.esaipay.com.app.OrderSupport.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import quaralix.esaipay.com.app.ui.activity.login_reg.firstlogin.servicecategory.ServiceCategoryActivity;
import quaralix.esaipay.com.app.ui.activity.login_reg.firstlogin.startingaddress.StartingAddressActivity;
import server.StubServer;

/** Legacy first-login screens, started by their intents: service categories and the starting-address city picker. */
@RunWith(AppTestRunner.class)
public class LegacySetupTest {
    /** The text of the app's latest toast (its own toast layout). */
    private static String toastText() {
        // ShadowToast keeps the latest toast shown; a missing toast or one with no custom view
        // yields null instead of an exception.
        android.widget.Toast toast = ShadowToast.getLatestToast();
        if (toast == null || toast.getView() == null) return null;
        // findViewById returns null when the view lacks this id, which is also reported as null.
        TextView text = toast.getView().findViewById(R.id.common_toast_alert_text);
        return text == null ? null : text.getText().toString();
    }

    /** Logs a new phone in (a fresh account of its own) on the login screen. */
    private static String loginNewPhone() throws InterruptedException {
        // Fixed prefix plus four zero-padded digits from nanoTime, so at most 10000 different
        // numbers.
        String phone = "1320000" + String.format("%04d", (int) (System.nanoTime() % 10000));
        // The phone is signed in before the category screen is built, so that screen's requests
        // run under this login.
        signIn(phone);
        return phone;
    }

    /** The categories load into the grid; ticking one and typing other skills saves both on the server, then the screen closes. */
    @Test
    public void ticksAndRemarkAreSaved() throws Exception {
        StubServer server = TestServer.get();
        loginNewPhone();
        ServiceCategoryActivity page = Robolectric.buildActivity(ServiceCategoryActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ServiceCategoryActivity.class)).setup().get();
        // Waits until the adapter has data and the RecyclerView has laid out at least one child,
        // since getChildAt(0) below needs a bound row.
        awaitTicking(() -> page.adapter.getData().size() > 0 && page.recyclerView.getChildCount() > 0);
        assertNotNull(server.last("api/Personal/GetBrServiceScope"));
        assertNotNull(server.last("api/Personal/GetOtherSkill"));

        // Ticks the first category by clicking the tv_time view inside the first row.
        page.recyclerView.getChildAt(0).findViewById(R.id.tv_time).performClick();
        page.addContent.setText("开锁 换锁");
        // The save button is reached by its raw resource id.
        page.findViewById(2131297601).performClick();
        awaitTicking(page::isFinishing);

        assertEquals("开锁 换锁", server.last("api/Personal/UpdateRemark").param("otherSkill"));
        StubServer.Req scope = server.last("api/Personal/UpdateServiceScope");
        assertNotNull("categories sent", scope);
        // The scope body must contain the first category's name, the one ticked above; the body is
        // used as the failure message.
        assertTrue(scope.body, scope.body.contains(page.adapter.getData().get(0).getName()));
        assertEquals("设置成功", toastText());
        assertTrue("closes", page.isFinishing());
    }

    /** With nothing ticked, the screen says so and sends nothing. */
    @Test
    public void nothingTickedIsRefused() throws Exception {
        StubServer server = TestServer.get();
        loginNewPhone();
        ServiceCategoryActivity page = Robolectric.buildActivity(ServiceCategoryActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ServiceCategoryActivity.class)).setup().get();
        awaitTicking(() -> page.adapter.getData().size() > 0);
        // Counts the requests so far, so only those made after the click are inspected.
        int before = server.received.size();
        page.findViewById(2131297601).performClick();
        awaitTicking(() -> "您未选择服务类目".equals(toastText()));
        assertEquals("您未选择服务类目", toastText());
        // Holds the list's lock while taking the sublist and iterating, so a concurrent append
        // cannot change the list mid-loop.
        synchronized (server.received) {
            for (StubServer.Req r : server.received.subList(before, server.received.size())) {
                assertFalse("nothing sent: " + r.path, r.path.startsWith("api/Personal/Update"));
            }
        }
        // The refusal leaves the screen open.
        assertFalse(page.isFinishing());
    }

    /** The pick-city button opens the province/city/district popup from the bundled data; picking all three closes it. */
    @Test
    public void cityPickerPicksProvinceCityDistrict() throws Exception {
        // No sign-in here: the picker reads bundled data, not the server.
        StartingAddressActivity page = Robolectric.buildActivity(StartingAddressActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), StartingAddressActivity.class)).setup().get();
        assertEquals("出发地址", page.toolbarTitle.getText().toString());
        page.findViewById(2131296611).performClick();
        // Runs pending main-looper work so the popup is showing before it is fetched.
        ShadowLooper.idleMainLooper();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull("city popup", popup);
        assertTrue(popup.isShowing());
        ListView list = popup.getContentView().findViewById(R.id.city_listview);
        assertTrue("provinces listed", list.getAdapter().getCount() > 0);

        // Three clicks on row 0 pick province, city and district in turn, since the same list view
        // is refilled for each level; idling after each click loads the next level.
        for (int level = 0; level < 3; level++) {
            list.performItemClick(null, 0, 0);
            ShadowLooper.idleMainLooper();
        }
        assertFalse("closed after the district", popup.isShowing());
        // The header text views keep the picked names after the popup closes.
        String province = ((TextView) popup.getContentView().findViewById(R.id.province_tv)).getText().toString();
        String city = ((TextView) popup.getContentView().findViewById(R.id.city_tv)).getText().toString();
        String district = ((TextView) popup.getContentView().findViewById(R.id.area_tv)).getText().toString();
        assertFalse(province.isEmpty() || city.isEmpty() || district.isEmpty());
    }
}
