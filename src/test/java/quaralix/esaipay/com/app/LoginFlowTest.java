/*
 * Covers the newer login screen beyond plain SMS login: password mode and its visibility toggle, a
 * wrong password, the voice code, the agreement tick and its links, a deactivated account, the
 * hidden server dialog, and the server chosen for the next start. Tests drive the activity's views
 * directly, wait with awaitTicking or settle, and check server.last(path) for what was sent.
 * Messages are read from the latest TRToast dialog, and the voice and agreement links are taken as
 * spans from the TextView text. setWorker edits a worker in the server's JSON state by reflection;
 * the test that uses it puts the old value back in a finally block.
 */
package quaralix.esaipay.com.app;

import static quaralix.esaipay.com.app.OrderSupport.settle;
import static quaralix.esaipay.com.app.OrderSupport.awaitTicking;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.ui.dialog.common.ContentDialog;
import app.util.OrderHelper;
import quaralix.esaipay.com.app.base.Config;
import quaralix.esaipay.com.app.ui.MainActivity;
import quaralix.esaipay.com.app.ui.activity.login_reg.LoginNewActivity;
import quaralix.esaipay.com.app.ui.activity.login_reg.regis.agreement.AgreenMentActivity;
import quaralix.esaipay.com.app.view.dialog.TRToast;
import server.StubServer;

/** The login screen's other ways in (password, voice code), its agreement rules, the deactivated account and the hidden dialog. */
@RunWith(AppTestRunner.class)
public class LoginFlowTest {
    /**
     * The seeded worker's phone, shared across tests.
     */
    private static final String PHONE = "13800000000";

    /**
     * setup() brings the activity to resumed so its views can be found.
     */
    private static LoginNewActivity open() {
        return Robolectric.buildActivity(LoginNewActivity.class).setup().get();
    }

    private static void type(LoginNewActivity login, int id, String text) {
        ((EditText) login.findViewById(id)).setText(text);
    }

    /**
     * Messages on this screen are TRToast dialogs, not Android toasts, so the latest dialog is
     * checked; any other kind of dialog gives null.
     */
    private static String toastText() {
        Dialog shown = ShadowDialog.getLatestDialog();
        return shown instanceof TRToast ? ((TRToast) shown).message : null;
    }

    /**
     * Returns the index-th span of the given type in getSpans order; seen++ advances only for
     * matching spans, so index 1 skips the first match and returns the second. Gives null when
     * there are fewer matches, and the cast to T is unchecked, so the caller's T must fit the
     * span.
     */
    private static <T extends ClickableSpan> T span(TextView view, Class<?> type, int index) {
        Spanned text = (Spanned) view.getText();
        ClickableSpan[] spans = text.getSpans(0, text.length(), ClickableSpan.class);
        int seen = 0;
        for (ClickableSpan s : spans) {
            if (type.isInstance(s) && seen++ == index) {
                @SuppressWarnings("unchecked") T t = (T) s;
                return t;
            }
        }
        return null;
    }

    /** Sets a worker's field in the server's state (reflection: the server's Gson lives outside the sandbox); returns the old value. */
    private static String setWorker(String phone, String key, String value) throws Exception {
        StubServer server = TestServer.get();
        // Reflection, as the server's Gson types are not usable here; the state lock is held while
        // the worker is found and changed.
        Object state = StubServer.class.getField("state").get(server);
        synchronized (state) {
            Object workers = state.getClass().getMethod("getAsJsonArray", String.class).invoke(state, "workers");
            // Walks workers in order and edits the first whose phoneNumber matches; addProperty
            // replaces the value stored under key.
            for (Object w : (Iterable<?>) workers) {
                Object p = w.getClass().getMethod("get", String.class).invoke(w, "phoneNumber");
                if (phone.equals(p.getClass().getMethod("getAsString").invoke(p))) {
                    Object v = w.getClass().getMethod("get", String.class).invoke(w, key);
                    // The key must already exist on the worker, or v is null and the call throws.
                    String old = (String) v.getClass().getMethod("getAsString").invoke(v);
                    w.getClass().getMethod("addProperty", String.class, String.class).invoke(w, key, value);
                    return old;
                }
            }
        }
        // Reached only when no worker has this phone.
        throw new AssertionError("no worker " + phone);
    }

