/*
 * Exercises the certificate and vehicle screens against the stub server: the certificate-type list
 * and its real-name gate, and uploads of single certificates, the driving licence, other
 * certificates, other-platform proofs and vehicle photos. It also checks how reviewed, refused and
 * pending records are shown. Photos come from pickPhoto, which queues a small file as the picture
 * selector's pending selection and hands the selector's result back to the screen that asked for
 * it. Outcomes are checked on the views, on the server's recorded requests and on the worker's
 * certifications array. Seeded phones carry fixed review states; tests that write records log in a
 * fresh number from newPhone.
 */
package quaralix.esaipay.com.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static quaralix.esaipay.com.app.SkillsTest.await;
import static quaralix.esaipay.com.app.SkillsTest.login;
import static quaralix.esaipay.com.app.SkillsTest.newPhone;
import static quaralix.esaipay.com.app.SkillsTest.serverWorker;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.ui.dialog.common.ContentDialog;
import quaralix.esaipay.com.app.ui.activity.skill_certificate.SkillCertificateListActivity;
import quaralix.esaipay.com.app.ui.fragment.me.allset.lanvino.CourseActivity;
import quaralix.esaipay.com.app.ui.fragment.me.allset.lanvino.LanvinoActivity;
import quaralix.esaipay.com.app.ui.fragment.me.allset.lanvino.otherplatform.AllOtherPlatformActivity;
import quaralix.esaipay.com.app.ui.fragment.me.allset.lanvino.allskill.AllSkillUpActivity;
import quaralix.esaipay.com.app.ui.fragment.me.allset.lanvino.vehicleinformation.VehicleInformationActivity;
import quaralix.esaipay.com.app.ui.fragment.me.allset.lanvino.vehicleinformation.realcar.RealCarActivity;
import quaralix.esaipay.com.app.ui.fragment.me.allset.lanvino.allskill.drivinglicence.DrivingActivity;
import quaralix.esaipay.com.app.ui.fragment.me.allset.lanvino.allskill.other.OtherSkillActivity;
import quaralix.esaipay.com.app.ui.fragment.me.allset.lanvino.allskill.other.allother.AllOtherSkillActivity;
import quaralix.esaipay.com.app.ui.fragment.me.allset.lanvino.allskill.other.allother.AllOtherUpSkillActivity;
import quaralix.esaipay.com.app.view.dialog.TRToast;
import server.StubServer;

