/*
 * Exercises the work card, company licence certification and the quality-commitment page, reusing
 * login, newPhone, serverWorker, pickPhoto and verifyRealName from the skills and certificate
 * tests. Activities are built and set up directly with Robolectric, then checked after await lets
 * their server calls land. Server-side effects are read back through serverWorker's JSON for the
 * logged-in phone. viewOnTop, hit and inside form a small hit test. It proves that a notice covers
 * earlier form views even when those views still report themselves as shown.
 */
package quaralix.esaipay.com.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static quaralix.esaipay.com.app.CertificateTest.pickPhoto;
import static quaralix.esaipay.com.app.CertificateTest.verifyRealName;
import static quaralix.esaipay.com.app.SkillsTest.await;
import static quaralix.esaipay.com.app.SkillsTest.login;
import static quaralix.esaipay.com.app.SkillsTest.newPhone;
import static quaralix.esaipay.com.app.SkillsTest.serverWorker;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.binding.CompanyCertificationBindingImpl;
import app.binding.QualityAssuranceBinding;
import app.binding.WorkCardBinding;
import app.ui.dialog.common.ContentDialog;
import quaralix.esaipay.com.app.ui.activity.certification.CompanyCertificationActivity;
import quaralix.esaipay.com.app.ui.activity.me.work_card.WorkCardActivity;
import quaralix.esaipay.com.app.ui.activity.quality_assurance.QualityAssuranceActivity;
import quaralix.esaipay.com.app.ui.fragment.me.badge.BadgeActivity;
import quaralix.esaipay.com.app.ui.fragment.me.realname.RealNameActivity;
import server.StubServer;

/** The electronic work card, company certification and the service-quality commitment. */
@RunWith(AppTestRunner.class)
public class WorkCardTest {
    private static WorkCardActivity openCard() {
        // setup() runs create, start and resume, so the card's server call is already under way
        // when this returns.
        return Robolectric.buildActivity(WorkCardActivity.class, new Intent(RuntimeEnvironment.getApplication(), WorkCardActivity.class)).setup().get();
    }

    /** A verified worker's card shows the name, the login number and a QR code. */
    @Test
    public void verifiedWorkerSeesCard() throws Exception {
        login("13800000000");
        WorkCardActivity card = openCard();
        WorkCardBinding binding = (WorkCardBinding) card.mViewBinding;
        // The content turns visible before the name is filled, so the test waits for both.
        await(() -> binding.nsvContent.getVisibility() == View.VISIBLE && binding.tvName.getText().length() > 0);
        assertNotNull(TestServer.get().last("qualifiedWorker/workerAccount/getMergeQualifiedWorkerMineSite"));
        assertEquals("张师傅", binding.tvName.getText().toString());
        assertEquals("13800000000", binding.tvPhone.getText().toString());
        assertNotNull("QR code", binding.cardImage.getDrawable());
        assertEquals(View.GONE, binding.llNoCertified.getVisibility());
    }

    /** Unverified: no card, 去认证 opens real-name verification. */
    @Test
    public void unverifiedWorkerIsSentToVerify() throws Exception {
        // A fresh phone gives a worker with no verification, which hides the card.
        login(newPhone());
        WorkCardActivity card = openCard();
        WorkCardBinding binding = (WorkCardBinding) card.mViewBinding;
        await(() -> "去认证".equals(binding.tvStatus.getText().toString()));
        assertEquals(View.GONE, binding.nsvContent.getVisibility());
        assertTrue("去认证 shows", binding.tvStatus.isShown());
        assertFalse("no card to save", binding.statusLayout.isShown());
        // Clears earlier start records, so the next started activity read below is the one from
        // this click.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        binding.tvStatus.performClick();
        assertEquals(RealNameActivity.class.getName(), shadowOf(card).getNextStartedActivity().getComponent().getClassName());
    }

