/*
 * Takes a new worker through the first-login flow against the shared test server. An SMS sign-in
 * with a fresh phone number opens RegisterNewActivity, and submitting that screen leads to
 * ServiceAreaActivity. Saving or skipping the address leads to ServiceSkillsActivity, and saving
 * skills returns to MainActivity. Each screen is built directly from the intent the previous one
 * started, which next() pops from the application's queue. Assertions check the requests the app
 * sent (server.last with an endpoint path), the user info cached in OrderHelper, and the text of
 * the latest TRToast, each after awaitTicking has waited for the condition.
 */
package quaralix.esaipay.com.app;

import static quaralix.esaipay.com.app.OrderSupport.awaitTicking;
import static quaralix.esaipay.com.app.OrderSupport.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import app.ui.dialog.common.ContentDialog;
import app.util.OrderHelper;
import quaralix.esaipay.com.app.ui.MainActivity;
import quaralix.esaipay.com.app.ui.activity.login_reg.firstlogin.servicearea.ServiceAreaActivity;
import quaralix.esaipay.com.app.ui.activity.login_reg.regis.RegisterNewActivity;
import quaralix.esaipay.com.app.ui.activity.skill.ServiceSkillsActivity;
import quaralix.esaipay.com.app.view.dialog.TRToast;
import server.StubServer;

/** A new worker's first login — completing the registration, the service address, the skills, then the app. */
@RunWith(AppTestRunner.class)
public class FirstLoginTest {
    /**
     * Returns the message only when the latest dialog is a TRToast. Any other dialog, or no
     * dialog, gives null, so string comparisons simply stay false until the toast appears.
     */
    private static String toastText() {
        Dialog shown = ShadowDialog.getLatestDialog();
        return shown instanceof TRToast ? ((TRToast) shown).message : null;
    }

    /**
     * Pops the next started intent, or returns null when nothing was started, which is what
     * serverRefusalStaysOnCompleteScreen asserts.
     */
    private static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Logs a new phone in with an SMS code: the server opens an incomplete account; returns the screen the app opens next. */
    private static Intent loginNewPhone() throws InterruptedException {
        // Builds an 11-digit number from a fixed 7-digit prefix and nanoTime modulo 10000, zero
        // padded. For example, a nanoTime ending in 123456 gives 3456 and so 13500003456. The
        // varying suffix makes each run tend to sign in an account the server opens as incomplete.
        String phone = "1350000" + String.format("%04d", (int) (System.nanoTime() % 10000));
        signIn(phone);
        return next();
    }

    /**
     * Fails unless the sign-in opened RegisterNewActivity, then builds that screen from the same
     * intent so that its extras reach it.
     */
    private static RegisterNewActivity completeScreen() throws InterruptedException {
        Intent open = loginNewPhone();
        assertEquals(RegisterNewActivity.class.getName(), open.getComponent().getClassName());
        return Robolectric.buildActivity(RegisterNewActivity.class, open).setup().get();
    }

