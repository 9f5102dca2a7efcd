/*
 * Tests signing the auto-withdraw protocol, uploading the ID card for it, and the Me tab entry
 * that leads there, under Robolectric through MoneySupport helpers for login, opening activities,
 * reading and writing the worker's stored fields, and catching started intents and toasts. Tests
 * that change stored fields read the old value by path first and write it back in finally, so
 * later tests see the seeded state; a null old value is written back as the text null. Screens
 * started by a click are not run: awaitStarted and nextStarted return the recorded intents for the
 * asserts.
 */
package quaralix.esaipay.com.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static quaralix.esaipay.com.app.MoneySupport.await;

import android.content.Intent;
import android.widget.TextView;

import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import quaralix.esaipay.com.app.ui.activity.withdraw.AutoWithdrawProtocolActivity;
import quaralix.esaipay.com.app.ui.activity.withdraw.RealNameOCRActivity;
import quaralix.esaipay.com.app.vo.AutoWithdrawProtocolVO;
import server.StubServer;

/** Signing the auto-withdraw (fast withdraw) protocol. */
@RunWith(AppTestRunner.class)
public class AutoWithdrawTest {

    private static AutoWithdrawProtocolActivity openProtocol() throws Exception {
        // The intent_type extra selects the hlg channel that the sign request, the protocol link
        // and the account list URL all use.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AutoWithdrawProtocolActivity.class).putExtra("intent_type", "hlg");
        AutoWithdrawProtocolActivity protocol = MoneySupport.open(AutoWithdrawProtocolActivity.class, intent);
        // The protocol data is ready only when both the live value and the worker's name in it are
        // set; the name comes from the brief info request checked in the tests.
        await(() -> protocol.mViewModel.getAutoWithdrawProtocolLiveData2().getValue() != null
                && protocol.mViewModel.getAutoWithdrawProtocolLiveData2().getValue().data.getName() != null);
        return protocol;
    }

    /** The protocol shows the worker's name and one 下一步; agreeing and 下一步 signs with the channel and opens the account list page. */
    @Test
    public void signAutoWithdrawProtocol() throws Exception {
        MoneySupport.login();
        String[] me = MoneySupport.me();
        // The signed flag is saved first so the finally block can undo the signing this test
        // performs.
        String old = MoneySupport.get(MoneySupport.path(me, "autoWithdrawSigned"));
        try {
            AutoWithdrawProtocolActivity protocol = openProtocol();
            assertNotNull(MoneySupport.server().last("qualifiedWorker/workerAccount/qualifiedWorkerBriefInfo"));
            assertEquals("张建国", protocol.mViewModel.getAutoWithdrawProtocolLiveData2().getValue().data.getName());
            TextView next = protocol.findViewById(R.id.tv_register);
            assertEquals("下一步", next.getText().toString());
            // Counting the shown texts catches a second visible 下一步 that findViewById alone would
            // not reveal.
            assertEquals("one 下一步 shows", 1, Collections.frequency(OrderDetailTest.shownTexts(protocol.getWindow().getDecorView()), "下一步"));
            // Clicking the logo view ticks the agreement; without it the next step is refused, as
            // signNeedsAgreement shows.
            protocol.mViewBinding.logoView.performClick();
            next.performClick();
            Intent page = MoneySupport.awaitStarted();

            assertNotNull(MoneySupport.server().last("paycenter/hlg/registerAndSign"));
            assertEquals("true", MoneySupport.get(MoneySupport.path(me, "autoWithdrawSigned")));
            assertNotNull("account list opened", page);
            // The channel travels in the cml_url extra, so the page URL must carry
            // autoWithdrawChannel=hlg.
            assertTrue(page.toUri(0), String.valueOf(page.getStringExtra("cml_url")).contains("autoWithdrawChannel=hlg"));
        } finally {
            // A missing old value was read as null and is restored as the text null.
            MoneySupport.put(old == null ? "null" : old, "autoWithdrawSigned", me);
        }
    }