    /** With storage allowed, 保存 saves the card image; without it, the permission explanation is shown. */
    @Test
    public void cardIsSavedWithStoragePermission() throws Exception {
        login("13800000000");
        WorkCardActivity card = openCard();
        WorkCardBinding binding = (WorkCardBinding) card.mViewBinding;
        // Waits for the verified layout so the save row is the one being clicked.
        await(() -> binding.nsvContent.getVisibility() == View.VISIBLE && binding.llNoCertified.getVisibility() == View.GONE);
        assertTrue("the save row shows under the card", binding.statusLayout.isShown());
        assertFalse(binding.tvStatus.isShown());
        binding.statusLayout.performClick();
        // Without storage permission, the first click shows an explanation dialog instead of
        // saving.
        await(() -> ShadowDialog.getLatestDialog() != null);
        assertTrue("permission explanation", ShadowDialog.getLatestDialog().isShowing());

        // Granting both storage permissions on the application shadow lets the second click go
        // straight to saving.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        binding.statusLayout.performClick();
        await(() -> ShadowToast.getLatestToast() != null && ShadowToast.getLatestToast().getView() != null);
        // The toast uses a custom view, so its text is read from the view's alert TextView, not
        // from the toast's plain text.
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(R.id.common_toast_alert_text);
        assertEquals("电子工牌保存成功", toast.getText().toString());
    }

    /** Upload the business licence, the OCR answer is shown, submit: the server holds the licence under review and the page says so. */
    @Test
    public void companyLicenceIsSubmitted() throws Exception {
        String phone = login(newPhone());
        // The fresh worker's real name is verified before the certification page opens.
        verifyRealName(phone);
        StubServer server = TestServer.get();
        CompanyCertificationActivity company = Robolectric.buildActivity(CompanyCertificationActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CompanyCertificationActivity.class)).setup().get();
        CompanyCertificationBindingImpl binding = (CompanyCertificationBindingImpl) company.mViewBinding;
        // The title is built from the worker's data with a fixed licence suffix, so its ending
        // marks a finished load.
        await(() -> binding.layoutUpload.getVisibility() == View.VISIBLE && binding.tvUploadTitle.getText().toString().endsWith("的企业营业执照"));
        assertNotNull(server.last("qualifiedWorker/locksmithTraderInfo/getMyTraderInfo"));
        assertTrue(binding.tvUploadTitle.getText().toString().endsWith("的企业营业执照"));

        binding.titleLayout.performClick(); // the licence picture area
        // pickPhoto feeds the picked file back to the activity. The upload and the OCR request
        // follow from that result.
        pickPhoto(company, "licence.jpg");
        await(() -> company.hasPendingImage);
        // The OCR request names the uploaded file's URL. It is kept to check that the server
        // stored the same one.
        String picUrl = server.last("qualifiedWorker/locksmithTraderInfo/locksmithTraderOcr").param("picUrl");
        assertTrue("uploaded licence sent to OCR", picUrl.contains("/files/"));
        assertEquals(View.VISIBLE, binding.layoutOcrResult.getVisibility());
        assertTrue("the OCR answer and 提交 show after the pick", binding.tvOcrCompanyName.isShown() && binding.btnSubmit.isShown());
        assertTrue("the picture's frame replaces the pick prompt", binding.layoutPicture.isShown() && !binding.titleLayout.isShown());

