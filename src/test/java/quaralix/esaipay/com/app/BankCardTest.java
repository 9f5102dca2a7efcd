/*
 * Covers binding a withdrawal bank card end to end: the real-name gate on the add screen, the card
 * form with bank choice and photo recognition, the SMS step, the status screen's unbind with pay
 * password, and two refusals from the server. Screens are opened one at a time from the intents
 * the previous screen recorded rather than by following the navigation. Tests seed the worker's
 * bankCard or pendingBankCard fields through MoneySupport.put and restore them in finally so other
 * tests start from the seeded state.
 */
package quaralix.esaipay.com.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static quaralix.esaipay.com.app.MoneySupport.await;

import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import app.binding.AddBankCardByCodeBinding2;
import app.binding.BindingBankCardBinding;
import app.ui.dialog.common.ContentDialog;
import quaralix.esaipay.com.app.ui.activity.withdraw.bank.AddBankCardActivity;
import quaralix.esaipay.com.app.ui.activity.withdraw.bank.AddBankCardByCodeActivity;
import quaralix.esaipay.com.app.ui.activity.withdraw.bank.BindingBankCardActivity;
import quaralix.esaipay.com.app.ui.activity.withdraw.bank.BindingBankCardStatusActivity;
import quaralix.esaipay.com.app.ui.activity.withdraw.bank.ChooseOpenBankActivity;
import server.StubServer;

/** Binding, viewing and unbinding the bank card for withdrawals. */
@RunWith(AppTestRunner.class)
public class BankCardTest {
    /**
     * Stored as the worker's bound card in the unbind test; its number ends in 3445, which the
     * status screen must show.
     */
    private static final String CARD = "{\"bankCardNumber\":\"6222020200112233445\",\"cardholder\":\"张建国\",\"bankName\":\"工商银行\",\"bankInfoId\":\"ICBC\"}";

    /** 绑定银行卡 asks the server for the real-name state; a verified worker gets the agreement popup and goes on to the card form with the real name. */
    @Test
    public void addCardOpensCardFormWithRealName() throws Exception {
        MoneySupport.login();
        AddBankCardActivity add = MoneySupport.open(AddBankCardActivity.class, null);
        // Tapping the content layout asks the server for the real-name state before anything else
        // shows.
        add.mViewBinding.contentLayout.performClick();
        await(() -> add.popupWindow != null && add.popupWindow.isShowing());
        assertNotNull("real-name asked", MoneySupport.server().last("api/RealNameAuth/GetRealNameAuthInfo"));
        // The popup's bind button leads on to the card form, passing the real name as an extra.
        add.popupWindow.getContentView().findViewById(R.id.bank_bind_immediatly).performClick();

        Intent next = MoneySupport.nextStarted();
        assertEquals(BindingBankCardActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("张建国", next.getStringExtra("string_realName"));
    }

    /** Gate: a worker whose real name is not verified is told to verify first, and no card form opens. */
    @Test
    public void addCardWithoutRealNameAsksToVerify() throws Exception {
        MoneySupport.login();
        String[] me = MoneySupport.me();
        // The previous checkStatus is kept for the finally block; this test relies on 1 as the
        // not-verified state on this screen.
        String old = MoneySupport.put("1", "checkStatus", me);
        try {
            AddBankCardActivity add = MoneySupport.open(AddBankCardActivity.class, null);
            add.mViewBinding.contentLayout.performClick();
            await(() -> MoneySupport.dialog() != null);
            ContentDialog dialog = MoneySupport.dialog();
            assertNotNull("verify prompt", dialog);
            assertEquals("为了您的资金安全，请先完成实名认证后再提现", dialog.listItems.get(0));
            // A null popup field shows the agreement popup was never built.
            assertEquals(null, add.popupWindow);
        } finally {
            MoneySupport.put(old, "checkStatus", me);
        }
    }

    /** Card number, opening bank picked from the server's list, reserved mobile; 下一步 sends the binding and opens the SMS step. */
    @Test
    public void cardFormSendsBindingAndOpensCodeStep() throws Exception {
        MoneySupport.login();
        StubServer server = MoneySupport.server();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BindingBankCardActivity.class).putExtra("string_realName", "张建国");
        BindingBankCardActivity form = MoneySupport.open(BindingBankCardActivity.class, intent);
        BindingBankCardBinding view = form.mViewBinding;
        // On this form amountEdit takes the card number, cardEdit opens the bank chooser and then
        // shows the chosen bank, nameEdit takes the reserved mobile and tipText submits.
        view.amountEdit.setText("6222020200112233445");
        view.cardEdit.performClick();
        Intent choose = MoneySupport.awaitStarted();
        assertEquals(ChooseOpenBankActivity.class.getName(), choose.getComponent().getClassName());
        ChooseOpenBankActivity banks = MoneySupport.open(ChooseOpenBankActivity.class, choose);
        // Both the data list and the rendered rows are awaited, since the tap needs a laid-out
        // child.
        await(() -> banks.bankList.size() > 0 && banks.mViewBinding.recyclerView.getChildCount() > 0);
        // The first bank's name is read before the tap so the form field can be checked against
        // it.
        String bankName = banks.bankList.get(0).getSimpleName();
        banks.mViewBinding.recyclerView.getChildAt(0).performClick();
        // The chooser finishes on the tap and hands its choice back to the form.
        assertTrue("bank screen closes", banks.isFinishing());
        assertEquals(bankName, view.cardEdit.getText().toString());

        view.nameEdit.setText("13800000000");
        view.tipText.performClick();
        Intent next = MoneySupport.awaitStarted();

        StubServer.Req req = server.last("paycenter/pingAnOpenAccount/bindBankCard");
        assertEquals("6222020200112233445", req.param("bankCardNumber"));
        assertEquals("张建国", req.param("cardholder"));
        assertEquals("13800000000", req.param("reservedMobile"));
        assertEquals(AddBankCardByCodeActivity.class.getName(), next.getComponent().getClassName());
        // get returns the field's JSON text, so a string keeps its quotes; stripping them lets it
        // match the businessNo extra.
        assertEquals(MoneySupport.get(MoneySupport.path(MoneySupport.me(), "pendingBankCard", "businessNo")).replace("\"", ""),
                next.getStringExtra("string_businessNo"));
    }

