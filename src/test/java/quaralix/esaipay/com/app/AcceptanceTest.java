/*
 * Robolectric tests drive the acceptance screens of a worker's order against the test server: the
 * owner's QR code, accepting on the owner's behalf by an SMS code or by the owner's details, the
 * merchant's acceptance code, customer-service acceptance and the praise screenshot. Most tests
 * log in, copy a seeded order into a new id in the toAccept stage, open an activity with intent
 * extras, act on its views, and then wait for a server request, a changed order field or a toast
 * before asserting. The two private helpers hold the steps shared by both by-details tests, which
 * differ only in the row they pick.
 */
package quaralix.esaipay.com.app;

import static quaralix.esaipay.com.app.OrderSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;



import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import app.ui.dialog.common.ContentDialog;
import android.view.View;

import quaralix.esaipay.com.app.cml.CmlUrl;
import quaralix.esaipay.com.app.ui.activity.acceptance.AlternativeOwnerAcceptanceActivity;
import quaralix.esaipay.com.app.ui.activity.acceptance.OtherAcceptanceMethodsActivity;
import quaralix.esaipay.com.app.ui.activity.acceptance.OwnerAcceptanceActivity;
import quaralix.esaipay.com.app.ui.activity.order.acceptance.ContactMerchantsAcceptanceActivity;
import quaralix.esaipay.com.app.ui.activity.promote_high_opinion.PromoteHighOpinionActivity;
import quaralix.esaipay.com.app.ui.fragment.home.un.evaluate.EvaluateActivity;
import quaralix.esaipay.com.app.ui.fragment.home.un.unservice.acceptance.AcceptActivity;
import org.robolectric.android.controller.ActivityController;
import quaralix.esaipay.com.app.view.dialog.TRToast;

