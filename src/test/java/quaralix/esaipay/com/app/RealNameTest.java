/*
 * Exercises the real-name screens with Robolectric against the shared StubServer. The flows are a
 * first submission with three ID photos, a re-submission after a rejection, the locked display,
 * renewal of ID photos, changing real info behind an SMS code, and setting name and ID number when
 * grabbing is refused. Tests log in, reach a screen by tapping through or by building it directly,
 * and feed photos through pickPhoto or pickSide. Those helpers queue a pending selection on
 * PictureSelector and hand the selector's result back to the screen. Outcomes are read from the
 * last request per server path, from worker fields reached by reflection, and from the latest
 * dialog; refusals are shown by the recorded request object staying the same.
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

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import app.binding.ModifyRealNameBinding;
import app.binding.VerifyIdentityBinding2;
import app.util.OrderHelper;
import quaralix.esaipay.com.app.ui.MainActivity;
import quaralix.esaipay.com.app.ui.activity.real_name.ModifyRealNameActivity;
import quaralix.esaipay.com.app.ui.activity.real_name.ModifySuccessActivity;
import quaralix.esaipay.com.app.ui.activity.real_name.RealNameInfoActivity;
import quaralix.esaipay.com.app.ui.activity.real_name.VerifyIdentityActivity;
import quaralix.esaipay.com.app.ui.fragment.me.MeFragment;
import quaralix.esaipay.com.app.ui.activity.login_reg.LoginNewActivity;
import quaralix.esaipay.com.app.ui.activity.me.SettingsActivity;
import quaralix.esaipay.com.app.ui.activity.real_name.RealNameStatusActivity;
import quaralix.esaipay.com.app.ui.fragment.me.realname.RealNameActivity;
import quaralix.esaipay.com.app.view.dialog.TRToast;
import server.StubServer;

/** Real-name authentication. */
@RunWith(AppTestRunner.class)
public class RealNameTest {
    /** Logs a worker in on the login screen with the SMS code the server sent. */
    private static String newPhone() {
        // Appends the last four decimal digits of System.nanoTime, zero-padded, to a fixed
        // seven-digit prefix. For example, a nanoTime of 123456789 gives 6789 and the number
        // 13300006789, so each test usually gets a fresh worker.
        return "1330000" + String.format("%04d", (int) (System.nanoTime() % 10000));
    }

    /** Reads or sets fields of a worker in the server's state (reflection: the server's Gson lives outside the sandbox). */
    private static String worker(String phone, String field, Object set) throws Exception {
        // Reads the server's public state field and calls getAsJsonArray, get and addProperty on
        // it by name. The state and each worker entry must therefore expose methods with exactly
        // those names and parameter types.
        Object state = StubServer.class.getField("state").get(TestServer.get());
        // Holds the state object's monitor for the whole lookup and write, so other code
        // synchronizing on it never sees a half-done change.
        synchronized (state) {
            Object workers = state.getClass().getMethod("getAsJsonArray", String.class).invoke(state, "workers");
            for (Object w : (Iterable<?>) workers) {
                // A phone value's string form includes its JSON quotes, so the phone is wrapped in
                // double quotes before comparing.
                if (String.valueOf(w.getClass().getMethod("get", String.class).invoke(w, "phoneNumber")).equals("\"" + phone + "\"")) {
                    // A non-null set is written first, using the Number overload for numbers and
                    // the String overload for anything else. Passing null only reads.
                    if (set instanceof Number) w.getClass().getMethod("addProperty", String.class, Number.class).invoke(w, field, set);
                    else if (set != null) w.getClass().getMethod("addProperty", String.class, String.class).invoke(w, field, set);
                    Object v = w.getClass().getMethod("get", String.class).invoke(w, field);
                    // Returns the field after any write with quotes stripped, so stored strings
                    // and numbers both come back as plain text. A field the worker lacks gives
                    // null.
                    return v == null ? null : String.valueOf(v).replace("\"", "");
                }
            }
            // No worker with that phone: returns null and writes nothing.
            return null;
        }
    }

