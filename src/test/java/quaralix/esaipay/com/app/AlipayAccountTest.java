/*
 * Drives the withdrawal-account screens against the stub server. One test unbinds the bound Alipay
 * account through the confirm dialog and the pay-password popup, and the other binds a new account
 * with an SMS code. Both log in first, read the current user's server-side alipayAccounts value
 * through MoneySupport.path, and put it back in finally, so whichever assertion fails the seeded
 * accounts are left as found. Every check on the screen waits through MoneySupport.await, because
 * the screens fill in only after their server calls return.
 */
package quaralix.esaipay.com.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static quaralix.esaipay.com.app.MoneySupport.await;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;

import app.ui.dialog.common.ContentDialog;
import quaralix.esaipay.com.app.ui.activity.wallet.addpaymentaccount.AddPayMeActivity;
import quaralix.esaipay.com.app.ui.fragment.wallet.takeredenvelope.cashaccount.CashAccountActivity;
import server.StubServer;

/** The Alipay accounts withdrawals go to. */
@RunWith(AppTestRunner.class)
public class AlipayAccountTest {

    /** The account screen shows the bound Alipay account; unbinding it (confirm, pay password) removes it and offers to add one. */
    @Test
    public void unbindAlipayAccount() throws Exception {
        MoneySupport.login();
        String[] me = MoneySupport.me();
        // The value is saved before anything changes, so the finally block can restore it even
        // when an assertion fails midway.
        String old = MoneySupport.get(MoneySupport.path(me, "alipayAccounts"));
        try {
            CashAccountActivity accounts = MoneySupport.open(CashAccountActivity.class, null);
            // The account text is set only once the server's account list arrives, so asserting
            // before this would see an empty field.
            await(() -> accounts.tvZhifubaozhanghao.getText().length() > 0);
            assertEquals(View.VISIBLE, accounts.linZhifubao.getVisibility());
            assertEquals("zhang@example.com", accounts.tvZhifubaozhanghao.getText().toString());

            // This click leads to the unbind confirmation, which MoneySupport.dialog() picks up on
            // the next line.
            accounts.findViewById(2131298300).performClick();
            ContentDialog confirm = MoneySupport.dialog();
            assertEquals("您确定解绑“支付宝”账户吗？", confirm.listItems.get(0));
            // Confirming brings up the pay-password popup, and the next line answers it through
            // its listener instead of pressing keypad keys.
            confirm.listener.onPositive();
            // the password popup's keypad reports a complete six-digit entry
            accounts.passwordPopup.listener.onInputChanged("123456", true);
            // The add-account row turning visible marks that the unbind reply has been handled.
            await(() -> accounts.linTianjia.getVisibility() == View.VISIBLE);

            // The two assertions check both sides: the password must arrive as a request parameter
            // and must be absent from the query string.
            assertEquals("123456", MoneySupport.server().last("qualifiedWorker/workerAccount/unBindAlipayAccount").param("password"));
            assertNull("pay password kept out of the URL", MoneySupport.server().last("qualifiedWorker/workerAccount/unBindAlipayAccount").query.get("password"));
            // The server side is checked as well as the screen: the account list is now an empty
            // JSON array.
            assertEquals("[]", MoneySupport.get(MoneySupport.path(me, "alipayAccounts")));
            assertEquals(View.GONE, accounts.linZhifubao.getVisibility());
        } finally {
            MoneySupport.put(old, "alipayAccounts", me);
        }
    }

    /** Binding an Alipay account: the verified name is filled in, the SMS code the server sent, the account; 提交 binds it, says 绑定成功 and closes. */
    @Test
    public void bindAlipayAccountWithSmsCode() throws Exception {
        MoneySupport.login();
        StubServer server = MoneySupport.server();
        String[] me = MoneySupport.me();
        String old = MoneySupport.get(MoneySupport.path(me, "alipayAccounts"));
        try {
            AddPayMeActivity add = MoneySupport.open(AddPayMeActivity.class, null);
            // The name field is filled from the server's verified identity, so this wait also
            // means the screen has finished loading.
            await(() -> "张建国".equals(add.etName.getText().toString()));
            assertFalse("verified name is locked", add.etName.isEnabled());
            // Any code left for this phone is cleared so that the containsKey wait below proves
            // this click made the server issue a new one.
            server.codes.remove("13800000000");
            add.tvGetCode.performClick();
            await(() -> server.codes.containsKey("13800000000") && "验证码已发送".equals(MoneySupport.toast()));
            // The code is read back from the server's own record, so the test never depends on its
            // value.
            add.etCode.setText(server.codes.get("13800000000"));
            add.etZhanghao.setText("13800000000@alipay.test");
            add.llSubmit.performClick();
            // This waits on the stored list rather than the toast, so the bind is done on the
            // server before its request is inspected.
            await(() -> MoneySupport.get(MoneySupport.path(me, "alipayAccounts")).contains("alipay.test"));

            StubServer.Req req = server.last("qualifiedWorker/workerAccount/bindAlipayAccount");
            assertNotNull("bind sent", req);
            assertEquals("张建国", req.param("alipayAccountName"));
            assertTrue(MoneySupport.get(MoneySupport.path(me, "alipayAccounts")).contains("13800000000@alipay.test"));
            // The success toast and the screen closing come after the reply, so each gets its own
            // wait.
            OrderSupport.awaitTicking(() -> "绑定成功".equals(MoneySupport.toast()));
            OrderSupport.awaitTicking(add::isFinishing);
            assertTrue("bind screen closes", add.isFinishing());
        } finally {
            MoneySupport.put(old, "alipayAccounts", me);
        }
    }
}