/** Acceptance, praise, change of worker. */
@RunWith(AppTestRunner.class)
public class AcceptanceTest {
    /** 业主确认验收 opens AcceptActivity; tapping the QR asks the server for it; once the owner accepted, the screen turns to the completed panel. */
    @Test
    public void ownerAcceptsByQrCode() throws Exception {
        login();
        // The copy's id, not the seed's, is what the later requests and field checks of this test
        // use.
        String id = copyOrder("2026120009", "toAccept");
        // Runs the steps inside withoutPenalties; limitedWorkerGetsNoticeInsteadOfQrCode copies
        // the same seeded order the same way without it and gets a notice in place of the QR code,
        // so the QR checks here depend on this wrapper.
        withoutPenalties(() -> {
            // The intent is built by hand here because the controller is kept for the pause and
            // resume below; the other tests use open instead.
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), AcceptActivity.class).putExtra("Id", id).putExtra("方式", "订单列表");
            ActivityController<AcceptActivity> controller = Robolectric.buildActivity(AcceptActivity.class, intent).setup();
            AcceptActivity accept = controller.get();
            // The QR request is looked up by its path on the test server, and its payOrderId must
            // be the copied id.
            await(() -> TestServer.get().last("transaction/order/orderData/weixinQrCode") != null);
            assertEquals(sent(), id, TestServer.get().last("transaction/order/orderData/weixinQrCode").param("payOrderId"));
            assertEquals(View.VISIBLE, accept.llQrCode.getVisibility());
            assertTrue("the QR code shows while the owner has not accepted", accept.ivQrCode.isShown());

            // Setting the copy's stage to approved is the owner's acceptance as the server sees
            // it; the open screen has not read it yet.
            setField(id, "stage", "approved");
            // Pausing and resuming is what the test relies on to make the screen read the order
            // again; the await after it covers the delay of that reload.
            controller.pause().resume();
            await(() -> accept.llQrCode.getVisibility() == View.GONE);
            assertEquals(sent(), View.GONE, accept.llQrCode.getVisibility());
            assertEquals(View.VISIBLE, accept.llComplete.getVisibility());
            // isShown also checks every ancestor, so the QR image counts as hidden once its panel
            // is gone even if its own visibility is unchanged.
            assertFalse("the QR code goes with its panel", accept.ivQrCode.isShown());
            assertFalse(accept.tvDaiyezhuyanshou.isShown());
            // Either hint satisfies the check, as the completed panel may show one or the other.
            assertTrue("the completed panel shows its hint", accept.tvAcceptanceSuccessHint.isShown() || accept.tvAutoWithdrawalHint.isShown());
        });
    }

    /** Rule: a worker limited for unpaid penalties gets the 师傅被限制 notice instead of the QR code. */
    @Test
    public void limitedWorkerGetsNoticeInsteadOfQrCode() throws Exception {
        login();
        String id = copyOrder("2026120009", "toAccept");
        // Without withoutPenalties, the same copied order leads to an order-notice dialog under
        // the easy-dialog tag rather than the QR code.
        AcceptActivity accept = open(AcceptActivity.class, "Id", id, "方式", "订单列表");
        await(() -> accept.getSupportFragmentManager().findFragmentByTag("easy-dialog") != null);
        app.dialog.OrderNoticeFragment notice = (app.dialog.OrderNoticeFragment) accept.getSupportFragmentManager().findFragmentByTag("easy-dialog");
        assertNotNull(sent(), notice);
        assertEquals("师傅被限制接单和提现，请联系客服", notice.bodyText.getText().toString());
    }

    /** 业主验收 for a privacy-number order loads the QR code and shows the entry to accepting on the owner's behalf, which opens 代业主验收. */
    @Test
    public void ownerAcceptanceOffersAlternative() throws Exception {
        login();
        String id = copyOrder("2026120014", "toAccept");
        OwnerAcceptanceActivity owner = open(OwnerAcceptanceActivity.class, "pay_order_id", id);
        // mViewBinding is cast to the screen's binding type so the privacy-number layout and the
        // alternative entry can be reached.
        app.binding.OwnerAcceptanceBinding2 binding = (app.binding.OwnerAcceptanceBinding2) owner.mViewBinding;
        // The privacy-number layout and the QR request are awaited together, since either may
        // arrive last.
        await(() -> binding.layoutPrivacyNumber.getVisibility() == View.VISIBLE
                && TestServer.get().last("transaction/order/orderData/weixinQrCode") != null);
        assertEquals(sent(), View.VISIBLE, binding.layoutPrivacyNumber.getVisibility());
        assertEquals(id, TestServer.get().last("transaction/order/orderData/weixinQrCode").param("payOrderId"));

        click(binding.alternativeLayout);
        // getNextStartedActivity returns the intent the click started, which must target 代业主验收 and
        // carry the same pay_order_id.
        Intent next = Shadows.shadowOf(owner).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(AlternativeOwnerAcceptanceActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(id, next.getStringExtra("pay_order_id"));
    }

    /** 代业主验收 by code: the owner's real phone gets a code, the worker enters it, and the order is accepted on the server. */
    @Test
    public void acceptOnOwnersBehalfWithCode() throws Exception {
        login();
        String id = copyOrder("2026120009", "toAccept");
        // Set before the screen opens, so the order it loads already carries an extension.
        setField(id, "customerPhoneExtension", "1234");
        // The phone is a seven-character prefix plus the id's last four characters, eleven in all;
        // an id ending in 0042 gives a number ending in 0042, so the phone follows the copied
        // order.
        String ownerPhone = "1390000" + id.substring(id.length() - 4);
        AlternativeOwnerAcceptanceActivity alt = open(AlternativeOwnerAcceptanceActivity.class, "pay_order_id", id);
        // The code tab's fragment and its phone field are null until the screen creates them, so
        // both are awaited before typing.
        await(() -> alt.codeFragment != null && alt.codeFragment.etPhoneNumber != null);
        assertNotNull(sent(), alt.codeFragment.etPhoneNumber);
        alt.codeFragment.etPhoneNumber.setText(ownerPhone);
        click(alt.codeFragment.tvGetCode);
        // The server's codes map is keyed by phone; the entry for this phone appears once
        // tvGetCode's request has reached the server, and its value is typed as the code.
        await(() -> TestServer.get().codes.containsKey(ownerPhone));
        alt.codeFragment.etCode.setText(TestServer.get().codes.get(ownerPhone));
        click(((app.binding.AlternativeOwnerAcceptanceBinding) alt.mViewBinding).subtitleText);
        // Success is judged first by the copy's stage on the server, then by the toast.
        await(() -> "approved".equals(fieldOrNull(id, "stage")));
        assertEquals(sent(), "approved", field(id, "stage"));
        await(() -> toast() != null);
        assertEquals("验收成功", toast());
    }

    /** Started by its intent: the owner's rating screen opens with its tags, and 确定 shows the finished notice. */
    @Test
    public void legacyOwnerRatingConfirms() throws Exception {
        // No login here: the rating screen is opened straight from its intent with a seeded id.
        EvaluateActivity rate = open(EvaluateActivity.class, "Id", "2026120009");
        assertEquals("业主确认验收", rate.toolbarTitle.getText().toString());
        // A positive child count means the rating tags were added to the tab layout.
        assertTrue(rate.tabLayout.getChildCount() > 0);
        click(rate.findViewById(R.id.sure));
        // 确定 leaves a dialog under the easy-dialog tag, the same tag the penalty notice uses.
        assertNotNull(rate.getSupportFragmentManager().findFragmentByTag("easy-dialog"));
    }

    /** AcceptActivity's 代业主验收 opens the H5 confirmation page for the order and the owner's phone. */
    @Test
    public void confirmForOwnerOpensH5Page() throws Exception {
        login();
        String id = copyOrder("2026120009", "toAccept");
        AcceptActivity accept = open(AcceptActivity.class, "Id", id, "方式", "订单列表");
        // Waiting for the order-detail request makes sure the screen has loaded the order before
        // 代业主验收 is tapped.
        await(() -> TestServer.get().last("api/Order/OrderDetailByPayOrderID") != null);
        click(accept.tvDaiyezhuyanshou);
        Intent page = Shadows.shadowOf(accept).getNextStartedActivity();
        assertNotNull(sent(), page);
        // The page URL and the id may sit in the intent's data or in its extras, so both are
        // joined into one string and searched; that string is also the failure message.
        String all = page.toUri(0) + " " + page.getExtras();
        assertTrue(all, all.contains(CmlUrl.H5_URL_CONFIRMATION_FOR_OWNER) && all.contains("id=" + id));
    }

    /** Started by its intent: 其他验收方式 > 客服验收说明 copies the request for customer service and opens 客服. */
    @Test
    public void otherAcceptanceMethodsAskCustomerService() throws Exception {
        login();
        String id = copyOrder("2026120009", "toAccept");
        OtherAcceptanceMethodsActivity other = open(OtherAcceptanceMethodsActivity.class, "pay_order_id", id);
        click(other.findViewById(R.id.explanation_button));
        // The explanation's dialog is the latest one shown; its listener is then called directly
        // rather than through its button.
        ContentDialog dialog = (ContentDialog) ShadowDialog.getLatestDialog();
        assertEquals("复制并联系客服", dialog.positiveText);
        dialog.listener.onPositive();
        android.content.ClipboardManager clip = (android.content.ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        // The clipboard must hold the fixed request text followed by the copy's id.
        assertEquals("本订单无法现场验收，请客服协助验收，订单号：" + id, clip.getPrimaryClip().getItemAt(0).getText().toString());
        await(() -> toast() != null);
        assertEquals("复制成功", toast());
        // The dialog is dismissed and the main looper idled so that tasks the screen posted after
        // copying run before the started activity is read.
        ShadowDialog.getLatestDialog().dismiss();
        ShadowLooper.idleMainLooper();
        Intent next = Shadows.shadowOf(other).getNextStartedActivity();
        assertNotNull(next);
        // Only the ending of the started class name is checked.
        assertTrue(next.getComponent().getClassName(), next.getComponent().getClassName().endsWith(".CustomerActivity"));
        assertEquals(id, next.getStringExtra("payOrderId"));
    }

    /** 联系商家验收 with the merchant's acceptance code accepts the order on the server. */
    @Test
    public void merchantAcceptanceByCode() throws Exception {
        login();
        String id = copyOrder("2026120009", "toAccept");
        // The phone is an eight-character prefix plus the id's last three characters, eleven in
        // all; sendCode then gives the code issued for that phone.
        setField(id, "customerPhone", "13700009" + id.substring(id.length() - 3));
        // The code is fetched from the server directly instead of through a screen.
        String code = TestServer.get().sendCode(field(id, "customerPhone"));
        ContactMerchantsAcceptanceActivity accept = open(ContactMerchantsAcceptanceActivity.class, "str_payOrderId", id);
        accept.etCode.setText(code);
        click(accept.tvSubmit);
        await(() -> "approved".equals(fieldOrNull(id, "stage")) && toast() != null);
        assertEquals(sent(), "approved", field(id, "stage"));
    }

    /** Rules: an empty code is refused on the screen; a wrong code gets the server's error and the order stays. */
    @Test
    public void merchantAcceptanceRejectsWrongCode() throws Exception {
        login();
        String id = copyOrder("2026120009", "toAccept");
        ContactMerchantsAcceptanceActivity accept = open(ContactMerchantsAcceptanceActivity.class, "str_payOrderId", id);
        click(accept.tvSubmit);
        // The empty-code check happens on the screen, so the toast is read right after the click
        // without waiting.
        assertEquals("请输入验证码", toast());
        accept.etCode.setText("000000");
        click(accept.tvSubmit);
        // The server's refusal arrives later, so its toast is awaited; the stage still being
        // toAccept shows nothing was accepted.
        await(() -> "验收码错误".equals(toast()));
        assertEquals(sent(), "验收码错误", toast());
        assertEquals("toAccept", field(id, "stage"));
    }

    /** 促好评 with a screenshot uploads it and saves it; the screen then shows 审核中. */
    @Test
    public void submitPraiseScreenshot() throws Exception {
        login();
        String id = copyOrder("2026120009", "toAccept");
        PromoteHighOpinionActivity praise = open(PromoteHighOpinionActivity.class, "Id", id);
        // The attach-info request marks that the screen has loaded before the first submit is
        // tried.
        await(() -> TestServer.get().last("transaction/order/workerExtensionPay/getAttachInfo") != null);
        click(praise.findViewById(R.id.tv_submit));
        assertEquals("请上传好评凭证", toast());
        pickPicture(praise);
        // The second submit waits until imageUrl is non-null after the picture is picked.
        await(() -> praise.imageUrl != null);
        click(praise.findViewById(R.id.tv_submit));
        await(() -> fieldOrNull(id, "praise") != null);
        // The saved praise must hold an uploaded file path, seen by its files/ part.
        assertTrue(sent(), field(id, "praise").contains("files/"));
        // The toast is shown as a TRToast dialog, which is dismissed before the status text is
        // awaited.
        await(() -> toast() != null);
        ((TRToast) ShadowDialog.getLatestDialog()).dismiss();
        await(() -> "审核中".equals(praise.tvStatus.getText().toString()));
        assertEquals("审核中", praise.tvStatus.getText().toString());
    }

    /** By the owner's details: on 代业主验收's second tab, the owner's real phone and the owner's name picked among the offered names accept the order. */
    @Test
    public void acceptOnOwnersBehalfWithDetails() throws Exception {
        login();
        String id = copyOrder("2026120014", "toAccept");
        AlternativeOwnerAcceptanceActivity alt = openDetailsTab(id);
        assertEquals("17000000014转8014", ((app.binding.AlternativeOwnerAcceptanceBinding) alt.mViewBinding).tvPhoneExtension.getText().toString());
        java.util.List<String> names = new java.util.ArrayList<>();
        // selectBeans holds the names offered on the details tab; their texts are gathered so a
        // row index can be found by name.
        alt.infoFragment.selectBeans.forEach(n -> names.add(n.getContent()));
        // The expected name must be among more than two offered names.
        assertTrue(names.toString(), names.contains("周女士") && names.size() > 2);
        // The index in selectBeans is used as the child index in rvInfo, so the two must list the
        // names in the same order.
        confirmDetails(alt, names.indexOf("周女士"));
        await(() -> "approved".equals(fieldOrNull(id, "stage")));
        assertEquals(sent(), "approved", field(id, "stage"));
        // The last savePrivacyNumberOrderOwnerAcceptance request must carry the picked name as
        // receiverInfo.
        assertEquals("周女士", TestServer.get().last("transaction/order/orderAcceptance/savePrivacyNumberOrderOwnerAcceptance").param("receiverInfo"));
    }

    /** Rule: a wrong owner's name fails acceptance by details (13029); the page shows why instead of its form. */
    @Test
    public void wrongOwnerNameShowsWhy() throws Exception {
        login();
        String id = copyOrder("2026120014", "toAccept");
        AlternativeOwnerAcceptanceActivity alt = openDetailsTab(id);
        // Starts at the first row and moves on until a row's name differs from the expected
        // owner's name.
        int wrong = 0;
        while ("周女士".equals(alt.infoFragment.selectBeans.get(wrong).getContent())) wrong++;
        confirmDetails(alt, wrong);
        // On failure the fragment shows llError and hides the form, as the next two checks
        // confirm.
        await(() -> alt.infoFragment.llError.isShown());
        assertTrue(sent(), alt.infoFragment.llError.isShown());
        assertFalse(alt.infoFragment.etPhoneNumber.isShown());
        // The reason is read from the whole error layout's text.
        assertTrue(text(alt.infoFragment.llError), text(alt.infoFragment.llError).contains("业主信息验证失败"));
        assertEquals("toAccept", field(id, "stage"));
    }

    /** Opens 代业主验收 for an order on its second tab (the owner's details), once the offered names are listed. */
    private static AlternativeOwnerAcceptanceActivity openDetailsTab(String id) throws Exception {
        AlternativeOwnerAcceptanceActivity alt = open(AlternativeOwnerAcceptanceActivity.class, "pay_order_id", id);
        app.binding.AlternativeOwnerAcceptanceBinding b = (app.binding.AlternativeOwnerAcceptanceBinding) alt.mViewBinding;
        // setCurrentItem(1) is only called once the tab layout holds two tabs; index 1 is the
        // second tab.
        await(() -> b.tabLayout.getTabCount() == 2);
        b.viewPager.setCurrentItem(1);
        // More than two children in rvInfo means the names are laid out as rows, which
        // confirmDetails then clicks by index.
        await(() -> alt.infoFragment != null && alt.infoFragment.rvInfo != null && alt.infoFragment.rvInfo.getChildCount() > 2);
        return alt;
    }

    /** Gives the owner's real phone, picks the offered name at a row, submits and confirms 确定验收. */
    private static void confirmDetails(AlternativeOwnerAcceptanceActivity alt, int row) throws Exception {
        // The owner's real phone for the seeded order is typed before a name is picked.
        alt.infoFragment.etPhoneNumber.setText("13700000014");
        click(alt.infoFragment.rvInfo.getChildAt(row));
        click(((app.binding.AlternativeOwnerAcceptanceBinding) alt.mViewBinding).subtitleText);
        // A one-element array lets the lambda below store the dialog it finds, since a lambda
        // cannot assign a local variable.
        ContentDialog[] shown = new ContentDialog[1];
        // Only a shown ContentDialog whose positive text is 确定验收 is taken, so other dialogs open
        // at the time are skipped.
        await(() -> (shown[0] = (ContentDialog) ShadowDialog.getShownDialogs().stream()
                .filter(d -> d instanceof ContentDialog && "确定验收".equals(((ContentDialog) d).positiveText)).findFirst().orElse(null)) != null);
        assertNotNull(sent(), shown[0]);
        // Calling onPositive directly confirms acceptance and sends the request that the callers
        // then check.
        shown[0].listener.onPositive();
    }
}
