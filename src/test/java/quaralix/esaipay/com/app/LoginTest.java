/*
 * Tests SMS-code login on the newer login screen against the stub server. requestCode asks for a
 * code and returns what the server issued; each test then types a code, ticks the agreement, taps
 * login and waits. The seeded worker reaches the main screen with its login info stored. A new
 * phone is sent to RegisterNewActivity with intent_type 1 and an Incomplete status, and a wrong
 * code leaves the screen open with the server's message in a TRToast.
 */
package quaralix.esaipay.com.app;

import static quaralix.esaipay.com.app.OrderSupport.sentCode;
import static quaralix.esaipay.com.app.OrderSupport.await;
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
import quaralix.esaipay.com.app.bean.LoginBean;
import quaralix.esaipay.com.app.ui.MainActivity;
import quaralix.esaipay.com.app.ui.activity.login_reg.LoginNewActivity;
import quaralix.esaipay.com.app.ui.activity.login_reg.regis.RegisterNewActivity;
import quaralix.esaipay.com.app.view.dialog.TRToast;
import server.StubServer;

/** Logging in on the app's login screen with a phone number and an SMS code. */
@RunWith(AppTestRunner.class)
public class LoginTest {
    /** Types the phone, asks for a code and returns the code the server sent to it. */
    private static String requestCode(LoginNewActivity login, String phone) throws InterruptedException {
        StubServer server = TestServer.get();
        // Clearing the phone's entry first means any code found afterwards was issued for this
        // request, not an earlier one.
        server.codes.remove(phone);
        ((EditText) login.findViewById(R.id.et_phone)).setText(phone);
        login.findViewById(R.id.tv_count_down).performClick();
        // sentCode returns the code the server issued for the phone once it appears.
        return sentCode(phone);
    }

    /** The seeded worker logs in with the code the server sent; the app stores the login and opens the main screen. */
    @Test
    public void smsCodeLoginOpensMain() throws Exception {
        StubServer server = TestServer.get();
        String phone = "13800000000";
        LoginNewActivity login = Robolectric.buildActivity(LoginNewActivity.class).setup().get();
        String code = requestCode(login, phone);

        ((EditText) login.findViewById(R.id.et_code)).setText(code);
        // Ticks the agreement before login.
        login.findViewById(R.id.iv_check).performClick();
        login.findViewById(R.id.tv_login).performClick();
        // await polls until the screen finishes, meaning the login response has been handled.
        await(login::isFinishing);

        StubServer.Req req = server.last("qualifiedWorker/accounts/login");
        assertNotNull("login request", req);
        assertEquals(phone, req.param("phoneNumber"));
        assertEquals(code, req.param("verifyCode"));
        assertTrue("login screen closes", login.isFinishing());
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("next screen", next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(phone, OrderHelper.getPhone());
        LoginBean saved = OrderHelper.getUserInfo();
        assertNotNull("login info saved", saved);
        assertEquals(phone, saved.getPayload().getPhoneNumber());
        // The seeded worker is stored with the Normal status.
        assertEquals("Normal", saved.getPayload().getQualifiedWorker().getIdentityStatus());
    }

    /** First login of a new phone: the server opens an incomplete account and the app sends the user on to finish registering. */
    @Test
    public void newPhoneGoesOnToCompleteRegistration() throws Exception {
        // A fresh phone unknown to the server, so its first login creates an incomplete account.
        String phone = "1390000" + String.format("%04d", (int) (System.nanoTime() % 10000));
        LoginNewActivity login = Robolectric.buildActivity(LoginNewActivity.class).setup().get();
        String code = requestCode(login, phone);

        ((EditText) login.findViewById(R.id.et_code)).setText(code);
        login.findViewById(R.id.iv_check).performClick();
        login.findViewById(R.id.tv_login).performClick();
        await(login::isFinishing);

        assertTrue("login screen closes", login.isFinishing());
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("next screen", next);
        assertEquals(RegisterNewActivity.class.getName(), next.getComponent().getClassName());
        // Read with a default of -1, so a missing extra fails the check.
        assertEquals(1, next.getIntExtra("intent_type", -1));
        assertEquals("Incomplete", OrderHelper.getUserInfo().getPayload().getQualifiedWorker().getIdentityStatus());
        // The intent is built into the activity to check that the voice-code link is not shown on
        // this screen.
        RegisterNewActivity complete = Robolectric.buildActivity(RegisterNewActivity.class, next).setup().get();
        assertFalse("no voice-code link without the code row", complete.findViewById(R.id.tv_send_voice_captcha).isShown());
    }

    /** A wrong code: the server refuses it, the app shows the server's message and stays on the login screen. */
    @Test
    public void wrongCodeShowsServerErrorAndStays() throws Exception {
        StubServer server = TestServer.get();
        String phone = "13800000000";
        LoginNewActivity login = Robolectric.buildActivity(LoginNewActivity.class).setup().get();
        String code = requestCode(login, phone);
        // Picks a code that cannot match: 000000, or 111111 when 000000 is the real code.
        String wrong = code.equals("000000") ? "111111" : "000000";

        ((EditText) login.findViewById(R.id.et_code)).setText(wrong);
        login.findViewById(R.id.iv_check).performClick();
        login.findViewById(R.id.tv_login).performClick();
        // Waits for a TRToast with this exact message, since an earlier TRToast may still be the
        // latest dialog.
        await(() -> ShadowDialog.getLatestDialog() instanceof TRToast
                && "验证码错误".equals(((TRToast) ShadowDialog.getLatestDialog()).message));

        assertEquals(wrong, server.last("qualifiedWorker/accounts/login").param("verifyCode"));
        Dialog shown = ShadowDialog.getLatestDialog();
        assertTrue("error toast", shown instanceof TRToast);
        assertEquals("验证码错误", ((TRToast) shown).message);
        assertFalse("stays on the login screen", login.isFinishing());
        // Null means nothing was started after the refusal.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