        binding.btnSubmit.performClick();
        await(() -> binding.layoutSubmitted.getVisibility() == View.VISIBLE);
        assertTrue("the submitted notice shows", binding.tvLink.isShown());
        // isShown would stay true for views under an overlay. The hit test finds the view actually
        // on top at each view's centre and checks that it lies inside the submitted layout.
        assertTrue("the notice covers the pick form's 提交 and OCR answer", inside(binding.layoutSubmitted, viewOnTop(company, binding.btnSubmit))
                && inside(binding.layoutSubmitted, viewOnTop(company, binding.tvOcrCompanyName)));
        JsonObject me = serverWorker(phone);
        assertEquals(1, me.get("traderCheckStatus").getAsInt());
        // The server's worker record holds the submitted licence under review (status 1) with the
        // uploaded picture.
        assertEquals(picUrl, me.getAsJsonObject("traderInfo").get("picUrl").getAsString());
    }

    /** The view a user sees (and taps) at the middle of v: the last drawn shown view under that point that paints something. */
    static View viewOnTop(android.app.Activity activity, View v) {
        // Finds v's centre in screen coordinates. For example, v at (100, 200) sized 50 by 20
        // gives (125, 210).
        int[] at = new int[2];
        v.getLocationOnScreen(at);
        return hit(activity.getWindow().getDecorView(), at[0] + v.getWidth() / 2, at[1] + v.getHeight() / 2);
    }

    /**
     * Returns the topmost visible view under (x, y), or null. A view that is not VISIBLE, or a
     * point outside its rectangle, ends the branch, with the right and bottom edges excluded.
     * Children are tried from last to first because later children draw on top, and the first hit
     * wins. When no child is hit, a group counts only if it paints a background. A leaf view
     * always counts.
     */
    private static View hit(View view, int x, int y) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        if (view.getVisibility() != View.VISIBLE || x < at[0] || y < at[1] || x >= at[0] + view.getWidth() || y >= at[1] + view.getHeight())
            return null;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View top = hit(group.getChildAt(i), x, y);
                if (top != null)
                    return top;
            }
            return view.getBackground() != null ? view : null;
        }
        return view;
    }

    /**
     * Walks from v up through its parents until the chain leaves the View tree. It is true when
     * part is v itself or one of its ancestors. A null v, as hit may return, gives false.
     */
    static boolean inside(View part, View v) {
        for (Object p = v; p instanceof View; p = ((View) p).getParent())
            if (p == part)
                return true;
        return false;
    }

    /** A verified worker who has not signed reads the commitment and agrees; the server records the signature and the signed picture replaces the form. */
    @Test
    public void qualityCommitmentIsSigned() throws Exception {
        String phone = login(newPhone());
        StubServer server = TestServer.get();
        // The commitment URL is empty and the source page is served by the stub server, so the
        // page has no external dependency.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), QualityAssuranceActivity.class)
                .putExtra("str_commitmentUrl", "").putExtra("str_sourcePic", server.url() + "static/worker/law/quality-source.html");
        QualityAssuranceActivity page = Robolectric.buildActivity(QualityAssuranceActivity.class, open).setup().get();
        QualityAssuranceBinding binding = (QualityAssuranceBinding) page.mViewBinding;
        assertTrue(binding.submitText.getText().toString().contains("同意服务质量保障承诺"));
        binding.agreeText.performClick();
        // The agree tap opens a ContentDialog, which the test takes from the latest shown dialog.
        ContentDialog dialog = (ContentDialog) ShadowDialog.getLatestDialog();
        assertEquals("同意", dialog.positiveText);
        dialog.findViewById(2131298116).performClick();
        // The server sets the commitment flag and the form layout is hidden once the signing
        // answer is applied, so the test waits for both.
        await(() -> serverWorker(phone).has("hasWorkerServiceQualityCommitment") && binding.contentLayout.getVisibility() == View.GONE);
        assertTrue(serverWorker(phone).get("hasWorkerServiceQualityCommitment").getAsBoolean());
        assertEquals(View.GONE, binding.contentLayout.getVisibility());
    }

    /** Started by its intent: the legacy work-card page opens with its title. */
    @Test
    public void legacyBadgePageOpens() throws Exception {
        login("13800000000");
        BadgeActivity badge = Robolectric.buildActivity(BadgeActivity.class, new Intent(RuntimeEnvironment.getApplication(), BadgeActivity.class)).setup().get();
        // The title is set during setup, so it can be read at once without waiting.
        assertEquals("电子工牌", badge.toolbarTitle.getText().toString());
    }
}
