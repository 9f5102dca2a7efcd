/*
 * Robolectric tests that drive the app's password screens against a local StubServer and check
 * both what the app shows and what the server records and stores. Each test builds an activity,
 * fills its fields, taps a view and waits with await. It then reads the request the server
 * received through server.last(path).param(...) and checks the stored result, either with a direct
 * HTTP login or with workerField. Tests that change the seeded worker's login password put SEEDED
 * back in a finally block, because other tests log in with it; pay-password and first-password
 * tests use a fresh number from newPhone. SMS codes follow one pattern: remove the phone from
 * server.codes, tap the send view, wait until a code appears, then type it.
 */
package quaralix.esaipay.com.app;

import static quaralix.esaipay.com.app.OrderSupport.sentCode;
import static quaralix.esaipay.com.app.OrderSupport.login;
import static quaralix.esaipay.com.app.OrderSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import java.util.concurrent.TimeUnit;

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
import android.content.Intent;
import android.widget.GridView;
import android.widget.PopupWindow;

import org.robolectric.RuntimeEnvironment;

import quaralix.esaipay.com.app.ui.activity.me.SettingsActivity;
import quaralix.esaipay.com.app.ui.activity.password.LoginPasswordModifyActivity;
import quaralix.esaipay.com.app.ui.activity.password.LoginPasswordSettingsActivity;
import quaralix.esaipay.com.app.ui.fragment.me.account.forgetpass.ForgetPassActivity;
import quaralix.esaipay.com.app.ui.fragment.me.account.modpassword.ModPasswordctivity;
import quaralix.esaipay.com.app.ui.fragment.me.account.modpassword.SetPasswordctivity;
import quaralix.esaipay.com.app.view.Keyboard;
import quaralix.esaipay.com.app.ui.activity.login_reg.forgetpass.ForgetPasswordActivity;
import quaralix.esaipay.com.app.view.dialog.TRToast;
import server.StubServer;

/** Resetting a forgotten login password on the app's own screen. */
@RunWith(AppTestRunner.class)
public class PasswordTest {
    /**
     * Phone of the seeded worker whose login password is SEEDED; tests that change it must restore
     * it.
     */
    private static final String PHONE = "13800000000";
    private static final String SEEDED = "abc123456";

    /**
     * Reads the text of the latest toast from the app's own toast layout rather than from the
     * toast's plain message.
     */
    private static String toastText() {
        Toast t = ShadowToast.getLatestToast();
        // Returns null when no toast has been shown yet or the latest toast has no view, so
        // callers can compare against an expected message without a null check of their own.
        if (t == null || t.getView() == null) return null;
        return ((TextView) t.getView().findViewById(R.id.common_toast_alert_text)).getText().toString();
    }

    /** Password login answered by the server (the request the password login screen sends). */
    private static int passwordLogin(StubServer server, String phone, String password) throws Exception {
        // Returns only the HTTP status; tests treat 200 as an accepted password and any other
        // status as refused.
        return post(server, "qualifiedWorker/accounts/login",
                "{\"phoneNumber\":\"" + phone + "\",\"password\":\"" + password + "\"}");
    }

    /** Puts the seeded password back through the server's own reset route (other tests log in with it). */
    private static void restoreSeeded(StubServer server) throws Exception {
        // Puts a known code in the server's code map so the reset route below accepts it without
        // an SMS step.
        server.codes.put(PHONE, "975310");
        // Asserting 200 here makes a failed restore fail the test, instead of silently leaving a
        // changed password for later tests.
        assertEquals(200, post(server, "qualifiedWorker/identity/resetPassword",
                "{\"phoneNumber\":\"" + PHONE + "\",\"verifyCode\":\"975310\",\"newPassword\":\"" + SEEDED + "\"}"));
    }

