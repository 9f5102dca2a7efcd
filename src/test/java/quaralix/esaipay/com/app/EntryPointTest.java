package quaralix.esaipay.com.app;

import static quaralix.esaipay.com.app.OrderSupport.settle;
import static quaralix.esaipay.com.app.OrderSupport.awaitTicking;
import static quaralix.esaipay.com.app.OrderSupport.login;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import app.util.CookieHelper;
import app.util.HttpClientManager;
import app.util.OrderHelper;
import app.util.RetrofitManager;
import okhttp3.HttpUrl;
import okhttp3.Request;
import quaralix.esaipay.com.app.base.Config;
import quaralix.esaipay.com.app.push.ali.AliPushPopupActivity;
import quaralix.esaipay.com.app.service.IOrderApiService;
import quaralix.esaipay.com.app.ui.MainActivity;
import quaralix.esaipay.com.app.ui.activity.login_reg.LoginNewActivity;
import quaralix.esaipay.com.app.ui.activity.login_reg.regis.RegisterNewActivity;
import quaralix.esaipay.com.app.ui.activity.order.fix.FixedPriceActivity;
import server.StubServer;

/** The push entry activity, and the HTTP answers that send the user to login, registration or the robot check. */
@RunWith(AppTestRunner.class)
public class EntryPointTest {
    /** Every activity started so far (the queue is emptied). */
    private static List<Intent> started() {
        List<Intent> all = new ArrayList<>();
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) all.add(i);
        return all;
    }

    private static Intent find(List<Intent> intents, Class<?> screen) {
        for (Intent i : intents) {
            if (i.getComponent() != null && screen.getName().equals(i.getComponent().getClassName())) return i;
        }
        return null;
    }

    /** Logs a phone in with an SMS code on the login screen (a new phone opens an incomplete account). */
    /** Sets a top-level value of the server's state (reflection: the server's Gson lives outside the sandbox). */
    private static void serverFlag(String key, boolean value) throws Exception {
        Object state = StubServer.class.getField("state").get(TestServer.get());
        synchronized (state) {
            state.getClass().getMethod("addProperty", String.class, Boolean.class).invoke(state, key, value);
        }
    }

    /** A vendor-channel push click (AliPushPopupActivity) with an order in its extras opens that order's detail. */
    @Test
    public void pushPopupOpensOrderDetail() throws Exception {
        Intent click = new Intent(RuntimeEnvironment.getApplication(), AliPushPopupActivity.class)
                .putExtra("title", "新订单提醒").putExtra("summary", "您附近有新订单")
                .putExtra("extraMap", "{\"Type\":\"0\",\"PayOrderId\":\"2026120001\"}");
        Robolectric.buildActivity(AliPushPopupActivity.class, click).setup();
        settle(25);

        List<Intent> all = started();
        Intent detail = find(all, FixedPriceActivity.class);
        assertNotNull("order detail opened: " + all, detail);
        assertEquals("2026120001", detail.getStringExtra("Id"));
        assertEquals("pushNotification", detail.getStringExtra("listType"));
    }

    /** 401: an expired session (cookie gone) sends the logged-in user back to the login screen and clears the stored login. */
    @Test
    public void expiredSessionGoesToLogin() throws Exception {
        login("13800000000");
        CookieHelper.removeCookie(HttpUrl.parse(Config.URL), "TurnRightSession");
        assertNotNull(OrderHelper.getUserInfo());
        Robolectric.buildActivity(MainActivity.class).setup();
        awaitTicking(() -> OrderHelper.getUserInfo() == null);

        assertNull("login cleared", OrderHelper.getUserInfo());
        Intent login = find(started(), LoginNewActivity.class);
        assertNotNull("login screen", login);
    }

    /** 302 to the site root is no login redirect: the logged-in user stays logged in. */
    @Test
    public void redirectToRootKeepsLogin() throws Exception {
        login("13800000000");
        TestServer.get().route("test/toRoot", req -> StubServer.Res.status(302, "").header("Location", "/"));
        HttpClientManager.INSTANCE.getClient().newCall(new Request.Builder().url(Config.URL + "test/toRoot").build()).execute().close();
        settle(25);

        assertNotNull("login kept", OrderHelper.getUserInfo());
        assertNull("no login screen", find(started(), LoginNewActivity.class));
    }

    /** 403/1006: an incomplete account that tries to take an order is sent to complete its registration. */
    @Test
    public void incompleteAccountIsSentToRegister() throws Exception {
        login("1340000" + String.format("%04d", (int) (System.nanoTime() % 10000)));
        Robolectric.buildActivity(MainActivity.class).setup();
        settle(25);
        started();
        RetrofitManager.create(IOrderApiService.class).getReceivingOrder("2026120001", "1", "")
                .subscribe(ok -> { }, error -> { });
        settle(25);

        Intent register = find(started(), RegisterNewActivity.class);
        assertNotNull("complete-registration screen", register);
        assertEquals(1, register.getIntExtra("intent_type", -1));
    }

    /** 409/1200: when the server asks for a robot check, asking for an SMS code opens the captcha page. */
    @Test
    public void robotCheckOpensCaptcha() throws Exception {
        StubServer server = TestServer.get();
        serverFlag("robotCheck", true);
        try {
            LoginNewActivity login = Robolectric.buildActivity(LoginNewActivity.class).setup().get();
            ((EditText) login.findViewById(R.id.et_phone)).setText("13800000000");
            server.codes.remove("13800000000");
            login.findViewById(R.id.tv_count_down).performClick();
            settle(25);
            assertNull("no code sent", server.codes.get("13800000000"));
            String captcha = null;
            for (Intent i : started()) {
                if (i.toUri(Intent.URI_INTENT_SCHEME).contains("captcha")) captcha = i.toUri(Intent.URI_INTENT_SCHEME);
            }
            assertNotNull("captcha page", captcha);
            assertTrue(captcha, captcha.contains("h5%2Fqualifiedworker%2Fcaptcha") || captcha.contains("h5/qualifiedworker/captcha"));
        } finally {
            serverFlag("robotCheck", false);
        }
    }

    /** The app's client stamps its identity and version on every request and sends no Authorization header. */
    @Test
    public void requestsCarryClientHeaders() throws Exception {
        login("13800000000");
        StubServer.Req req = TestServer.get().last("qualifiedWorker/accounts/login");
        assertEquals("Android_SF", req.headers.get("x-client-id"));
        assertEquals("5.4.0", req.headers.get("x-app-version"));
        assertNotNull(req.headers.get("x-timestamp"));
        assertNull("no Authorization", req.headers.get("authorization"));
    }
}