    /** The SMS code sent to the reserved mobile confirms the binding; the card is stored and the status screen opens. */
    @Test
    public void smsCodeConfirmsBinding() throws Exception {
        MoneySupport.login();
        StubServer server = MoneySupport.server();
        String[] me = MoneySupport.me();
        // Starting with no bound card lets the later check prove this test stored it.
        String old = MoneySupport.put("null", "bankCard", me);
        try {
            // The pending card stands for a completed form step; its businessNo matches the one
            // the intent passes.
            MoneySupport.put("{\"bankCardNumber\":\"6222020200112233445\",\"cardholder\":\"张建国\",\"bankName\":\"工商银行\",\"reservedMobile\":\"13800000000\",\"businessNo\":\"BN1\"}",
                    "pendingBankCard", me);
            // sendCode returns the code the stub server will accept for this mobile.
            String code = server.sendCode("13800000000");
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddBankCardByCodeActivity.class).putExtra("string_businessNo", "BN1");
            AddBankCardByCodeActivity step = MoneySupport.open(AddBankCardByCodeActivity.class, intent);
            AddBankCardByCodeBinding2 view = (AddBankCardByCodeBinding2) step.mViewBinding;
            view.codeEdit.setText(code);
            view.submitView.performClick();
            Intent next = MoneySupport.awaitStarted();

            assertEquals(code, server.last("paycenter/pingAnOpenAccount/checkVerificationCode").param("verificationCode"));
            assertEquals(BindingBankCardStatusActivity.class.getName(), next.getComponent().getClassName());
            // The status screen is told the binding succeeded through the boolean_isPostSuccess
            // extra.
            assertTrue(next.getBooleanExtra("boolean_isPostSuccess", false));
            assertTrue("card stored", MoneySupport.get(MoneySupport.path(me, "bankCard")).contains("6222020200112233445"));
        } finally {
            MoneySupport.put(old, "bankCard", me);
        }
    }

    /** The status screen shows the bound card; 解绑 asks to confirm and for the pay password, then the card is gone. */
    @Test
    public void unbindCardWithPayPassword() throws Exception {
        MoneySupport.login();
        String[] me = MoneySupport.me();
        String old = MoneySupport.put(CARD, "bankCard", me);
        try {
            BindingBankCardStatusActivity status = MoneySupport.open(BindingBankCardStatusActivity.class, null);
            await(() -> status.bankCardNumber != null);
            assertTrue(status.mViewBinding.bankCardText.getText().toString().contains("3445"));
            status.mViewBinding.withdrawButton.performClick();
            await(() -> MoneySupport.dialog() != null);
            ContentDialog confirm = MoneySupport.dialog();
            assertEquals("确定解绑银行卡吗？", confirm.listItems.get(0));
            // Calling the dialog listener directly confirms the unbind as the positive button
            // would.
            confirm.listener.onPositive();
            // The pay password popup's helper exists only after the confirmation.
            assertNotNull("pay password asked", status.bankCardHelper);
            // the popup's keypad reports a complete six-digit entry
            status.bankCardHelper.listener.onInputChanged("123456", true);
            Intent next = MoneySupport.awaitStarted();

            // The password from the keypad is sent as is with the unbind request.
            assertEquals("123456", MoneySupport.server().last("paycenter/pingAnOpenAccount/unBindBankCard").param("password"));
            // After unbinding the stored field holds the text null.
            assertEquals("null", MoneySupport.get(MoneySupport.path(me, "bankCard")));
            assertEquals(AddBankCardActivity.class.getName(), next.getComponent().getClassName());
            assertTrue(status.isFinishing());
        } finally {
            MoneySupport.put(old, "bankCard", me);
        }
    }

    /** From a photo: the card photo is uploaded and recognised by the server; its number fills the card field. */
    @Test
    public void cardPhotoFillsCardNumber() throws Exception {
        MoneySupport.login();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BindingBankCardActivity.class).putExtra("string_realName", "张建国");
        BindingBankCardActivity form = MoneySupport.open(BindingBankCardActivity.class, intent);
        // The clear icon on this form starts picking the card photo.
        form.mViewBinding.clearIcon.performClick();
        // ISO-8859-1 maps each character to one byte, so the file holds exactly these bytes with
        // the card number as plain text inside.
        MoneySupport.pickPhoto(form, "card.jpg", "\u00ff\u00d8 card 6222020200112233445 \u00ff\u00d9".getBytes(java.nio.charset.StandardCharsets.ISO_8859_1));
        // The 19-digit number is shown in groups of four with a shorter last group: 6222 0202 0011
        // 2233 445.
        await(() -> "6222 0202 0011 2233 445".equals(form.mViewBinding.amountEdit.getText().toString()));

        assertNotNull("picture uploaded", MoneySupport.server().last("upload"));
        assertNotNull("recognised", MoneySupport.server().last("paycenter/bankCardService/getWorkerBankCardOcrInfo"));
        assertEquals("shown in groups of four", "6222 0202 0011 2233 445", form.mViewBinding.amountEdit.getText().toString());
        // The recognition result also picks the bank, so selectedBank is set without the chooser.
        assertEquals("the recognised bank is chosen", "ICBC", form.selectedBank.getId());
        assertEquals("中国工商银行", form.mViewBinding.cardEdit.getText().toString());
    }

    /** Error: a wrong SMS code is refused by the server; the user is told and no card is bound. */
    @Test
    public void wrongSmsCodeBindsNothing() throws Exception {
        MoneySupport.login();
        StubServer server = MoneySupport.server();
        String[] me = MoneySupport.me();
        String old = MoneySupport.put("null", "bankCard", me);
        try {
            MoneySupport.put("{\"bankCardNumber\":\"6222020200112233445\",\"cardholder\":\"张建国\",\"bankName\":\"工商银行\",\"reservedMobile\":\"13800000000\",\"businessNo\":\"BN2\"}",
                    "pendingBankCard", me);
            String code = server.sendCode("13800000000");
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddBankCardByCodeActivity.class).putExtra("string_businessNo", "BN2");
            AddBankCardByCodeActivity step = MoneySupport.open(AddBankCardByCodeActivity.class, intent);
            AddBankCardByCodeBinding2 view = (AddBankCardByCodeBinding2) step.mViewBinding;
            // Whatever code was sent, the entry differs from it: 111111 when the sent code is
            // 000000, otherwise 000000.
            view.codeEdit.setText(code.equals("000000") ? "111111" : "000000");
            view.submitView.performClick();
            await(() -> "验证码错误".equals(MoneySupport.toast()));

            assertEquals("验证码错误", MoneySupport.toast());
            assertEquals("null", MoneySupport.get(MoneySupport.path(me, "bankCard")));
            // No recorded launch means the status screen was not opened.
            assertEquals(null, MoneySupport.nextStarted());
        } finally {
            MoneySupport.put(old, "bankCard", me);
            // The pending binding is reset to null rather than to an earlier value, since this
            // test seeded it.
            MoneySupport.put("null", "pendingBankCard", me);
        }
    }

    /** The bank knows the card under another name than the worker's real name (the seeded 13800000023): the binding is refused (30001) and 修改实名信息 leads to verifying the identity by SMS. */
    @Test
    public void cardHolderNotTheRealNameLeadsToChangingIt() throws Exception {
        // Logs in as the seeded worker whose card the stub bank holds under a different name.
        OrderSupport.login("13800000023");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BindingBankCardActivity.class).putExtra("string_realName", "赵钢");
        BindingBankCardActivity form = MoneySupport.open(BindingBankCardActivity.class, intent);
        BindingBankCardBinding view = form.mViewBinding;
        view.amountEdit.setText("6217000010001234567");
        view.cardEdit.performClick();
        ChooseOpenBankActivity banks = MoneySupport.open(ChooseOpenBankActivity.class, MoneySupport.awaitStarted());
        await(() -> banks.mViewBinding.recyclerView.getChildCount() > 0);
        banks.mViewBinding.recyclerView.getChildAt(0).performClick();
        view.nameEdit.setText("13800000023");
        view.tipText.performClick();
        await(() -> MoneySupport.dialog() != null);

        ContentDialog refused = MoneySupport.dialog();
        // The sent cardholder is part of the failure message, so a mismatch shows which name
        // reached the server.
        assertEquals("30001 " + MoneySupport.server().last("paycenter/pingAnOpenAccount/bindBankCard").param("cardholder"), "修改实名信息", refused.positiveText);
        assertTrue(String.valueOf(refused.listItems), refused.listItems.get(0).contains("实名信息不一致"));
        refused.listener.onPositive();
        Intent next = MoneySupport.awaitStarted();
        assertEquals(quaralix.esaipay.com.app.ui.activity.real_name.VerifyIdentityActivity.class.getName(), next.getComponent().getClassName());
        // The string_ModifyRealName_type extra set to info opens identity verification for
        // changing the real-name details.
        assertEquals("info", next.getStringExtra("string_ModifyRealName_type"));
    }
}
