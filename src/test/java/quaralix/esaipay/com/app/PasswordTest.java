package quaralix.esaipay.com.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import quaralix.esaipay.com.app.ui.activity.password.LoginPasswordForgetActivity;
import quaralix.esaipay.com.app.view.dialog.TRToast;
import server.StubServer;

/** A3: resetting a forgotten login password on the app's own screen. */
@RunWith(AppTestRunner.class)
public class PasswordTest {
    private static final String PHONE = "13800000000";
    private static final String SEEDED = "abc123456";

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        ShadowLooper.idleMainLooper();
    }

    private static String toastText() {
        Toast t = ShadowToast.getLatestToast();
        if (t == null || t.getView() == null) return null;
        return ((TextView) t.getView().findViewById(R.id.common_toast_alert_text)).getText().toString();
    }

    /** Password login answered by the server (the request the password login screen sends). */
    private static int passwordLogin(StubServer server, String phone, String password) throws Exception {
        return post(server, "qualifiedWorker/accounts/login",
                "{\"phoneNumber\":\"" + phone + "\",\"password\":\"" + password + "\"}");
    }

    /** Puts the seeded password back through the server's own reset route (other tests log in with it). */
    private static void restoreSeeded(StubServer server) throws Exception {
        server.codes.put(PHONE, "975310");
        assertEquals(200, post(server, "qualifiedWorker/identity/resetPassword",
                "{\"phoneNumber\":\"" + PHONE + "\",\"verifyCode\":\"975310\",\"newPassword\":\"" + SEEDED + "\"}"));
    }

    private static int post(StubServer server, String path, String json) throws Exception {
        Request req = new Request.Builder().url(server.url() + path)
                .post(RequestBody.create(MediaType.parse("application/json;charset=utf-8"), json)).build();
        try (Response r = new OkHttpClient().newCall(req).execute()) {
            return r.code();
        }
    }

    private static LoginPasswordForgetActivity fill(String phone, String code, String pw, String again) {
        LoginPasswordForgetActivity a = Robolectric.buildActivity(LoginPasswordForgetActivity.class).setup().get();
        ((EditText) a.findViewById(R.id.et_phone_number)).setText(phone);
        if (code != null) ((EditText) a.findViewById(R.id.et_code)).setText(code);
        ((EditText) a.findViewById(R.id.et_password)).setText(pw);
        ((EditText) a.findViewById(R.id.et_again)).setText(again);
        return a;
    }

    private static String requestCode(LoginPasswordForgetActivity a, String phone) throws InterruptedException {
        StubServer server = TestServer.get();
        server.codes.remove(phone);
        a.findViewById(R.id.tv_get_code).performClick();
        await(() -> server.codes.containsKey(phone));
        String code = server.codes.get(phone);
        assertNotNull("SMS code sent", code);
        assertEquals(phone, server.last("smsSendService/sendSmsCaptcha").param("phoneNumber"));
        return code;
    }

    /** P01: phone, SMS code and the new password twice; the server stores it, the app shows 修改成功 and closes. */
    @Test
    public void resetForgottenPassword() throws Exception {
        StubServer server = TestServer.get();
        String newPw = "newpw2468";
        try {
            LoginPasswordForgetActivity a = fill(PHONE, null, newPw, newPw);
            String code = requestCode(a, PHONE);
            ((EditText) a.findViewById(R.id.et_code)).setText(code);
            a.findViewById(R.id.tv_submit).performClick();
            await(() -> ShadowDialog.getLatestDialog() instanceof TRToast);

            StubServer.Req req = server.last("qualifiedWorker/identity/resetPassword");
            assertNotNull("reset request", req);
            assertEquals(PHONE, req.param("phoneNumber"));
            assertEquals(code, req.param("verifyCode"));
            assertEquals(newPw, req.param("newPassword"));
            Dialog shown = ShadowDialog.getLatestDialog();
            assertTrue("toast shown", shown instanceof TRToast);
            assertEquals("修改成功", ((TRToast) shown).message);
            ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
            assertTrue("screen closes after the toast", a.isFinishing());

            assertEquals("new password logs in", 200, passwordLogin(server, PHONE, newPw));
            assertFalse("old password refused", passwordLogin(server, PHONE, SEEDED) == 200);
        } finally {
            restoreSeeded(server);
        }
    }

    /** The two passwords differ: the app's own check stops the submit, nothing reaches the server. */
    @Test
    public void differentPasswordsAreRefusedByTheApp() throws Exception {
        StubServer server = TestServer.get();
        StubServer.Req before = server.last("qualifiedWorker/identity/resetPassword");
        LoginPasswordForgetActivity a = fill(PHONE, "123456", "abcdef12", "abcdef13");
        a.findViewById(R.id.tv_submit).performClick();
        ShadowLooper.idleMainLooper();

        assertEquals("两次密码输入不一致，请重新输入", toastText());
        assertTrue("no request sent", before == server.last("qualifiedWorker/identity/resetPassword"));
        assertFalse(a.isFinishing());
    }

    /** A wrong SMS code: the server refuses it, the app shows its message, stays, and the password is unchanged. */
    @Test
    public void wrongCodeIsRefusedByTheServer() throws Exception {
        StubServer server = TestServer.get();
        LoginPasswordForgetActivity a = fill(PHONE, null, "other1234", "other1234");
        String code = requestCode(a, PHONE);
        String wrong = code.equals("000000") ? "111111" : "000000";
        ((EditText) a.findViewById(R.id.et_code)).setText(wrong);
        a.findViewById(R.id.tv_submit).performClick();
        await(() -> "验证码错误".equals(errorShown()));

        assertEquals(wrong, server.last("qualifiedWorker/identity/resetPassword").param("verifyCode"));
        assertEquals("验证码错误", errorShown());
        assertFalse("stays on the screen", a.isFinishing());
        assertEquals("password unchanged", 200, passwordLogin(server, PHONE, SEEDED));
        server.codes.remove(PHONE);
    }

    /** The app shows a server error as an app toast (OrderHelper.showToastApp). */
    private static String errorShown() {
        Dialog d = ShadowDialog.getLatestDialog();
        if (d instanceof TRToast) return ((TRToast) d).message;
        return toastText();
    }
}