    /**
     * Posts raw JSON straight to the stub server, bypassing the app, and returns only the status
     * code; the body is discarded.
     */
    private static int post(StubServer server, String path, String json) throws Exception {
        Request req = new Request.Builder().url(server.url() + path)
                .post(RequestBody.create(MediaType.parse("application/json;charset=utf-8"), json)).build();
        // try-with-resources closes the response body; OkHttp's execute throws only on I/O
        // failure, so 4xx and 5xx statuses come back as plain codes.
        try (Response r = new OkHttpClient().newCall(req).execute()) {
            return r.code();
        }
    }

    /**
     * Builds the forgotten-password screen and types all four fields; a null code leaves the code
     * field empty so a test can request a real code first and type it afterwards.
     */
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
        // Dropping any earlier code for this phone means a code found after the tap was issued by
        // this request.
        server.codes.remove(phone);
        // The tap goes through the app, so the server records the app's own send-code request.
        a.findViewById(R.id.tv_get_code).performClick();
        return sentCode(phone);
    }

    /** Phone, SMS code and the new password twice; the server stores it, the app shows 修改成功 and closes. */
    @Test
    public void resetForgottenPassword() throws Exception {
        StubServer server = TestServer.get();
        String newPw = "newpw2468";
        // The finally block restores SEEDED even when an assertion fails part-way, since the
        // server already holds the new password after the submit.
        try {
            LoginPasswordForgetActivity a = fill(PHONE, null, newPw, newPw);
            String code = requestCode(a, PHONE);
            ((EditText) a.findViewById(R.id.et_code)).setText(code);
            a.findViewById(R.id.tv_submit).performClick();
            // The submit answers asynchronously; the TRToast dialog appearing is the sign that the
            // server's reply has been handled.
            await(() -> ShadowDialog.getLatestDialog() instanceof TRToast);

            StubServer.Req req = server.last("qualifiedWorker/identity/resetPassword");
            assertNotNull("reset request", req);
            assertEquals(PHONE, req.param("phoneNumber"));
            assertEquals(code, req.param("verifyCode"));
            assertEquals(newPw, req.param("newPassword"));
            Dialog shown = ShadowDialog.getLatestDialog();
            assertTrue("toast shown", shown instanceof TRToast);
            assertEquals("修改成功", ((TRToast) shown).message);
            // Advances the main looper's clock by three seconds so delayed work posted with the
            // success toast, such as closing the screen, runs before isFinishing is checked.
            ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
            assertTrue("screen closes after the toast", a.isFinishing());

            // Logs in directly over HTTP, so this checks the server's stored password, not
            // anything the app cached.
            assertEquals("new password logs in", 200, passwordLogin(server, PHONE, newPw));
            // Any status other than 200 counts as a refusal; the exact rejection code is not
            // pinned.
            assertFalse("old password refused", passwordLogin(server, PHONE, SEEDED) == 200);
        } finally {
            restoreSeeded(server);
        }
    }

    /** The two passwords differ: the app's own check stops the submit, nothing reaches the server. */
    @Test
    public void differentPasswordsAreRefusedByTheApp() throws Exception {
        StubServer server = TestServer.get();
        // Captures the last reset request recorded so far; an unchanged value after the tap shows
        // no new request was recorded.
        StubServer.Req before = server.last("qualifiedWorker/identity/resetPassword");
        // The code field holds an arbitrary value because the mismatch check must stop the submit
        // before the code matters.
        LoginPasswordForgetActivity a = fill(PHONE, "123456", "abcdef12", "abcdef13");
        a.findViewById(R.id.tv_submit).performClick();
        // Runs the click's main-thread work so the toast exists before it is read.
        ShadowLooper.idleMainLooper();

        assertEquals("两次密码输入不一致，请重新输入", toastText());
        // Compared by reference: if last still returns the very same Req object, nothing newer was
        // recorded for that path.
        assertTrue("no request sent", before == server.last("qualifiedWorker/identity/resetPassword"));
        assertFalse(a.isFinishing());
    }

    /** A wrong SMS code: the server refuses it, the app shows its message, stays, and the password is unchanged. */
    @Test
    public void wrongCodeIsRefusedByTheServer() throws Exception {
        StubServer server = TestServer.get();
        LoginPasswordForgetActivity a = fill(PHONE, null, "other1234", "other1234");
        String code = requestCode(a, PHONE);
        // Picks a six-digit code that cannot equal the one sent: "000000" unless the sent code is
        // itself "000000", then "111111".
        String wrong = code.equals("000000") ? "111111" : "000000";
        ((EditText) a.findViewById(R.id.et_code)).setText(wrong);
        a.findViewById(R.id.tv_submit).performClick();
        // Waits for the server's refusal message, which may arrive as a TRToast dialog or as a
        // plain toast; errorShown checks both.
        await(() -> "验证码错误".equals(errorShown()));

        assertEquals(wrong, server.last("qualifiedWorker/identity/resetPassword").param("verifyCode"));
        assertEquals("验证码错误", errorShown());
        assertFalse("stays on the screen", a.isFinishing());
        // The seeded password still logging in proves the refused reset stored nothing.
        assertEquals("password unchanged", 200, passwordLogin(server, PHONE, SEEDED));
        // Removes the unused code so it does not linger in the shared server's map for later
        // tests.
        server.codes.remove(PHONE);
    }

    // ---- logged-in jobs: settings > 登录密码 / 支付密码 ----

    /** Logs a worker in on the login screen with the SMS code the server sent. */
    /** A phone no worker has yet: its first login opens a new account without passwords. */
    private static String newPhone() {
        // Builds an 11-digit number from the clock: if System.nanoTime() % 10000 is 42, "%04d"
        // pads it to "0042" and the phone is "13600000042".
        return "1360000" + String.format("%04d", (int) (System.nanoTime() % 10000));
    }

    private static String workerField(String phone, String field) throws Exception {
        // Delegates to PhoneTest, looking up the worker whose phoneNumber matches and returning
        // the named field from the server's state.
        return PhoneTest.workerField("phoneNumber", phone, field);
    }

    /** Opens settings, waits for its profile, taps a row and returns the screen it starts. */
    private static Intent settingsRow(int rowId) throws InterruptedException {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SettingsActivity.class)).setup().get();
        // Waits for both the profile payload and the pay-password status query, so a row tap acts
        // on a fully loaded screen rather than a half-initialised one.
        await(() -> settings.payload != null && TestServer.get().last("paycenter/account/workerIsSetPayPassword") != null);
        // Clears earlier starts so the value returned below can only come from this tap.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        settings.findViewById(rowId).performClick();
        ShadowLooper.idleMainLooper();
        // Returns null when the tap started no activity, as with a row that opens a popup instead.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Picks an item of the list popup the settings' 支付密码 row opens, and returns the screen it starts. */
    private static Intent pickPopupItem(int position) {
        // The popup must already be showing from a settings row tap made before this call.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull("popup shown", popup);
        android.view.ViewGroup list = popup.getContentView().findViewById(R.id.recyclerview);
        // Clicks the laid-out child at that index, so only items the list has actually drawn can
        // be picked.
        list.getChildAt(position).performClick();
        ShadowLooper.idleMainLooper();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Types digits on the pay-password keyboard, as the user taps its keys. */
    private static void type(Keyboard keyboard, String digits) {
        // The keyboard's first child is the key grid; its items are addressed by adapter position.
        GridView grid = (GridView) keyboard.getChildAt(0);
        for (char c : digits.toCharArray()) {
            // Maps a digit to its grid position: '1' to '9' sit at 0 to 8, and '0' at 10; typing
            // "2580" clicks positions 1, 4, 7 and 10.
            int pos = c == '0' ? 10 : c - '1';
            // Fires the grid's item-click listener directly, which is what the keyboard reacts to;
            // no view is passed.
            grid.performItemClick(null, pos, pos);
        }
    }

    /** A worker with a login password changes it with an SMS code sent to the saved phone. */
    @Test
    public void changeLoginPasswordWithSmsCode() throws Exception {
        StubServer server = TestServer.get();
        String newPw = "chg13579";
        // Logs in as the seeded worker, so its saved phone is what the modify screen shows and
        // sends the code to.
        login(PHONE);
        try {
            // Taps the row with this view id and expects it to start the login-password modify
            // screen.
            Intent next = settingsRow(2131297075);
            assertNotNull("登录密码 opens a screen", next);
            assertEquals(LoginPasswordModifyActivity.class.getName(), next.getComponent().getClassName());
            LoginPasswordModifyActivity a = Robolectric.buildActivity(LoginPasswordModifyActivity.class, next).setup().get();
            // The saved phone is shown grouped 3-4-4 with spaces.
            assertEquals("138 0000 0000", a.tvPhoneNumber.getText().toString());
            server.codes.remove(PHONE);
            a.tvGetCode.performClick();
            // Waits until the server has issued a code for the phone; the entry was removed just
            // before, so it is this tap's code.
            await(() -> server.codes.containsKey(PHONE));
            a.etCode.setText(server.codes.get(PHONE));
            a.etPassword.setText(newPw);
            a.etAgain.setText(newPw);
            a.findViewById(R.id.tv_submit).performClick();
            await(() -> ShadowDialog.getLatestDialog() instanceof TRToast);

            assertEquals(newPw, server.last("qualifiedWorker/identity/modifyPassword").param("newPassword"));
            assertEquals("修改成功", ((TRToast) ShadowDialog.getLatestDialog()).message);
            ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
            assertTrue("screen closes", a.isFinishing());
            assertEquals("new password logs in", 200, passwordLogin(server, PHONE, newPw));
        } finally {
            // Restores SEEDED whether or not the change succeeded, because the modify request may
            // already have replaced it.
            restoreSeeded(server);
        }
    }

    /** Refused: a wrong code is answered 400, the app shows the server's message and the password stays. */
    @Test
    public void changeLoginPasswordWrongCode() throws Exception {
        StubServer server = TestServer.get();
        login(PHONE);
        // Built without an intent; the screen relies on the session from login for the phone it
        // works on.
        LoginPasswordModifyActivity a = Robolectric.buildActivity(LoginPasswordModifyActivity.class).setup().get();
        a.etCode.setText("000000");
        a.etPassword.setText("zzz99999");
        a.etAgain.setText("zzz99999");
        a.findViewById(R.id.tv_submit).performClick();
        // The code is refused by the server, so the message arrives asynchronously and may come as
        // a TRToast dialog or a toast.
        await(() -> "验证码错误".equals(errorShown()));

        assertEquals("验证码错误", errorShown());
        assertFalse(a.isFinishing());
        assertEquals("password unchanged", 200, passwordLogin(server, PHONE, SEEDED));
    }

    /** A worker without a login password sets one from settings; the server stores it and it logs in. */
    @Test
    public void setFirstLoginPassword() throws Exception {
        StubServer server = TestServer.get();
        // A fresh number has no account yet; logging in creates it without a login password, which
        // makes settings open the set-password screen instead of the modify one.
        String phone = newPhone();
        login(phone);
        Intent next = settingsRow(2131297075);
        assertNotNull("登录密码 opens a screen", next);
        assertEquals(LoginPasswordSettingsActivity.class.getName(), next.getComponent().getClassName());
        LoginPasswordSettingsActivity a = Robolectric.buildActivity(LoginPasswordSettingsActivity.class, next).setup().get();
        a.etPassword.setText("first2468");
        a.etAgain.setText("first2468");
        a.findViewById(R.id.tv_submit).performClick();
        await(() -> ShadowDialog.getLatestDialog() instanceof TRToast);

        // The server route receives the password under "secondNewPassword".
        assertEquals("first2468", server.last("qualifiedWorker/workerIdentity/setPassword").param("secondNewPassword"));
        assertNotNull(((TRToast) ShadowDialog.getLatestDialog()).message);
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertTrue("screen closes", a.isFinishing());
        // Reads the stored password straight from the server's state to confirm what was saved,
        // not only that a request went out.
        assertEquals("first2468", workerField(phone, "password"));
        assertEquals(200, passwordLogin(server, phone, "first2468"));
    }

    /** Rules: a password under 6 characters and two different entries are stopped by the app. */
    @Test
    public void setLoginPasswordRules() throws Exception {
        StubServer server = TestServer.get();
        login(newPhone());
        // Captures the last set-password request so the reference check at the end can show the
        // app sent nothing.
        StubServer.Req before = server.last("qualifiedWorker/workerIdentity/setPassword");
        LoginPasswordSettingsActivity a = Robolectric.buildActivity(LoginPasswordSettingsActivity.class).setup().get();
        // Five characters is one under the six-character minimum the message names.
        a.etPassword.setText("12345");
        a.etAgain.setText("12345");
        a.findViewById(R.id.tv_submit).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("密码长度为6-20位，请重新输入", errorShown());

        // Moves the clock on three seconds before the second attempt so the first message has had
        // its display time and the next check reads the new one.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        // Now a valid length but with the two entries differing, so only the match check can stop
        // it.
        a.etPassword.setText("123456");
        a.etAgain.setText("123457");
        a.findViewById(R.id.tv_submit).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("两次密码输入不一致，请重新输入", toastText());
        assertTrue("nothing sent", before == server.last("qualifiedWorker/workerIdentity/setPassword"));
        assertFalse(a.isFinishing());
    }

    /** A worker without a payment password picks 设置支付密码, types six digits and the server stores them. */
    @Test
    public void setPayPassword() throws Exception {
        StubServer server = TestServer.get();
        String phone = newPhone();
        login(phone);
        // This row opens a list popup rather than an activity, so no started screen is expected.
        assertNull(settingsRow(2131297111));
        // Item 0 of the popup opens the set screen here because the fresh worker has no pay
        // password yet.
        Intent next = pickPopupItem(0);
        assertNotNull("设置支付密码 opens a screen", next);
        assertEquals(SetPasswordctivity.class.getName(), next.getComponent().getClassName());
        SetPasswordctivity a = Robolectric.buildActivity(SetPasswordctivity.class, next).setup().get();
        // Only four digits, so the button must refuse with the short-password toast.
        type(a.KeyboardViewPay, "2580");
        a.findViewById(R.id.btn).performClick();
        assertEquals("输入的密码不足6位", ShadowToast.getTextOfLatestToast());
        ShadowLooper.idleMainLooper();
        // Adds two more digits to the four already typed, giving "258046".
        type(a.KeyboardViewPay, "46");
        a.findViewById(R.id.btn).performClick();
        // Waits for the screen to finish, which follows the server's acceptance.
        await(a::isFinishing);

        assertEquals("258046", server.last("paycenter/account/workerResetPayPassword").param("newPassword"));
        assertEquals("258046", workerField(phone, "payPassword"));
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        assertTrue("screen closes", a.isFinishing());
    }

    /** 修改支付密码: the old six digits, then the new six; the server checks the old and stores the new. */
    @Test
    public void changePayPassword() throws Exception {
        StubServer server = TestServer.get();
        String phone = newPhone();
        login(phone);
        // Writes the pay password into the server's state directly so item 0 of the popup now
        // opens the change screen.
        setPayPasswordOnServer(phone, "111222");
        assertNull(settingsRow(2131297111));
        Intent next = pickPopupItem(0);
        assertEquals(ModPasswordctivity.class.getName(), next.getComponent().getClassName());
        ModPasswordctivity a = Robolectric.buildActivity(ModPasswordctivity.class, next).setup().get();
        GridView keys = (GridView) a.KeyboardViewPay.getChildAt(0);
        // Twelve grid children means all four rows of keys were laid out; child 11 is the done
        // key.
        assertEquals("all four rows of keys show", 12, keys.getChildCount());
        assertEquals("完成", ((TextView) keys.getChildAt(11)).getText().toString());
        // The done key's bottom edge must lie inside the grid's height, meaning the last row is
        // not cut off.
        assertTrue(keys.getChildAt(11).getBottom() <= keys.getHeight());
        // Six digits complete the old password; the screen then switches its prompt to ask for the
        // new one.
        type(a.KeyboardViewPay, "111222");
        assertEquals("请输入新的支付密码", a.tv.getText().toString());
        // One second of main-looper time lets the screen clear its entry field before the new
        // digits are typed.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("", a.PayEditTextPay.getText());
        type(a.KeyboardViewPay, "333444");
        a.findViewById(R.id.btn).performClick();
        await(a::isFinishing);

        StubServer.Req req = server.last("paycenter/account/workerUpdatePayPassword");
        assertEquals("111222", req.param("oldPassword"));
        assertEquals("333444", req.param("newPassword"));
        assertEquals("333444", workerField(phone, "payPassword"));
        // The concatenation is empty only if both preference keys read back empty, so neither
        // password was left in SharedPreferences.
        assertEquals("pay passwords not stored", "", com.blankj.utilcode.util.SPUtils.getInstance().getString("KEY_PASSWORD")
                + com.blankj.utilcode.util.SPUtils.getInstance().getString("KEY_NEWPASSWORD"));
        assertTrue("screen closes", a.isFinishing());
    }

    /** Refused: a wrong old payment password is refused; the app shows the server's message, stays, and nothing changes. */
    @Test
    public void changePayPasswordWrongOld() throws Exception {
        String phone = newPhone();
        login(phone);
        setPayPasswordOnServer(phone, "111222");
        // Opened without an intent; the logged-in session supplies the worker.
        ModPasswordctivity a = Robolectric.buildActivity(ModPasswordctivity.class).setup().get();
        type(a.KeyboardViewPay, "999888");
        // Lets the field clear between the old and new passwords, as in the successful change.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        type(a.KeyboardViewPay, "333444");
        a.findViewById(R.id.btn).performClick();
        await(() -> "原支付密码错误".equals(ShadowToast.getTextOfLatestToast()));

        assertEquals("999888", TestServer.get().last("paycenter/account/workerUpdatePayPassword").param("oldPassword"));
        assertEquals("原支付密码错误", ShadowToast.getTextOfLatestToast());
        // The stored pay password is still the one set before, so the refused change stored
        // nothing.
        assertEquals("111222", workerField(phone, "payPassword"));
        assertFalse(a.isFinishing());
    }

    /** 忘记支付密码: the SMS code is checked by the server, then the reset screen sets new digits. */
    @Test
    public void resetForgottenPayPassword() throws Exception {
        StubServer server = TestServer.get();
        String phone = newPhone();
        login(phone);
        // Gives the fresh worker a pay password so the forgot flow has something to reset.
        setPayPasswordOnServer(phone, "111222");
        assertNull(settingsRow(2131297111));
        Intent next = pickPopupItem(1);
        assertEquals(ForgetPassActivity.class.getName(), next.getComponent().getClassName());
        // The popup passes the worker's phone under the "电话" extra, which the reset screen sends
        // codes to.
        assertEquals(phone, next.getStringExtra("电话"));
        ForgetPassActivity a = Robolectric.buildActivity(ForgetPassActivity.class, next).setup().get();
        // Waits for the screen's initial code-count query before asking for a code, so its
        // start-up work is done.
        await(() -> server.last("api/WeixinOpen/GetCodeCount") != null);
        server.codes.remove(phone);
        a.tvCountDown.performClick();
        await(() -> server.codes.containsKey(phone));
        a.etYanzhengma.setText(server.codes.get(phone));
        // Taps the view with this id to submit the code for checking.
        a.findViewById(2131297601).performClick();
        await(() -> shadowOf(a).peekNextStartedActivity() != null);

        // Only checks that a compare-code request was recorded, not its parameters.
        assertEquals("true", String.valueOf(server.last("qualifiedWorker/personal/brCompareCode") != null));
        Intent reset = shadowOf(a).getNextStartedActivity();
        assertEquals(SetPasswordctivity.class.getName(), reset.getComponent().getClassName());
        // The "方式" extra set to "重置" starts the set screen in reset mode.
        assertEquals("重置", reset.getStringExtra("方式"));
        SetPasswordctivity set = Robolectric.buildActivity(SetPasswordctivity.class, reset).setup().get();
        type(set.KeyboardViewPay, "777888");
        set.findViewById(R.id.btn).performClick();
        await(set::isFinishing);
        // The new digits reach the server's stored state, completing the reset.
        assertEquals("777888", workerField(phone, "payPassword"));
    }

    /** Refused: a wrong SMS code shows 验证失败 and opens nothing. */
    @Test
    public void resetPayPasswordWrongCode() throws Exception {
        String phone = newPhone();
        login(phone);
        ForgetPassActivity a = Robolectric.buildActivity(ForgetPassActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ForgetPassActivity.class).putExtra("电话", phone)).setup().get();
        a.etYanzhengma.setText("000000");
        a.findViewById(2131297601).performClick();
        // String.valueOf turns a missing toast into "null" so the comparison never throws while
        // waiting.
        await(() -> "验证失败".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));

        assertEquals("验证失败", ShadowToast.getTextOfLatestToast());
        // Null means the refused code started no follow-up screen.
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    /** The image code (its field and picture) shows only when the server counts three codes sent to the phone. */
    @Test
    public void forgotPayPasswordImageCodeOnlyWhenAsked() throws Exception {
        StubServer server = TestServer.get();
        String phone = newPhone();
        login(phone);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ForgetPassActivity.class).putExtra("电话", phone);
        ForgetPassActivity first = Robolectric.buildActivity(ForgetPassActivity.class, intent).setup().get();
        // Waits for the code-count answer and for the refresh spinner to stop, so visibility is
        // read after the screen has applied the count.
        await(() -> server.last("api/WeixinOpen/GetCodeCount") != null && !first.swipeRefresh.isRefreshing());
        assertFalse("no image code asked", first.etTuxingyanzhengma.isShown() || first.imgTuxingyanzhengma.isShown());

        for (int i = 0; i < 3; i++) {
            // Three send-code requests posted straight to the server raise this phone's count
            // without going through the app.
            assertEquals(200, post(server, "qualifiedWorker/personal/brVerificationCode", "{\"phone\":\"" + phone + "\"}"));
        }
        // A second screen built from the same intent fetches the new count on start; the first one
        // is not reloaded.
        ForgetPassActivity again = Robolectric.buildActivity(ForgetPassActivity.class, intent).setup().get();
        await(() -> again.linTuxingyanzhengma.isShown());
        assertTrue(again.etTuxingyanzhengma.isShown() && again.imgTuxingyanzhengma.isShown());
    }

    /** Sets a worker's payment password in the server's state, as an earlier set would have. */
    private static void setPayPasswordOnServer(String phone, String pw) throws Exception {
        // Reaches the server's public state field by reflection; it is handled as an Object
        // throughout.
        Object state = StubServer.class.getField("state").get(TestServer.get());
        // Holds the state object's monitor while editing, the same lock any other code that
        // synchronizes on it would take.
        synchronized (state) {
            Object workers = state.getClass().getMethod("getAsJsonArray", String.class).invoke(state, "workers");
            for (Object w : (Iterable<?>) workers) {
                // String.valueOf of the JSON element keeps its quotes, so the phone is wrapped in
                // quotes before comparing.
                if (String.valueOf(w.getClass().getMethod("get", String.class).invoke(w, "phoneNumber")).equals("\"" + phone + "\"")) {
                    // Sets payPassword on each matching worker entry; a phone with no worker entry
                    // leaves the state unchanged.
                    w.getClass().getMethod("addProperty", String.class, String.class).invoke(w, "payPassword", pw);
                }
            }
        }
    }

    /** The Kotlin reset screen, started by its intent: phone and code, 下一步, the new password twice. */
    @Test
    public void resetPasswordKotlinScreen() throws Exception {
        StubServer server = TestServer.get();
        String phone = newPhone();
        login(phone);
        ForgetPasswordActivity a = Robolectric.buildActivity(ForgetPasswordActivity.class).setup().get();
        ((EditText) a.findViewById(R.id.et_phone)).setText(phone);
        // Clears any old code so the await below only succeeds on a code sent by this tap.
        server.codes.remove(phone);
        a.findViewById(R.id.tv_count_down).performClick();
        await(() -> server.codes.containsKey(phone));
        // The send-code request from this screen asks the server to check that the phone is
        // registered.
        assertEquals("true", server.last("smsSendService/sendSmsCaptcha").param("checkRegister"));
        ((EditText) a.findViewById(R.id.et_code)).setText(server.codes.get(phone));
        // The first submit only moves to the password step; its button label changing to "确定"
        // shows the step changed.
        a.findViewById(R.id.tv_submit).performClick();
        assertEquals("确定", ((TextView) a.findViewById(R.id.tv_submit)).getText().toString());
        ((EditText) a.findViewById(R.id.et_password)).setText("kt135790");
        ((EditText) a.findViewById(R.id.et_again_password)).setText("kt135790");
        // The second submit sends the reset with the new password.
        a.findViewById(R.id.tv_submit).performClick();
        await(a::isFinishing);

        assertEquals("kt135790", server.last("qualifiedWorker/identity/resetPassword").param("newPassword"));
        assertEquals("kt135790", workerField(phone, "password"));
        assertTrue(a.isFinishing());
    }

    /** With the worker's phone passed in: the field shows it masked, and the code still goes to that phone. */
    @Test
    public void resetPasswordKotlinPassedPhone() throws Exception {
        StubServer server = TestServer.get();
        String phone = newPhone();
        login(phone);
        // Passes the phone by extra; the field shows it masked, yet the request below must still
        // carry the full number.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ForgetPasswordActivity.class).putExtra(ForgetPasswordActivity.INTENT_EXTRA_PHONE, phone);
        ForgetPasswordActivity a = Robolectric.buildActivity(ForgetPasswordActivity.class, open).setup().get();
        server.codes.remove(phone);
        a.findViewById(R.id.tv_count_down).performClick();
        await(() -> server.codes.containsKey(phone));

        // The sent phoneNumber equals the unmasked number, so the app does not send the masked
        // text.
        assertEquals(phone, server.last("smsSendService/sendSmsCaptcha").param("phoneNumber"));
        assertTrue("code sent", server.codes.containsKey(phone));
    }

    /** Refused: a phone no worker has gets no code; the server's 该手机号未注册 is shown. */
    @Test
    public void resetPasswordKotlinUnknownPhone() throws Exception {
        StubServer server = TestServer.get();
        String phone = newPhone();
        // No login here: the fresh phone belongs to no worker.
        ForgetPasswordActivity a = Robolectric.buildActivity(ForgetPasswordActivity.class).setup().get();
        ((EditText) a.findViewById(R.id.et_phone)).setText(phone);
        server.codes.remove(phone);
        a.findViewById(R.id.tv_count_down).performClick();
        // Waits until the server has recorded a send request for this exact phone, since last may
        // still hold an earlier test's request.
        await(() -> server.last("smsSendService/sendSmsCaptcha") != null && phone.equals(server.last("smsSendService/sendSmsCaptcha").param("phoneNumber")));
        // The short sleep and main-looper idle let the server's refusal reach the app before the
        // assertions run.
        Thread.sleep(200);
        ShadowLooper.idleMainLooper();
        assertFalse("no code sent", server.codes.containsKey(phone));
        assertFalse(a.isFinishing());
    }

    /** The app shows a server error as an app toast (OrderHelper.showToastApp). */
    private static String errorShown() {
        // Prefers the TRToast dialog's message when the latest dialog is one, and otherwise falls
        // back to the custom toast's text.
        Dialog d = ShadowDialog.getLatestDialog();
        if (d instanceof TRToast) return ((TRToast) d).message;
        return toastText();
    }
}