    /** The hlg channel's protocol link opens the hlg protocol page. */
    @Test
    public void hlgProtocolLinkOpensHlgPage() throws Exception {
        MoneySupport.login();
        openProtocol().mViewBinding.readView.performClick();
        // intent_url holds the page address the link opens.
        String url = MoneySupport.awaitStarted().getStringExtra("intent_url");
        assertTrue(url, url.endsWith("static/worker/law/hlg-protocol.html"));
    }

    /** Rule: 下一步 without agreeing asks to agree and signs nothing. */
    @Test
    public void signNeedsAgreement() throws Exception {
        MoneySupport.login();
        AutoWithdrawProtocolActivity protocol = openProtocol();
        // The last sign request before the click is kept; an equal value afterwards means the
        // click recorded no new one.
        Object before = MoneySupport.server().last("paycenter/hlg/registerAndSign");
        protocol.mViewBinding.submitView.performClick();
        await(() -> MoneySupport.toast() != null);
        assertEquals("请同意协议！", MoneySupport.toast());
        assertEquals("nothing signed", before, MoneySupport.server().last("paycenter/hlg/registerAndSign"));
    }

    /** Opened to sign again, the one button reads 提交签约 instead of 下一步. */
    @Test
    public void reSignSaysSubmit() throws Exception {
        MoneySupport.login();
        // The intent_reSign extra switches the screen to re-signing, which changes the one
        // button's text.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AutoWithdrawProtocolActivity.class).putExtra("intent_type", "hlg").putExtra("intent_reSign", true);
        List<String> texts = OrderDetailTest.shownTexts(MoneySupport.open(AutoWithdrawProtocolActivity.class, intent).getWindow().getDecorView());
        assertEquals(texts.toString(), 1, Collections.frequency(texts, "提交签约"));
        assertEquals(texts.toString(), 0, Collections.frequency(texts, "下一步"));
    }

    /** The ID card's two sides are picked and uploaded; 提交 signs with both pictures and the server stores them. */
    @Test
    public void uploadIdCardForAutoWithdraw() throws Exception {
        MoneySupport.login();
        String[] me = MoneySupport.me();
        // All three fields this test changes are saved first and restored in the finally block.
        String channel = MoneySupport.get(MoneySupport.path(me, "autoWithdrawSigned"));
        String front = MoneySupport.get(MoneySupport.path(me, "identityPersonSideImg"));
        String back = MoneySupport.get(MoneySupport.path(me, "identityNationalEmblemSideImg"));
        try {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), RealNameOCRActivity.class).putExtra("intent_type", "hlg");
            RealNameOCRActivity ocr = MoneySupport.open(RealNameOCRActivity.class, intent);
            await(() -> ocr.mViewModel.getAutoWithdrawProtocolLiveData2().getValue() != null
                    && ocr.mViewModel.getAutoWithdrawProtocolLiveData2().getValue().data.getName() != null);
            AutoWithdrawProtocolVO vo = ocr.mViewModel.getAutoWithdrawProtocolLiveData2().getValue().data;
            ((app.binding.RealNameOcrBinding2) ocr.mViewBinding).frontLayout.performClick();
            // pickPhoto hands the named picture to the screen as a picker result, after the tap
            // that asked for it.
            MoneySupport.pickPhoto(ocr, "id-front.jpg");
            // The front logo is set once the upload answers; the back is picked only after, so the
            // two uploads do not overlap.
            await(() -> vo.getFrontLogo() != null);
            ((app.binding.RealNameOcrBinding2) ocr.mViewBinding).backLayout.performClick();
            MoneySupport.pickPhoto(ocr, "id-back.jpg");
            await(() -> vo.getBackLogo() != null);
            ((app.binding.RealNameOcrBinding2) ocr.mViewBinding).etSubmit.performClick();
            // Both the stored flag and the toast are awaited, so the sign request is complete and
            // the screen has reacted before the asserts.
            await(() -> "true".equals(MoneySupport.get(MoneySupport.path(me, "autoWithdrawSigned"))) && MoneySupport.toast() != null);