    /** Switching to password mode, with the eye toggle, the seeded worker logs in with the password and reaches the main screen. */
    @Test
    public void passwordLoginOpensMain() throws Exception {
        StubServer server = TestServer.get();
        LoginNewActivity login = open();
        // tv_pwd switches to password mode, which reuses et_code for the password.
        login.findViewById(R.id.tv_pwd).performClick();
        EditText code = login.findViewById(R.id.et_code);
        assertTrue("password masked", code.getTransformationMethod() instanceof PasswordTransformationMethod);
        assertEquals(View.VISIBLE, login.findViewById(R.id.iv_show_password).getVisibility());
        assertFalse("no code countdown in password mode", login.findViewById(R.id.tv_count_down).isShown());
        // One click on the eye removes the masking.
        login.findViewById(R.id.iv_show_password).performClick();
        assertFalse("eye shows the password", code.getTransformationMethod() instanceof PasswordTransformationMethod);

        type(login, R.id.et_phone, PHONE);
        type(login, R.id.et_code, "abc123456");
        // iv_check ticks the agreement; without it the login is not sent, as
        // loginNeedsTheAgreementTicked checks.
        login.findViewById(R.id.iv_check).performClick();
        login.findViewById(R.id.tv_login).performClick();
        awaitTicking(login::isFinishing);

        StubServer.Req req = server.last("qualifiedWorker/accounts/login");
        assertEquals(PHONE, req.param("phoneNumber"));
        assertEquals("abc123456", req.param("password"));
        // Password mode sends no verifyCode.
        assertNull(req.param("verifyCode"));
        assertTrue(login.isFinishing());
        // Read from the application shadow, so an activity started from any context counts.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(PHONE, OrderHelper.getUserInfo().getPayload().getPhoneNumber());
    }

    /** Wrong password: the server's message is shown and the screen stays. */
    @Test
    public void wrongPasswordShowsServerError() throws Exception {
        LoginNewActivity login = open();
        login.findViewById(R.id.tv_pwd).performClick();
        type(login, R.id.et_phone, PHONE);
        type(login, R.id.et_code, "nottheone");
        login.findViewById(R.id.iv_check).performClick();
        login.findViewById(R.id.tv_login).performClick();
        // Polls until the server's message appears in a TRToast.
        awaitTicking(() -> "手机号或密码错误".equals(toastText()));

        assertEquals("手机号或密码错误", toastText());
        assertFalse(login.isFinishing());
        // Null means nothing was started after the failed login.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** After the SMS countdown ends, 获取语音验证码 asks the server to call with a code; the countdown restarts and the link hides. */
    @Test
    public void voiceCodeIsRequested() throws Exception {
        StubServer server = TestServer.get();
        // A fresh phone, so the server holds no earlier code for it.
        String phone = "1360000" + String.format("%04d", (int) (System.nanoTime() % 10000));
        LoginNewActivity login = open();
        type(login, R.id.et_phone, phone);
        TextView voice = login.findViewById(R.id.tv_send_voice_captcha);
        // The first clickable span on the voice view; calling onClick directly stands in for a tap
        // on the link.
        ClickableSpan link = span(voice, ClickableSpan.class, 0);
        assertNotNull("voice code link", link);
        link.onClick(voice);
        // Waits for a request naming this phone and for the link to hide, since the last request
        // on that path may belong to an earlier test.
        awaitTicking(() -> server.last("voiceCallService/sendVoiceCaptcha") != null
                && phone.equals(server.last("voiceCallService/sendVoiceCaptcha").param("phoneNumber")) && voice.getVisibility() == View.GONE);

        assertEquals(phone, server.last("voiceCallService/sendVoiceCaptcha").param("phoneNumber"));
        assertNotNull("code sent", server.codes.get(phone));
        assertEquals(View.GONE, voice.getVisibility());
        String count = ((TextView) login.findViewById(R.id.tv_count_down)).getText().toString();
        // While it runs, the countdown text starts with its fixed prefix.
        assertTrue("countdown running: " + count, count.startsWith("倒计时("));
    }

    /** Without ticking the agreement nothing is sent and the tick tip shows; the agreement link opens the service statement. */
    @Test
    public void loginNeedsTheAgreementTicked() throws Exception {
        StubServer server = TestServer.get();
        LoginNewActivity login = open();
        // Requests are counted so only those after the click are checked.
        int before = server.received.size();
        type(login, R.id.et_phone, PHONE);
        type(login, R.id.et_code, "123456");
        login.findViewById(R.id.tv_login).performClick();
        // No request is expected, so there is nothing to poll for; settle runs the queued work
        // instead.
        settle(15);
        ImageView tip = login.findViewById(R.id.iv_read_and_tick_tip);
        assertEquals(View.VISIBLE, tip.getVisibility());
        // A further settle before checking the drawable and size, since width and height are only
        // non-zero after layout.
        settle(1);
        assertNotNull("the tip has its image", tip.getDrawable());
        assertTrue("the tip takes room: " + tip.getWidth() + "x" + tip.getHeight(), tip.getWidth() > 0 && tip.getHeight() > 0);
        synchronized (server.received) {
            for (StubServer.Req r : server.received.subList(before, server.received.size())) {
                assertFalse("nothing sent: " + r.path, r.path.startsWith("qualifiedWorker/accounts"));
            }
        }
        // Ticking hides the tip again as INVISIBLE, not GONE.
        login.findViewById(R.id.iv_check).performClick();
        assertEquals(View.INVISIBLE, login.findViewById(R.id.iv_read_and_tick_tip).getVisibility());

        TextView tick = login.findViewById(R.id.tv_read_and_tick);
        // Span 0 opens the service statement and span 1 the privacy agreement; each started intent
        // is built into an AgreenMentActivity to see the URL its web view loads.
        ClickableSpan service = span(tick, ClickableSpan.class, 0);
        service.onClick(tick);
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AgreenMentActivity.class.getName(), open.getComponent().getClassName());
        AgreenMentActivity page = Robolectric.buildActivity(AgreenMentActivity.class, open).setup().get();
        assertEquals(Config.URL + "api/WeixinOpen/ServiceStatementPage", shadowOf(page.wvTechContent).getLastLoadedUrl());

        ClickableSpan privacy = span(tick, ClickableSpan.class, 1);
        privacy.onClick(tick);
        Intent open2 = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        AgreenMentActivity page2 = Robolectric.buildActivity(AgreenMentActivity.class, open2).setup().get();
        assertEquals(Config.URL + "api/WeixinOpen/PrivacyAgreementPage", shadowOf(page2.wvTechContent).getLastLoadedUrl());
    }

