/*
 * Drives the withdraw flows through the wallet, the Alipay withdraw screen, the withdraw-to-bank
 * screen and the result screen against the stub server. Tests that change server data save the old
 * value and restore it in finally, so later tests see the seeded state. The old value is either
 * returned by MoneySupport.put or read first with balance or get. Clicks that start a screen are
 * caught with awaitStarted or nextStarted, and the target is then opened with open. Refusal tests
 * prove no request went out by comparing the server's last recorded request before and after, by
 * identity.
 */
package quaralix.esaipay.com.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static quaralix.esaipay.com.app.MoneySupport.await;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;

import app.binding.WithdrawToBankBinding2;
import quaralix.esaipay.com.app.ui.activity.withdraw.WithdrawResultActivity;
import quaralix.esaipay.com.app.ui.activity.withdraw.bank.WithdrawToBankActivity;
import quaralix.esaipay.com.app.ui.fragment.me.mywallet.MyWalletActivity;
import quaralix.esaipay.com.app.ui.fragment.wallet.takeredenvelope.cashaccount.CashAccountActivity;
import quaralix.esaipay.com.app.ui.fragment.wallet.takeredenvelope.withdraw.WithdrawActivity;
import server.StubServer;

/** Withdrawing from the wallet. */
@RunWith(AppTestRunner.class)
public class WithdrawTest {

    /** Opens the wallet and waits until its balance and withdraw check have come in. */
    private static MyWalletActivity openWallet() throws Exception {
        // Opens the wallet with no Intent extras, so it shows the logged-in worker's account.
        MyWalletActivity wallet = MoneySupport.open(MyWalletActivity.class, null);
        android.widget.TextView balance = wallet.findViewById(R.id.tv_wallet_balance);
        // The balance text gains its currency sign only once the account answer is rendered, so
        // this waits for the load without knowing the amount.
        await(() -> balance.getText().toString().startsWith("￥"));
        return wallet;
    }

    /** Wallet 提现 (no penalty, verified) opens the withdraw screen; amount and pay password withdraw to Alipay and show the result. */
    @Test
    public void withdrawToAlipay() throws Exception {
        MoneySupport.login();
        StubServer server = MoneySupport.server();
        // Sets the first penalty's status to the JSON string "Paid", so no unpaid penalty stops
        // the withdrawal. put returns the previous raw value for the restore below.
        String status = MoneySupport.put("\"Paid\"", "status", "penalties", "0");
        double before = MoneySupport.balance();
        try {
            MyWalletActivity wallet = openWallet();
            wallet.findViewById(R.id.tv_withdraw).performClick();
            // awaitStarted waits for the Intent rather than reading it at once, because the wallet
            // starts the withdraw screen only after its own server check.
            Intent next = MoneySupport.awaitStarted();

            assertNotNull("withdraw screen opened", next);
            assertEquals(WithdrawActivity.class.getName(), next.getComponent().getClassName());

            WithdrawActivity withdraw = MoneySupport.open(WithdrawActivity.class, next);
            // The amount checks on tvSure compare against the account and balance, so both must
            // have arrived before the click.
            await(() -> withdraw.hasWithdrawAccount && withdraw.walletBalance > 0);
            withdraw.etMoney.setText("100");
            withdraw.tvSure.performClick();
            // payPassDialog is only created after the amount passes the screen's checks.
            await(() -> withdraw.payPassDialog != null);
            assertNotNull("pay password asked", withdraw.payPassDialog);
            // Typing all six digits into the dialog's pay view submits the withdrawal. The result
            // screen follows.
            MoneySupport.typePin(withdraw.payPassDialog.getPayViewPass(), "123456");
            Intent result = MoneySupport.awaitStarted();

            assertEquals("100", server.last("paycenter/workerWithdraw").param("amount"));
            // The server deducts the amount, so the balance drops by exactly 100. The delta
            // absorbs double rounding.
            assertEquals(before - 100, MoneySupport.balance(), 0.001);
            assertNotNull("result screen", result);
            assertEquals(WithdrawResultActivity.class.getName(), result.getComponent().getClassName());
            WithdrawResultActivity shown = MoneySupport.open(WithdrawResultActivity.class, result);
            assertEquals("处理中...", ((app.binding.WithdrawResultBinding) shown.mViewBinding).actionView.getText().toString());
            assertEquals("支付宝", ((app.binding.WithdrawResultBinding) shown.mViewBinding).footerView.getText().toString());
            String texts = OrderSupport.text(shown.findViewById(android.R.id.content));
            // The pattern checks the order of the result screen's texts. The amount is formatted
            // with two decimals, the serial number is word characters, the channel is the Alipay
            // label, and the time starts with a yyyy-MM-dd date.
            assertTrue(texts, texts.matches(".*\\|提现金额\\|¥100\\.00\\|流水号\\|\\w+\\|提现方式\\|支付宝\\|提现时间\\|\\d{4}-\\d\\d-\\d\\d .*"));
        } finally {
            // Restores both changed values even when an assertion fails, undoing the deduction and
            // the penalty change.
            MoneySupport.put(String.valueOf(before), "balance", "wallet");
            MoneySupport.put(status, "status", "penalties", "0");
        }
    }

