package quaralix.esaipay.com.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.dialog.NoticeDialog;
import quaralix.esaipay.com.app.ui.activity.me.SettingsActivity;
import quaralix.esaipay.com.app.ui.fragment.me.allset.truename.TureNameActivity;
import server.StubServer;

/** A5: the Me tab's personal settings and the displayed real name. */
@RunWith(AppTestRunner.class)
public class MeTest {
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        ShadowLooper.idleMainLooper();
    }

    /** Logs a worker in on the login screen with the SMS code the server sent to the phone. */
    private static void login(String phone) throws InterruptedException {
        StubServer server = TestServer.get();
        server.codes.remove(phone);
        quaralix.esaipay.com.app.ui.activity.login_reg.LoginNewActivity login = Robolectric.buildActivity(
                quaralix.esaipay.com.app.ui.activity.login_reg.LoginNewActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_phone)).setText(phone);
        login.findViewById(R.id.tv_count_down).performClick();
        await(() -> server.codes.containsKey(phone));
        ((EditText) login.findViewById(R.id.et_code)).setText(server.codes.get(phone));
        login.findViewById(R.id.iv_check).performClick();
        login.findViewById(R.id.tv_login).performClick();
        await(login::isFinishing);
        assertTrue("logged in", login.isFinishing());
    }

    /** A phone number no seeded worker has: its first login opens a new, not yet verified account. */
    private static String newPhone() {
        return "1370000" + String.format("%04d", (int) (System.nanoTime() % 10000));
    }

    /**
     * Opens personal settings as the Me tab's settings icon does, and waits for the profile to show.
     * The rows are read through the views the screen binds (its ButterKnife fields).
     */
    private static SettingsActivity openSettings(String untilState) throws InterruptedException {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SettingsActivity.class)).setup().get();
        await(() -> untilState.equals(settings.tvWeirenzheng.getText().toString()));
        return settings;
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }

    /** M03: settings loads the worker's profile and shows the masked phones, the masked verified name and the real-name state. */
    @Test
    public void settingsShowsProfileState() throws Exception {
        login("13800000000");
        StubServer server = TestServer.get();
        SettingsActivity settings = openSettings("已实名");

        assertNotNull("profile asked", server.last("qualifiedWorker/workerInfo/getBrPersonalInfo"));
        assertNotNull("skills asked", server.last("qualifiedWorker/qualifiedWorkerSkillService/skillInfo"));
        assertEquals("已实名", text(settings.tvWeirenzheng));
        assertEquals("138****0000", text(settings.tvLianxidianhua));
        assertEquals("139****0001", text(settings.tvJinjilianxidianhua));
        assertEquals("**国", text(settings.tvZhengshixingming));
        assertEquals("认证提高中选率", text(settings.tvCompanyCertificationTip));
        assertEquals("login password already set", "", text(settings.tvLoginPasswordTip));
        assertEquals("13800000000", settings.loginNumber);
    }

    /** Opens TureNameActivity with the intent the settings' 正式姓名 row starts. */
    private static TureNameActivity openNameEditor(SettingsActivity settings) {
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        settings.findViewById(2131296968).performClick(); // the 正式姓名 row, as SettingsActivity_ViewBinding binds it
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("正式姓名 opens the editor", next);
        assertEquals(TureNameActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(TureNameActivity.class, next).setup().get();
    }

    /** M05: an unverified worker edits the displayed name; the editor closes and settings then shows the stored name. */
    @Test
    public void editedNameIsStoredAndShown() throws Exception {
        login(newPhone());
        StubServer server = TestServer.get();
        SettingsActivity settings = openSettings("去实名");
        TureNameActivity editor = openNameEditor(settings);

        EditText name = editor.etZhenshixingming;
        name.setText(" 李小龙 ");
        editor.findViewById(R.id.sure).performClick();
        await(() -> ShadowDialog.getLatestDialog() instanceof NoticeDialog);

        StubServer.Req req = server.last("qualifiedWorker/workerInfo/updateLocksmithInfo");
        assertNotNull("name sent", req);
        assertEquals("李小龙", req.param("locksmithName"));
        assertEquals("信息更新成功!", ((NoticeDialog) ShadowDialog.getLatestDialog()).message);
        ShadowLooper.idleMainLooper(2000, TimeUnit.MILLISECONDS);
        assertTrue("editor closes", editor.isFinishing());

        SettingsActivity again = openSettings("去实名");
        await(() -> "李小龙".equals(text(again.tvZhengshixingming)));
        assertEquals("李小龙", text(again.tvZhengshixingming));
        assertEquals("李小龙", again.payload.getLocksmithName());
    }

    /** M05 rules: an empty name is not sent; a name the server refuses shows its message and the editor stays open. */
    @Test
    public void emptyOrRefusedNameKeepsEditorOpen() throws Exception {
        login(newPhone());
        StubServer server = TestServer.get();
        SettingsActivity settings = openSettings("去实名");
        TureNameActivity editor = openNameEditor(settings);
        StubServer.Req before = server.last("qualifiedWorker/workerInfo/updateLocksmithInfo");

        editor.etZhenshixingming.setText("  ");
        editor.findViewById(R.id.sure).performClick();
        ShadowLooper.idleMainLooper();
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertNotNull("prompt shown", prompt);
        assertEquals(app.dialog.TitleConfirmDialog.class, prompt.getClass());
        Thread.sleep(200);
        ShadowLooper.idleMainLooper();
        assertTrue("nothing sent", before == server.last("qualifiedWorker/workerInfo/updateLocksmithInfo"));

        editor.etZhenshixingming.setText("一二三四五六七八九十一");
        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);
        editor.findViewById(R.id.sure).performClick();
        await(() -> "姓名不能超过10个字".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertEquals("姓名不能超过10个字", ShadowToast.getTextOfLatestToast());
        assertFalse("editor stays", editor.isFinishing());
        ShadowLooper.idleMainLooper(2000, TimeUnit.MILLISECONDS);
        assertFalse("editor still open", editor.isFinishing());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
