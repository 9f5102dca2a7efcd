/*
 * Robolectric tests for the worker's phone screens, run against the StubServer returned by
 * TestServer.get(). They cover changing the login phone in two code-checked steps, setting the
 * emergency or contact phone, and opening the binding screens. Each test logs in with its own
 * number from newPhone. It builds each activity from the intent the previous screen started and
 * waits with await for replies. It then checks the server's last request of a path and the stored
 * worker record, which workerField reads from the server's state. Each test uses its own prefix,
 * so numbers from different tests never collide.
 */
package quaralix.esaipay.com.app;

import static quaralix.esaipay.com.app.OrderSupport.login;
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

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import app.dialog.TitleConfirmDialog;
import app.util.OrderHelper;
import quaralix.esaipay.com.app.ui.activity.login_reg.LoginNewActivity;
import quaralix.esaipay.com.app.ui.activity.me.SettingsActivity;
import quaralix.esaipay.com.app.ui.fragment.me.account.phone.ChangePhoneActivity;
import quaralix.esaipay.com.app.ui.fragment.me.account.phone.ChangePhoneCompleteActivity;
import quaralix.esaipay.com.app.ui.fragment.me.allset.modifyphone.emergency.EmergencyActivity;
import quaralix.esaipay.com.app.view.dialog.TRToast;
import quaralix.esaipay.com.app.ui.activity.binding.BindingPhoneActivtiy;
import quaralix.esaipay.com.app.ui.activity.binding.newbind.BindingNewPhoneActivtiy;
import quaralix.esaipay.com.app.ui.fragment.me.allset.modifyphone.EmergencyOrPhoneActivity;
import quaralix.esaipay.com.app.ui.fragment.me.allset.modifyphone.ModifyPhoneActivity;
import org.robolectric.shadows.ShadowToast;
import server.StubServer;

/** The login phone and the emergency contact phone. */
@RunWith(AppTestRunner.class)
public class PhoneTest {
    /** Logs a worker in on the login screen with the SMS code the server sent. */
    private static String newPhone(String prefix) {
        // The prefix gets four zero-padded digits from the clock. For example, prefix "1350000"
        // and a nanoTime ending in 0427 give "13500000427".
        return prefix + String.format("%04d", (int) (System.nanoTime() % 10000));
    }

    /** A field of a worker in the server's state, found by its id (reflection: the server's Gson lives outside the sandbox). */
    static String workerField(String idField, String idValue, String field) throws Exception {
        // The public field "state" is read from the running server and used only through methods
        // invoked by name. It is locked while it is read, so the read does not interleave with
        // other code that synchronizes on the same object.
        Object state = StubServer.class.getField("state").get(TestServer.get());
        synchronized (state) {
            // The "workers" array is walked in order, and the first worker whose idField matches
            // wins.
            Object workers = state.getClass().getMethod("getAsJsonArray", String.class).invoke(state, "workers");
            for (Object w : (Iterable<?>) workers) {
                // A JSON string's text keeps its quotes, so the id is wrapped in quotes before it
                // is compared. A worker without idField gives "null" and never matches.
                if (String.valueOf(w.getClass().getMethod("get", String.class).invoke(w, idField)).equals("\"" + idValue + "\"")) {
                    Object v = w.getClass().getMethod("get", String.class).invoke(w, field);
                    // The value's quotes are stripped, so "\"139\"" comes back as 139. A missing
                    // field returns null.
                    return v == null ? null : String.valueOf(v).replace("\"", "");
                }
            }
            // No worker carries that id.
            return null;
        }
    }