    /** Wallet 立即提现 with a bound card (the seeded 13800000024) opens withdraw-to-bank; amount and pay password withdraw from the card's account. */
    @Test
    public void withdrawToBankCard() throws Exception {
        OrderSupport.login("13800000024");
        StubServer server = MoneySupport.server();
        // Builds the data path to this worker's bank-side balance. get returns it as text, hence
        // parseDouble.
        String[] pingAn = MoneySupport.path(MoneySupport.me("13800000024"), "wallet", "pingAnBalance");
        double before = Double.parseDouble(MoneySupport.get(pingAn));
        MyWalletActivity wallet = openWallet();
        wallet.findViewById(R.id.tvInstantWithdraw).performClick();
        Intent next = MoneySupport.awaitStarted();
        assertNotNull("withdraw-to-bank opened", next);
        assertEquals(WithdrawToBankActivity.class.getName(), next.getComponent().getClassName());

        WithdrawToBankActivity bank = MoneySupport.open(WithdrawToBankActivity.class, next);
        // balance is filled by the screen's own load. A positive value means the amount check will
        // run against real data.
        await(() -> bank.balance > 0);
        WithdrawToBankBinding2 view = (WithdrawToBankBinding2) bank.mViewBinding;
        view.inputAmount.setText("50");
        // Clicking mboundView3 submits the typed amount.
        view.mboundView3.performClick();
        // The pay-password dialog is ready only when its keypad has drawn a key labelled "6".
        // typePin needs those keys to exist.
        await(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null
                && MoneySupport.find(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "6") != null);
        MoneySupport.typePin(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "123456");
        // The toast appears after the server answers. Waiting for both makes the request and the
        // message available to the assertions.
        await(() -> server.last("paycenter/withdrawCash/pingAnWithdraw") != null && MoneySupport.toast() != null);

        assertEquals("50", server.last("paycenter/withdrawCash/pingAnWithdraw").param("amount"));
        // The withdrawal is taken from the bank-side balance, not the wallet balance.
        assertEquals(before - 50, Double.parseDouble(MoneySupport.get(pingAn)), 0.001);
        assertEquals("the server's answer is shown", "成功", MoneySupport.toast());
    }

    /** Rule: an amount that is no number, such as a lone ".", is refused on the screen; no pay password is asked. */
    @Test
    public void withdrawToBankRefusesNonNumber() throws Exception {
        OrderSupport.login("13800000024");
        StubServer server = MoneySupport.server();
        WithdrawToBankActivity bank = MoneySupport.open(WithdrawToBankActivity.class, null);
        await(() -> bank.balance > 0);
        // Keeps the last pay-password check record. If the screen asked again, last() would return
        // a new object.
        Object asked = server.last("paycenter/account/workerIsSetPayPassword");
        WithdrawToBankBinding2 view = (WithdrawToBankBinding2) bank.mViewBinding;
        // A lone "." cannot be parsed as a number, so the screen treats it as no amount.
        view.inputAmount.setText(".");
        view.mboundView3.performClick();
        await(() -> MoneySupport.toast() != null);

        assertEquals("请输入提现金额", MoneySupport.toast());
        // Identity, not equality: the same object means the server recorded no new check.
        assertTrue("no pay password asked", asked == server.last("paycenter/account/workerIsSetPayPassword"));
    }

    /** Withdrawing without a pay password (the seeded 13800000035) asks to set one first; 去设置 opens the set-password screen and nothing is withdrawn. */
    @Test
    public void withdrawWithoutPayPasswordLeadsToSetIt() throws Exception {
        OrderSupport.login("13800000035");
        // Path to this worker's wallet balance, read at the end to prove nothing was withdrawn.
        String[] balance = MoneySupport.path(MoneySupport.me("13800000035"), "wallet", "balance");
        WithdrawActivity withdraw = MoneySupport.open(WithdrawActivity.class, null);
        // Only the account is awaited here. The missing pay password is detected on submit, not on
        // load.
        await(() -> withdraw.hasWithdrawAccount);
        withdraw.etMoney.setText("100");
        withdraw.tvSure.performClick();
        await(() -> MoneySupport.dialog() != null);

        app.ui.dialog.common.ContentDialog ask = MoneySupport.dialog();
        assertEquals("您还未设置支付密码，请设置后再提现", ask.listItems.get(0));
        // onPositive stands for the dialog's confirm button and starts the set-password screen.
        ask.listener.onPositive();
        Intent next = MoneySupport.nextStarted();
        assertEquals(quaralix.esaipay.com.app.ui.fragment.me.account.modpassword.SetPasswordctivity.class.getName(), next.getComponent().getClassName());
        // The extra tells the password screen to run in set mode.
        assertEquals("设置", next.getStringExtra("方式"));
        // The balance is still the seeded 100, so no withdrawal request went through.
        assertEquals(100.0, Double.parseDouble(MoneySupport.get(balance)), 0.001);
    }