    /** Taps a photo slot and answers the picture selector it opens with one JPEG file. */
    static void pickPhoto(Activity screen, int slot, String name) throws Exception {
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        // Writes a four-byte file into the cache directory; the screen only needs a readable file
        // at this path.
        Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        LocalMedia media = new LocalMedia(photo.getPath(), 0, "image/jpeg");
        // The compress path points at the same file, so whichever path the screen reads from the
        // selection leads to it.
        media.setCompressPath(photo.getPath());
        // Queues the selection before the tap, so the selector activity built below returns it as
        // its result.
        PictureSelector.setPendingSelection(Collections.singletonList(media));
        screen.findViewById(slot).performClick();
        // The tap must start an activity for result. Its intent is used both to build the selector
        // and to route the result back to the screen.
        ShadowActivity.IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
        assertNotNull("picture selector opened", pick);
        PictureSelectorActivity selector = Robolectric.buildActivity(PictureSelectorActivity.class, pick.intent).setup().get();
        // Delivers the selector's result code and data to the screen as if the selector had
        // finished on its own.
        shadowOf(screen).receiveResult(pick.intent, shadowOf(selector).getResultCode(), shadowOf(selector).getResultIntent());
    }

    /** Opens RealNameActivity as Settings > 实名认证 does and waits for the stored data to load. */
    private static RealNameActivity openFromSettings() throws InterruptedException {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SettingsActivity.class)).setup().get();
        // Waits until Settings has loaded its payload before tapping, so the entry acts on loaded
        // data.
        await(() -> settings.payload != null);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        // Taps the entry by its raw resource id; the started intent is then checked to be the
        // real-name screen.
        settings.findViewById(2131296939).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("实名认证 opens a screen", next);
        assertEquals(RealNameActivity.class.getName(), next.getComponent().getClassName());
        // Keeps the previous request object. A different object appearing later proves this screen
        // sent its own fetch.
        StubServer.Req before = TestServer.get().last("qualifiedWorker/workerIdentity/getRealNameAuthInfo");
        RealNameActivity a = Robolectric.buildActivity(RealNameActivity.class, next).setup().get();
        // Also waits for the refresh indicator to stop, so the screen's fields and locked state
        // are filled before it is returned.
        await(() -> TestServer.get().last("qualifiedWorker/workerIdentity/getRealNameAuthInfo") != before && !a.swipeRefresh.isRefreshing());
        return a;
    }

    /** The message of the app toast the screen shows last. */
    private static String appToast() {
        // Returns null unless the latest dialog is a TRToast, so callers can wait on appToast() !=
        // null.
        return ShadowDialog.getLatestDialog() instanceof TRToast ? ((TRToast) ShadowDialog.getLatestDialog()).message : null;
    }

    /** Name, ID number and three photos are submitted; the server holds them for review and the app shows 审核中, then 去抢单 goes home. */
    @Test
    public void submitRealNameWithPhotos() throws Exception {
        StubServer server = TestServer.get();
        String phone = newPhone();
        login(phone);
        RealNameActivity a = openFromSettings();
        a.etName.setText("李四");
        a.etIdCardNumber.setText("11010119900101123x");
        // Each pick waits for the screen's image field to be set before the next slot is used, so
        // the uploads do not overlap.
        pickPhoto(a, 2131297462, "portrait.jpg");
        await(() -> a.portraitImg != null);
        pickPhoto(a, 2131297450, "emblem.jpg");
        await(() -> a.nationalEmblemImg != null);
        pickPhoto(a, 2131297443, "hand.jpg");
        await(() -> a.handCardImg != null);
        a.findViewById(2131297156).performClick();
        // The screen finishing is the sign that the save went through.
        await(a::isFinishing);

        StubServer.Req req = server.last("qualifiedWorker/workerIdentity/saveRealNameAuth");
        assertEquals("李四", req.param("identityName"));
        // The ID number was typed with a lower-case x and is sent with an upper-case X.
        assertEquals("11010119900101123X", req.param("identity"));
        // The photo fields carry URLs under the server's files path, which shows the pictures were
        // uploaded before the save.
        assertTrue(req.param("identityHandheldCardImg").startsWith(server.url() + "files/"));
        // Server state for this worker now holds checkStatus 1 and the submitted name.
        assertEquals("1", worker(phone, "checkStatus", null));
        assertEquals("李四", worker(phone, "identityName", null));
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(RealNameStatusActivity.class.getName(), next.getComponent().getClassName());
        RealNameStatusActivity status = Robolectric.buildActivity(RealNameStatusActivity.class, next).setup().get();
        assertEquals("审核中", status.tvStatus.getText().toString());
        assertEquals("去抢单", status.tvButton.getText().toString());
        // The button on the status screen starts MainActivity.
        status.tvButton.performClick();
        Intent home = shadowOf(status).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
    }

    /** Rules: without the photos, or with an ID number of the wrong length, the app refuses to submit. */
    @Test
    public void incompleteFormIsNotSubmitted() throws Exception {
        StubServer server = TestServer.get();
        login(newPhone());
        RealNameActivity a = openFromSettings();
        StubServer.Req before = server.last("qualifiedWorker/workerIdentity/saveRealNameAuth");
        a.etName.setText("李四");
        // Ten digits: refused by the length rule before any photo is checked.
        a.etIdCardNumber.setText("1101011990");
        a.findViewById(2131297156).performClick();
        // Idles the main looper so the toast dialog is shown before it is read.
        ShadowLooper.idleMainLooper();
        assertEquals("身份证号有误，请修改后重新提交", appToast());
        // Eighteen digits passes the length rule, so the next refusal comes from the missing
        // portrait photo.
        a.etIdCardNumber.setText("110101199001011234");
        a.findViewById(2131297156).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("请上传身份证人像面", appToast());
        // Reference comparison: the last recorded save is the very object seen before, so no save
        // request was sent.
        assertTrue("nothing sent", before == server.last("qualifiedWorker/workerIdentity/saveRealNameAuth"));
        assertFalse(a.isFinishing());
    }

    /** A rejected worker (the seeded 13800000031) sees the stored data masked and re-submits it unchanged; the stored values are sent. */
    @Test
    public void rejectedWorkerResubmits() throws Exception {
        StubServer server = TestServer.get();
        String phone = "13800000031";
        login(phone);
        RealNameActivity a = openFromSettings();
        // After a rejection the fields stay editable, with the name shown masked with '*'.
        assertFalse("editable after a rejection", a.identityLocked);
        assertEquals(View.VISIBLE, a.etName.getVisibility());
        assertTrue(a.etName.getText().toString(), a.etName.getText().toString().contains("*"));
        // The stored ID photos are served by the stand-in: each slot gets its picture (320 wide), and the watermark stays.
        await(() -> photo(a.ivPortrait) && photo(a.ivNationalEmblem) && photo(a.ivHandCard));
        // All three watermark overlays must be visible over the loaded photos.
        assertTrue(a.ivWatermarkPortrait.getVisibility() == View.VISIBLE && a.ivWatermarkNationalEmblem.getVisibility() == View.VISIBLE
                && a.ivWatermarkHandCard.getVisibility() == View.VISIBLE);
        // Below the photos, 提交 is reached by scrolling the page.
        View submit = a.findViewById(2131297156), page = submit;
        while (page != null && !(page instanceof android.widget.ScrollView)) page = page.getParent() instanceof View ? (View) page.getParent() : null;
        // The loop above walks up the submit button's parents until it finds a ScrollView, or ends
        // at null if there is none.
        assertNotNull("the page scrolls", page);
        // Scrolls by the button's bottom edge, which is enough to bring it fully into the window.
        page.scrollTo(0, submit.getBottom());
        ShadowLooper.idleMainLooper();
        int[] at = new int[2];
        submit.getLocationInWindow(at);
        // Checks in window coordinates that the button's bottom is no lower than the decor view's
        // height, so it can be reached on screen.
        assertTrue("提交 in the window", at[1] + submit.getHeight() <= a.getWindow().getDecorView().getHeight());
        submit.performClick();
        await(a::isFinishing);

        StubServer.Req req = server.last("qualifiedWorker/workerIdentity/saveRealNameAuth");
        // Although the screen shows masked text, the stored unmasked name and ID number are what
        // gets sent.
        assertEquals("钱进", req.param("identityName"));
        assertEquals("110101199003035678", req.param("identity"));
        assertEquals("1", worker(phone, "checkStatus", null));
        assertEquals(RealNameStatusActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    /** Read-only: name and number already given (the seeded 13800000032, Init) are shown locked; tapping them says they cannot be changed. */
    @Test
    public void uploadedIdentityIsReadOnly() throws Exception {
        login("13800000032");
        RealNameActivity a = openFromSettings();
        // A locked identity hides the editable name field and shows the text view in its place.
        assertTrue(a.identityLocked);
        assertEquals(View.GONE, a.etName.getVisibility());
        assertEquals(View.VISIBLE, a.tvName.getVisibility());
        a.tvName.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("身份信息已上传，不可修改", appToast());
    }

    /** 联系客服 on the real-name screen opens customer service. */
    @Test
    public void contactCustomerService() throws Exception {
        login(newPhone());
        RealNameActivity a = openFromSettings();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        // The customer-service entry is tapped by its raw resource id, and the target is matched
        // by its full class name.
        a.findViewById(2131297048).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(next);
        assertEquals("quaralix.esaipay.com.app.ui.fragment.me.help.customerservice.CustomerActivity", next.getComponent().getClassName());
    }
    private static boolean photo(android.widget.ImageView v) {
        // True only when the view holds a BitmapDrawable exactly 320 pixels wide, the width of the
        // served photos. Empty views or other drawables fail.
        return v.getDrawable() instanceof android.graphics.drawable.BitmapDrawable && ((android.graphics.drawable.BitmapDrawable) v.getDrawable()).getBitmap().getWidth() == 320;
    }

    /** A verified worker (name, ID number and photos on the server), logged in. */
    private static String verifiedWorker() throws Exception {
        String phone = newPhone();
        login(phone);
        // After login, the fields are written straight into server state; checkStatus is written
        // as a number, so the Number overload is used.
        worker(phone, "identityName", "钱七");
        worker(phone, "identity", "110101198808081234");
        worker(phone, "checkStatus", 2);
        return phone;
    }

    /** Picks the front and back ID photos on ModifyRealNameActivity and waits for both uploads. */
    private static void pickIdSides(ModifyRealNameActivity m) throws Exception {
        // The binding is cast to reach the front and back upload views.
        ModifyRealNameBinding b = (ModifyRealNameBinding) m.mViewBinding;
        pickSide(m, b.frontUploadLayout, "front.jpg");
        // Waits for realName after the front pick and for idCardNumber after the back pick. The
        // tests below compare these fields with the image URLs that were sent.
        await(() -> m.realName != null);
        pickSide(m, b.backUploadLayout, "back.jpg");
        await(() -> m.idCardNumber != null);
    }

    /**
     * Works like pickPhoto but taps a given view instead of looking one up by id.
     */
    private static void pickSide(Activity screen, View slot, String name) throws Exception {
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        LocalMedia media = new LocalMedia(photo.getPath(), 0, "image/jpeg");
        media.setCompressPath(photo.getPath());
        PictureSelector.setPendingSelection(Collections.singletonList(media));
        slot.performClick();
        ShadowActivity.IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
        assertNotNull("picture selector opened", pick);
        PictureSelectorActivity selector = Robolectric.buildActivity(PictureSelectorActivity.class, pick.intent).setup().get();
        shadowOf(screen).receiveResult(pick.intent, shadowOf(selector).getResultCode(), shadowOf(selector).getResultIntent());
    }

    /** Me > avatar opens 更新身份证; two new ID photos are sent and the success screen opens. */
    @Test
    public void renewIdCardPhotos() throws Exception {
        StubServer server = TestServer.get();
        String phone = verifiedWorker();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idles after setup and again after switching tabs, so the Me fragment is created and its
        // views exist before the avatar is tapped.
        ShadowLooper.idleMainLooper();
        main.navigation.setSelectedItemId(R.id.navigation_me);
        ShadowLooper.idleMainLooper();
        MeFragment me = main.meFragment;
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        me.civAvatar.performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ModifyRealNameActivity.class.getName(), next.getComponent().getClassName());
        // The type extra "id_info" selects the renewal of ID photos; "info" is used for the change
        // of real info below.
        assertEquals("id_info", next.getStringExtra("string_ModifyRealName_type"));

        ModifyRealNameActivity m = Robolectric.buildActivity(ModifyRealNameActivity.class, next).setup().get();
        pickIdSides(m);
        ((ModifyRealNameBinding) m.mViewBinding).tvSubmit.performClick();
        await(m::isFinishing);

        StubServer.Req req = server.last("qualifiedWorker/workerIdentity/updateIdentityInvalidation");
        // The portrait image sent must equal the screen's realName field, and the stored emblem
        // side must equal idCardNumber.
        assertEquals(m.realName, req.param("identityPersonSideImg"));
        assertEquals(m.idCardNumber, worker(phone, "identityNationalEmblemSideImg", null));
        Intent done = shadowOf(m).getNextStartedActivity();
        assertEquals(ModifySuccessActivity.class.getName(), done.getComponent().getClassName());
        assertEquals("id_info", done.getStringExtra("string_ModifyRealName_type"));
    }

    /** Rule: without the portrait side the app asks for it and sends nothing. */
    @Test
    public void renewIdCardNeedsBothSides() throws Exception {
        StubServer server = TestServer.get();
        verifiedWorker();
        StubServer.Req before = server.last("qualifiedWorker/workerIdentity/updateIdentityInvalidation");
        ModifyRealNameActivity m = Robolectric.buildActivity(ModifyRealNameActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ModifyRealNameActivity.class).putExtra("string_ModifyRealName_type", "id_info")).setup().get();
        ((ModifyRealNameBinding) m.mViewBinding).tvSubmit.performClick();
        // Submitting with no photo picked shows the portrait notice after the looper runs.
        ShadowLooper.idleMainLooper();
        assertEquals("请上传身份证人像面", appToast());
        // The same recorded request object as before shows nothing was sent.
        assertTrue(before == server.last("qualifiedWorker/workerIdentity/updateIdentityInvalidation"));
    }

    /** Opens VerifyIdentityActivity for a change of real-name info and asks the code for the login phone. */
    private static VerifyIdentityActivity openVerify(String phone) throws InterruptedException {
        StubServer server = TestServer.get();
        VerifyIdentityActivity v = Robolectric.buildActivity(VerifyIdentityActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), VerifyIdentityActivity.class).putExtra("string_ModifyRealName_type", "info")).setup().get();
        // Removes any earlier code for this phone, so containsKey proves a fresh send.
        server.codes.remove(phone);
        // Remembers the current dialog so a newly shown toast can be told apart from an old one.
        Object before = ShadowDialog.getLatestDialog();
        v.mViewBinding.submitButton.performClick();
        // the app's reply (its toast) comes after the server has the code
        await(() -> server.codes.containsKey(phone) && ShadowDialog.getLatestDialog() != before && appToast() != null);
        // The code was requested for the logged-in phone.
        assertEquals(phone, server.last("smsSendService/sendSmsCaptcha").param("phoneNumber"));
        return v;
    }

    /** The SMS code is verified, then the real-name info is re-confirmed with two new photos for the bank withdrawal. */
    @Test
    public void verifyThenChangeRealInfo() throws Exception {
        StubServer server = TestServer.get();
        String phone = verifiedWorker();
        VerifyIdentityActivity v = openVerify(phone);
        // Types the exact code the server recorded for this phone.
        v.mViewBinding.edtCode.setText(server.codes.get(phone));
        ((VerifyIdentityBinding2) v.mViewBinding).mboundView2.performClick();
        await(v::isFinishing);
        assertEquals(phone, server.last("smsSendService/verifySmsCaptcha").param("phoneNumber"));
        Intent next = shadowOf(v).getNextStartedActivity();
        assertEquals(ModifyRealNameActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("info", next.getStringExtra("string_ModifyRealName_type"));

        ModifyRealNameActivity m = Robolectric.buildActivity(ModifyRealNameActivity.class, next).setup().get();
        // Waits for backImageUrl to load; it is expected to hold the identity name written by
        // verifiedWorker.
        await(() -> m.backImageUrl != null);
        assertEquals("钱七", m.backImageUrl);
        pickIdSides(m);
        ((ModifyRealNameBinding) m.mViewBinding).tvSubmit.performClick();
        await(m::isFinishing);

        StubServer.Req req = server.last("qualifiedWorker/workerIdentity/updateRealInfo");
        // The change of real info is sent with this request type, along with the stored name and
        // ID number.
        assertEquals("PING_AN_BLANK_UPDATE", req.param("requestType"));
        assertEquals("钱七", req.param("identityName"));
        assertEquals("110101198808081234", req.param("identity"));
        // The portrait image stored on the worker equals the screen's realName field.
        assertEquals(m.realName, worker(phone, "identityPersonSideImg", null));
        assertEquals(ModifySuccessActivity.class.getName(), shadowOf(m).getNextStartedActivity().getComponent().getClassName());
    }

    /** Refused: without a code the app asks for one; a wrong code is refused and the screen stays. */
    @Test
    public void verifyIdentityWrongCode() throws Exception {
        StubServer server = TestServer.get();
        String phone = verifiedWorker();
        VerifyIdentityActivity v = openVerify(phone);
        ((VerifyIdentityBinding2) v.mViewBinding).mboundView2.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("请输入验证码", appToast());
        // Chooses a code that surely differs from the one the server sent.
        String wrong = "000000".equals(server.codes.get(phone)) ? "111111" : "000000";
        v.mViewBinding.edtCode.setText(wrong);
        ((VerifyIdentityBinding2) v.mViewBinding).mboundView2.performClick();
        // Waits until the server has recorded a verify request carrying this wrong code, not an
        // earlier one.
        await(() -> server.last("smsSendService/verifySmsCaptcha") != null && wrong.equals(server.last("smsSendService/verifySmsCaptcha").param("verifyCode")));
        // Sleeps, then idles the looper, so the server's reply is handled before checking that the
        // screen stayed open.
        Thread.sleep(200);
        ShadowLooper.idleMainLooper();
        assertFalse(v.isFinishing());
        assertNull(shadowOf(v).getNextStartedActivity());
    }

    /** Grabbing as a worker without a real name (the seeded 13800000021) is refused with 13015, which opens 实名信息; name and ID number are stored and 提交成功 closes it. */
    @Test
    public void grabRequiresRealInfo() throws Exception {
        StubServer server = TestServer.get();
        String phone = "13800000021";
        login(phone);
        quaralix.esaipay.com.app.ui.activity.order.fix.FixedPriceActivity detail = OrderDetailTest.open("2026120001");
        assertEquals("立即抢单", ((android.widget.TextView) detail.findViewById(R.id.tv_main_button)).getText().toString());
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        detail.findViewById(R.id.ll_main_button).performClick();
        // A one-element array lets the lambda keep the matching intent.
        Intent[] started = new Intent[1];
        await(() -> {
            // On each poll, a showing ContentDialog whose positive text is 确定 is confirmed through
            // its listener, so the flow moves on to the real-info screen.
            if (ShadowDialog.getLatestDialog() instanceof app.ui.dialog.common.ContentDialog && ShadowDialog.getLatestDialog().isShowing()
                    && "确定".equals(((app.ui.dialog.common.ContentDialog) ShadowDialog.getLatestDialog()).positiveText)) {
                ((app.ui.dialog.common.ContentDialog) ShadowDialog.getLatestDialog()).listener.onPositive();
            }
            // Drains every started intent and keeps only the one for RealNameInfoActivity; any
            // other starts are dropped.
            for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                if (RealNameInfoActivity.class.getName().equals(i.getComponent().getClassName())) started[0] = i;
            }
            return started[0] != null;
        });
        Intent next = started[0];
        // On failure, the message shows what OrderSupport.sent() reports.
        assertNotNull(OrderSupport.sent(), next);
        assertEquals(RealNameInfoActivity.class.getName(), next.getComponent().getClassName());

        RealNameInfoActivity a = Robolectric.buildActivity(RealNameInfoActivity.class, next).setup().get();
        a.etRealName.setText("孙八");
        a.etIdCardNumber.setText("11010119950505123x");
        a.tvSubmit.performClick();
        await(() -> "提交成功".equals(appToast()));
        // As above, the lower-case x is sent and stored upper-case.
        assertEquals("11010119950505123X", server.last("qualifiedWorker/workerIdentity/setWorkerRealInfo").param("identity"));
        assertEquals("孙八", worker(phone, "identityName", null));
        assertEquals("11010119950505123X", worker(phone, "identity", null));
        // Advances the looper by 3 seconds so the delayed close after 提交成功 can run.
        ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS);
        assertTrue(a.isFinishing());
    }

    /** Rules: an ID number of the wrong length is stopped by the app; one the server refuses shows its message. */
    @Test
    public void realInfoRules() throws Exception {
        StubServer server = TestServer.get();
        String phone = newPhone();
        login(phone);
        // Built directly without extras, so only the form's own checks and the server's reply are
        // exercised.
        RealNameInfoActivity a = Robolectric.buildActivity(RealNameInfoActivity.class).setup().get();
        StubServer.Req before = server.last("qualifiedWorker/workerIdentity/setWorkerRealInfo");
        a.etRealName.setText("孙八");
        a.etIdCardNumber.setText("1101011995");
        a.tvSubmit.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("身份证号有误，请修改后重新提交", appToast());
        assertTrue("nothing sent", before == server.last("qualifiedWorker/workerIdentity/setWorkerRealInfo"));

        // Advances the looper by 3 seconds between the two attempts.
        ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS);
        // Eighteen characters passes the app's length rule, so this value reaches the server,
        // which answers with its own message.
        a.etIdCardNumber.setText("1101011995050512AB");
        a.tvSubmit.performClick();
        await(() -> "身份证号格式不正确".equals(appToast()));
        assertEquals("身份证号格式不正确", appToast());
        // An empty identity on the worker shows nothing was stored.
        assertEquals("", worker(phone, "identity", null));
        assertFalse(a.isFinishing());
    }

    /** An ID number already verified on another account is refused (13016); the dialog's 联系客服 opens customer service and nothing is stored. */
    @Test
    public void idNumberOfAnotherAccountOffersCustomerService() throws Exception {
        login("13800000021");
        RealNameInfoActivity a = Robolectric.buildActivity(RealNameInfoActivity.class).setup().get();
        a.etRealName.setText("李明");
        a.etIdCardNumber.setText("110101199001011234");
        a.tvSubmit.performClick();
        // The refusal arrives as a ContentDialog whose first list item is the server's message and
        // whose body offers help.
        await(() -> ShadowDialog.getLatestDialog() instanceof app.ui.dialog.common.ContentDialog);
        app.ui.dialog.common.ContentDialog refused = (app.ui.dialog.common.ContentDialog) ShadowDialog.getLatestDialog();
        assertEquals("该身份证号已在其他账号实名认证", refused.listItems.get(0));
        assertEquals("如需帮助，请联系客服", refused.body);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        // The negative action is the dialog's 联系客服 and opens CustomerActivity.
        refused.listener.onNegative();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(quaralix.esaipay.com.app.ui.fragment.me.help.customerservice.CustomerActivity.class.getName(), next.getComponent().getClassName());
        // The seeded worker's identity stays empty after the refusal.
        assertEquals("", worker("13800000021", "identity", null));
    }
}
