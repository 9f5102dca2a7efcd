/*
 * Exercises changing the contact phone against the stub server. login signs the seeded worker in
 * by requesting an SMS code on the login screen and typing back the code the server recorded.
 * openAndRequestCode opens ModifyContactPhoneActivity with empty current phones and asks for a
 * code for the new number, and storedContactPhone reads the server's record for that worker
 * through reflection. Each test logs in first, then one types the right code and checks the stored
 * phone, the 保存成功 toast and the closing screen. The other types a wrong code and checks that the
 * stored phone is unchanged and the screen stays.
 */
package quaralix.esaipay.com.app;

import static quaralix.esaipay.com.app.OrderSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;


import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import app.binding.ModifyContactPhoneBinding2;
import quaralix.esaipay.com.app.ui.activity.login_reg.LoginNewActivity;
import quaralix.esaipay.com.app.ui.activity.phone.ModifyContactPhoneActivity;
import quaralix.esaipay.com.app.view.dialog.TRToast;
import server.StubServer;

/** Changing the contact phone with an SMS code on ModifyContactPhoneActivity. */
@RunWith(AppTestRunner.class)
public class ContactPhoneTest {
    /**
     * Phone of the seeded worker; storedContactPhone looks up the server record with this number.
     */
    private static final String WORKER = "13800000000";

    /** Logs the seeded worker in through the login screen, as LoginTest does. */
    private static void login() throws InterruptedException {
        StubServer server = TestServer.get();
        // Dropping any earlier code first makes the await below wait for a code issued by this
        // request, not one left over from a previous test.
        server.codes.remove(WORKER);
        LoginNewActivity login = Robolectric.buildActivity(LoginNewActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_phone)).setText(WORKER);
        login.findViewById(R.id.tv_count_down).performClick();
        await(() -> server.codes.containsKey(WORKER));
        ((EditText) login.findViewById(R.id.et_code)).setText(server.codes.get(WORKER));
        // The taps go in this order, iv_check then tv_login; success is detected by the login
        // activity finishing.
        login.findViewById(R.id.iv_check).performClick();
        login.findViewById(R.id.tv_login).performClick();
        await(login::isFinishing);
        assertTrue("logged in", login.isFinishing());
    }

    /** Opens the screen as Settings > 联系电话 does and asks an SMS code for the new phone. */
    private static ModifyContactPhoneActivity openAndRequestCode(String phone) throws InterruptedException {
        StubServer server = TestServer.get();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ModifyContactPhoneActivity.class)
                .putExtra("contact_phone", "").putExtra("emergency_phone", "");
        ModifyContactPhoneActivity screen = Robolectric.buildActivity(ModifyContactPhoneActivity.class, intent).setup().get();
        // Removing the number's old code first means the code the await sees came from this tap.
        server.codes.remove(phone);
        screen.mViewBinding.etPhone.setText(phone);
        screen.mViewBinding.tvGetCode.performClick();
        await(() -> server.codes.containsKey(phone));
        assertNotNull("SMS code sent", server.codes.get(phone));
        // server.last gives the latest recorded request on that path, so this confirms the code
        // was sent for the typed number.
        assertEquals(phone, server.last("smsSendService/sendSmsCaptcha").param("phoneNumber"));
        return screen;
    }

    /** The contact phone the server stores for the seeded worker (StubServer lives outside the sandbox, so via reflection). */
    private static String storedContactPhone() throws Exception {
        Object state = StubServer.class.getField("state").get(TestServer.get());
        // The walk over the workers holds the state object's monitor throughout, so it sees one
        // consistent list as long as writers lock the same object.
        synchronized (state) {
            Object workers = state.getClass().getMethod("getAsJsonArray", String.class).invoke(state, "workers");
            for (Object w : (Iterable<?>) workers) {
                String phone = String.valueOf(w.getClass().getMethod("get", String.class).invoke(w, "phoneNumber"));
                // get returns a Gson element whose string form keeps the JSON quotes, so the
                // number is compared wrapped in quotes, e.g. "13800000000" with its quote marks.
                if (phone.equals("\"" + WORKER + "\"")) {
                    Object c = w.getClass().getMethod("get", String.class).invoke(w, "contactPhone");
                    // The stored value has its quotes stripped the same way; a worker without a
                    // contactPhone field yields null.
                    return c == null ? null : String.valueOf(c).replace("\"", "");
                }
            }
            // null when no worker with WORKER's number is stored.
            return null;
        }
    }

    /** New phone + the SMS code; the server stores it, the app shows 保存成功 and closes. */
    @Test
    public void newContactPhoneIsSaved() throws Exception {
        login();
        StubServer server = TestServer.get();
        String phone = "13711112222";
        ModifyContactPhoneActivity screen = openAndRequestCode(phone);

        screen.mViewBinding.etCode.setText(server.codes.get(phone));
        ((ModifyContactPhoneBinding2) screen.mViewBinding).tvConfirm.performClick();
        // The toast appears only after the server replies, so waiting on it puts the request
        // checks below after the call.
        await(() -> ShadowDialog.getLatestDialog() instanceof TRToast);

        StubServer.Req req = server.last("qualifiedWorker/workerInfo/updateContactPhone");
        assertNotNull("update request", req);
        assertEquals(phone, req.param("locksmithPhone"));
        assertEquals(phone, storedContactPhone());
        Dialog shown = ShadowDialog.getLatestDialog();
        assertEquals("保存成功", ((TRToast) shown).message);
        // Runs the tasks posted for the next three seconds of looper time, so a delayed finish
        // after the toast has fired.
        ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS);
        assertTrue("screen closes after the toast", screen.isFinishing());
    }

    /** A wrong code: the server refuses it, nothing is stored and the screen stays open. */
    @Test
    public void wrongCodeIsRefused() throws Exception {
        login();
        StubServer server = TestServer.get();
        String phone = "13733334444";
        String before = storedContactPhone();
        ModifyContactPhoneActivity screen = openAndRequestCode(phone);
        // The wrong code is chosen to differ from the issued one: 000000, unless the server issued
        // exactly that, then 111111.
        String wrong = server.codes.get(phone).equals("000000") ? "111111" : "000000";

        screen.mViewBinding.etCode.setText(wrong);
        ((ModifyContactPhoneBinding2) screen.mViewBinding).tvConfirm.performClick();
        // Waits for an update request carrying this wrong code, so a request left by the earlier
        // test cannot satisfy it, and for the toast answering it.
        await(() -> server.last("qualifiedWorker/workerInfo/updateContactPhone") != null && wrong.equals(server.last("qualifiedWorker/workerInfo/updateContactPhone").param("verifyCode"))
                && ShadowDialog.getLatestDialog() instanceof TRToast);

        assertEquals(wrong, server.last("qualifiedWorker/workerInfo/updateContactPhone").param("verifyCode"));
        // before was read ahead of the attempt, so equality shows that the refused code stored
        // nothing.
        assertEquals(before, storedContactPhone());
        // Same three seconds of looper time as the success test, so a close scheduled after the
        // toast would have run by now.
        ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS);
        assertFalse("stays on the screen", screen.isFinishing());
    }
}