    /** A withdrawal the server reports as arrived shows 到账成功 with its amount, number, channel and date. */
    @Test
    public void withdrawResultShowsArrival() throws Exception {
        // The payload is built locally and passed through the bean_result extra, so this screen
        // needs no server call or login.
        quaralix.esaipay.com.app.bean.WorkerWithdrawBean.Payload payload = new quaralix.esaipay.com.app.bean.WorkerWithdrawBean.Payload();
        payload.setAmount(100.0);
        // The SUCCESS result is what selects the arrived state shown below.
        payload.setResult("SUCCESS");
        payload.setPaymentInfoId("WD1");
        payload.setWithdrawChannel("Alipay");
        payload.setWithdrawDate("2026-12-15 10:00:00");
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), WithdrawResultActivity.class).putExtra("bean_result", payload);
        WithdrawResultActivity shown = MoneySupport.open(WithdrawResultActivity.class, intent);
        app.binding.WithdrawResultBinding view = (app.binding.WithdrawResultBinding) shown.mViewBinding;
        assertEquals("到账成功", view.actionView.getText().toString());
        // The amount is rendered with two decimals after the label. statusView holds the payment
        // id and titleView the date.
        assertEquals("提现金额：¥100.00", view.detailView.getText().toString());
        assertEquals("WD1", view.statusView.getText().toString());
        assertEquals("2026-12-15 10:00:00", view.titleView.getText().toString());
    }

    /** Opens the withdraw screen with the Alipay account loaded and the amount typed. */
    private static WithdrawActivity withdrawScreen(String amount) throws Exception {
        // Shared setup: waits for the account and a positive balance so that submit-time checks
        // see loaded values. An empty amount string leaves the field blank.
        WithdrawActivity withdraw = MoneySupport.open(WithdrawActivity.class, null);
        await(() -> withdraw.hasWithdrawAccount && withdraw.walletBalance > 0);
        withdraw.etMoney.setText(amount);
        return withdraw;
    }

    /** 全部提现 fills the amount with the whole balance. */
    @Test
    public void withdrawAllFillsBalance() throws Exception {
        MoneySupport.login();
        WithdrawActivity withdraw = withdrawScreen("");
        withdraw.findViewById(R.id.tv_allWithdraw).performClick();
        // The whole balance button writes the current server balance into the amount field.
        assertEquals(MoneySupport.balance(), Double.parseDouble(withdraw.etMoney.getText().toString()), 0.001);
    }

    /** The withdraw screen's 添加提现账户 opens the withdrawal accounts. */
    @Test
    public void withdrawAddAccountOpensAccounts() throws Exception {
        MoneySupport.login();
        WithdrawActivity withdraw = withdrawScreen("");
        withdraw.findViewById(R.id.tv_addWithdrawalAccount).performClick();
        assertEquals(CashAccountActivity.class.getName(), MoneySupport.awaitStarted().getComponent().getClassName());
    }

    /** Rules on the screen: over today's limit shows the limit notice, over the balance a toast; neither asks for the password. */
    @Test
    public void amountOverLimitOrBalanceIsStopped() throws Exception {
        MoneySupport.login();
        // 6000 is above the day's limit, and the limit notice is a dialog rather than a toast.
        WithdrawActivity overLimit = withdrawScreen("6000");
        overLimit.tvSure.performClick();
        await(() -> MoneySupport.dialog() != null);
        assertEquals("当前提现金额已超限额", MoneySupport.dialog().listItems.get(0));
        // No pay-password dialog was created, so the request could not have been sent.
        assertEquals(null, overLimit.payPassDialog);

        // 2000 is under the limit but above the seeded balance, so the balance check stops it with
        // a toast.
        WithdrawActivity overBalance = withdrawScreen("2000");
        overBalance.tvSure.performClick();
        await(() -> MoneySupport.toast() != null);
        assertEquals("账户余额不足，请重新输入", MoneySupport.toast());
        assertEquals(null, overBalance.payPassDialog);
    }

    /** Error: a wrong pay password is refused by the server (400); its message is shown and the balance stays. */
    @Test
    public void wrongPayPasswordIsRefused() throws Exception {
        MoneySupport.login();
        StubServer server = MoneySupport.server();
        // A paid penalty makes sure the refusal comes from the wrong password and not from a
        // penalty block.
        String status = MoneySupport.put("\"Paid\"", "status", "penalties", "0");
        double before = MoneySupport.balance();
        try {
            WithdrawActivity withdraw = withdrawScreen("100");
            withdraw.tvSure.performClick();
            await(() -> withdraw.payPassDialog != null);
            // Kept to detect, by identity, that typing the pin produced a new withdraw request.
            Object last = server.last("paycenter/workerWithdraw");
            MoneySupport.typePin(withdraw.payPassDialog.getPayViewPass(), "000000");
            // Waits for the new request and the toast, so the refusal message has been shown.
            await(() -> server.last("paycenter/workerWithdraw") != last && MoneySupport.toast() != null);

            assertEquals("支付密码错误", MoneySupport.toast());
            assertEquals(before, MoneySupport.balance(), 0.001);
            // The screen stays open after the refusal, so the user can retry.
            assertEquals(false, withdraw.isFinishing());
        } finally {
            MoneySupport.put(status, "status", "penalties", "0");
        }
    }
}