    /** A deactivated account gets the hotline dialog; 联系客服 (CALL_PHONE granted) calls the hotline. */
    @Test
    public void deactivatedAccountCallsHotline() throws Exception {
        // Sets the seeded worker to Cancelled for this test only; the finally block restores the
        // old status so later tests see the normal worker.
        String old = setWorker(PHONE, "identityStatus", "Cancelled");
        try {
            LoginNewActivity login = open();
            login.findViewById(R.id.tv_pwd).performClick();
            type(login, R.id.et_phone, PHONE);
            type(login, R.id.et_code, "abc123456");
            login.findViewById(R.id.iv_check).performClick();
            login.findViewById(R.id.tv_login).performClick();
            awaitTicking(() -> ShadowDialog.getLatestDialog() instanceof ContentDialog);

            ContentDialog dialog = (ContentDialog) ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            assertEquals("联系客服", dialog.positiveText);
            assertFalse(login.isFinishing());
            // CALL_PHONE is granted and earlier started activities are cleared, so the next
            // started activity is the one the button starts.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
            shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
            // The dialog's button is reached by its raw resource id.
            dialog.findViewById(2131298116).performClick();
            settle(15);
            Intent call = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertNotNull("dialer", call);
            assertEquals(Intent.ACTION_CALL, call.getAction());
            // The call must be ACTION_CALL with a tel: URI.
            assertEquals("tel:4001234567", call.getData().toString());
        } finally {
            setWorker(PHONE, "identityStatus", old);
        }
    }

    /** Sixteen quick taps on the logo open the hidden server dialog; fifteen do not. */
    @Test
    public void sixteenLogoTapsOpenHiddenDialog() throws Exception {
        LoginNewActivity login = open();
        View logo = login.findViewById(R.id.iv_logo);
        // Fifteen taps must leave no AlertDialog as the latest dialog; the sixteenth shows it.
        for (int i = 0; i < 15; i++) logo.performClick();
        assertFalse(ShadowDialog.getLatestDialog() instanceof AlertDialog);
        logo.performClick();
        Dialog shown = ShadowDialog.getLatestDialog();
        assertTrue("hidden dialog", shown instanceof AlertDialog);
        assertTrue(shown.isShowing());
        assertEquals("Server", shadowOf((AlertDialog) shown).getTitle().toString());
    }

    /** The server chosen in the hidden dialog is the one the app calls after the next start. */
    @Test
    public void chosenServerIsUsedAfterRestart() throws Exception {
        StubServer server = TestServer.get();
        // host keeps the server's port but names it localhost, so the Host header shows whether
        // the saved address was used.
        String host = "localhost:" + java.net.URI.create(server.url()).getPort();
        // What the dialog's OK saves before it ends the process (DevUrlSaveListener).
        com.blankj.utilcode.util.SPUtils.getInstance().put("dev_url", "http://" + host + "/", true);
        // The true argument makes SPUtils commit synchronously, so both values are stored before
        // onCreate reads them.
        com.blankj.utilcode.util.SPUtils.getInstance().put("url_option", "dev", true);
        // Calling the application's onCreate again stands in for a new start, so the saved dev_url
        // and url_option are read afresh.
        RuntimeEnvironment.getApplication().onCreate(); // the next start
        LoginNewActivity login = open();
        type(login, R.id.et_phone, PHONE);
        login.findViewById(R.id.tv_count_down).performClick();
        awaitTicking(() -> server.last("smsSendService/sendSmsCaptcha") != null);

        // The request's Host header must be the saved localhost address.
        assertEquals(host, server.last("smsSendService/sendSmsCaptcha").headers.get("host"));
    }
}