            StubServer.Req sign = MoneySupport.server().last("paycenter/hlg/registerAndSign");
            // The sign request must carry exactly the uploaded picture addresses the screen holds.
            assertEquals(vo.getFrontLogo(), sign.param("identityPersonSideImg"));
            assertEquals(vo.getBackLogo(), sign.param("identityNationalEmblemSideImg"));
            assertEquals("提交成功！", MoneySupport.toast());
        } finally {
            MoneySupport.put(channel == null ? "null" : channel, "autoWithdrawSigned", me);
            MoneySupport.put(front == null ? "null" : front, "identityPersonSideImg", me);
            MoneySupport.put(back == null ? "null" : back, "identityNationalEmblemSideImg", me);
        }
    }

    /** Opens the main screen on its Me tab and waits for the dashboard. */
    private static quaralix.esaipay.com.app.ui.fragment.me.MeFragment openMeTab() throws Exception {
        // A null intent lets MoneySupport open the main screen with its default intent.
        quaralix.esaipay.com.app.ui.MainActivity main = MoneySupport.open(quaralix.esaipay.com.app.ui.MainActivity.class, null);
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        // Selecting the tab by its id switches to the Me fragment; each idle lets the fragment
        // transaction and its load start.
        main.navigation.setSelectedItemId(R.id.navigation_me);
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        quaralix.esaipay.com.app.ui.fragment.me.MeFragment me = main.meFragment;
        // minePayload is set when the Me dashboard data has loaded.
        await(() -> me.minePayload != null);
        // Each nextStarted call returns one recorded launch and null once none remain, so the loop
        // empties the list and the tests then see only the launch their click causes.
        while (MoneySupport.nextStarted() != null) {
            // drops screens the main shell opened on its own
        }
        return me;
    }

    /** Me > 自动提现 checks real name and agreement on the server; a verified worker is sent on to sign the protocol. */
    @Test
    public void meAutoWithdrawLeadsToProtocol() throws Exception {
        MoneySupport.login();
        quaralix.esaipay.com.app.ui.fragment.me.MeFragment me = openMeTab();
        // The ll_wxSign view is the 自动提现 entry on the Me tab.
        me.getView().findViewById(R.id.ll_wxSign).performClick();
        Intent next = MoneySupport.awaitStarted();

        assertNotNull(MoneySupport.server().last("qualifiedWorker/workerAccount/realNameAndAgreementCheck"));
        assertEquals(AutoWithdrawProtocolActivity.class.getName(), next.getComponent().getClassName());
    }

    /** Gate: a worker without a verified real name is told it is needed first, and no protocol opens. */
    @Test
    public void meAutoWithdrawNeedsRealName() throws Exception {
        MoneySupport.login();
        String[] me = MoneySupport.me();
        // put returns the previous value, which the finally block restores; this test relies on 0
        // as the not-verified state.
        String old = MoneySupport.put("0", "checkStatus", me);
        try {
            quaralix.esaipay.com.app.ui.fragment.me.MeFragment tab = openMeTab();
            tab.getView().findViewById(R.id.ll_wxSign).performClick();
            // other prompts of the Me tab may show too: the real-name one is among the shown dialogs
            await(() -> org.robolectric.shadows.ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof app.dialog.ThreeTextDialog));
            android.app.Dialog shown = org.robolectric.shadows.ShadowDialog.getShownDialogs().stream()
                    .filter(d -> d instanceof app.dialog.ThreeTextDialog).findFirst().orElse(null);
            assertTrue("real-name prompt", shown instanceof app.dialog.ThreeTextDialog);
            // The prompt is identified by its title, since other Me tab dialogs of the same type
            // could be shown.
            assertEquals("需要实名认证才能设置自动提现账户", ((app.dialog.ThreeTextDialog) shown).title);
            // No recorded launch means no protocol screen was opened.
            assertEquals(null, MoneySupport.nextStarted());
        } finally {
            MoneySupport.put(old, "checkStatus", me);
        }
    }
}
