/*
 * Runs Robolectric tests of the worker's integrity deposit: opening the deposit page from the
 * wallet, showing the held deposit, paying it from the wallet or by Alipay, listing deposit
 * records and asking for a refund. Each test drives real activities through MoneySupport helpers,
 * waits with await for the screens' loads, and then checks the requests the stub server received
 * and the wallet state the server holds. The wallet's ensure entry and balance are shared by all
 * tests, so they are saved before each test and written back after it.
 */
package quaralix.esaipay.com.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static quaralix.esaipay.com.app.MoneySupport.await;

import android.content.Intent;
import android.view.View;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import quaralix.esaipay.com.app.ui.fragment.me.cash.CashActivity;
import quaralix.esaipay.com.app.ui.fragment.me.cash.payment.PaymentActivity;
import quaralix.esaipay.com.app.ui.fragment.me.cash.payrecord.PayRecordActivity;
import quaralix.esaipay.com.app.ui.fragment.me.cash.payscu.PayscuActivity;
import quaralix.esaipay.com.app.ui.fragment.me.cash.restitution.RutrnPayActivity;
import quaralix.esaipay.com.app.ui.fragment.me.mywallet.MyWalletActivity;

/** The integrity deposit (保证金). The seeded deposit is paid in full: 500 of 500. */
@RunWith(AppTestRunner.class)
public class DepositTest {
    /**
     * The server's wallet ensure entry as it stood before the test; the payment tests zero its
     * amount and the pay tests change it, so restoreState needs the original.
     */
    private String ensure;
    /**
     * Wallet balance before the test, used both for restoring and as the base of the paid and
     * unpaid balance checks.
     */
    private double balance;

    /**
     * Both values are read before login, so what gets saved is the state the test starts from.
     */
    @Before
    public void saveState() throws Exception {
        ensure = MoneySupport.get("wallet", "ensure");
        balance = MoneySupport.balance();
        MoneySupport.login();
    }

    /**
     * Writes back the ensure entry and the balance, so a test that paid 500 or zeroed the deposit
     * does not change what the next test sees.
     */
    @After
    public void restoreState() throws Exception {
        MoneySupport.put(ensure, "ensure", "wallet");
        MoneySupport.put(String.valueOf(balance), "balance", "wallet");
    }

    /**
     * The deposit screen loads its data after opening; waiting until ensureFinance is set keeps
     * view checks from reading the layout before the server answer is bound.
     */
    private static CashActivity openDeposit() throws Exception {
        CashActivity cash = MoneySupport.open(CashActivity.class, null);
        await(() -> cash.ensureFinance != null);
        return cash;
    }

    /** Wallet 充值 opens the H5 deposit page. */
    @Test
    public void walletOpensDepositPage() throws Exception {
        MyWalletActivity wallet = MoneySupport.open(MyWalletActivity.class, null);
        wallet.findViewById(R.id.tvWallet).performClick();
        Intent page = MoneySupport.nextStarted();
        assertNotNull("deposit page opened", page);
        assertTrue(page.toUri(0), page.toUri(0).contains("cashDeposit"));
    }

    /** The deposit screen shows the deposit the server holds. */
    @Test
    public void depositScreenShowsBalance() throws Exception {
        CashActivity cash = openDeposit();
        assertNotNull(MoneySupport.server().last("api/Wallet/GetEnsureFinance"));
        assertEquals("诚信保证金", cash.toolbarTitle.getText().toString());
        // The server holds a deposit of 500, which the screen shows with the currency sign and two
        // decimals.
        assertEquals("￥ 500.00", cash.baozhengjinjiner.getText().toString());
    }

    /** With no deposit paid, 缴纳保证金 (verified worker) opens payment; 500 from the wallet with the pay password pays it. */
    @Test
    public void payDepositFromWallet() throws Exception {
        // Zeroing the paid amount puts the deposit into the unpaid state, in which 缴纳保证金 leads to
        // the payment screen.
        MoneySupport.put("0", "amount", "wallet", "ensure");
        CashActivity cash = openDeposit();
        cash.jiaonabaozhengjin.performClick();
        Intent next = MoneySupport.awaitStarted();
        assertEquals(PaymentActivity.class.getName(), next.getComponent().getClassName());

        PaymentActivity pay = MoneySupport.open(PaymentActivity.class, next);
        // Amount 500, the wallet-account method and confirm are clicked in this order, with the
        // main looper idled after each so that each click's posted work finishes before the next.
        for (int id : new int[] {R.id.tv_500, R.id.ll_zhanghu, R.id.tv_confirm}) {
            pay.findViewById(id).performClick();
            org.robolectric.shadows.ShadowLooper.idleMainLooper();
        }
        assertNotNull("pay password asked", pay.dialogPassword);
        // the password popup's keypad reports a complete six-digit entry
        pay.dialogPassword.listener.onInputChanged("123456", true);
        Intent done = MoneySupport.awaitStarted();

        assertEquals("123456", MoneySupport.server().last("api/Wallet/WalletPayEnsure").param("pwd"));
        assertEquals(PayscuActivity.class.getName(), done.getComponent().getClassName());
        // Paying from the wallet takes exactly 500 off the starting balance; the 0.001 delta only
        // absorbs double rounding.
        assertEquals(balance - 500, MoneySupport.balance(), 0.001);
        // The server stores the paid amount as a double, so 500 reads back as "500.0".
        assertEquals("500.0", MoneySupport.get("wallet", "ensure", "amount"));
    }