/** Skill certificates and the vehicle licence. */
@RunWith(AppTestRunner.class)
public class CertificateTest {
    /**
     * Waits for four certificates both loaded and laid out as rows, because the tests index rows 0
     * to 3 directly.
     */
    private static SkillCertificateListActivity openList() throws InterruptedException {
        SkillCertificateListActivity list = Robolectric.buildActivity(SkillCertificateListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SkillCertificateListActivity.class)).setup().get();
        await(() -> list.certificates.size() == 4 && list.rv.getChildCount() == 4);
        return list;
    }

    /** Taps a certificate row and returns the screen it starts. */
    private static Intent tapRow(SkillCertificateListActivity list, int row) throws InterruptedException {
        // Clearing first ensures the intent returned is the one caused by this tap.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        list.rv.getChildAt(row).performClick();
        // peek waits without consuming; get then takes the intent off the activity's own queue.
        await(() -> shadowOf(list).peekNextStartedActivity() != null);
        return shadowOf(list).getNextStartedActivity();
    }

    /** Answers the picture selector the screen opened with one JPEG file, as a user picking a photo. */
    static void pickPhoto(Activity screen, String name) throws Exception {
        // A four-byte file is written into the app's cache directory; only its path matters to the
        // screens under test.
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        LocalMedia media = new LocalMedia(photo.getPath(), 0, "image/jpeg");
        // The compress path is set to the same file, so code that reads the compressed path
        // instead of the original still finds it.
        media.setCompressPath(photo.getPath());
        // The selection is queued before the selector activity is built, so the selector built
        // below answers with this one file.
        PictureSelector.setPendingSelection(Collections.singletonList(media));
        // The caller must already have tapped a picker that starts the selector for a result;
        // otherwise this is null and the assertion fails.
        ShadowActivity.IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
        assertNotNull("picture selector opened", pick);
        PictureSelectorActivity selector = Robolectric.buildActivity(PictureSelectorActivity.class, pick.intent).setup().get();
        // Feeding the selector's result code and intent back through receiveResult reaches the
        // screen's result handling as a real pick would.
        shadowOf(screen).receiveResult(pick.intent, shadowOf(selector).getResultCode(), shadowOf(selector).getResultIntent());
    }

    /** Marks a worker's real name as verified on the server (checkStatus 2), as the review would. */
    static void verifyRealName(String phone) throws Exception {
        // Reaches the server's worker list by reflection, matches workers by a substring of their
        // JSON and locks the state object while editing, as the cancellation tests do.
        Object state = StubServer.class.getField("state").get(TestServer.get());
        synchronized (state) {
            for (Object w : (Iterable<?>) state.getClass().getMethod("getAsJsonArray", String.class).invoke(state, "workers")) {
                if (w.toString().contains("\"phoneNumber\":\"" + phone + "\"")) {
                    // Number.class is named because addProperty is looked up by its exact declared
                    // parameter types.
                    w.getClass().getMethod("addProperty", String.class, Number.class).invoke(w, "checkStatus", 2);
                }
            }
        }
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }

    /** A verified worker sees the certificate types with their states; tapping one opens its upload screen. */
    @Test
    public void listOpensCertificateScreen() throws Exception {
        login("13800000000");
        StubServer server = TestServer.get();
        SkillCertificateListActivity list = openList();
        // Certificates are listed with type 0; the vehicle list later in this class uses type 1 on
        // the same endpoint.
        assertEquals("0", server.last("qualifiedWorker/locksmithCertification/getCertifications").param("type"));
        assertEquals("开锁证", text(list.rv.getChildAt(0).findViewById(R.id.tv_title)));
        assertEquals("未上传", text(list.rv.getChildAt(0).findViewById(2131298177)));

        Intent next = tapRow(list, 0);
        assertEquals(AllSkillUpActivity.class.getName(), next.getComponent().getClassName());
        // The row's title and certificate type id travel as the extras 主题 and Id, which every
        // upload screen here is opened with.
        assertEquals("开锁证", next.getStringExtra("主题"));
        assertEquals("CT1", next.getStringExtra("Id"));
    }

    /** Gate: a worker without real-name verification is told to verify first and no certificate screen opens. */
    @Test
    public void unverifiedWorkerIsAskedToVerify() throws Exception {
        // A fresh number has no real-name verification, so tapping a certificate row must show the
        // gate dialog.
        login(newPhone());
        SkillCertificateListActivity list = openList();
        list.rv.getChildAt(1).performClick();
        await(() -> ShadowDialog.getLatestDialog() instanceof ContentDialog);
        ContentDialog dialog = (ContentDialog) ShadowDialog.getLatestDialog();
        assertEquals("请先完成实名认证后再提交技能证书认证", dialog.listItems.get(0));
        assertEquals("立即认证", dialog.positiveText);
        Intent next = shadowOf(list).getNextStartedActivity();
        // Another screen may have started, for example to verify, so only the certificate upload
        // screen is ruled out.
        assertTrue("no certificate screen", next == null || !AllSkillUpActivity.class.getName().equals(next.getComponent().getClassName()));
    }

    /** Pick a photo, 确定提交: the photo is uploaded, the certificate stored for review, and the screen shows 审核中. */
    @Test
    public void uploadedCertificateGoesToReview() throws Exception {
        String phone = login(newPhone());
        StubServer server = TestServer.get();
        Intent open = new Intent(RuntimeEnvironment.getApplication(), AllSkillUpActivity.class).putExtra("主题", "电工证").putExtra("Id", "CT2");
        AllSkillUpActivity up = Robolectric.buildActivity(AllSkillUpActivity.class, open).setup().get();
        // The screen loads its certification detail first; the test waits so that clicks happen on
        // a ready screen.
        await(() -> up.certificationDetail != null);
        assertEquals("上传电工证照片", text(up.tvTitle));
        assertEquals("确定提交", text(up.tvSubmit));

        up.findViewById(R.id.img_camera).performClick();
        pickPhoto(up, "cert.jpg");
        // The chosen path comes from pickPhoto's file, proving the result reached the screen.
        assertTrue("photo chosen", up.selectedImagePath.endsWith("cert.jpg"));
        up.sure.performClick();
        await(() -> ShadowDialog.getLatestDialog() instanceof TRToast && "提交成功".equals(((TRToast) ShadowDialog.getLatestDialog()).message));

        // The photo is uploaded first, and the stored record then points at the uploaded file
        // under /files/.
        assertNotNull("photo uploaded", server.last("upload"));
        // A fresh worker has no certifications, so the new record is at index 0.
        JsonObject cert = serverWorker(phone).getAsJsonArray("certifications").get(0).getAsJsonObject();
        assertEquals("CT2", cert.get("certificationTypeId").getAsString());
        assertEquals("电工证", cert.get("title").getAsString());
        assertTrue(cert.get("picUrl").getAsString().contains("/files/"));
        // The screen reloads after a delay, and the status tip then reports that the certificate
        // is under review.
        ShadowLooper.idleMainLooper(3000, TimeUnit.MILLISECONDS);
        await(() -> "证书审核中…".equals(text(up.tvStatusTip)));
        assertEquals("证书审核中…", text(up.tvStatusTip));
    }

    /** Pick a driving-licence photo and submit: the server stores it for review; the reloaded screen shows the pending notice. */
    @Test
    public void drivingLicenceIsSubmitted() throws Exception {
        String phone = login(newPhone());
        Intent open = new Intent(RuntimeEnvironment.getApplication(), DrivingActivity.class).putExtra("主题", "驾驶证").putExtra("Id", "CT3");
        DrivingActivity driving = Robolectric.buildActivity(DrivingActivity.class, open).setup().get();
        await(() -> driving.certificationDetail != null);
        assertEquals(View.VISIBLE, driving.sure.getVisibility());
        assertEquals("提交", text((TextView) driving.sure.getChildAt(0)));
        assertTrue("the instructions show", driving.tvJiashizheng.isShown() && driving.tvJieshao.isShown());

        driving.imgJiashizheng.performClick();
        pickPhoto(driving, "licence.jpg");
        driving.sure.performClick();
        // This screen reports success with a system toast, read through ShadowToast, not with the
        // app's TRToast dialog.
        await(() -> "提交成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        JsonObject cert = serverWorker(phone).getAsJsonArray("certifications").get(0).getAsJsonObject();
        assertEquals("CT3", cert.get("certificationTypeId").getAsString());
        assertTrue(cert.get("picUrl").getAsString().contains("/files/"));
        ShadowLooper.idleMainLooper(3000, TimeUnit.MILLISECONDS);
        // After the reload the pending record is announced in a ContentDialog whose first line is
        // the pending notice.
        await(() -> ShadowDialog.getLatestDialog() instanceof ContentDialog);
        assertEquals("技能证书待审核...", ((ContentDialog) ShadowDialog.getLatestDialog()).listItems.get(0));
    }

    /** The first other certificate is submitted on the empty page; 添加证书 then adds a second one through the upload screen. */
    @Test
    public void otherCertificatesAreAdded() throws Exception {
        String phone = login(newPhone());
        StubServer server = TestServer.get();
        Intent open = new Intent(RuntimeEnvironment.getApplication(), OtherSkillActivity.class).putExtra("主题", "其他证书").putExtra("Id", "CT4");
        OtherSkillActivity other = Robolectric.buildActivity(OtherSkillActivity.class, open).setup().get();
        // With no records yet, the page is in form mode with the 提交 button; it also waits for the
        // list request so the form is not used before the reply.
        await(() -> "提交".equals(text(other.tvButton)) && server.last("qualifiedWorker/locksmithCertification/getCertificationListByTypeId") != null);
        assertEquals("CT4", server.last("qualifiedWorker/locksmithCertification/getCertificationListByTypeId").param("typeId"));
        other.etZhenshixingming.setText("焊工证");
        other.findViewById(R.id.pickImage).performClick();
        pickPhoto(other, "weld.jpg");
        other.llBottomButton.performClick();
        await(() -> "成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // The typed name is sent as the title parameter of the save request.
        assertEquals("焊工证", server.last("qualifiedWorker/locksmithCertification/saveOrUpdateLocksmithCertification").param("title"));
        ShadowLooper.idleMainLooper(3000, TimeUnit.MILLISECONDS);
        // Once the reload shows one row, the same bottom button switches to 添加证书 and starts the
        // upload screen instead of submitting.
        await(() -> "添加证书".equals(text(other.tvButton)) && other.recyclerView.getChildCount() == 1);
        assertEquals("焊工证", text(other.recyclerView.getChildAt(0).findViewById(R.id.tv_title)));
        assertEquals("待审核", text(other.recyclerView.getChildAt(0).findViewById(2131298177)));

        other.llBottomButton.performClick();
        Intent next = shadowOf(other).getNextStartedActivity();
        assertEquals(AllOtherUpSkillActivity.class.getName(), next.getComponent().getClassName());
        AllOtherUpSkillActivity up = Robolectric.buildActivity(AllOtherUpSkillActivity.class, next).setup().get();
        up.etZhenshixingming.setText("高空作业证");
        // pickPhoto asserts that a selector was started for a result, so this click must be the
        // one that opens the picker.
        up.findViewById(2131296923).performClick();
        pickPhoto(up, "height.jpg");
        up.findViewById(2131297601).performClick();
        // Waits until the server holds two records; the second is appended under the same type
        // CT4.
        await(() -> serverWorker(phone).getAsJsonArray("certifications").size() == 2);
        JsonObject added = serverWorker(phone).getAsJsonArray("certifications").get(1).getAsJsonObject();
        assertEquals("高空作业证", added.get("title").getAsString());
        assertEquals("CT4", added.get("certificationTypeId").getAsString());
        assertTrue("uploaded photo", added.get("picUrl").getAsString().contains("/files/"));
        ShadowLooper.idleMainLooper(3000, TimeUnit.MILLISECONDS);
        // After the save, the upload screen closes itself once the delay has passed.
        assertTrue("upload screen closes", up.isFinishing());
    }

    /** The seeded 13800000033 sees a refused and an approved certificate; the refused one opens with its reason and 更新证书, the approved one with 已通过. */
    @Test
    public void reviewedCertificatesShowTheirResult() throws Exception {
        // The seeded 13800000033 has a refused certificate in row 0 and an approved 电工证 in row 1.
        login("13800000033");
        SkillCertificateListActivity list = openList();
        assertEquals("未通过", text(list.rv.getChildAt(0).findViewById(2131298177)));
        assertEquals("电工证", text(list.rv.getChildAt(1).findViewById(R.id.tv_title)));
        assertEquals("已通过", text(list.rv.getChildAt(1).findViewById(2131298177)));
        Intent next = tapRow(list, 0);
        assertEquals("CT1", next.getStringExtra("Id"));
        AllSkillUpActivity refused = Robolectric.buildActivity(AllSkillUpActivity.class, next).setup().get();
        // Both the tip and the dialog carrying the refusal reason are waited for, since they
        // arrive with the loaded detail.
        await(() -> "证书审核未通过".equals(text(refused.tvStatusTip)) && ShadowDialog.getLatestDialog() instanceof ContentDialog);
        assertEquals("很抱歉，证书信息审核未通过！原因是：证书照片模糊，请重新上传", ((ContentDialog) ShadowDialog.getLatestDialog()).listItems.get(0));
        assertEquals("更新证书", text(refused.tvSubmit));
        // The stored picture loads asynchronously, so the test waits until photo() sees the seeded
        // bitmap.
        await(() -> photo(refused.imgZhengshu));
        assertTrue("refused certificate's picture shown", photo(refused.imgZhengshu));

        Intent open = new Intent(RuntimeEnvironment.getApplication(), AllSkillUpActivity.class).putExtra("主题", "电工证").putExtra("Id", "CT2");
        AllSkillUpActivity approved = Robolectric.buildActivity(AllSkillUpActivity.class, open).setup().get();
        await(() -> "恭喜您，证书审核已通过".equals(text(approved.tvStatusTip)));
        // Both refused and approved records offer 更新证书 as the submit action.
        assertEquals("更新证书", text(approved.tvSubmit));
        await(() -> photo(approved.imgZhengshu));
        assertTrue("approved certificate's picture shown", photo(approved.imgZhengshu));
    }

    /** Gate: a worker whose real name was refused (the seeded 13800000031) is told so with the reason and no certificate screen opens. */
    @Test
    public void refusedRealNameIsToldTheReason() throws Exception {
        // The seeded 13800000031 has a refused real-name check, so the gate shows the refusal and
        // its reason in the dialog body.
        login("13800000031");
        SkillCertificateListActivity list = openList();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        list.rv.getChildAt(1).performClick();
        await(() -> ShadowDialog.getLatestDialog() instanceof ContentDialog);
        ContentDialog dialog = (ContentDialog) ShadowDialog.getLatestDialog();
        assertEquals("您的实名认证信息审核未通过", dialog.listItems.get(0));
        assertEquals("未通过的原因：身份证照片不清晰，请重新上传", dialog.body);
        assertNull("no certificate screen", shadowOf(list).getNextStartedActivity());
    }

    /** A rejected other certificate (the seeded 13800000033's 焊工证) shows the reason; 重新上传 opens the prefilled form, which updates the same record. */
    @Test
    public void rejectedCertificateIsReuploaded() throws Exception {
        String phone = login("13800000033");
        OtherSkillActivity other = Robolectric.buildActivity(OtherSkillActivity.class, new Intent(RuntimeEnvironment.getApplication(), OtherSkillActivity.class)
                .putExtra("主题", "其他证书").putExtra("Id", "CT4")).setup().get();
        // Both seeded other certificates must be laid out before rows 0 and 1 are tapped.
        await(() -> other.recyclerView.getChildCount() == 2);
        assertEquals("未通过", text(other.recyclerView.getChildAt(0).findViewById(2131298177)));
        other.recyclerView.getChildAt(0).performClick();
        Intent detailIntent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AllOtherSkillActivity.class.getName(), detailIntent.getComponent().getClassName());
        AllOtherSkillActivity detail = Robolectric.buildActivity(AllOtherSkillActivity.class, detailIntent).setup().get();
        await(() -> ShadowDialog.getLatestDialog() instanceof ContentDialog);
        ContentDialog dialog = (ContentDialog) ShadowDialog.getLatestDialog();
        assertEquals("很抱歉，证书信息审核未通过！原因是：证书已过期", dialog.listItems.get(0));
        await(() -> photo(detail.imgZhengshu));
        assertTrue("refused certificate's picture shown", photo(detail.imgZhengshu));
        // The dialog's listener is invoked directly, as a tap on its positive action would do.
        dialog.listener.onPositive(); // 重新上传
        Intent again = shadowOf(detail).getNextStartedActivity();
        // The refused state is handed to the form through the 审核状态 extra, and the form is
        // prefilled with the old name.
        assertEquals("审核未通过", again.getStringExtra("审核状态"));
        AllOtherUpSkillActivity redo = Robolectric.buildActivity(AllOtherUpSkillActivity.class, again).setup().get();
        assertEquals("焊工证", text(redo.etZhenshixingming));
        redo.findViewById(2131296923).performClick();
        pickPhoto(redo, "weld2.jpg");
        redo.findViewById(2131297601).performClick();
        // The rejected record sits at index 2 of the worker's array; after the re-upload its
        // checkStatus becomes 1.
        await(() -> serverWorker(phone).getAsJsonArray("certifications").get(2).getAsJsonObject().get("checkStatus").getAsInt() == 1);
        // The count stays at 4, so the old record was updated rather than a new one appended.
        assertEquals("same record updated", 4, serverWorker(phone).getAsJsonArray("certifications").size());
    }

    /** Other certificates: in list mode the add form is hidden; the seeded 13800000033's approved 高空作业证 opens with its status shown. */
    @Test
    public void approvedOtherCertificateShowsItsStatus() throws Exception {
        login("13800000033");
        OtherSkillActivity other = Robolectric.buildActivity(OtherSkillActivity.class, new Intent(RuntimeEnvironment.getApplication(), OtherSkillActivity.class)
                .putExtra("主题", "其他证书").putExtra("Id", "CT4")).setup().get();
        await(() -> other.recyclerView.getChildCount() == 2);
        assertTrue("list shown", other.recyclerView.isShown());
        // With records present the page is in list mode: the name field, its hint and the picker
        // are all hidden.
        assertTrue("add form hidden", !other.etZhenshixingming.isShown() && !other.tvKown.isShown() && !other.findViewById(R.id.pickImage).isShown());
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        other.recyclerView.getChildAt(1).performClick();
        Intent detailIntent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        AllOtherSkillActivity detail = Robolectric.buildActivity(AllOtherSkillActivity.class, detailIntent).setup().get();
        // The status line becomes visible only after the record's detail has loaded.
        await(() -> detail.tvZhengshushenhe.getVisibility() == View.VISIBLE);
        assertEquals("恭喜您，证书审核已通过", text(detail.tvZhengshushenhe));
        await(() -> photo(detail.imgZhengshu));
        assertTrue("approved certificate's picture shown", photo(detail.imgZhengshu));
    }

    /** The seeded certificate picture (cert33.jpg, 320 wide) has been loaded into the view. */
    private static boolean photo(android.widget.ImageView v) {
        // A placeholder or any non-bitmap drawable fails; only a bitmap 320 pixels wide counts as
        // the seeded picture.
        return v.getDrawable() instanceof android.graphics.drawable.BitmapDrawable && ((android.graphics.drawable.BitmapDrawable) v.getDrawable()).getBitmap().getWidth() == 320;
    }

    /** 示例 on the certificate upload screen opens the photo sample guide with its sample image. */
    @Test
    public void sampleGuideShowsImage() throws Exception {
        login(newPhone());
        Intent open = new Intent(RuntimeEnvironment.getApplication(), AllSkillUpActivity.class).putExtra("主题", "开锁证").putExtra("Id", "CT1");
        AllSkillUpActivity up = Robolectric.buildActivity(AllSkillUpActivity.class, open).setup().get();
        up.findViewById(R.id.course).performClick();
        Intent next = shadowOf(up).getNextStartedActivity();
        assertEquals(CourseActivity.class.getName(), next.getComponent().getClassName());
        CourseActivity course = Robolectric.buildActivity(CourseActivity.class, next).setup().get();
        // Idling lets the guide screen finish setting its title and sample image.
        ShadowLooper.idleMainLooper();
        assertEquals("上传示例", text(course.toolbarTitle));
        assertNotNull("sample image shown", course.imgShili.getDrawable());
        // Confirming the guide only closes it.
        course.findViewById(R.id.tv_sure).performClick();
        assertTrue(course.isFinishing());
    }

    /** A verified worker opens a vehicle type, picks the licence, car and business photos and submits: all three are stored for review. */
    @Test
    public void vehiclePhotosAreSubmitted() throws Exception {
        StubServer server = TestServer.get();
        login("13800000000");
        VehicleInformationActivity vehicles = Robolectric.buildActivity(VehicleInformationActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), VehicleInformationActivity.class)).setup().get();
        await(() -> vehicles.recycler.getChildCount() == 2);
        // Vehicle types are fetched with type 1, and the first row is 面包车 with type id VT1.
        assertEquals("1", server.last("qualifiedWorker/locksmithCertification/getCertifications").param("type"));
        assertEquals("面包车", text(vehicles.recycler.getChildAt(0).findViewById(R.id.tv_item_certificate_name)));
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        vehicles.recycler.getChildAt(0).performClick();
        await(() -> shadowOf(vehicles).peekNextStartedActivity() != null);
        Intent next = shadowOf(vehicles).getNextStartedActivity();
        assertEquals(RealCarActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("VT1", next.getStringExtra("Id"));

        // the upload itself as a new worker, so the seeded worker's data stays as seeded
        String phone = login(newPhone());
        // The same intent is reused, so the fresh worker uploads for VT1 without going through the
        // list.
        RealCarActivity car = Robolectric.buildActivity(RealCarActivity.class, next).setup().get();
        await(() -> car.certificationDetail != null);
        int[] pickers = {2131297460, 2131297458, 2131297116}; // licence, car, business
        // Each click must start the selector for a result before pickPhoto answers it with its own
        // file.
        for (int i = 0; i < pickers.length; i++) {
            car.findViewById(pickers[i]).performClick();
            pickPhoto(car, "car" + i + ".jpg");
        }
        car.tvSubmit.performClick();
        await(() -> ShadowDialog.getLatestDialog() instanceof TRToast && "提交成功".equals(((TRToast) ShadowDialog.getLatestDialog()).message));
        JsonObject cert = serverWorker(phone).getAsJsonArray("certifications").get(0).getAsJsonObject();
        assertEquals("VT1", cert.get("certificationTypeId").getAsString());
        // All three photos are uploaded and stored in the fields picUrl, picUrlTwo and picUrlThree
        // of one record.
        for (String key : new String[]{"picUrl", "picUrlTwo", "picUrlThree"}) {
            assertTrue(key, cert.get(key).getAsString().contains("/files/"));
        }
        ShadowLooper.idleMainLooper(3000, TimeUnit.MILLISECONDS);
        await(() -> "审核中，请耐心等候...".equals(text(car.tvStatusTip)));
        assertEquals("审核中，请耐心等候...", text(car.tvStatusTip));
        // A second screen opened with the same intent and no picks must load the pending state
        // from the server.
        RealCarActivity pending = Robolectric.buildActivity(RealCarActivity.class, next).setup().get(); // opened again, no picks
        await(() -> "审核中，请耐心等候...".equals(text(pending.tvStatusTip)));
        // For each of the three photos, the licence area is shown and that photo's refusal mark is
        // hidden.
        for (View mark : new View[]{pending.rl_no_pass_pic_1, pending.rl_no_pass_pic_2, pending.rl_no_pass_pic_3}) {
            assertTrue("no 未通过 on a pending vehicle", pending.llPhotoVehicleLicense.isShown() && !mark.isShown());
        }
    }

    /** Started by its intent: a verified worker names and uploads an other-platform order proof; the list then shows it. */
    @Test
    public void otherPlatformProofIsSubmitted() throws Exception {
        String phone = login(newPhone());
        // Verifying the real name first lets the screen accept the submission.
        verifyRealName(phone);
        AllOtherPlatformActivity proof = Robolectric.buildActivity(AllOtherPlatformActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AllOtherPlatformActivity.class)).setup().get();
        await(() -> "提交".equals(text(proof.tvSure)));
        TestServer.get().awaitQuiet(300, 3000); // the screen's replies have come in
        ShadowLooper.idleMainLooper();
        proof.etZhenshixingming.setText("某平台接单截图");
        // This click must start the picker, since pickPhoto asserts that a selector was started
        // for a result.
        proof.findViewById(R.id.ll_back).performClick();
        pickPhoto(proof, "proof.jpg");
        proof.sure.performClick();
        await(() -> "提交成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        JsonObject cert = serverWorker(phone).getAsJsonArray("certifications").get(0).getAsJsonObject();
        // The screen itself supplies this type id, since the intent carried no Id extra.
        assertEquals("1120602694403362835", cert.get("certificationTypeId").getAsString());
        assertEquals("某平台接单截图", cert.get("title").getAsString());
        assertTrue(cert.get("picUrl").getAsString().contains("/files/"));
        ShadowLooper.idleMainLooper(3000, TimeUnit.MILLISECONDS);
        // After the delayed reload the button reads 添加证书 and the list shows the single new proof.
        await(() -> "添加证书".equals(text(proof.tvSure)) && proof.recyclerView.getChildCount() == 1);
        assertEquals("某平台接单截图", text(proof.recyclerView.getChildAt(0).findViewById(R.id.tv_title)));
    }

    /** Started by the intent PersonalSetActivity gives: the old certificate page lists the types with their states, no dialog for a verified worker. */
    @Test
    public void legacyCertificatePageListsTypes() throws Exception {
        StubServer server = TestServer.get();
        login("13800000000");
        LanvinoActivity page = Robolectric.buildActivity(LanvinoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LanvinoActivity.class)).setup().get();
        // The page also fetches real-name info; waiting for that request ensures any gate dialog
        // would already have been decided.
        await(() -> page.recycler.getChildCount() == 4 && server.last("qualifiedWorker/workerIdentity/getRealNameAuthInfo") != null);
        // This page lists certificates through api/Personal/GetCertifications with type 0, and row
        // 2 is the driving licence.
        assertEquals("0", server.last("api/Personal/GetCertifications").param("type"));
        assertEquals("驾驶证", text(page.recycler.getChildAt(2).findViewById(R.id.skill_cert_name_tv)));
        assertEquals("未上传", text(page.recycler.getChildAt(2).findViewById(R.id.tag_tv)));
        // The check passes when no ContentDialog exists or when the latest one is not showing.
        assertTrue("no real-name dialog", !(ShadowDialog.getLatestDialog() instanceof ContentDialog) || !ShadowDialog.getLatestDialog().isShowing());
    }

    /** Rules: no photo, no name or a missing vehicle photo is stopped with its prompt and nothing is uploaded or filed. */
    @Test
    public void incompleteSubmissionsAreRefused() throws Exception {
        login(newPhone());
        StubServer server = TestServer.get();
        // The last recorded requests are kept so the end of the test can tell by identity whether
        // any new upload or save happened.
        StubServer.Req uploadBefore = server.last("upload");
        StubServer.Req saveBefore = server.last("qualifiedWorker/locksmithCertification/saveOrUpdateLocksmithCertification");

        AllSkillUpActivity up = Robolectric.buildActivity(AllSkillUpActivity.class, new Intent(RuntimeEnvironment.getApplication(), AllSkillUpActivity.class)
                .putExtra("主题", "开锁证").putExtra("Id", "CT1")).setup().get();
        await(() -> up.certificationDetail != null);
        // Submitting with no photo must only prompt.
        up.sure.performClick();
        assertEquals("请选择图片拍照上传", ((TRToast) ShadowDialog.getLatestDialog()).message);

        OtherSkillActivity other = Robolectric.buildActivity(OtherSkillActivity.class, new Intent(RuntimeEnvironment.getApplication(), OtherSkillActivity.class)
                .putExtra("主题", "其他证书").putExtra("Id", "CT4")).setup().get();
        await(() -> "提交".equals(text(other.tvButton)));
        TestServer.get().awaitQuiet(300, 3000); // the screen's replies have come in
        ShadowLooper.idleMainLooper();
        // The checks run in order: first a missing name, then, once a name is typed, a missing
        // photo.
        other.llBottomButton.performClick();
        assertEquals("请输入证书名称", String.valueOf(ShadowToast.getTextOfLatestToast()));
        other.etZhenshixingming.setText("焊工证");
        ShadowLooper.idleMainLooper();
        other.llBottomButton.performClick();
        assertEquals("请选择证书照片", String.valueOf(ShadowToast.getTextOfLatestToast()));

        RealCarActivity car = Robolectric.buildActivity(RealCarActivity.class, new Intent(RuntimeEnvironment.getApplication(), RealCarActivity.class)
                .putExtra("主题", "面包车").putExtra("Id", "VT1")).setup().get();
        await(() -> car.certificationDetail != null);
        // Only the licence photo is picked, out of the three the vehicle screen needs.
        car.findViewById(2131297460).performClick();
        pickPhoto(car, "only-licence.jpg");
        ShadowLooper.idleMainLooper();
        car.tvSubmit.performClick();
        assertEquals("请上传照片", ((TRToast) ShadowDialog.getLatestDialog()).message);

        // Waiting and idling lets any stray asynchronous request arrive before the identity
        // comparisons below.
        Thread.sleep(200);
        ShadowLooper.idleMainLooper();
        // The same object as before means no new upload was recorded.
        assertTrue("nothing uploaded", uploadBefore == server.last("upload"));
        assertTrue("nothing filed", saveBefore == server.last("qualifiedWorker/locksmithCertification/saveOrUpdateLocksmithCertification"));
    }
}