    /** Opens settings, waits for its profile, taps a row and returns the screen it starts. */
    private static Intent settingsRow(int rowId) throws InterruptedException {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SettingsActivity.class)).setup().get();
        // Both values the settings screen loads must be present before a row is tapped.
        await(() -> settings.payload != null && settings.loginNumber != null);
        // Earlier starts, such as those made during login, are dropped so the value returned below
        // comes from this click alone.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        settings.findViewById(rowId).performClick();
        // Work the click posts runs now. If the row starts nothing, the result is null.
        ShadowLooper.idleMainLooper();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Asks a code on a ChangePhoneActivity for the number in its phone field; types it, or the given wrong code. */
    private static void enterCode(ChangePhoneActivity a, String phone, String wrong) throws InterruptedException {
        StubServer server = TestServer.get();
        // The stored code is cleared first, so the wait below passes only once a new code has been
        // issued for this number.
        server.codes.remove(phone);
        a.findViewById(R.id.tv_count_down).performClick();
        await(() -> server.codes.containsKey(phone));
        // The send request must carry the number shown in the field, not some other one.
        assertEquals(phone, server.last("smsSendService/sendSmsCaptcha").param("phoneNumber"));
        ((EditText) a.findViewById(R.id.et_code)).setText(wrong != null ? wrong : server.codes.get(phone));
    }

    /** Verify the old number with its code, bind a new number with its code, then log in again. */
    @Test
    public void changeLoginPhone() throws Exception {
        StubServer server = TestServer.get();
        // The two prefixes differ, so the old and new numbers differ even when both get the same
        // suffix.
        String old = newPhone("1350000");
        String fresh = newPhone("1350001");
        login(old);
        // The worker's id is kept because the record is looked up by id after its phone number
        // changes.
        String id = OrderHelper.getUserInfo().getPayload().getId();

        Intent first = settingsRow(2131297076);
        assertNotNull("手机号 opens a screen", first);
        assertEquals(ChangePhoneActivity.class.getName(), first.getComponent().getClassName());
        ChangePhoneActivity verify = Robolectric.buildActivity(ChangePhoneActivity.class, first).setup().get();
        // The first screen opens already filled with the logged-in number.
        assertEquals(old, ((EditText) verify.findViewById(R.id.et_phone)).getText().toString());
        enterCode(verify, old, null);
        verify.findViewById(R.id.tv_complete).performClick();
        // The screen finishing is the sign that the old number's code was accepted.
        await(verify::isFinishing);
        assertEquals(old, server.last("smsSendService/verifySmsCaptcha").param("phoneNumber"));
        Intent second = shadowOf(verify).getNextStartedActivity();
        assertEquals(ChangePhoneActivity.class.getName(), second.getComponent().getClassName());
        // The same activity opens again with intent_type 0 for the new number.
        assertEquals(0, second.getIntExtra("intent_type", -1));

        ChangePhoneActivity bind = Robolectric.buildActivity(ChangePhoneActivity.class, second).setup().get();
        ((EditText) bind.findViewById(R.id.et_phone)).setText(fresh);
        enterCode(bind, fresh, null);
        bind.findViewById(R.id.tv_complete).performClick();
        await(bind::isFinishing);
        assertEquals(fresh, server.last("qualifiedWorker/accounts/changePhoneNumber").param("phoneNumber"));
        // The record, found by id, now holds the new number.
        assertEquals(fresh, workerField("id", id, "phoneNumber"));
        Intent done = shadowOf(bind).getNextStartedActivity();
        assertEquals(ChangePhoneCompleteActivity.class.getName(), done.getComponent().getClassName());

        ChangePhoneCompleteActivity complete = Robolectric.buildActivity(ChangePhoneCompleteActivity.class, done).setup().get();
        complete.findViewById(R.id.tv_complete).performClick();
        // The login screen is started through the application, not through the activity, so the
        // application's queue is read.
        Intent relogin = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginNewActivity.class.getName(), relogin.getComponent().getClassName());
        // Completing the change clears the stored login.
        assertNull("login cleared", OrderHelper.getUserInfo());
    }

    /** Rules: the old-number step sends nothing without a code, and a wrong code keeps the user on it. */
    @Test
    public void changeLoginPhoneWrongOrMissingCode() throws Exception {
        StubServer server = TestServer.get();
        String old = newPhone("1350002");
        login(old);
        // The screen is opened directly with the number as an extra, bypassing settings.
        ChangePhoneActivity verify = Robolectric.buildActivity(ChangePhoneActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ChangePhoneActivity.class).putExtra("intent_phone", old)).setup().get();
        // The last request is kept as an object, so any new request shows up as a different
        // reference.
        StubServer.Req before = server.last("smsSendService/verifySmsCaptcha");
        verify.findViewById(R.id.tv_complete).performClick();
        ShadowLooper.idleMainLooper();
        // The same reference means the tap sent no verify request.
        assertTrue("nothing sent without a code", before == server.last("smsSendService/verifySmsCaptcha"));

        // The wrong code is built to differ from the issued one: "111111" if the issued code is
        // "000000", and "000000" otherwise.
        enterCode(verify, old, "000000".equals(server.codes.get(old)) ? "111111" : "000000");
        verify.findViewById(R.id.tv_complete).performClick();
        await(() -> server.last("smsSendService/verifySmsCaptcha") != before);
        // The pause gives the reply time to arrive, and idling then runs its callbacks before the
        // screen is checked.
        Thread.sleep(200);
        ShadowLooper.idleMainLooper();
        assertFalse("stays on the old-number step", verify.isFinishing());
        assertNull(shadowOf(verify).getNextStartedActivity());
    }

    /** 紧急联系电话 from settings: the new number is stored, 修改成功 shows and the screen closes. */
    @Test
    public void setEmergencyPhone() throws Exception {
        StubServer server = TestServer.get();
        String phone = newPhone("1340000");
        login(phone);
        // The target class asserted next shows where this row leads.
        Intent next = settingsRow(2131296908);
        assertNotNull("紧急联系电话 opens a screen", next);
        assertEquals(EmergencyActivity.class.getName(), next.getComponent().getClassName());
        EmergencyActivity a = Robolectric.buildActivity(EmergencyActivity.class, next).setup().get();
        a.etPhone.setText("13912345678");
        a.findViewById(R.id.tv_sure).performClick();
        // The wait ends only when the latest dialog is a TRToast with the success message, which
        // means the reply has been handled.
        await(() -> ShadowDialog.getLatestDialog() instanceof TRToast && "修改成功".equals(((TRToast) ShadowDialog.getLatestDialog()).message));

        assertEquals("13912345678", server.last("qualifiedWorker/workerInfo/updateEmergencyPhone").param("emergencyPhone"));
        // The login number is unchanged here, so the record is found by phoneNumber.
        assertEquals("13912345678", workerField("phoneNumber", phone, "emergencyPhone"));
        assertEquals("修改成功", ((TRToast) ShadowDialog.getLatestDialog()).message);
        // Three seconds of main-looper time pass, so the close the screen schedules after its
        // toast runs.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertTrue("screen closes", a.isFinishing());
    }

    /** Rules: an empty, a malformed and the login number are stopped by the app with a tip; nothing is sent. */
    @Test
    public void emergencyPhoneRules() throws Exception {
        StubServer server = TestServer.get();
        String phone = newPhone("1340001");
        login(phone);
        // The screen is opened with the login number as an extra, which the third case below
        // depends on.
        EmergencyActivity a = Robolectric.buildActivity(EmergencyActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EmergencyActivity.class)
                        .putExtra("EMERG", "个人设置").putExtra("string_loginNumber", phone)).setup().get();
        StubServer.Req before = server.last("qualifiedWorker/workerInfo/updateEmergencyPhone");
        // Each pair holds an input and the exact title of the tip it must raise: empty, too short,
        // and equal to the login number.
        String[][] cases = {{"", "请输入紧急联系电话"}, {"12345", "请输入正确的紧急联系电话"}, {phone, "紧急联系电话不能与注册的手机号重复，请重新输入！"}};
        for (String[] c : cases) {
            a.etPhone.setText(c[0]);
            a.findViewById(R.id.tv_sure).performClick();
            ShadowLooper.idleMainLooper();
            Dialog tip = ShadowDialog.getLatestDialog();
            assertTrue(tip instanceof TitleConfirmDialog);
            assertEquals(c[1], ((TitleConfirmDialog) tip).title);
            // Each tip is dismissed and a second of looper time passes, so the next case's dialog
            // is the one read.
            tip.dismiss();
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        }
        // After all three cases, the last update request is still the earlier object.
        assertTrue("nothing sent", before == server.last("qualifiedWorker/workerInfo/updateEmergencyPhone"));
    }
    /** The generic editor, started by its intent, stores an emergency phone (type 1) or a contact phone (other types). */
    @Test
    public void emergencyOrContactPhoneEditor() throws Exception {
        StubServer server = TestServer.get();
        String phone = newPhone("1340002");
        login(phone);
        // intent_type 1 selects the emergency phone.
        EmergencyOrPhoneActivity a = Robolectric.buildActivity(EmergencyOrPhoneActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EmergencyOrPhoneActivity.class).putExtra("intent_type", 1)).setup().get();
        ((EditText) a.findViewById(R.id.et_phone)).setText("13922223333");
        a.findViewById(R.id.tv_submit).performClick();
        await(a::isFinishing);
        // This editor posts the number under EmergencyPhone to a different path than
        // EmergencyActivity uses.
        assertEquals("13922223333", server.last("api/Personal/UpdatePersonalInfo").param("EmergencyPhone"));
        assertEquals("13922223333", workerField("phoneNumber", phone, "emergencyPhone"));
        // Success here is shown as a plain toast, not a TRToast.
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());

        // With no intent_type extra, the editor stores a contact phone.
        EmergencyOrPhoneActivity b = Robolectric.buildActivity(EmergencyOrPhoneActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EmergencyOrPhoneActivity.class)).setup().get();
        ((EditText) b.findViewById(R.id.et_phone)).setText("13944445555");
        b.findViewById(R.id.tv_submit).performClick();
        await(b::isFinishing);
        assertEquals("13944445555", workerField("phoneNumber", phone, "contactPhone"));
    }

    /** Refused: the login number as emergency phone is answered with the server's message and the editor stays. */
    @Test
    public void emergencyOrContactPhoneRefused() throws Exception {
        String phone = newPhone("1340003");
        login(phone);
        EmergencyOrPhoneActivity a = Robolectric.buildActivity(EmergencyOrPhoneActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EmergencyOrPhoneActivity.class).putExtra("intent_type", 1)).setup().get();
        ((EditText) a.findViewById(R.id.et_phone)).setText(phone);
        a.findViewById(R.id.tv_submit).performClick();
        // The refusal text comes from the server's reply and is shown as a toast.
        await(() -> "紧急联系电话不能与登录手机号相同".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("紧急联系电话不能与登录手机号相同", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
        // The stored emergency phone did not become the login number.
        assertFalse(phone.equals(workerField("phoneNumber", phone, "emergencyPhone")));
    }

    /** The code sent to the number is checked, then the contact-phone editor stores the new number. */
    @Test
    public void modifyPhoneWithCodeCheck() throws Exception {
        StubServer server = TestServer.get();
        String phone = newPhone("1340004");
        login(phone);
        ModifyPhoneActivity a = Robolectric.buildActivity(ModifyPhoneActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ModifyPhoneActivity.class).putExtra("PHONE", phone)).setup().get();
        // The prompt is built from the PHONE extra.
        assertEquals("请输入" + phone + "收到的验证码", a.tvDianhua.getText().toString());
        // The stored code is cleared so the wait only passes on a fresh send.
        server.codes.remove(phone);
        a.tvCountDown.performClick();
        await(() -> server.codes.containsKey(phone));
        a.etYanzhengma.setText(server.codes.get(phone));
        a.findViewById(R.id.bt_ti_jiao).performClick();
        await(a::isFinishing);
        // The check request carries the number under PhoneNumber, with a capital P.
        assertEquals(phone, server.last("api/Personal/CheckCode").param("PhoneNumber"));
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(EmergencyActivity.class.getName(), next.getComponent().getClassName());
        // The EMERG value 修改号码 makes the emergency screen act as the contact-phone editor, as its
        // title and the stored contactPhone below show.
        assertEquals("修改号码", next.getStringExtra("EMERG"));

        EmergencyActivity editor = Robolectric.buildActivity(EmergencyActivity.class, next).setup().get();
        assertEquals("联系电话", editor.toolbarTitle.getText().toString());
        editor.etPhone.setText("13966667777");
        editor.findViewById(R.id.tv_sure).performClick();
        await(editor::isFinishing);
        assertEquals("13966667777", workerField("phoneNumber", phone, "contactPhone"));
    }

    /** Refused: a wrong code shows 验证失败 and opens nothing. */
    @Test
    public void modifyPhoneWrongCode() throws Exception {
        String phone = newPhone("1340005");
        login(phone);
        ModifyPhoneActivity a = Robolectric.buildActivity(ModifyPhoneActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ModifyPhoneActivity.class).putExtra("PHONE", phone)).setup().get();
        // The code is typed without one being requested first.
        a.etYanzhengma.setText("000000");
        a.findViewById(R.id.bt_ti_jiao).performClick();
        await(() -> "验证失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("验证失败", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
        // Nothing is started after the failed check.
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    /** 绑定手机 started by its intent leads on to the new-phone screen (no request is wired). */
    @Test
    public void bindingPhoneOpensNewPhone() {
        // The activity is built with no intent extras.
        BindingPhoneActivtiy a = Robolectric.buildActivity(BindingPhoneActivtiy.class).setup().get();
        assertEquals("绑定手机", a.toolbarTitle.getText().toString());
        a.findViewById(R.id.new_phone).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(BindingNewPhoneActivtiy.class.getName(), next.getComponent().getClassName());
        BindingNewPhoneActivtiy b = Robolectric.buildActivity(BindingNewPhoneActivtiy.class, next).setup().get();
        assertEquals("绑定手机", b.toolbarTitle.getText().toString());
    }
}