    /** The payment records list the deposit payments and refunds the server holds, each with its kind and date. */
    @Test
    public void depositPaymentRecords() throws Exception {
        PayRecordActivity records = MoneySupport.open(PayRecordActivity.class, null);
        // Adapter data arriving and rows being laid out happen at different moments, so the test
        // first waits for data here and for three child rows further down.
        await(() -> records.adapter.getData().size() > 0);
        assertNotNull(MoneySupport.server().last("api/Wallet/GetEnsurePaymentInfo"));
        assertEquals(3, records.adapter.getData().size());
        await(() -> records.recyclerView.getChildCount() == 3);
        java.util.List<String> shown = new java.util.ArrayList<>();
        for (int i = 0; i < 3; i++) shown.add(OrderSupport.text(records.recyclerView.getChildAt(i)));
        assertTrue(shown.toString(), shown.get(0).contains("保证金缴纳") && shown.get(0).contains("2026-09-01 10:00:00"));
        assertTrue(shown.toString(), shown.get(1).contains("保证金退还") && shown.get(1).contains("2026-09-20 10:00:00"));

        // a worker who never paid a deposit (13800000036) is told there is no record
        OrderSupport.login("13800000036");
        PayRecordActivity none = MoneySupport.open(PayRecordActivity.class, null);
        await(() -> OrderSupport.text(none.recyclerView).contains("暂无记录"));
        assertEquals("暂无记录|", OrderSupport.text(none.recyclerView));
    }

    /** Asking for the deposit back (申请退返) sends the refund request; the server marks it under review. */
    @Test
    public void requestDepositRefund() throws Exception {
        CashActivity cash = openDeposit();
        cash.shenqingtuifan.performClick();
        Intent next = MoneySupport.nextStarted();
        assertEquals(RutrnPayActivity.class.getName(), next.getComponent().getClassName());
        RutrnPayActivity refund = MoneySupport.open(RutrnPayActivity.class, next);
        assertEquals("500.00", refund.baozhengjiner.getText().toString());
        refund.findViewById(R.id.receipt).performClick();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        // The refund confirmation is a fragment shown under the "easy-dialog" tag; its confirm
        // callback is called directly instead of tapping its button.
        app.dialog.OrderNoticeFragment confirm = (app.dialog.OrderNoticeFragment) refund.getSupportFragmentManager().findFragmentByTag("easy-dialog");
        assertNotNull("asked to confirm", confirm);
        confirm.listener.onConfirm();
        // The refund request is sent asynchronously, so the test waits until the server marks the
        // ensure refund as Checking.
        await(() -> MoneySupport.get("wallet", "ensure", "refund").contains("Checking"));

        assertNotNull(MoneySupport.server().last("api/Wallet/EnsureCashWithdrawal"));
        assertTrue(MoneySupport.get("wallet", "ensure", "refund").contains("Checking"));
    }

    /** By Alipay: the server makes an Alipay order for the deposit; the Alipay stand-in answers unpaid, so the user is told and nothing is paid. */
    @Test
    public void payDepositByAlipayUnpaid() throws Exception {
        // Same unpaid starting state as the wallet payment test, but PaymentActivity is opened
        // directly, without the deposit screen.
        MoneySupport.put("0", "amount", "wallet", "ensure");
        PaymentActivity pay = MoneySupport.open(PaymentActivity.class, null);
        for (int id : new int[] {R.id.tv_500, R.id.ll_alipay, R.id.tv_confirm}) {
            pay.findViewById(id).performClick();
            org.robolectric.shadows.ShadowLooper.idleMainLooper();
        }
        // The Alipay result comes back as not paid, and the screen reports it through a toast;
        // waiting on that toast marks the end of the flow.
        await(() -> "用户中途取消".equals(MoneySupport.toast()));

        // The Alipay order request carries type "1" for this deposit payment.
        assertEquals("1", MoneySupport.server().last("api/Wallet/DoAlipayEnsure").param("type"));
        assertEquals("用户中途取消", MoneySupport.toast());
        // After the unpaid Alipay answer, neither the deposit amount nor the wallet balance has
        // changed.
        assertEquals("deposit unchanged", "0", MoneySupport.get("wallet", "ensure", "amount"));
        assertEquals(balance, MoneySupport.balance(), 0.001);
    }
}