    private static void type(android.app.Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static ServiceAreaActivity openArea() {
        // The 标识 extra with value 注册 matches what the completion step is asserted to send, so this
        // opens the address screen as if it were reached from registration.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ServiceAreaActivity.class).putExtra("标识", "注册");
        return Robolectric.buildActivity(ServiceAreaActivity.class, open).setup().get();
    }

    /** After a first login, the worker sets a password, emergency phone and recommend code; "提交成功", then the service address (注册). */
    @Test
    public void completingRegistrationOpensServiceArea() throws Exception {
        StubServer server = TestServer.get();
        RegisterNewActivity reg = completeScreen();
        // For a phone that is already signed in, the phone row is GONE, which also hides its phone
        // and code fields, and the button reads 提交 instead of a registration label.
        assertEquals(View.GONE, reg.findViewById(R.id.llt_phone).getVisibility());
        assertFalse("phone field hidden with its row", reg.findViewById(R.id.et_phone).isShown());
        assertFalse("code field hidden with its row", reg.findViewById(R.id.et_code).isShown());
        assertEquals("提交", ((TextView) reg.findViewById(R.id.tv_register)).getText().toString());

        type(reg, R.id.et_password, "secret88");
        type(reg, R.id.et_emergency_phone, "13922223333");
        type(reg, R.id.et_recommend_code, "R7");
        reg.findViewById(R.id.iv_agree).performClick();
        reg.findViewById(R.id.tv_register).performClick();
        // Waits for the success toast before reading the request, so the identityComplete call has
        // been both sent and answered.
        awaitTicking(() -> "提交成功".equals(toastText()));

        StubServer.Req sent = server.last("qualifiedWorker/workerIdentity/identityComplete");
        assertEquals("secret88", sent.param("password"));
        assertEquals("13922223333", sent.param("emergencyPhone"));
        assertEquals("R7", sent.param("recommendCode"));
        assertEquals("提交成功", toastText());
        // After success, the cached identity status becomes Normal. The refusal test checks that
        // it stays Incomplete.
        assertEquals("Normal", OrderHelper.getUserInfo().getPayload().getQualifiedWorker().getIdentityStatus());
        // The next screen is started only once this one finishes, so the test waits for that
        // before popping the intent.
        awaitTicking(reg::isFinishing);
        Intent area = next();
        assertNotNull("after the toast", area);
        assertEquals(ServiceAreaActivity.class.getName(), area.getComponent().getClassName());
        assertEquals("注册", area.getStringExtra("标识"));
    }

    /** The server refuses (emergency phone equal to the login phone): its message shows and the screen stays. */
    @Test
    public void serverRefusalStaysOnCompleteScreen() throws Exception {
        RegisterNewActivity reg = completeScreen();
        // Takes the login phone from the cached user info, so the emergency number equals it and
        // the server refuses the request.
        String phone = OrderHelper.getUserInfo().getPayload().getPhoneNumber();
        type(reg, R.id.et_password, "secret88");
        type(reg, R.id.et_emergency_phone, phone);
        reg.findViewById(R.id.iv_agree).performClick();
        reg.findViewById(R.id.tv_register).performClick();
        awaitTicking(() -> "紧急联系电话不能与登录手机号相同".equals(toastText()));

        assertEquals("紧急联系电话不能与登录手机号相同", toastText());
        assertFalse(reg.isFinishing());
        // A refusal starts no screen, so the queue stays empty.
        assertNull(next());
        assertEquals("Incomplete", OrderHelper.getUserInfo().getPayload().getQualifiedWorker().getIdentityStatus());
    }

    /** In the registration flow the located service address is saved to the server, then the skills screen opens (source registered). */
    @Test
    public void registrationAddressIsSavedThenSkills() throws Exception {
        StubServer server = TestServer.get();
        loginNewPhone();
        // Grants location permission and fixes a test location before the screen is built, so the
        // screen locates at that point. The location is cleared once the info has loaded, so later
        // tests do not inherit it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);
        com.amap.api.location.AMapLocationClient.setTestLocation(22.54, 113.94, "广东省", "深圳市", "南山区", "科技园南区8栋", "科技园");
        ServiceAreaActivity area = openArea();
        // personalInfo becomes non-null once the worker's info has loaded, and the next lines tie
        // that to a getBrPersonalInfo request.
        awaitTicking(() -> area.personalInfo != null);
        com.amap.api.location.AMapLocationClient.clearTestLocation();
        // In the registration flow the bottom-left button is visible;
        // skippingTheAddressGoesToSkills taps it.
        assertEquals(View.VISIBLE, area.tvBottomLeft.getVisibility());
        assertNotNull(server.last("qualifiedWorker/workerInfo/getBrPersonalInfo"));

        area.tvBottomRight.performClick();
        awaitTicking(() -> "设置成功".equals(toastText()));
        StubServer.Req sent = server.last("qualifiedWorker/workerInfo/updatePersonalInfo");
        assertNotNull("address sent", sent);
        // The city sent comes from the test location set above, and the map type is sent as
        // GaodeMap.
        assertEquals("深圳市", sent.param("locksmithCity"));
        assertEquals("GaodeMap", sent.param("mapType"));
        // Advances the main looper by three seconds, so the navigation that follows the toast has
        // run before the started intent is read.
        ShadowLooper.idleMainLooper(3000, TimeUnit.MILLISECONDS);
        Intent skills = next();
        assertNotNull("skills after the toast", skills);
        assertEquals(ServiceSkillsActivity.class.getName(), skills.getComponent().getClassName());
        assertEquals("registered", skills.getStringExtra("ServiceSkillsAct_source"));
    }

    /** Saving the saved address without picking a new point sends no 0,0 over its stored coordinates. */
    @Test
    public void savingTheSavedAddressKeepsItsCoordinates() throws Exception {
        StubServer server = TestServer.get();
        OrderSupport.login();
        // Built without the 标识 extra, so the screen is outside the registration flow and loads the
        // signed-in account's saved address.
        ServiceAreaActivity area = Robolectric.buildActivity(ServiceAreaActivity.class).setup().get();
        awaitTicking(() -> area.personalInfo != null);
        area.tvBottomRight.performClick();
        awaitTicking(() -> "设置成功".equals(toastText()));
        StubServer.Req sent = server.last("qualifiedWorker/workerInfo/updatePersonalInfo");
        assertEquals("深圳市", sent.param("locksmithCity"));
        // No new point is picked, so the stored coordinates must be sent. A value of "0" would
        // mean they had been reset.
        assertNotEquals("0", sent.param("startingLat"));
        assertNotEquals("0", sent.param("startingLng"));
    }

    /** Skipping: 暂不设置 in the warning opens the skills screen (registered) without saving. */
    @Test
    public void skippingTheAddressGoesToSkills() throws Exception {
        StubServer server = TestServer.get();
        loginNewPhone();
        ServiceAreaActivity area = openArea();
        awaitTicking(() -> area.personalInfo != null);
        // Counts the requests received so far. Only those at this index or later are checked for
        // an updatePersonalInfo call.
        int before = server.received.size();
        area.tvBottomLeft.performClick();
        ContentDialog warn = (ContentDialog) ShadowDialog.getLatestDialog();
        assertTrue(warn.isShowing());
        assertEquals("暂不设置", warn.negativeText);
        warn.findViewById(2131297959).performClick();
        Intent skills = next();
        assertEquals(ServiceSkillsActivity.class.getName(), skills.getComponent().getClassName());
        assertEquals("registered", skills.getStringExtra("ServiceSkillsAct_source"));
        // Holds the lock on the received list while scanning the tail, because the server can
        // append to it concurrently.
        synchronized (server.received) {
            for (StubServer.Req r : server.received.subList(before, server.received.size())) {
                assertFalse("nothing saved", r.path.endsWith("updatePersonalInfo"));
            }
        }
    }

    /**
     * In the registration flow, ticking a category and 确定 stores the skills and enters the app: the main screen
     * opened logged out at the start stays, on Home, and its Me tab shows the new worker.
     */
    @Test
    public void registrationSkillsEnterTheApp() throws Exception {
        StubServer server = TestServer.get();
        // Starts a logged-out main screen first, so the end of the test can check that finishing
        // the skills flow comes back to this same instance.
        ActivityController<MainActivity> start = Robolectric.buildActivity(MainActivity.class).setup();
        // Uses the same kind of fresh number as loginNewPhone, with another prefix. For example, a
        // nanoTime ending in 0042 gives 13600000042.
        String phone = "1360000" + String.format("%04d", (int) (System.nanoTime() % 10000));
        signIn(phone);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ServiceSkillsActivity.class).putExtra("ServiceSkillsAct_source", "registered");
        ServiceSkillsActivity skills = Robolectric.buildActivity(ServiceSkillsActivity.class, open).setup().get();
        // Waits for the skill list to load. With the registered source, the action button reads
        // 确定.
        awaitTicking(() -> !skills.skillServices.isEmpty());
        assertEquals("确定", skills.mViewBinding.resetText.getText().toString());

        ((RecyclerView) skills.findViewById(R.id.secondary_recycler)).getChildAt(0).performClick();
        // Idles so the popup opened by tapping the first secondary category is showing before its
        // buttons are looked up.
        ShadowLooper.idleMainLooper();
        skills.popupWindow.getContentView().findViewById(R.id.tv_select_all).performClick();
        skills.popupWindow.getContentView().findViewById(R.id.txt_save).performClick();
        // The popup closes once the selection has been saved in it.
        awaitTicking(() -> !skills.popupWindow.isShowing());

        int before = server.received.size();
        skills.mViewBinding.resetText.performClick();
        // Requires both the toast and at least one new request, so a leftover 设置成功 toast cannot
        // end the wait early.
        awaitTicking(() -> "设置成功".equals(toastText()) && server.received.size() > before);
        assertNotNull(server.last("qualifiedWorker/qualifiedWorkerSkillService/allSkillInfo"));
        ShadowLooper.idleMainLooper(3000, TimeUnit.MILLISECONDS);
        Intent main = next();
        assertNotNull("main screen after the toast", main);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // Index 0 in the intent selects Home, which is checked after delivery.
        assertEquals(0, main.getIntExtra("index", -1));
        // MainActivity's declared launch mode decides how the intent is delivered. For singleTask
        // it goes to the existing instance through newIntent, as it would on a device. Otherwise a
        // new activity is built, and the assertSame would fail.
        int mode = RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(main.getComponent(), 0).launchMode;
        MainActivity app = mode == ActivityInfo.LAUNCH_SINGLE_TASK ? start.newIntent(main).get() : Robolectric.buildActivity(MainActivity.class, main).setup().get();
        ShadowLooper.idleMainLooper();
        assertSame(start.get(), app);
        assertFalse("main screen stays", app.isFinishing());
        assertEquals(R.id.navigation_home, app.navigation.getSelectedItemId());
        app.navigation.setSelectedItemId(R.id.navigation_me);
        // Masks the middle four digits: 13600000042 becomes 136****0042, which is the text the Me
        // tab must show.
        String shown = phone.substring(0, 3) + "****" + phone.substring(7);
        awaitTicking(() -> shown.equals(app.meFragment.tvPhoneNumber.getText().toString()));
        assertEquals(shown, app.meFragment.tvPhoneNumber.getText().toString());
        // The name line must no longer show the logged-out prompt.
        assertNotEquals("点击登录/注册", app.meFragment.tvName.getText().toString());
    }
}
