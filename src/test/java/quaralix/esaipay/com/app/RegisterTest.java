/*
 * Registers phones through the register screen against the stub server. One test follows a phone
 * from the SMS code the server records, through login and identity completion, to the service area
 * screen. The other checks that a too-short password is refused before any request goes out. The
 * helpers make a phone number, open the screen as the login screen's register entry does, type
 * into fields and read the message of the latest custom toast dialog.
 */
package quaralix.esaipay.com.app;

import static quaralix.esaipay.com.app.OrderSupport.awaitTicking;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.util.OrderHelper;
import quaralix.esaipay.com.app.ui.activity.login_reg.firstlogin.servicearea.ServiceAreaActivity;
import quaralix.esaipay.com.app.ui.activity.login_reg.regis.RegisterNewActivity;
import quaralix.esaipay.com.app.view.dialog.TRToast;
import server.StubServer;

/** Registering a new phone on the app's register screen. */
@RunWith(AppTestRunner.class)
public class RegisterTest {
    /**
     * Appends four digits from System.nanoTime() % 10000, zero-padded, to a fixed seven-digit
     * prefix; for example a remainder of 42 gives 13700000042.
     */
    private static String newPhone() {
        return "1370000" + String.format("%04d", (int) (System.nanoTime() % 10000));
    }

    /** Opens the register screen as LoginNewActivity's 注册 does (intent_type 0). */
    private static RegisterNewActivity openRegister() {
        // The intent carries intent_type 0, which is the extra the screen reads to know it was
        // opened for registration.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RegisterNewActivity.class);
        intent.putExtra("intent_type", 0);
        return Robolectric.buildActivity(RegisterNewActivity.class, intent).setup().get();
    }

    private static void type(RegisterNewActivity reg, int id, String text) {
        ((EditText) reg.findViewById(id)).setText(text);
    }

    /**
     * TRToast is a Dialog here, so the message is read from the latest shown dialog. Any other
     * dialog, or none, yields null, and that null is what the await below polls on.
     */
    private static String toastText() {
        Dialog shown = ShadowDialog.getLatestDialog();
        return shown instanceof TRToast ? ((TRToast) shown).message : null;
    }

    /** Phone, SMS code, password, emergency phone and recommend code; the new worker is Normal and goes on to the service area. */
    @Test
    public void registerNewPhoneOpensServiceArea() throws Exception {
        StubServer server = TestServer.get();
        String phone = newPhone();
        String emergency = "13911112222";
        RegisterNewActivity reg = openRegister();

        type(reg, R.id.et_phone, phone);
        reg.findViewById(R.id.tv_count_down).performClick();
        // awaitTicking keeps the looper moving while waiting for the server to record the code it
        // sent for this phone.
        awaitTicking(() -> server.codes.containsKey(phone));
        String code = server.codes.get(phone);
        assertNotNull("SMS code sent", code);
        // The send request carries the phone as phoneNumber, which is how the server keyed the
        // code read above.
        assertEquals(phone, server.last("smsSendService/sendSmsCaptcha").param("phoneNumber"));

        type(reg, R.id.et_code, code);
        type(reg, R.id.et_password, "pass1234");
        type(reg, R.id.et_emergency_phone, emergency);
        type(reg, R.id.et_recommend_code, "RC42");
        // The agreement is ticked before submitting, together with all the fields the screen
        // sends.
        reg.findViewById(R.id.iv_agree).performClick();
        reg.findViewById(R.id.tv_register).performClick();
        // The register screen finishes only at the end of the whole chain of requests, so its
        // finishing is the one wait condition.
        awaitTicking(reg::isFinishing);

        // Registering posts a login with the phone and SMS code, then an identity-complete request
        // with the password, emergency phone and recommend code. Each request is read as the last
        // one recorded at its path.
        StubServer.Req login = server.last("qualifiedWorker/accounts/login");
        assertEquals(phone, login.param("phoneNumber"));
        assertEquals(code, login.param("verifyCode"));
        StubServer.Req complete = server.last("qualifiedWorker/workerIdentity/identityComplete");
        assertNotNull("registration details sent", complete);
        assertEquals("pass1234", complete.param("password"));
        assertEquals(emergency, complete.param("emergencyPhone"));
        assertEquals("RC42", complete.param("recommendCode"));

        assertTrue("register screen closes", reg.isFinishing());
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("next screen", next);
        assertEquals(ServiceAreaActivity.class.getName(), next.getComponent().getClassName());
        // The next screen gets 注册 in its 标识 extra, telling it that it was opened from
        // registration.
        assertEquals("注册", next.getStringExtra("标识"));
        assertEquals(phone, OrderHelper.getPhone());
        // The stored user info shows the new worker's identity status as Normal.
        assertEquals("Normal", OrderHelper.getUserInfo().getPayload().getQualifiedWorker().getIdentityStatus());
    }

    /** A password shorter than 6: the screen's own check shows a message and nothing is sent. */
    @Test
    public void shortPasswordIsRefusedOnScreen() throws Exception {
        StubServer server = TestServer.get();
        String phone = newPhone();
        RegisterNewActivity reg = openRegister();
        // Counts the received requests before acting, so only the requests made during this test
        // are checked below.
        int before = server.received.size();

        type(reg, R.id.et_phone, phone);
        type(reg, R.id.et_code, "123456");
        // Five characters, one fewer than the six the length check requires.
        type(reg, R.id.et_password, "abc12");
        reg.findViewById(R.id.iv_agree).performClick();
        reg.findViewById(R.id.tv_register).performClick();
        awaitTicking(() -> toastText() != null);

        assertEquals("密码长度为6-20位，请重新输入", toastText());
        // received is shared with the server side, so the new slice is read under its lock. Any
        // login, identity or SMS request in it would mean the local check let the submit through.
        synchronized (server.received) {
            for (StubServer.Req req : server.received.subList(before, server.received.size())) {
                assertFalse("nothing sent: " + req.path, req.path.startsWith("qualifiedWorker/") || req.path.startsWith("smsSendService/"));
            }
        }
        assertFalse("stays on the register screen", reg.isFinishing());
        // No screen was started, so the refusal happened entirely on the register screen.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
