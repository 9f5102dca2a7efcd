/*
 * Drives the older login and registration activities through Robolectric against the shared stub
 * server. Each test types into the activity's fields, clicks, then polls with awaitTicking until
 * the server has recorded the expected request. What the server saw is read back through
 * server.last(path).param(...) and server.codes, which maps a phone to the SMS code issued for it,
 * so a code can be typed without knowing it in advance. Fresh numbers from newPhone keep each
 * test's accounts and code counts apart on the shared server, and imageCode reads the captcha
 * answer from the server's JSON state by reflection.
 */
package quaralix.esaipay.com.app;

import static quaralix.esaipay.com.app.OrderSupport.awaitTicking;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import app.dialog.InputDialogFragment;
import app.util.OrderHelper;
import quaralix.esaipay.com.app.ui.MainActivity;
import quaralix.esaipay.com.app.ui.activity.login_reg.LoginActivity;
import quaralix.esaipay.com.app.ui.activity.login_reg.firstlogin.servicearea.ServiceAreaActivity;
import quaralix.esaipay.com.app.ui.activity.login_reg.regis.RegisterActivity;
import server.StubServer;

/** Legacy screens, started by their intents: the older login (with the image captcha) and the older registration. */
@RunWith(AppTestRunner.class)
public class LegacyLoginTest {
    /**
     * Builds the number from a fixed seven-digit prefix plus the last four digits of
     * System.nanoTime, zero-padded by %04d; a nanoTime ending in 0042 gives 13300000042. Only
     * 10000 suffixes exist, so two calls can produce the same number.
     */
    private static String newPhone() {
        return "1330000" + String.format("%04d", (int) (System.nanoTime() % 10000));
    }

    /** The image code the server drew for a phone (reflection: the server's Gson lives outside the sandbox). */
    private static String imageCode(String phone) throws Exception {
        // Gets the public state field by reflection and holds its lock while walking it, so the
        // read does not interleave with other code that synchronizes on the same object.
        Object state = StubServer.class.getField("state").get(TestServer.get());
        synchronized (state) {
            // Each step yields null when imageCodes, the phone's entry or its value is absent, so
            // callers can poll until the server has drawn a code.
            Object codes = state.getClass().getMethod("getAsJsonObject", String.class).invoke(state, "imageCodes");
            Object v = codes == null ? null : codes.getClass().getMethod("get", String.class).invoke(codes, phone);
            return v == null ? null : (String) v.getClass().getMethod("getAsString").invoke(v);
        }
    }

    /** The older login screen sends an SMS code when its countdown starts; phone + code log in (LoginForApp) and open the main screen. */
    @Test
    public void legacyLoginWithSmsCode() throws Exception {
        StubServer server = TestServer.get();
        String phone = newPhone();
        // setup() takes the activity through create, start and resume, so its views exist before
        // the fields are used.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.registerPhone.setText(phone);
        // Clicking the countdown view sends GetVcode; awaitTicking keeps the loopers running until
        // the server has stored a code for this phone.
        login.tvCountDown.performClick();
        awaitTicking(() -> server.codes.containsKey(phone));
        assertEquals(phone, server.last("api/WeixinOpen/GetVcode").param("phoneNumber"));

        // The code the server issued is typed into registerPwd, the field this screen uses for the
        // code.
        login.registerPwd.setText(server.codes.get(phone));
        login.findViewById(R.id.btn_login).performClick();
        // Waiting on isFinishing rather than on the request ensures the response has been handled
        // and the next activity started before anything is checked.
        awaitTicking(login::isFinishing);

        assertEquals(phone, server.last("api/WeixinOpen/LoginForApp").param("loginAccount"));
        assertTrue(login.isFinishing());
        // Read from the activity's shadow; it is null when nothing was started, and the next line
        // would then throw.
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(phone, OrderHelper.getPhone());
        // Reads the token back from the same default shared preferences by key; an empty default
        // means a missing token fails the check.
        assertFalse("token stored", com.blankj.utilcode.util.SPUtils.getInstance().getString("KEY_TOKEN", "").isEmpty());
    }

    /** After two codes for one phone the server wants the image captcha; the dialog shows it and the code typed from it gets the SMS sent. */
    @Test
    public void thirdCodeNeedsImageCaptcha() throws Exception {
        StubServer server = TestServer.get();
        String phone = newPhone();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.registerPhone.setText(phone);
        // Two successful requests: codes is cleared first so each wait sees a fresh code, and the
        // main looper is advanced 61 seconds so the countdown can run out before the next click.
        for (int i = 0; i < 2; i++) {
            server.codes.remove(phone);
            login.tvCountDown.performClick();
            awaitTicking(() -> server.codes.containsKey(phone));
            ShadowLooper.idleMainLooper(61, TimeUnit.SECONDS);
        }
        server.codes.remove(phone);
        login.tvCountDown.performClick();
        // The third click should bring up the input dialog instead of sending a code, so the wait
        // is on the fragment tagged easy-dialog.
        awaitTicking(() -> login.getSupportFragmentManager().findFragmentByTag("easy-dialog") != null);
        assertFalse("no SMS without the image code", server.codes.containsKey(phone));

        InputDialogFragment dialog = (InputDialogFragment) login.getSupportFragmentManager().findFragmentByTag("easy-dialog");
        // The image code exists only once the captcha has been fetched, so it is polled; a
        // reflection error counts as not yet present and keeps the wait going.
        awaitTicking(() -> {
            try {
                return imageCode(phone) != null;
            } catch (Exception e) {
                return false;
            }
        });
        String image = imageCode(phone);
        assertNotNull("captcha image fetched", image);
        // Typing the server's own answer and confirming sends GetVcode again with imgCode, after
        // which a code appears for the phone.
        dialog.editText.setText(image);
        dialog.confirmButton.performClick();
        awaitTicking(() -> server.codes.containsKey(phone));

        assertEquals(image, server.last("api/WeixinOpen/GetVcode").param("imgCode"));
        assertTrue("SMS code sent", server.codes.containsKey(phone));
    }

    /** The older registration: phone, SMS code, emergency phone, recommend code and agreement; RegisterForApp, the emergency phone saved, then the service address. */
    @Test
    public void legacyRegisterOpensServiceArea() throws Exception {
        StubServer server = TestServer.get();
        String phone = newPhone();
        // The extra marks the screen as opened for registration; the same value is expected on the
        // intent that opens the service area screen.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), RegisterActivity.class).putExtra("标识", "注册");
        RegisterActivity reg = Robolectric.buildActivity(RegisterActivity.class, open).setup().get();
        reg.bindPhone.setText(phone);
        reg.tvCountDown.performClick();
        awaitTicking(() -> server.codes.containsKey(phone));

        reg.bindCode.setText(server.codes.get(phone));
        // Emergency phone and recommend code are fixed values so the server's records can be
        // matched below.
        reg.bind_jinjilianxidianhua.setText("13911110000");
        reg.bindSurecode.setText("RC9");
        reg.checkRemenberPassword.setChecked(true);
        // The submit view is reached by its raw resource id.
        reg.findViewById(2131296379).performClick();
        // Two waits: the emergency phone update follows RegisterForApp, and the service area
        // screen is started after that; peekNextStartedActivity leaves the intent in place for
        // getNextStartedActivity below.
        awaitTicking(() -> server.last("api/Personal/UpdatePersonalInfo") != null);
        awaitTicking(() -> shadowOf(reg).peekNextStartedActivity() != null);

        StubServer.Req sent = server.last("api/WeixinOpen/RegisterForApp");
        assertEquals(phone, sent.param("phoneNumber"));
        assertEquals("RC9", sent.param("recommendCode"));
        // MoneySupport returns the account's recommendCode as JSON text, hence the quotes around
        // the expected value.
        assertEquals("the account keeps it", "\"RC9\"", MoneySupport.get(MoneySupport.path(MoneySupport.me(phone), "recommendCode")));
        assertEquals("13911110000", server.last("api/Personal/UpdatePersonalInfo").param("EmergencyPhone"));
        Intent next = shadowOf(reg).getNextStartedActivity();
        assertNotNull("service area", next);
        assertEquals(ServiceAreaActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("注册", next.getStringExtra("标识"));
        assertEquals(phone, OrderHelper.getPhone());
    }
}
